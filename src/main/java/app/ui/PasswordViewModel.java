/*
 * Drives the forgot-password flow: requesting a verification code for an account, then resetting
 * the password with that code. Each action builds a JSON request body, posts it through ApiService
 * on the io scheduler and stores the server's response, unfiltered, in its own lazily created
 * holder for the UI to observe. Unlike the other view models here it needs no logged-in user or
 * token, so it extends AndroidViewModel and takes ApiService straight from Koin.
 */
package app.ui;

import org.koin.java.KoinJavaComponent;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.Application;

import app.api.ApiService;

import com.example.sj.aobo.beginnerappasversion.model.entity.Respond;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import io.reactivex.disposables.Disposable;

import androidx.lifecycle.AndroidViewModel;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class PasswordViewModel extends AndroidViewModel {
    /**
     * Read once in the constructor; the static helpers reach it through the view model they are
     * given.
     */
    private final ApiService apiService;
    private final Lazy verifyCodeLiveData;
    private final Lazy resetResultLiveData;

    public PasswordViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // The service comes from Koin.
        this.apiService = KoinJavaComponent.get(ApiService.class);
        this.verifyCodeLiveData = LazyKt.lazy(VerifyCodeLiveDataFactory.INSTANCE);
        this.resetResultLiveData = LazyKt.lazy(ResetResultLiveDataFactory.INSTANCE);
    }

    /**
     * Builds a JSON body with loginAccount only. Runs inside Single.fromCallable, so a JSONException becomes an
     * error signal and not a crash.
     */
    private static final RequestBody buildVerifyBody(String id) throws JSONException {
        Intrinsics.checkNotNullParameter(id, "id");
        JSONObject json = new JSONObject();
        json.put("loginAccount", id);
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json.toString());
    }

    /**
     * flatMap step for the verify-code request: a null body fails the check, which surfaces in
     * onError and never reaches the service.
     */
    private static final SingleSource postVerifyCode(PasswordViewModel viewModel, RequestBody it) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        ApiService apiService = viewModel.apiService;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        return apiService.sendVerifyCode(it);
    }

    /**
     * Produces a JSON body carrying the account, the new password and the code under loginAccount,
     * newPassword and verifyCode; a JSONException from put surfaces as an error of the Single.
     */
    private static final RequestBody buildResetBody(String id, String password, String verifyCode) throws JSONException {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(verifyCode, "verifyCode");
        JSONObject json = new JSONObject();
        json.put("loginAccount", id);
        json.put("newPassword", password);
        json.put("verifyCode", verifyCode);
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json.toString());
    }

    /**
     * Same as postVerifyCode but posts to changePassword.
     */
    private static final SingleSource postResetPassword(PasswordViewModel viewModel, RequestBody it) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        ApiService apiService = viewModel.apiService;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        return apiService.changePassword(it);
    }

    /**
     * Public and mutable so the screen can observe it; each reset response replaces the previous
     * value.
     */
    public final MutableLiveData<Respond<Object>> resetResultData() {
        return (MutableLiveData<Respond<Object>>) (MutableLiveData<?>) resetResultLiveData.getValue();
    }

    /**
     * Building the body lazily in Single.fromCallable means the JSON work also runs on the subscribe scheduler.
     */
    public final void requestVerifyCode(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Any failure in building the body, in the null check or in the request ends in onError as
        // a toast and leaves the holder unchanged; observeOn keeps both callbacks on the main
        // thread, which setValue requires.
        Single.fromCallable(() -> buildVerifyBody(id))
                .flatMap(body -> postVerifyCode(this, body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Respond<String>>() {


                    @Override
                    public void onError(Throwable e) {
                        Intrinsics.checkNotNullParameter(e, "e");
                        util.AppManager.showToast(util.NetworkUtils.getErrorMessage(e));
                    }

                    @Override
                    public void onSuccess(Respond<String> t) {
                        Intrinsics.checkNotNullParameter(t, "t");
                        // Stores the response whatever its status, so the observer decides whether
                        // the code was sent.
                        verifyCodeData().setValue(t);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * Public and mutable like resetResultData; the Lazy builds the holder on the first call.
     */
    public final MutableLiveData<Respond<String>> verifyCodeData() {
        return (MutableLiveData<Respond<String>>) (MutableLiveData<?>) verifyCodeLiveData.getValue();
    }

    public final void resetPassword(String id, String password, String verifyCode) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(verifyCode, "verifyCode");
        // The three values are captured by the callable, so the body is built only when the chain
        // is subscribed at the end of this method.
        Single.fromCallable(() -> buildResetBody(id, password, verifyCode))
                .flatMap(body -> postResetPassword(this, body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Respond<Object>>() {


                    @Override
                    public void onError(Throwable e) {
                        Intrinsics.checkNotNullParameter(e, "e");
                        util.AppManager.showToast(util.NetworkUtils.getErrorMessage(e));
                    }

                    @Override
                    public void onSuccess(Respond<Object> t) {
                        Intrinsics.checkNotNullParameter(t, "t");
                        // Success and failure responses alike land in the holder, so the screen
                        // must inspect it.
                        resetResultData().setValue(t);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }
}
