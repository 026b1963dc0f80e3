/*
 * Holds seven call-to-action colors as Compose snapshot state, so composables reading them
 * recompose when one is reassigned; only code in the same module can update them.
 */
package com.garvotia.cookbook.compose.foundations

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

@Deprecated("use SemanticColors: CookbookTheme.colors.semantics.* ")
class CtaColors(
    interactive: Color,
    brand: Color,
    success: Color,
    danger: Color,
    inverted: Color,
    disabled: Color,
    selectedToggle: Color
) {
    /**
     * neverEqualPolicy treats every assignment as a change, so setting the same color again still
     * invalidates readers; the other six properties work the same way.
     */
    var interactive by mutableStateOf(interactive, neverEqualPolicy())
        internal set

    var brand by mutableStateOf(brand, neverEqualPolicy())
        internal set

    var success by mutableStateOf(success, neverEqualPolicy())
        internal set

    var danger by mutableStateOf(danger, neverEqualPolicy())
        internal set

    var inverted by mutableStateOf(inverted, neverEqualPolicy())
        internal set

    var disabled by mutableStateOf(disabled, neverEqualPolicy())
        internal set

    var selectedToggle by mutableStateOf(selectedToggle, neverEqualPolicy())
        internal set

    /**
     * Each argument defaults to the current value, so copy(danger = x) keeps the other six colors;
     * the result has its own state holders, unaffected by later updates here.
     */
    fun copy(
        interactive: Color = this.interactive,
        brand: Color = this.brand,
        success: Color = this.success,
        danger: Color = this.danger,
        inverted: Color = this.inverted,
        disabled: Color = this.disabled,
        selectedToggle: Color = this.selectedToggle
    ) = CtaColors(
        interactive,
        brand,
        success,
        danger,
        inverted,
        disabled,
        selectedToggle
    )
}
