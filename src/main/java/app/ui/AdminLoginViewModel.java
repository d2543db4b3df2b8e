/*
 * Drives an admin login screen: login sends the id and password through the API service on an IO
 * thread and delivers the reply on the main thread into one lazily created LiveData, which screens
 * read through getAdminLiveData. A failed request leaves that LiveData untouched and only shows an
 * error message built from the throwable. saveAdmin tags crash reports with the admin id, then
 * hands the admin to the user repository.
 */
package app.ui;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.LiveData;

import com.example.sj.aobo.beginnerappasversion.model.entity.Admin;
import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;
import com.example.sj.aobo.beginnerappasversion.viewmodel.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import io.reactivex.disposables.Disposable;

import androidx.lifecycle.MutableLiveData;

import com.tencent.bugly.crashreport.CrashReport;

import util.AppManager;
import util.NetworkUtils;

public final class AdminLoginViewModel extends BaseViewModel {
    /**
     * AdminRespFactory builds the holder on the first getValue, and the lazy reuses it afterwards,
     * so every getter returns the same instance.
     */
    private final Lazy adminLazy = LazyKt.lazy(AdminRespFactory.INSTANCE);

    /**
     * Static accessor that lets the anonymous observer in login reach the private getter.
     */
    public static final MutableLiveData adminDataOf(AdminLoginViewModel viewModel) {
        return viewModel.getAdminData();
    }

    private final MutableLiveData<Resp<Admin>> getAdminData() {
        return (MutableLiveData<Resp<Admin>>)this.adminLazy.getValue();
    }

    @Override
    public void loadData() {
        (this.getUserRepository()).loadAdmin();
    }

    public final LiveData<Resp<Admin>> getAdminLiveData() {
        return this.getAdminData();
    }

    public final void login(String id, String pwd) {
        this.getApiService().loginAdmin(id, pwd).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Resp<Admin>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(Resp<Admin> adminResp) {
                // setValue is allowed here because observeOn moved delivery to the main thread.
                AdminLoginViewModel.adminDataOf(AdminLoginViewModel.this).setValue(adminResp);
            }

            @Override
            public void onError(Throwable e) {
                AppManager.showMessage(NetworkUtils.getErrorMessage(e));
            }
        });
    }

    public final void saveAdmin(Admin admin) {
        CrashReport.setUserId(admin.getId());
        this.getUserRepository().saveAdmin(admin);
    }
}
