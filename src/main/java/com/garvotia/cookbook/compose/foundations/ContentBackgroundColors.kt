/*
 * Holds three observable background colors whose setters only this module can call. Because of
 * neverEqualPolicy, every assignment notifies readers, even when the same color is written again.
 */
package com.garvotia.cookbook.compose.foundations

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

@Deprecated("use SemanticColors: backgroundBase, backgroundTint")
class ContentBackgroundColors(
    normal: Color,
    tinted: Color,
    inverted: Color
){
    var normal: Color by mutableStateOf(normal, neverEqualPolicy())
        internal set
    var tinted: Color by mutableStateOf(tinted, neverEqualPolicy())
        internal set
    var inverted: Color by mutableStateOf(inverted, neverEqualPolicy())
        internal set

    /**
     * Builds a separate instance, so later writes to the copy leave this one unchanged.
     */
    fun copy(
        normal: Color = this.normal,
        tinted: Color = this.tinted,
        inverted: Color = this.inverted
    ) = ContentBackgroundColors(normal, tinted, inverted)
}
