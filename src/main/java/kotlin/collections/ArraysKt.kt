/*
 * Gives Java-style static calls to the array helpers in ArraysKt___ArraysJvmKt and
 * ArraysKt___ArraysKt. Each method forwards its arguments, often in a different order, and some
 * also pin fixed values such as a drop count of 2 or a "<" and ">" wrapping. The `$default`
 * targets follow the Kotlin convention: bit i of the mask marks the i-th parameter after the
 * receiver as defaulted, the value passed in that slot is ignored, and the trailing null fills the
 * unused marker parameter. No state is kept, so calls may come in any order.
 */
package kotlin.collections

import androidx.compose.runtime.collection.ScatterSetWrapper
import com.appsflyer.internal.`AFc1tSDK$1`
import zendesk.faye.BayeuxOptionalFields

/**
 * Static entry points that forward to the array helpers. The `$default` variants pass a bit mask
 * that marks which arguments keep their default values.
 */
class ArraysKt private constructor() : ArraysKt___ArraysKt() {
    companion object {
        @JvmStatic
        fun copyInto(destinationOffset: Int, startIndex: Int, source: IntArray?, destination: IntArray?, endIndex: Int) {
            // Offset and start come first here but are passed in the target's order;
            // source[startIndex until endIndex] is copied into destination from destinationOffset.
            ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex)
        }

        @JvmStatic
        fun `copyInto$default`(startIndex: Int, endIndex: Int, source: ByteArray?, destination: ByteArray?) {
            // Mask 2 defaults only destinationOffset, so the range startIndex until endIndex lands
            // at the start of destination.
            ArraysKt___ArraysJvmKt.`copyInto$default`(source, destination, 0, startIndex, endIndex, 2, null)
        }

        @JvmStatic
        fun `fill$default`(value: Int, array: IntArray?) {
            // Mask 6 defaults fromIndex and toIndex, so every element of array becomes value.
            ArraysKt___ArraysJvmKt.`fill$default`(array, value, 0, 0, 6, null)
        }

        /**
         * The caller's mask decides which of separator, prefix, postfix, limit and transform are
         * actually used.
         */
        @JvmStatic
        fun `joinToString$default`(source: ByteArray?, separator: String?, prefix: String?, postfix: String?, limit: Int, transform: Function1<*, *>?, mask: Int): String? =
            ArraysKt___ArraysKt.`joinToString$default`(source, separator, prefix, postfix, limit, null, transform, mask, null)

