/*
 * Bottom-sheet base injected by Dagger in onAttach before the parent hands the model its Context.
 * By default the sheet is dimmed and not full height.
 */
package com.garvotia.driver.neon

import android.content.Context
import com.garvotia.mvi.intent.MviIntent
import com.garvotia.mvi.model.MviState
import dagger.android.support.AndroidSupportInjection

abstract class MviDaggerBottomSheetFragment<S : MviState, I : MviIntent>(
    openFullScreen: Boolean = false,
    dimBackground: Boolean = true
) : MviBottomSheet<S, I>(openFullScreen, dimBackground) {

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Left empty so subclasses need not render.
     */
    override fun render(state: S) {
        // Override me.
    }
}
