/*
 * Feeds a list view with numbered rows built from an array of labels. setData replaces the whole
 * array and notifies the view, which then calls getCount and getView. Each row shows its one-based
 * position beside the label at that index.
 */
package com.garvotia.driver.tasks.shopAndPay.contactDiner

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.garvotia.driver.databinding.ListItemSnpContactDinerBinding
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport

class SNPContactDinerListAdapter @ExcludeFromJacocoGeneratedReport constructor(context: Context) : BaseAdapter() {

    /**
     * Starts empty, so the list shows no rows until setData is called.
     */
    private var labels: Array<CharSequence> = arrayOf()
    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    @ExcludeFromJacocoGeneratedReport
    override fun getItem(position: Int): CharSequence {
        return labels[position]
    }

    @ExcludeFromJacocoGeneratedReport
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @ExcludeFromJacocoGeneratedReport
    override fun getCount(): Int {
        return labels.size
    }

    @ExcludeFromJacocoGeneratedReport
    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Inflates a new row on every call and does not reuse convertView.
        val itemBinding = ListItemSnpContactDinerBinding.inflate(inflater, parent, false)
        // Positions are zero-based, so position 0 is shown as "1" and position 2 as "3".
        val labelNumber = (position + 1).toString()
        itemBinding.position.text = labelNumber
        itemBinding.label.text = labels[position]
        return itemBinding.root
    }

    @ExcludeFromJacocoGeneratedReport
    fun setData(labels: Array<CharSequence>) {
        // Keeps the caller's array reference itself, so later edits to that array appear at the
        // next redraw.
        this.labels = labels
        notifyDataSetChanged()
    }
}
