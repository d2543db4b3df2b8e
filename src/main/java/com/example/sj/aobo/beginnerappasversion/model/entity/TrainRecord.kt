/*
 * Holds one record with a Moshi-generated JSON adapter, and derives a sex label from the character
 * at index 16 of sfzmhm.
 */
package com.example.sj.aobo.beginnerappasversion.model.entity

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class TrainRecord constructor(
    val cclzrq: String?,
    val coachPath: String,
    val createDate: Date,
    val fzjg: String,
    val id: String,
    val isNew: String,
    val is_valid: String,
    val legalPath: String,
    val lxdh: String,
    val lxdz: String,
    val personalPhotoPath: String,
    val register: String,
    val school: String,
    val sfzmhm: String,
    val shoolPath: String,
    val shyPath: String,
    val teachdept: String,
    val userType: String,
    val username: String,
    val zjcx: String,
    val zjlx: String,
    val zsdz: String
) {
    //根据身份证获取性别
    fun getSex():String{
        // A string shorter than 17 characters throws IndexOutOfBoundsException here, which is
        // caught and yields "未知".
        return try {
            // The digit's parity decides the label: '7' minus '0' gives 7, which is odd, so "男";
            // '4' gives "女".
            if ((sfzmhm[16] -'0') %2 == 0) "女" else "男"
        }catch (e:IndexOutOfBoundsException){
            "未知"
        }
    }
}
