/*
 * Shows a map of market hours in a Compose screen hosted inside an AlertDialog fragment. The
 * screen's close callback dismisses the fragment, and any dismissal then runs the optional
 * onDismissed listener.
 */
package com.garvotia.driver.views.marketHours

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment

import com.garvotia.localbookbook.ThemedComposeView

class MarketHoursDialog(private val marketHours: Map<String, String>,
                        private var onDismissed: (() -> Unit)? = null) : AppCompatDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The lambda given to MarketHoursDialogScreen closes the dialog through dismiss(), so
        // onDismiss below runs whichever way the dialog closes.
        val composeView = requireContext().ThemedComposeView {
            MarketHoursDialogScreen(
                marketHours
            ) { dismiss() }
        }
        return AlertDialog.Builder(requireContext(), theme).run {
            setView(composeView)
            create()
        }.apply {
            // A transparent window background keeps the dialog's default frame from showing behind
            // the composed content.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener runs before super.onDismiss, while the fragment is still attached.
        onDismissed?.invoke()
        super.onDismiss(dialog)
    }
}
