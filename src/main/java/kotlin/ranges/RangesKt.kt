/*
 * Gives Java-style static calls to the range helpers for clamping a value and stepping an
 * IntRange, forwarding each argument as given.
 */
package kotlin.ranges

/**
 * Static entry points that forward to the range helpers.
 */
class RangesKt private constructor() : RangesKt___RangesKt() {
    companion object {
        @JvmStatic
        fun coerceIn(value: Long, range: LongRange?): Long = RangesKt___RangesKt.coerceIn(value, range)

        @JvmStatic
        fun coerceIn(value: Float?, range: ClosedFloatingPointRange<*>?): Comparable<*>? = RangesKt___RangesKt.coerceIn(value, range)

        /**
         * A null bound leaves that side open, and a minimum above the maximum throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun coerceIn(value: Int?, minimumValue: Int?, maximumValue: Int?): Comparable<*>? =
            RangesKt___RangesKt.coerceIn(value, minimumValue, maximumValue)

        /**
         * 0..10 with step 3 yields 0, 3, 6, 9; a step that is not positive throws.
         */
        @JvmStatic
        fun step(step: Int, range: IntRange?): IntProgression? = RangesKt___RangesKt.step(range, step)
    }
}
