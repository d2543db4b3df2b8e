/*
 * Runs a student registration form. Each load method fetches one lookup list (school locations,
 * identity-number types, schools, training types, progress) on an IO thread and publishes it on
 * the main thread into its own lazily created LiveData. uploadStudent encodes the head photo file
 * as Base64 in the background, builds a JSON body from the form fields and that string, and posts
 * it. A Boolean flag LiveData is true while the upload runs, and the reply reaches the pair
 * LiveData through IdRespObserver. Every failure only shows an error message and leaves the
 * LiveData values as they were.
 */
package app.ui;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.sj.aobo.beginnerappasversion.model.entity.Item;
import com.example.sj.aobo.beginnerappasversion.model.entity.Respond;

import java.io.File;
import java.util.List;

import app.api.ApiService;

import org.koin.java.KoinJavaComponent;

import encoding.Base64File;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import io.reactivex.disposables.Disposable;

import androidx.lifecycle.MutableLiveData;

import org.json.JSONException;
import org.json.JSONObject;

import util.AppManager;
import util.NetworkUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class StudentViewModel extends ViewModel {
    /**
     * Resolved from Koin when the view model is constructed and used for every request in this
     * class.
     */
    private final ApiService api = KoinJavaComponent.get(ApiService.class);
    /**
     * Pair of the submitted id and the server's reply string, filled by IdRespObserver.
     */
    private final Lazy pairData = LazyKt.lazy(PairRespFactory.INSTANCE);
    /**
     * Loading flag: set true when uploadStudent subscribes and false when the upload ends.
     */
    private final Lazy flagData = LazyKt.lazy(FlagFactory.INSTANCE);
    /**
     * Each list holder here is created on first access by its factory and has no value until its
     * load method succeeds.
     */
    private final Lazy idNumberTypes = LazyKt.lazy(IdNumberTypeListFactory.INSTANCE);
    private final Lazy trainTypes = LazyKt.lazy(TrainTypeListFactory.INSTANCE);
    private final Lazy schools = LazyKt.lazy(SchoolListFactory.INSTANCE);

    private final Lazy schoolLocations = LazyKt.lazy(SchoolLocationListFactory.INSTANCE);

    private final Lazy progressItems = LazyKt.lazy(ProgressListFactory.INSTANCE);

    // Builds the JSON registration body from the form fields and the encoded head photo
    private static final SingleSource postStudentInfo(String id, String idType, String name, String sex, String phone, String linkAddress, String trainType, int payType, String schoolId, String deptId, String password, String progress, StudentViewModel viewModel, String studentHeadBase64) throws JSONException {
        // Keys are the request's field names; with Android's org.json, putting a null value
        // removes the key, so a null field is left out of the body rather than sent as null.
        JSONObject json = new JSONObject();
        json.put("idNumber", id);
        json.put("idNumberType", idType);
        json.put("userRealName", name);
        json.put("sex", sex);
        json.put("linkPhone", phone);
        json.put("linkAddress", linkAddress);
        json.put("trainType", trainType);
        // payType goes in as a JSON number, e.g. 2 becomes "payType":2, while the other fields are
        // strings.
        json.put("payType", payType);
        json.put("schoolId", schoolId);
        json.put("teachDept", deptId);
        json.put("password", password);
        json.put("progress", progress);
        json.put("studentHeadBase64", studentHeadBase64);
        String jsonString = json.toString();
        // The body is sent with a JSON content type and a UTF-8 charset.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonString);
        ApiService service = viewModel.api;
        // Returns the request without subscribing; it runs only when the enclosing chain
        // subscribes.
        return service.regist(body);
    }

    /**
     * Called from doOnSubscribe, so it runs on the thread that called uploadStudent.
     */
    private static final void showLoading(StudentViewModel viewModel, Disposable d) {
        viewModel.getFlagData().setValue(true);
    }

    /**
     * Called from doFinally on the main thread after success, error or disposal.
     */
    private static final void hideLoading(StudentViewModel viewModel) {
        viewModel.getFlagData().setValue(false);
    }

    /**
     * Static accessor that lets IdRespObserver, a separate class, set the private pair holder.
     */
    public static final MutableLiveData pairDataOf(StudentViewModel viewModel) {
        return viewModel.getPairData();
    }

    private final MutableLiveData<Respond<Pair<String, String>>> getPairData() {
        return (MutableLiveData<Respond<Pair<String, String>>>)this.pairData.getValue();
    }

    private final MutableLiveData<Boolean> getFlagData() {
        return (MutableLiveData<Boolean>)this.flagData.getValue();
    }

    /**
     * Encodes the file with Base64File; it runs inside fromCallable in uploadStudent, so the file
     * is read on the IO scheduler rather than the main thread.
     */
    private static final String readBase64(File file) {
        return new Base64File(file, false).encode();
    }

    /**
     * The five load methods share one pattern: request on io, deliver on main, then either store
     * the response in their own holder or show the error message.
     */
    public final void loadSchoolLocations() {
        this.api.getSchoolLocationList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Respond<List<Item>>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(Respond<List<Item>> t) {
                // The response is stored as received, whether or not the server flagged it
                // successful.
                StudentViewModel.this.getSchoolLocations().setValue(t);
            }

            @Override
            public void onError(Throwable e) {
                AppManager.showMessage(NetworkUtils.getErrorMessage(e));
            }
        });
    }

    /**
     * Returned as MutableLiveData, so callers can also set or replace the list.
     */
    public final MutableLiveData<Respond<List<Item>>> getSchoolLocations() {
        return (MutableLiveData<Respond<List<Item>>>)this.schoolLocations.getValue();
    }

    public final void loadIdNumberTypes() {
        this.api.getIdNumberTypeList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Respond<List<Item>>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(Respond<List<Item>> t) {
                StudentViewModel.this.getIdNumberTypes().setValue(t);
            }

            @Override
            public void onError(Throwable e) {
                AppManager.showMessage(NetworkUtils.getErrorMessage(e));
            }
        });
    }

    public final MutableLiveData<Respond<List<Item>>> getIdNumberTypes() {
        return (MutableLiveData<Respond<List<Item>>>)this.idNumberTypes.getValue();
    }

    /**
     * Read-only views of the pair and flag holders for observers.
     */
    public final LiveData<Respond<Pair<String, String>>> getPairLiveData() {
        return this.getPairData();
    }

    public final LiveData<Boolean> getFlagLiveData() {
        return this.getFlagData();
    }

    public final void loadSchools() {
        this.api.getSchoolList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Respond<List<Item>>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(Respond<List<Item>> t) {
                StudentViewModel.this.getSchools().setValue(t);
            }

            @Override
            public void onError(Throwable e) {
                AppManager.showMessage(NetworkUtils.getErrorMessage(e));
            }
        });
    }

    public final MutableLiveData<Respond<List<Item>>> getSchools() {
        return (MutableLiveData<Respond<List<Item>>>)this.schools.getValue();
    }

    public final void loadTrainTypes() {
        this.api.getTrainTypeList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Respond<List<Item>>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(Respond<List<Item>> t) {
                StudentViewModel.this.getTrainTypes().setValue(t);
            }

            @Override
            public void onError(Throwable e) {
                AppManager.showMessage(NetworkUtils.getErrorMessage(e));
            }
        });
    }

    public final MutableLiveData<Respond<List<Item>>> getTrainTypes() {
        return (MutableLiveData<Respond<List<Item>>>)this.trainTypes.getValue();
    }

    public final void loadProgress() {
        this.api.getProgress().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Respond<List<Item>>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(Respond<List<Item>> t) {
                StudentViewModel.this.getProgressItems().setValue(t);
            }

            @Override
            public void onError(Throwable e) {
                AppManager.showMessage(NetworkUtils.getErrorMessage(e));
            }
        });
    }

    public final MutableLiveData<Respond<List<Item>>> getProgressItems() {
        return (MutableLiveData<Respond<List<Item>>>)this.progressItems.getValue();
    }

    // Encodes the photo in the background, then posts the registration; the flag tracks loading
    public final void uploadStudent(String id, String idType, String name, String sex, String phone, String linkAddress, String trainType, int payType, String schoolId, String deptId, String password, String progress, File file) {
        // fromCallable defers the encoding until subscription, and an exception thrown while
        // reading the file travels down the chain to IdRespObserver.onError.
        Single<String> source = Single.fromCallable(() -> readBase64(file));
        // subscribeOn(io) moves both the file read and the request off the main thread.
        // doOnSubscribe sits below subscribeOn, so showLoading's setValue runs on the caller's
        // thread and uploadStudent must be called on the main thread. doFinally comes after
        // observeOn and clears the flag on the main thread, whether the upload succeeds or fails.
        source.flatMap(new StudentUploadFunction(id, idType, name, sex, phone, linkAddress, trainType, payType, schoolId, deptId, password, progress, this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(d -> showLoading(this, d)).doFinally(() -> hideLoading(this)).subscribe(new IdRespObserver(id, this));
    }
    /**
     * Public static entry to the private body builder for code outside this class; it passes every
     * argument through unchanged.
     */
    public static SingleSource buildUploadRequest(String id, String idType, String name, String sex, String phone, String linkAddress, String trainType, int payType, String schoolId, String deptId, String password, String progress, StudentViewModel viewModel, String studentHeadBase64) throws JSONException {
        return postStudentInfo(id, idType, name, sex, phone, linkAddress, trainType, payType, schoolId, deptId, password, progress, viewModel, studentHeadBase64);
    }
}
