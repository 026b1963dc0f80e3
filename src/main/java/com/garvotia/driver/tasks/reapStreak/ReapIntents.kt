/*
 * Three stateless MviIntent objects for reapStreak: action click, secondary click and back press.
 */
package com.garvotia.driver.tasks.reapStreak

import com.garvotia.mvi.intent.MviIntent

/**
 * Sealed, so a when over ReapIntents can cover every case without an else branch.
 */
sealed class ReapIntents: MviIntent {
    data object ActionClick: ReapIntents()
    data object SecondaryClick: ReapIntents()
    data object BackPress: ReapIntents()
}
