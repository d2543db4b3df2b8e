package app.ui;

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

/**
 * Each request needs a logged-in user. With none, no request is sent and postWelcomeMessage runs
 * instead.
 */
public final class OrderViewModel extends BaseViewModel{
	/**
	 * The holder is built on first access and then reused, so the LiveData handed out and the
	 * callbacks that post results share one instance.
	 */
	private final Lazy courseDetailSource$delegate=LazyKt.lazy(CourseDetailFactory.INSTANCE);
	private d2.l_2<Resp<CourseDetail>> courseDetailSource(){
		return (d2.l_2)courseDetailSource$delegate.getValue();
	}
	private final Lazy classOrdersSource$delegate=LazyKt.lazy(ClassOrdersFactory.INSTANCE);
	private d2.l_2<Resp<List<ClassOrder>>> classOrdersSource(){
		return (d2.l_2)classOrdersSource$delegate.getValue();
	}
	private final Lazy payResultSource$delegate=LazyKt.lazy(PayResultFactory.INSTANCE);
	private d2.l_2<Resp<String>> payResultSource(){
		return (d2.l_2)payResultSource$delegate.getValue();
	}
	@Override
	public void loadData(){
		getUserRepository().loadUser();
	}
	public final void loadClassOrders(String tid,String cid){
		mc.a_2.b("getClassOders:tid->%s\tcid->%s",new Object[]{ tid,cid});
		User user=getUserRepository().getUser();
		if(user!=null){
			// A failed request only shows a message, and the class orders holder keeps its last
			// value.
			ApiService.ApiDefaults.queryXcjy(getPostRepository(),user.getToken(),tid,cid,null,null,null,56,null).k(y9.a_2.b()).h(j9.b_2.c()).a(new k9.l_2<Resp<List<ClassOrder>>>(){
				@Override
				public void a(Throwable e){
					AppManager.showMessage(NetworkUtils.getErrorMessage(e));
				}
				@Override
				public void b(Disposable d){
				}
				@Override
				public void c(Resp<List<ClassOrder>> listResp){
					// Reaches the private holder through the static bridge below.
					OrderViewModel.access$classOrdersSource(OrderViewModel.this).n(listResp);
				}
			} );
		}else {
			postWelcomeMessage();
		}
	}
	public final LiveData<Resp<List<ClassOrder>>> getClassOrders(){
		return classOrdersSource();
	}
	public final void loadCourseDetail(){
		User user=getUserRepository().getUser();
		if(user!=null){
			ApiService.ApiDefaults.getCourseDetail(getPostRepository(),user.getToken(),null,null,null,14,null).k(y9.a_2.b()).h(j9.b_2.c()).a(new k9.l_2<Resp<CourseDetail>>() {
				@Override
				public void a(Throwable e){
					AppManager.showMessage(NetworkUtils.getErrorMessage(e));
				}
				@Override
				public void b(Disposable d){
				}
				@Override
				public void c(Resp<CourseDetail> courseDetailResp){
					OrderViewModel.access$courseDetailSource(OrderViewModel.this).n(courseDetailResp);
				}
			} );
		}else {
			postWelcomeMessage();
		}
	}
	public final LiveData<Resp<CourseDetail>> getCourseDetail(){
		return courseDetailSource();
	}
	public final User getUser(){
		return getUserRepository().getUser();
	}
	public final LiveData<Resp<String>> getPayResult(){
		return payResultSource();
	}
	/**
	 * The order id is sent with the current user's token. A failure posts nothing to getPayResult
	 * and only shows a message.
	 */
	public final void payOrder(String orderId){
		User user=getUserRepository().getUser();
		if(user!=null){
			ApiService.ApiDefaults.submitXcjy(getPostRepository(),user.getToken(),orderId,null,null,null,28,null).k(y9.a_2.b()).h(j9.b_2.c()).a(new k9.l_2<Resp<String>>() {
				@Override
				public void a(Throwable e){
					AppManager.showMessage(NetworkUtils.getErrorMessage(e));
				}

				@Override
				public void b(Disposable d){
				}

				@Override
				public void c(Resp<String> resp){
					OrderViewModel.access$payResultSource(OrderViewModel.this).n(resp);

				}
			} );
		}else {postWelcomeMessage();}

	}

	/**
	 * Static bridges that the anonymous callbacks use to reach the private lazy holders.
	 */
	public static final d2.l_2 access$classOrdersSource(OrderViewModel $this) {
		return $this.classOrdersSource();
	}

	public static final d2.l_2 access$courseDetailSource(OrderViewModel $this) {
		return $this.courseDetailSource();
	}

	public static final d2.l_2 access$payResultSource(OrderViewModel $this) {
		return $this.payResultSource();
	}

}
