package com.example.sj.aobo.beginnerappasversion.model.entity

import com.squareup.moshi.JsonClass

/** A department / teaching point, read from upper-case JSON keys. */
@JsonClass(generateAdapter = true)
data class TeachingPoint(
    val bmjb: String,
    val bmlx: String,
    val bmmc: String,
    val bz: String,
    val czhm: String,
    val id: String,
    val lxdh: String,
    val lxdz: String,
    val sjbm: String,
    val state: String,
    val xzqh: String,
    val yzbm: String
) {
    /**
     * These give the screens bmmc as the name, lxdz as the address and the record's own id as the
     * dept id.
     */
    fun getName(): String = bmmc

    fun getAddress(): String = lxdz

    fun getDeptId(): String = id

    /** Shown by the teaching-point spinners. */
    override fun toString(): String = bmmc
}
