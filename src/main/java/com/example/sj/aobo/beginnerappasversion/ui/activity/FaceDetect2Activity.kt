package com.example.sj.aobo.beginnerappasversion.ui.activity

import android.os.Bundle
import android.util.Pair
import androidx.activity.viewModels
import com.example.sj.aobo.beginnerappasversion.model.entity.Resp
import com.example.sj.aobo.beginnerappasversion.viewmodel.FaceVerifyViewModel
import com.example.sj.aobo.beginnerappasversion.viewmodel.FaceVerifyViewModel.MessageState
import java.io.File
import java.util.UUID

/**
 * The face check of Play2Activity: the capture is uploaded (captureFace), checked on the server
 * (checkFaceDetect), and a pass is recorded against the courseware (playCourseWare, operation 3).
 * Each outcome is handed to FaceDetectActivity's status handling: pass, retry or failure.
 */
class FaceDetect2Activity : FaceDetectActivity() {
    private val faceViewModel: FaceVerifyViewModel by viewModels()
    /**
     * Read on first use. The pass branch needs it, because courseWareId!! throws when there is no
     * contentId extra.
     */
    private val courseWareId: String? by lazy { intent.getStringExtra("contentId") }
    /**
     * Set by every recognizeFace call, so a recorded pass carries the num of the latest capture.
     */
    private var faceType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        faceViewModel.messageLiveData.observe(this) {
            val state = it.first
            val respond = it.second
            // Hide states are not forwarded. Every other state goes on with the reply's message,
            // or an empty one when it is null.
            if (state != MessageState.Hide) report(state, respond.success, respond.message ?: "")
        }
        faceViewModel.faceDetectLiveData.observe(this) { respond ->
            if (respond.success && respond.data?.status == PASSED) {
                faceViewModel.submitCoursewareOperation(courseWareId!!, faceType)
            } else {
                report(MessageState.Dismiss, false, respond.message ?: "人脸比对未通过")
            }
        }
        faceViewModel.resultLiveData.observe(this) { respond ->
            report(MessageState.Dismiss, respond.success, respond.message ?: "")
        }
    }

    override fun recognizeFace(contentId: String, photoFile: File, num: String) {
        faceType = num
        // A random UUID after contentId gives every capture its own name, even across retries of
        // one courseware.
        faceViewModel.uploadFaceAndVerify("$contentId-${UUID.randomUUID()}", photoFile, JPEG_QUALITY, application)
    }

    private fun report(state: MessageState, ok: Boolean, message: String) {
        // The status holder gets "ok" for success and "fail" for anything else.
        faceViewModel.statusLiveData.value = Pair.create(state, Resp(if (ok) "ok" else "fail", message))
    }

    companion object {
        /** FaceDetect.status of a face that matches the student's photo. */
        const val PASSED = 1
    }
}
