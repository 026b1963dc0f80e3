package com.garvotia.mvi.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import com.garvotia.mvi.intent.MviIntent
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviState

/**
 * The basis for constructing your non-composed MVI [AppCompatDialogFragment]. The [MviModel] uses
 * the [stateType] to push the latest state back to the view to [render]. Add in relevant,
 * cohesive, lightweight business logic into the overrides.
 *
 * @see MviComposeDialogFragment
 *
 * @param S the view model's state type
 * @param I the view model's intent type
 */
abstract class MviDialogFragment<S : MviState, I : MviIntent> : AppCompatDialogFragment(), MviView<S> {
    // SUBCLASS METHODS

    abstract val model: BaseModel<I, in S>

    /** This is a hint to the default [onStart] for forcing the dialog to full screen */
    open val isFullScreen: Boolean = false

    /** Optionally override to provide a pre-defined dialog */
    open fun onCreateAlertDialog(savedInstanceState: Bundle?): AlertDialog? = null

    // FRAMEWORK METHODS

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Context is provided on attach, before onViewCreated registers the model.
        model.provideContext(context)
    }

    /**
     * A null from onCreateAlertDialog falls back to the default dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        onCreateAlertDialog(savedInstanceState) ?: super.onCreateDialog(savedInstanceState)

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with register in onViewCreated, so a view recreated from the back stack registers
        // again.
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
        if (isFullScreen) {
            // The window exists only once the dialog has been created, so layout is set in
            // onStart. The safe calls skip this when there is no dialog.
            dialog?.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs only when onCreateView returns a view, so without one the model is
        // never registered.
        model.register(this, savedInstanceState)
    }

    // MVI INHERITED

    override fun render(state: S) {}
}
