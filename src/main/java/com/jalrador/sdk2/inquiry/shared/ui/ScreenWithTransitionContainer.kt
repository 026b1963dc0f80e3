package com.jalrador.sdk2.inquiry.shared.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.WorkflowUiExperimentalApi
import com.squareup.workflow1.ui.backstack.BackStackContainer
import com.squareup.workflow1.ui.backstack.BackStackScreen

/** Shows a [ScreenWithTransition]'s back stack; its top screen slides in or out as the rendering says. */
@OptIn(WorkflowUiExperimentalApi::class)
internal class ScreenWithTransitionContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BackStackContainer(context, attrs) {
    private var transition = ScreenTransition.SLIDE_IN

    fun update(screen: ScreenWithTransition, viewEnvironment: ViewEnvironment) {
        transition = screen.transition
        update(screen.backStackScreen as BackStackScreen<*>, viewEnvironment)
    }

    override fun performTransition(oldViewMaybe: View?, newView: View, popped: Boolean) {
        super.performTransition(oldViewMaybe, newView, transition == ScreenTransition.SLIDE_OUT)
    }
}
