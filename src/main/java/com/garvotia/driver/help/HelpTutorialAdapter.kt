/*
 * Shows a list of string resource ids as tappable rows and reports a tapped row's id to a
 * listener. Each bind stores the id in its holder and sets the row title from it. A click sends
 * that stored id through a weak reference.
 */
package com.garvotia.driver.help

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garvotia.driver.databinding.ListItemHelpTutorialBinding

import java.lang.ref.WeakReference
import java.util.ArrayList

class HelpTutorialAdapter(
    private val resources: Resources,
    itemClickListener: ItemClickListener,
    private val entries: ArrayList<Int>
) : RecyclerView.Adapter<HelpTutorialAdapter.TutorialViewHolder>() {

    /**
     * Holders share this weak reference, so they do not keep the listener alive. Once the listener
     * is collected, clicks are silently ignored.
     */
    private val weakItemClickListener: WeakReference<ItemClickListener> = WeakReference(itemClickListener)

    interface ItemClickListener {
        fun onItemClicked(titleId: Int)
    }

    override fun getItemCount(): Int {
        return entries.size
    }

    override fun onBindViewHolder(holder: TutorialViewHolder, position: Int) {
        holder.setup(entries[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TutorialViewHolder {
        val itemBinding = ListItemHelpTutorialBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return TutorialViewHolder(
            resources,
            weakItemClickListener,
            itemBinding
        )
    }

    class TutorialViewHolder(
        private val resources: Resources,
        private val weakItemClickListener: WeakReference<ItemClickListener>,
        private val binding: ListItemHelpTutorialBinding
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * setup overwrites this on every bind, so a recycled holder reports the row it currently
         * shows.
         */
        private var titleId = 0

        init {
            binding.root.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            weakItemClickListener.get()?.onItemClicked(titleId)
        }

        fun setup(titleId: Int) {
            this.titleId = titleId
            // getString throws Resources.NotFoundException when an entry is not a valid string
            // resource id.
            binding.title.text = resources.getString(titleId)
        }

    }
}
