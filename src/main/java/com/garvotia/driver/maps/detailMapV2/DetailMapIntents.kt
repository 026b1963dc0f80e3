/*
 * Defines the events the detail map screen sends as MVI intents. Only InitIntent carries data, the
 * delivery id and task type; the other intents are argument-free singletons.
 */
package com.garvotia.driver.maps.detailMapV2

import com.garvotia.data.entities.Backlog
import com.garvotia.mvi.intent.MviIntent

sealed class DetailMapIntents : MviIntent {
    data class InitIntent(val deliveryId: String, val taskType: Backlog.TaskType): DetailMapIntents()
    object OnMapLoadedIntent: DetailMapIntents()
    object OnNavigateTappedIntent: DetailMapIntents()
    object OnRecenterTappedIntent: DetailMapIntents()
}
