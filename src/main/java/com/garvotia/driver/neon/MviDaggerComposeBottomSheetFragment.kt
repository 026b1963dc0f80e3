/*
 * Compose bottom-sheet base that Dagger injects in onAttach, before the parent hands the model its
 * Context. By default the sheet is dimmed and not full height.
 */
package com.garvotia.driver.neon

import android.content.Context
import com.garvotia.mvi.intent.MviIntent
import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviState
import dagger.android.support.AndroidSupportInjection

abstract class MviDaggerComposeBottomSheetFragment<S : MviState, I : MviIntent, out U : ComposeUiState> (
    openFullScreen: Boolean = false,
    dimBackground: Boolean = true
) : MviComposeBottomSheet<S, I, U>(openFullScreen, dimBackground) {

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
