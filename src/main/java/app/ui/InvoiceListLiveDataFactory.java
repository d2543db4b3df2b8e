package app.ui;

import com.example.sj.aobo.beginnerappasversion.model.entity.Invoice;
import com.example.sj.aobo.beginnerappasversion.model.entity.Respond;

import java.util.List;

import kotlin.jvm.internal.Lambda;

/**
 * Provides a new empty holder for invoice list responses on first access.
 */
final class InvoiceListLiveDataFactory extends Lambda<d2.l_2<Respond<List<? extends Invoice>>>> implements ka.a_2<d2.l_2<Respond<List<? extends Invoice>>>> {
    public static final InvoiceListLiveDataFactory INSTANCE = new InvoiceListLiveDataFactory();

    @Override
    public final d2.l_2<Respond<List<? extends Invoice>>> a() {
        return new d2.l_2<>();
    }

    InvoiceListLiveDataFactory() {
        // 0 is the lambda arity passed to the base.
        super(0);
    }
}
