/*
 * Shows the dark mode choice as a radio group driven by an MVI model. onViewCreated publishes
 * InitIntent, and render reads events from each state: a delivered stored preference checks its
 * button and then attaches the change listener, which logs the choice and publishes a persist
 * intent. A delivered true flag opens the apply-changes dialog, and this fragment, as its
 * listener, either applies the stored preference through AppCompatDelegate at once or only logs
 * the deferral.
 */
package com.garvotia.driver.neon.account.screens.darkMode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import com.garvotia.common.extensions.showSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.analytics.DarkModeAnalyticsHelper
import com.garvotia.driver.dark_mode.DarkModePreferenceType
import com.garvotia.driver.databinding.FragmentDarkModeSettingsBinding
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.services.util.SynchronizedValueMap
import javax.inject.Inject
import kotlin.reflect.KClass

class DarkModeSettingsFragment :
    MviDaggerFragment<DarkModeSettingsStates.DarkModeSettingsState, DarkModeSettingsIntents>(), CookbookSimpleDialog.DialogListener {
    /**
     * Assigned in onCreateView. render and the radio listener read it, so a state delivered before
     * the view exists would throw on this lateinit.
     */
    lateinit var binding: FragmentDarkModeSettingsBinding
    @Inject lateinit var tracker: DarkModeAnalyticsHelper
    @Inject lateinit var darkModeSettingsModel: DarkModeSettingsModel
    @Inject lateinit var darkModePreferenceStore: SynchronizedValueMap.DarkModePreference

    override val model: DarkModeSettingsModel get() = darkModeSettingsModel
    override val stateType: KClass<DarkModeSettingsStates.DarkModeSettingsState> get() = DarkModeSettingsStates.DarkModeSettingsState::class

    override fun render(state: DarkModeSettingsStates.DarkModeSettingsState) {
        binding.state = state
        // The block runs only when deliver() returns non-null. An unrecognised string leaves every
        // button unchecked but still attaches the listener.
        state.initialDarkModePreferenceType?.deliver()?.let {
            when (it) {
                "DARK_MODE" -> {
                    binding.darkMode.isChecked = true
                }
                "LIGHT_MODE" -> {
                    binding.lightMode.isChecked = true
                }
                "FOLLOW_SYSTEM" -> {
                    binding.followSystem.isChecked = true
                }
            }
            // The listener is attached after the isChecked call above, so restoring the saved
            // choice does not publish a persist intent back to the model. Any id other than
            // darkMode or lightMode, including -1 when the group is cleared, maps to
            // FOLLOW_SYSTEM.
            binding.preferenceGroup.setOnCheckedChangeListener { _, checkedId ->
                val checkedPreference =
                    when (checkedId) {
                        R.id.darkMode -> DarkModePreferenceType.DARK_MODE
                        R.id.lightMode -> DarkModePreferenceType.LIGHT_MODE
                        else -> DarkModePreferenceType.FOLLOW_SYSTEM
                    }
                // The enum name gives the same DARK_MODE, LIGHT_MODE and FOLLOW_SYSTEM strings
                // that render and applyDarkModePreference compare against.
                tracker.logDarkModeSettingsPrefSet(checkedPreference.name)
                darkModeSettingsModel.publish(DarkModeSettingsIntents.PersistDarkModePreferenceIntent(checkedPreference))
            }
        }
        // A null event or a delivered false does nothing. Only true opens the dialog.
        state.showApplyChangesDialog?.deliver()?.let {
            if (it) {
                showApplyChangesDialog()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDarkModeSettingsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // render touches binding, so the model is started only after onCreateView has assigned it.
        darkModeSettingsModel.publish(DarkModeSettingsIntents.InitIntent)
    }

    private fun applyDarkModePreference() {
        // Reads the stored preference asynchronously with FOLLOW_SYSTEM as the fallback. Any value
        // other than the two explicit modes maps to MODE_NIGHT_FOLLOW_SYSTEM, and
        // setDefaultNightMode can recreate running activities.
        darkModePreferenceStore.getAsync("FOLLOW_SYSTEM") {
            AppCompatDelegate.setDefaultNightMode(
                when (it) {
                    "DARK_MODE" -> AppCompatDelegate.MODE_NIGHT_YES
                    "LIGHT_MODE" -> AppCompatDelegate.MODE_NIGHT_NO
                    else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                }
            )
        }
    }

    private fun showApplyChangesDialog() {
        // Returns early when the fragment is detached, because the dialog builder needs a Context.
        if (context == null) {
            return
        }
        val dialogBuilder = CookbookSimpleDialog.Builder(context!!)
        dialogBuilder.setTitle(R.string.dark_mode_pref_persisted_title)
        dialogBuilder.setMessage(R.string.dark_mode_pref_persisted_from_settings_body)
        dialogBuilder.setPositiveButton(R.string.dark_mode_pref_persisted_positive_button)
        dialogBuilder.setNegativeButton(R.string.dark_mode_pref_persisted_negative_button)
        val dialog = dialogBuilder.create()
        dialog.showSafe(childFragmentManager, "apply_changes_dialog")
    }

    override fun onResume() {
        super.onResume()
        tracker.logScreenView(DarkModeSettingsFragment::class.java.simpleName)
    }

    /**
     * Applies the stored preference immediately. The negative choice below only logs and leaves
     * the current night mode unchanged.
     */
    override fun onPositiveClicked(args: Bundle?, tag: String?) {
        tracker.logDarkModeSettingsApplyChanges()
        applyDarkModePreference()
    }

    override fun onNegativeClicked(args: Bundle?, tag: String?) {
        tracker.logDarkModeSettingsApplyLater()
    }
}
