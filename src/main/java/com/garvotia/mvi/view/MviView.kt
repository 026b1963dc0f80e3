package com.garvotia.mvi.view

import com.garvotia.mvi.model.MviState
import kotlin.reflect.KClass

/**
 * The default contract for a view. Will take state and push it to the observing view.
 *
 * @param S the view model's state type
 */
interface MviView<S : MviState> {
    /**
     * Gives S at runtime, since the type argument itself is erased in generic code.
     */
    val stateType: KClass<S>

    /**
     * Renders the view state based on the given [MviState].
     *
     * @param state that the view should render describing how the view is to be
     * presented
     */
    fun render(state: S)
}
