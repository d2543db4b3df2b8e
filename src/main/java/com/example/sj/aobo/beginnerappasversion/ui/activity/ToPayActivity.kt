/*
 * Runs a checkout screen where the user picks Alipay, WeChat Pay or UnionPay and then pays through
 * that provider's SDK. onCreate inflates the layout, wires the clicks, requests two permissions
 * and subscribes to three streams from PayViewModel. Tapping a row checks exactly one box, and the
 * pay button asks the view model for payment data with a method code. The orderStatus stream feeds
 * an order string to the Alipay PayTask on an io thread, with the result handled on the main
 * thread. The cardPayResult stream feeds JSON that Moshi turns into a WxPay and sends as a WeChat
 * PayReq.
 */
package com.example.sj.aobo.beginnerappasversion.ui.activity

import alipay.PayResult
import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alipay.sdk.app.PayTask
import com.example.sj.aobo.beginnerappasversion.R
import com.example.sj.aobo.beginnerappasversion.model.entity.Respond
import com.example.sj.aobo.beginnerappasversion.model.entity.WxPay
import com.example.sj.aobo.beginnerappasversion.ui.common.BaseActivity
import com.example.sj.aobo.beginnerappasversion.viewmodel.BaseViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import androidx.core.app.ActivityCompat
import androidx.appcompat.app.AlertDialog
import io.reactivex.disposables.Disposable
import logging.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import app.ui.PayViewModel
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.schedulers.Schedulers
import util.AppManager
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mm.opensdk.modelpay.PayReq

class ToPayActivity : BaseActivity(), View.OnClickListener {

    /**
     * Scoped to this activity by the viewModels delegate, and also returned from provideViewModel
     * so BaseActivity works with the same instance.
     */
    private val payViewModel by viewModels<PayViewModel>()

    /**
     * Holds the subscription of the latest Alipay call so onDestroy can cancel it; each
     * startAlipay call overwrites it.
     */
    private var disposable: Disposable? = null

    /**
     * Each stream feeds one handler: payUrl supplies the amount text, orderStatus the Alipay order
     * string, cardPayResult the WeChat Pay JSON; loadPayStatus runs only after all three observers
     * are attached.
     */
    private fun observeViewModel() {
        payViewModel.payUrl().observe(this) { showOrderAmount(it) }
        payViewModel.orderStatus().observe(this) { handleOrderInfo(it) }
        payViewModel.cardPayResult().observe(this) { handleWxPayInfo(it) }
        payViewModel.loadPayStatus()
    }

    /**
     * data must be a String or null; a successful response with null data shows a message, while
     * for example "12.50" is shown as 订单金额：¥12.50.
     */
    private fun showOrderAmount(respond: Respond<*>) {
        if (respond.success) {
            val orderAmount = respond.data as String?
            if (orderAmount != null) {
                findViewById<TextView>(R.id.orderAmountText).text = "订单金额：¥%s".format(orderAmount)
            } else {
                AppManager.showMessage("无法获取订单金额")
            }
        } else {
            AppManager.showMessage(respond.message ?: "未知错误")
        }
    }

    /**
     * Passes the order string to startAlipay unchanged; a failed response shows its message, or
     * 未知错误 when it has none.
     */
    private fun handleOrderInfo(respond: Respond<*>) {
        if (respond.success) {
            val orderInfo = respond.data as String?
            if (orderInfo != null) {
                startAlipay(orderInfo)
            } else {
                AppManager.showMessage("无法获取交易信息")
            }
        } else {
            AppManager.showMessage(respond.message ?: "未知错误")
        }
    }

    /**
     * data is a JSON string that is parsed into WxPay; a null result shows a message, and
     * malformed JSON makes Moshi's fromJson throw instead of returning null.
     */
    private fun handleWxPayInfo(respond: Respond<*>) {
        if (respond.success) {
            val wxPay = respond.data as String?
            if (wxPay != null) {
                val moshi: Moshi = Moshi.Builder().build()
                val adapter: JsonAdapter<WxPay> = moshi.adapter(WxPay::class.java)
                val wxPayObject = adapter.fromJson(wxPay)
                if (wxPayObject != null) {
                    startWxPay(wxPayObject)
                } else {
                    AppManager.showMessage("无法解析交易信息")
                }
            } else {
                AppManager.showMessage("无法获取交易信息")
            }
        } else {
            AppManager.showMessage(respond.message ?: "未知错误")
        }
    }

