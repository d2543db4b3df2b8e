package app.ui;

import androidx.lifecycle.LiveData;

import com.example.sj.aobo.beginnerappasversion.model.entity.Invoice;
import com.example.sj.aobo.beginnerappasversion.model.entity.Respond;
import com.example.sj.aobo.beginnerappasversion.model.entity.User;
import com.example.sj.aobo.beginnerappasversion.viewmodel.BaseViewModel;

import java.util.List;

import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Loads the user's invoices and opens the download address of a single invoice.
 */
public final class InvoiceViewModel extends BaseViewModel {
    /**
     * Of these, only invoiceListLiveData is read in this class. The other holders are still
     * created lazily on first access.
     */
    private final Lazy payLiveData;
    private final Lazy invoiceListLiveData;
    private final Lazy listLiveData;
    private final Lazy resultLiveData;

    public InvoiceViewModel() {
        super();
        this.payLiveData = LazyKt.lazy(InvoiceStringLiveDataFactory.INSTANCE);
        this.invoiceListLiveData = LazyKt.lazy(InvoiceListLiveDataFactory.INSTANCE);
        this.listLiveData = LazyKt.lazy(ListLiveDataFactory.INSTANCE);
        this.resultLiveData = LazyKt.lazy(ResultStringLiveDataFactory.INSTANCE);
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
                        public void b(Disposable d) {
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
