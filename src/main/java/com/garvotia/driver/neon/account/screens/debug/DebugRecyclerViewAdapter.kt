/*
 * Lists debug entries in a RecyclerView: each row shows a title, an optional subtitle and runs its
 * entry's action on tap. Count and binding read the passed list directly.
 */
package com.garvotia.driver.neon.account.screens.debug

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garvotia.driver.R

class DebugRecyclerViewAdapter(val list: ArrayList<LabelAndAction>) :
        RecyclerView.Adapter<DebugRecyclerViewAdapter.DebugViewHolder>() {
    /**
     * Set from the first parent's context, then reused for later rows.
     */
    lateinit var layoutInflater: LayoutInflater

    override fun onBindViewHolder(holder: DebugViewHolder, position: Int) {
        holder.titleTextView.text = list[position].title

        // Empty subtitle: the second line is GONE, taking no space.
        if (list[position].subtitle.isNotEmpty()) {
            holder.subTitleTextView.text = list[position].subtitle
            holder.subTitleTextView.visibility = View.VISIBLE
        } else {
            holder.subTitleTextView.visibility = View.GONE
        }

        // Reset on every bind, so a recycled view runs its current entry's action.
        holder.view.setOnClickListener {
            list[position].action.invoke()
        }
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): DebugRecyclerViewAdapter.DebugViewHolder {
        layoutInflater = if (::layoutInflater.isInitialized) {
            layoutInflater
        } else {
            LayoutInflater.from(parent.context)
        }

        val itemView = layoutInflater.inflate(R.layout.localcookbook_simple_list_item, parent, false)
        return DebugViewHolder(itemView)
    }

    override fun getItemCount() : Int {
        return list.size
    }

    class DebugViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once on first access, then cached per holder.
         */
        val titleTextView: TextView by lazy { view.findViewById<TextView>(R.id.line1) }
        val subTitleTextView: TextView by lazy { view.findViewById<TextView>(R.id.line2) }
    }
}
