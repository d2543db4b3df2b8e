/*
 * Sends server requests that carry the stored user's token and publishes their replies for
 * observers. Each request method looks up the user through getCurrentUser, runs the call on the IO
 * scheduler, and handles the reply on the main thread. Successful replies are set into per-request
 * MutableLiveData holders, each created lazily by its factory singleton and exposed read-only by a
 * matching get...LiveData method; informUserPay instead only shows the reply's message. Most
 * failures show a toast with NetworkUtils.getErrorMessage, while submitOperation hands its error
 * to NetworkUtils.handleError. Whenever no user is stored, the request method calls
 * postWelcomeMessage and sends nothing.
 */
package com.example.sj.aobo.beginnerappasversion.viewmodel;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.LiveData;

import com.example.sj.aobo.beginnerappasversion.model.entity.Action;
import com.example.sj.aobo.beginnerappasversion.model.entity.BookPick;
import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;
import com.example.sj.aobo.beginnerappasversion.model.entity.Respond;
import com.example.sj.aobo.beginnerappasversion.model.entity.User;
import com.example.sj.aobo.beginnerappasversion.model.entity.VideoInfo2;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import util.AppManager;
import util.NetworkUtils;
import app.api.ApiService;

/**
 * Holds no per-request state besides the holders; because LiveData keeps its latest value, an
 * observer that starts watching after a reply arrives still receives it.
 */
public final class PersonalCenterViewModel extends BaseViewModel {
    // Result holders, each created lazily on first access.
    private final Lazy reviewSubject = LazyKt.lazy(ReviewSubjectFactory.INSTANCE);
    /**
     * The holders built by SubmitResultSubjectFactory, ObjectSubjectFactoryK, StringSubjectFactoryQ and
     * VideoInfoListSubjectFactory are never posted to here, so anything watching them gets nothing
     * from these methods.
     */
    private final Lazy submitResultSubject = LazyKt.lazy(SubmitResultSubjectFactory.INSTANCE);
    /**
     * LazyKt.lazy calls the factory's invoke only on the first getValue, from the matching private
     * getter, and returns that same MutableLiveData afterwards, so every reader and writer of a
     * field shares one holder.
     */
    private final Lazy personalPhotoSubject = LazyKt.lazy(PersonalPhotoSubjectFactory.INSTANCE);
    private final Lazy payCheckSubject = LazyKt.lazy(PayCheckSubjectFactory.INSTANCE);
    private final Lazy bookPickSubject = LazyKt.lazy(BookPickSubjectFactory.INSTANCE);
    private final Lazy checkStudySubject = LazyKt.lazy(CheckStudySubjectFactory.INSTANCE);
    private final Lazy objectSubjectK = LazyKt.lazy(ObjectSubjectFactoryK.INSTANCE);
    private final Lazy actionsSubject = LazyKt.lazy(ActionsSubjectFactory.INSTANCE);
    private final Lazy subjectChangeSubject = LazyKt.lazy(SubjectChangeSubjectFactory.INSTANCE);
    private final Lazy videoListSubject = LazyKt.lazy(VideoListSubjectFactory.INSTANCE);
    private final Lazy playSubject = LazyKt.lazy(PlaySubjectFactory.INSTANCE);
    private final Lazy videoInfoListSubject = LazyKt.lazy(VideoInfoListSubjectFactory.INSTANCE);
    private final Lazy submitCheckSubject = LazyKt.lazy(SubmitCheckSubjectFactory.INSTANCE);
    private final Lazy stringSubjectS = LazyKt.lazy(StringSubjectFactoryQ.INSTANCE);

    
    /**
     * Typed as LiveData so observers can read but not set the actions holder that loadActionList
     * fills.
     */
    public final LiveData<Respond<List<Action>>> getActionsLiveData() {
        return this.getActionsSubject();
    }
    
