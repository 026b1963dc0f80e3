/*
 * Shows a bottom-sheet confirmation with an optional title, picture, body and action button, built
 * through the nested Builder. The Builder collects the values. create packs the texts and picture
 * id into the fragment's arguments through newInstance and sets the click listener directly on the
 * instance. show then attaches the sheet under a fixed tag. When the view is created, the
 * arguments are read back and each part whose value is blank, or 0 for the picture, is hidden;
 * tapping the action button runs the listener and dismisses the sheet.
 */
package com.garvotia.localbookbook

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garvotia.common.extensions.showNowSafe
import com.garvotia.cookbook.CookbookBottomSheetDialog
import com.garvotia.localcookbook.databinding.LocalcookbookActionSheetConfirmationWithPictureBinding

class ConfirmationBottomActionSheet : DialogFragment() {

    lateinit var binding: LocalcookbookActionSheetConfirmationWithPictureBinding
    /**
     * The listener is held only in this field and never put in arguments, so an instance the
     * system recreates has no listener and its button just dismisses.
     */
    private var confirmationBottomActionSheetListener: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The sheet's window is a CookbookBottomSheetDialog built with this fragment's theme.
        return CookbookBottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LocalcookbookActionSheetConfirmationWithPictureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to an empty string, or 0 for the picture, and the checks
        // below treat those values as hide.
        val title = arguments?.getString(KEY_TITLE) ?: ""
        val body = arguments?.getString(KEY_BODY_TEXT) ?: ""
        val actionButtonText = arguments?.getString(KEY_ACTION_BUTTON_TEXT) ?: ""
        val picResId = arguments?.getInt(KEY_PIC_RES_ID) ?: 0

        with(binding) {
            if (title.isBlank()) {
                bottomSheetTitle.visibility = View.GONE
            } else {
                bottomSheetTitle.text = title
            }
            if (picResId == 0) {
                bottomSheetPicture.visibility = View.GONE
            } else {
                bottomSheetPicture.setImageResource(picResId)
            }
            if (body.isBlank()) {
                bodyTextView.visibility = View.GONE
            } else {
                bodyTextView.text = body
            }
            // Without button text the button is hidden and no click handler is attached, so the
            // listener can never fire.
            if (actionButtonText.isBlank()) {
                primaryButton.visibility = View.GONE
            } else {
                primaryButton.text = actionButtonText
                primaryButton.setOnClickListener {
                    confirmationBottomActionSheetListener?.invoke()
                    // dismissAllowingStateLoss lets the tap close the sheet even after the
                    // fragment's state has been saved.
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    fun show(fragmentManager: FragmentManager): ConfirmationBottomActionSheet {
        // This uses the same tag as Builder.show, so both paths register the sheet under one name.
        super.show(fragmentManager, CONFIRM_WITH_PIC_ACTION_SHEET_TAG)
        return this
    }

    companion object {
        const val CONFIRM_WITH_PIC_ACTION_SHEET_TAG = "CONFIRMATION_ACTION_SHEET_TAG"
        const val KEY_TITLE = "title"
        const val KEY_PIC_RES_ID = "pic_res_id"
        const val KEY_BODY_TEXT = "body"
        const val KEY_ACTION_BUTTON_TEXT = "action_button"

        /**
         * This is private, so outside code goes through Builder; texts are stored with
         * putCharSequence and read back in onViewCreated with getString.
         */
        private fun newInstance(title: String, bodyText: String, actionButtonText: String, picResId: Int): ConfirmationBottomActionSheet {
            val params = Bundle().apply {
                putCharSequence(KEY_TITLE, title)
                putCharSequence(KEY_BODY_TEXT, bodyText)
                putCharSequence(KEY_ACTION_BUTTON_TEXT, actionButtonText)
                putInt(KEY_PIC_RES_ID, picResId)
            }

            return ConfirmationBottomActionSheet().apply {
                arguments = params
            }
        }

        class Builder(val context: Context) {

            private var title: String = ""
            private var body: String = ""
            private var actionButtonText: String = ""
            private var picResId = 0
            private var onClickListener: (() -> Unit)? = null

            fun setTitle(title: String): Builder {
                this.title = title
                return this
            }

            fun setBody(body: String): Builder {
                this.body = body
                return this
            }

            fun setPicResId(picResId: Int): Builder {
                this.picResId = picResId
                return this
            }

            fun onClickListener(onClickListener: (() -> Unit)?): Builder {
                this.onClickListener = onClickListener
                return this
            }

            fun setActionButtonText(actionButtonText: String): Builder {
                this.actionButtonText = actionButtonText
                return this
            }

            /**
             * All fields default to empty or 0, so a Builder with nothing set yields a sheet whose
             * title, picture, body and button are all hidden.
             */
            fun create(): ConfirmationBottomActionSheet {
                val dialog = newInstance(title, body, actionButtonText, picResId)
                dialog.confirmationBottomActionSheetListener = onClickListener
                return dialog
            }

            fun show(fragmentManager: FragmentManager): ConfirmationBottomActionSheet {
                val dialog = create()
                // Unlike the instance show method, this path goes through showNowSafe with the
                // same tag.
                dialog.showNowSafe(fragmentManager, CONFIRM_WITH_PIC_ACTION_SHEET_TAG)
                return dialog
            }
        }
    }
}
