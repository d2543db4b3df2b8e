package com.example.sj.aobo.beginnerappasversion.model.entity

import com.squareup.moshi.JsonClass

/** A course of the class-booking list (jxd). */
@JsonClass(generateAdapter = true)
data class Course(
    val datakey: String,
    val dataname: String,
    val datatype: String,
    val datatype2: String,
    val datatype3: String,
    val datavalue: String,
    val id: String,
    val parantcode: String,
    val remark: String,
    val state: String,
    val xssx: Int
) {
    /** Shown by the course spinner's ArrayAdapter. */
    override fun toString(): String = dataname
}
