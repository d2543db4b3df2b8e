package context

import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Coroutine context element that wraps continuations.
 */
interface ContinuationInterceptor : CoroutineContext.Element {
    
    /**
     * The key under which this element is stored in a context.
     */
    companion object Key : CoroutineContext.Key<ContinuationInterceptor>
    
    /**
     * Returns a continuation that wraps the given [continuation].
     */
    fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>
    
    /**
     * Releases the given [continuation].
     */
    fun releaseInterceptedContinuation(continuation: Continuation<*>)
    
    /**
     * Returns this element for its own key or for a matching [AbstractCoroutineContextKey], else null.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        /**
         * This branch must come first. A filtered key never equals the companion Key, so the plain
         * comparison below would return null for it. An implementation with its own plain key is
         * also not found by that key, because only the companion Key is compared there. It is
         * reached only through a filtered key whose sub-key it is.
         */
        if (key is AbstractCoroutineContextKey<*>) {
            // A filtered key matches only when this element's key is its sub-key and the element
            // casts to the filtered type; otherwise the lookup yields null.
            return if (key.isSubKey(this.key)) key.tryCast(this) as? E else null
        }
        /**
         * A plain key matches only the companion Key, so any other key returns null.
         */
        return if (ContinuationInterceptor == key) this as E else null
    }
    
    /**
     * Returns an empty context when the key matches this element, else this element.
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // With a filtered key, this element is removed only if it both matches the sub-key and
        // survives the cast. A failed cast leaves the context unchanged.
        if (key is AbstractCoroutineContextKey<*>) {
            // only remove if correctly tryCast-ed
            return if (key.isSubKey(this.key) && key.tryCast(this) != null) EmptyCoroutineContext else this
        }
        // Removing by the companion Key always leaves an empty context, because this element is
        // the only thing it holds.
        return if (ContinuationInterceptor == key) EmptyCoroutineContext else this
    }
}
