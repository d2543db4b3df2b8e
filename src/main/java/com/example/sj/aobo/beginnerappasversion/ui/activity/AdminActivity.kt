/*
 * Shows the signed-in admin through data binding and offers logout. provideViewModel hands the
 * view model to the base activity. The admin comes straight from the Koin UserRepository, which
 * gives null when none is stored, leaving the binding's admin empty.
 */
package com.example.sj.aobo.beginnerappasversion.ui.activity

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.databinding.AdminBinding
import app.ui.AdminLoginViewModel
import com.example.sj.aobo.beginnerappasversion.R
import com.example.sj.aobo.beginnerappasversion.ui.common.AdminBaseActivity
import com.example.sj.aobo.beginnerappasversion.viewmodel.BaseViewModel
import org.koin.java.KoinJavaComponent
import api.UserRepository

/** The admin's home: account, name and teaching point of the signed-in admin, and logout. */
class AdminActivity : AdminBaseActivity() {
    private val viewModel: AdminLoginViewModel by viewModels()

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: AdminBinding = DataBindingUtil.setContentView(this, R.layout.activity_admin)
        binding.setAdmin(KoinJavaComponent.get<UserRepository>(UserRepository::class.java).getAdmin())
        binding.tvAdminLogout.setOnClickListener { logout(this) }
    }

    companion object {
        /** The label in grey, then the value; a missing value shows as the label alone. */
        @JvmStatic
        fun formatAdminText(label: String, value: String?): CharSequence =
            SpannableStringBuilder(label).apply {
                // The span covers only the label's characters and is exclusive at both ends, so
                // the appended value keeps the default color; e.g. "ID: " with "A01" greys the
                // first four characters. 0xFF757575 is an opaque grey, a Long literal turned into
                // an Int color.
                setSpan(ForegroundColorSpan(0xFF757575.toInt()), 0, label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                append(value.orEmpty())
            }
    }
}
