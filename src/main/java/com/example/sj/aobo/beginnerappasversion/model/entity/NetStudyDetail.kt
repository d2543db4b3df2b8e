/*
 * Holds one study record decoded by Moshi and turns its pass flag into a colored label for
 * display. The three photo fields default to null when the JSON omits them.
 */
package com.example.sj.aobo.beginnerappasversion.model.entity

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetStudyDetail(
        val content_id: String,
        val finishtime: String,
        val ispass: String,
        val photo1: String? = null,
        val photo2: String? = null,
        val photo3: String? = null,
        val study_log_id: String,
        val title: String,
        val user_id: String,
        val video_user_time: String
) {
    /**
     * Builds a new span on each read. "0" gives the red label and "1" gives the green one. Any
     * other value gives plain, uncolored empty text.
     */
    val passLabel: CharSequence
        get() = when (ispass) {
            "0" -> SpannableString("未通过").apply { setSpan(ForegroundColorSpan(Color.RED), 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE) }
            "1" -> SpannableString("通过").apply { setSpan(ForegroundColorSpan(Color.GREEN), 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE) }
            else -> ""
        }
}
