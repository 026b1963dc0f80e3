/*
 * Hosts the feature toggle debug screen and turns user input into intents for FeatureToggleModel.
 * onCreateView inflates the view binding and hands it to the model at once. onViewCreated then
 * wires the search box, which sends every text change as a SearchIntent, and the enable-all
 * button, which sends EnableAllToggles.
 */
package com.garvotia.driver.neon.account.screens.debug.featuretoggle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import com.garvotia.driver.databinding.FragmentFeatureToggleBinding
import com.garvotia.cookbook.utils.hideKeyboard
import com.garvotia.driver.neon.MviDaggerFragment
import javax.inject.Inject
import kotlin.reflect.KClass

class FeatureTogglesFragment : MviDaggerFragment<FeatureToggleState, FeatureToggleIntent>(), SearchView.OnQueryTextListener {

    @Inject
    lateinit var viewModel: FeatureToggleModel

    private var _binding: FragmentFeatureToggleBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is non-null only
     * between those two calls.
     */
    private val binding get() = _binding!!

    override fun onBackNavigation(): Boolean {
        hideKeyboard()
        return super.onBackNavigation()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFeatureToggleBinding.inflate(inflater, container, false)
        // viewModel must already be injected at this point, or the lateinit access throws.
        viewModel.publish(FeatureToggleIntent.BindingIntent(binding))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toggleSearch.setOnQueryTextListener(this)
        binding.enableAllToggles.setOnClickListener {
            viewModel.publish(FeatureToggleIntent.EnableAllToggles)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the destroyed view hierarchy be collected while the fragment
        // instance lives on.
        _binding = null
    }

    override val model: FeatureToggleModel get() = viewModel

    override val stateType: KClass<FeatureToggleState> get() = FeatureToggleState::class

    override fun render(state: FeatureToggleState) {
    }

    /**
     * Returning true marks the submit as handled, so SearchView takes no default action; filtering
     * is driven by text changes instead.
     */
    override fun onQueryTextSubmit(query: String?) = true

    override fun onQueryTextChange(newText: String?): Boolean {
        // A null query is sent as an empty string, so the model always receives a non-null search
        // text.
        viewModel.publish(FeatureToggleIntent.SearchIntent(newText ?: ""))
        return true
    }
}
