/*
 * Shows one training-hours record and lets the user add a handwritten signature before submitting
 * the filled table as an image. onCreate wires both buttons and the view model's two LiveData
 * streams, then asks for the record. onRecordLoaded fills the shared fields and ticks the class
 * box. For userType A1 or A4 it also fills that variant's dates and four signature and seal
 * images, and stores userType and a callback aimed at that variant's result image. A successful
 * return from SignatureActivity sets signed and passes the view model's current signature to the
 * callback. onSubmitClick needs the stored userType, all four images and signed before it captures
 * llTable and submits the bitmap.
 */
package com.example.sj.aobo.beginnerappasversion.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.example.sj.aobo.beginnerappasversion.R
import com.example.sj.aobo.beginnerappasversion.model.entity.Resp
import com.example.sj.aobo.beginnerappasversion.model.entity.TrainRecord
import com.google.android.material.button.MaterialButton
import com.bumptech.glide.Glide
import logging.Logger
import util.AppManager.Companion.showToast
import viewmodel.TrainRecordViewModel
import java.util.Date
import java.util.Locale

class TrainRecordActivity : AppCompatActivity() {
    companion object {
        /**
         * Request code passed to startActivityForResult in onSignClick and matched in
         * onActivityResult; only its identity matters here.
         */
        private const val REQUEST_CODE_SIGN = 0xae
    }

