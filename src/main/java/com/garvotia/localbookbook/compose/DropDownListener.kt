/*
 * Callback for a drop-down choice that gives the picked item's position and its text.
 */
package com.garvotia.localbookbook.compose

interface DropDownListener {
    fun onDropDownItemSelected(index: Int, value: String)
}
