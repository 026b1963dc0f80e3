/*
 * Shows the header row of the personal info list. The companion lets PersonalInfoAdapter build the
 * holder from the personal_info_header layout. bind fills in the name and wires the edit-photo
 * control. navigationListener is lateinit and is read only inside the click lambda, so it must be
 * set before the first click.
 */
package com.garvotia.driver.neon.account.personalinfo.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvotia.driver.R
import com.garvotia.driver.neon.account.personalinfo.data.PersonalInfoCellData
import com.garvotia.driver.neon.global.model.NavigationListener

class PersonalInfoHeaderViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The companion implements ViewCreator, so the class itself can serve as the factory for this
     * row type.
     */
    companion object : PersonalInfoAdapter.ViewCreator<PersonalInfoHeaderViewHolder> {
        private val layoutId = R.layout.personal_info_header

        override fun create(container: ViewGroup): PersonalInfoHeaderViewHolder {
            return PersonalInfoHeaderViewHolder(inflate(container))
        }

        override fun getLayoutId(): Int {
            return layoutId
        }
    }

    /**
     * bind leaves avatar unchanged, so a recycled holder keeps its previous image unless other
     * code sets it.
     */
    val avatar: ImageView = view.findViewById(R.id.avatar)
    val name: TextView = view.findViewById(R.id.hero_name)
    private val editPhoto: View = view.findViewById(R.id.edit_photo)

    lateinit var navigationListener: NavigationListener

    /**
     * The click listener is attached only when the action has an internalNavId above zero. A null
     * or non-positive id leaves editPhoto with no listener.
     */
    fun bind(data: PersonalInfoCellData.PersonalInfoHeaderCellData) {
        name.text = data.name
        // Clearing first stops a recycled holder from keeping the previous row's listener when the
        // new action is missing or its id is 0 or below.
        editPhoto.setOnClickListener(null)
        data.action?.let { action ->
            if (action.internalNavId != null && action.internalNavId!! > 0) {
                // data.action is captured at bind time, while navigationListener is looked up only
                // when the control is clicked.
                editPhoto.setOnClickListener { navigationListener.onNav(data.action) }
            }
        }
    }
}
