package api

import app.api.AccountCache
import com.example.sj.aobo.beginnerappasversion.model.entity.Admin
import com.example.sj.aobo.beginnerappasversion.model.entity.User

/** The signed-in student or admin, as AccountCache keeps them. */
class UserRepository(private val cache: AccountCache) {
    private var user: User? = null
    private var admin: Admin? = null

    /**
     * The cache is asked only while the remembered user is null. A null from the cache isn't
     * remembered, so the next call asks again.
     */
    fun getUser(): User? = user ?: cache.getUser().also { user = it }

    fun getAdmin(): Admin? = admin ?: cache.getAdmin().also { admin = it }

    /** Reads the stored user again. */
    fun loadUser() {
        user = cache.getUser()
    }

    /**
     * Reloads only the user; the admin stays as remembered.
     */
    fun refresh() = loadUser()

    fun loadAdmin() {
        admin = cache.getAdmin()
    }

    fun saveUser(value: User) {
        // The cache is written before memory changes, so both hold the same user afterwards.
        cache.setUser(value)
        user = value
    }

    fun saveAdmin(value: Admin) {
        cache.setAdmin(value)
        admin = value
    }

    /** Ends the session: forgets the user and the admin. */
    fun clear() {
        cache.clearUser()
        cache.clearAdmin()
        user = null
        admin = null
    }
}
