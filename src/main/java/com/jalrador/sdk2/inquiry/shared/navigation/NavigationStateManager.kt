package com.jalrador.sdk2.inquiry.shared.navigation

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Which of the toolbar's navigation buttons a screen shows. */
data class NavigationState(
    val backButtonEnabled: Boolean,
    val cancelButtonEnabled: Boolean,
    val isNavigationEnabled: Boolean,
)

/**
 * Holds the navigation state the current step sets on each render, and publishes it to the host
 * screen when [updateScreenState] is called. While a back transition runs, back stays off.
 */
class NavigationStateManager {
    var navigationState: NavigationState = NavigationState(
        backButtonEnabled = false,
        cancelButtonEnabled = true,
        isNavigationEnabled = true,
    )
        private set

    var isTransitioningBack: Boolean = false

    /** Whether a back press is handled inside the inquiry rather than by the host. */
    var isNavigationInternalState: Boolean = true
        private set

    private val screenState = MutableStateFlow(navigationState)

    /** The navigation state last published to the screen. */
    val screenNavigationState: StateFlow<NavigationState> = screenState

    fun setState(
        backButtonEnabled: Boolean = false,
        cancelButtonEnabled: Boolean = true,
        isNavigationEnabled: Boolean = true,
    ) {
        navigationState = NavigationState(backButtonEnabled, cancelButtonEnabled, isNavigationEnabled)
    }

    fun setIsNavigationInternalState(isInternal: Boolean) {
        isNavigationInternalState = isInternal
    }

    fun updateScreenState() {
        screenState.value = if (isTransitioningBack) {
            navigationState.copy(backButtonEnabled = false)
        } else {
            navigationState
        }
    }
}
