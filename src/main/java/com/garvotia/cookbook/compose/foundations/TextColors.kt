package com.garvotia.cookbook.compose.foundations

/**
 * normal and inverted are fixed references. Colors change only through each variant's own state.
 */
@Deprecated("use SemanticColors: colorPrimary, colorSecondary")
class TextColors (
        val normal: TextColorVariants,
        val inverted: TextColorVariants
) {
    // Defaults copy the variants so the new instance does not share mutable state
    fun copy(
            normal: TextColorVariants = this.normal.copy(),
            inverted: TextColorVariants = this.inverted.copy()
    ): TextColors = TextColors(normal, inverted)
}