    private fun bindViews() {
        // 查找并绑定按钮
        findViewById<ConstraintLayout>(R.id.clAlipay).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.clWechat).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.clUnipay).setOnClickListener(this)
        findViewById<MaterialButton>(R.id.btn_pay).setOnClickListener(this)
    }

    /**
     * If either permission is missing, both are requested together, and the answer arrives in
     * onRequestPermissionsResult under code 1002.
     */
    private fun requestPhonePermissions() {
        if (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_PHONE_STATE
        ) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                1002
            )
        }
    }

    /**
     * The confirm button has no listener of its own, so onDismiss runs however the dialog is
     * closed.
     */
    private fun showDialog(
        context: Context,
        message: String,
        onDismiss: DialogInterface.OnDismissListener? = null,
    ) {
        AlertDialog.Builder(context).setMessage(message).setPositiveButton(R.string.confirm, null).setOnDismissListener(onDismiss).show()
    }

    private fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    private fun startAlipay(info: String) {
        Logger.debug("alipay: ")
        // 在后台线程调用支付宝，在主线程处理结果
        Single
            .fromCallable { this.payWithAlipay(info) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Map<String, String>> {
                override fun onError(e: Throwable) {
                    // 调用失败时不做处理
                }

                override fun onSuccess(result: Map<String, String>) {
                    val alipayResult = PayResult(result).getResultStatus()
                    // Only the status string "9000" counts as success; any other status, including
                    // a cancelled payment, shows the failure dialog.
                    if (TextUtils.equals(alipayResult, "9000")) {
                        // Only when this dialog is dismissed does the app open MainActivity and
                        // finish this screen.
                        showDialog(this@ToPayActivity, getString(R.string.pay_success) + "支付成功！") {
                            startActivity(Intent(this@ToPayActivity, MainActivity::class.java))
                            finish()
                        }
                    } else {
                        showDialog(this@ToPayActivity, getString(R.string.pay_failed) + "支付失败！")
                    }
                }

                // Saving the subscription here lets onDestroy stop onSuccess from showing a dialog
                // on a destroyed activity.
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }
            })
    }

    /**
     * payV2 blocks until the Alipay flow ends, which is why startAlipay calls this only on the io
     * scheduler.
     */
    private fun payWithAlipay(info: String): Map<String, String> {
        val alipay = PayTask(this)
        return alipay.payV2(info, true)
    }

    /**
     * Registers the app id and then sends a PayReq copied field by field from WxPay; this method
     * does not handle the result of sendReq or the payment outcome.
     */
    private fun startWxPay(weixinTradeInfo: WxPay) {
        val api = WXAPIFactory.createWXAPI(this, weixinTradeInfo.appid, false)
        api.registerApp(weixinTradeInfo.appid)
        val request = PayReq().apply {
            appId = weixinTradeInfo.appid
            partnerId = weixinTradeInfo.partnerid
            prepayId = weixinTradeInfo.prepayid
            nonceStr = weixinTradeInfo.noncestr
            timeStamp = weixinTradeInfo.timestamp
            packageValue = weixinTradeInfo.packageX
            sign = weixinTradeInfo.sign
            extData = weixinTradeInfo.extdata
        }
        api.sendReq(request)
    }

    // 银联支付：此处不做任何处理
    private fun startUnionPay() {
    }

    override fun provideViewModel(): BaseViewModel = payViewModel

    /**
     * The rows act as a radio group, each checking its own box and clearing the other two; the pay
     * button acts on the first checked box in the order Alipay, WeChat, UnionPay.
     */
    override fun onClick(v: View) {
        Logger.debug("onClick: ")
        when (v.id) {
            R.id.btn_pay -> {
                Logger.debug("onClick: pay")
                when {
                    // Code "2" requests Alipay data and "1" requests WeChat Pay data from the view
                    // model.
                    findViewById<MaterialCheckBox>(R.id.alipayCheckBox).isChecked -> payViewModel.requestPay("2")
                    findViewById<CheckBox>(R.id.wechatCheckBox).isChecked -> payViewModel.requestPay("1")
                    findViewById<CheckBox>(R.id.unipayCheckBox).isChecked -> startUnionPay()
                    else -> showToast(this, "请选中支付方式")
                }
            }
            R.id.clAlipay -> {
                findViewById<MaterialCheckBox>(R.id.alipayCheckBox).isChecked = true
                findViewById<CheckBox>(R.id.wechatCheckBox).isChecked = false
                findViewById<CheckBox>(R.id.unipayCheckBox).isChecked = false
            }
            R.id.clWechat -> {
                findViewById<MaterialCheckBox>(R.id.alipayCheckBox).isChecked = false
                findViewById<CheckBox>(R.id.wechatCheckBox).isChecked = true
                findViewById<CheckBox>(R.id.unipayCheckBox).isChecked = false
            }
            R.id.clUnipay -> {
                findViewById<MaterialCheckBox>(R.id.alipayCheckBox).isChecked = false
                findViewById<CheckBox>(R.id.wechatCheckBox).isChecked = false
                findViewById<CheckBox>(R.id.unipayCheckBox).isChecked = true
            }
            else -> return
        }
    }

    /**
     * setContentView must come before bindViews and observeViewModel, since both look up views by
     * id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_to_pay)
        bindViews()
        requestPhonePermissions()
        observeViewModel()
    }

    /**
     * Disposing stops a pending Alipay result from reaching onSuccess; the field is cleared only
     * when the subscription was still active.
     */
    override fun onDestroy() {
        disposable?.let {
            if (!it.isDisposed()) {
                it.dispose()
                disposable = null
            }
        }
        super.onDestroy()
    }

    /**
     * Any denied permission, or an empty result array, shows a toast and closes the screen, so
     * payment cannot go ahead without both permissions.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 1002) {
            // An empty array means the permission request was interrupted, and it is treated the
            // same as a refusal.
            if (grantResults.isEmpty()) {
                showToast(this, getString(R.string.permission_rejected))
                finish()
                return
            }

            for (result in grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    showToast(
                        this,
                        getString(R.string.permission_rejected)
                    )
                    finish()
                    return
                }
            }
        }
    }

    companion object
}
