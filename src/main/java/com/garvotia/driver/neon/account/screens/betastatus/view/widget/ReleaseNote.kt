/*
 * Renders StatusState release notes: bindCurrent fills a ReleaseNote with the first note, and
 * bindOlder fills a separate container with every later note. Each note becomes a header layout
 * with a title, an optional subtitle and one bullet row per item. A null state leaves the views
 * untouched; otherwise the target is cleared first, so calling again rebuilds rather than appends.
 */
package com.garvotia.driver.neon.account.screens.betastatus.view.widget

import android.content.Context
import android.text.SpannableString
import android.text.style.BulletSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.textview.MaterialTextView
import com.garvotia.driver.R
import com.garvotia.driver.neon.account.screens.betastatus.model.StatusState

class ReleaseNote constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    companion object {

        @JvmStatic
        fun bindCurrent(note: ReleaseNote, state: StatusState?) {
            // A null state returns before clearing, so whatever was shown stays on screen.
            if (state == null) return
            // This runs even when there are no notes, so an empty list leaves the view blank.
            note.removeAllViews()

            val data = state.notes.firstOrNull()
            data?.let { it ->
                val inflater = LayoutInflater.from(note.context)
                // With attachToRoot true, inflate returns the root, so view is this ReleaseNote
                // itself and the lookups below search inside it.
                val view = inflater.inflate(R.layout.include_beta_release_notes, note, true)

                view.findViewById<MaterialTextView>(R.id.title).text = it.title
                view.findViewById<MaterialTextView>(R.id.subtitle).let { subtitle ->
                    subtitle.text = it.subtitle
                    subtitle.visibility = if (it.subtitle != null) View.VISIBLE else View.GONE
                }
                it.items.forEach { item ->
                    val row = inflater.inflate(R.layout.row_release_note_bullet, view.findViewById<LinearLayout>(R.id.items), false)
                    row.findViewById<TextView>(R.id.bullet).apply {
                        val ssb = SpannableString(item)
                        // The span runs from 0 to the item's length, so the whole item is drawn as
                        // one bulleted entry; 10 is the gap between bullet and text.
                        ssb.setSpan(
                            BulletSpan(10),
                            0,
                            item.length,
                            0
                        )
                        text = ssb
                    }
                    view.findViewById<LinearLayout>(R.id.items).addView(row)
                }
            }
        }

        @JvmStatic
        fun bindOlder(container: LinearLayout, state: StatusState?) {
            if (state == null) return
            // With zero or one note there is nothing older to show, and the container is not
            // cleared.
            if (state.notes.size > 1) {
                container.removeAllViews()
                val inflater = LayoutInflater.from(container.context)

                // Skips the first note, which bindCurrent shows.
                state.notes.subList(1, state.notes.size).forEachIndexed { index, note ->
                    val view = inflater.inflate(R.layout.include_beta_release_notes_history, container, false)
                    view.findViewById<MaterialTextView>(R.id.title).text = note.title
                    view.findViewById<MaterialTextView>(R.id.subtitle).let { subtitle ->
                        subtitle.text = note.subtitle
                        subtitle.visibility = if (note.subtitle != null) View.VISIBLE else View.GONE
                    }
                    note.items.forEach { item ->
                        val row = inflater.inflate(R.layout.row_release_note_bullet, view.findViewById<LinearLayout>(R.id.items), false)
                        row.findViewById<TextView>(R.id.bullet).apply {
                            val ssb = SpannableString(item)
                            ssb.setSpan(
                                BulletSpan(10),
                                0,
                                item.length,
                                0
                            )
                            text = ssb
                        }
                        view.findViewById<LinearLayout>(R.id.items).addView(row)
                    }
                    container.addView(view)
                    // For three notes the sublist has indices 0 and 1, so one separator follows
                    // index 0 and none follows the last.
                    if (index != state.notes.subList(1, state.notes.size).lastIndex) {
                        val separator: View = inflater.inflate(R.layout.include_beta_status_separator, container, false)
                        container.addView(separator)
                    }
                }
            }
        }
    }
}
