/*
 * Shows the screen confirming that a new driver card was requested, as an MVI fragment driven by
 * the injected DriverCardModel. Creating the view inflates the binding and publishes
 * BindNewCardRequestedIntent, and the continue button publishes NewCardRequestedContinueIntent.
 * Each NewCardRequestedState passed to render is handed to the layout, and a delivered CONTINUE
 * nav action pops this screen off the back stack. A screen-view event goes to the analytics helper
 * on every resume. The binding exists only from onCreateView to onDestroyView, so render and the
 * click listener depend on being called inside that window.
 */
package com.garvotia.driver.neon.account.driverCard.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.garvotia.driver.analytics.OttAnalyticsHelper
import com.garvotia.driver.databinding.FragmentDriverCardNewCardRequestedV2Binding
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.account.driverCard.model.DriverCardIntents
import com.garvotia.driver.neon.account.driverCard.model.DriverCardModel
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates
import javax.inject.Inject

class DriverCardNewCardRequestedFragmentV2 : MviDaggerFragment<DriverCardStates.NewCardRequestedState, DriverCardIntents>() {
    @Inject
    lateinit var driverCardModel: DriverCardModel

    @Inject
    lateinit var tracker: OttAnalyticsHelper

    private var _binding: FragmentDriverCardNewCardRequestedV2Binding? = null
    // this property is only valid between onCreateView
    // and onDestroyView
    private val binding get() = _binding!!

    /**
     * These two overrides read the lateinit injected field, so reading model before injection has
     * run throws UninitializedPropertyAccessException.
     */
    override val stateType get() = DriverCardStates.NewCardRequestedState::class

    override val model get() = driverCardModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned before the intent on the next line is published, because render
        // dereferences binding with !! and would throw if a state reached it while _binding is
        // still null.
        _binding = FragmentDriverCardNewCardRequestedV2Binding.inflate(inflater)
        // This runs on every view creation, including a return from the back stack, so the bind
        // intent can be published more than once per fragment instance.
        driverCardModel.publish(DriverCardIntents.BindNewCardRequestedIntent)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the destroyed view hierarchy; any later read of binding
        // before the next onCreateView throws NullPointerException.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Because this is in onResume, the event is sent each time the screen returns to the
        // foreground, not only on first display.
        tracker.sendDriverCardNewCardRequestedScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.continueButton.setOnClickListener {
            driverCardModel.publish(DriverCardIntents.NewCardRequestedContinueIntent)
        }
    }

    override fun render(state: DriverCardStates.NewCardRequestedState) {
        with(binding) {
            // The explicit this targets the binding's state variable, since a bare state would
            // name the read-only parameter and fail to compile.
            this.state = state
        }

        // A null navAction, or any delivered value other than CONTINUE, falls to the empty else
        // branch and leaves the screen in place.
        when (state.navAction?.deliver()) {
            DriverCardStates.NewCardRequestedNavActionState.CONTINUE -> {
                // Continue leaves the screen by returning to the previous destination rather than
                // opening a new one.
                NavHostFragment.findNavController(this).popBackStack()
            }
            else -> {
            }
        }
    }
}
