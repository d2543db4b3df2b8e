/*
 * Keeps four LiveData that a login screen observes: a stored user or admin found by checkLogin or
 * checkAdminLogin, the login answer and the verify-code answer. login and sendCode post JSON
 * bodies through apiService, and deliverTo sets each answer on the main thread. saveUser writes
 * the user to the repository before publishing it.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.sj.aobo.beginnerappasversion.model.entity.Admin
import com.example.sj.aobo.beginnerappasversion.model.entity.Respond
import com.example.sj.aobo.beginnerappasversion.model.entity.User
import com.example.sj.aobo.beginnerappasversion.viewmodel.BaseViewModel
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import util.deliverTo

/** Student login and the verify code; a stored user or admin is handed on as signed in. */
class LoginViewModel : BaseViewModel() {
    private val user = MutableLiveData<User>()
    private val admin = MutableLiveData<Admin>()
    private val login = MutableLiveData<Respond<User>>()
    private val code = MutableLiveData<Respond<String>>()

    fun loggedInUser(): LiveData<User> = user

    fun loggedInAdmin(): LiveData<Admin> = admin

    fun loginResult(): LiveData<Respond<User>> = login

    fun codeResult(): LiveData<Respond<String>> = code

    fun checkLogin() {
        // Publishes nothing when no user is stored, so observers fire only for a signed-in user.
        userRepository.getUser()?.let { user.value = it }
    }

    fun checkAdminLogin() {
        userRepository.getAdmin()?.let { admin.value = it }
    }

    fun saveUser(value: User) {
        userRepository.saveUser(value)
        user.value = value
    }

    fun login(id: String, password: String, verifyCode: String) =
        apiService.login(json("loginAccount" to id, "password" to password, "verifyCode" to verifyCode)).deliverTo(login)

    fun sendCode(id: String) = apiService.sendVerifyCode(json("loginAccount" to id)).deliverTo(code)

    /**
     * Reloads the user from the cache but does not publish it; checkLogin does that.
     */
    override fun loadData() = userRepository.loadUser()

    /**
     * Builds a JSON object from the pairs, e.g. json("loginAccount" to "a1") gives
     * {"loginAccount":"a1"}; a repeated key keeps its last value.
     */
    private fun json(vararg fields: Pair<String, String>): RequestBody =
        RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), JSONObject(mapOf(*fields)).toString())
}
