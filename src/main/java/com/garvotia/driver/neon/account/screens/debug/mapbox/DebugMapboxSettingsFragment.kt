package com.garvotia.driver.neon.account.screens.debug.mapbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentDebugMapboxSettingsBinding
import com.garvotia.driver.maps.mapbox.v3.GHMapBoxNavigationActivity
import com.garvotia.driver.maps.mapbox.v3.NavigationOptions
import com.garvotia.driver.model.DriverProperties
import com.garvotia.driver.model.WaypointType
import com.garvotia.driver.neon.MviDaggerFragment
import javax.inject.Inject
import kotlin.reflect.KClass

class DebugMapboxSettingsFragment :
    MviDaggerFragment<DebugMapboxSettingsStates.DebugMapboxSettingsState, DebugMapboxSettingsIntents>() {
    override val stateType: KClass<DebugMapboxSettingsStates.DebugMapboxSettingsState>
        get() = DebugMapboxSettingsStates.DebugMapboxSettingsState::class

    override val model: DebugMapboxSettingsModel
        get() = debugMapboxSettingsModel

    @Inject
    lateinit var driverProperties: DriverProperties

    @Inject
    lateinit var debugMapboxSettingsModel: DebugMapboxSettingsModel

    lateinit var binding: FragmentDebugMapboxSettingsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        state: Bundle?
    ): View {
        // The binding is assigned before the init intent is published, so it is ready whenever
        // render touches it; reading the lateinit binding before this line would throw.
        binding = FragmentDebugMapboxSettingsBinding.inflate(inflater)

        debugMapboxSettingsModel.publish(DebugMapboxSettingsIntents.InitDebugMapboxSettingsIntent)

        return binding.root
    }

    override fun render(state: DebugMapboxSettingsStates.DebugMapboxSettingsState) {
        binding.state = state

        // Listeners are attached again on every render, replacing the previous ones. The handlers
        // read the current text of the fields rather than the rendered state, so unsaved edits are
        // what get saved or navigated to.
        binding.updatePreferences.setOnClickListener {
            if (validateInput()) {
                val debugMapboxSettings = getDebugMapboxSettings()

                debugMapboxSettingsModel.publish(
                    DebugMapboxSettingsIntents.UpdateDebugMapboxSettingsIntent(
                        debugMapboxSettings
                    )
                )
            } else {
                showEmptyFieldWarning()
            }
        }

        binding.startPickupNavigation.setOnClickListener {
            if (validateInput()) {
                context?.let {
                    val waypointLat = binding.addressLatEditText.text.toString().toDouble()
                    val waypointLng = binding.addressLngEditText.text.toString().toDouble()
                    // Example: address "12 Main St", city "Springfield" and zip "12345" give "12
                    // Main St, Springfield 12345". The state field is not part of this string.
                    val waypointAddress = binding.addressEditText.text.toString() + ", " +
                            binding.addressCityEditText.text.toString() + " " +
                            binding.addressZipEditText.text.toString()
                    val waypointAddressLine2 = binding.addressLine2EditText.text.toString()
                    // Safe to call here, since validateInput has just confirmed that lat and lng
                    // parse.
                    val debugMapboxSettings = getDebugMapboxSettings()

                    startActivity(
                        GHMapBoxNavigationActivity.getLaunchIntent(
                            context = it,
                            navigationOptions = NavigationOptions(
                                waypointLat = waypointLat,
                                waypointLng = waypointLng,
                                waypointAddress = waypointAddress,
                                waypointAddressLine2 = waypointAddressLine2,
                                waypointId = "waypointId",
                                deliveryId = "deliveryId",
                                waypointType = WaypointType.PICKUP,
                                debugMapboxSettings = debugMapboxSettings
                            )
                        )
                    )
                }
            } else {
                showEmptyFieldWarning()
            }
        }

        // Only PREFS_SAVED produces feedback, a long toast shown when a context is available.
        // Every other response value falls into the empty else branch and is ignored.
        state.responseState?.deliver()?.let {
            when (it) {
                DebugMapboxSettingsStates.ResponseState.PREFS_SAVED -> {
                    context?.let {
                        Toast.makeText(
                            it,
                            "Preferences updated",
                            Toast.LENGTH_LONG
                        )
                            .show()
                    }
                }
                else -> {
                }
            }
        }

        binding.simulateRouteToggle.apply {
            // A tap only updates the status label from the toggle's own checked state. Nothing is
            // published, so the flag is stored only when preferences are saved.
            setOnClickListener {
                updateSimulationEnabledViews(isChecked)
            }

            // Every render overwrites the toggle with the state's isSimulation, so an unsaved
            // toggle change is reset if another state is rendered.
            isChecked = state.isSimulation
            updateSimulationEnabledViews(isChecked)
        }
    }

    fun showEmptyFieldWarning() {
        context?.let {
            CookbookSimpleDialog.Builder(it)
                .setTitle("Missing field")
                .setMessage("All fields are required except for Instructions and Address Line 2. Please ensure all remaining fields are valid.")
                .setPositiveButton("OK")
                .create().also { it.showNow(childFragmentManager, null) }
                .apply {
                    // The OK listener is attached after showNow, and tapping it dismisses the
                    // dialog.
                    positiveButton?.setOnClickListener {
                        dismiss()
                    }
                }
        }
    }

    fun updateSimulationEnabledViews(enabled: Boolean) {
        // The else-if test is always true when reached, so each call sets the label to one of the
        // two texts and colours.
        if (enabled) {
            context?.let { context ->
                binding.simulateRouteStatusLabel.apply {
                    text = "Enabled"
                    setTextColor(ContextCompat.getColor(context, R.color.cookbook_success_normal))
                }
            }
        } else if (!enabled) {
            context?.let { context ->
                binding.simulateRouteStatusLabel.apply {
                    text = "Disabled"
                    setTextColor(ContextCompat.getColor(context, R.color.cookbook_tomato))
                }
            }
        }
    }

    fun validateInput(): Boolean {
        return (binding.nameEditText.text.toString().isNotBlank()
                && binding.addressEditText.text.toString().isNotBlank()
                && binding.addressCityEditText.text.toString().isNotBlank()
                && binding.addressStateEditText.text.toString().isNotBlank()
                && binding.addressZipEditText.text.toString().isNotBlank()
                && binding.addressLatEditText.text.toString().toDoubleOrNull() != null
                && binding.addressLngEditText.text.toString().toDoubleOrNull() != null)
    }

    fun getDebugMapboxSettings(): DebugMapboxSettings {
        return DebugMapboxSettings(
            name = binding.nameEditText.text.toString(),
            address = binding.addressEditText.text.toString(),
            addressLine2 = if (binding.addressLine2EditText.text.toString()
                    .isBlank()
            ) null else binding.addressLine2EditText.text.toString(),
            city = binding.addressCityEditText.text.toString(),
            state = binding.addressStateEditText.text.toString(),
            zip = binding.addressZipEditText.text.toString(),
            lat = binding.addressLatEditText.text.toString().toDouble(),
            lng = binding.addressLngEditText.text.toString().toDouble(),
            instructions = if (binding.instructionsEditText.text.toString()
                    .isBlank()
            ) null else binding.instructionsEditText.text.toString(),
            isSimulation = binding.simulateRouteToggle.isChecked
        )
    }
}
