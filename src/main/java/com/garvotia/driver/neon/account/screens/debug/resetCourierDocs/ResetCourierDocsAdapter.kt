/*
 * Feeds a list view with one clickable row per text label and reports the tapped label to a single
 * listener. The owner calls init to register the listener and setData to supply labels, and
 * getView reads the current labels by position; clicks before init do nothing.
 */
package com.garvotia.driver.neon.account.screens.debug.resetCourierDocs

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.garvotia.driver.databinding.ListItemResetCourierDocBinding

class ResetCourierDocsAdapter(context: Context) : BaseAdapter() {

    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    private var labels: List<String> = emptyList()
    private var listener: ResetCourierDocsAdapter.OnCourierDocSelectedListener? = null

    override fun getItem(position: Int): String = labels[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getCount(): Int = labels.size

    interface OnCourierDocSelectedListener {
        fun onDocSelected(doc: String)
    }

    /**
     * Inflates a fresh row on every call and ignores convertView. Each row's click handler
     * captures its own label, so a later setData does not change what an existing row reports.
     */
    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = ListItemResetCourierDocBinding.inflate(inflater, parent, false)

        val docLabel = labels[position]
        binding.label.text = docLabel
        binding.label.setOnClickListener {
            listener?.onDocSelected(docLabel)
        }

        return binding.root
    }

    fun init(listener: ResetCourierDocsAdapter.OnCourierDocSelectedListener) {
        this.listener = listener
    }

    fun setData(labels: List<String>) {
        this.labels = labels
    }
}
