package app.ui;

import com.example.sj.aobo.beginnerappasversion.model.entity.Area;

import java.util.List;

import kotlin.jvm.internal.Lambda;

/**
 * Provides a new empty LiveData holder for the area list when the lazy value is first accessed.
 */
final class AreaLiveDataFactory extends Lambda<d2.l_2<List<? extends Area>>> implements ka.a_2<d2.l_2<List<? extends Area>>> {
    public static final AreaLiveDataFactory INSTANCE = new AreaLiveDataFactory();

    @Override
    public final d2.l_2<List<? extends Area>> a() {
        return new d2.l_2<>();
    }

    AreaLiveDataFactory() {
        // The argument 0 is the arity given to the Lambda base, since a() takes no parameters.
        super(0);
    }
}
