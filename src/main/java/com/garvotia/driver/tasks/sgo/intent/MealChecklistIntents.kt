/*
 * Sealed set of meal checklist intents: initialisation with optional arguments, got order, and a
 * header update carrying the checked-meal count.
 */
package com.garvotia.driver.tasks.sgo.intent

import android.os.Bundle
import com.garvotia.mvi.intent.MviIntent

sealed class MealChecklistIntents : MviIntent {
    data class Init(val arguments: Bundle?) : MealChecklistIntents()
    object GotOrder : MealChecklistIntents()
    data class UpdateHeader(val checkedMeals: Int) : MealChecklistIntents()
}
