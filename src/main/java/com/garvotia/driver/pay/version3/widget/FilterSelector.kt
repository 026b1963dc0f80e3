/*
 * Wraps a NumberPicker with previous, next and done buttons for choosing one filter from a list of
 * string resources. setData fills the picker once with the resources' text and preselects the
 * current one. Each change, whether it comes from scrolling or from the buttons, goes through
 * notifySelection, which reports the index, resource id and text. Nothing is reported until both
 * setData and a listener have been set.
 */
package com.garvotia.driver.pay.version3.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.NumberPicker
import androidx.annotation.StringRes
import com.garvotia.driver.databinding.WidgetFilterSelectorBinding

class FilterSelector(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    val binding: WidgetFilterSelectorBinding = WidgetFilterSelectorBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private var listener: OnFilterSelectedListener? = null
    private var data: List<Int>? = null

    init {
        bindUI()
    }

    private fun bindUI() {
        binding.btnPrevious.setOnClickListener {
            val prevIndex = (binding.filterPicker.value - 1)
            // Wraps around: with five filters, pressing previous at 0 moves to 4.
            val newIndex = if (prevIndex < 0) binding.filterPicker.maxValue else prevIndex
            // Setting value in code does not fire the picker's value-changed listener, so the
            // selection is reported by hand on the next line.
            binding.filterPicker.value = newIndex
            notifySelection(binding.filterPicker)
        }
        binding.btnNext.setOnClickListener {
            val nextIndex = (binding.filterPicker.value + 1)
            // Wraps around: pressing next at the last index returns to 0.
            val newIndex = if (nextIndex > binding.filterPicker.maxValue) 0 else nextIndex
            binding.filterPicker.value = newIndex
            notifySelection(binding.filterPicker)
        }
        binding.filterPicker.setOnValueChangedListener { picker, _, _ ->
            notifySelection(picker)
        }
        binding.btnDone.setOnClickListener {
            listener?.onDoneClicked()
        }
    }

    private fun notifySelection(picker: NumberPicker) {
        val listener = this.listener
        val data = this.data
        if (listener != null && data != null) {
            val value = picker.value
            // minValue is 0, so the picker value indexes the same list that supplied the displayed
            // text.
            val resId = data[value]
            listener.onFilterSelected(Selection(value, resId, context.getString(resId)))
        }
    }

    fun setData(filterResIds: List<Int>, currentFilterResId: Int) {
        // Only the first call takes effect; later calls return early and leave the picker
        // unchanged.
        if (data != null) return
        this.data = filterResIds
        val data = filterResIds.map { context.getString(it) }.toTypedArray()
        // This is -1 when currentFilterResId is not in the list.
        val index = filterResIds.indexOf(currentFilterResId)

        val filterPicker = binding.filterPicker
        filterPicker.apply {
            minValue = 0
            maxValue = data.size - 1
            displayedValues = data
            value = index
        }
    }

    fun setOnFilterSelectedListener(listener: OnFilterSelectedListener) {
        this.listener = listener
    }

    interface OnFilterSelectedListener {
        fun onFilterSelected(selection: Selection)
        fun onDoneClicked()
    }

    data class Selection(
        val index: Int,
        @StringRes
        val resId: Int,
        val text: String
    )
}
