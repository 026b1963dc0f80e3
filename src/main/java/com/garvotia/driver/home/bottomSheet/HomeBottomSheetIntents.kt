/*
 * Intents that home bottom sheet views publish to the model, all as payload-free singleton
 * objects. The empty and future sheets send their resume intent from onResume.
 */
package com.garvotia.driver.home.bottomSheet

import com.garvotia.mvi.intent.MviIntent

sealed class HomeBottomSheetIntents : MviIntent {

    object ToggleVisibilityOrderIndicatorDetails : HomeBottomSheetIntents()

    object ViewMoreDetailsIntent : HomeBottomSheetIntents()

    object TranslateTextIntent : HomeBottomSheetIntents()

    object NavigateIntent : HomeBottomSheetIntents()

    object ResumeEmptyBottomSheetIntent : HomeBottomSheetIntents()

    object ResumeFutureBottomSheetIntent : HomeBottomSheetIntents()
}
