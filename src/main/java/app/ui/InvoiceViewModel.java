package app.ui;

import androidx.lifecycle.LiveData;

import com.example.sj.aobo.beginnerappasversion.model.entity.Invoice;
import com.example.sj.aobo.beginnerappasversion.model.entity.Respond;
import com.example.sj.aobo.beginnerappasversion.model.entity.User;
import com.example.sj.aobo.beginnerappasversion.viewmodel.BaseViewModel;

import java.util.List;

import l9.c_2;

import z9.g_2;
import z9.h_2;

/**
 * Loads the user's invoices and opens the download address of a single invoice.
 */
public final class InvoiceViewModel extends BaseViewModel {
    /**
     * Of these, only invoiceListLiveData is read in this class. The other holders are still
     * created lazily on first access.
     */
    private final g_2 payLiveData;
    private final g_2 invoiceListLiveData;
    private final g_2 listLiveData;
    private final g_2 resultLiveData;

    public InvoiceViewModel() {
        super();
        this.payLiveData = h_2.a(InvoiceStringLiveDataFactory.INSTANCE);
        this.invoiceListLiveData = h_2.a(InvoiceListLiveDataFactory.INSTANCE);
        this.listLiveData = h_2.a(ListLiveDataFactory.INSTANCE);
        this.resultLiveData = h_2.a(ResultStringLiveDataFactory.INSTANCE);
    }

    @Override
    public void loadData() {
        getUserRepository().refresh();
    }

    /**
     * Posts the full Respond, error codes included, so observers must check whether it succeeded.
     */
    public final void loadInvoices() {
        User user = getUserRepository().getUser();
        if (user != null) {
            getPostRepository().getInvoiceList(user.getToken()).k(y9.a_2.b()).h(j9.b_2.c()).a(
                    new k9.l_2<Respond<List<Invoice>>>() {
                        @Override
                        public void a(Throwable e) {
                            la.h_2.e(e, "e");
                            app.util.AppManager.showToast(app.util.NetworkUtils.getErrorMessage(e));
                        }

                        @Override
                        public void c(Respond<List<Invoice>> listResp) {
                            la.h_2.e(listResp, "listResp");
                            // The response is posted even when it reports failure, because this
                            // callback has no success check.
                            invoiceListHolder().n(listResp);
                        }

                        @Override
                        public void b(c_2 d) {
                            la.h_2.e(d, "d");
                        }
                    });
        } else {
            postWelcomeMessage();
        }
    }

    /**
     * Exposed as read-only LiveData so that only this view model can post values.
     */
    public final LiveData<Respond<List<Invoice>>> invoiceList() {
        return invoiceListHolder();
    }

    private final d2.l_2<Respond<List<Invoice>>> invoiceListHolder() {
        return (d2.l_2<Respond<List<Invoice>>>) (d2.l_2<?>) invoiceListLiveData.getValue();
    }

    /**
     * Requests the address for orderNumber. InvoiceUrlCallback handles the result and opens the
     * address in a viewer.
     */
    public final void requestInvoice(String orderNumber) {
        la.h_2.e(orderNumber, "orderNumber");
        User user = getUserRepository().getUser();
        if (user != null) {
            getPostRepository().getInvoiceUrl(user.getToken(), orderNumber).k(y9.a_2.b()).h(j9.b_2.c()).a(new InvoiceUrlCallback());
        } else {
            postWelcomeMessage();
        }
    }
}
