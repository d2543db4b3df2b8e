package app.ui;

import com.example.sj.aobo.beginnerappasversion.model.entity.Respond;

import kotlin.jvm.internal.Lambda;

/**
 * Provides a new empty holder for reset responses on first access.
 */
final class ResetResultLiveDataFactory extends Lambda<d2.l_2<Respond<Object>>> implements ka.a_2<d2.l_2<Respond<Object>>> {
    public static final ResetResultLiveDataFactory INSTANCE = new ResetResultLiveDataFactory();

    @Override
    public final d2.l_2<Respond<Object>> a() {
        return new d2.l_2<>();
    }

    ResetResultLiveDataFactory() {
        // 0 is the lambda arity passed to the base.
        super(0);
    }
}
