/*
 * Base bottom-sheet dialog that ties a view to a model by forwarding lifecycle events. The model
 * gets the Context in onAttach. It registers once the view exists, pauses and resumes with the
 * fragment, saves into the outgoing Bundle, and unregisters on destroy. Two constructor flags
 * choose whether the sheet is stretched to full window height when shown and whether the
 * background behind it stays dimmed.
 */
package com.garvotia.driver.neon

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvotia.cookbook.CookbookBottomSheetDialog
import com.garvotia.driver.R
import com.garvotia.mvi.intent.MviIntent
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviState
import com.garvotia.mvi.view.MviView

abstract class MviBottomSheet<S : MviState, I : MviIntent>(
    private val openFullScreen: Boolean,
    private val dimBackground: Boolean
) : BottomSheetDialogFragment(), MviView<S> {

    abstract val model: BaseModel<I, in S>

    /**
     * Read afresh from the activity's display metrics on each access, so it needs an attached
     * activity.
     */
    private val windowHeight: Int
        get() {
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }

    /**
     * Sizes the sheet container to the full window height, then expands it so it opens fully
     * instead of peeking.
     */
    private fun setupFullHeight(dialog: BottomSheetDialog) {
        dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.apply {
            // Passing the params back through setLayoutParams makes the view apply the changed
            // height.
            layoutParams.apply { height = windowHeight }.let(::setLayoutParams)
        }
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        model.provideContext(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return CookbookBottomSheetDialog(requireContext(), theme).apply {
            if (openFullScreen) {
                // Waits until the dialog is shown, when the sheet container exists to be found.
                setOnShowListener { setupFullHeight(it as BottomSheetDialog) }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        model.unregister(this)
    }

    override fun onPause() {
        super.onPause()
        model.pause(this)
    }

    override fun onResume() {
        super.onResume()
        model.resume(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        model.preserveState(this, outState)
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog window exists, so the undimmed setting takes effect.
        if (dimBackground.not()) dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model.register(this, savedInstanceState)
    }
}
