/*
 * Shows a schedule tip as a bottom sheet whose content is drawn with Compose in a ComposeView
 * created in code rather than inflated. onCreateView builds the ComposeView, onViewCreated
 * publishes Initialize, and each state passed to render replaces the view's content with
 * UpdateScheduleTipComposable for that state. The composable's click closes the sheet's dialog.
 */
package com.garvotia.driver.scheduling.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import com.garvotia.driver.neon.MviDaggerBottomSheetFragment
import com.garvotia.driver.scheduling.intent.UpdateScheduleTipIntents
import com.garvotia.driver.scheduling.model.UpdateScheduleTipModel
import com.garvotia.driver.scheduling.model.UpdateScheduleTipState
import dagger.android.ContributesAndroidInjector
import javax.inject.Inject

class UpdateScheduleTipBottomSheetFragment :
    MviDaggerBottomSheetFragment<UpdateScheduleTipState, UpdateScheduleTipIntents>() {

    @Inject
    lateinit var viewModel: UpdateScheduleTipModel

    override val model: UpdateScheduleTipModel get() = viewModel

    override val stateType get() = UpdateScheduleTipState::class

    /**
     * Set in onCreateView; a render call before that throws on this lateinit field.
     */
    private lateinit var composeView: ComposeView

    override fun render(state: UpdateScheduleTipState) {
        // Each render replaces the whole composition with one built from the new state.
        composeView.setContent {
            // Keyed on the fragment, remember keeps one dismiss lambda across recompositions;
            // dialog?.dismiss() does nothing when there is no dialog.
            val onDismiss : (Unit) -> Unit = remember(this@UpdateScheduleTipBottomSheetFragment) {
                { this@UpdateScheduleTipBottomSheetFragment.dialog?.dismiss() }
            }
            UpdateScheduleTipComposable(state, onClick = onDismiss)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext throws if the fragment is not attached.
        composeView = ComposeView(requireContext())
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.publish(UpdateScheduleTipIntents.Initialize)
    }

    @dagger.Module
    abstract class Module {
        /**
         * Lets dagger-android generate the injector that fills viewModel.
         */
        @ContributesAndroidInjector
        abstract fun contributeInjector(): UpdateScheduleTipBottomSheetFragment
    }
}
