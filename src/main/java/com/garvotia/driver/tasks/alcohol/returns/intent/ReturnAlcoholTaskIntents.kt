package com.garvotia.driver.tasks.alcohol.returns.intent

import com.garvotia.mvi.intent.MviIntent

/**
 * Intents the return-alcohol task screen sends to its model. Loading for a delivery id and
 * selecting a tab by position carry data. The other user actions, such as navigating, calling the
 * restaurant, reporting problems and marking arrival, are data-free singletons.
 */
sealed class ReturnAlcoholTaskIntents : MviIntent {
    data class LoadReturnAlcoholTaskFragment(val deliveryId: String) : ReturnAlcoholTaskIntents()

    object NavigateIntent : ReturnAlcoholTaskIntents()

    object CallRestaurantIntent : ReturnAlcoholTaskIntents()

    data class SelectTabIntent(val position: Int) : ReturnAlcoholTaskIntents()

    object TheresAProblemIntent : ReturnAlcoholTaskIntents()

    object ActionButtonClickIntent : ReturnAlcoholTaskIntents()

    object MarkArrived : ReturnAlcoholTaskIntents()

    object CannotMarkArrivedProblem : ReturnAlcoholTaskIntents()
}
