/*
 * Runs a student registration form that collects name, ID number, phone, password, address, seven
 * dropdown choices and a camera-taken avatar, then sends them through StudentViewModel. On create,
 * every dropdown gets its adapter and click listener. Five adapters are filled from view model
 * LiveData after their load calls, while fee type and gender use fixed lists. Each click stores
 * the chosen position in an index field, and submit validates the fields in order, maps the
 * indexes back to item ids and calls uploadStudent. Address and avatar come back from other
 * activities through result launchers, and the register result either opens a pay-QR screen or
 * hands the new id back to the caller.
 */
package com.example.sj.aobo.beginnerappasversion.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import ui.base.BaseDialogActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.example.sj.aobo.beginnerappasversion.R
import com.example.sj.aobo.beginnerappasversion.model.entity.Item
import com.example.sj.aobo.beginnerappasversion.model.entity.Respond
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.bumptech.glide.Glide
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import util.AppManager
import app.ui.StudentViewModel
import java.io.File

class RegisterActivity : BaseDialogActivity() {
    /**
     * Each index holds the position last clicked in its dropdown, and -1 means nothing has been
     * picked yet; submitRegistration refuses to continue while any of them is still -1.
     */
    private var certTypeIndex = -1
    private var learnTypeIndex = -1
    private var feeTypeIndex = -1
    private var driveSchoolIndex = -1
    private var carTypeIndex = -1
    private var instructionPointIndex = -1
    private var genderIndex = -1

