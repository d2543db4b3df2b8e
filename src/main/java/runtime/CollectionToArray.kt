/*
 * Copies a collection's elements into an array in the manner of Collection.toArray. The size is
 * read once, but the loops trust the iterator, so an iterator yielding fewer elements trims the
 * result and one yielding more grows it.
 */
package runtime

private val EMPTY_ARRAY: Array<Any?> = emptyArray()

// Grows the capacity by half, capped just below Int.MAX_VALUE.
private fun grownSize(size: Int): Int {
    // ushr binds looser than arithmetic, so this is (size * 3 + 1) ushr 1: size 10 gives 15. If
    // overflow stops any growth, the cap is used instead.
    var newSize = size * 3 + 1 ushr 1
    if (newSize <= size) {
        if (size >= 2147483645) {
            throw OutOfMemoryError()
        }
        newSize = 2147483645
    }
    return newSize
}

fun collectionToArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) return EMPTY_ARRAY

    val it = collection.iterator()
    if (!it.hasNext()) return EMPTY_ARRAY

    var result = arrayOfNulls<Any>(size)
    var i = 0
    while (true) {
        result[i++] = it.next()
        if (i >= result.size) {
            if (!it.hasNext()) {
                return result
            }

            result = result.copyOf(grownSize(i))
        } else if (!it.hasNext()) {
            return result.copyOf(i)
        }
    }
}

fun <T> collectionToArray(collection: Collection<*>, array: Array<T?>): Array<T?> {
    val size = collection.size
    if (size == 0) {
        // A null in slot 0 marks that no elements were written.
        if (array.isNotEmpty()) array[0] = null
        return array
    }

    val it = collection.iterator()
    if (!it.hasNext()) {
        if (array.isNotEmpty()) array[0] = null
        return array
    }

    @Suppress("UNCHECKED_CAST")
    var result = when {
        // A big enough caller array is filled in place; otherwise a new one of the same component
        // type is made.
        size <= array.size -> array
        else -> java.lang.reflect.Array.newInstance(array::class.java.componentType, size) as Array<T?>
    }

    var i = 0
    while (true) {
        @Suppress("UNCHECKED_CAST")
        result[i++] = it.next() as T
        if (i >= result.size) {
            if (!it.hasNext()) {
                return result
            }

            result = result.copyOf(grownSize(i))
        } else if (!it.hasNext()) {
            return if (result === array) {
                // A null right after the last element marks the end: 3 elements in a 5-slot array
                // leave slot 3 null.
                array[i] = null
                result
            } else {
                result.copyOf(i)
            }
        }
    }
}
