/*
 * Describes one school record decoded by Moshi. @Keep stops shrinking from removing or renaming
 * it. Every field is non-null with no default, so each must be present.
 */
package com.example.sj.aobo.beginnerappasversion.model.entity

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class School(
        val BJ: String,
        val BZ: String,
        val CJSJ: Date,
        val FZJG: String,
        val GXSJ: Date,
        val JBR: String,
        val JXDM: String,
        val JXDZ: String,
        val JXJB: String,
        val JXJC: String,
        val JXMC: String,
        val JXZT: String,
        val KPXCX: String,
        val LXDH: String,
        val SHOOPID: String,
        val SHR: String,
        val STAFFID: String,
        val XH: String,
        val ZCZJ: Int
) {
    /**
     * Anything that renders the object through toString shows only JXJC.
     */
    override fun toString() = JXJC
}
