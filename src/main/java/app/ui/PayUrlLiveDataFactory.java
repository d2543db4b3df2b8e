package app.ui;

import com.example.sj.aobo.beginnerappasversion.model.entity.Respond;

import kotlin.jvm.internal.Lambda;

/**
 * Provides a new empty holder for the pay amount response on first access.
 */
final class PayUrlLiveDataFactory extends Lambda<d2.l_2<Respond<String>>> implements ka.a_2<d2.l_2<Respond<String>>> {
    public static final PayUrlLiveDataFactory INSTANCE = new PayUrlLiveDataFactory();

    @Override
    public final d2.l_2<Respond<String>> a() {
        return new d2.l_2<>();
    }

    PayUrlLiveDataFactory() {
        // 0 is the lambda arity base argument.
        super(0);
    }
}
