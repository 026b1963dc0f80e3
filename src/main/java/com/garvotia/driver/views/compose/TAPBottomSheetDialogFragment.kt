/*
 * Shows a bottom sheet that renders TAPBottomSheetScreen from a TapData and forwards the chosen
 * issue to a TapListener found on the parent fragment or the host activity. newInstance stores the
 * TapData in a field. onSaveInstanceState writes it to the bundle, and onCreateView reads it back
 * only when the field is empty, so the data survives recreation. Choosing an issue dismisses the
 * dialog before notifying the listener.
 */
package com.garvotia.driver.views.compose

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvotia.cookbook.CookbookBottomSheetDialog
import com.garvotia.driver.helpers.TapIssue
import com.garvotia.driver.helpers.TapListener
import com.garvotia.localbookbook.ThemedComposeView

class TAPBottomSheetDialogFragment: BottomSheetDialogFragment() {
    /**
     * Set in onCreate; stays null when neither host implements TapListener, and then selections
     * reach no one.
     */
    private var listener: TapListener<TapIssue>? = null
    private var tapData: TapData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The parent fragment wins over the activity. Generics are erased, so only the raw
        // TapListener type is checked before the cast.
        if(parentFragment is TapListener<*>) {
            this.listener = parentFragment as TapListener<TapIssue>
        } else if (activity is TapListener<*>) {
            this.listener = activity as TapListener<TapIssue>
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the cookbook dialog class with this fragment's theme.
        return CookbookBottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Must run before composing so a recreated fragment has its tapData; an empty TapData is
        // used below if it is still null.
        restoreAnySavedInstanceState(savedInstanceState)

        return requireContext().ThemedComposeView {
            TAPBottomSheetScreen(tapData = tapData ?: TapData(), listener = {
                dialog?.dismiss()
                listener?.onTheresAProblemActionClicked(it)
            })
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(TAP_DATA, tapData)
        super.onSaveInstanceState(outState)
    }

    private fun restoreAnySavedInstanceState(inState: Bundle?) {
        inState?.let{
            // Keeps a value already set by newInstance instead of overwriting it.
            if(tapData == null) {
                tapData = inState.getParcelable(TAP_DATA)
            }
        }
    }

    companion object {
        const val TAP_DATA = "tap_data"

        fun newInstance(
            tapData: TapData
        ) = TAPBottomSheetDialogFragment().apply {
            this.tapData = tapData
        }
    }
}
