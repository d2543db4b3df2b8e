package util

/**
 * Milliseconds, not seconds. A current time gives 13 digits.
 */
object TimeUtils {
    /** The request's timeStamp field: the current epoch milliseconds. */
    @JvmStatic
    fun timeStamp(): String = System.currentTimeMillis().toString()
}
