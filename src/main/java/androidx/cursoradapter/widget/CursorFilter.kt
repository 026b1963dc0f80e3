/*
 * Filters the data of one of three adapters, chosen by classId: a search suggestions adapter fed
 * by a cursor, a styleable select list, or a form field's option list. The Filter framework calls
 * performFiltering on a worker thread to build FilterResults, then publishResults on the UI thread
 * to hand them to the adapter in mClient. mClient must be set, and be the adapter type matching
 * classId, before any filtering, since every branch casts it with !!.
 */
package androidx.cursoradapter.widget

import android.database.Cursor
import android.view.View
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.Filter
import androidx.appcompat.widget.SuggestionsAdapter
import com.jalrador.sdk2.inquiry.steps.ui.adapter.StyleableSelectArrayAdapter
import java.util.Locale
import zendesk.ui.android.conversation.form.FieldInputArrayAdapter
import zendesk.ui.android.conversation.form.SelectOption

class CursorFilter : Filter {
    // Selects the adapter served: 0 search suggestions cursor, 1 styleable select list, otherwise form field options.
    val classId: Int
    /**
     * Null after the no-argument constructor, so it must be set before filtering or every branch
     * throws.
     */
    var mClient: BaseAdapter? = null
    
    constructor() : super() {
        this.classId = 0
    }
    constructor(adapter: ArrayAdapter<*>, i: Int) : super() {
        this.classId = i
        this.mClient = adapter
    }
    
    /**
     * In mode 0 each result row is turned into text by the suggestions adapter; other modes use
     * the default conversion.
     */
    override fun convertResultToString(obj: Any?): CharSequence? {
        when (this.classId) {
            0 -> {
                val cursorAdapter = (this.mClient!! as CursorAdapter) as SuggestionsAdapter
                val it = obj as Cursor?
                return cursorAdapter.convertToString(it)
            }
            else -> return super.convertResultToString(obj)
        }
    }
    
    
    public override fun performFiltering(constraint: CharSequence?): FilterResults {
        when (this.classId) {
            0 -> {
                val suggestionsAdapter = this.mClient!! as SuggestionsAdapter
                val anchorView = suggestionsAdapter.mSearchView
                val query = if (constraint == null) "" else constraint.toString()
                // Suggestions are queried only while the search view and its window are both
                // visible; otherwise there is no cursor.
                val cursor: Cursor? = if (
                    anchorView.visibility == View.VISIBLE &&
                    anchorView.windowVisibility == View.VISIBLE)
                {
                    try {
                        // Count is read here, on the filtering thread. A RuntimeException from the
                        // query yields no cursor rather than failing the filter.
                        suggestionsAdapter.getSearchManagerSuggestions(suggestionsAdapter.mSearchable, query)?.also { it.count }
                    } catch (e: RuntimeException) {
                        null
                    }
                } else {
                    null
                }
                return FilterResults().apply {
                    if (cursor != null) {
                        count = cursor.count
                        values = cursor
                    } else {
                        count = 0
                        values = null
                    }
                }
            }
            // The constraint is ignored and every object is returned.
            1 -> {
                val arrayFilter = FilterResults()
                val all = (this.mClient!! as StyleableSelectArrayAdapter).objects
                arrayFilter.values = all
                arrayFilter.count = all.size
                return arrayFilter
            }
            else -> {
                val filterResults = FilterResults()
                val lowercaseConstraint = constraint?.toString()?.lowercase(Locale.getDefault())
                val adapter = this.mClient!! as FieldInputArrayAdapter
                var data: List<SelectOption> = adapter.allMenuOptions
                // A null or empty constraint keeps all options. Otherwise labels are matched
                // case-insensitively by substring: "Ap" becomes "ap", which matches both "Apple"
                // and "Grape".
                if (!lowercaseConstraint.isNullOrEmpty()) {
                    data = mutableListOf<SelectOption>().also {
                        for (option in data) {
                            val label = option.label.lowercase(Locale.getDefault())
                            if (label.contains(lowercaseConstraint)) {
                                it.add(option)
                            }
                        }
                    }
                    // When nothing matches, the typed text is stored on the adapter and the single
                    // no-match option is shown instead of an empty list.
                    if (data.isEmpty()) {
                        adapter.invalidTypedTextQuery = lowercaseConstraint
                        data = listOf(adapter.noMatchesFound)
                    }
                }
                filterResults.values = data
                return filterResults
            }
        }
    }
    
    public override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        when (this.classId) {
            0 -> {
                val suggestionsAdapter = this.mClient!! as SuggestionsAdapter
                val oldCursor = suggestionsAdapter.mCursor
                // A null result or the same cursor leaves the current cursor in place, so a failed
                // or hidden query keeps the last suggestions.
                if (results!!.values != null && results.values !== oldCursor) {
                    suggestionsAdapter.changeCursor(results.values as Cursor)
                }
            }
            1 -> (this.mClient!! as StyleableSelectArrayAdapter).notifyDataSetChanged()
            else -> {
                // The list built in performFiltering replaces the suggested options before the
                // views refresh.
                val filteredData = results!!.values as List<SelectOption>
                val adapter = this.mClient!! as FieldInputArrayAdapter
                adapter.suggestedMenuOptions = filteredData
                adapter.notifyDataSetChanged()
            }
        }
    }
}
