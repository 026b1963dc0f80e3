/*
 * Hosts the push settings screen: it builds the list and its adapter, asks the model to load, and
 * redraws the screen for each state the model emits. render switches on the stage to show the
 * list, a spinner with a dimmer, or a try-again panel, and hands any section list to the adapter.
 * The view binding exists only between onCreateView and onDestroyView.
 */
package com.garvotia.driver.neon.account.screens.pushsettings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvotia.driver.analytics.PushNotificationPreferencesAnalyticsHelper
import com.garvotia.driver.databinding.FragmentPushSettingsBinding
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.account.screens.pushsettings.intent.PushSettingsIntents
import com.garvotia.driver.neon.account.screens.pushsettings.model.PushSettingsModel
import com.garvotia.driver.neon.account.screens.pushsettings.model.PushSettingsStage
import com.garvotia.driver.neon.account.screens.pushsettings.model.PushSettingsState
import com.garvotia.driver.tasks.BackNavigationInterface
import javax.inject.Inject
import kotlin.reflect.KClass

class PushSettingsFragment : MviDaggerFragment<PushSettingsState, PushSettingsIntents>(), BackNavigationInterface {

    private var _binding: FragmentPushSettingsBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    val binding: FragmentPushSettingsBinding
        get() = _binding!!

    @Inject
    lateinit var viewModel: PushSettingsModel

    @Inject
    lateinit var tracker: PushNotificationPreferencesAnalyticsHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPushSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding on to views after they are
        // destroyed.
        _binding = null
    }

    override val stateType: KClass<PushSettingsState> get() = PushSettingsState::class

    override val model: PushSettingsModel get() = viewModel

    override fun render(state: PushSettingsState) {
        when (state.stage) {
            PushSettingsStage.SUCCESS -> {
                binding.settingsList.isVisible = true
                showTryAgainMessage(false)
                setSpinAndDim(false)
                // A null section list leaves the adapter's current rows in place.
                state.settingsItems?.let {
                    (binding.settingsList.adapter as PushSettingsAdapter).setData(it)
                }
            }
            PushSettingsStage.ERROR -> {
                binding.settingsList.isVisible = false
                setSpinAndDim(false)
                showTryAgainMessage()
                // Retry publishes Initialize again, the same intent that onViewCreated sends for
                // the first load.
                binding.tryAgain.setOnClickListener {
                    viewModel.publish(PushSettingsIntents.Initialize)
                }
            }
            // The list's visibility is not touched here, so a reload after success keeps the old
            // rows visible under the dimmer.
            PushSettingsStage.LOADING -> {
                showTryAgainMessage(false)
                setSpinAndDim()
            }
            // The list stays visible and is given this state's items, so after a failed toggle the
            // rows show the sections held in this state.
            PushSettingsStage.ERROR_UPDATING_SETTINGS -> {
                showTryAgainMessage(false)
                setSpinAndDim(false)
                Toast.makeText(context, "Something went wrong when updating your settings. Please try again.", Toast.LENGTH_SHORT).show()

                state.settingsItems?.let {
                    (binding.settingsList.adapter as PushSettingsAdapter).setData(it)
                }
            }
        }
    }

    /**
     * Logs the back press before the base class decides whether to handle it.
     */
    override fun onBackNavigation(): Boolean {
        tracker.logBackButtonPressed()
        return super.onBackNavigation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before Initialize is published, because render casts the list's
        // adapter and would fail on a null one.
        binding.settingsList.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = PushSettingsAdapter(viewModel)
        }
        viewModel.publish(PushSettingsIntents.Initialize)
    }

    /**
     * Spinner and dimmer are always shown or hidden together, and the default shows both.
     */
    private fun setSpinAndDim(enable: Boolean = true) {
        binding.spinner.isVisible = enable
        binding.dimmer.isVisible = enable
    }

    private fun showTryAgainMessage(enable: Boolean = true) {
        binding.apply {
            tryAgain.isVisible = enable
            tryAgainDescription.isVisible = enable
            tryAgainTitle.isVisible = enable
            tryAgainImage.isVisible = enable
        }
    }
}
