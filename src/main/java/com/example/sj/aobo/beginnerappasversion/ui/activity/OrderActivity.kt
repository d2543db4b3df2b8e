/*
 * Lets the user pick a course and a teaching point from two spinners, shows the class orders that
 * match the pair, and pays for an order when it is tapped. onCreate binds the layout, setup wires
 * the list and spinner adapters and listeners, and observeViewModel subscribes to three view-model
 * results before it requests course detail. That detail fills both spinners, and their selections
 * lead to orderSelected, whose answer comes back through handleClassList. A tapped order calls
 * payOrder, and the pay result opens a dialog offering to view orders or to leave.
 */
package com.example.sj.aobo.beginnerappasversion.ui.activity

import app.order.ClassOrderAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.example.sj.aobo.beginnerappasversion.R
import com.example.sj.aobo.beginnerappasversion.model.entity.ClassOrder
import com.example.sj.aobo.beginnerappasversion.model.entity.Course
import com.example.sj.aobo.beginnerappasversion.model.entity.CourseDetail
import com.example.sj.aobo.beginnerappasversion.model.entity.Resp
import com.example.sj.aobo.beginnerappasversion.model.entity.TeachingPoint
import com.example.sj.aobo.beginnerappasversion.ui.common.BaseActivity
import com.example.sj.aobo.beginnerappasversion.viewmodel.BaseViewModel
import app.databinding.UserCourseBinding
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import logging.Logger
import app.ui.OrderViewModel
import util.AppManager

class OrderActivity : BaseActivity(), ClassOrderAdapter.ClassOrderListener {
  companion object

  private lateinit var dataBinding: UserCourseBinding
  /**
   * Starts empty and is refilled by setOrders each time a class-order response arrives.
   */
  private val classOrderAdapter by lazy { ClassOrderAdapter(listOf()) }
  /**
   * Both spinner adapters start with empty mutable lists so that bindCourseDetail can append items
   * later.
   */
  private val teachingPointAdapter: ArrayAdapter<TeachingPoint> by lazy {
    ArrayAdapter<TeachingPoint>(this,
        android.R.layout.simple_spinner_item, mutableListOf())
        .apply { setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }
  }
  private val courseAdapter: ArrayAdapter<Course> by lazy {
    ArrayAdapter<Course>(this, android.R.layout.simple_spinner_item, mutableListOf())
        .apply { setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }
  }
  /**
   * Each flag records whether its spinner has fired onItemSelected at least once. The xor checks
   * below read the flags before they are set.
   */
  private var courseSelected = false
  private var teachingPointSelected = false
  private val viewModel by viewModels<OrderViewModel>()

  override fun provideViewModel(): BaseViewModel {
    return viewModel
  }

  /**
   * An index of -1 means the spinner's current selectedItem is used; any other index is looked up
   * in the adapter. No request is made while either spinner has nothing selected.
   */
  private fun orderSelected(courseIndex: Int, teachingPointIndex: Int) {
    val selectedCourse = if (courseIndex == -1) dataBinding.spCourse.selectedItem as Course?
    else courseAdapter.getItem(courseIndex)
    val selectedTeachingPoint = if (teachingPointIndex == -1) dataBinding.spTeachPoint.selectedItem as TeachingPoint?
    else teachingPointAdapter.getItem(teachingPointIndex)
    if (selectedCourse == null || selectedTeachingPoint == null) return
    viewModel.loadClassOrders(selectedTeachingPoint.id, selectedCourse.id)
  }

  /**
   * Called by ClassOrderAdapter; the outcome of the payment arrives later through payResult.
   */
  override fun onOrderClick(classOrder: ClassOrder) {
    Logger.debug("onClick: %s", classOrder.id)
    viewModel.payOrder(classOrder.id)
  }

