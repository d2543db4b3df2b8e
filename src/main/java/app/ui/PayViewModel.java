package app.ui;

import androidx.lifecycle.LiveData;

import com.example.sj.aobo.beginnerappasversion.model.entity.Respond;
import com.example.sj.aobo.beginnerappasversion.model.entity.User;
import com.example.sj.aobo.beginnerappasversion.viewmodel.BaseViewModel;

import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Fetches the pay amount and starts a payment. PayCallback sends the result to a holder chosen by
 * pay type.
 */
public final class PayViewModel extends BaseViewModel {
    private final Lazy payUrlLiveData;
    private final Lazy orderStatusLiveData;
    private final Lazy cardPayLiveData;
    private final Lazy payResultLiveData;
    /**
     * wxPayLiveData and payResultLiveData are not read in this class.
     */
    private final Lazy wxPayLiveData;

    public PayViewModel() {
        super();
        this.payUrlLiveData = LazyKt.lazy(PayUrlLiveDataFactory.INSTANCE);
        this.orderStatusLiveData = LazyKt.lazy(OrderStatusLiveDataFactory.INSTANCE);
        this.cardPayLiveData = LazyKt.lazy(PayStatusLiveDataFactory.INSTANCE);
        this.payResultLiveData = LazyKt.lazy(PayResultLiveDataFactory.INSTANCE);
        this.wxPayLiveData = LazyKt.lazy(WxPayLiveDataFactory.INSTANCE);
    }

    @Override
    public void loadData() {
        getUserRepository().refresh();
    }

    /**
     * Despite its name, this loads the pay amount and posts the raw response to the payUrl holder.
     */
    public final void loadPayStatus() {
        User user = getUserRepository().getUser();
        if (user != null) {
            getPostRepository().getPayAmount(user.getToken()).k(y9.a_2.b()).h(j9.b_2.c()).
                    a(new k9.l_2<Respond<String>>() {

                        @Override
                        public void a(Throwable e) {
                            la.h_2.e(e, "e");
                            app.util.AppManager.showToast(app.util.NetworkUtils.getErrorMessage(e));
                        }

                        @Override
                        public void c(Respond<String> resp) {
                            la.h_2.e(resp, "resp");
                            payUrlHolder().n(resp);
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

    public final d2.l_2<Respond<String>> orderStatus() {
        return (d2.l_2<Respond<String>>) (d2.l_2<?>) orderStatusLiveData.getValue();
    }

    public final LiveData<Respond<String>> payUrl() {
        return payUrlHolder();
    }

    private final d2.l_2<Respond<String>> payUrlHolder() {
        return (d2.l_2<Respond<String>>) (d2.l_2<?>) payUrlLiveData.getValue();
    }

    public final d2.l_2<Respond<String>> cardPayResult() {
        return (d2.l_2<Respond<String>>) (d2.l_2<?>) cardPayLiveData.getValue();
    }

    /**
     * payType picks the target holder in PayCallback. Only "1" and "2" produce a result there.
     */
    public final void requestPay(String payType) {
        la.h_2.e(payType, "payType");
        User user = getUserRepository().getUser();
        if (user != null) {
            getPostRepository().startPay(user.getToken(), payType).k(y9.a_2.b()).h(j9.b_2.c()).a(new PayCallback(payType, this));
        } else {
            postWelcomeMessage();
        }
    }
}
