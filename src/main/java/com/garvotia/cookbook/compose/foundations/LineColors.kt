package com.garvotia.cookbook.compose.foundations

/**
 * Generic line colors, with varying levels of emphasis available.
 *
 * Each of these contains a light and dark color independently.
 *
 * @property normal is a line with a color that works well on top of light backgrounds by default.
 * @property inverted is a line with a color that works well on top of dark backgrounds by default.
 */
@Deprecated("use SemanticColors.lineMedium")
class LineColors(
    val normal: LineColorVariants,
    val inverted: LineColorVariants
) {
    /**
     * The defaults copy each variant, so the result shares no mutable state with this instance.
     */
    fun copy(
        normal: LineColorVariants = this.normal.copy(),
        inverted: LineColorVariants = this.inverted.copy()
    ): LineColors = LineColors(normal, inverted)
}
