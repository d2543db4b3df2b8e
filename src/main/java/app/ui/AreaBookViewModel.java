/*
 * Loads area and book-pick data for the logged-in user, publishes it through two lazily created
 * LiveData holders, and submits a new pick. Each request reads the user from the repository first;
 * with no user it only calls postWelcomeMessage. Requests run on the io scheduler, and their
 * callbacks either fill a holder, call postWelcomeMessage when the response carries the special
 * code, or show the response message. A successful submit calls loadBookPick again, so the pick
 * holder is refreshed after each accepted submit.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.collections.CollectionsKt;

import app.api.ApiService;

import com.example.sj.aobo.beginnerappasversion.model.entity.Area;
import com.example.sj.aobo.beginnerappasversion.model.entity.BookPick;
import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;
import com.example.sj.aobo.beginnerappasversion.model.entity.User;
import com.example.sj.aobo.beginnerappasversion.viewmodel.BaseViewModel;

import java.util.List;

import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AreaBookViewModel extends BaseViewModel {
    /**
     * Created by BookPickLiveDataFactory on the first bookPick() call and reused afterwards.
     */
    private final Lazy pickLiveData;
    /**
     * Created by AreaLiveDataFactory on the first areaList() call; typed as a raw Lazy, so
     * areaList() casts the value.
     */
    private final Lazy areaLiveData;

    public AreaBookViewModel() {
        super();
        this.pickLiveData = LazyKt.lazy(BookPickLiveDataFactory.INSTANCE);
        this.areaLiveData = LazyKt.lazy(AreaLiveDataFactory.INSTANCE);
    }

    @Override
    public void loadData() {
        // Only refreshes the user repository; areas and picks are fetched by their own methods.
        getUserRepository().refresh();
    }

    public final void loadAreas() {
        User user = getUserRepository().getUser();
        if (user != null) {
            ApiService api = getApiService();
            String token = user.getToken();
            // The token is the only user value sent with this request.
            Single areaList = ApiService.DefaultImpls.areaList$default(api, token, null, null, null, 14, null);
            // Subscription runs on Schedulers.io() and results arrive on AndroidSchedulers.mainThread(); the callbacks
            // write LiveData, so that is where they should run.
            areaList.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Resp<List<Area>>>() {
                @Override
                public void onError(Throwable e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    // Any transport or parse failure ends here as a toast; the holder keeps its
                    // previous value.
                    util.AppManager.showToast(util.NetworkUtils.getErrorMessage(e));
                }

                @Override
                public void onSuccess(Resp<List<Area>> t) {
                    Intrinsics.checkNotNullParameter(t, "t");
                    if (t.isOk()) {
                        List<? extends Area> list = t.getResult();
                        // An OK response with a null result leaves the holder unchanged, just as a
                        // failed one does.
                        if (list != null) {
                            // The list is copied before it is posted to the holder.
                            areaList().setValue(CollectionsKt.toList(list));
                            return;
                        }
                        return;
                    }
                    // A non-OK response splits in two: the special code leads to
                    // postWelcomeMessage, anything else shows the server's message.
                    if (t.isSpecialCode()) {
                        postWelcomeMessage();
                    } else {
                        util.AppManager.showMessage(t.getResMsg());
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
     * Same user check and response handling as loadAreas, but for the single pick object.
     */
    public final void loadBookPick() {
        User user = getUserRepository().getUser();
        if (user != null) {
            ApiService api = getApiService();
            String token = user.getToken();
            Single bookDetail = ApiService.DefaultImpls.bookDetail$default(api, token, null, null, null, 14, null);
            bookDetail.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Resp<BookPick>>() {
                @Override
                public void onError(Throwable e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    util.AppManager.showToast(util.NetworkUtils.getErrorMessage(e));
                }

                @Override
                public void onSuccess(Resp<BookPick> t) {
                    Intrinsics.checkNotNullParameter(t, "t");
                    if (t.isOk()) {
                        BookPick result = t.getResult();
                        if (result != null) {
                            // Unlike areaList, the pick object is set as received, with no copy.
                            bookPick().setValue(result);
                        }
                    } else if (t.isSpecialCode()) {
                        postWelcomeMessage();
                    } else {
                        util.AppManager.showMessage(t.getResMsg());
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
     * The double cast through MutableLiveData<?> is needed because the Lazy is raw and the
     * factory's element type is List<? extends Area>; it is unchecked, so the holder must only
     * ever get Area lists.
     */
    public final MutableLiveData<List<Area>> areaList() {
        return (MutableLiveData<List<Area>>) (MutableLiveData<?>) areaLiveData.getValue();
    }

    public final MutableLiveData<BookPick> bookPick() {
        return (MutableLiveData<BookPick>) (MutableLiveData<?>) pickLiveData.getValue();
    }

    /**
     * jsfs and date must be non-null, while address is passed on unchecked and may be null.
     */
    public final void submitBookPick(String jsfs, String address, String date) {
        Intrinsics.checkNotNullParameter(jsfs, "jsfs");
        Intrinsics.checkNotNullParameter(date, "date");
        User user = getUserRepository().getUser();
        if (user != null) {
            ApiService api = getApiService();
            String token = user.getToken();
            Single submitSendBook = ApiService.DefaultImpls.submitSendBook$default(api, token, null, null, null, jsfs, address, date, 14, null);
            submitSendBook.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Resp<Object>>() {
                @Override
                public void onError(Throwable e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    util.AppManager.showToast(util.NetworkUtils.getErrorMessage(e));
                }

                @Override
                public void onSuccess(Resp<Object> t) {
                    Intrinsics.checkNotNullParameter(t, "t");
                    if (t.isOk()) {
                        // loadBookPick starts its own async request, so the message below shows
                        // before the refreshed pick arrives.
                        loadBookPick();
                        util.AppManager.showMessage(t.getResMsg());
                    } else if (t.isSpecialCode()) {
                        postWelcomeMessage();
                    } else {
                        util.AppManager.showMessage(t.getResMsg());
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
}
