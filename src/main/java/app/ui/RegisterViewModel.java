/*
 * Backs a registration-details screen. The phone LiveData is seeded in the constructor from the
 * stored user's contact number. fetchRegInfo loads department data into one lazily created
 * LiveData, and submit sends the contact number and teaching department with the user's token,
 * storing the reply in a second LiveData. Both requests run on an IO thread and deliver on the
 * main thread, and a failure only shows a message. Without a stored user, submit sends nothing and
 * posts the welcome message.
 */
package app.ui;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.example.sj.aobo.beginnerappasversion.model.entity.RegInfo;
import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;
import com.example.sj.aobo.beginnerappasversion.model.entity.User;
import com.example.sj.aobo.beginnerappasversion.viewmodel.BaseViewModel;

import app.api.ApiService;

import kotlin.Lazy;
import kotlin.LazyKt;

import io.reactivex.disposables.Disposable;

import androidx.lifecycle.MutableLiveData;

import util.AppManager;
import util.NetworkUtils;

public final class RegisterViewModel extends BaseViewModel {
    /**
     * Each lazy builds its holder once, on first access, from the matching factory; the two
     * holders are separate instances.
     */
    private final Lazy regInfoLazy = LazyKt.lazy(RegInfoRespFactory.INSTANCE);

    private final Lazy stringLazy = LazyKt.lazy(StringRespFactory.INSTANCE);

    /**
     * Created in the constructor and exposed as MutableLiveData, so callers can both observe it
     * and write to it.
     */
    private final MutableLiveData<String> phone;

    /**
     * Static accessors let the anonymous observers below reach the private getters.
     */
    public static final MutableLiveData stringRespOf(RegisterViewModel viewModel) {
        return viewModel.getStringRespData();
    }

    public static final MutableLiveData regInfoRespOf(RegisterViewModel viewModel) {
        return viewModel.getRegInfoRespData();
    }

    private final MutableLiveData<Resp<String>> getStringRespData() {
        return (MutableLiveData<Resp<String>>)this.stringLazy.getValue();
    }

    private final MutableLiveData<Resp<RegInfo>> getRegInfoRespData() {
        return (MutableLiveData<Resp<RegInfo>>)this.regInfoLazy.getValue();
    }

    @Override
    public void loadData() {
        (this.getUserRepository()).loadUser();
    }

    public final MutableLiveData<String> getPhone() {
        return this.phone;
    }

    public final LiveData<Resp<String>> getStringRespLiveData() {
        return this.getStringRespData();
    }

    public final LiveData<Resp<RegInfo>> getRegInfoRespLiveData() {
        return this.getRegInfoRespData();
    }

    public final void fetchRegInfo() {
        // The reply is stored whole, whether or not the server marked it successful; only
        // transport or parsing errors reach onError.
        this.getApiService().getDept().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Resp<RegInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(Resp<RegInfo> regInfoResp) {
                // Delivered on the main thread by observeOn, where setValue is allowed.
                RegisterViewModel.regInfoRespOf(RegisterViewModel.this).setValue(regInfoResp);
            }

            @Override
            public void onError(Throwable e) {
                AppManager.showMessage(NetworkUtils.getErrorMessage(e));
            }
        });
    }

    public final void submit(String lxdh, String teachDept) {
        // A null user sends control to the else branch, so no update request is made without a
        // token.
        User user = this.getUserRepository().getUser();
        if (user != null) {
            // 56: the three trailing optional arguments take their defaults
            ApiService.DefaultImpls.userUpdate$default(this.getApiService(), user.getToken(), lxdh, teachDept, null, null, null, 56, null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Resp<String>>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onSuccess(Resp<String> stringResp) {
                    // Observers of getStringRespLiveData receive the update reply here, on the
                    // main thread.
                    RegisterViewModel.stringRespOf(RegisterViewModel.this).setValue(stringResp);
                }

                @Override
                public void onError(Throwable e) {
                    AppManager.showMessage(NetworkUtils.getErrorMessage(e));
                }
            });
        } else {
            this.postWelcomeMessage();
        }

    }

    public RegisterViewModel() {
        this.phone = new MutableLiveData<>();
        User user = this.getUserRepository().getUser();
        // The phone holder stays without a value when there is no user or the stored number is
        // null or empty, since TextUtils.isEmpty covers both cases.
        if (user != null && !TextUtils.isEmpty(user.getLxdh())) {
            this.phone.setValue(user.getLxdh());
        }

    }
}
