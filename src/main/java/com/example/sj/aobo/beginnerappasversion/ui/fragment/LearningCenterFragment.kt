/*
 * Shows a refreshable list of learning videos and drives a sequence from tapping a video to
 * playing it and then offering a review submission. A tap stores the video in the permission
 * callback and requests the camera permission. If granted, the video goes into the shared play
 * intent and is sent to the view model, whose play LiveData decides whether to start the player.
 * Returning from the player under request code 11 sets a flag and triggers a refresh, and the
 * reloaded list may then open a submit dialog. The activity-scoped view model supplies all data
 * through three observed LiveData streams.
 */
package com.example.sj.aobo.beginnerappasversion.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.activity.result.ActivityResultCallback
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.example.sj.aobo.beginnerappasversion.R
import com.example.sj.aobo.beginnerappasversion.model.entity.Resp
import com.example.sj.aobo.beginnerappasversion.model.entity.Respond
import com.example.sj.aobo.beginnerappasversion.model.entity.VideoInfo2
import com.example.sj.aobo.beginnerappasversion.ui.activity.Play2Activity
import com.example.sj.aobo.beginnerappasversion.viewmodel.PersonalCenterViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import androidx.activity.result.contract.ActivityResultContracts
import util.AppManager
import timber.log.Timber
import com.scwang.smart.refresh.layout.api.RefreshLayout
import adapter.VideoListAdapter
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class LearningCenterFragment : Fragment(), OnRefreshListener, VideoListAdapter.OnVideoClickListener {

    companion object {
    }

    /**
     * Created on first use, so requireActivity() is only called once the fragment is attached; it
     * starts empty and is filled by showVideoList.
     */
    private val adapter by lazy {
        VideoListAdapter(requireActivity(), emptyList())
    }

    /**
     * One intent is reused for every play; each granted click overwrites its "info" extra before
     * the player can start.
     */
    private val playIntent by lazy {
        Intent(requireActivity(), Play2Activity::class.java)
    }

    private val viewModel: PersonalCenterViewModel by activityViewModels()
    private val resultCallback = PermissionCallback()
    /**
     * Registered in a field initializer so registration happens while the fragment is being
     * created, which the Activity Result API requires before the fragment is started.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), resultCallback)
    /**
     * Set only on return from the player and cleared only when the submit dialog appears, so a
     * reload where some video is unfinished leaves it set for the next load.
     */
    private var shouldShowTip = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_learning_center, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
        adapter.setOnVideoClickListener(this)
        view.findViewById<RecyclerView>(R.id.recyclerView).isNestedScrollingEnabled = false
        view.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        view.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setNestedScrollingEnabled(false)
        view.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.loadVideoList()
        // Ends the refresh indicator after 500 ms whether or not the load has finished; the list
        // itself updates later through the observer.
        refreshLayout.finishRefresh(500)
    }

    override fun onVideoClick(videoInfo: VideoInfo2) {
        // Videos without a play URL stop here with a toast and never reach the permission request.
        if (TextUtils.isEmpty(videoInfo.videoPlayUrl)) {
            AppManager.showToast("视频源不能为空")
        } else {
            resultCallback.setInfo(videoInfo)
            permissionLauncher.launch("android.permission.CAMERA")
        }
    }

    /**
     * Observers use viewLifecycleOwner so they stop when the view is destroyed; loadVideoList runs
     * after the list observer is attached so its result is delivered.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        with(viewModel) {
            getVideoListLiveData().observe(viewLifecycleOwner) { onVideoListLoaded(it) }
            loadVideoList()
            getSubmitCheckLiveData().observe(viewLifecycleOwner) { onSubmitChecked(it) }
            getPlayLiveData().observe(viewLifecycleOwner) { onPlayChecked(it) }
        }
    }

    @Suppress("UNUSED_PARAMETER", "DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 11 is the request code used in onPlayChecked, so only returns from the player trigger
        // the reload and tip.
        if (11 == requestCode) {
            shouldShowTip = true
            view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        }
    }

    private fun showVideoList(list: List<VideoInfo2>?) {
        // A null or empty list leaves the adapter showing its previous data.
        if (!list.isNullOrEmpty()) {
            adapter.setData(list)
            // 从播放页返回且全部学完时提示提交审核
            if (allCompleted(list) && shouldShowTip) {
                shouldShowTip = false
                showSubmitDialog()
            }
        }
    }

    /**
     * For three videos with isPlayResult true, true, false this returns false and no dialog is
     * shown.
     */
    private fun allCompleted(list: List<VideoInfo2>): Boolean {
        return list.all { it.isPlayResult }
    }

    private fun showSubmitDialog() {
        with(MaterialDialog(requireActivity())) {
            cancelable(false)
            title(R.string.tip)
            message(text = "您已经学完所有课件，是否提交审核？")
            positiveButton(text = "提交") { viewModel.submitCheck() }
            negativeButton(text = "退出")
            show()
        }
    }

    /**
     * Inner class so it can reach playIntent and viewModel; setInfo must run before the launch so
     * the result applies to the tapped video.
     */
    private inner class PermissionCallback(private var info: VideoInfo2? = null): ActivityResultCallback<Boolean> {
        override fun onActivityResult(granted: Boolean) {
            onPermissionResult(granted)
        }

        /**
         * A grant with no stored video does nothing; a denial shows a toast asking for camera
         * access.
         */
        fun onPermissionResult(granted: Boolean) = if (granted) {
            if (null != info) {
                playIntent.putExtra("info", info)
                // The player is not started here; it starts only if the play LiveData later
                // reports success.
                viewModel.submitOperation(info!!)
            } else Unit
        } else {
            AppManager.showToast("学习过程中需要进行人脸识别，请开放拍照权限")
        }

        fun setInfo(videoInfo: VideoInfo2?) {
            info = videoInfo
        }
    }

    /**
     * A null response is ignored; null data gives a null list that showVideoList skips.
     */
    private fun onVideoListLoaded(t: Respond<*>?) {
        if (t != null) {
            if (t.success) {
                @Suppress("UNCHECKED_CAST")
                val list = t.data as List<VideoInfo2>?
                val orderedList = list?.toList()
                showVideoList(orderedList)
            } else {
                AppManager.showToast(t.message ?: "")
            }
        }
    }

    /**
     * A special code posts the welcome message; any other code shows the server message as a
     * toast.
     */
    private fun onSubmitChecked(t: Resp<*>?) {
        if (t != null) {
            if (t.isSpecialCode) {
                viewModel.postWelcomeMessage()
            } else {
                AppManager.showToast(t.resMsg)
            }
        }
    }

    private fun onPlayChecked(respond: Respond<*>) {
        Timber.d("%s", respond)
        if (respond.success) {
            startActivityForResult(playIntent, 11)
        } else {
            showErrorDialog(respond.message)
        }
    }

    /**
     * The dialog has only a confirm button with no action, so tapping it just closes the dialog.
     */
    private fun showErrorDialog(message: String?) {
        with(MaterialAlertDialogBuilder(requireActivity())) {
            setMessage(message ?: "")
            setTitle(R.string.tip)
            setPositiveButton(R.string.confirm, null)
            create()
        }.show()
    }
}
