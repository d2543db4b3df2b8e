package app.ui;

import android.app.Application;

import app.api.ApiService;

import com.example.sj.aobo.beginnerappasversion.model.entity.Respond;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Handles the verification code and password reset requests. It uses its own ApiService and not
 * the base repositories, so no login is needed.
 */
public final class PasswordViewModel extends d2.a_2 {
    private final ApiService apiService;
    private final Lazy verifyCodeLiveData;
    private final Lazy resetResultLiveData;

    public PasswordViewModel(Application application) {
        super(application);
        la.h_2.e(application, "application");
        // The service comes from cc.a_2 with default arguments; 6 is the default mask.
        this.apiService = (ApiService) cc.a_2.b(ApiService.class, null, null, 6, null);
        this.verifyCodeLiveData = LazyKt.lazy(VerifyCodeLiveDataFactory.INSTANCE);
        this.resetResultLiveData = LazyKt.lazy(ResetResultLiveDataFactory.INSTANCE);
    }

    /**
     * Builds a JSON body with loginAccount only. Runs inside Single.fromCallable, so a JSONException becomes an
     * error signal and not a crash.
     */
    private static final RequestBody buildVerifyBody(String id) throws JSONException {
        la.h_2.e(id, "$id");
        JSONObject json = new JSONObject();
        json.put("loginAccount", id);
        // The charset is stated in the media type so the server reads the body as UTF-8.
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json.toString());
    }

    /**
     * Sends the built body. This is used as the f step, which chains the request after the body is
     * built.
     */
    private static final SingleSource postVerifyCode(PasswordViewModel this$0, RequestBody it) {
        la.h_2.e(this$0, "this$0");
        ApiService apiService = this$0.apiService;
        la.h_2.d(it, "it");
        return apiService.sendVerifyCode(it);
    }

    /**
     * Puts account, new password and code into one JSON body. All three are checked as non-null
     * first.
     */
    private static final RequestBody buildResetBody(String id, String password, String verifyCode) throws JSONException {
        la.h_2.e(id, "$id");
        la.h_2.e(password, "$password");
        la.h_2.e(verifyCode, "$verifyCode");
        JSONObject json = new JSONObject();
        json.put("loginAccount", id);
        json.put("newPassword", password);
        json.put("verifyCode", verifyCode);
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json.toString());
    }

    private static final SingleSource postResetPassword(PasswordViewModel this$0, RequestBody it) {
        la.h_2.e(this$0, "this$0");
        ApiService apiService = this$0.apiService;
        la.h_2.d(it, "it");
        return apiService.resetPassword(it);
    }

    public final d2.l_2<Respond<Object>> resetResultData() {
        return (d2.l_2<Respond<Object>>) (d2.l_2<?>) resetResultLiveData.getValue();
    }

    /**
     * Building the body lazily in Single.fromCallable means the JSON work also runs on the subscribe scheduler.
     */
    public final void requestVerifyCode(String id) {
        la.h_2.e(id, "id");
        final PasswordViewModel viewModel = this;
        Single.fromCallable(() -> buildVerifyBody(id))
                .f(body -> postVerifyCode(viewModel, body))
                .k(y9.a_2.b())
                .h(j9.b_2.c())
                .a(new k9.l_2<Respond<String>>() {


                    @Override
                    public void a(Throwable e) {
                        la.h_2.e(e, "e");
                        app.util.AppManager.showToast(app.util.NetworkUtils.getErrorMessage(e));
                    }

                    @Override
                    public void c(Respond<String> t) {
                        la.h_2.e(t, "t");
                        // Every response, including failures, is passed to observers unfiltered.
                        verifyCodeData().n(t);
                    }

                    // The disposable is ignored, so the request cannot be cancelled from here.
                    @Override
                    public void b(Disposable d) {
                    }
                });
    }

    public final d2.l_2<Respond<String>> verifyCodeData() {
        return (d2.l_2<Respond<String>>) (d2.l_2<?>) verifyCodeLiveData.getValue();
    }

    /**
     * Same pipeline as the verification code request; the result is posted to resetResultData.
     */
    public final void resetPassword(String id, String password, String verifyCode) {
        la.h_2.e(id, "id");
        la.h_2.e(password, "password");
        la.h_2.e(verifyCode, "verifyCode");
        final PasswordViewModel viewModel = this;
        Single.fromCallable(() -> buildResetBody(id, password, verifyCode))
                .f(body -> postResetPassword(viewModel, body))
                .k(y9.a_2.b())
                .h(j9.b_2.c())
                .a(new k9.l_2<Respond<Object>>() {


                    @Override
                    public void a(Throwable e) {
                        la.h_2.e(e, "e");
                        app.util.AppManager.showToast(app.util.NetworkUtils.getErrorMessage(e));
                    }

                    @Override
                    public void c(Respond<Object> t) {
                        la.h_2.e(t, "t");
                        resetResultData().n(t);
                    }

                    @Override
                    public void b(Disposable d) {
                    }
                });
    }
}
