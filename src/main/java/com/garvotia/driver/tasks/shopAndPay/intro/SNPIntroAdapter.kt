/*
 * Backs a list view with an array of text labels, drawing each row as a one-based position number
 * beside its label. The fragment installs it as the list's adapter and later hands it the labels
 * through setData. Until then the array is empty, getCount returns zero and the list shows no
 * rows.
 */
package com.garvotia.driver.tasks.shopAndPay.intro

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.garvotia.driver.databinding.ListItemSnpIntroBinding
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport

class SNPIntroAdapter(@ExcludeFromJacocoGeneratedReport context: Context) : BaseAdapter() {
    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private var labels = arrayOf<CharSequence>()

    @ExcludeFromJacocoGeneratedReport
    override fun getItem(position: Int): CharSequence = labels[position]

    @ExcludeFromJacocoGeneratedReport
    override fun getItemId(position: Int): Long = position.toLong()

    @ExcludeFromJacocoGeneratedReport
    override fun getCount(): Int = labels.size

    @ExcludeFromJacocoGeneratedReport
    @SuppressLint("ViewHolder")
    override fun getView(position: Int, view: View?, viewGroup: ViewGroup?): View {
        val binding = ListItemSnpIntroBinding.inflate(inflater, viewGroup, false)

        // Rows are numbered from one, so position 0 shows "1" and position 4 shows "5".
        binding.position.text = (position + 1).toString()
        binding.label.text = labels[position]
        return binding.root
    }

    @ExcludeFromJacocoGeneratedReport
    fun setData(labels: Array<CharSequence>) {
        this.labels = labels
    }
}
