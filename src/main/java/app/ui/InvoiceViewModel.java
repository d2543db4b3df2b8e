/*
 * Fetches the user's invoice list into a LiveData holder and requests an invoice address, which
 * InvoiceUrlCallback opens on its own. Both requests read the user first and fall back to
 * postWelcomeMessage when there is none; both run on the io scheduler and deliver on the main
 * thread. Four holders are declared, each created lazily by its factory on first read.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.LiveData;

import com.example.sj.aobo.beginnerappasversion.model.entity.Invoice;
import com.example.sj.aobo.beginnerappasversion.model.entity.Respond;
import com.example.sj.aobo.beginnerappasversion.model.entity.User;
import com.example.sj.aobo.beginnerappasversion.viewmodel.BaseViewModel;

import java.util.List;

import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class InvoiceViewModel extends BaseViewModel {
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
        // Only refreshes the user; invoices load when loadInvoices is called.
        getUserRepository().refresh();
    }

    public final void loadInvoices() {
        User user = getUserRepository().getUser();
        if (user != null) {
            getApiService().getInvoiceList(user.getToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    new SingleObserver<Respond<List<Invoice>>>() {
                        @Override
                        public void onError(Throwable e) {
                            Intrinsics.checkNotNullParameter(e, "e");
                            // A failed request leaves the last stored list in place.
                            util.AppManager.showToast(util.NetworkUtils.getErrorMessage(e));
                        }

                        @Override
                        public void onSuccess(Respond<List<Invoice>> listResp) {
                            Intrinsics.checkNotNullParameter(listResp, "listResp");
                            // The whole response is stored, failed ones included, so observers of
                            // invoiceList() must check its status themselves.
                            invoiceListHolder().setValue(listResp);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            Intrinsics.checkNotNullParameter(d, "d");
                        }
                    });
        } else {
            postWelcomeMessage();
        }
    }

    /**
     * Callers get a read-only view; only this class can set the value, through
     * invoiceListHolder().
     */
    public final LiveData<Respond<List<Invoice>>> invoiceList() {
        return invoiceListHolder();
    }

    private final MutableLiveData<Respond<List<Invoice>>> invoiceListHolder() {
        // Unchecked cast: the factory builds a holder of List<? extends Invoice>, read here as
        // List<Invoice>.
        return (MutableLiveData<Respond<List<Invoice>>>) (MutableLiveData<?>) invoiceListLiveData.getValue();
    }

    public final void requestInvoice(String orderNumber) {
        Intrinsics.checkNotNullParameter(orderNumber, "orderNumber");
        User user = getUserRepository().getUser();
        if (user != null) {
            // The order number and token go to the server; the callback opens the result and
            // stores nothing here.
            getApiService().getInvoiceUrl(user.getToken(), orderNumber).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new InvoiceUrlCallback());
        } else {
            postWelcomeMessage();
        }
    }
}
