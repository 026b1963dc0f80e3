/*
 * Gives Java-style static calls to the collection helpers in the CollectionsKt__ and
 * CollectionsKt___ groups. Each method forwards its arguments, sometimes reordered, and a few fix
 * an argument, such as 10 for the size fallback or 0 for a search start. The mutating calls change
 * the passed collection in place, while the others return new values. The `$default` calls use the
 * mask convention where bit i marks the i-th parameter after the receiver as defaulted. No state
 * is shared between calls.
 */
package kotlin.collections

import androidx.datastore.core.`DataStoreImpl$writeActor$1`
import kotlin.ranges.CharRange
import kotlin.sequences.Sequence

/**
 * Static entry points that forward to the collection helpers. The `$default` variants pass a bit mask
 * that marks which arguments keep their default values.
 */
class CollectionsKt private constructor() : CollectionsKt___CollectionsKt() {
    companion object {
        @JvmStatic
        fun addAll_2(collection: MutableCollection<Any?>?, iterable: Iterable<*>?) {
            // Adds every element in iteration order; collection is changed in place.
            CollectionsKt__MutableCollectionsKt.addAll(collection, iterable)
        }

        @JvmStatic
        fun removeAll_2(iterable: Iterable<*>?, predicate: Function1<*, *>?) {
            // Removes, through the iterable's own iterator, each element for which predicate
            // returns true, so that iterator must support removal.
            CollectionsKt__MutableCollectionsKt.removeAll(iterable, predicate)
        }

        @JvmStatic
        fun addAll_3(collection: MutableCollection<Any?>?, sequence: Sequence<*>?) {
            // Consumes sequence once and adds each element it yields.
            CollectionsKt__MutableCollectionsKt.addAll(collection, sequence)
        }

        @JvmStatic
        fun removeAll_3(collection: MutableCollection<Any?>?, iterable: Iterable<*>?) {
            // Removes from collection each element that also appears in iterable.
            CollectionsKt__MutableCollectionsKt.removeAll(collection, iterable)
        }

        @JvmStatic
        fun addAll_4(collection: MutableCollection<Any?>?, array: Array<Any?>?) {
            CollectionsKt__MutableCollectionsKt.addAll(collection, array)
        }

        /**
         * Searches indices 0 until toIndex; comparison must return 0 at the target, a negative
         * value for elements before it and a positive value after, and a miss gives -(insertion
         * point) - 1.
         */
        @JvmStatic
        fun binarySearch(list: List<*>?, toIndex: Int, comparison: `DataStoreImpl$writeActor$1`?): Int =
            CollectionsKt__CollectionsKt.binarySearch(list, 0, toIndex, comparison)

        /**
         * Mask 6 defaults fromIndex and toIndex, so the whole list is searched; it must be sorted
         * by natural order.
         */
        @JvmStatic
        fun `binarySearch$default`(list: List<*>?, element: Comparable<*>?): Int =
            CollectionsKt__CollectionsKt.`binarySearch$default`(list, element, 0, 0, 6, null)

        /**
         * Gives the real size when iterable is a Collection and 10 otherwise, as a capacity hint.
         */
        @JvmStatic
        fun collectionSizeOrDefault(iterable: Iterable<*>?): Int = CollectionsKt__IterablesKt.collectionSizeOrDefault(iterable, 10)

        /**
         * Throws IndexOutOfBoundsException when index is outside 0 until size.
         */
        @JvmStatic
        fun elementAt(index: Int, collection: Collection<*>?): Any? = CollectionsKt___CollectionsKt.elementAt(collection, index)

        /**
         * Returns -1 when value is absent.
         */
        @JvmStatic
        fun indexOf(value: String?, list: List<*>?): Int = CollectionsKt___CollectionsKt.indexOf(list, value)

        @JvmStatic
        fun `joinTo$default`(iterable: Iterable<*>?, buffer: StringBuilder?, separator: String?, prefix: String?, transform: Function1<*, *>?, mask: Int): Appendable? =
            CollectionsKt___CollectionsKt.`joinTo$default`(iterable, buffer, separator, prefix, null, 0, null, transform, mask, null)

        @JvmStatic
        fun `joinToString$default`(iterable: Iterable<*>?, separator: CharSequence?, prefix: String?, postfix: String?, limit: Int, truncated: String?, transform: Function1<*, *>?, mask: Int): String? =
            CollectionsKt___CollectionsKt.`joinToString$default`(iterable, separator, prefix, postfix, limit, truncated, transform, mask, null)

        /**
         * Returns an empty list for null and a one-element list otherwise.
         */
        @JvmStatic
        fun listOfNotNull(element: Float?): List<*>? = CollectionsKt__CollectionsKt.listOfNotNull(element)

        /**
         * Throws NoSuchElementException on an empty list.
         */
        @JvmStatic
        fun maxOrThrow(list: ArrayList<*>?): Comparable<*>? = CollectionsKt___CollectionsKt.maxOrThrow_3(list)

        /**
         * Returns null on an empty list instead of throwing.
         */
        @JvmStatic
        fun minOrNull(list: ArrayList<*>?): Comparable<*>? = CollectionsKt___CollectionsKt.minOrNull_3(list)

        /**
         * Keeps, in order, each element of iterable not contained in list.
         */
        @JvmStatic
        fun minus(iterable: Iterable<*>?, list: ArrayList<*>?): List<*>? = CollectionsKt___CollectionsKt.minus(iterable, list)

        /**
         * Lists the chars of range and then those of range1, so 'a'..'c' plus 'x'..'y' gives [a,
         * b, c, x, y].
         */
        @JvmStatic
        fun plus(range: CharRange?, range1: CharRange?): List<*>? = CollectionsKt___CollectionsKt.plus(range, range1)

        @JvmStatic
        fun retainAll(set: java.util.AbstractSet<*>?, predicate: Function1<*, *>?) {
            // Removes each element for which predicate returns false.
            CollectionsKt__MutableCollectionsKt.retainAll(set, predicate)
        }

        /**
         * Returns a new list in random order; list itself is not reordered.
         */
        @JvmStatic
        fun shuffled(list: ArrayList<*>?): List<*>? = CollectionsKt__CollectionsJVMKt.shuffled(list)

        @JvmStatic
        fun sumOfInt(list: ArrayList<*>?): Int = CollectionsKt___CollectionsKt.sumOfInt(list)

        @JvmStatic
        fun toByteArray(list: ArrayList<*>?): ByteArray? = CollectionsKt___CollectionsKt.toByteArray(list)

        @JvmStatic
        fun toCharArray(list: ArrayList<*>?): CharArray? = CollectionsKt___CollectionsKt.toCharArray(list)

        @JvmStatic
        fun toHashSet(list: ArrayList<*>?): HashSet<*>? = CollectionsKt___CollectionsKt.toHashSet(list)

        @JvmStatic
        fun toMutableSet(collection: Collection<*>?): MutableSet<*>? = CollectionsKt___CollectionsKt.toMutableSet(collection)
    }
}
