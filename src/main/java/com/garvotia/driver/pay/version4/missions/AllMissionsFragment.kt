/*
 * Shows the all-missions screen by putting a themed Compose view inside a fragment. The model's UI
 * state feeds the AllMissions composable, and user actions go back to the model's publish. The
 * base class gets the model, the state class and the starting state from the three overridden
 * properties.
 */
package com.garvotia.driver.pay.version4.missions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.getValue

import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.pay.version4.missions.intent.AllMissionsIntents
import com.garvotia.driver.pay.version4.missions.model.AllMissionsModel
import com.garvotia.driver.pay.version4.missions.model.AllMissionsState
import com.garvotia.driver.pay.version4.missions.view.AllMissions
import com.garvotia.localbookbook.ThemedComposeView

import kotlin.reflect.KClass

class AllMissionsFragment : MviDaggerComposeFragment<AllMissionsState, AllMissionsIntents, AllMissionsState>() {

    /**
     * Must be set before the model property or the publish lambda is used, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: AllMissionsModel

    override val model: AllMissionsModel get() = viewModel

    override val stateType: KClass<AllMissionsState>
        get() = AllMissionsState::class

    /**
     * Each read builds a new default state: empty time range, Active tab.
     */
    override val initialUiState: AllMissionsState
        get() = AllMissionsState()

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return requireContext().ThemedComposeView {
            // Reading through the delegate subscribes this composition, so each new state
            // recomposes AllMissions.
            val state by mutableUiState
            AllMissions(
                state = state,
                publish = { viewModel.publish(it) }
            )
        }
    }
}
