package app.ui;

import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;

import java.util.List;

import kotlin.jvm.internal.Lambda;

/**
 * Provides a new empty holder for Resp of a list of objects on first access.
 */
final class ListLiveDataFactory extends Lambda<d2.l_2<Resp<List<Object>>>> implements ka.a_2<d2.l_2<Resp<List<Object>>>> {
    public static final ListLiveDataFactory INSTANCE = new ListLiveDataFactory();

    @Override
    public final d2.l_2<Resp<List<Object>>> a() {
        return new d2.l_2<>();
    }

    ListLiveDataFactory() {
        // 0 is the lambda arity passed to the base.
        super(0);
    }
}
