package app.ui;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.MutableLiveData;
import com.example.sj.aobo.beginnerappasversion.model.entity.Area;

import java.util.List;

import kotlin.jvm.internal.Lambda;

/**
 * Provides a new empty LiveData holder for the area list when the lazy value is first accessed.
 */
final class AreaLiveDataFactory extends Lambda<MutableLiveData<List<? extends Area>>> implements Function0<MutableLiveData<List<? extends Area>>> {
    public static final AreaLiveDataFactory INSTANCE = new AreaLiveDataFactory();

    @Override
    public final MutableLiveData<List<? extends Area>> invoke() {
        return new MutableLiveData<>();
    }

    AreaLiveDataFactory() {
        // The argument 0 is the arity given to the Lambda base, since invoke() takes no parameters.
        super(0);
    }
}
