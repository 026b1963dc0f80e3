/*
 * Declares a closed set of two MVI intents, each a singleton object without arguments.
 */
package com.garvotia.driver.home.taskList

import com.garvotia.mvi.intent.MviIntent

sealed class HomeTaskListIntents : MviIntent {
    object OnResumeIntent : HomeTaskListIntents()
    object NavigationIntent : HomeTaskListIntents()
}
