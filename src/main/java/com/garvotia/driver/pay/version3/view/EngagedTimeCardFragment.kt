/*
 * Shows the engaged-time card and routes everything through the injected EngagedTimeModel. When
 * the view is created, the inflated binding is published to the model. The learn-more button
 * publishes an intent. render only navigates, when a state carries a destination.
 */
package com.garvotia.driver.pay.version3.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.garvotia.driver.databinding.FragmentEngagedTimeCardBinding
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.pay.version3.intent.EngagedTimeIntents
import com.garvotia.driver.pay.version3.model.EngagedTimeModel
import com.garvotia.driver.pay.version3.model.EngagedTimeState
import javax.inject.Inject
import kotlin.reflect.KClass

class EngagedTimeCardFragment : MviDaggerFragment<EngagedTimeState, EngagedTimeIntents>() {

    @Inject lateinit var viewModel: EngagedTimeModel

    override val model get() = viewModel

    override val stateType: KClass<EngagedTimeState> get() = EngagedTimeState::class

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val binding = FragmentEngagedTimeCardBinding.inflate(inflater, container, false).also {
            // The binding is published before initUI sets the click listener, so the model has the
            // binding before any LearnMoreIntent can arrive.
            viewModel.publish(EngagedTimeIntents.BindingIntent(it))
            initUI(it)
        }
        return binding.root
    }

    override fun render(state: EngagedTimeState) {
        // Navigation happens only if state.fragment is non-null and deliver() returns non-null.
        // Otherwise render leaves the screen untouched.
        state.fragment?.deliver()?.let { toNavDestination ->
            NavHostFragment.findNavController(this).safelyNavigateTo(toNavDestination)
        }
    }

    private fun initUI(binding: FragmentEngagedTimeCardBinding) {
        with(binding) {
            // The click only publishes an intent. Any navigation it causes comes back through
            // render as a new state.
            learnMoreBtn.setOnClickListener {
                viewModel.publish(EngagedTimeIntents.LearnMoreIntent)
            }
        }
    }
}
