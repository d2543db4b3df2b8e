/*
 * Hosts a four-page ViewPager that is tied to a bottom navigation bar, with a collapsing app bar
 * whose title fades as it scrolls, and a round head picture supplied by PersonalCenterViewModel.
 * onCreate registers this activity as the listener for the app bar, pager and navigation bar,
 * observes two LiveData streams and then requests the photo. Tapping a tab moves the pager and
 * triggers view model loads, and a page change writes the title and selected tab back, so pager
 * positions and menu item positions must stay aligned. Photo responses either show the image, post
 * a welcome message or send the user to MyPicActivity, whose OK result fetches the photo again.
 */
package com.example.sj.aobo.beginnerappasversion.ui.activity

import app.order.FragmentListAdapter as MainPagerAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.example.sj.aobo.beginnerappasversion.R
import com.example.sj.aobo.beginnerappasversion.model.entity.Resp
import com.example.sj.aobo.beginnerappasversion.ui.fragment.LearningCenterFragment
import com.example.sj.aobo.beginnerappasversion.ui.fragment.PersonalCenterFragment
import com.example.sj.aobo.beginnerappasversion.viewmodel.PersonalCenterViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.gyf.immersionbar.ImmersionBar
import ui.exam.ExamFragment
import exam.HelpFragment
import logging.Logger
import util.AppManager
import app.dialog.ImageDialog as ImagePreview