    /**
     * Requests the menu list for the stored user and stores the whole Respond reply in the actions
     * holder, whatever code it carries, since nothing here inspects it.
     */
    public final void loadActionList() {
        User currentUser;
        // Reading the user once into a local means the token used below comes from the same lookup
        // as the null check.
        if ((currentUser = getCurrentUser()) != null) {
            // subscribeOn(Schedulers.io()) keeps the network call off the main thread, and
            // observeOn(mainThread) brings the callbacks back to it, which setValue requires; on a
            // background thread setValue would throw.
            this.getApiService().getMenuList(currentUser.getToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Respond<List<Action>>>() {
                @Override
                public void onSubscribe(Disposable d) {
                }
                
                @Override
                public void onSuccess(Respond<List<Action>> t) {
                    // Kotlin's null check on the reply; a null here throws before the holder is
                    // touched.
                    Intrinsics.checkNotNullParameter(t, "t");
                    // On the main thread setValue notifies active observers at once; a later reply
                    // replaces an earlier one.
                    getActionsSubject().setValue(t);
                }
                
                @Override
                public void onError(Throwable e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    // Any failure becomes a message from NetworkUtils shown as a toast; the holder
                    // keeps whatever value it had.
                    AppManager.showToast(NetworkUtils.getErrorMessage(e));
                }
            });
        } else {
            // No stored user: nothing is requested and the holder is left unchanged.
            this.postWelcomeMessage();
        }
    }
    