        @JvmStatic
        fun copyInto_2(source: CharArray?, destination: CharArray?, destinationOffset: Int, startIndex: Int, endIndex: Int) {
            ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex)
        }

        @JvmStatic
        fun `copyInto$default`(destinationOffset: Int, endIndex: Int, source: IntArray?, destination: IntArray?, mask: Int) {
            ArraysKt___ArraysJvmKt.`copyInto$default`(source, destination, destinationOffset, 0, endIndex, mask, null)
        }

        @JvmStatic
        fun `fill$default`(array: LongArray?, value: Long) {
            ArraysKt___ArraysJvmKt.`fill$default`(array, value, 0, 0, 6, null)
        }

        @JvmStatic
        fun `joinToString$default`(array: LongArray?): String? =
            ArraysKt___ArraysKt.`joinToString$default`(array, null, null, null, 0, null, null, 63, null)

        @JvmStatic
        fun copyInto(source: FloatArray?, destination: FloatArray?, endIndex: Int) {
            // Copies source[0 until endIndex] to the front of destination, which must hold at
            // least endIndex elements.
            ArraysKt___ArraysJvmKt.copyInto(source, destination, 0, 0, endIndex)
        }

        @JvmStatic
        fun `copyInto$default`(source: FloatArray?, destination: FloatArray?) {
            // Mask 6 defaults the offset and start, and endIndex is fixed at 6, so the first six
            // elements are copied to the front of destination.
            ArraysKt___ArraysJvmKt.`copyInto$default`(source, destination, 0, 0, 6, 6, null)
        }

        @JvmStatic
        fun `fill$default`(array: Array<Any?>?, value: BayeuxOptionalFields?) {
            // Mask 6 puts the same value reference into every slot of array.
            ArraysKt___ArraysJvmKt.`fill$default`(array, value, 0, 0, 6, null)
        }

        @JvmStatic
        fun `joinToString$default`(array: Array<Any?>?, separator: String?, prefix: String?, transform: Function1<*, *>?, mask: Int): String? =
            ArraysKt___ArraysKt.`joinToString$default`(array, separator, prefix, null, 0, null, transform, mask, null)

        @JvmStatic
        fun copyInto_3(source: LongArray?, destination: LongArray?, destinationOffset: Int, startIndex: Int, endIndex: Int) {
            ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex)
        }

        @JvmStatic
        fun `copyInto$default`(source: LongArray?, destination: LongArray?, destinationOffset: Int) {
            // Mask 12 defaults startIndex and endIndex, so all of source is copied into
            // destination starting at destinationOffset.
            ArraysKt___ArraysJvmKt.`copyInto$default`(source, destination, destinationOffset, 0, 0, 12, null)
        }

        @JvmStatic
        fun copyInto_4(source: ShortArray?, destination: ShortArray?, destinationOffset: Int, startIndex: Int, endIndex: Int) {
            ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex)
        }

        /**
         * Offset and start are 0 unless the mask defaults them; the destination array is returned.
         */
        @JvmStatic
        fun `copyInto$default`(source: Array<Any?>?, destination: Array<Any?>?, endIndex: Int, mask: Int): Array<*>? =
            ArraysKt___ArraysJvmKt.`copyInto$default`(source, destination, 0, 0, endIndex, mask, null)

        @JvmStatic
        fun `binarySearch$default`(value: Float, array: FloatArray?): Int =
            ArraysKt___ArraysJvmKt.`binarySearch$default`(array, value, 0, 0, 6, null)

        /**
         * Returns a new array of elements 0 until toIndex; a toIndex past the size throws.
         */
        @JvmStatic
        fun copyOfRange(array: FloatArray?, toIndex: Int): FloatArray? = ArraysKt___ArraysJvmKt.copyOfRange(array, 0, toIndex)

        /**
         * Drops the first two elements, so an array of two or fewer gives an empty list.
         */
        @JvmStatic
        fun drop(array: Array<Any?>?): List<*>? = ArraysKt___ArraysKt.drop(array, 2)

        @JvmStatic
        fun `joinTo$default`(array: Array<Any?>?, builder: StringBuilder?, transform: Function1<*, *>?) {
            // Mask 50 defaults separator, limit and truncated but keeps the "<" and ">" wrapping,
            // so [a, b] appends "<a, b>" to builder.
            ArraysKt___ArraysKt.`joinTo$default`(array, builder, null, "<", ">", 0, null, transform, 50, null)
        }

        // The cast selects the single-element overload rather than the collection one.
        @JvmStatic
        fun plus(array: Array<Any?>?, element: ScatterSetWrapper?): Array<*>? = ArraysKt___ArraysJvmKt.plus(array, element as Any?)

        @JvmStatic
        fun sort(toIndex: Int, array: IntArray?) {
            // Sorts indices 0 until toIndex in place and leaves the rest untouched.
            ArraysKt___ArraysJvmKt.sort(array, 0, toIndex)
        }

        @JvmStatic
        fun sortWith(array: Array<Any?>?, comparator: Comparator<*>?, toIndex: Int) {
            // Orders the same kind of partial range, 0 until toIndex, by comparator.
            ArraysKt___ArraysJvmKt.sortWith(array, comparator, 0, toIndex)
        }

        /**
         * Returns a new sorted list and leaves array in its original order.
         */
        @JvmStatic
        fun sortedWith(array: Array<Any?>?, comparator: `AFc1tSDK$1`?): List<*>? = ArraysKt___ArraysKt.sortedWith(array, comparator)
    }
}