  private fun setup() {
    with(dataBinding) {
      classOrderAdapter.setOnOrderClickListener(this@OrderActivity)
      rvOrder.adapter = classOrderAdapter
      rvOrder.addItemDecoration(DividerItemDecoration(this@OrderActivity, DividerItemDecoration.VERTICAL))
      spCourse.adapter = courseAdapter
      spCourse.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View, pos: Int, id: Long) {
          Logger.debug("course:onItemSelected: id->%d\tpos->%d\tcourese->%s\tteachPoint->%s",
              id, pos, courseSelected, teachingPointSelected)
          // skip the order request while only one of the spinners has been selected
          if (!(courseSelected xor teachingPointSelected)) {
            orderSelected(pos, -1)
          }
          // Set after the check so the check sees the state from before this selection.
          courseSelected = true
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {

        }
      }
      spTeachPoint.adapter = teachingPointAdapter
      spTeachPoint.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View, pos: Int, id: Long) {
          Logger.debug("teachPoint:onItemSelected: id->%d\tpos->%d\tcourse->%s\tteachPoint->%s",
              id, pos, courseSelected, teachingPointSelected)
          // skip the order request while only one of the spinners has been selected
          if (!(courseSelected xor teachingPointSelected)) {
            orderSelected(-1, pos)
          }
          teachingPointSelected = true
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {

        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // This must run before setup, which reads the lateinit dataBinding.
    dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_order)
    dataBinding.user = viewModel.user
    setup()
    observeViewModel()
  }

  private fun observeViewModel() {
    viewModel.classOrders.observe(this) { resp -> handleClassList(resp) }
    viewModel.courseDetail.observe(this) { resp -> handleCourseDetail(resp) }
    // Requested only after the courseDetail observer is registered, so the response reaches
    // handleCourseDetail.
    viewModel.loadCourseDetail()
    viewModel.payResult.observe(this) { resp -> showOrderResult(resp) }
  }

  private fun handleClassList(resp: Resp<*>?) {
    resp ?: return
    if (resp.isOk) {
      // A null or empty list is handled like a failure: the list is hidden, resMsg goes to
      // tv_error and the adapter is cleared.
      val classOrders = resp.result as List<ClassOrder>?
      if (classOrders != null && classOrders.isNotEmpty()) {
        showList(true, resp.resMsg)
        classOrderAdapter.setOrders(classOrders)
      } else {
        showList(false, resp.resMsg)
        classOrderAdapter.setOrders(listOf())
      }
    } else if (resp.isSpecialCode) {
      // A special code leaves the list as it is and posts the welcome message instead.
      viewModel.postWelcomeMessage()
    } else {
      showList(false, resp.resMsg)
      classOrderAdapter.setOrders(listOf())
    }
  }

  private fun handleCourseDetail(resp: Resp<*>?) {
    resp ?: return
    if (resp.isOk) {
      val courseDetail = resp.result as CourseDetail?
      courseDetail ?: return
      bindCourseDetail(courseDetail)
    } else if (resp.isSpecialCode) {
      viewModel.postWelcomeMessage()
    } else {
      AppManager.showToast(resp.resMsg)
    }
  }

  private fun showOrderResult(resp: Resp<*>?) {
    // The dialog cannot be cancelled, so the user must choose one of the two buttons. A null
    // response shows the fallback message.
    val md = MaterialDialog(this@OrderActivity).apply {
      cancelable(false)
      title(R.string.tip)
      val msg = resp?.resMsg ?: "预约失败"
      message(text = msg)
      negativeButton(text = "查看预约") {
        val newIntent = Intent(this@OrderActivity, OrderDetailActivity::class.java)
        startActivity(newIntent)
      }
      positiveButton(text = "退出预约") {
        finish()
      }
    }
    // Binds the dialog to this activity's lifecycle.
    md.lifecycleOwner(this)
    md.show()
  }

  private fun bindCourseDetail(courseDetail: CourseDetail) {
    Logger.debug("onResponse: %s", courseDetail)
    // addAll appends to what each adapter already holds, so every successful response adds its
    // items to the spinners.
    courseDetail.courses?.apply { courseAdapter.addAll(toList()) }
    courseDetail.teachingPoints?.apply { teachingPointAdapter.addAll(toList()) }
  }

  /**
   * Toggles between the list and the error text. The message is written only when the list is
   * hidden.
   */
  private fun showList(show: Boolean, message: String?) {
    if (show) {
      findViewById<RecyclerView>(R.id.rvOrder).visibility = View.VISIBLE
      findViewById<TextView>(R.id.tv_error).visibility = View.GONE
    } else {
      findViewById<RecyclerView>(R.id.rvOrder).visibility = View.GONE
      findViewById<TextView>(R.id.tv_error).visibility = View.VISIBLE
      findViewById<TextView>(R.id.tv_error).text = message
    }
  }
}
