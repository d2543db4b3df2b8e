package app.ui;

import com.example.sj.aobo.beginnerappasversion.model.entity.Respond;

import kotlin.jvm.internal.Lambda;

/**
 * Provides a new empty holder for string responses on first access.
 */
final class InvoiceStringLiveDataFactory extends Lambda<d2.l_2<Respond<String>>> implements ka.a_2<d2.l_2<Respond<String>>> {
    public static final InvoiceStringLiveDataFactory INSTANCE = new InvoiceStringLiveDataFactory();

    @Override
    public final d2.l_2<Respond<String>> a() {
        return new d2.l_2<>();
    }

    InvoiceStringLiveDataFactory() {
        // 0 is the lambda arity passed to the base.
        super(0);
    }
}
