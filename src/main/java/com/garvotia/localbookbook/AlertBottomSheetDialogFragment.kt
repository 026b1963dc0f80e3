/*
 * Shows a bottom-sheet alert with a title, a message and up to two buttons, built through Builder
 * or newInstance. The texts travel in the fragment's arguments Bundle under the KEY_ constants.
 * onViewCreated reads them back into the inflated binding and hides any button whose label is
 * empty. Click listeners are plain properties read at click time, and a click with no listener
 * simply dismisses the sheet. The binding exists only between onCreateView and onDestroyView.
 */
package com.garvotia.localbookbook

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.button.MaterialButton
import com.garvotia.common.util.DebouncedOnClickListener
import com.garvotia.cookbook.CookbookBottomSheetDialog
import com.garvotia.localcookbook.R
import com.garvotia.localcookbook.databinding.LocalcookbookAlertBottomSheetBinding

class AlertBottomSheetDialogFragment : DialogFragment() {

    private var _binding: LocalcookbookAlertBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * the view's lifetime.
     */
    val binding: LocalcookbookAlertBottomSheetBinding get() = _binding!!

    /**
     * Read when the button is clicked, not when the view is built, so it can be assigned after
     * show; it is not stored in arguments, so an instance the system recreates starts with it
     * null.
     */
    var positiveListener: AlertBottomSheetListener? = null

    var negativeListener: AlertBottomSheetListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return CookbookBottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LocalcookbookAlertBottomSheetBinding.inflate(inflater, container, /* attachToRoot= */ false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments or a missing key both fall back to empty text.
        binding.titleView.text = arguments?.getCharSequence(KEY_TITLE) ?: ""
        binding.messageView.text = arguments?.getCharSequence(KEY_MESSAGE) ?: ""

        // Looked up by id in the button bar; if the layout has no such button, its setup is
        // skipped.
        view.findViewById<MaterialButton>(R.id.cookbook_button_bar_primary_button)?.apply {
            val text = arguments?.getCharSequence(KEY_POSITIVE_BUTTON_LABEL)
            // Builder labels default to an empty string, so a button stays hidden unless its label
            // was set, e.g. setPositiveButton("OK") alone shows only the primary button.
            if (text.isNullOrEmpty()) {
                isVisible = false
            } else {
                setText(text)
                setOnClickListener(object : DebouncedOnClickListener() {
                    override fun onDebouncedClick(view: View) {
                        // onClick returns Unit, which is never null, so dismiss runs only when no
                        // listener is set; a listener that wants the sheet closed must dismiss it
                        // itself.
                        positiveListener?.onClick(this@AlertBottomSheetDialogFragment) ?: dismiss()
                    }
                })
            }
        }

        view.findViewById<MaterialButton>(R.id.cookbook_button_bar_secondary_button)?.apply {
            val text = arguments?.getCharSequence(KEY_NEGATIVE_BUTTON_LABEL)
            if (text.isNullOrEmpty()) {
                isVisible = false
            } else {
                setText(text)
                setOnClickListener(object : DebouncedOnClickListener() {
                    override fun onDebouncedClick(view: View) {
                        // Same rule as the primary button: dismiss only when negativeListener is
                        // null.
                        negativeListener?.onClick(this@AlertBottomSheetDialogFragment) ?: dismiss()
                    }
                })
            }
        }
    }

    fun interface AlertBottomSheetListener {
        fun onClick(alertBottomSheetDialogFragment: AlertBottomSheetDialogFragment)
    }

    /**
     * Collects the four texts; each setter returns this for chaining, and resource ids are
     * resolved to strings at once with the builder's context.
     */
    class Builder(val context: Context) {

        var title: CharSequence = ""
            private set
        var message: CharSequence = ""
            private set
        var positiveButtonLabel: CharSequence = ""
            private set
        var negativeButtonLabel: CharSequence = ""
            private set

        fun setTitle(@StringRes resourceId: Int) : Builder {
            this.title = context.getString(resourceId)
            return this
        }

        fun setTitle(title: CharSequence) : Builder {
            this.title = title
            return this
        }

        fun setMessage(@StringRes resourceId: Int) : Builder {
            this.message = context.getString(resourceId)
            return this
        }

        fun setMessage(message: CharSequence) : Builder {
            this.message = message
            return this
        }

        fun setPositiveButton(@StringRes resourceId: Int) : Builder {
            positiveButtonLabel = context.getString(resourceId)
            return this
        }

        fun setPositiveButton(label: CharSequence) : Builder {
            positiveButtonLabel = label
            return this
        }

        fun setNegativeButton(@StringRes resourceId: Int) : Builder {
            negativeButtonLabel = context.getString(resourceId)
            return this
        }

        fun setNegativeButton(label: CharSequence) : Builder {
            negativeButtonLabel = label
            return this
        }

        fun create(): AlertBottomSheetDialogFragment {
            return newInstance(title, message, positiveButtonLabel, negativeButtonLabel)
        }

        fun show(
            fragmentManager: FragmentManager,
            label: String = ""
        ): AlertBottomSheetDialogFragment {
            val fragment = create()
            // showNow executes the transaction immediately, so the returned fragment is already
            // added when this returns.
            fragment.showNow(fragmentManager, label)
            return fragment
        }
    }

    companion object {
        const val KEY_TITLE = "title"
        const val KEY_MESSAGE = "message"
        const val KEY_POSITIVE_BUTTON_LABEL = "positiveButtonLabel"
        const val KEY_NEGATIVE_BUTTON_LABEL = "negativeButtonLabel"

        /**
         * Stores every text in the arguments Bundle, which the framework keeps when it recreates
         * the fragment, so the texts survive where the listeners do not.
         */
        fun newInstance(
            title: CharSequence,
            message: CharSequence,
            positiveButtonLabel: CharSequence,
            negativeButtonLabel: CharSequence
        ): AlertBottomSheetDialogFragment {
            val bundle = Bundle().apply {
                putCharSequence(KEY_TITLE, title)
                putCharSequence(KEY_MESSAGE, message)
                putCharSequence(KEY_POSITIVE_BUTTON_LABEL, positiveButtonLabel)
                putCharSequence(KEY_NEGATIVE_BUTTON_LABEL, negativeButtonLabel)
            }
            return AlertBottomSheetDialogFragment().apply {
                arguments = bundle
            }
        }
    }
}
