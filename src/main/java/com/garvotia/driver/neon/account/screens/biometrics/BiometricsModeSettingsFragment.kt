/*
 * Shows a radio group that switches biometrics mode on or off, and hands every user choice to the
 * model as an intent. onCreateView must inflate the binding before onViewCreated or render touch
 * it. onViewCreated publishes Init first and only then attaches the check listener. render pushes
 * each new state into the data binding, which drives the checked button, and opens an error dialog
 * when the state reports an unknown error.
 */
package com.garvotia.driver.neon.account.screens.biometrics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvotia.common.extensions.showSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentBiometricsModeSettingsBinding
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.account.screens.biometrics.BiometricsModeSettingsStates.BiometricsModeSettingsState
import com.garvotia.services.util.SynchronizedValueMap
import javax.inject.Inject

class BiometricsModeSettingsFragment: MviDaggerFragment<BiometricsModeSettingsState, BiometricsModeSettingsIntents>() {

    override val stateType = BiometricsModeSettingsState::class

    /**
     * This is set in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBiometricsModeSettingsBinding

    @Inject
    lateinit var biometricsModeSettingsModel: BiometricsModeSettingsModel

    override val model: BiometricsModeSettingsModel
        get() = biometricsModeSettingsModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBiometricsModeSettingsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model.publish(BiometricsModeSettingsIntents.Init)
        // The first binding pass, with no state yet, checks Off: it runs before the listener is
        // set, so it stores nothing over the courier's choice.
        binding.executePendingBindings()
        binding.preferenceGroup.setOnCheckedChangeListener { _, checkedId ->
            val isBiometricsModeOn = checkedId == R.id.biometricOnMode
            model.publish(BiometricsModeSettingsIntents.PersistBiometricsModePreferenceIntent(isBiometricsModeOn))
        }
    }

    @Inject
    lateinit var darkModePreferenceStore: SynchronizedValueMap.DarkModePreference

    override fun render(state: BiometricsModeSettingsState) {
        // Data binding redraws the radio group from this state. Because the listener stays
        // attached, a checked button that changes here is published back as a persist intent too.
        binding.state = state
        when {
            state.isUnknownError -> {
                showUnknownError()
            }
            else -> {
                // ignore
            }
        }
    }

    private fun showUnknownError() {
        // The dialog is skipped while the fragment is hidden, and context?.let skips it when the
        // fragment is detached.
        if (isVisible) {
            context?.let { context ->
                CookbookSimpleDialog.Builder(context)
                    .setTitle(R.string.account_item_title_biometrics)
                    .setMessage(R.string.biometrics_not_supported_error)
                    .setPositiveButton(R.string.ok)
                    .create()
                    .showSafe(childFragmentManager, "biometrics_not_supported")
            }
        }
    }
}
