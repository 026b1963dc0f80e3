/*
 * Base dialog fragment that creates a CookbookBottomSheetDialog and registers itself as that
 * dialog's back-press listener. By default it returns false, so the dialog's normal back handling
 * runs. On every start it sets the sheet to defaultState, which accepts only the expanded and
 * half-expanded states.
 */
package com.garvotia.cookbook

import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HALF_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvotia.cookbook.CookbookBottomSheetDialog.OnBackPressListener

/**
 * Base BottomSheetDialogFragment that only expands or half expands the sheet.
 */
open class CookbookBottomSheetDialogFragment : BottomSheetDialogFragment(), OnBackPressListener {

    @BottomSheetBehavior.State
    var defaultState: Int = STATE_EXPANDED
        set(value) {
            // Any other state is ignored and the previous value stays.
            if (value != STATE_EXPANDED && value != STATE_HALF_EXPANDED) return
            field = value
        }

    /**
     * Assigned in onCreateDialog; onStart reads it, so it must not run before the dialog is
     * created.
     */
    private lateinit var cookbookDialog: CookbookBottomSheetDialog

    override fun handleOnBackPress() = false

    override fun onCreateDialog(savedInstanceState: Bundle?): CookbookBottomSheetDialog {
        return CookbookBottomSheetDialog(requireContext(), theme).apply {
            cookbookDialog = this
            onBackPressListener = this@CookbookBottomSheetDialogFragment
        }
    }

    override fun onStart() {
        // The state is set before super.onStart, which shows the dialog.
        cookbookDialog.behavior.state = defaultState
        super.onStart()
    }
}
