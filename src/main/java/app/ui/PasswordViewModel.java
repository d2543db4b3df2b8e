package app.ui;

import android.app.Application;

import app.api.ApiService;

import com.example.sj.aobo.beginnerappasversion.model.entity.Respond;

import k9.k_2;
import k9.m_2;

import l9.c_2;

import org.json.JSONException;
import org.json.JSONObject;

import z9.g_2;
import z9.h_2;

import za.o_2;
import za.q_2;

/**
 * Handles the verification code and password reset requests. It uses its own ApiService and not
 * the base repositories, so no login is needed.
 */
public final class PasswordViewModel extends d2.a_2 {
    private final ApiService apiService;
    private final g_2 verifyCodeLiveData;
    private final g_2 resetResultLiveData;

    public PasswordViewModel(Application application) {
        super(application);
        la.h_2.e(application, "application");
        // The service comes from cc.a_2 with default arguments; 6 is the default mask.
        this.apiService = (ApiService) cc.a_2.b(ApiService.class, null, null, 6, null);
        this.verifyCodeLiveData = h_2.a(VerifyCodeLiveDataFactory.INSTANCE);
        this.resetResultLiveData = h_2.a(ResetResultLiveDataFactory.INSTANCE);
    }

    /**
     * Builds a JSON body with loginAccount only. Runs inside k_2.g, so a JSONException becomes an
     * error signal and not a crash.
     */
    private static final q_2 buildVerifyBody(String id) throws JSONException {
        la.h_2.e(id, "$id");
        JSONObject json = new JSONObject();
        json.put("loginAccount", id);
        // The charset is stated in the media type so the server reads the body as UTF-8.
        return q_2.c(o_2.d("application/json;charset=UTF-8"), json.toString());
    }

    /**
     * Sends the built body. This is used as the f step, which chains the request after the body is
     * built.
     */
    private static final m_2 postVerifyCode(PasswordViewModel this$0, q_2 it) {
        la.h_2.e(this$0, "this$0");
        ApiService apiService = this$0.apiService;
        la.h_2.d(it, "it");
        return apiService.sendVerifyCode(it);
    }

    /**
     * Puts account, new password and code into one JSON body. All three are checked as non-null
     * first.
     */
    private static final q_2 buildResetBody(String id, String password, String verifyCode) throws JSONException {
        la.h_2.e(id, "$id");
        la.h_2.e(password, "$password");
        la.h_2.e(verifyCode, "$verifyCode");
        JSONObject json = new JSONObject();
        json.put("loginAccount", id);
        json.put("newPassword", password);
        json.put("verifyCode", verifyCode);
        return q_2.c(o_2.d("application/json;charset=UTF-8"), json.toString());
    }

    private static final m_2 postResetPassword(PasswordViewModel this$0, q_2 it) {
        la.h_2.e(this$0, "this$0");
        ApiService apiService = this$0.apiService;
        la.h_2.d(it, "it");
        return apiService.resetPassword(it);
    }

    public final d2.l_2<Respond<Object>> resetResultData() {
        return (d2.l_2<Respond<Object>>) (d2.l_2<?>) resetResultLiveData.getValue();
    }

    /**
     * Building the body lazily in k_2.g means the JSON work also runs on the subscribe scheduler.
     */
    public final void requestVerifyCode(String id) {
        la.h_2.e(id, "id");
        final PasswordViewModel viewModel = this;
        k_2.g(() -> buildVerifyBody(id))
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
                    public void b(c_2 d) {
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
        k_2.g(() -> buildResetBody(id, password, verifyCode))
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
                    public void b(c_2 d) {
                    }
                });
    }
}
