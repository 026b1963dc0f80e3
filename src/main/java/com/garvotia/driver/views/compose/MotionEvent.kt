/*
 * Enumerates four pointer states: idle, down, move and up.
 */
package com.garvotia.driver.views.compose

enum class MotionEvent {
    Idle,
    Down,
    Move,
    Up,
}
