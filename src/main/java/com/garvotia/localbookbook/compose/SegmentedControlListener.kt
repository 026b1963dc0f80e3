/*
 * Callback that receives the zero-based position of the tapped segment.
 */
package com.garvotia.localbookbook.compose

interface SegmentedControlListener {

    fun onSegmentClicked(index: Int)
}
