/*
 * Shows the scheduling home screen in a themed Compose view, wiring an injected ScheduleModel into
 * the MVI dialog fragment base class. State comes from the base class's mutableUiState into
 * ScheduleHomeScreen, and each intent the screen emits goes back through publish on the same
 * model. ScheduleState is used as both the model state and the UI state type.
 */
package com.garvotia.driver.scheduling.v2.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.getValue

import com.garvotia.driver.neon.MviDaggerComposeDialogFragment
import com.garvotia.driver.scheduling.v2.home.intent.ScheduleIntents
import com.garvotia.driver.scheduling.v2.home.model.ScheduleModel
import com.garvotia.driver.scheduling.v2.home.model.ScheduleState
import com.garvotia.driver.scheduling.v2.home.view.ScheduleHomeScreen
import com.garvotia.localbookbook.ThemedComposeView

import javax.inject.Inject

import kotlin.reflect.KClass

class SchedulingHomeFragment : MviDaggerComposeDialogFragment<ScheduleState, ScheduleIntents, ScheduleState>() {

    override val stateType: KClass<ScheduleState>
        get() = ScheduleState::class

    /**
     * A new instance is built on each read, and its defaults start with isLoading true, unlike the
     * model's initial state.
     */
    override val initialUiState: ScheduleState get() = ScheduleState()

    @Inject
    lateinit var viewModel: ScheduleModel
    override val model: ScheduleModel
        get() = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return requireContext().ThemedComposeView {
            // Reading the delegated state inside the composable makes the screen recompose
            // whenever the state changes.
            val state by mutableUiState
            ScheduleHomeScreen(state = state) {
                viewModel.publish(it)
            }
        }
    }
}
