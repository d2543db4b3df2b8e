/*
 * Loads the current user's site-study records. loadSiteStudy sends the stored user's token to the
 * API on an IO thread and publishes the list response on the main thread into one lazily created
 * LiveData, read through getSiteStudyLiveData. With no stored user it skips the request and posts
 * the welcome message, and a failed request only shows an error message.
 */
package app.ui;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.LiveData;

import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;
import com.example.sj.aobo.beginnerappasversion.model.entity.SiteStudyDetail;
import com.example.sj.aobo.beginnerappasversion.model.entity.User;
import com.example.sj.aobo.beginnerappasversion.viewmodel.BaseViewModel;

import java.util.List;

import app.api.ApiService;

import kotlin.Lazy;
import kotlin.LazyKt;

import io.reactivex.disposables.Disposable;

import androidx.lifecycle.MutableLiveData;

import util.AppManager;
import util.NetworkUtils;

public final class SiteStudyViewModel extends BaseViewModel {
    /**
     * SiteStudyListFactory creates the holder on the first access, and every later call shares it.
     */
    private final Lazy siteStudyLazy = LazyKt.lazy(SiteStudyListFactory.INSTANCE);

    /**
     * Static accessor that lets the anonymous observer in loadSiteStudy set the private holder.
     */
    public static final MutableLiveData siteStudyDataOf(SiteStudyViewModel viewModel) {
        return viewModel.getSiteStudyData();
    }

    private final MutableLiveData<Resp<List<SiteStudyDetail>>> getSiteStudyData() {
        return (MutableLiveData<Resp<List<SiteStudyDetail>>>)this.siteStudyLazy.getValue();
    }

    @Override
    public void loadData() {
        (this.getUserRepository()).loadUser();
    }

    public final LiveData<Resp<List<SiteStudyDetail>>> getSiteStudyLiveData() {
        return this.getSiteStudyData();
    }

    public final void loadSiteStudy() {
        User user = this.getUserRepository().getUser();
        // A null user means there is no token to send, so the else branch runs instead of a
        // request.
        if (user != null) {
            // 14: the three trailing optional arguments take their defaults
            ApiService.DefaultImpls.getSiteStudyRecord$default(this.getApiService(), user.getToken(), null, null, null, 14, null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Resp<List<SiteStudyDetail>>>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onSuccess(Resp<List<SiteStudyDetail>> listResp) {
                    // The whole response is stored, including an unsuccessful one; observeOn put
                    // this call on the main thread, where setValue is allowed.
                    SiteStudyViewModel.siteStudyDataOf(SiteStudyViewModel.this).setValue(listResp);
                }

                @Override
                public void onError(Throwable e) {
                    // Only errors reaching the observer land here; the LiveData keeps whatever
                    // value it had.
                    AppManager.showMessage(NetworkUtils.getErrorMessage(e));
                }
            });
        } else {
            this.postWelcomeMessage();
        }

    }
}
