/*
 * The two anchor positions, start and end, for drag-based UI.
 */
package com.garvotia.driver.offer_redesign.composables

enum class DragAnchors {
    Start,
    End,
}
