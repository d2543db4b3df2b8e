/*
 * Holds the registration form's fields and, as an RxJava Function from String to SingleSource,
 * fits a flatMap after the step that yields the photo's Base64 text. apply hands all stored
 * fields, the view model and that text to StudentViewModel.buildUploadRequest and returns its
 * source, so the chain continues with the server's Respond.
 */
package app.ui;

import com.example.sj.aobo.beginnerappasversion.model.entity.Respond;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * The step after the photo is encoded: posts the registration form with the photo's Base64 text.
 */
final class StudentUploadFunction implements Function<String, SingleSource<Respond<String>>> {
    /**
     * All fields are final and set once, so each run of the chain sends the same form values.
     */
    private final String id;
    private final String idType;
    private final String name;
    private final String sex;
    private final String phone;
    private final String linkAddress;
    private final String trainType;
    private final int payType;
    private final String schoolId;
    private final String deptId;
    private final String password;
    private final String progress;
    private final StudentViewModel viewModel;

    StudentUploadFunction(String id, String idType, String name, String sex, String phone, String linkAddress, String trainType, int payType, String schoolId, String deptId, String password, String progress, StudentViewModel viewModel) {
        this.id = id;
        this.idType = idType;
        this.name = name;
        this.sex = sex;
        this.phone = phone;
        this.linkAddress = linkAddress;
        this.trainType = trainType;
        this.payType = payType;
        this.schoolId = schoolId;
        this.deptId = deptId;
        this.password = password;
        this.progress = progress;
        this.viewModel = viewModel;
    }

    @Override
    @SuppressWarnings("unchecked")
    public SingleSource<Respond<String>> apply(String studentHeadBase64) throws Exception {
        return StudentViewModel.buildUploadRequest(id, idType, name, sex, phone, linkAddress, trainType, payType, schoolId, deptId, password, progress, viewModel, studentHeadBase64);
    }
}
