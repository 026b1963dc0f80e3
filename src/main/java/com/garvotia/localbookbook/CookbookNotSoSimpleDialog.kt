/*
 * Extends CookbookSimpleDialog to center the title and to let a listener be passed in through a
 * Builder subclass, reaching into the superclass's private binding and listener fields by
 * reflection. The constructor borrows arguments from a dialog that the builder creates, and
 * onCreate injects the listener. onSaveInstanceState either keeps the arguments for restore or,
 * when a listener is set, marks the dialog to be dismissed on recreation.
 */
package com.garvotia.localbookbook

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.cookbook.databinding.CookbookLayoutSimpleDialogBinding

class CookbookNotSoSimpleDialog(
    val builder: CookbookSimpleDialog.Builder?
) : CookbookSimpleDialog() {

    private var altListener: CookbookSimpleDialog.DialogListener? = null

    /**
     * The system uses this no-argument constructor when recreating the fragment; builder is then
     * null, so no listener is taken and arguments start as an empty Bundle.
     */
    constructor() : this(null)

    init {
        // Arguments are taken from a separate CookbookSimpleDialog built by the builder, not from
        // the builder directly.
        arguments = builder?.create()?.requireArguments() ?: Bundle()
        if (builder is Builder) {
            altListener = builder.listener
        }
    }

    class Builder(
        context: Context,
        val listener: CookbookSimpleDialog.DialogListener? = null
    ) : CookbookSimpleDialog.Builder(context)

    // The superclass keeps its binding private, so it is read via reflection.
    private fun obtainBindingRef(): CookbookLayoutSimpleDialogBinding {
        val field = CookbookNotSoSimpleDialog::class.java.superclass!!.getDeclaredField("binding")
        field.isAccessible = true
        return field.get(this) as CookbookLayoutSimpleDialogBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // A dialog with a non-restorable listener is closed instead of being restored.
            if (savedInstanceState.getBoolean(KEY_DO_NOT_RESTORE)) {
                dismiss()
            } else {
                // Saved state holds the arguments copied in onSaveInstanceState, so it replaces
                // the empty Bundle set by the no-argument constructor.
                arguments = savedInstanceState
            }
        }
        // Injects the builder's listener into the superclass's private listener field.
        altListener?.run {
            val field = CookbookNotSoSimpleDialog::class.java.superclass!!.getDeclaredField("listener")
            field.isAccessible = true
            field[this@CookbookNotSoSimpleDialog] = this
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            // The binding is read only after super.onCreateDialog returns; a null field there
            // would fail the non-null cast.
            obtainBindingRef().apply {
                dialogTitle.textAlignment = View.TEXT_ALIGNMENT_CENTER
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        if (altListener == null) {
            outState.putAll(arguments)
        } else {
            outState.putBoolean(KEY_DO_NOT_RESTORE, true)
        }
        super.onSaveInstanceState(outState)
    }

    companion object {
        const val KEY_DO_NOT_RESTORE = "do_not_restore"
    }
}
