/*
 * Renders one row of the personal info list from the localcookbook_simple_list_item layout. bind
 * sets the arrow's visibility, picks a single click handler, fills both text lines and shows the
 * divider. setLastItem must come after bind, because bind turns the divider back on. Both
 * listeners are lateinit and are read only when the row is clicked.
 */
package com.garvotia.driver.neon.account.personalinfo.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garvotia.driver.R
import com.garvotia.driver.neon.account.personalinfo.data.PersonalInfoCellData
import com.garvotia.driver.neon.global.model.NavigationListener

class PersonalInfoItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    companion object : PersonalInfoAdapter.ViewCreator<PersonalInfoItemViewHolder> {
        private val layoutId = R.layout.localcookbook_simple_list_item

        override fun create(container: ViewGroup): PersonalInfoItemViewHolder {
            return PersonalInfoItemViewHolder(inflate(container))
        }

        override fun getLayoutId(): Int {
            return layoutId
        }
    }

    private val line1: TextView = view.findViewById(R.id.line1)
    private val line2: TextView = view.findViewById(R.id.line2)
    val arrow: View = view.findViewById(R.id.arrow)
    val lineBreak: View = view.findViewById(R.id.linebreak)

    lateinit var navigationListener: NavigationListener
    lateinit var personalInfoListener: PersonalInfoAdapter.PersonalInfoListener

    fun bind(data: PersonalInfoCellData.PersonalInfoListItemCellData) {
        if (data.showNavArrow) {
            arrow.visibility = View.VISIBLE
        } else {
            arrow.visibility = View.GONE
        }

        when {
            data.label == PersonalInfoCellData.CellLabel.DELETE_ACCOUNT -> view.setOnClickListener {
                personalInfoListener.onDeleteAccountClick()
            }
            data.action?.internalNavId != null -> view.setOnClickListener {
                navigationListener.onNav(data.action)
            }
            data.label == PersonalInfoCellData.CellLabel.BANK_INFO -> view.setOnClickListener {
                personalInfoListener.onBankInfoClick()
            }
            data.label == PersonalInfoCellData.CellLabel.TAX_INFO -> view.setOnClickListener {
                personalInfoListener.onTaxInfoClick()
                data.action?.let {
                    navigationListener.onNav(it)
                }
            }
            else -> view.setOnClickListener(null)
        }

        val context = line1.context
        line1.text = data.line1.get(context)
        // textColor is a color resource id. When it is null, line1 keeps whatever color it already
        // has.
        data.textColor?.apply { line1.setTextColor(ContextCompat.getColor(line1.context, this)) }
        line2.text = data.line2.get(line2.context)
        // The divider is always reset to visible, so a holder reused from the last position shows
        // it again.
        lineBreak.visibility = View.VISIBLE
    }

    fun setLastItem() {
        lineBreak.visibility = View.GONE
    }
}
