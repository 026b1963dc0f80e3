/*
 * Holds primary and secondary text colors as Compose snapshot state; only same-module code can
 * reassign them, and copy returns a separate instance with its own state.
 */
package com.garvotia.cookbook.compose.foundations

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

@Deprecated("use SemanticColors: colorPrimary, colorSecondary")
class TextColorVariants (
        primary: Color,
        secondary: Color
) {
    /**
     * neverEqualPolicy treats every write, even of an equal color, as a change that invalidates
     * readers.
     */
    var primary: Color by mutableStateOf(primary, neverEqualPolicy())
        internal set

    var secondary: Color by mutableStateOf(secondary, neverEqualPolicy())
        internal set

    fun copy(
            primary: Color = this.primary,
            secondary: Color = this.secondary
    ): TextColorVariants = TextColorVariants(primary, secondary)
}
