/*
 * View model for the study screen: it sends two kinds of requests through ApiService and publishes
 * their replies as LiveData events. Both request methods first read the current user from the
 * repository; with no user they call postWelcomeMessage and send nothing. Requests are subscribed
 * on the IO scheduler and observed on the Android main thread, so the success callbacks can set
 * values on the two MutableLiveData holders directly. Those holders are created on first access
 * and are exposed to observers only as read-only LiveData.
 */
package com.example.sj.aobo.beginnerappasversion.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;

import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;
import com.example.sj.aobo.beginnerappasversion.model.entity.Respond;
import com.example.sj.aobo.beginnerappasversion.model.entity.User;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import util.AppManager;
import util.NetworkUtils;

public final class StudyViewModel extends BaseViewModel {
    /**
     * Each holder is built by its initializer the first time getValue is called, and the same
     * instance is returned afterwards, so observers and request callbacks share one LiveData per
     * event.
     */
    private final Lazy respStringEvent = LazyKt.lazy(RespStringEventInit.INSTANCE);
    private final Lazy respondEvent = LazyKt.lazy(RespondEventInit.INSTANCE);

    /**
     * Static accessors that let the anonymous observers below reach the private mutable holders of
     * a given view model.
     */
    public static final MutableLiveData respondEventOf(StudyViewModel viewModel) {
        return viewModel.getRespondEventHolder();
    }

    public static final MutableLiveData respStringEventOf(StudyViewModel viewModel) {
        return viewModel.getRespStringEventHolder();
    }

    @Override
    public void loadData() {
        this.getUserRepository().refresh();
    }

    private final MutableLiveData<Respond<Object>> getRespondEventHolder() {
        // The Lazy is untyped, so this cast restores the element type that RespondEventInit set
        // up.
        return (MutableLiveData) this.respondEvent.getValue();
    }

    public final LiveData<Respond<Object>> getRespondEvent() {
        return this.getRespondEventHolder();
    }

    private final MutableLiveData<Resp<String>> getRespStringEventHolder() {
        return (MutableLiveData) this.respStringEvent.getValue();
    }

    public final LiveData<Resp<String>> getRespStringEvent() {
        return this.getRespStringEventHolder();
    }

    /**
     * Sends a study log entry for contentId with the user's token. On success the reply goes to
     * the Resp<String> event; on failure a toast shows the message that NetworkUtils derives from
     * the error.
     */
    public final void loadContent(String contentId) {
        User user = this.getUserRepository().getUser();
        if (user != null) {
            ApiService.DefaultImpls.saveStudyLog2$default(this.getApiService(), user.getToken(), contentId, "1", null, null, null, 56, null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Resp<String>>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onSuccess(Resp<String> resp) {
                    // setValue, not postValue, works here because observeOn delivers this callback
                    // on the main thread.
                    respStringEventOf(StudyViewModel.this).setValue(resp);
                }

                @Override
                public void onError(Throwable e) {
                    String message = NetworkUtils.getErrorMessage(e);
                    AppManager.showToast(message);
                }
            });
        } else {
            this.postWelcomeMessage();
        }

    }

    /**
     * Reports an operation on a courseware item as a JSON body, for example
     * {"coursewareId":"c1","operationType":2}, and posts the reply to the Respond<Object> event.
     */
    public final void submitOperation(String courseWareId) {
        User user = this.getUserRepository().getUser();
        if (user != null) {
            JSONObject json = new JSONObject();

            try {
                json.put("coursewareId", courseWareId);
                json.put("operationType", 2);
                Timber.d("json:%s", json);
                // The body is sent as JSON, and its media type names UTF-8 as the charset.
                RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json.toString());
                ApiService service = this.getApiService();
                String token = user.getToken();
                service.playCourseWare(token, body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Respond<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(Respond<Object> respond) {
                        respondEventOf(StudyViewModel.this).setValue(respond);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike loadContent, failures here go through handleError with two
                        // callbacks: ResetOnError, which calls postWelcomeMessage on this view
                        // model, and ToastErrorMessage, which shows a string message as a toast.
                        NetworkUtils.handleError(e, new ResetOnError(StudyViewModel.this), ToastErrorMessage.INSTANCE);
                    }
                });
            } catch (JSONException exception) {
                // A JSON failure while building the body skips the request entirely; it is only
                // logged.
                Timber.e(exception);
            }
        } else {
            this.postWelcomeMessage();
        }

    }
}
