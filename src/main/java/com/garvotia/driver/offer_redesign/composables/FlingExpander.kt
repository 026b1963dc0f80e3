/*
 * Turns fast vertical flings in nested scrolling into callbacks. A strong upward fling while not
 * expanded calls onFlingUp. A strong downward fling while expanded and at the top calls
 * onFlingDown. In both cases the whole velocity is consumed. The flags are fixed when the instance
 * is built, so it reflects state only as of construction. Scroll and post-fling events go to an
 * optional wrapped connection.
 */
package com.garvotia.driver.offer_redesign.composables

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class FlingExpander(
    private val enabled: Boolean,
    private val isExpanded: Boolean,
    private val isAtTop: Boolean,
    private val flingThreshold: Float = 1000f,
    private val onFlingUp: (() -> Unit)? = null,
    private val onFlingDown: (() -> Unit)? = null,
    private val wrappedConnection: NestedScrollConnection? = null,
) : NestedScrollConnection {
    override suspend fun onPreFling(available: Velocity): Velocity {
        var postConsumed = Velocity.Zero
        if (enabled) {
            // With a threshold of 1000, y = -1500 calls onFlingUp and consumes the fling, while y
            // = -800 returns Zero and leaves it to the children.
            if (!isExpanded && available.y <= flingThreshold.times(-1)) {
                onFlingUp?.invoke()
                postConsumed = available
            }
            // Downward flings have positive y, so collapse fires at y >= flingThreshold at the top.
            // The two branches never both run, since isExpanded differs.
            if (isExpanded && isAtTop && available.y >= flingThreshold) {
                onFlingDown?.invoke()
                postConsumed = available
            }
        }
        return postConsumed
    }

    override suspend fun onPostFling(
        consumed: Velocity,
        available: Velocity,
    ): Velocity =
        wrappedConnection?.onPostFling(consumed = consumed, available = available)
            ?: super.onPostFling(consumed = consumed, available = available)

    /**
     * Without a wrapped connection, nothing is consumed.
     */
    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource,
    ): Offset = wrappedConnection?.onPreScroll(available = available, source = source) ?: Offset.Zero

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ): Offset = wrappedConnection?.onPostScroll(consumed = consumed, available = available, source = source) ?: Offset.Zero
}
