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
     * Both codes count as special. Matching is exact string comparison, so whitespace or case
     * changes will not match.
     */
    fun isSpecialCode() = "12001" == resCode || "5005" == resCode

    fun isNoPay() = "noPay" == resCode

    fun isNo() = "no" == resCode

    /**
     * Only the exact string "ok" counts as success.
     */
    fun isOk() = "ok" == resCode
}
