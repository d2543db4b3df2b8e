/*
 * Drives a student's personal-center screen: buttons either open other screens directly or ask the
 * activity-scoped PersonalCenterViewModel to run a request, and the fragment reacts to the results
 * it observes on that view model's LiveData by opening screens, showing dialogs or showing
 * messages. The binding is inflated in onCreateView, click listeners are attached in
 * onViewCreated, and the observers and the initial loadActionList call are registered in
 * onActivityCreated, so the binding must exist before either later callback runs. The action list
 * returned by the view model decides whether the review and reservation buttons are shown and what
 * the reservation button does.
 */
package com.example.sj.aobo.beginnerappasversion.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import app.databinding.UserDetailBinding
import com.example.sj.aobo.beginnerappasversion.R
import com.example.sj.aobo.beginnerappasversion.model.entity.Action
import com.example.sj.aobo.beginnerappasversion.model.entity.Resp
import com.example.sj.aobo.beginnerappasversion.model.entity.Respond
import com.example.sj.aobo.beginnerappasversion.ui.activity.BookActivity
import com.example.sj.aobo.beginnerappasversion.ui.activity.EinvoiceActivity
import com.example.sj.aobo.beginnerappasversion.ui.activity.GenQRActivity
import com.example.sj.aobo.beginnerappasversion.ui.activity.H5Activity
import com.example.sj.aobo.beginnerappasversion.ui.activity.OrderActivity
import com.example.sj.aobo.beginnerappasversion.ui.activity.PersonInfoActivity
import com.example.sj.aobo.beginnerappasversion.ui.activity.StudyDetailActivity
import com.example.sj.aobo.beginnerappasversion.ui.activity.ToPayActivity
import com.example.sj.aobo.beginnerappasversion.viewmodel.PersonalCenterViewModel
import util.AppManager

