/*
 * Handles payment for the logged-in user: loadPayStatus fetches the pay amount into the payUrl
 * holder, and requestPay starts a payment whose response PayCallback routes by pay type. Both
 * check the user first and call postWelcomeMessage when none is stored. Five holders are declared,
 * and each is built lazily on its first read.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.LiveData;

import com.example.sj.aobo.beginnerappasversion.model.entity.Respond;
import com.example.sj.aobo.beginnerappasversion.model.entity.User;
import com.example.sj.aobo.beginnerappasversion.viewmodel.BaseViewModel;

import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PayViewModel extends BaseViewModel {
    private final Lazy payUrlLiveData;
    private final Lazy orderStatusLiveData;
    private final Lazy cardPayLiveData;
    private final Lazy payResultLiveData;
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
        // Refreshes the user only; pay data loads through the methods below.
        getUserRepository().refresh();
    }

    public final void loadPayStatus() {
        User user = getUserRepository().getUser();
        if (user != null) {
            // The getPayAmount response goes to the payUrl holder as received, success or not.
            getApiService().getPayAmount(user.getToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new SingleObserver<Respond<String>>() {

                        @Override
                        public void onError(Throwable e) {
                            Intrinsics.checkNotNullParameter(e, "e");
                            // On failure only a toast appears and the holder keeps its previous
                            // value.
                            util.AppManager.showToast(util.NetworkUtils.getErrorMessage(e));
                        }

                        @Override
                        public void onSuccess(Respond<String> resp) {
                            Intrinsics.checkNotNullParameter(resp, "resp");
                            payUrlHolder().setValue(resp);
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
     * Public and mutable because PayCallback, outside this class, sets it for pay type "2".
     */
    public final MutableLiveData<Respond<String>> orderStatus() {
        return (MutableLiveData<Respond<String>>) (MutableLiveData<?>) orderStatusLiveData.getValue();
    }

    /**
     * Read-only to callers; only loadPayStatus sets it, via payUrlHolder().
     */
    public final LiveData<Respond<String>> payUrl() {
        return payUrlHolder();
    }

    private final MutableLiveData<Respond<String>> payUrlHolder() {
        return (MutableLiveData<Respond<String>>) (MutableLiveData<?>) payUrlLiveData.getValue();
    }

    /**
     * Set by PayCallback for pay type "1".
     */
    public final MutableLiveData<Respond<String>> cardPayResult() {
        return (MutableLiveData<Respond<String>>) (MutableLiveData<?>) cardPayLiveData.getValue();
    }

    public final void requestPay(String payType) {
        Intrinsics.checkNotNullParameter(payType, "payType");
        User user = getUserRepository().getUser();
        if (user != null) {
            // payType serves twice, as the request argument and as PayCallback's routing key, so
            // requestPay("1") fills cardPayResult and requestPay("2") fills orderStatus; other
            // types reach the server but update no holder.
            getApiService().startPay(user.getToken(), payType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PayCallback(payType, this));
        } else {
            postWelcomeMessage();
        }
    }
}
