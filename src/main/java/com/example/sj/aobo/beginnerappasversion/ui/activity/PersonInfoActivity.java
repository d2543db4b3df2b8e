/*
 * Collects a phone number and a teaching point and submits them through RegisterViewModel, using a
 * data-bound form. onCreate shows a loading dialog and fetches registration info, whose department
 * list fills the spinner. submitPersonInfo checks the input, shows the dialog again and submits.
 * Each of the two LiveData observers dismisses the dialog on every emission before handling the
 * response. A successful submit and any special-code failure end in postWelcomeMessage.
 */
package com.example.sj.aobo.beginnerappasversion.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;

import com.example.sj.aobo.beginnerappasversion.R;
import com.example.sj.aobo.beginnerappasversion.model.entity.RegInfo;
import com.example.sj.aobo.beginnerappasversion.model.entity.TeachingPoint;
import com.example.sj.aobo.beginnerappasversion.ui.common.BaseActivity;
import com.example.sj.aobo.beginnerappasversion.viewmodel.BaseViewModel;

import app.order.TeachingPointAdapter;
import kotlin.collections.CollectionsKt;
import app.databinding.BindFormBinding;
import logging.Logger;
import ui.base.DropDownAdapter;
import util.AppManager;
import app.ui.RegisterViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import java.util.List;

public final class PersonInfoActivity extends BaseActivity {

    private BindFormBinding binding;

    private final Lazy viewModel;

    public PersonInfoActivity() {
        viewModel = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(RegisterViewModel.class),
                new ViewModelStoreProvider(this),
                new DefaultFactoryProvider(this)
        );
    }

    private RegisterViewModel requireViewModel() {
        return (RegisterViewModel) viewModel.getValue();
    }

    @Override
    public BaseViewModel provideViewModel() {
        return this.requireViewModel();
    }

    /**
     * Uses spinner_item_top for the closed spinner and spinner_item for the drop-down rows.
     */
    private void showTeachingPoints(List<TeachingPoint> teachingPoints) {
        DropDownAdapter<TeachingPoint> adapter = new TeachingPointAdapter(this, R.layout.spinner_item_top, CollectionsKt.toList(teachingPoints));
        adapter.setDropDownViewResource(R.layout.spinner_item);
        binding.spDept.setAdapter(adapter);
        // Posted, so the spinner has been laid out and getWidth is not 0 when the data comes first.
        binding.spDept.post(() -> binding.spDept.setDropDownWidth(binding.spDept.getWidth()));
    }

    /**
     * Accepts only a phone string of exactly 11 characters, so an empty field or a 10-character
     * entry gets the phone toast. A null getText becomes the four-character "null", which fails
     * too. A teaching point must also be selected; getSelectedItem is null while the spinner has
     * no adapter or no items, for example before fetchRegInfo has answered.
     */
    private void submitPersonInfo() {
        String phone = String.valueOf(binding.etPhone.getText());
        if (!phone.isEmpty() && phone.length() == 11) {
            TeachingPoint teachingPoint = (TeachingPoint) binding.spDept.getSelectedItem();
            if (teachingPoint == null) {
                AppManager.showToast("请选择教学点");
            } else {
                // Dismissed by the string response observer once submit answers.
                showLoadingDialog();
                Logger.debug("phone:%s\ttechDept:%s", phone, teachingPoint);
                requireViewModel().submit(phone, teachingPoint.getDeptId());
            }
        } else {
            AppManager.showToast("请输入正确的手机号");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_person_info);

        binding.btnSubmit.setOnClickListener(view -> submitPersonInfo());
        // Hands the view model to the layout's binding variable so the form can bind to it.
        binding.setViewModel(requireViewModel());

        // Covers the fetchRegInfo call below, and the regInfo observer dismisses it.
        showLoadingDialog();

        requireViewModel().getRegInfoRespLiveData().observe(this, resp -> {
            dismissLoadingDialog();

            if (resp != null) {
                if (resp.isOk()) {
                    RegInfo regInfo = resp.getResult();
                    // A missing RegInfo or department list leaves the spinner without an adapter,
                    // so submit keeps asking for a teaching point.
                    if (regInfo != null) {
                        List<TeachingPoint> deptList = regInfo.getDeptList();
                        if (deptList != null) {
                            showTeachingPoints(deptList);
                        }
                    }
                } else {
                    if (resp.isSpecialCode()) {
                        requireViewModel().postWelcomeMessage();
                    } else {
                        AppManager.showToast(resp.getResMsg());
                    }
                }
            }
        });

        requireViewModel().fetchRegInfo();

        requireViewModel().getStringRespLiveData().observe(this, resp -> {
            dismissLoadingDialog();

            if (resp != null) {
                AppManager.showToast(resp.getResMsg());
                if (resp.isOk()) {
                    requireViewModel().postWelcomeMessage();
                } else {
                    if (resp.isSpecialCode()) {
                        requireViewModel().postWelcomeMessage();
                    } else {
                        AppManager.showToast(resp.getResMsg());
                    }
                }
            }
        });
    }
}
