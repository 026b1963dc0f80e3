/*
 * Two-value size enum whose fromInt maps a stored integer back to a constant.
 */
package com.garvotia.localbookbook.widget

public enum class Size(public val value: Int) {
    NORMAL(0),
    LARGE(1);

    public companion object {
        private val VALUES: Array<Size> = values()

        public fun fromInt(value: Int): Size {
            for (state: Size in VALUES) {
                if (state.value == value) {
                    return state
                }
            }

            // For example, fromInt(5) matches nothing and yields NORMAL.
            return Size.NORMAL
        }
    }
}
