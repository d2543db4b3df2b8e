/*
 * Fetches the signed-in student's online study records with their token and publishes the answer
 * in netStudy; a failure shows a message and leaves the LiveData unchanged.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import com.example.sj.aobo.beginnerappasversion.model.entity.NetStudyDetail
import com.example.sj.aobo.beginnerappasversion.model.entity.Resp
import com.example.sj.aobo.beginnerappasversion.viewmodel.BaseViewModel
import io.reactivex.Single
import util.deliverTo

/** The student's online study records (getNetworkStudyRecord). */
class NetStudyDetailViewModel : BaseViewModel() {
    private val netStudy = MutableLiveData<Resp<List<NetStudyDetail>>>()

    fun getNetStudyLiveData(): LiveData<Resp<List<NetStudyDetail>>> = netStudy

    @Suppress("UNCHECKED_CAST")
    fun fetchNetStudyList() {
        // Without a stored user, postWelcomeMessage runs and no request is made.
        val user = userRepository.getUser() ?: return postWelcomeMessage()
        (ApiService.DefaultImpls.`getNetworkStudyRecord$default`(apiService, user.token, null, null, null, 14, null) as Single<Resp<List<NetStudyDetail>>>)
            .deliverTo(netStudy)
    }

    /**
     * Reloads the user from the cache, so the next fetch sends the latest token.
     */
    override fun loadData() = userRepository.loadUser()
}