    /**
     * Starts empty and is filled by onInstructionPointsLoaded; like the other adapters it is
     * created lazily, on first use in initViews.
     */
    private val instructionPointAdapter: ArrayAdapter<Item> by lazy {
        ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            mutableListOf<Item>()
        ).apply {
            setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item
            )
        }
    }

    private val learnTypeAdapter: ArrayAdapter<Item> by lazy {
        ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            mutableListOf<Item>()
        ).apply {
            setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item
            )
        }
    }

    private val driveSchoolAdapter: ArrayAdapter<Item> by lazy {
        ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            mutableListOf<Item>()
        ).apply {
            setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item
            )
        }
    }

    private val carTypeAdapter: ArrayAdapter<Item> by lazy {
        ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            mutableListOf<Item>()
        ).apply {
            setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item
            )
        }
    }

    /**
     * A fixed list whose selected item id is parsed with toInt at submit, so each id here must
     * stay a numeric string; for example "2" is sent as 2.
     */
    private val feeTypeAdapter: ArrayAdapter<Item> by lazy {
        ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            mutableListOf(Item("2", "资金监管冻结"), Item("1", "驾校自主缴费"))
        ).apply {
            setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item
            )
        }
    }

    private val certTypeAdapter: ArrayAdapter<Item> by lazy {
        ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            mutableListOf<Item>()
        ).apply {
            setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item
            )
        }
    }

    /**
     * A fixed two-entry list; submit sends the chosen item's id ("1" or "2"), not its label.
     */
    private val genderAdapter: ArrayAdapter<Item> by lazy {
        ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            mutableListOf(Item("1", "男"), Item("2", "女"))
        ).apply {
            setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item
            )
        }
    }

    /**
     * Cannot be cancelled by an outside touch or by back, so it closes only when onLoadingChanged
     * receives false; it is also bound to this activity's lifecycle.
     */
    private val loadingDialog by lazy {
        MaterialDialog(this)
            .customView(R.layout.loading)
            .maxWidth(res = R.dimen.loadingDialog)
            .cornerRadius(res = R.dimen.dp16)
            .cancelOnTouchOutside(false)
            .cancelable(false)
            .lifecycleOwner(this)
    }

    private val viewModel by viewModels<StudentViewModel>()
    /**
     * Set only by onAvatarPicked; while it is null, submitRegistration stops at the avatar check.
     */
    private var avatarFile: File? = null
    /**
     * The launchers are registered as property initializers, so they exist before the activity
     * starts, as the Activity Result API requires. Taking a photo chains through two of them: the
     * permission result decides whether cameraLauncher runs.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), this::onCameraPermissionResult)
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this::onAvatarPicked)
    private val addressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this::onAddressPicked)

    /**
     * When the result is OK, the "addr" extra replaces the address field's text; a cancelled
     * result or no data leaves the field as it was.
     */
    private fun onAddressPicked(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.also {
                val addr = it.getStringExtra("addr")
                findViewById<MaterialAutoCompleteTextView>(R.id.address).setText(addr)
            }
        }
    }

    /**
     * Needs the views inflated from activity_reg, so it runs only after setContentView.
     */
    private fun initViews() {
        findViewById<MaterialAutoCompleteTextView>(R.id.certType).setAdapter(certTypeAdapter)
        findViewById<MaterialAutoCompleteTextView>(R.id.carType).setAdapter(carTypeAdapter)
        findViewById<MaterialAutoCompleteTextView>(R.id.driveSchool).setAdapter(driveSchoolAdapter)
        findViewById<MaterialAutoCompleteTextView>(R.id.instructionPoint).setAdapter(instructionPointAdapter)
        findViewById<MaterialAutoCompleteTextView>(R.id.learnType).setAdapter(learnTypeAdapter)
        findViewById<MaterialAutoCompleteTextView>(R.id.feeType).setAdapter(feeTypeAdapter)
        findViewById<MaterialAutoCompleteTextView>(R.id.gender).setAdapter(genderAdapter)

        // Each handler only stores the clicked position, which submitRegistration later passes to
        // getItem on the same adapter.
        findViewById<MaterialAutoCompleteTextView>(R.id.certType).setOnItemClickListener(this::onCertTypeSelected)
        findViewById<MaterialAutoCompleteTextView>(R.id.carType).setOnItemClickListener(this::onCarTypeSelected)
        findViewById<MaterialAutoCompleteTextView>(R.id.driveSchool).setOnItemClickListener(this::onDriveSchoolSelected)
        findViewById<MaterialAutoCompleteTextView>(R.id.instructionPoint).setOnItemClickListener(this::onInstructionPointSelected)
        findViewById<MaterialAutoCompleteTextView>(R.id.learnType).setOnItemClickListener(this::onLearnTypeSelected)
        findViewById<MaterialAutoCompleteTextView>(R.id.feeType).setOnItemClickListener(this::onFeeTypeSelected)
        findViewById<MaterialAutoCompleteTextView>(R.id.gender).setOnItemClickListener(this::onGenderSelected)

        // A tap on the field and a tap on the layout's end icon open the same picker.
        findViewById<MaterialAutoCompleteTextView>(R.id.address).setOnClickListener { openAddressPicker() }
        findViewById<TextInputLayout>(R.id.addressLayout).setEndIconOnClickListener { openAddressPicker() }
        // The camera permission is requested first, and the camera screen is launched only from
        // onCameraPermissionResult.
        findViewById<MaterialButton>(R.id.takePhoto).setOnClickListener { permissionLauncher.launch(Manifest.permission.CAMERA) }
        findViewById<MaterialButton>(R.id.submit).setOnClickListener { submitRegistration() }

        // Each observer is attached just before its matching load call. pairLiveData has no load
        // call here and only delivers after uploadStudent.
        viewModel.flagLiveData.observe(this, this::onLoadingChanged)
        viewModel.idNumberTypes.observe(this, this::onCertTypesLoaded)
        viewModel.loadIdNumberTypes()
        viewModel.trainTypes.observe(this, this::onCarTypesLoaded)
        viewModel.loadTrainTypes()
        viewModel.schools.observe(this, this::onDriveSchoolsLoaded)
        viewModel.loadSchools()
        viewModel.schoolLocations.observe(this, this::onInstructionPointsLoaded)
        viewModel.loadSchoolLocations()
        viewModel.progressItems.observe(this, this::onLearnTypesLoaded)
        viewModel.loadProgress()
        viewModel.pairLiveData.observe(this, this::onRegisterResult)
    }

    /**
     * Follows the view model's busy flag: true shows the blocking dialog and false dismisses it.
     */
    private fun onLoadingChanged(show: Boolean) {
        if (show) {
            loadingDialog.show()
        } else {
            loadingDialog.dismiss()
        }
    }

    /**
     * The five loaders share one pattern. A successful non-empty list is appended to the adapter,
     * a successful null or empty list shows the fallback toast, and a failure shows the server
     * message or that same fallback. Because addAll appends, a second delivery of the same list
     * would show its entries twice.
     */
    private fun onCertTypesLoaded(respond: Respond<List<Item>>) {
        if (respond.success) {
            val data = respond.data
            if (data.isNullOrEmpty()) {
                "获取证件类型失败".toast()
            } else {
                certTypeAdapter.addAll(data)
            }
        } else {
            (respond.message ?: "获取证件类型失败").toast()
        }
    }

    private fun onCarTypesLoaded(respond: Respond<List<Item>>) {
        if (respond.success) {
            val data = respond.data
            if (data.isNullOrEmpty()) {
                "获取准驾车型失败".toast()
            } else {
                carTypeAdapter.addAll(data)
            }
        } else {
            (respond.message ?: "获取准驾车型失败").toast()
        }
    }

    private fun onDriveSchoolsLoaded(respond: Respond<List<Item>>) {
        if (respond.success) {
            val data = respond.data
            if (data.isNullOrEmpty()) {
                "获取驾校失败".toast()
            } else {
                driveSchoolAdapter.addAll(data)
            }
        } else {
            (respond.message ?: "获取驾校失败").toast()
        }
    }

    private fun onInstructionPointsLoaded(respond: Respond<List<Item>>) {
        if (respond.success) {
            val data = respond.data
            if (data.isNullOrEmpty()) {
                "获取教学点失败".toast()
            } else {
                instructionPointAdapter.addAll(data)
            }
        } else {
            (respond.message ?: "获取教学点失败").toast()
        }
    }

    private fun onLearnTypesLoaded(respond: Respond<List<Item>>) {
        if (respond.success) {
            val data = respond.data
            if (data.isNullOrEmpty()) {
                "获取学习类型失败".toast()
            } else {
                learnTypeAdapter.addAll(data)
            }
        } else {
            (respond.message ?: "获取学习类型失败").toast()
        }
    }

    /**
     * Success is expected to carry data. If the pair's second value is present, it is passed as
     * "qr" to GenPayQRActivity and this screen closes without setting a result. Otherwise the
     * first value goes back to the caller. On failure, a modal dialog shows the message and the
     * form stays open for another try.
     */
    private fun onRegisterResult(respond: Respond<Pair<String, String?>>) {
        if (respond.success) {
            val data = respond.data!!
            if (data.second != null) {
                Intent(this, GenPayQRActivity::class.java).apply {
                    putExtra("qr", data.second)
                    startActivity(this)
                    // Inside apply, finish resolves to the activity, not the Intent, so the
                    // registration screen closes as soon as the QR screen is started.
                    finish()
                }
            } else {
                returnResult(data)
                finish()
            }
        } else {
            MaterialDialog(this).cancelable(false).show {
                title(R.string.tip)
                message(text = respond.message ?: "")
                positiveButton(R.string.confirm)
            }
        }
    }

    private fun onCertTypeSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        certTypeIndex = position
    }

    private fun onInstructionPointSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        instructionPointIndex = position
    }

    private fun onCarTypeSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        carTypeIndex = position
    }

    private fun onDriveSchoolSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        driveSchoolIndex = position
    }

    private fun onLearnTypeSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        learnTypeIndex = position
    }

    private fun onFeeTypeSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        feeTypeIndex = position
    }

    private fun onGenderSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        genderIndex = position
    }

    /**
     * Passes the current address text as "addr" so the picker can start from it; the chosen
     * address returns through onAddressPicked.
     */
    private fun openAddressPicker() {
        Intent(this, AddressActivity::class.java).also {
            it.putExtra("addr", findViewById<MaterialAutoCompleteTextView>(R.id.address).text.toString())
            addressLauncher.launch(it)
        }
    }

    /**
     * A refusal only shows a toast. The user can tap takePhoto again, which asks for the
     * permission again.
     */
    private fun onCameraPermissionResult(granted: Boolean) {
        if (granted) {
            cameraLauncher.launch(Intent(this, CameraActivity::class.java))
        } else {
            "需要上传人脸照，请开放拍照权限".toast()
        }
    }

    /**
     * Only the pair's first value, under "id", goes back with RESULT_OK.
     */
    private fun returnResult(result: Pair<String, String?>) {
        Intent().also {
            it.putExtra("id", result.first)
            setResult(Activity.RESULT_OK, it)
            finish()
        }
    }

    /**
     * Accepts the "avatar" extra only when it is a File; any other type or a missing extra is
     * ignored, and any earlier photo is kept.
     */
    private fun onAvatarPicked(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.also {
                when (val obj = it.getSerializableExtra("avatar")) {
                    is File -> {
                        // Glide shows the picked file in the avatar ImageView as a preview before
                        // the same file is kept for upload.
                        Glide.with(this@RegisterActivity)
                            .load(obj)
                            .into(findViewById<ImageView>(R.id.avatar))
                        avatarFile = obj
                    }
                }
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast, so the user fixes
     * one field at a time. Text fields are trimmed before they are checked, so surrounding spaces
     * never count.
     */
    private fun submitRegistration() {
        val name = findViewById<TextInputEditText>(R.id.name).text.toString().trim()
        if (name.isBlank()) {
            "请输入姓名".toast()
            return
        }
        if (certTypeIndex == -1) {
            "请选择证件类型".toast()
            return
        }
        val idNo = findViewById<TextInputEditText>(R.id.idNumber).text.toString().trim()
        if (idNo.isBlank()) {
            "请输入正确的证件号码".toast()
            return
        }
        val phone = findViewById<TextInputEditText>(R.id.phone).text.toString().trim()
        // The phone must be exactly 11 characters after trimming: "1380013800" has 10 and is
        // rejected. Because the infix or evaluates both sides, the length check also runs on blank
        // input, which has length 0.
        if (phone.isBlank() or (phone.length != 11)) {
            "请输入正确的手机号".toast()
            return
        }
        val pass = findViewById<TextInputEditText>(R.id.password).text.toString().trim()
        // The range is inclusive: "abc12345" (8 characters) passes and "abc123456789x" (13
        // characters) fails.
        if (pass.isBlank() || pass.length !in 8..12) {
            "请输入8-12位密码".toast()
            return
        }
        val confirmPass = findViewById<TextInputEditText>(R.id.confirmPassword).text.toString().trim()
        // Both values are trimmed, so "abc12345 " still matches "abc12345".
        if (confirmPass != pass) {
            "确认密码与原密码不一致".toast()
            return
        }
        val address = findViewById<MaterialAutoCompleteTextView>(R.id.address).text.toString().trim()
        if (address.isBlank()) {
            "请输入地址".toast()
            return
        }
        if (carTypeIndex == -1) {
            "请选择准驾车型".toast()
            return
        }
        if (driveSchoolIndex == -1) {
            "请选择驾校".toast()
            return
        }
        if (instructionPointIndex == -1) {
            "请选择教学点".toast()
            return
        }
        if (learnTypeIndex == -1) {
            "请选择学习类型".toast()
            return
        }
        if (feeTypeIndex == -1) {
            "请选择缴费类型".toast()
            return
        }
        if (genderIndex == -1) {
            "请选择性别".toast()
            return
        }
        // The return inside run exits submitRegistration itself, not just the lambda.
        val avatar = avatarFile ?: run {
            "请提交头像".toast()
            return
        }
        // Every index was checked against -1 above, so each one is a position clicked in its
        // adapter. The item ids, not the labels, are what get sent.
        val type = certTypeAdapter.getItem(certTypeIndex)!!.id
        val gender = genderAdapter.getItem(genderIndex)!!.id
        val car = carTypeAdapter.getItem(carTypeIndex)!!.id
        val feeType = feeTypeAdapter.getItem(feeTypeIndex)!!.id.toInt()
        val school = driveSchoolAdapter.getItem(driveSchoolIndex)!!.id
        val deptId = instructionPointAdapter.getItem(instructionPointIndex)!!.id
        val progress = learnTypeAdapter.getItem(learnTypeIndex)!!.id
        // Arguments are positional and must follow uploadStudent's parameter order. Progress and
        // the outcome come back through flagLiveData and pairLiveData.
        viewModel.uploadStudent(idNo, type, name, gender, phone, address, car, feeType, school, deptId, pass, progress, avatar)
    }

    /**
     * setContentView must come before initViews, because initViews looks up every view by id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reg)
        initViews()
    }

    private companion object
}

/** The screen's toasts go through the app's one toast helper. */
private fun String.toast() = AppManager.showToast(this)
