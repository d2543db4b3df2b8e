package app.ui;

import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;

import kotlin.jvm.internal.Lambda;

/**
 * Provides a new empty holder for string Resp results on first access.
 */
final class ResultStringLiveDataFactory extends Lambda<d2.l_2<Resp<String>>> implements ka.a_2<d2.l_2<Resp<String>>> {
    public static final ResultStringLiveDataFactory INSTANCE = new ResultStringLiveDataFactory();

    @Override
    public final d2.l_2<Resp<String>> a() {
        return new d2.l_2<>();
    }

    ResultStringLiveDataFactory() {
        // 0 is the lambda arity passed to the base.
        super(0);
    }
}