    /**
     * Null until a record arrives; onSubmitClick treats null, or any value other than A1 or A4, as
     * a failed load and closes the screen.
     */
    private var userType: String? = null
    /**
     * Set to true only after a successful return from the signature screen and never reset, so the
     * user only has to sign once.
     */
    private var signed = false
    /**
     * Set in onRecordLoaded to write a bitmap into the A1 or A4 result image; it stays null for
     * other user types, so a returned signature is then not shown.
     */
    private var onSignatureReady: ((Bitmap) -> Unit)? = null
    private val viewModel: TrainRecordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_train_record)
        findViewById<MaterialButton>(R.id.btnSign).setOnClickListener(::onSignClick)
        findViewById<MaterialButton>(R.id.btnSubmit).setOnClickListener(::onSubmitClick)
        // Observers are registered before loadRecord so the result of that call reaches them.
        viewModel.recordResult.observe(this, ::onRecordLoaded)
        viewModel.submitResult.observe(this, ::onSubmitResult)
        viewModel.loadRecord()
    }

    private fun onRecordLoaded(resp: Resp<*>) {
        if (resp.isOk) {
            // A null result with an ok status is handled like a failed response: a toast is shown
            // and the screen closes.
            val v = resp.result as TrainRecord?
            if (null == v) {
                Toast.makeText(applicationContext, "获取学时记录失败", Toast.LENGTH_SHORT).show()
                onBackPressed()
            } else {
                // Computed once and written under every signature of the A1 or A4 variant.
                val dateStr = currentDate()
                findViewById<TextView>(R.id.name).text = v.username
                findViewById<TextView>(R.id.sex).text = v.getSex()
                findViewById<TextView>(R.id.idNumber).text = v.sfzmhm
                // Date's year counts from 1900 and its month from 0, hence the +1900 and +1; for
                // example, a month value of 0 prints as 1.
                findViewById<TextView>(R.id.createDate).text =
                    String.format(
                        Locale.CHINA, "%d年%d月%d日",
                        v.createDate.year + 1900, v.createDate.month + 1, v.createDate.date
                    )
                //load image from path
                Glide.with(this).load(v.personalPhotoPath).into(findViewById<ImageView>(R.id.photo))
                findViewById<TextView>(R.id.address).text = v.zsdz
                findViewById<TextView>(R.id.phone).text = v.lxdh

                // Ticks at most one box; a class code not listed in checkClassType leaves every
                // box unchecked.
                checkClassType(v.zjcx)

                userType = v.userType

                // Each branch fills only the views with its own suffix; other user types get the
                // shared fields but no dates, images or signature callback.
                when (v.userType) {
                    "A1" -> {
                        findViewById<TextView>(R.id.statusA1).text = "学时完成"
                        findViewById<TextView>(R.id.coachDateA1).text = dateStr
                        findViewById<TextView>(R.id.examinerDateA1).text = dateStr
                        findViewById<TextView>(R.id.orgDateA1).text = dateStr
                        findViewById<TextView>(R.id.sealDateA1).text = dateStr
                        Glide.with(this).load(v.coachPath).into(findViewById<ImageView>(R.id.coachSignA1))
                        Glide.with(this).load(v.shyPath).into(findViewById<ImageView>(R.id.examinerSignA1))
                        Glide.with(this).load(v.legalPath).into(findViewById<ImageView>(R.id.orgSignA1))
                        Glide.with(this).load(v.shoolPath).into(findViewById<ImageView>(R.id.orgSealA1))
                        // Storing the target here means onActivityResult does not need to know
                        // which variant is shown.
                        onSignatureReady = {
                            findViewById<ImageView>(R.id.resultImageA1).setImageBitmap(it)
                        }
                    }
                    "A4" -> {
                        findViewById<TextView>(R.id.statusA4).text = "学时完成"
                        findViewById<TextView>(R.id.coachDateA4).text = dateStr
                        findViewById<TextView>(R.id.examinerDateA4).text = dateStr
                        findViewById<TextView>(R.id.orgDateA4).text = dateStr
                        findViewById<TextView>(R.id.sealDateA4).text = dateStr
                        Glide.with(this).load(v.coachPath).into(findViewById<ImageView>(R.id.coachSignA4))
                        Glide.with(this).load(v.shyPath).into(findViewById<ImageView>(R.id.examinerSignA4))
                        Glide.with(this).load(v.legalPath).into(findViewById<ImageView>(R.id.orgSignA4))
                        Glide.with(this).load(v.shoolPath).into(findViewById<ImageView>(R.id.orgSealA4))
                        onSignatureReady = {
                            findViewById<ImageView>(R.id.resultImageA4).setImageBitmap(it)
                        }
                    }
                }
            }
        } else {
            Toast.makeText(applicationContext, "获取学时记录失败", Toast.LENGTH_SHORT).show()
            onBackPressed()
        }
    }

    private fun onSubmitResult(resp: Resp<*>) {
        // The server message is shown for both outcomes, but the screen closes only on success, so
        // a failed submit can be retried.
        Toast.makeText(applicationContext, resp.resMsg, Toast.LENGTH_SHORT).show()
        if (resp.isOk) {
            onBackPressed()
        }
    }

    /**
     * Compares the code exactly, so a code in any other case matches no branch.
     */
    private fun checkClassType(v: String) {
        when (v) {
            "M" -> findViewById<CheckedTextView>(R.id.checkM).isChecked = true
            "N" -> findViewById<CheckedTextView>(R.id.checkN).isChecked = true
            "P" -> findViewById<CheckedTextView>(R.id.checkP).isChecked = true
            "B1" -> findViewById<CheckedTextView>(R.id.checkB1).isChecked = true
            "B2" -> findViewById<CheckedTextView>(R.id.checkB2).isChecked = true
            "A1" -> findViewById<CheckedTextView>(R.id.checkA1).isChecked = true
            "A2" -> findViewById<CheckedTextView>(R.id.checkA2).isChecked = true
            "A3" -> findViewById<CheckedTextView>(R.id.checkA3).isChecked = true
            "C1" -> findViewById<CheckedTextView>(R.id.checkC1).isChecked = true
            "C2" -> findViewById<CheckedTextView>(R.id.checkC2).isChecked = true
            "C3" -> findViewById<CheckedTextView>(R.id.checkC3).isChecked = true
            "C4" -> findViewById<CheckedTextView>(R.id.checkC4).isChecked = true
            "C5" -> findViewById<CheckedTextView>(R.id.checkC5).isChecked = true
            "D" -> findViewById<CheckedTextView>(R.id.checkD).isChecked = true
            "E" -> findViewById<CheckedTextView>(R.id.checkE).isChecked = true
            "F" -> findViewById<CheckedTextView>(R.id.checkF).isChecked = true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result or any other request code leaves signed unchanged.
        if (REQUEST_CODE_SIGN == requestCode &&
            Activity.RESULT_OK == resultCode
        ) {
            signed = true
            // The bitmap comes from viewModel.currentSignature(), not from the returned Intent.
            onSignatureReady?.invoke(viewModel.currentSignature()!!)
        }
    }

    private fun onSubmitClick(view: View) {
        when (userType) {
            "A1" -> {
                // A null drawable means no image has been set in the view yet. The checks run in
                // order and stop at the first missing image.
                if (null == findViewById<ImageView>(R.id.coachSignA1).drawable) {
                    showToast("教练员签名不能为空，请等待加载完成或者重新签名")
                    return
                }
                if (null == findViewById<ImageView>(R.id.examinerSignA1).drawable) {
                    showToast("考核员签名不能为空，请等待加载完成或者重新签名")
                    return
                }
                if (null == findViewById<ImageView>(R.id.orgSignA1).drawable) {
                    showToast("培训机构签名不能为空，请等待加载完成或者重新签名")
                    return
                }
                if (null == findViewById<ImageView>(R.id.orgSealA1).drawable) {
                    showToast("培训机构盖章不能为空，请等待加载完成或者重新签名")
                    return
                }
            }
            "A4" -> {
                if (null == findViewById<ImageView>(R.id.coachSignA4).drawable) {
                    showToast("教练员签名不能为空，请等待加载完成或者重新签名")
                    return
                }
                if (null == findViewById<ImageView>(R.id.examinerSignA4).drawable) {
                    showToast("考核员签名不能为空，请等待加载完成或者重新签名")
                    return
                }
                if (null == findViewById<ImageView>(R.id.orgSignA4).drawable) {
                    showToast("培训机构签名不能为空，请等待加载完成或者重新签名")
                    return
                }
                if (null == findViewById<ImageView>(R.id.orgSealA4).drawable) {
                    showToast("培训机构盖章不能为空，请等待加载完成或者重新签名")
                    return
                }
            }
            else -> {
                // This branch is reached when userType is null or is neither A1 nor A4.
                Toast.makeText(applicationContext, "获取学时记录失败", Toast.LENGTH_SHORT).show()
                onBackPressed()
                return
            }
        }
        // This check comes after the image checks, so a message about a missing image takes
        // precedence.
        if (!signed) {
            showToast("签名不能为空")
            return
        }
        //获取 view 的截图
        val bitmap = findViewById<LinearLayout>(R.id.llTable).captureView()
        viewModel.submitSignedTable(bitmap)
    }

    private fun onSignClick(view: View) {
        startActivityForResult(Intent(this, SignatureActivity::class.java), REQUEST_CODE_SIGN)
    }

    // Draws the view into a new RGB_565 bitmap of its measured size
    private fun View.captureView(): Bitmap {
        // Uses the measured size, so the view must already have been measured; createBitmap
        // rejects a width or height of zero.
        val width = measuredWidth
        val height = measuredHeight
        Logger.d("copyByCanvas: width=%d,height=%d", width, height)
        // RGB_565 stores two bytes per pixel and has no alpha channel, so transparent areas are
        // not kept.
        val bp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        val canvas = Canvas(bp)
        val start = System.currentTimeMillis()
        // Renders the view and its children onto the canvas backed by the bitmap; the logged time
        // covers only this draw.
        draw(canvas)
        Logger.d("cost->%d ms", System.currentTimeMillis() - start)
        canvas.save()
        return bp
    }

    /**
     * Uses the same year-month-day format as the record's create date, built from the current
     * time.
     */
    private fun currentDate(): String {
        val date = Date()
        return String.format(
            Locale.CHINA, "%d年%d月%d日",
            date.year + 1900, date.month + 1, date.date
        )
    }
}
