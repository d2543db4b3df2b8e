/*
 * Holds three shot times in ms derived from a play duration, a done flag for each, and the last
 * play position seen; callers read the times, mark each shot done and keep the position updated.
 */
package app.timing

import logging.Logger

class Shot(dur:Int) {
    val first = 15000
    /**
     * With dur = 600000, second is 300000 and third is 580000; third goes negative when dur is
     * under 20000.
     */
    val second = dur/2
    val third = dur-20000



    var lastPos = 0
    var isFirstShot = false
    var isSecondShot = false
    var isThird = false

    init {
        // Logs the times in minutes, so first prints as 0.250000.
        Logger.log("Shot(first=%f, second=%f, third=%f)",first/60000F,second/60000F,third/60000F)
    }

    fun firstShotTime() = first

    fun secondShotTime() = second

    fun thirdShotTime() = third

    fun isFirstDone() = isFirstShot

    fun isSecondDone() = isSecondShot

    fun isThirdDone() = isThird

    fun markFirstDone(done: Boolean) {
        isFirstShot = done
    }

    fun markSecondDone(done: Boolean) {
        isSecondShot = done
    }

    fun markThirdDone(done: Boolean) {
        isThird = done
    }

    /** The last play position seen, in ms. */
    fun lastPosition() = lastPos

    fun setLastPosition(position: Int) {
        lastPos = position
    }

    /** The last play position seen (PlayActivity's lastPosition). */
    fun duration() = lastPos

    fun updatePosition(position: Int) {
        lastPos = position
    }

    override fun toString(): String {
        return "Shot(first=$first, second=$second, third=$third, lastPos=$lastPos, isFirstShot=$isFirstShot, isSecondShot=$isSecondShot, isThird=$isThird)"
    }

    companion object

}
