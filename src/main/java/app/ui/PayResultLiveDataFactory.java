package app.ui;

import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;

import kotlin.jvm.internal.Lambda;

/**
 * Provides a new empty holder for Resp string results on first access.
 */
final class PayResultLiveDataFactory extends Lambda<d2.l_2<Resp<String>>> implements ka.a_2<d2.l_2<Resp<String>>> {
    public static final PayResultLiveDataFactory INSTANCE = new PayResultLiveDataFactory();

    @Override
    public final d2.l_2<Resp<String>> a() {
        return new d2.l_2<>();
    }

    PayResultLiveDataFactory() {
        // 0 is the lambda arity base argument.
        super(0);
    }
}
