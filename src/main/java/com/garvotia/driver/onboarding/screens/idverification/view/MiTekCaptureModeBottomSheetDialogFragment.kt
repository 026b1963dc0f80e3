/*
 * Shows a Compose bottom sheet for choosing how a document or selfie scan is captured, and reports
 * the choice through a listener. newInstance stores the selfie flag and document type in the
 * arguments bundle but sets the listener as a plain field, and onCreateView reads both back before
 * building a ComposeView. Because the listener is not in the bundle, an instance recreated through
 * the no-argument constructor has a null listener and dismisses itself at once.
 */
package com.garvotia.driver.onboarding.screens.idverification.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MiTekCaptureModeBottomSheetDialogFragment : BottomSheetDialogFragment() {
    var captureModeListener: MiTekCaptureModeListener? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // A missing flag falls back to non-selfie mode and a missing document type to an empty
        // string, so the screen always gets non-null values.
        val isSelfieMode = arguments?.getBoolean(EXTRA_IS_SELFIE_MODE) ?: false
        val docType = arguments?.getString(EXTRA_DOC_TYPE) ?: ""
        return captureModeListener?.let {
            ComposeView(this.requireContext()).apply {
                setContent {
                    MiTekCaptureModeBottomSheetScreen(it, isSelfieMode, docType) {
                        dialog?.dismiss()
                    }
                }
            }
        } ?: run {
            // Without a listener there is nothing to report the selection to
            dismiss()
            null
        }
    }

    interface MiTekCaptureModeListener {
        /**
         * The docType given here is the one passed to newInstance, so the caller can tell which
         * document the choice applies to.
         */
        fun captureModeSelected(isManual: Boolean, docType: String)
    }

    companion object {
        private const val EXTRA_IS_SELFIE_MODE = "isSelfieMode"
        private const val EXTRA_DOC_TYPE = "docType"

        fun newInstance(
                listener: MiTekCaptureModeListener,
                isSelfieMode: Boolean,
                docType: String
        ): MiTekCaptureModeBottomSheetDialogFragment {
            val fragment = MiTekCaptureModeBottomSheetDialogFragment()
            val arg = Bundle()
            arg.putBoolean(EXTRA_IS_SELFIE_MODE, isSelfieMode)
            arg.putString(EXTRA_DOC_TYPE, docType)
            fragment.arguments = arg
            fragment.captureModeListener = listener

            return fragment
        }
    }
}
