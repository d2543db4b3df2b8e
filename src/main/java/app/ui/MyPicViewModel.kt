/*
 * Uploads the signed-in student's photo: the file is read and Base64-encoded inside the Single,
 * then sent with the user's token, and the answer lands in uploadResult.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import com.example.sj.aobo.beginnerappasversion.model.entity.Resp
import com.example.sj.aobo.beginnerappasversion.viewmodel.BaseViewModel
import encoding.Base64File
import io.reactivex.Single
import util.deliverTo
import java.io.File

/** Uploads the student's own photo (updatePhoto). */
class MyPicViewModel : BaseViewModel() {
    private val uploadResult = MutableLiveData<Resp<*>>()

    fun getUploadResultLiveData(): LiveData<Resp<*>> = uploadResult

    fun uploadAvatar(file: File) {
        // With no stored user, postWelcomeMessage runs and nothing is uploaded.
        val user = userRepository.getUser() ?: return postWelcomeMessage()
        // fromCallable delays reading the file until subscription, which deliverTo runs on the io
        // scheduler, off the main thread.
        Single.fromCallable { Base64File(file, true).encode() }
            .flatMap { ApiService.DefaultImpls.`updatePhoto$default`(apiService, user.token, it, null, null, null, 28, null) as Single<Resp<*>> }
            .deliverTo(uploadResult)
    }

    override fun loadData() = userRepository.loadUser()
}
