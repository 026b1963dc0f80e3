/*
 * Names three animation stages: idle, expanded and settled.
 */
package com.garvotia.driver.courier_rating.view

enum class StarAnimationState {
    IDLE,
    EXPANDED,
    SETTLED
}
