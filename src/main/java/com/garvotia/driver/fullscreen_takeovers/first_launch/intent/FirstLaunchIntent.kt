/*
 * Two user actions from the first-launch screen: open the learning hub, or put it off.
 */
package com.garvotia.driver.fullscreen_takeovers.first_launch.intent

import com.garvotia.mvi.intent.MviIntent

sealed class FirstLaunchIntent : MviIntent {
    object LaunchLearningHubIntent : FirstLaunchIntent()
    object MaybeLaterIntent : FirstLaunchIntent()
}
