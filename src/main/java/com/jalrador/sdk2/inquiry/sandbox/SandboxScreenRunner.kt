/*
 * Draws a sandbox overlay around a nested screen. A floating button opens logs on tap. On long
 * press it builds an options dialog whose switch turns simulated government ID NFC on or off. The
 * runner keeps at most one dialog open: a field holds the open dialog, and the dismiss listener
 * clears it. Each update renders the wrapped main screen into a child stub and lifts the button by
 * the keyboard inset.
 */
package com.jalrador.sdk2.inquiry.sandbox

import android.app.Dialog
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.appsflyer.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.materialswitch.MaterialSwitch
import com.squareup.workflow1.ui.DecorativeViewFactory
import com.squareup.workflow1.ui.LayoutRunner
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewFactory
import com.jalrador.sdk2.inquiry.sandbox.databinding.Pi2SandboxOverlayBinding
import com.jalrador.sdk2.inquiry.steps.ui.databinding.Pi2UiClickableStackBinding
import com.jalrador.sdk2.inquiry.shared.ui.onInsetsChanged

internal class SandboxScreenRunner(private val binding: Pi2SandboxOverlayBinding) : LayoutRunner<SandboxScreen> {

    /**
     * Non-null only while the options dialog is showing, so repeated long presses do not stack a
     * second dialog.
     */
    private var optionsDialog: Dialog? = null

    override fun showRendering(rendering: SandboxScreen, viewEnvironment: ViewEnvironment) {
        val context = binding.root.context

        binding.floatingActionButton.apply {
            // Listeners are set again on every showRendering, so taps reach the latest rendering.
            // The switch in an open dialog keeps the rendering it was built with.
            setOnClickListener { rendering.onLogsClick(binding) }
            setOnLongClickListener {
                if (optionsDialog == null) {
                    val dialog = Dialog(context, R.style.Theme_Material3_DayNight_Dialog_Alert)
                    val dialogView = LayoutInflater.from(dialog.context)
                        .inflate(com.garvotia.driver.R.layout.pi2_sandbox_options_dialog, null, false)
                    // A missing required view throws with its resource name instead of failing
                    // later on a null view.
                    val govIdNfcSwitch = ViewBindings.findChildViewById(
                        dialogView,
                        com.garvotia.driver.R.id.gov_id_nfc_switch
                    ) as MaterialSwitch?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " +
                                dialogView.resources.getResourceName(com.garvotia.driver.R.id.gov_id_nfc_switch)
                        )
                    val toolbar = ViewBindings.findChildViewById(
                        dialogView,
                        com.garvotia.driver.R.id.toolbar
                    ) as MaterialToolbar?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " +
                                dialogView.resources.getResourceName(com.garvotia.driver.R.id.toolbar)
                        )
                    val layout = dialogView as ConstraintLayout
                    Pi2UiClickableStackBinding(layout, govIdNfcSwitch, toolbar)

                    dialog.setContentView(layout)
                    toolbar.title = "Sandbox options"
                    toolbar.setNavigationIcon(com.garvotia.driver.R.drawable.pi2_shared_close_icon)
                    toolbar.setNavigationOnClickListener { dialog.dismiss() }
                    govIdNfcSwitch.isChecked = rendering.simulateGovIdNfc
                    govIdNfcSwitch.setOnCheckedChangeListener { _, isChecked ->
                        rendering.onSimulateGovIdNfc(isChecked)
                    }

                    // Make the background of the dialog transparent
                    dialog.window?.setBackgroundDrawable(null)

                    // Any dismissal, by the close icon or otherwise, clears the field so the next
                    // long press builds a fresh dialog.
                    dialog.setOnDismissListener { optionsDialog = null }
                    optionsDialog = dialog
                    dialog.show()
                }
                // Returning true consumes the long press, so the tap listener does not also fire.
                true
            }

            // The negative IME bottom inset raises the button above the keyboard. When the
            // keyboard is hidden the inset is 0 and the button returns to its place.
            onInsetsChanged { insets ->
                binding.floatingActionButton.translationY = -insets.ime.bottom.toFloat()
            }
        }

        // The nested screen is shown inside the overlay with the same view environment.
        binding.childStub.update(rendering.mainScreen, viewEnvironment)
    }

    /**
     * The companion serves as the ViewFactory for SandboxScreen. It inflates the overlay binding
     * and creates a runner for each view.
     */
    companion object : ViewFactory<SandboxScreen> by DecorativeViewFactory(
        SandboxScreen::class,
        Pi2SandboxOverlayBinding::inflate,
        ::SandboxScreenRunner
    )
}
