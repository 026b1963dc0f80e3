/*
 * Gives Java-style static calls to the sequence helpers, forwarding each argument unchanged; the
 * returned sequences are lazy, so no element work happens until they are iterated.
 */
package kotlin.sequences

import androidx.compose.runtime.`Recomposer$readObserverOf$1`
import kotlin.text.`Regex$$ExternalSyntheticLambda0`

/**
 * Static entry points that forward to the sequence helpers, passing the mask of defaulted arguments.
 */
class SequencesKt private constructor() : SequencesKt___SequencesKt() {
    companion object {
        /**
         * Stops at the first element equal to element.
         */
        @JvmStatic
        fun contains(sequence: Sequence<*>?, element: String?): Boolean = SequencesKt___SequencesKt.contains(sequence, element)

        @JvmStatic
        fun flatMapIterable(sequence: Sequence<*>?, transform: `Recomposer$readObserverOf$1`?): Sequence<*>? =
            SequencesKt___SequencesKt.flatMapIterable(sequence, transform)

        /**
         * seedFunction runs each time iteration starts, and the sequence ends as soon as either
         * function returns null.
         */
        @JvmStatic
        fun generateSequence(seedFunction: `Regex$$ExternalSyntheticLambda0`?, nextFunction: Function1<*, *>?): Sequence<*>? =
            SequencesKt__SequencesKt.generateSequence(seedFunction, nextFunction)

        /**
         * Prefix, postfix, limit and truncated are always defaulted or null, while the mask
         * decides which of separator and transform are used.
         */
        @JvmStatic
        fun `joinToString$default`(sequence: Sequence<*>?, separator: String?, transform: Function1<*, *>?, mask: Int): String? =
            SequencesKt___SequencesKt.`joinToString$default`(sequence, separator, null, null, 0, null, transform, mask, null)
    }
}
