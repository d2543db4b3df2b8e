/*
 * Wraps each server reply: a response code, a message and an optional payload of the caller's
 * type. The checks below are exact string matches against those two fields.
 */
package com.example.sj.aobo.beginnerappasversion.model.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Resp<out T>(
        val resCode: String,                //服务器响应码
        val resMsg: String,                 //服务器消息
        val result: T? = null               //体类型
) {
    fun isFail() = "fail" == resCode                        //resCode 是 fail

    fun isSystemMaintenance() = "系统维护" == resMsg         //服务器停服维护

    /**
     * Either code counts. Any difference in case or spacing matches neither.
     */
    val isSpecialCode get() = "12001" == resCode || "5005" == resCode

    val isNoPay get() = "noPay" == resCode

    val isNo get() = "no" == resCode

    val isOk get() = "ok" == resCode
}
