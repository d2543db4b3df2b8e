package app.ui;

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

/**
 * Loads delivery areas and the current book pick for the signed-in user, and submits a new pick.
 */
public final class AreaBookViewModel extends BaseViewModel {
    private final Lazy pickLiveData;
    private final Lazy areaLiveData;

    public AreaBookViewModel() {
        super();
        // Both holders are created lazily from the factories, so no LiveData exists until it is
        // first read.
        this.pickLiveData = LazyKt.lazy(BookPickLiveDataFactory.INSTANCE);
        this.areaLiveData = LazyKt.lazy(AreaLiveDataFactory.INSTANCE);
    }

    @Override
    public void loadData() {
        getUserRepository().refresh();
    }

    /**
     * Fetches the area list. With no signed-in user, a welcome message is posted and no request is
     * sent.
     */
    public final void loadAreas() {
        User user = getUserRepository().getUser();
        if (user != null) {
            ApiService api = getPostRepository();
            String token = user.getToken();
            // Only the token is passed. The trailing 14 and null are the mask and marker for the
            // defaults helper, which fills in the three nulled arguments.
            k9.k_2 areaList = ApiService.ApiDefaults.areaList(api, token, null, null, null, 14, null);
            // Subscription runs on y9.a_2.b() and results arrive on j9.b_2.c(); the callbacks
            // write LiveData, so that is where they should run.
            areaList.k(y9.a_2.b()).h(j9.b_2.c()).a(new k9.l_2<Resp<List<Area>>>() {
                @Override
                public void a(Throwable e) {
                    la.h_2.e(e, "e");
                    app.util.AppManager.showToast(app.util.NetworkUtils.getErrorMessage(e));
                }

                @Override
                public void c(Resp<List<Area>> t) {
                    la.h_2.e(t, "t");
                    if (t.isOk()) {
                        List<? extends Area> list = t.getResult();
                        // An OK response with a null result leaves the previous list unchanged and
                        // does not clear it.
                        if (list != null) {
                            // The list is passed through CollectionsKt.r before it is posted to the holder.
                            areaList().n(CollectionsKt.r(list));
                            return;
                        }
                        return;
                    }
                    // Special codes are treated like a missing session and lead to the welcome
                    // flow rather than showing the server message.
                    if (t.isSpecialCode()) {
                        postWelcomeMessage();
                    } else {
                        app.util.AppManager.showMessage(t.getResMsg());
                    }
                }

                @Override
                public void b(Disposable d) {
                    la.h_2.e(d, "d");
                }
            });
        } else {
            postWelcomeMessage();
        }
    }

    /**
     * Fetches the user's current book pick. A null result on success leaves the existing value in
     * place.
     */
    public final void loadBookPick() {
        User user = getUserRepository().getUser();
        if (user != null) {
            ApiService api = getPostRepository();
            String token = user.getToken();
            k9.k_2 bookDetail = ApiService.ApiDefaults.bookDetail(api, token, null, null, null, 14, null);
            bookDetail.k(y9.a_2.b()).h(j9.b_2.c()).a(new k9.l_2<Resp<BookPick>>() {
                @Override
                public void a(Throwable e) {
                    la.h_2.e(e, "e");
                    app.util.AppManager.showToast(app.util.NetworkUtils.getErrorMessage(e));
                }

                @Override
                public void c(Resp<BookPick> t) {
                    la.h_2.e(t, "t");
                    if (t.isOk()) {
                        BookPick result = t.getResult();
                        if (result != null) {
                            bookPick().n(result);
                        }
                    } else if (t.isSpecialCode()) {
                        postWelcomeMessage();
                    } else {
                        app.util.AppManager.showMessage(t.getResMsg());
                    }
                }

                @Override
                public void b(Disposable d) {
                    la.h_2.e(d, "d");
                }
            });
        } else {
            postWelcomeMessage();
        }
    }

    public final d2.l_2<List<Area>> areaList() {
        return (d2.l_2<List<Area>>) (d2.l_2<?>) areaLiveData.getValue();
    }

    public final d2.l_2<BookPick> bookPick() {
        return (d2.l_2<BookPick>) (d2.l_2<?>) pickLiveData.getValue();
    }

    /**
     * Submits a pick. jsfs and date are checked as non-null, but address is not checked and may be
     * null.
     */
    public final void submitBookPick(String jsfs, String address, String date) {
        la.h_2.e(jsfs, "jsfs");
        la.h_2.e(date, "date");
        User user = getUserRepository().getUser();
        if (user != null) {
            ApiService api = getPostRepository();
            String token = user.getToken();
            k9.k_2 submitSendBook = ApiService.ApiDefaults.submitSendBook(api, token, null, null, null, jsfs, address, date, 14, null);
            submitSendBook.k(y9.a_2.b()).h(j9.b_2.c()).a(new k9.l_2<Resp<Object>>() {
                @Override
                public void a(Throwable e) {
                    la.h_2.e(e, "e");
                    app.util.AppManager.showToast(app.util.NetworkUtils.getErrorMessage(e));
                }

                @Override
                public void c(Resp<Object> t) {
                    la.h_2.e(t, "t");
                    if (t.isOk()) {
                        // After a successful submit, the pick is reloaded so observers see the
                        // stored state, and then the server message is shown.
                        loadBookPick();
                        app.util.AppManager.showMessage(t.getResMsg());
                    } else if (t.isSpecialCode()) {
                        postWelcomeMessage();
                    } else {
                        app.util.AppManager.showMessage(t.getResMsg());
                    }
                }

                @Override
                public void b(Disposable d) {
                    la.h_2.e(d, "d");
                }
            });
        } else {
            postWelcomeMessage();
        }
    }
}
