package com.garvotia.driver.onboarding

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentOnboardingNetworkErrorBinding

/**
 * The onboarding screens' network error (fragment_onboarding_network_error); its retry button
 * runs the caller's retry and closes the dialog.
 */
class NetworkErrorDialog(private val onRetry: (() -> Unit)? = null) : AppCompatDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = FragmentOnboardingNetworkErrorBinding.inflate(LayoutInflater.from(requireContext()))
        binding.errorHeader.setText(R.string.network_error)
        binding.retryButton.setText(R.string.retry)
        binding.retryButton.setOnClickListener {
            onRetry?.invoke()
            dismiss()
        }
        return AlertDialog.Builder(requireContext(), theme).setView(binding.root).create()
    }

    companion object {
        private const val TAG = "NetworkErrorDialog"

        fun show(context: Context, fragmentManager: FragmentManager, onRetry: () -> Unit) {
            NetworkErrorDialog(onRetry).show(fragmentManager, TAG)
        }
    }
}
