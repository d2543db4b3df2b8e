package app.ui;

import androidx.lifecycle.LiveData;

import com.example.sj.aobo.beginnerappasversion.model.entity.Respond;
import com.example.sj.aobo.beginnerappasversion.model.entity.User;
import com.example.sj.aobo.beginnerappasversion.viewmodel.BaseViewModel;

import l9.c_2;

import z9.g_2;
import z9.h_2;

/**
 * Fetches the pay amount and starts a payment. PayCallback sends the result to a holder chosen by
 * pay type.
 */
public final class PayViewModel extends BaseViewModel {
    private final g_2 payUrlLiveData;
    private final g_2 orderStatusLiveData;
    private final g_2 cardPayLiveData;
    private final g_2 payResultLiveData;
    /**
     * wxPayLiveData and payResultLiveData are not read in this class.
     */
    private final g_2 wxPayLiveData;

    public PayViewModel() {
        super();
        this.payUrlLiveData = h_2.a(PayUrlLiveDataFactory.INSTANCE);
        this.orderStatusLiveData = h_2.a(OrderStatusLiveDataFactory.INSTANCE);
        this.cardPayLiveData = h_2.a(PayStatusLiveDataFactory.INSTANCE);
        this.payResultLiveData = h_2.a(PayResultLiveDataFactory.INSTANCE);
        this.wxPayLiveData = h_2.a(WxPayLiveDataFactory.INSTANCE);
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
                        public void b(c_2 d) {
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
