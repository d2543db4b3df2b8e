package com.example.sj.aobo.beginnerappasversion.model.entity

import com.squareup.moshi.JsonClass

/** A server time stamp as its bean fields: year counts from 1900, month from 0; time is epoch ms. */
@JsonClass(generateAdapter = true)
data class Date(
    val date: Int,
    val day: Int,
    val hours: Int,
    val minutes: Int,
    val month: Int,
    val nanos: Int,
    val seconds: Int,
    val time: Long,
    val timezoneOffset: Int,
    val year: Int
)
