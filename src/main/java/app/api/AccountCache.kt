package app.api

import android.graphics.Bitmap
import com.example.sj.aobo.beginnerappasversion.model.entity.Admin
import com.example.sj.aobo.beginnerappasversion.model.entity.User
import com.tencent.mmkv.MMKV

/**
 * User and admin persist in MMKV under the keys "user" and "admin". The drawn signature is held only in
 * this instance's memory.
 */
class AccountCache constructor(private val kv: MMKV) {

    private var signature : Bitmap?= null

    /**
     * Returns null when nothing has been stored under "user".
     */
    fun getUser() : User? {
        return kv.decodeParcelable("user", User::class.java)
    }

    fun setUser(result: User){
        kv.encode("user",result)
    }

    fun clearUser() {
        kv.remove("user")
    }

    fun getAdmin() : Admin? {
        return kv.decodeParcelable("admin", Admin::class.java)
    }

    fun setAdmin(mAdmin: Admin){
        kv.encode("admin",mAdmin)
    }

    fun clearAdmin() {
        kv.remove("admin")
    }

    fun setSignature(b : Bitmap?) {
        this.signature = b
    }

    fun getSignature() : Bitmap? {
        return this.signature

    }

    companion object

}
