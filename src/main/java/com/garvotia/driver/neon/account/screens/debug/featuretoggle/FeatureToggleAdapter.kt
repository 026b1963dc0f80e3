/*
 * Shows each toggle as a row with its name and a switch. Tapping the name asks the listener for
 * details, and flipping the switch reports the new state. The switch state is read by name from
 * disabledTogglesMap, and the adapter never writes to that map.
 */
package com.garvotia.driver.neon.account.screens.debug.featuretoggle

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvotia.data.entities.Toggle
import com.garvotia.driver.databinding.RowFeatureToggleBinding

class FeatureToggleAdapter(val toggles: List<Toggle>,
                           val disabledTogglesMap: HashMap<String, Boolean>,
                           val listener: FeatureToggleListener) : RecyclerView.Adapter<FeatureToggleAdapter.Holder>() {

    interface FeatureToggleListener {
        fun toggleChanged(toggleName: String, enabled: Boolean)

        fun onShowToggleDetails(toggleName: String)
    }

    /**
     * Inner class, so each holder reads the adapter's toggles, map and listener.
     */
    inner class Holder(private val binding: RowFeatureToggleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val toggle = toggles[position]
            binding.toggleName.text = toggle.name

            val toggleName = toggle.name
            binding.toggleName.setOnClickListener {
                listener.onShowToggleDetails(toggleName)
            }

            // Toggles missing from disabledTogglesMap are shown as enabled.
            binding.toggleSwitch.setOnCheckedChangeListener(null)
            binding.toggleSwitch.isChecked = !(disabledTogglesMap[toggle.name] ?: false)
            // Attached only after isChecked is set, with the old listener cleared first, so
            // setting the state while a row is reused never triggers toggleChanged.
            binding.toggleSwitch.setOnCheckedChangeListener { _, enabled -> listener.toggleChanged(toggleName, enabled) }
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(RowFeatureToggleBinding.inflate(inflater, parent, false))
    }

    /**
     * Rows follow toggles only, so map entries with no matching toggle are never shown.
     */
    override fun getItemCount(): Int = toggles.size
}
