/*
 * Hosts the delivery preferences screen as a Compose view on top of the MVI base fragment. On
 * creation it publishes an Initialize intent built from the fragment arguments, the screen draws
 * from mutableUiState, and each rendered state may carry one-time snackbar messages. viewModel and
 * snackbarController are lateinit and must be assigned before onCreate and render run.
 */
package com.garvotia.driver.neon.account.screens.deliverypreferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.neon.common.SnackbarController
import com.garvotia.driver.neon.common.SnackbarParams
import com.garvotia.driver.neon.common.SnackbarType
import com.garvotia.localbookbook.ThemedComposeView
import kotlin.reflect.KClass

class DeliveryPreferencesFragment :
    MviDaggerComposeFragment<DeliveryPreferencesState, DeliveryPreferencesIntents, DeliveryPreferencesUIState>() {

    lateinit var viewModel: DeliveryPreferencesModel

    @get:ExcludeFromJacocoGeneratedReport
    override val model: DeliveryPreferencesModel get() = viewModel

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType: KClass<DeliveryPreferencesState> get() = DeliveryPreferencesState::class

    @get:ExcludeFromJacocoGeneratedReport
    override val initialUiState: DeliveryPreferencesUIState get() = DeliveryPreferencesUIState.defaultState

    lateinit var snackbarController: SnackbarController

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: DeliveryPreferencesState) {
        super.render(state)

        // A snackbar is shown only when deliver() returns a non-null message, and render checks
        // this on every pass.
        state.successSnackbar?.deliver()?.let {
            showSnackbar(it, SnackbarType.SUCCESS)
        }

        // Errors use the DEFAULT type instead of SUCCESS, and when both are present in one state
        // the success message is shown first.
        state.errorSnackbar?.deliver()?.let {
            showSnackbar(it, SnackbarType.DEFAULT)
        }
    }

    private fun showSnackbar(message: String, type: SnackbarType) {
        // If no activity is attached, the message is dropped, because the params builder needs the
        // activity to build.
        activity?.let {
            snackbarController.show(
                SnackbarParams.Builder()
                    .message(message)
                    .type(type)
                    .isLongDuration(false)
                    .build(it)
            )
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the arguments are missing or the key is absent, the value is false, so auto-accept
        // starts expanded only when the caller passes true under EXTRA_EXPAND_AUTOACCEPT.
        viewModel.publish(
            DeliveryPreferencesIntents.Initialize(
                arguments?.getBoolean(EXTRA_EXPAND_AUTOACCEPT, false) ?: false
            )
        )
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return requireContext().ThemedComposeView {
            // The screen reads the base class's mutableUiState and receives this fragment as its
            // second argument.
            DeliveryPreferencesScreen(mutableUiState, this@DeliveryPreferencesFragment)
        }
    }

    companion object {
        const val EXTRA_EXPAND_AUTOACCEPT = "expandAutoAccept"
    }
}
