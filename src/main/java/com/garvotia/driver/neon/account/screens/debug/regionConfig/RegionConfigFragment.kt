/*
 * Shows the debug region configuration screen as a Compose view and turns one-shot events in each
 * rendered state into snackbars and dialogs. When the view is created it publishes Init to the
 * model. render then delivers each pending event, which can show an error or "Please wait..."
 * snackbar, a dialog with config file text, or a dialog asking to confirm a region switch. The
 * switch dialog carries the chosen region id in its bundle. The button callbacks read that id back
 * and publish SwitchToRegion or CheckLocalConfigFile, and the dialog tags tell them which dialog
 * sent the click.
 */
package com.garvotia.driver.neon.account.screens.debug.regionConfig

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garvotia.driver.R
import com.garvotia.driver.helpers.TopSnackbarController.showTopSnackbar
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.neon.account.screens.debug.regionConfig.composable.RegionConfigScreen
import com.garvotia.localbookbook.LocalCookBookDialogFragment
import com.garvotia.localbookbook.ThemedComposeView

import kotlin.reflect.KClass

class RegionConfigFragment :
    MviDaggerComposeFragment<RegionConfigState, RegionConfigIntent, RegionConfigUiState>(),
    LocalCookBookDialogFragment.LocalCookBookDialogListener {

    companion object {
        const val REGION_ID_EXTRA = "region_id"
        const val TAG_REGION_SWITCH_DIALOG = "TAG_REGION_SWITCH_DIALOG"
        const val TAG_REGION_CONFIG_CHECK_DIALOG = "TAG_REGION_CONFIG_CHECK_DIALOG"
    }

    /**
     * Must be set before onViewCreated, since both model and the Init publish read it and a
     * lateinit read before assignment throws.
     */
    lateinit var viewModel: RegionConfigModel
    override val model: RegionConfigModel get() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.publish(RegionConfigIntent.Init)
    }

    override val stateType: KClass<RegionConfigState>
        get() = RegionConfigState::class

    override val initialUiState: RegionConfigUiState
        get() = RegionConfigUiState.empty()

    override fun render(state: RegionConfigState) {
        super.render(state)

        // With no activity attached, none of the events below is delivered or shown.
        activity?.let { fragActivity ->
            val errorMessage = state.showErrorSnackbar?.deliver()
            if (!errorMessage.isNullOrEmpty())
                fragActivity.showTopSnackbar(errorMessage)

            if (state.showPleaseWaitDialog?.deliver() == true)
                fragActivity.showTopSnackbar("Please wait...")

            // This dialog has no bundle, so its dismiss click is ignored by onPositiveClicked.
            state.showLocalConfigFileDialog?.deliver()?.takeIf { it.isNotEmpty() }?.let { dialogText ->
                LocalCookBookDialogFragment.Builder()
                    .message(dialogText)
                    .cancelable(true)
                    .positiveButtonText(fragActivity.getString(R.string.dismiss))
                    .create()
                    .show(childFragmentManager, TAG_REGION_CONFIG_CHECK_DIALOG)
            }

            // The delivered value is the region id to switch to. It is stored under
            // REGION_ID_EXTRA so either button can recover it.
            state.showNewRegionSelectedDialog?.deliver()?.takeIf { it.isNotEmpty() }
                ?.let { showLocalConfigDialog ->
                    LocalCookBookDialogFragment.Builder()
                        .title("Are you sure you want to switch regions ?")
                        .message("If you click 'Switch' the app will close. You will have to manually relaunch the app.")
                        .cancelable(true)
                        .positiveButtonText("Switch")
                        .negativeButtonText("Check config file")
                        .bundle(Bundle().apply {
                            putString(REGION_ID_EXTRA, showLocalConfigDialog)
                        })
                        .create()
                        .show(childFragmentManager, TAG_REGION_SWITCH_DIALOG)
                }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The screen reads mutableUiState and sends its events to this fragment as listener.
        return requireContext().ThemedComposeView {
            RegionConfigScreen(mutableState = mutableUiState, listener = this@RegionConfigFragment)
        }
    }

    override fun onCancel(bundle: Bundle?, dialogTag: String?) {}

    override fun onPositiveClicked(bundle: Bundle?, dialogTag: String?) {
        // Only the switch dialog carries a region id. A click from the config check dialog, or a
        // missing bundle or id, publishes nothing.
        if (dialogTag == TAG_REGION_SWITCH_DIALOG && bundle != null) {
            val regionId = bundle.getString(REGION_ID_EXTRA)
            regionId?.let { viewModel.publish(RegionConfigIntent.SwitchToRegion(it)) }
        }
    }

    /**
     * The "Check config file" button asks the model to check the local config file for the region
     * in the bundle.
     */
    override fun onNegativeClicked(bundle: Bundle?, dialogTag: String?) {
        if (dialogTag == TAG_REGION_SWITCH_DIALOG && bundle != null) {
            val regionId = bundle.getString(REGION_ID_EXTRA)
            regionId?.let { viewModel.publish(RegionConfigIntent.CheckLocalConfigFile(it)) }
        }
    }
}
