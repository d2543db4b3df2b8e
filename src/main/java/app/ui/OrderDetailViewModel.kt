/*
 * Fetches the signed-in student's bookings with their token into orders, which getOrderLiveData
 * exposes read-only; failures only show a message.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import com.example.sj.aobo.beginnerappasversion.model.entity.QueryOrder
import com.example.sj.aobo.beginnerappasversion.model.entity.Resp
import com.example.sj.aobo.beginnerappasversion.viewmodel.BaseViewModel
import io.reactivex.Single
import util.deliverTo

/** The student's class bookings (orderDetail, i.e. yuyueDetail.action). */
class OrderDetailViewModel : BaseViewModel() {
    private val orders = MutableLiveData<Resp<List<QueryOrder>>>()

    fun getOrderLiveData(): LiveData<Resp<List<QueryOrder>>> = orders

    @Suppress("UNCHECKED_CAST")
    fun fetchOrders() {
        // No stored user means postWelcomeMessage runs and no request is made.
        val user = userRepository.getUser() ?: return postWelcomeMessage()
        (ApiService.DefaultImpls.`orderDetail$default`(apiService, user.token, null, null, null, 14, null) as Single<Resp<List<QueryOrder>>>)
            .deliverTo(orders)
    }

    /**
     * Refreshes the cached user so a later fetchOrders uses the current token.
     */
    override fun loadData() = userRepository.loadUser()
}
