/*
 * Shows a bottom sheet with a title, a message, a checkbox and one button, and acts on the button
 * only while the checkbox is checked. Builder or newInstance puts the texts into the arguments
 * Bundle, and onViewCreated copies them into the binding. A click then calls buttonListener, or
 * dismisses when none is set. setLoading lets the caller put that button into a loading state, for
 * example while handling the click.
 */
package com.garvotia.localbookbook

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garvotia.cookbook.CookbookBottomSheetDialog
import com.garvotia.cookbook.utils.setLoading
import com.garvotia.localcookbook.databinding.LocalcookbookCheckboxBottomSheetBinding

class CheckboxBottomSheetDialogFragment : DialogFragment() {

    /**
     * lateinit, so any use before onCreateView throws, including through setLoading; it is not
     * cleared when the view is destroyed.
     */
    private lateinit var binding: LocalcookbookCheckboxBottomSheetBinding

    /**
     * Read at click time, so it can be set after show; it is not kept in arguments, so a recreated
     * instance starts with it null.
     */
    var buttonListener: CheckboxBottomSheetListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return CookbookBottomSheetDialog(requireContext(), this.theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LocalcookbookCheckboxBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments, no texts are set and the button gets no click listener at all.
        arguments?.let {
            binding.title.text = it.getCharSequence(KEY_TITLE)
            binding.message.text = it.getCharSequence(KEY_MESSAGE)
            binding.button.text = it.getCharSequence(KEY_BUTTON_LABEL)
            binding.button.setOnClickListener {
                // With the box unchecked, the click does nothing, and this code gives no feedback.
                if (binding.checkBox.isChecked) {
                    // Dismisses only when no listener is set, because onClick returns Unit, which
                    // is never null.
                    buttonListener?.onClick(this@CheckboxBottomSheetDialogFragment) ?: dismiss()
                }
            }
        }
    }

    /**
     * Reads binding, so it must be called only after the view has been created.
     */
    fun setLoading(loading: Boolean) {
        binding.button.apply {
            this.setLoading(loading)
        }
    }

    fun interface CheckboxBottomSheetListener {
        fun onClick(checkboxBottomSheetDialogFragment: CheckboxBottomSheetDialogFragment)
    }

    /**
     * Unlike AlertBottomSheetDialogFragment.Builder, its fields are private, and an unset text
     * reaches the view as an empty string rather than hiding anything.
     */
    class Builder(val context: Context) {

        private var title: CharSequence = ""
        private var message: CharSequence = ""
        private var buttonLabel: CharSequence = ""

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

        fun setButtonLabel(@StringRes resourceId: Int) : Builder {
            buttonLabel = context.getString(resourceId)
            return this
        }

        fun setButtonLabel(label: CharSequence) : Builder {
            buttonLabel = label
            return this
        }

        fun create(): CheckboxBottomSheetDialogFragment {
            return newInstance(title, message, buttonLabel)
        }

        fun show(
            fragmentManager: FragmentManager,
            label: String = ""
        ): CheckboxBottomSheetDialogFragment {
            val fragment = create()
            // showNow commits at once, so the returned fragment is already added.
            fragment.showNow(fragmentManager, label)
            return fragment
        }
    }

    companion object {
        const val KEY_TITLE = "title"
        const val KEY_MESSAGE = "message"
        const val KEY_BUTTON_LABEL = "buttonLabel"

        fun newInstance(
            title: CharSequence,
            message: CharSequence,
            buttonLabel: CharSequence,
        ): CheckboxBottomSheetDialogFragment {
            return CheckboxBottomSheetDialogFragment().also {
                it.arguments = Bundle().apply {
                    putCharSequence(KEY_TITLE, title)
                    putCharSequence(KEY_MESSAGE, message)
                    putCharSequence(KEY_BUTTON_LABEL, buttonLabel)
                }
            }
        }
    }
}