class MainActivity : AppCompatActivity(),
    ViewPager.OnPageChangeListener,
    NavigationBarView.OnItemSelectedListener,
    AppBarLayout.OnOffsetChangedListener {

    /**
     * Built lazily on first access, which is the adapter assignment in onCreate, so the exam
     * fragment receives the current user's sfzmhm at that moment, or an empty string if there is
     * no user. List order is the page index used below: 0 person, 1 learn, 2 exam, 3 help.
     */
    private val pagerAdapter by lazy {
        val fragments = listOf<Fragment>(
            PersonalCenterFragment(),
            LearningCenterFragment(),
            ExamFragment.newInstance(viewModel.getCurrentUser()?.sfzmhm ?: ""),
            HelpFragment()
        )
        MainPagerAdapter(supportFragmentManager, fragments)
    }


    private val viewModel: PersonalCenterViewModel by viewModels()

    /**
     * Starts as IDLE and is updated by onOffsetChanged, so the fixed alpha for the expanded and
     * collapsed states is applied only when the bar enters that state.
     */
    private var currentAppBarState: Int = APPBAR_IDLE

    /**
     * Time of the last back press that did not exit; starting at 0 means the first press always
     * shows the toast.
     */
    private var lastBackPressTime: Long = 0

    /**
     * The dialog cannot be cancelled. Confirming reloads data, finishes every activity through
     * AppManager and then opens LoginActivity. lifecycleOwner binds the dialog to this activity's
     * lifecycle.
     */
    private fun showTipDialog(activity: MainActivity, tipMessage: String?) {
        MaterialDialog(activity).show {
            this.title(R.string.tip)
            cancelable(false)
            message(text = tipMessage)
            positiveButton(R.string.confirm) { dialog ->
                viewModel.loadData()
                AppManager.finishAll()
                activity.startActivity(Intent(activity, LoginActivity::class.java))
            }
            lifecycleOwner(activity)
        }
    }

    /**
     * Requests the photo again; the reply arrives through personalPhotoLiveData in
     * handleUserResponse.
     */
    private fun onHeadPicClick(activity: MainActivity, view: View) {
        viewModel.fetchPersonalPhoto()
    }

    /**
     * A null response is ignored. The branches are checked in order: isOk, isSpecialCode, isFail,
     * and any other response only shows its message.
     */
    private fun handleUserResponse(activity: MainActivity, response: Resp<String>?) {
        response?.let {
            if (it.isOk) {
                val headPicUrl = response.result
                Glide.with(activity)
                    .load(headPicUrl)
                    .dontAnimate()
                    .placeholder(R.drawable.ic_headpic)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(findViewById<ImageView>(R.id.headPic))
                // The refetch click listener set in onCreate is replaced by the preview only when
                // the URL is non-null.
                headPicUrl?.let { url ->
                    findViewById<ImageView>(R.id.headPic).setOnClickListener { view ->
                        this@MainActivity.showAvatarPreview(
                            activity,
                            url,
                            view
                        )
                    }
                }
            } else if (it.isSpecialCode) {
                viewModel.postWelcomeMessage()
            } else if (it.isFail()) {
                // The failure dialog can only be closed with confirm, which opens MyPicActivity
                // with request code 0xAC; onActivityResult handles the result.
                MaterialDialog(activity).show {
                    title(R.string.tip)
                    cancelOnTouchOutside(false)
                    cancelable(false)
                    message(text = it.resMsg)
                    positiveButton(R.string.confirm) { _ ->
                        startActivityForResult(
                            Intent(activity, MyPicActivity::class.java),
                            0xAC
                        )
                    }
                }
            } else {
                AppManager.showMessage(it.resMsg)
            }
        }
    }


    /**
     * Opens an ImagePreview for the given URL.
     */
    private fun showAvatarPreview(
        activity: MainActivity,
        url: String,
        view: View
    ) {
        val imagePreview
                = ImagePreview(activity, url)
        imagePreview.show()
    }

    /**
     * A second press within 500 ms exits. For example, presses at 1000 and 1400 are 400 apart and
     * exit, while presses at 1000 and 1600 show the toast again and reset the time to 1600.
     */
    override fun onBackPressed() {
        val now = System.currentTimeMillis()
        if (now - lastBackPressTime < 500) {
            super.onBackPressed()
        } else {
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show()
            lastBackPressTime = now
        }
    }

    /**
     * Only the IDLE state derives the alpha from percent. EXPANDED and COLLAPSED both show the
     * title fully opaque.
     */
    private fun updateTitleAlpha(
        appBarLayout: AppBarLayout,
        state: Int,
        percent: Double
    ) {
        when (state) {
            APPBAR_IDLE -> {
                // The title fades out toward the middle of the scroll and back in. Percent 0 gives
                // alpha 1, 0.25 gives 0.5, 0.5 gives 0, and 1 gives 1.
                val alpha = (Math.abs((percent - 0.5f)) * 2).toFloat()
                findViewById<TextView>(R.id.titleText).alpha = alpha
                Logger.log("onStateChanged:IDLE->percent:%f\talpha:%f", percent, alpha)
            }
            APPBAR_COLLAPSED -> {
                findViewById<TextView>(R.id.titleText).alpha = 1f
                Logger.log("onStateChanged:COLLAPSED->percent:%f\talpha:%f", percent, 1f)
            }
            APPBAR_EXPANDED -> {
                findViewById<TextView>(R.id.titleText).alpha = 1f
                Logger.log("onStateChanged:EXPANDED->percent:%f\talpha:%f", percent, 1f)
            }
        }
    }

    /**
     * Returning true marks the tapped item as selected, and unknown ids return false. All tabs
     * except the person tab collapse the app bar, and every page switch skips the animation.
     */
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.navigation_exam -> {
                findViewById<AppBarLayout>(R.id.appBar).setExpanded(false)
                findViewById<ViewPager>(R.id.viewPager).setCurrentItem(2, false)
                // The cast expects getItem(2) to return the ExamFragment that is third in the
                // adapter's list.
                val examFragment = pagerAdapter.getItem(2) as ExamFragment
                examFragment.postExamUrl()
            }
            R.id.navigation_help -> {
                findViewById<AppBarLayout>(R.id.appBar).setExpanded(false)
                findViewById<ViewPager>(R.id.viewPager).setCurrentItem(3, false)
            }
            R.id.navigation_learn -> {
                findViewById<AppBarLayout>(R.id.appBar).setExpanded(false)
                viewModel.loadVideoList()
                findViewById<ViewPager>(R.id.viewPager).setCurrentItem(1, false)
            }
            R.id.navigation_person -> {
                viewModel.loadActionList()
                findViewById<ViewPager>(R.id.viewPager).setCurrentItem(0, false)
            }
            else -> {
                return false
            }
        }
        return true
    }

    /**
     * These two callbacks are required by OnPageChangeListener; scroll progress is not used.
     */
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * verticalOffset is 0 when the bar is fully expanded and reaches -totalScrollRange when it is
     * collapsed, so percent runs from 0 to 1. For example, an offset of -150 with a range of 300
     * gives 0.5.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        Logger.log("offset->%d\trange->%d", verticalOffset, appBarLayout.totalScrollRange)
        val percent =
            Math.abs(verticalOffset * 1.0.toDouble() / appBarLayout.totalScrollRange * 1.0f)
        if (verticalOffset == 0) {
            if (currentAppBarState != APPBAR_EXPANDED) {
                updateTitleAlpha(appBarLayout, APPBAR_EXPANDED, percent)
            }
            currentAppBarState = APPBAR_EXPANDED
        } else if (Math.abs(verticalOffset) >= appBarLayout.totalScrollRange) {
            if (currentAppBarState != APPBAR_COLLAPSED) {
                updateTitleAlpha(appBarLayout, APPBAR_COLLAPSED, percent)
            }
            currentAppBarState = APPBAR_COLLAPSED
        } else {
            if (currentAppBarState != APPBAR_IDLE) {
                currentAppBarState = APPBAR_IDLE
            }
            // Unlike the edge states, every intermediate offset recomputes the alpha.
            updateTitleAlpha(appBarLayout, APPBAR_IDLE, percent)
        }
    }

    /**
     * The pager position is used as the menu item position for both the title and the selection.
     * Setting selectedItemId goes through the item-selected listener, so swiping also runs the
     * same loads as tapping the tab.
     */
    override fun onPageSelected(position: Int) {
        Logger.log("onPageSelected: %s", position)
        findViewById<TextView>(R.id.titleText).text =
            findViewById<BottomNavigationView>(R.id.bottomNav).menu.getItem(position).title
        findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId =
            findViewById<BottomNavigationView>(R.id.bottomNav).menu.getItem(position).itemId
    }

    /**
     * Only request 0xAC, from the failure dialog, is handled, and only RESULT_OK refreshes the
     * photo.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            0xAC -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.fetchPersonalPhoto()
                }
            }
        }
    }

    /**
     * setContentView must come before the findViewById calls. The adapter assignment creates the
     * lazy pagerAdapter. The observers are registered before the first fetch so the reply gets
     * handled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .fitsSystemWindows(true)
            .init()
        findViewById<AppBarLayout>(R.id.appBar).addOnOffsetChangedListener(this)
        findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(this)
        findViewById<ViewPager>(R.id.viewPager).adapter = pagerAdapter
        // With four pages and a limit of 3, every page stays within range of the current one, so
        // none of the fragments is torn down when switching tabs.
        findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = 3
        findViewById<BottomNavigationView>(R.id.bottomNav).setOnItemSelectedListener(this)
        findViewById<ImageView>(R.id.headPic).setOnClickListener { v ->
            onHeadPicClick( this@MainActivity, v)
        }
        viewModel.message.observe(this) { message ->
            showTipDialog( this@MainActivity, message)
        }
        viewModel.personalPhotoLiveData.observe(this) { response ->
            handleUserResponse( this@MainActivity, response)
        }
        viewModel.fetchPersonalPhoto()
    }

    companion object {

        // App bar states that drive the title fade
        private const val APPBAR_EXPANDED = 10
        private const val APPBAR_COLLAPSED = 11
        private const val APPBAR_IDLE = 12

    }

}
