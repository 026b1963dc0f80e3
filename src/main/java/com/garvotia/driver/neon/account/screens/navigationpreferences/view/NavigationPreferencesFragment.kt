/*
 * Shows the navigation preferences screen and links it to the model: clicks on either option
 * become intents, and each rendered state sets the two check views. The binding is inflated in
 * onCreateView and must exist before onViewCreated attaches listeners and publishes Initialize.
 * Initialize loads the stored choice into the first state. The model is injected and handed to the
 * base fragment through the model property, while stateType tells the base fragment which state
 * class render receives.
 */
package com.garvotia.driver.neon.account.screens.navigationpreferences.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.garvotia.driver.databinding.FragmentNavigationPreferencesBinding
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.account.screens.navigationpreferences.intent.NavigationPreferencesIntents
import com.garvotia.driver.neon.account.screens.navigationpreferences.model.NavigationPreferencesModel
import com.garvotia.driver.neon.account.screens.navigationpreferences.model.NavigationPreferencesState

import javax.inject.Inject

import kotlin.reflect.KClass

class NavigationPreferencesFragment :
        MviDaggerFragment<NavigationPreferencesState, NavigationPreferencesIntents>() {

    override val stateType: KClass<NavigationPreferencesState>
        get() = NavigationPreferencesState::class
    lateinit var binding: FragmentNavigationPreferencesBinding
    @Inject
    lateinit var viewModel: NavigationPreferencesModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNavigationPreferencesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            ghNaviOption.setOnClickListener {
                viewModel.publish(NavigationPreferencesIntents.GhNaviOptionSelected)
            }
            deviceNaviOption.setOnClickListener {
                viewModel.publish(NavigationPreferencesIntents.DeviceNaviOptionSelected)
            }
        }

        // Published after the listeners are attached, so the first state comes from stored
        // preferences rather than from a click.
        viewModel.publish(NavigationPreferencesIntents.Initialize)
    }

    override val model: NavigationPreferencesModel get() = viewModel

    /**
     * Each flag maps directly to one check's visibility. Setting isVisible to false sets GONE, so
     * the check of an unselected option takes no space; for example, after a Gh selection only
     * ghNaviOptionCheck shows.
     */
    override fun render(state: NavigationPreferencesState) {
        with(binding) {
            ghNaviOptionCheck.isVisible = state.isGhNavigationEnabled
            deviceNaviOptionCheck.isVisible = state.isDeviceNavigationEnabled
        }
    }
}
