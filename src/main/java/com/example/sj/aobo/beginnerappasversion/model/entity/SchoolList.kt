/*
 * Wraps the school reply, where schoolList may be null as well as empty.
 */
package com.example.sj.aobo.beginnerappasversion.model.entity

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SchoolList(
        val schoolList: List<School>?
)