class PersonalCenterFragment : Fragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before that callback throws.
     */
    private lateinit var dataBinding: UserDetailBinding

    /**
     * Scoped to the host activity, so other fragments of the same activity that use
     * activityViewModels share this instance and its LiveData.
     */
    private val viewModel: PersonalCenterViewModel by activityViewModels()

    /**
     * Opens the action's linkUrl with an implicit VIEW intent. If startActivity throws, for
     * example when no installed app handles the link, the user sees a toast instead of the app
     * crashing.
     */
    private fun openActionUrl(action: Action, v: View) {
        val url = Uri.parse(action.linkUrl)
        val intent = Intent(Intent.ACTION_VIEW, url)
        try {
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "无法跳转，请检查您是否安装了浏览器！", Toast.LENGTH_SHORT).show()
        }
    }

    // 显示申请结果
    private fun showRespondDialog(respond: Respond<String>) {
        MaterialDialog(requireActivity()).show {
            title(R.string.tip)
            // Kotlin parses the else branch as message ?: default, so a success shows data, and a
            // failure shows message, or the default failure text when message is null.
            message(text = if (respond.success) respond.data else respond.message ?: "申请失败")
            // Together with the next line, neither back nor an outside touch closes the dialog, so
            // the user must press OK.
            cancelable(false)
            cancelOnTouchOutside(false)
            // Only a successful result calls postWelcomeMessage on OK; after a failure OK just
            // closes the dialog.
            positiveButton(android.R.string.ok, click = {
                if (respond.success) {
                    viewModel.postWelcomeMessage()
                }
            })
        }
    }

    /**
     * A null result shows nothing. Otherwise resMsg is shown, and only a message containing the
     * warning-education phrase makes confirm open a fixed web link.
     */
    private fun showRespMessageDialog(it: Resp<String>?) {
        if (it != null) {
            MaterialDialog(requireActivity()).show {
                cancelable(false)
                title(R.string.tip)
                message(text = it.resMsg)
                positiveButton(R.string.confirm) { _ ->
                    if (it.resMsg.contains("警示教育")) {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=com.aobo.twohour")
                        )
                        startActivity(intent)
                    }
                }
                // Binds the dialog to the fragment's lifecycle so the library dismisses it when
                // the fragment is destroyed.
                lifecycleOwner(this@PersonalCenterFragment)
            }
        }
    }

    /**
     * A null response does nothing. The checks run in order: isNoPay wins over isNo, and result is
     * read only when both are false. A result other than "order" or "payed" does nothing.
     */
    private fun handlePayResult(it: Resp<String>?) {
        if (it != null) {
            when {
                it.isNoPay -> openActivity(ToPayActivity::class.java)
                it.isNo -> MaterialDialog(requireActivity()).show {
                    cancelOnTouchOutside(false)
                    title(R.string.tip)
                    message(text = it.resMsg)
                    positiveButton(R.string.confirm)
                    // Here the dialog follows the view lifecycle, so it also closes when only the
                    // view is torn down.
                    lifecycleOwner(viewLifecycleOwner)
                }
                else -> {
                    when (it.result) {
                        "order" -> openActivity(OrderActivity::class.java)
                        "payed" -> AppManager.showMessage(it.resMsg)
                    }
                }
            }
        }
    }

    /**
     * The first true flag wins, in this order: isOk opens booking, isNoPay opens payment,
     * isSpecialCode posts the welcome message, and anything else shows resMsg.
     */
    private fun handleBookResult(it: Resp<*>) {
        when {
            it.isOk -> openActivity(BookActivity::class.java)
            it.isNoPay -> openActivity(ToPayActivity::class.java)
            it.isSpecialCode -> viewModel.postWelcomeMessage()
            else -> AppManager.showMessage(it.resMsg)
        }
    }

    /**
     * Shows resMsg whatever the outcome; back cannot close it, so the confirm button is the normal
     * way out.
     */
    private fun showResultDialog(it: Resp<*>) {
        MaterialDialog(requireActivity()).show {
            title(R.string.tip)
            message(text = it.resMsg)
            positiveButton(R.string.confirm)
            cancelable(false)
            lifecycleOwner(this@PersonalCenterFragment)
        }
    }

    /**
     * Outside touches are ignored, but back still closes the dialog without submitting, the same
     * as Exit.
     */
    private fun showSubmitReviewDialog() {
        MaterialDialog(requireActivity()).show {
            cancelOnTouchOutside(false)
            title(R.string.tip)
            message(text = "您已经学完所有课件，是否提交审核？")

            positiveButton(text = "提交",
                click = {
                    viewModel.submitReview()
                })
            negativeButton(text = "退出")
        }
    }

    /**
     * Builds an explicit intent from the host activity with no extras.
     */
    private fun openActivity(target: Class<*>) {
        startActivity(Intent(activity, target))
    }

    /**
     * A null response is ignored; isOk is tested before isSpecialCode, so a response with both
     * flags opens the confirmation.
     */
    private fun handleSubmitResult(it: Resp<String>?) {
        if (it != null) {
            when {
                // A successful check asks the user to confirm first. Confirming calls
                // submitReview, the same request the review button sends directly.
                it.isOk -> showSubmitReviewDialog()
                it.isSpecialCode -> viewModel.postWelcomeMessage()
                else -> AppManager.showMessage(it.resMsg)
            }
        }
    }

    private fun updateActionButtons(respond: Respond<List<Action>>) {
        if (respond.success) {
            // Indexes actions by actionCode. A duplicate code keeps the later action, and null
            // data leaves the map empty, which hides both buttons.
            val map: MutableMap<String, Action> = LinkedHashMap()
            respond.data?.forEach { map[it.actionCode] = it }
            // 动态设置复审按钮
            if (map.containsKey("subscriptionAmount")) {
                dataBinding.btnReview.visibility = View.VISIBLE
                dataBinding.btnReview.text = map["subscriptionAmount"]?.actionName
            } else {
                dataBinding.btnReview.visibility = View.GONE
            }

            // payAction takes precedence: with both payAction and a link-type amtBank present, the
            // button opens the payment screen. Either branch replaces the listener set in
            // onViewCreated, so the button no longer goes through onClick.
            if (map.containsKey("payAction")) {
                dataBinding.btnReservation.visibility = View.VISIBLE
                dataBinding.btnReservation.text = map["payAction"]?.actionName
                dataBinding.btnReservation.setOnClickListener(::onPayButtonClick)
            } else if (map.containsKey("amtBank") && map["amtBank"]?.actionType == "link") {
                val action = map["amtBank"]
                dataBinding.btnReservation.visibility = View.VISIBLE
                dataBinding.btnReservation.text = action?.actionName
                // action is non-null here because the branch condition already read a non-null
                // entry whose actionType is "link".
                dataBinding.btnReservation.setOnClickListener { v -> openActionUrl(action!!, v) }
            } else {
                dataBinding.btnReservation.visibility = View.GONE
            }
        } else {
            // On failure the buttons keep their previous visibility and text; only the message
            // appears.
            AppManager.showMessage(respond.message ?: "无法获取缴费设置")
        }
    }

    /**
     * Has the View.OnClickListener signature so it can be passed as a function reference.
     */
    private fun onPayButtonClick(v: View) {
        openActivity(ToPayActivity::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Hands the current user to the layout's binding variable for display.
        dataBinding.user = viewModel.currentUser
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and are added
        // again if the view is recreated.
        viewModel.submitResultLiveData.observe(viewLifecycleOwner) { handleSubmitResult(it) }
        viewModel.reviewLiveData.observe(viewLifecycleOwner) { showRespMessageDialog(it) }
        viewModel.payCheckLiveData.observe(viewLifecycleOwner) { handlePayResult(it) }
        viewModel.bookPickLiveData.observe(viewLifecycleOwner) { handleBookResult(it) }
        viewModel.checkStudyLiveData.observe(viewLifecycleOwner) { showResultDialog(it) }
        viewModel.actionsLiveData.observe(viewLifecycleOwner) { updateActionButtons(it) }
        // The actions observer is already registered when this load starts, so its result reaches
        // updateActionButtons.
        viewModel.loadActionList()

        viewModel.subjectChangeLiveData.observe(viewLifecycleOwner, ::showRespondDialog)
    }

    override fun onClick(v: View) {
        // One listener serves all the buttons. Most ids either open a screen directly or start a
        // view-model request whose result returns through the observers registered in
        // onActivityCreated.
        when (v.id) {
            R.id.round_book -> viewModel.loadBookPick()
            R.id.round_check_study -> viewModel.checkStudy()
            R.id.round_einvoice -> openActivity(EinvoiceActivity::class.java)
            R.id.round_pay -> openActivity(ToPayActivity::class.java)
            R.id.round_qr -> openActivity(GenQRActivity::class.java)
            R.id.round_reservation -> viewModel.submitDestination("order")
            R.id.round_studyDetail -> openActivity(StudyDetailActivity::class.java)
            R.id.round_reg -> openActivity(PersonInfoActivity::class.java)
            R.id.round_review -> viewModel.submitReview()
            R.id.round_pay_deposit -> {
                val intent = Intent(requireActivity(), H5Activity::class.java)
                // The deposit page is a fixed address with no user data appended.
                intent.putExtra("url", "http://pay.example:7089/jxpx/api/userIpay.rdt")
                startActivity(intent)
            }
            R.id.round_pay_outline -> {
                viewModel.informUserPay()
            }
            // The dialog can only be closed with its two buttons, and only OK calls
            // applyChangeSubject.
            R.id.round_subject4 -> {
                val dialog = MaterialDialog(requireActivity())
                dialog.show {
                    title(R.string.tip)
                    message(text = "是否学习科目四，成功后需要重新登录")
                    cancelable(false)
                    cancelOnTouchOutside(false)
                    negativeButton(android.R.string.cancel)
                    // The prompt warns that success requires logging in again. That is not handled
                    // here; the view model starts it with applyChangeSubject.
                    positiveButton(
                        android.R.string.ok
                    ) {
                        viewModel.applyChangeSubject()
                    }
                }
            }
            R.id.round_twohour -> {
                val intent = Intent(activity, H5Activity::class.java)
                // H5Activity loads the page given under "url": the two-hour course of this student.
                intent.putExtra("url", "http://pay.example:7089/jxpx/api/twoHour.rdt?sfzmhm=" + viewModel.currentUser?.sfzmhm)
                startActivity(intent)
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_personal_center,
            container,
            false
        )
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every button is routed to onClick here; updateActionButtons may later give
        // btnReservation its own listener.
        dataBinding.btnPayOutline.setOnClickListener(this)
        dataBinding.btnBook.setOnClickListener(this)
        dataBinding.btnQr.setOnClickListener(this)
        dataBinding.btnPay.setOnClickListener(this)
        dataBinding.btnCheckStudy.setOnClickListener(this)
        dataBinding.btnTwoHour.setOnClickListener(this)
        dataBinding.btnReservation.setOnClickListener(this)
        dataBinding.btnSubject4.setOnClickListener(this)
        dataBinding.btnStudyDetail.setOnClickListener(this)
        dataBinding.btnEinvoice.setOnClickListener(this)
        dataBinding.btnReg.setOnClickListener(this)
        dataBinding.btnReview.setOnClickListener(this)
        dataBinding.btnPayDeposit.setOnClickListener(this)
    }

    companion object
}
