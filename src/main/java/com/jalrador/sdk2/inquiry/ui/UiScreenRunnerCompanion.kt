/*
 * Maps a numeric id to one workflow view factory and forwards both view building and the reported
 * rendering type to it. The delegate is picked once, at construction, so an instance keeps serving
 * the same screen class for its whole life. Ids 3 to 5 and the default pair a screen class with a
 * UiScreenRunnerViewBuilder whose own id picks the matching view.
 */
package com.jalrador.sdk2.inquiry.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.squareup.workflow1.ui.BuilderViewFactory
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewFactory
import com.squareup.workflow1.ui.WorkflowUiExperimentalApi
import com.squareup.workflow1.ui.backstack.BackStackContainer
import com.squareup.workflow1.ui.modal.AlertContainer
import com.jalrador.sdk2.inquiry.internal.ui.DisableableScreen
import com.jalrador.sdk2.inquiry.modal.ModalContainerScreen
import com.jalrador.sdk2.inquiry.shared.ui.ScreenWithTransition

import kotlin.reflect.KClass

/**
 * View factory whose rendering type and builder are chosen by [classId]. Ids 1 and 2 are the back
 * stack and alert containers' own factories, id 6 forwards to id 2; every other id wraps a
 * [BuilderViewFactory].
 */
@OptIn(WorkflowUiExperimentalApi::class)
internal class UiScreenRunnerCompanion(val classId: Int) : ViewFactory<Any> {
    val delegate: ViewFactory<*> = when (classId) {
        1 -> BackStackContainer
        2 -> AlertContainer
        3 -> BuilderViewFactory(DisableableScreen::class, UiScreenRunnerViewBuilder(1))
        4 -> BuilderViewFactory(ModalContainerScreen::class, UiScreenRunnerViewBuilder(2))
        5 -> BuilderViewFactory(ScreenWithTransition::class, UiScreenRunnerViewBuilder(3))
        6 -> UiScreenRunnerCompanion(2)
        else -> BuilderViewFactory(UiWorkflow.Screen.EntryScreen::class, UiScreenRunnerViewBuilder(0))
    }

    @Suppress("UNCHECKED_CAST")
    override fun buildView(
        obj: Any,
        obj2: ViewEnvironment,
        obj3: Context,
        obj4: ViewGroup?
    ): View {
        // Ids 0 to 5 hand the call straight to the delegate. For id 6 the delegate is itself an
        // instance of this class, and its buildView then reaches the alert container's factory.
        return when (classId) {
            0, 1, 2, 3, 4, 5 -> (delegate as ViewFactory<Any>).buildView(obj, obj2, obj3, obj4)
            else -> (delegate as UiScreenRunnerCompanion).buildView(obj, obj2, obj3, obj4)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override val type: KClass<in Any>
        get() = when (classId) {
            // For id 6 this reads the nested instance's delegate directly, so the type reported is
            // the alert container's, without going through the nested getter.
            0, 1, 2, 3, 4, 5 -> (delegate as ViewFactory<*>).type
            else -> ((delegate as UiScreenRunnerCompanion).delegate as ViewFactory<*>).type
        } as KClass<in Any>
}
