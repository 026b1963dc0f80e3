/*
 * Shows a bottom-sheet dialog of tappable rows and reports the tapped row through a callback held
 * on the fragment. Callers use either the Builder or the secondary constructor. The Builder puts
 * the title, string-resource ids or plain labels into the fragment arguments through newInstance,
 * then attaches the click callback. The secondary constructor does the same from LabelAndAction
 * items. onCreateView inflates the binding. onViewCreated then reads the arguments back to add one
 * row per id or label and to fill or hide the title.
 */
package com.garvotia.localbookbook

import com.garvotia.localbookbook.utils.LabelAndAction
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garvotia.common.util.DebouncedOnClickListener
import com.garvotia.cookbook.CookbookBottomSheetDialog
import com.garvotia.localcookbook.databinding.LocalcookbookActionSheetArrowListItemBinding
import com.garvotia.localcookbook.databinding.LocalcookbookActionSheetSelectionBinding

class SelectionBottomActionSheet() : DialogFragment() {
    lateinit var binding: LocalcookbookActionSheetSelectionBinding
    /**
     * Held only in memory and set by the secondary constructor or Builder.create. It receives the
     * resource id of the tapped row, or the row's index when plain labels were used.
     */
    private var selectionBottomActionSheetListener: ((Int) -> Unit)? = null

    /** A sheet whose rows are the items' labels; a tap runs that item's action on the sheet. */
    constructor(items: List<LabelAndAction>, title: String) : this() {
        // Builds a throwaway instance only to reuse its argument bundle. The labels stay empty, so
        // the rows come from the label ids.
        arguments = newInstance(items.map { it.labelId }.toIntArray(), arrayListOf(), title).arguments
        // Maps the tapped id back to its item. When label ids repeat, the first matching item
        // handles every row with that id.
        selectionBottomActionSheetListener = { labelId -> items.first { it.labelId == labelId }.action(this) }
    }

    companion object {
        const val KEY_ITEM_IDS_TEXT = "items_ids"
        const val KEY_ITEMS_TEXT = "items"
        const val KEY_TITLE = "title"
        const val SELECTION_ACTION_SHEET_TAG = "SELECTION_ACTION_SHEET_TAG"

        /**
         * Only packs the values into a Bundle. The callback cannot be stored there, so callers
         * attach it afterwards on the returned instance.
         */
        private fun newInstance(
            labelIds: IntArray,
            labels: ArrayList<String>,
            title: String = ""
        ): SelectionBottomActionSheet {
            val itemBuilder = Bundle().apply {
                putCharSequence(KEY_TITLE, title)
                putIntArray(KEY_ITEM_IDS_TEXT, labelIds)
                putStringArrayList(KEY_ITEMS_TEXT, labels)
            }
            return SelectionBottomActionSheet().apply {
                arguments = itemBuilder
            }
        }

        class Builder(val context: Context) {
            private var title: String = ""
            private var labelIds: IntArray = intArrayOf()
            private var labels: ArrayList<String> = arrayListOf()
            private var onItemClickListener: ((Int) -> Unit)? = null

            fun setTitle(title: String): Builder {
                this.title = title
                return this
            }

            fun setLabelIds(items: IntArray): Builder {
                this.labelIds = items
                return this
            }

            fun setLabels(items: List<String>): Builder {
                // Copies the list into a new ArrayList, which the bundle needs. Later changes to
                // the caller's list therefore do not reach the sheet.
                this.labels = arrayListOf<String>().apply { addAll(items) }
                return this
            }

            fun onClickListener(callback: ((Int) -> Unit)?): Builder {
                this.onItemClickListener = callback
                return this
            }

            /**
             * The setters can run in any order before this. Values left unset stay empty, which
             * gives a sheet with no rows and a hidden title.
             */
            fun create(): SelectionBottomActionSheet {
                return newInstance(labelIds, labels, title).apply {
                    selectionBottomActionSheetListener = this@Builder.onItemClickListener
                }
            }

            fun show(fragmentManager: FragmentManager): SelectionBottomActionSheet {
                // showNow commits the fragment transaction at once, while the instance show method
                // below commits it asynchronously.
                return create().apply { showNow(fragmentManager, SELECTION_ACTION_SHEET_TAG) }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return CookbookBottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = LocalcookbookActionSheetSelectionBinding.inflate(inflater, container, false).apply {
        // Kept in the lateinit field so that onViewCreated and addNewItem can reach the views.
        // Reading the field before onCreateView has run throws.
        binding = this
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is not in the arguments, so a sheet that the system rebuilds after a
        // rotation or a restore has none: it closes rather than show rows that do nothing.
        if (selectionBottomActionSheetListener == null) dismissAllowingStateLoss()
        with(binding) {
            val itemIds = arguments?.getIntArray(KEY_ITEM_IDS_TEXT) ?: IntArray(0)
            val itemDescriptions = arguments?.getStringArrayList(KEY_ITEMS_TEXT) ?: ArrayList()
            // String resource ids take precedence over plain labels
            itemChoicesLayout.run {
                when {
                    // Example: ids [a, b] give two rows whose taps pass a and b. With empty ids,
                    // labels ["x", "y"] give rows that pass 0 and 1. If both are empty, the layout
                    // gets no rows.
                    itemIds.isNotEmpty() ->
                        itemIds.forEach { resourceId ->
                            addNewItem(resources.getString(resourceId), resourceId)
                        }
                    itemDescriptions.isNotEmpty() ->
                        itemDescriptions.forEachIndexed { index, text ->
                            addNewItem(text, index)
                        }
                }
            }
        }

        (arguments?.getString(KEY_TITLE) ?: "").run {
            // A title made only of spaces counts as blank, so the title view is hidden.
            if (isNotBlank()) {
                binding.titleView.text = this
            } else binding.titleView.visibility = GONE
        }
    }

    /**
     * Each row takes the full width and its own height. Each row's click listener captures its own
     * id or index.
     */
    private fun LinearLayout.addNewItem(label: String, onClickArgument: Int) {
        addView(
            LocalcookbookActionSheetArrowListItemBinding.inflate(
                layoutInflater, this, false
            ).apply {
                line1.text = label
                root.setOnClickListener(object : DebouncedOnClickListener() {
                    override fun onDebouncedClick(view: View) {
                        // The field is read when the row is clicked, so if it is null at that
                        // moment the tap does nothing.
                        selectionBottomActionSheetListener?.invoke(onClickArgument)
                    }
                })
            }.root,
            LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        )
    }

    fun show(fragmentManager: FragmentManager) =
        this.apply {
            show(fragmentManager, SELECTION_ACTION_SHEET_TAG)
        }
}