    /**
     * Sends checkStudy with only the token supplied and stores the Resp<Object> reply, unchecked,
     * in the holder read by getCheckStudyLiveData.
     */
    public final void checkStudy() {
        User currentUser;
        if ((currentUser = getCurrentUser()) != null) {
            ApiService apiService = this.getApiService();
            String token = currentUser.getToken();
            ApiService.DefaultImpls.checkStudy$default(apiService, token, null, null, null, 14, null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Resp<Object>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Only asserts the Disposable is non-null; nothing else happens at
                    // subscription, here or in the other request methods.
                    Intrinsics.checkNotNullParameter(d, "d");
                }
                
                @Override
                public void onSuccess(Resp<Object> t) {
                    Intrinsics.checkNotNullParameter(t, "t");
                    getCheckStudySubject().setValue(t);
                }
                
                @Override
                public void onError(Throwable e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    AppManager.showToast(NetworkUtils.getErrorMessage(e));
                }
            });
        } else {
            this.postWelcomeMessage();
        }
    }
    
    /**
     * Sends checkPayAndSendBook with only the token supplied and stores the Resp<BookPick> reply
     * in the book pick holder without reading its code.
     */
    public final void loadBookPick() {
        User currentUser;
        if ((currentUser = getCurrentUser()) != null) {
            ApiService apiService = this.getApiService();
            String token = currentUser.getToken();
            ApiService.DefaultImpls.checkPayAndSendBook$default(apiService, token, null, null, null, 14, null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Resp<BookPick>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    Intrinsics.checkNotNullParameter(d, "d");
                }
                
                @Override
                public void onSuccess(Resp<BookPick> t) {
                    Intrinsics.checkNotNullParameter(t, "t");
                    getBookPickSubject().setValue(t);
                }
                
                @Override
                public void onError(Throwable e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    AppManager.showToast(NetworkUtils.getErrorMessage(e));
                }
            });
        } else {
            this.postWelcomeMessage();
        }
    }
    
    public final void submitCheck() {
        User currentUser;
        if ((currentUser = getCurrentUser()) != null) {
            ApiService apiService = this.getApiService();
            String token = currentUser.getToken();
            // Same call as submitReview, but the result goes to the submit check holder, so the two
            // callers can observe separately.
            ApiService.DefaultImpls.submitCheck$default(apiService, token, null, null, null, 14, null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Resp<String>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    Intrinsics.checkNotNullParameter(d, "d");
                }
                
                @Override
                public void onSuccess(Resp<String> resp) {
                    Intrinsics.checkNotNullParameter(resp, "resp");
                    // The reply code is not checked here; observers of getSubmitCheckLiveData must
                    // read it themselves.
                    getSubmitCheckSubject().setValue(resp);
                }
                
                @Override
                public void onError(Throwable e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    AppManager.showToast(NetworkUtils.getErrorMessage(e));
                }
            });
        } else {
            this.postWelcomeMessage();
        }
    }
    
    /**
     * Each call leads to at most one setValue on the review holder and never touches the submit
     * check holder.
     */
    public final void submitReview() {
        User currentUser;
        if ((currentUser = getCurrentUser()) != null) {
            ApiService apiService = this.getApiService();
            String token = currentUser.getToken();
            // Same request as submitCheck; the result goes to the review holder instead.
            ApiService.DefaultImpls.submitCheck$default(apiService, token, null, null, null, 14, null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Resp<String>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    Intrinsics.checkNotNullParameter(d, "d");
                }
                
                @Override
                public void onSuccess(Resp<String> resp) {
                    Intrinsics.checkNotNullParameter(resp, "resp");
                    getReviewSubject().setValue(resp);
                }
                
                @Override
                public void onError(Throwable e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    AppManager.showToast(NetworkUtils.getErrorMessage(e));
                }
            });
        } else {
            this.postWelcomeMessage();
        }
    }
    
    /**
     * Calls applyChangeSubject with the token and stores the Respond<String> reply for
     * getSubjectChangeLiveData; errors only show a toast.
     */
    public final void applyChangeSubject() {
        User currentUser;
        if ((currentUser = getCurrentUser()) != null) {
            this.getApiService().applyChangeSubject(currentUser.getToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Respond<String>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    Intrinsics.checkNotNullParameter(d, "d");
                }
                
                @Override
                public void onSuccess(Respond<String> t) {
                    Intrinsics.checkNotNullParameter(t, "t");
                    getSubjectChangeSubject().setValue(t);
                }
                
                @Override
                public void onError(Throwable e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    AppManager.showToast(NetworkUtils.getErrorMessage(e));
                }
            });
        } else {
            this.postWelcomeMessage();
        }
    }
    
    /**
     * Builds a JSON body from the video's courseware id, posts it with playCourseWare, and stores
     * the Respond<Object> reply in the play holder.
     */
    public final void submitOperation(final VideoInfo2 videoInfo) {
        // A null videoInfo throws here, before the user is even looked up.
        Intrinsics.checkNotNullParameter(videoInfo, "videoInfo");
        final User currentUser;
        if ((currentUser = getCurrentUser()) != null) {
            final JSONObject json = new JSONObject();
            
            try {
                // JSONObject.put throws JSONException for values JSON cannot hold, such as
                // non-finite numbers; the catch below then logs it and skips the request.
                json.put("coursewareId", videoInfo.getCourseWareId());
                // operationType is always 1 from this method, so the body is the courseware id
                // plus that fixed field.
                json.put("operationType", 1);
                Timber.d("json:%s", json);
                // The JSON text is sent as the request body with a UTF-8 JSON content type.
                final RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json.toString());
                String token = currentUser.getToken();
                // Fails fast if create returned null, before the body reaches playCourseWare.
                Intrinsics.checkNotNullExpressionValue(body, "body");
                this.getApiService().playCourseWare(token, body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Respond<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Intrinsics.checkNotNullParameter(d, "d");
                    }
                    
                    @Override
                    public void onSuccess(Respond<Object> respond) {
                        Intrinsics.checkNotNullParameter(respond, "respond");
                        // Only the play holder receives this reply; getPlayLiveData exposes it.
                        getPlaySubject().setValue(respond);
                    }
                    
                    @Override
                    public void onError(Throwable e) {
                        Intrinsics.checkNotNullParameter(e, "e");
                        // Errors go to NetworkUtils.handleError with two callbacks: LoginRedirect,
                        // which calls this view model's postWelcomeMessage, and ToastMessage,
                        // which shows a string as a toast; which one runs, if any, is decided
                        // inside handleError.
                        NetworkUtils.handleError(e, new LoginRedirect(PersonalCenterViewModel.this), ToastMessage.INSTANCE);
                    }
                });
            } catch (JSONException jsonException) {
                // A JSON build failure is only logged: no request is sent, no toast is shown, and
                // the play holder keeps its value.
                Timber.e(jsonException);
            }
        } else {
            this.postWelcomeMessage();
        }
    }
    
    /**
     * Read-only view of the video list holder that loadVideoList fills.
     */
    public final LiveData<Respond<List<VideoInfo2>>> getVideoListLiveData() {
        return this.getVideoListSubject();
    }
    
    /**
     * Fetches the courseware list for the stored user and stores the Respond<List<VideoInfo2>>
     * reply as received.
     */
    public final void loadVideoList() {
        User currentUser;
        if ((currentUser = getCurrentUser()) != null) {
            this.getApiService().getCourseWareList(currentUser.getToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Respond<List<VideoInfo2>>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    Intrinsics.checkNotNullParameter(d, "d");
                }
                
                @Override
                public void onSuccess(Respond<List<VideoInfo2>> listResp) {
                    Intrinsics.checkNotNullParameter(listResp, "listResp");
                    getVideoListSubject().setValue(listResp);
                }
                
                @Override
                public void onError(Throwable e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    AppManager.showToast(NetworkUtils.getErrorMessage(e));
                }
            });
        } else {
            this.postWelcomeMessage();
        }
    }
    
    /**
     * Sends informUserPay with only the token supplied; no holder receives the reply, so observers
     * learn nothing of it.
     */
    public final void informUserPay() {
        User currentUser;
        if ((currentUser = getCurrentUser()) != null) {
            ApiService apiService = this.getApiService();
            String token = currentUser.getToken();
            ApiService.DefaultImpls.informUserPay$default(apiService, token, null, null, null, 14, null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Resp<Object>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    Intrinsics.checkNotNullParameter(d, "d");
                }
                
                @Override
                public void onSuccess(Resp<Object> t) {
                    Intrinsics.checkNotNullParameter(t, "t");
                    // Shows the server's message for every successful reply, since the reply code
                    // is not checked.
                    AppManager.showToast(t.getResMsg());
                }
                
                @Override
                public void onError(Throwable e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    AppManager.showToast(NetworkUtils.getErrorMessage(e));
                }
            });
        } else {
            this.postWelcomeMessage();
        }
    }
    
    /**
     * Read-only view of the play holder set by submitOperation.
     */
    public final LiveData<Respond<Object>> getPlayLiveData() {
        return this.getPlaySubject();
    }
    
    /**
     * Read-only view of the holder set by applyChangeSubject.
     */
    public final LiveData<Respond<String>> getSubjectChangeLiveData() {
        return this.getSubjectChangeSubject();
    }
    
    /**
     * Read-only view of the holder set by submitReview.
     */
    public final LiveData<Resp<String>> getReviewLiveData() {
        return this.getReviewSubject();
    }
    
    /**
     * Read-only view of the holder set by submitCheck; it is a different object from the review
     * holder.
     */
    public final LiveData<Resp<String>> getSubmitCheckLiveData() {
        return this.getSubmitCheckSubject();
    }
    
    /**
     * Calls isPay for the stored user and publishes the reply to the pay check holder with the
     * caller's destination as its data, so the observer gets back the destination it passed in. A
     * null destination throws at the check below.
     */
    public final void submitDestination(final String destination) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        final User currentUser;
        if ((currentUser = getCurrentUser()) != null) {
            ApiService apiService = this.getApiService();
            String sfzmhm = currentUser.getSfzmhm();
            String token = currentUser.getToken();
            // Here 28 is passed instead of 14, alongside the extra sfzmhm argument ahead of the
            // token.
            ApiService.DefaultImpls.isPay$default(apiService, sfzmhm, token, null, null, null, 28, null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Resp<String>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    Intrinsics.checkNotNullParameter(d, "d");
                }
                
                @Override
                public void onSuccess(Resp<String> resp) {
                    Intrinsics.checkNotNullParameter(resp, "resp");
                    // Rebuilds the reply keeping code and message but replacing the server's data
                    // with destination; for a reply with code C and message M and destination
                    // "home", the holder gets Resp(C, M, "home").
                    Resp newResp = new Resp(resp.getResCode(), resp.getResMsg(), destination);
                    getPayCheckSubject().setValue(newResp);
                }
                
                @Override
                public void onError(Throwable e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    AppManager.showToast(NetworkUtils.getErrorMessage(e));
                }
            });
        } else {
            this.postWelcomeMessage();
        }
    }
    
    /**
     * Read-only view of the pay check holder; its data is the destination given to
     * submitDestination, not data from the server.
     */
    public final LiveData<Resp<String>> getPayCheckLiveData() {
        return this.getPayCheckSubject();
    }
    
    public final LiveData<Resp<String>> getSubmitResultLiveData() {
        return this.getSubmitResultSubject();
    }
    
    /**
     * Reads the user from the repository on every call rather than caching it, so each request
     * method sees the currently stored user.
     */
    public final User getCurrentUser() {
        return this.getUserRepository().getUser();
    }
    
    public final LiveData<Resp<Object>> getCheckStudyLiveData() {
        return this.getCheckStudySubject();
    }
    
    public final LiveData<Resp<BookPick>> getBookPickLiveData() {
        return this.getBookPickSubject();
    }
    
    /**
     * Calls getRefreshPersonalPhoto with only the token supplied and stores the Resp<String> reply
     * without reading its code.
     */
    public final void fetchPersonalPhoto() {
        User currentUser;
        if ((currentUser = getCurrentUser()) != null) {
            ApiService apiService = this.getApiService();
            String token = currentUser.getToken();
            // The result goes to the personal photo holder, which getPersonalPhotoLiveData exposes.
            ApiService.DefaultImpls.getRefreshPersonalPhoto$default(apiService, token, null, null, null, 14, null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Resp<String>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    Intrinsics.checkNotNullParameter(d, "d");
                }
                
                @Override
                public void onSuccess(Resp<String> stringResp) {
                    Intrinsics.checkNotNullParameter(stringResp, "stringResp");
                    getPersonalPhotoSubject().setValue(stringResp);
                }
                
                @Override
                public void onError(Throwable e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    AppManager.showToast(NetworkUtils.getErrorMessage(e));
                }
            });
        } else {
            this.postWelcomeMessage();
        }
    }
    
    public final LiveData<Resp<String>> getPersonalPhotoLiveData() {
        return this.getPersonalPhotoSubject();
    }
    
    /**
     * Overrides the base loadData to clear the user repository and load nothing; request methods
     * called afterward look the user up again through getCurrentUser.
     */
    @Override
    public void loadData() {
        this.getUserRepository().clear();
    }
    
    /**
     * Each private getter forces its lazy field, creating the holder on first use, and casts the
     * untyped Lazy value; the cast holds because each field's factory returns a MutableLiveData of
     * the declared type.
     */
    private final MutableLiveData<Resp<String>> getPersonalPhotoSubject() {
        return (MutableLiveData)this.personalPhotoSubject.getValue();
    }
    
    private final MutableLiveData<Resp<BookPick>> getBookPickSubject() {
        return (MutableLiveData)this.bookPickSubject.getValue();
    }
    
    private final MutableLiveData<Resp<Object>> getCheckStudySubject() {
        return (MutableLiveData)this.checkStudySubject.getValue();
    }
    
    private final MutableLiveData<Resp<String>> getPayCheckSubject() {
        return (MutableLiveData)this.payCheckSubject.getValue();
    }
    
    private final MutableLiveData<Respond<Object>> getPlaySubject() {
        return (MutableLiveData)this.playSubject.getValue();
    }
    
    private final MutableLiveData<Respond<String>> getSubjectChangeSubject() {
        return (MutableLiveData)this.subjectChangeSubject.getValue();
    }
    
    private final MutableLiveData<Resp<String>> getReviewSubject() {
        return (MutableLiveData)this.reviewSubject.getValue();
    }
    
    private final MutableLiveData<Resp<String>> getSubmitCheckSubject() {
        return (MutableLiveData)this.submitCheckSubject.getValue();
    }
    
    private final MutableLiveData<Respond<List<VideoInfo2>>> getVideoListSubject() {
        return (MutableLiveData)this.videoListSubject.getValue();
    }
    
    private final MutableLiveData<Resp<String>> getSubmitResultSubject() {
        return (MutableLiveData)this.submitResultSubject.getValue();
    }
    
    /**
     * Shared by getActionsLiveData and the callback in loadActionList, so both reach the same
     * instance.
     */
    private final MutableLiveData<Respond<List<Action>>> getActionsSubject() {
        return (MutableLiveData)this.actionsSubject.getValue();
    }

}
