/*
 * Leaves the modifier unchanged when visible; otherwise it appends Invisible, which keeps the
 * measured space but places nothing.
 */
package com.garvotia.driver.helpers.compose

import androidx.compose.ui.Modifier

fun Modifier.visible(visible: Boolean): Modifier {
    return if (visible) this
    else this.then(Invisible)
}
