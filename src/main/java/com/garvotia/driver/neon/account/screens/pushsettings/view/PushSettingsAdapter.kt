/*
 * Shows a flat list of sections in a RecyclerView, with a blank row for each Space and a switch
 * row for each ToggleItem. getItemViewType maps each section to a view type, onCreateViewHolder
 * picks the holder for that type, and onBindViewHolder fills only toggle rows. setData replaces
 * the whole list and redraws every row. A toggle tap does not change the data here but is sent to
 * the shared model as a FlipToggle intent.
 */
package com.garvotia.driver.neon.account.screens.pushsettings.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.garvotia.driver.R
import com.garvotia.driver.neon.account.screens.account.model.Section
import com.garvotia.driver.neon.account.screens.account.model.Space
import com.garvotia.driver.neon.account.screens.account.model.ToggleItem
import com.garvotia.driver.neon.account.screens.pushsettings.intent.PushSettingsIntents
import com.garvotia.driver.neon.account.screens.pushsettings.model.PushSettingsModel

class PushSettingsAdapter(
    private val viewModel: PushSettingsModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so no rows show until setData is called.
     */
    private var data: List<Section> = emptyList()

    companion object {
        private const val VIEWTYPE_SPACE = 0
        private const val VIEWTYPE_TOGGLE = 1
    }

    override fun getItemCount() = data.size

    /**
     * Any section that is neither Space nor ToggleItem throws, so setData must only receive these
     * two kinds.
     */
    override fun getItemViewType(position: Int): Int = when (data[position]) {
        is Space -> VIEWTYPE_SPACE
        is ToggleItem -> VIEWTYPE_TOGGLE
        else -> throw IllegalStateException("Unknown view type")
    }

    /**
     * Space rows carry no data, so only toggle holders are bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ToggleViewHolder) {
            val data = data[position]
            holder.bind(data as ToggleItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            VIEWTYPE_SPACE -> SpaceViewHolder.create(parent)
            VIEWTYPE_TOGGLE -> ToggleViewHolder.create(parent, viewModel)
            else -> throw IllegalStateException("Unknown view type")
        }

    /**
     * notifyDataSetChanged rebinds every row, including ones whose values did not change.
     */
    fun setData(data: List<Section>) {
        this.data = data
        notifyDataSetChanged()
    }

    class SpaceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        companion object {
            fun create(container: ViewGroup): SpaceViewHolder {
                val view = LayoutInflater.from(container.context).inflate(R.layout.row_account_space, container, false)
                return SpaceViewHolder(view)
            }
        }
    }

    class ToggleViewHolder(
            val view: View,
            val viewModel: PushSettingsModel
    ) : RecyclerView.ViewHolder(view) {

        private val line1: TextView = view.findViewById(R.id.line1)
        private val line2: TextView = view.findViewById(R.id.line2)
        private val toggle: SwitchMaterial = view.findViewById(R.id.toggle)

        companion object {
            fun create(container: ViewGroup, viewModel: PushSettingsModel): ToggleViewHolder {
                return ToggleViewHolder(
                        view = LayoutInflater.from(container.context).inflate(R.layout.localcookbook_toggle_list_item, container, false),
                        viewModel = viewModel
                )
            }
        }

        /**
         * Holders are reused, so the text, checked state and listener are all reset on every bind
         * to match the current item.
         */
        fun bind(toggleItem: ToggleItem) {
            line1.text = toggleItem.title
            line2.text = toggleItem.subtitle
            toggle.isChecked = toggleItem.enabled
            // The listener captures the item from this bind, so a reused holder reports the item
            // it was last bound to.
            toggle.setOnClickListener {
                viewModel.publish(PushSettingsIntents.FlipToggle(toggleItem))
            }
        }
    }
}
