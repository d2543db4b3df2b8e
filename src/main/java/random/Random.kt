/*
 * Exposes nextInt through a companion Default that hands each call to the platform's random
 * source.
 */
package random

import java.io.Serializable
import kotlin.internal.IMPLEMENTATIONS

abstract class Random {
    public abstract fun nextInt(): Int

    public companion object Default : Random(), Serializable {
        private val defaultRandom: Random = IMPLEMENTATIONS.defaultPlatformRandom()
        public override fun nextInt(): Int = defaultRandom.nextInt()

        /**
         * On serialization Default is replaced by the proxy object, so the wrapped defaultRandom
         * is never written out.
         */
        private fun writeReplace(): Any = Serialized

        // Serialization proxy that resolves back to the single Default instance.
        private object Serialized : Serializable {
            private const val serialVersionUID: Long = 0
            private fun readResolve(): Any = Random.Default
        }
    }
}
