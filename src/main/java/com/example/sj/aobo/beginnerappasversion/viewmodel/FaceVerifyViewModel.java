/*
 * Drives the face-verification screen. Each request method reads the current user from the user
 * repository, runs an API call on the io scheduler and reports progress and outcome through four
 * lazily created LiveData that the UI observes; when there is no user it calls postWelcomeMessage
 * instead. uploadFaceAndVerify encodes and uploads an image and, on success, chains into
 * fetchFaceDetectResult, which sets the face-detect LiveData. recognizeFace reports through the
 * status LiveData and submitCoursewareOperation through the result LiveData. Failures in every
 * flow except recognizeFace go to NetworkUtils.handleError with a pair of small callbacks, one
 * calling postWelcomeMessage and one calling showError.
 */
package com.example.sj.aobo.beginnerappasversion.viewmodel;

import android.app.Application;
import android.util.Base64;
import android.util.Pair;

import com.example.sj.aobo.beginnerappasversion.model.entity.FaceDetect;
import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;
import com.example.sj.aobo.beginnerappasversion.model.entity.Respond;
import com.example.sj.aobo.beginnerappasversion.model.entity.User;

import app.api.ApiService;
import util.AppManager;
import util.NetworkUtils;
import util.ImageEncoder;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.io.File;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class FaceVerifyViewModel extends BaseViewModel {
    /**
     * State tag paired with each payload on the message and status LiveData; the observer decides
     * what each value means on screen. Only showHideMessage sets Hide, and uploadFaceAndVerify
     * calls it before fetching the detect result.
     */
    public enum MessageState {
        Show,
        Hide,
        Dismiss,
        Error,
    }

    /**
     * Each LiveData is built by its factory on the first getter call, and the same instance is
     * returned afterwards. LazyKt.lazy without a mode synchronizes that first creation.
     */
    private final Lazy faceDetectLiveDataDelegate = LazyKt.lazy(FaceDetectLiveDataFactory.INSTANCE);
    private final Lazy messageLiveDataDelegate = LazyKt.lazy(MessageLiveDataFactory.INSTANCE);
    private final Lazy resultLiveDataDelegate = LazyKt.lazy(ResultLiveDataFactory.INSTANCE);
    private final Lazy statusLiveDataDelegate = LazyKt.lazy(StatusLiveDataFactory.INSTANCE);

    @Override
    public void loadData() {
        getUserRepository().refresh();
    }

    /**
     * Carries the progress and outcome of recognizeFace. All writes use postValue, so observers
     * receive the values on the main thread.
     */
    public final MutableLiveData<Pair<MessageState, Resp<String>>> getStatusLiveData() {
        return (MutableLiveData) statusLiveDataDelegate.getValue();
    }

    public final MutableLiveData<Respond<FaceDetect>> getFaceDetectLiveData() {
        return (MutableLiveData) faceDetectLiveDataDelegate.getValue();
    }

    /**
     * Receives the response of submitCoursewareOperation unchanged, whether the server reports
     * success or not.
     */
    public final MutableLiveData<Respond<Object>> getResultLiveData() {
        return (MutableLiveData) resultLiveDataDelegate.getValue();
    }

    /**
     * Target of showMessage, showHideMessage, showError and the two dismiss methods.
     */
    public final MutableLiveData<Pair<MessageState, Respond<Object>>> getMessageLiveData() {
        return (MutableLiveData) messageLiveDataDelegate.getValue();
    }

    /**
     * When bit 0 of mask is set, msg is replaced by the fixed failure text. So
     * dismissWithFailureDefault(vm, null, 1, null) shows that text, while mask 0 passes msg
     * through unchanged.
     */
    public static void dismissWithFailureDefault(FaceVerifyViewModel viewModel, String msg, int mask, Object marker) {
        if ((mask & 1) != 0) {
            msg = "识别不通过";
        }

        viewModel.dismissWithFailure(msg);
    }

    /**
     * Same mask rule as dismissWithFailureDefault, but with a fixed success text.
     */
    public static void dismissWithSuccessDefault(FaceVerifyViewModel viewModel, String msg, int mask, Object marker) {
        if ((mask & 1) != 0) {
            msg = "人脸对比成功，继续播放";
        }

        viewModel.dismissWithSuccess(msg);
    }

    /**
     * With bit 0 set, msg becomes the empty string, so the Hide state carries no text.
     */
    public static void showHideMessageDefault(FaceVerifyViewModel viewModel, String msg, int mask, Object marker) {
        if ((mask & 1) != 0) {
            msg = "";
        }

        viewModel.showHideMessage(msg);
    }

    /**
     * With bit 0 set, msg becomes the fixed two-line default text. The subscribe hooks of
     * detectFace, fetchFaceDetectResult and uploadFaceAndVerify call this with mask 1.
     */
    public static void showMessageDefault(FaceVerifyViewModel viewModel, String msg, int mask, Object marker) {
        if ((mask & 1) != 0) {
            msg = "正在识别中……\n请等待";
        }

        viewModel.showMessage(msg);
    }

    public final void dismissWithFailure(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // setValue needs the main thread. The call in this class comes from onSuccess, which
        // observeOn(mainThread) has already moved there. The payload carries status "fail" and the
        // flag false.
        getMessageLiveData().setValue(new Pair<>(MessageState.Dismiss, new Respond<>(null, msg, "fail", false, null)));
    }

    public final void dismissWithSuccess(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Same as dismissWithFailure but with status "ok" and the flag true, so an observer tells
        // the two Dismiss outcomes apart by the payload, not by the state.
        getMessageLiveData().setValue(new Pair<>(MessageState.Dismiss, new Respond<>(null, msg, "ok", true, null)));
    }

    public final void showError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Error state with status "error". It is reached through the forwarder callbacks that
        // NetworkUtils.handleError receives.
        getMessageLiveData().setValue(new Pair<>(MessageState.Error, new Respond<>(null, msg, "error", false, null)));

    }

    public final void showHideMessage(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // msg must be non-null, so uploadFaceAndVerify passes "" when the server message is null.
        getMessageLiveData().setValue(new Pair<>(MessageState.Hide, new Respond<>(null, msg, "hide", true, null)));
    }


    public final void showMessage(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Unlike its siblings, this uses postValue, so it also works from the subscribing thread
        // where the doOnSubscribe hooks run. The Show value reaches observers on a later
        // main-thread pass, and if several posts arrive before that pass, only the last one is
        // delivered.
        getMessageLiveData().postValue(new Pair<>(MessageState.Show, new Respond<>(null, msg, "ok", true, null)));
    }

    /**
     * Queries the detect result for resourceKey once, without uploading first. It shows the
     * default waiting text on subscribe, then sets the response on the face-detect LiveData on the
     * main thread.
     */
    public final void detectFace(final String resourceKey) {
        Intrinsics.checkNotNullParameter(resourceKey, "resourceKey");

        User user = getUserRepository().getUser();
        if (user != null) {
            // delay holds back only the success signal, by one second on the computation
            // scheduler; an error passes through without that wait. doOnSubscribe sits after
            // subscribeOn, so it runs on the thread that calls detectFace.
            getApiService().checkFaceDetect(resourceKey, user.getToken()).delay(1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> showMessageDefault(this, null, 1, null))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Respond<FaceDetect>>() {
                    @Override
                    public void onError(Throwable e) {
                        Intrinsics.checkNotNullParameter(e, "e");
                        // handleError gets both callbacks: one with no argument that calls
                        // postWelcomeMessage and one with a String that calls showError.
                        // handleError decides which one runs.
                        NetworkUtils.handleError(
                                e,
                                new DetectErrorAction(FaceVerifyViewModel.this),
                                new DetectErrorForwarder(FaceVerifyViewModel.this)
                        );
                    }

                    @Override
                    public void onSuccess(Respond<FaceDetect> faceDetectResp) {
                        Intrinsics.checkNotNullParameter(faceDetectResp, "faceDetectResp");
                        // The response is stored whatever its success flag is; the observer
                        // inspects it.
                        getFaceDetectLiveData().setValue(faceDetectResp);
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
     * Encodes srcFile and saves it as a face record for contentId and num. It reports only through
     * the status LiveData: Show on subscribe, Dismiss with the server response on success, and
     * Error on any failure, including one during encoding.
     */
    public final void recognizeFace(final String contentId, final File srcFile, final String num, final int jpegQuality, final Application application) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(srcFile, "srcFile");
        Intrinsics.checkNotNullParameter(num, "num");
        Intrinsics.checkNotNullParameter(application, "application");

        User user = getUserRepository().getUser();

        if (user != null) {
            // fromCallable runs the encoding on the io thread chosen by subscribeOn. If the
            // encoding throws, flatMap is skipped and the chain ends in onError.
            Single.<String>fromCallable(() -> encodeCapturedImage(srcFile, application, jpegQuality, this))
                .flatMap(base64 -> submitFaceRecord(this, user, contentId, num, base64))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> showRecognizingStatus(this, d))
                .subscribe(new SingleObserver<Resp<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        Intrinsics.checkNotNullParameter(e, "e");
                        // Status "fail" with a message extracted by NetworkUtils.getErrorMessage.
                        // This flow does not call postWelcomeMessage on error.
                        getStatusLiveData().postValue(Pair.create(MessageState.Error, new Resp<>(
                            "fail", NetworkUtils.getErrorMessage(e), null)));
                    }

                    @Override
                    public void onSuccess(Resp<String> resp) {
                        Intrinsics.checkNotNullParameter(resp, "resp");
                        getStatusLiveData().postValue(Pair.create(MessageState.Dismiss, resp));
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
     * Sends a JSON body with coursewareId, faceType taken from num, and operationType 3 to
     * playCourseWare. It shows a saving text on subscribe and sets the response on the result
     * LiveData.
     */
    public final void submitCoursewareOperation(String courseWareId, String num) {
        Intrinsics.checkNotNullParameter(courseWareId, "courseWareId");
        Intrinsics.checkNotNullParameter(num, "num");

        User user = getUserRepository().getUser();

        if (user != null) {
            JSONObject obj = new JSONObject();
            // If building the JSON throws, the exception is only logged: no request is sent and no
            // message state changes.
            try {
                obj.put("coursewareId", courseWareId);
                obj.put("faceType", num);
                obj.put("operationType", 3);
                Timber.d("json:%s", obj);
                // The media type string fixes the body charset as UTF-8.
                RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), obj.toString());
                Intrinsics.checkNotNullExpressionValue(body, "body");
                getApiService().playCourseWare(user.getToken(), body).subscribeOn(Schedulers.io())
                    .doOnSubscribe(d -> showSavingRecord(this, d))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Respond<Object>>() {
                        @Override
                        public void onError(Throwable e) {
                            Intrinsics.checkNotNullParameter(e, "e");
                            NetworkUtils.handleError(
                                e,
                                new SubmitErrorAction(FaceVerifyViewModel.this),
                                new SubmitErrorForwarder(FaceVerifyViewModel.this)
                            );
                        }

                        @Override
                        public void onSuccess(Respond<Object> respond) {
                            Intrinsics.checkNotNullParameter(respond, "respond");
                            getResultLiveData().setValue(respond);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            Intrinsics.checkNotNullParameter(d, "d");
                        }
                    });
            } catch (JSONException e) {
                Timber.e(e);
            }

        } else {
            postWelcomeMessage();
        }
    }

    /**
     * Uploads the encoded image under resourceKey. On a successful response it hides the waiting
     * text and queries the detect result through fetchFaceDetectResult; otherwise it dismisses
     * with the server message or the default failure text.
     */
    public final void uploadFaceAndVerify(final String resourceKey, final File srcFile, final int jpegQuality, final Application application) {
        Intrinsics.checkNotNullParameter(resourceKey, "resourceKey");
        Intrinsics.checkNotNullParameter(srcFile, "srcFile");
        Intrinsics.checkNotNullParameter(application, "application");

        final User user = getUserRepository().getUser();

        if (user != null) {
            // Encoding and building the request both run on io. A JSONException from
            // buildResourceRequest is thrown inside flatMap and reaches onError the same way a
            // network failure does.
            Single.<String>fromCallable(() -> encodeSourceImage(srcFile, application, jpegQuality, this))
                .flatMap(base64 -> buildResourceRequest(resourceKey, this, user, base64))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> onUploadStart(this, d))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Respond<Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        Intrinsics.checkNotNullParameter(e, "e");
                        NetworkUtils.handleError(
                                e,
                                new UploadErrorAction(FaceVerifyViewModel.this),
                                new UploadErrorForwarder(FaceVerifyViewModel.this)
                        );
                    }

                    @Override
                    public void onSuccess(Respond<Object> respond) {
                        Intrinsics.checkNotNullParameter(respond, "respond");
                        // Example: success true with message null gives showHideMessage("") and
                        // then fetchFaceDetectResult. Success false with message null shows the
                        // default failure text. Success false with message "x" dismisses with "x".
                        if (respond.getSuccess()) {
                            String message = respond.getMessage();
                            showHideMessage(message == null ? "" : message);
                            // Starts a second request. The Show it posts on subscribe reaches
                            // observers after the Hide just set.
                            fetchFaceDetectResult(resourceKey);
                        } else if (respond.getMessage() == null) {
                            dismissWithFailureDefault(FaceVerifyViewModel.this, null, 1, null);
                        } else {
                            dismissWithFailure(respond.getMessage());
                        }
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
     * Same request and handling as detectFace, but without the one-second delay.
     * uploadFaceAndVerify calls it after a successful upload.
     */
    public final void fetchFaceDetectResult(String resourceKey) {
        Intrinsics.checkNotNullParameter(resourceKey, "resourceKey");

        User user = getUserRepository().getUser();
        if (user != null) {
            getApiService().checkFaceDetect(resourceKey, user.getToken()).subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> showRecognizingOnDelay(this, d))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Respond<FaceDetect>>() {
                    public void onError(Throwable e) {
                        Intrinsics.checkNotNullParameter(e, "e");
                        NetworkUtils.handleError(
                                e,
                                new FaceResultErrorAction(FaceVerifyViewModel.this),
                                new FaceResultErrorForwarder(FaceVerifyViewModel.this)
                        );
                    }

                    public void onSuccess(Respond<FaceDetect> faceDetectResp) {
                        Intrinsics.checkNotNullParameter(faceDetectResp, "faceDetectResp");
                        getFaceDetectLiveData().setValue(faceDetectResp);
                    }

                    public void onSubscribe(Disposable d) {
                        Intrinsics.checkNotNullParameter(d, "d");
                    }
                });
        } else {
            postWelcomeMessage();
        }
    }

    /**
     * Subscribe hook for fetchFaceDetectResult that shows the default waiting text.
     */
    private static final void showRecognizingOnDelay(FaceVerifyViewModel viewModel, Disposable d) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        showMessageDefault(viewModel, null, 1, null);
    }

    /**
     * Runs ImageEncoder on srcFile, using the app temp directory and jpegQuality, then
     * Base64-encodes the bytes with flag 2 (Base64.NO_WRAP). The result is a single line with no
     * line breaks.
     */
    private static final String encodeCapturedImage(File srcFile, Application application, int jpegQuality, FaceVerifyViewModel viewModel) {
        Intrinsics.checkNotNullParameter(srcFile, "srcFile");
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        return Base64.encodeToString((new ImageEncoder(srcFile))
            .encode(AppManager.getTempDir(application), jpegQuality), 2);
    }

    /**
     * Passes the Base64 image to savePhoto$default with token, contentId and num. The mask 112 is
     * 16+32+64, which sets bits 4 to 6 counting token as bit 0; those are the positions of the
     * three null arguments.
     */
    private static final SingleSource<Resp<String>> submitFaceRecord(FaceVerifyViewModel viewModel, User user, String contentId,
                                                           String num, String base64) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(num, "num");
        ApiService service = viewModel.getApiService();
        String token = user.getToken();
        Intrinsics.checkNotNullExpressionValue(base64, "it");
        return ApiService.DefaultImpls.savePhoto$default(service, token, contentId, base64, num, null, null, null, 112, null);
    }

    /**
     * recognizeFace writes only to the status LiveData, so its waiting state is posted there with
     * status "ok" rather than through showMessage.
     */
    private static final void showRecognizingStatus(FaceVerifyViewModel viewModel, Disposable d) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        viewModel.getStatusLiveData().postValue(Pair.create(MessageState.Show, new Resp<>("ok", "正在识别中……\n请等待", null)));
    }

    /**
     * Subscribe hook for submitCoursewareOperation that shows a fixed two-line text through
     * showMessage.
     */
    private static final void showSavingRecord(FaceVerifyViewModel viewModel, Disposable d) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        viewModel.showMessage("保存学习记录中……\n请等待");
    }

    /**
     * Same encoding as encodeCapturedImage, used by uploadFaceAndVerify.
     */
    private static final String encodeSourceImage(File srcFile, Application application, int jpegQuality, FaceVerifyViewModel viewModel) {
        Intrinsics.checkNotNullParameter(srcFile, "srcFile");
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        return Base64.encodeToString((new ImageEncoder(srcFile))
                .encode(AppManager.getTempDir(application), jpegQuality), 2);
    }

    /**
     * Wraps the image as {resourceKey, resourceContent} in a UTF-8 JSON body and returns the
     * captureFace call without subscribing to it. flatMap subscribes to it on the io thread.
     */
    private static final SingleSource<Respond<Object>> buildResourceRequest(String resourceKey, FaceVerifyViewModel viewModel, User user, String base64) throws JSONException {
        Intrinsics.checkNotNullParameter(resourceKey, "resourceKey");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        JSONObject obj = new JSONObject();
        obj.put("resourceKey", resourceKey);
        obj.put("resourceContent", base64);
        ApiService service = viewModel.getApiService();
        String token = user.getToken();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                obj.toString());
        Intrinsics.checkNotNullExpressionValue(body, "create(\n                \u2026                        )");

        return service.captureFace(token, body);
    }

    /**
     * Subscribe hook for uploadFaceAndVerify that shows the default waiting text.
     */
    private static final void onUploadStart(FaceVerifyViewModel viewModel, Disposable d) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        showMessageDefault(viewModel, null, 1, null);
    }

}
