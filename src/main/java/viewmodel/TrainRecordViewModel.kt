/*
 * Fetches the signed-in user's training record and uploads a photographed table, publishing each
 * result through its own LiveData. The API and repository come from Koin when the ViewModel is
 * constructed. Both actions read the user first and silently do nothing when none is stored.
 */
package viewmodel

import android.graphics.Bitmap
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.UserRepository
import app.api.AccountCache
import app.api.ApiService
import com.example.sj.aobo.beginnerappasversion.model.entity.Resp
import com.example.sj.aobo.beginnerappasversion.model.entity.TrainRecord
import io.reactivex.Single
import org.koin.java.KoinJavaComponent
import util.deliverTo
import java.io.ByteArrayOutputStream

/** The training record form (informUserInfo) and the upload of its signed table (trainPhoto). */
class TrainRecordViewModel : ViewModel() {
    private val api = KoinJavaComponent.get<ApiService>(ApiService::class.java)
    private val users = KoinJavaComponent.get<UserRepository>(UserRepository::class.java)
    private val record = MutableLiveData<Resp<TrainRecord>>()
    private val submit = MutableLiveData<Resp<*>>()

    val recordResult: LiveData<Resp<TrainRecord>> get() = record
    val submitResult: LiveData<Resp<*>> get() = submit

    /** The signature drawn on SignatureActivity. */
    fun currentSignature(): Bitmap? = KoinJavaComponent.get<AccountCache>(AccountCache::class.java).getSignature()

    @Suppress("UNCHECKED_CAST")
    fun loadRecord() {
        // With no stored user there is no token, so nothing is requested and recordResult keeps
        // its previous value.
        val user = users.getUser() ?: return
        (ApiService.DefaultImpls.`informUserInfo$default`(api, user.token, null, null, null, 14, null) as Single<Resp<TrainRecord>>)
            .deliverTo(record)
    }

    @Suppress("UNCHECKED_CAST")
    fun submitSignedTable(table: Bitmap) {
        val user = users.getUser() ?: return
        // The JPEG encoding sits inside fromCallable, so it runs only on subscription, and a
        // failure there becomes an error of the Single.
        Single.fromCallable {
            val out = ByteArrayOutputStream()
            table.compress(Bitmap.CompressFormat.JPEG, 80, out)
            // NO_WRAP keeps the Base64 text on one line, with no inserted line breaks.
            Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
        }.flatMap { ApiService.DefaultImpls.`trainPhoto$default`(api, user.token, it, null, null, null, 28, null) as Single<Resp<*>> }
            .deliverTo(submit)
    }
}
