/*
 * Thin static wrappers over Timber so Java can call Logger.d(...) and the like; log, d and debug
 * all write at debug level, and logError logs a throwable at error level.
 */
package logging

import timber.log.Timber

/** The app's log, written through Timber. */
object Logger {
    @JvmStatic
    fun log(message: String, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic
    fun d(message: String, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic
    fun debug(message: String, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic
    fun i(message: String, vararg args: Any?) = Timber.i(message, *args)

    @JvmStatic
    fun v(message: String, vararg args: Any?) = Timber.v(message, *args)

    @JvmStatic
    fun w(message: String, vararg args: Any?) = Timber.w(message, *args)

    @JvmStatic
    fun logError(t: Throwable) = Timber.e(t)
}
