/*
 * Shows a bottom sheet dialog with a scrollable list of strings and an optional title, and reports
 * which row is tapped by its position. The Builder puts the items, the title and the starting
 * sheet state into the fragment's arguments bundle, and it sets the listener directly on the new
 * instance. onAttach reads the bundle back into fields. onViewCreated then binds the list and the
 * title, and onResume applies the sheet state once the dialog exists.
 */
package com.garvotia.driver.neon.global.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvotia.driver.R

class ScrollingActionSheet : BottomSheetDialogFragment() {

    private var title: String = ""
    private lateinit var items: ArrayList<String>
    private var onItemSelectedListener: OnItemSelectedListener? = null
    /**
     * Holds a BottomSheetBehavior state constant such as STATE_HALF_EXPANDED, not a behavior
     * object.
     */
    private var bottomSheetBehavior: Int = BottomSheetBehavior.STATE_HALF_EXPANDED

    override fun onAttach(context: Context) {
        super.onAttach(context)

        items = arguments?.getStringArrayList(KEY_ITEMS) ?: arrayListOf()
        title = arguments?.getString(KEY_TITLE) ?: ""
        // The fallbacks apply only when arguments is null; if a bundle exists but lacks this key,
        // getInt returns 0 instead of the half-expanded default.
        bottomSheetBehavior = arguments?.getInt(KEY_BOTTOM_SHEET_BEHAVIOR) ?: BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.localcookbook_action_sheet_scrolling,
            container,
            false
        )
    }

    /**
     * Sets the sheet state on every resume, so returning to this fragment moves the sheet back to
     * the configured state.
     */
    override fun onResume() {
        super.onResume()
        (dialog as BottomSheetDialog).behavior.state = bottomSheetBehavior
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(view.findViewById<RecyclerView>(R.id.items_layout)) {
            layoutManager = LinearLayoutManager(view.context)
            // The adapter takes the listener as it stands when the view is created, so a listener
            // assigned later is not seen.
            adapter = ActionSheetAdapter(items, LayoutInflater.from(view.context), onItemSelectedListener)
        }

        with(view.findViewById<TextView>(R.id.titleView)) {
            // A title that is empty or only whitespace hides the view entirely instead of showing
            // an empty line.
            if (title.isBlank()) {
                visibility = View.GONE
            } else {
                text = title
            }
        }
    }


    /**
     * Uses a fixed tag, so the manager can find the sheet by SCROLLING_ACTION_SHEET_TAG.
     */
    fun show(fragmentManager: FragmentManager) {
        super.show(fragmentManager, SCROLLING_ACTION_SHEET_TAG)
    }

    companion object {

        const val SCROLLING_ACTION_SHEET_TAG = "SCROLLING_ACTION_SHEET_TAG"
        const val KEY_ITEMS = "items"
        const val KEY_TITLE = "title"
        const val KEY_BOTTOM_SHEET_BEHAVIOR = "bottom_sheet_behavior"

        /**
         * Each setter returns the builder for chaining, and build can be called more than once to
         * make separate sheets.
         */
        data class Builder(
            var items: List<String> = arrayListOf(),
            var title: String = "",
            var bottomSheetBehavior: Int = BottomSheetBehavior.STATE_HALF_EXPANDED,
            var listener: OnItemSelectedListener? = null
        ) {

            fun items(items: List<String>) = apply { this.items = items }

            fun title(title: String) = apply { this.title = title }

            fun bottomSheetBehavior(bottomSheetBehavior: Int) =
                apply { this.bottomSheetBehavior = bottomSheetBehavior }

            fun listener(listener: OnItemSelectedListener) =
                apply { this.listener = listener }

            fun build(): ScrollingActionSheet {
                return ScrollingActionSheet().apply {
                    arguments = Bundle().apply {
                        // Bundle needs an ArrayList, so the list is copied; for example,
                        // listOf("A", "B") becomes a new ArrayList with the same two strings.
                        putStringArrayList(KEY_ITEMS, ArrayList(this@Builder.items))
                        putString(KEY_TITLE, this@Builder.title)
                        putInt(KEY_BOTTOM_SHEET_BEHAVIOR, this@Builder.bottomSheetBehavior)
                    }
                    // The listener does not go into the bundle, so it lives only in this
                    // instance's field.
                    this.onItemSelectedListener = listener
                }
            }
        }

        interface OnItemSelectedListener {

            /**
             * Receives the zero-based row position, not the row's text.
             */
            fun onItemSelected(item: Int)
        }
    }

    class ActionSheetAdapter(
        val items: List<String>,
        val inflater: LayoutInflater,
        val onItemSelectedListener: OnItemSelectedListener?
    ) : RecyclerView.Adapter<ItemViewHolder>() {

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.item.text = items[position]
            // Replaces the click handler on each bind, capturing the position bound at that
            // moment.
            holder.itemView.setOnClickListener {
                onItemSelectedListener?.onItemSelected(position)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return inflater.inflate(R.layout.localcookbook_action_sheet_list_1_line_item, parent, false).let {
                ItemViewHolder(it)
            }
        }

        override fun getItemCount(): Int = items.size

    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Expects the row layout to contain a TextView with id itemText.
         */
        val item: TextView = view.findViewById(R.id.itemText)
    }
}
