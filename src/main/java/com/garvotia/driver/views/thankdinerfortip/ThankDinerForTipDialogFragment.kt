/*
 * Shows a cancelable dialog thanking a diner for a tip, drawn with Compose on a transparent
 * background and pinned near the top of the screen. onCreateDialog first copies the arguments
 * bundle into fields, then builds the content from those fields. Both buttons report to the host
 * through the listener captured in onAttach, each with the same key, and then dismiss.
 */
package com.garvotia.driver.views.thankdinerfortip

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.compose.runtime.Composable
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.localbookbook.ThemedComposeView

class ThankDinerForTipDialogFragment : AppCompatDialogFragment() {

    companion object {
        /**
         * Passed as the tag to both listener callbacks so the host can tell which dialog answered.
         */
        const val KEY_SHOW_THANK_DINER_DIALOG = "show_thank_diner_dialog"
        const val KEY_THANK_DINER_FOR_TIP_DELIVERY_ID = "deliveryID"
        const val KEY_THANK_DINER_FOR_TIP_DINER_NAME = "dinerName"
        const val KEY_THANK_DINER_FOR_TIP_AMOUNT = "tipAmount"
    }
    /**
     * Set in onAttach; the host context must implement DialogListener, or the cast there throws
     * ClassCastException.
     */
    private var listener: CookbookSimpleDialog.DialogListener? = null
    private var dinerName: String = ""
    private var tipAmount: Double = 0.0
    private var deliveryId: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        listener = context as CookbookSimpleDialog.DialogListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        arguments?.let {
            deliveryId = it.getString(KEY_THANK_DINER_FOR_TIP_DELIVERY_ID) ?: ""
            dinerName = it.getString(KEY_THANK_DINER_FOR_TIP_DINER_NAME) ?: ""
            tipAmount = it.getString(KEY_THANK_DINER_FOR_TIP_AMOUNT)?.toDouble() ?: 0.0
        }

        // theme is the DialogFragment's own theme, so any style set on the fragment reaches the
        // AlertDialog.
        return AlertDialog.Builder(requireContext(), theme)
            .setView(
                requireContext().ThemedComposeView {
                    onCreateDialogContent()
                }
            )
            .setCancelable(true)
            .create().apply {
                setBackground(Color.TRANSPARENT)
                setPosition(Gravity.TOP)
            }
    }

    @Composable
    private fun onCreateDialogContent() {
        ThankDinerForTipDialogScreen(
            headingText = resources.getString(R.string.thank_diner_for_tip_title, dinerName),
            tipAmount = resources.getString(R.string.thank_diner_for_tip_tip_amount, tipAmount / 100),
            secondaryHeadingText = resources.getString(R.string.thank_diner_for_tip_message),
            positiveButtonText = resources.getString(R.string.thank_diner_for_tip_button),
            onPositiveClick = {
                listener?.onPositiveClicked(null, KEY_SHOW_THANK_DINER_DIALOG)
                dismiss()
            },
            onDismissed = {
                listener?.onCancelled(null, KEY_SHOW_THANK_DINER_DIALOG)
                dismiss()
            }
        )
    }

    /**
     * Dismissing on every pause means the dialog is gone when the user comes back.
     */
    override fun onPause() {
        super.onPause()
        dismiss()
    }

    fun Dialog.setBackground(@ColorInt color: Int) {
        window?.setBackgroundDrawable(ColorDrawable(color))
    }

    fun Dialog.setPosition(gravity: Int) {
        window?.setGravity(gravity)
        // verticalMargin is a fraction of the container height, so 0.2F moves the top-gravity
        // dialog down by a fifth of the window.
        window?.attributes?.verticalMargin = 0.2F
    }
}
