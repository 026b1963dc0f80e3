/*
 * Supplies a select field's options to an Android dropdown and styles each item view with an
 * optional text style. Filtering passes everything through: CursorFilter returns every object and
 * publishes nothing, so typed text never narrows the list. Selected items are turned into text
 * through getStringValue.
 */
package com.jalrador.sdk2.inquiry.steps.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.TextBasedComponentStyle
import com.jalrador.sdk2.inquiry.steps.ui.styling.style

/**
 * An [ArrayAdapter] whose item views are styled with the given text style when it is set.
 */
internal class StyleableSelectArrayAdapter(
    context: Context,
    resource: Int,
    val objects: List<Any?>,
    val textStyle: TextBasedComponentStyle?
) : ArrayAdapter<Any?>(context, resource, objects) {
    override fun getFilter(): Filter = CursorFilter(this)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val result = super.getView(position, convertView, parent)
        // Styling runs on every call, recycled convertViews included. It applies only when a style
        // is set and the view is a TextView; other views come back unstyled.
        textStyle?.let { componentStyle -> (result as? TextView)?.let { textView -> textView.style(componentStyle) } }
        return result
    }
}

internal class CursorFilter(val adapter: StyleableSelectArrayAdapter) : Filter() {
    override fun convertResultToString(resultValue: Any): CharSequence {
        // Falls back to an empty string when getStringValue gives null.
        return adapter.getStringValue(resultValue) ?: ""
    }

    override fun performFiltering(p0: CharSequence?): FilterResults {
        val res = FilterResults()
        // We don't actually filter anything, so just give the original data back.
        res.values = adapter.objects
        res.count = adapter.objects.size
        return res
    }

    override fun publishResults(p0: CharSequence?, res: FilterResults?) {
        // No-op
    }
}

/**
 * A SpinnerOption shows its localized label, or its id when the label is null; any other value
 * uses toString.
 */
private fun StyleableSelectArrayAdapter.getStringValue(value: Any) = when (value) {
    is SpinnerOption -> value.localizedLabel ?: value.id
    else -> value.toString()
}
