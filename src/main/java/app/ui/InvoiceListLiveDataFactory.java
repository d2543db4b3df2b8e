/*
 * Creates the empty holder for the invoice-list response that InvoiceViewModel keeps in
 * invoiceListLiveData and exposes through invoiceList().
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.MutableLiveData;
import com.example.sj.aobo.beginnerappasversion.model.entity.Invoice;
import com.example.sj.aobo.beginnerappasversion.model.entity.Respond;

import java.util.List;

import kotlin.jvm.internal.Lambda;

final class InvoiceListLiveDataFactory extends Lambda<MutableLiveData<Respond<List<? extends Invoice>>>> implements Function0<MutableLiveData<Respond<List<? extends Invoice>>>> {
    public static final InvoiceListLiveDataFactory INSTANCE = new InvoiceListLiveDataFactory();

    @Override
    public final MutableLiveData<Respond<List<? extends Invoice>>> invoke() {
        return new MutableLiveData<>();
    }

    InvoiceListLiveDataFactory() {
        super(0);
    }
}
