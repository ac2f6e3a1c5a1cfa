/*
 * Copies a collection into an array by walking its iterator rather than trusting size alone. The
 * result holds exactly what was iterated, even when that is fewer or more elements than size
 * reported. The two-argument form reuses the given array when it is large enough; otherwise it
 * allocates one of the same component type.
 */
package collection.util

object CollectionToArrays {
    val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

    fun toArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size == 0) {
            // Empty input returns the shared zero-length instance, not a new array.
            return this.EMPTY_ARRAY
        }
        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            return this.EMPTY_ARRAY
        }
        var result: Array<Any?> = arrayOfNulls(size)
        var i = 0
        while (true) {
            result[i++] = iterator.next()
            if (i < result.size) {
                if (!iterator.hasNext()) {
                    return result.copyOf(i)
                }
            } else if (!iterator.hasNext()) {
                return result
            } else {
                // Grows by about half. For example, with 4 slots and more elements still coming,
                // (4*3+1)>>>1 = 6. If this overflows, the length falls back to 2147483645, and an
                // OutOfMemoryError is thrown once i has reached that.
                val newSize: Int = (i * 3 + 1).ushr(1)
                result = result.copyOf(if (newSize > i) newSize else 2147483645.also { if (i >= 2147483645) throw OutOfMemoryError() })
            }
        }
    }

    fun toArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        val size = collection.size
        if (size == 0) {
            if (array.size > 0) {
                array[0] = null
            }
            return array
        }
        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            if (array.size > 0) {
                array[0] = null
            }
            return array
        }
        var result = array
        if (size > array.size) {
            @Suppress("UNCHECKED_CAST")
            result = java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
        }
        var i = 0
        while (true) {
            val i2 = i + 1
            result[i] = iterator.next()
            if (i2 < result.size) {
                if (!iterator.hasNext()) {
                    if (result === array) {
                        // The caller's array had spare room, so a null marks the end of the copied
                        // elements.
                        array[i2] = null
                        return array
                    }
                    return result.copyOf(i2)
                }
            } else if (!iterator.hasNext()) {
                return result
            } else {
                val newSize: Int = (i2 * 3 + 1).ushr(1)
                result = result.copyOf(if (newSize > i2) newSize else 2147483645.also { if (i2 >= 2147483645) throw OutOfMemoryError() })
            }
            i = i2
        }
    }
}
