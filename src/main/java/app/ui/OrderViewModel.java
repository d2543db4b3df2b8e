/*
 * View model for the order screens: it loads a user's class orders and course detail, and submits
 * an order payment, through ApiService, each time using the current user's token from the user
 * repository. Each request runs on the io scheduler and delivers its response on the main thread
 * into one of three lazily created MutableLiveData holders. The getters expose those holders as
 * read-only LiveData, and a failure only shows a message and leaves the holder unchanged. With no
 * logged-in user, each of these methods posts the welcome message instead of making a request.
 */
package app.ui;

import timber.log.Timber;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.LiveData;

import com.example.sj.aobo.beginnerappasversion.model.entity.ClassOrder;
import com.example.sj.aobo.beginnerappasversion.model.entity.CourseDetail;
import com.example.sj.aobo.beginnerappasversion.model.entity.Resp;
import com.example.sj.aobo.beginnerappasversion.model.entity.User;
import com.example.sj.aobo.beginnerappasversion.viewmodel.BaseViewModel;

import java.util.List;

import app.api.ApiService;
import kotlin.Lazy;
import kotlin.LazyKt;
import io.reactivex.disposables.Disposable;
import util.AppManager;
import util.NetworkUtils;

public final class OrderViewModel extends BaseViewModel{
	/**
	 * Holders are built on first access by the factory singletons, so a result that is never read
	 * or set never allocates its LiveData.
	 */
	private final Lazy courseDetailSourceDelegate=LazyKt.lazy(CourseDetailFactory.INSTANCE);
	private MutableLiveData<Resp<CourseDetail>> courseDetailSource(){
		return (MutableLiveData)courseDetailSourceDelegate.getValue();
	}
	private final Lazy classOrdersSourceDelegate=LazyKt.lazy(ClassOrdersFactory.INSTANCE);
	private MutableLiveData<Resp<List<ClassOrder>>> classOrdersSource(){
		return (MutableLiveData)classOrdersSourceDelegate.getValue();
	}
	private final Lazy payResultSourceDelegate=LazyKt.lazy(PayResultFactory.INSTANCE);
	private MutableLiveData<Resp<String>> payResultSource(){
		return (MutableLiveData)payResultSourceDelegate.getValue();
	}
	@Override
	public void loadData(){
		getUserRepository().loadUser();
	}
	public final void loadClassOrders(String tid,String cid){
		Timber.d("getClassOders:tid->%s\tcid->%s", tid, cid);
		User user=getUserRepository().getUser();
		if(user!=null){
			// Delivering on the main thread matters because onSuccess calls setValue, which
			// LiveData allows only on the main thread.
			ApiService.DefaultImpls.queryXcjy$default(getApiService(),user.getToken(),tid,cid,null,null,null,56,null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Resp<List<ClassOrder>>>(){
				@Override
				public void onError(Throwable e){
					// On failure the previous value stays in the holder, so observers are not
					// notified; only a message is shown.
					AppManager.showMessage(NetworkUtils.getErrorMessage(e));
				}
				@Override
				public void onSubscribe(Disposable d){
				}
				@Override
				public void onSuccess(Resp<List<ClassOrder>> listResp){
					classOrdersSource().setValue(listResp);
				}
			} );
		}else {
			postWelcomeMessage();
		}
	}
	/**
	 * Typed as LiveData so observers cannot set values; the same instance is returned on every
	 * call.
	 */
	public final LiveData<Resp<List<ClassOrder>>> getClassOrders(){
		return classOrdersSource();
	}
	public final void loadCourseDetail(){
		User user=getUserRepository().getUser();
		if(user!=null){
			ApiService.DefaultImpls.jxd$default(getApiService(),user.getToken(),null,null,null,14,null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Resp<CourseDetail>>() {
				@Override
				public void onError(Throwable e){
					AppManager.showMessage(NetworkUtils.getErrorMessage(e));
				}
				@Override
				public void onSubscribe(Disposable d){
				}
				@Override
				public void onSuccess(Resp<CourseDetail> courseDetailResp){
					courseDetailSource().setValue(courseDetailResp);
				}
			} );
		}else {
			postWelcomeMessage();
		}
	}
	public final LiveData<Resp<CourseDetail>> getCourseDetail(){
		return courseDetailSource();
	}
	/**
	 * Null when no user is loaded, the same condition that makes the load and pay methods post the
	 * welcome message.
	 */
	public final User getUser(){
		return getUserRepository().getUser();
	}
	public final LiveData<Resp<String>> getPayResult(){
		return payResultSource();
	}
	public final void payOrder(String orderId){
		User user=getUserRepository().getUser();
		if(user!=null){
			ApiService.DefaultImpls.submitXcjy$default(getApiService(),user.getToken(),orderId,null,null,null,28,null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Resp<String>>() {
				@Override
				public void onError(Throwable e){
					AppManager.showMessage(NetworkUtils.getErrorMessage(e));
				}

				@Override
				public void onSubscribe(Disposable d){
				}

				@Override
				public void onSuccess(Resp<String> resp){
					payResultSource().setValue(resp);

				}
			} );
		}else {postWelcomeMessage();}

	}

}
