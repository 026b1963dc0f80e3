package com.jalrador.sdk2.inquiry.shared.ui

/** How the next screen comes in: sliding in going forward, sliding out going back. */
enum class ScreenTransition {
    SLIDE_IN,
    SLIDE_OUT,
}

/** The current screen and the transition it is shown with. */
data class ScreenWithTransition(
    val backStackScreen: Any,
    val transition: ScreenTransition,
)
