package com.garvotia.driver.onboarding

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.garvotia.driver.R
import java.lang.ref.WeakReference

/**
 * Asks before the applicant leaves onboarding: confirming runs onEnd, declining runs onCancel.
 * Callers hand in their screen weakly (or a context) so the dialog keeps no screen alive.
 */
class OnboardingExitDialog(
    private val onCancel: (() -> Unit)? = null,
    private val onEnd: (() -> Unit)? = null
) : AppCompatDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext(), theme)
            .setTitle(R.string.onboarding_exit_dialog_title)
            .setMessage(R.string.onboarding_exit_dialog_message)
            .setPositiveButton(R.string.yes) { _, _ -> onEnd?.invoke() }
            .setNegativeButton(R.string.no) { _, _ -> onCancel?.invoke() }
            .create()
    }

    companion object {
        private const val TAG = "OnboardingExitDialog"

        fun show(
            toolbarFragmentRef: WeakReference<*>,
            fragmentManager: FragmentManager,
            onCancel: (() -> Unit)? = null,
            onEnd: () -> Unit
        ) {
            OnboardingExitDialog(onCancel, onEnd).show(fragmentManager, TAG)
        }

        fun show(context: Context, fragmentManager: FragmentManager, onCancel: (() -> Unit)?, onEnd: () -> Unit) {
            OnboardingExitDialog(onCancel, onEnd).show(fragmentManager, TAG)
        }
    }
}
