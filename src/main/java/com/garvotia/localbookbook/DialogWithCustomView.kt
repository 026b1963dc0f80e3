/*
 * Builds a dialog fragment whose layout holds an optional title, a caller-supplied layout and up
 * to two buttons. Builder writes the title, button texts and layout resource id into an arguments
 * Bundle keyed by the ARGS names. onCreate reads them back, and onCreateDialog inflates the frame
 * layout, places the custom layout inside its container and hides each section whose text is
 * empty. A listener given to setOnClickListeners receives the inflated custom view and the button
 * clicks, so it must be set before onCreateDialog runs to see onCustomViewPrepared.
 */
package com.garvotia.localbookbook

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.button.MaterialButton
import com.garvotia.localcookbook.R

/**
 * This class represents a dialog which allows clients to add any view inside.
 * It has sections for title, any custom view, and its own set of primary and secondary buttons.
 *
 * Arguments needs to be passed by a DialogWithCustomView.Builder to create an instance of this dialog fragment.
 *
 */
class DialogWithCustomView() : AppCompatDialogFragment() {
    /**
     * These defaults are replaced in onCreate, and an empty text later hides the matching view.
     */
    private var titleText: String = ""
    private var positiveButtonText: String = ""
    private var negativeButtonText: String = ""
    /**
     * This must be positive when onCreateDialog runs, or it throws; -1 is also the Builder's
     * default.
     */
    private var customViewId: Int = -1
    private var listener: DialogWithCustomViewAction? = null

    lateinit var titleView: TextView
    lateinit var positiveButton: MaterialButton
    lateinit var negativeButton: MaterialButton
    lateinit var dialogRootView: View
    lateinit var customView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = arguments

        // With no arguments the fragment dismisses itself and the fields keep their defaults.
        if (args == null) {
            dismiss()
            return
        }

        titleText = args.getString(Builder.ARGS.TITLE.name,"")
        positiveButtonText = args.getString(Builder.ARGS.POSITIVE_BUTTON_TEXT.name,"")
        negativeButtonText = args.getString(Builder.ARGS.NEGATIVE_BUTTON_TEXT.name,"")
        // getInt yields 0 when the key is absent, which onCreateDialog treats the same as no view.
        customViewId = args.getInt(Builder.ARGS.VIEW_ID.name)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This needs the fragment to be attached, or the non-null assertion throws.
        val inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        dialogRootView = inflater.inflate(R.layout.localcookbook_custom_view_dialog, null, false)
        positiveButton = dialogRootView.findViewById(R.id.cookbook_button_bar_primary_button)!!
        negativeButton = dialogRootView.findViewById(R.id.cookbook_button_bar_secondary_button)!!
        titleView = dialogRootView.findViewById(R.id.dialog_title)!!

        // For example, a Builder whose viewId was never set passes -1 and reaches the exception.
        if (customViewId > 0 ) {
            // The container is passed as parent only so the root's layout params are resolved for
            // a FrameLayout; attachToRoot is false because addView below attaches it.
            customView = inflater.inflate(
                customViewId,
                dialogRootView.findViewById(R.id.custom_view_container),
                false
            )
            dialogRootView.findViewById<FrameLayout>(R.id.custom_view_container)!!.addView(customView)
            // The listener sees the view once it is in the container but before the buttons and
            // title are set up and before the dialog exists.
            listener?.onCustomViewPrepared(this, customView)
        } else {
            throw IllegalArgumentException("Expects a custom view id")
        }

        if (positiveButtonText.isNotEmpty()) {
            positiveButton.apply {
                visibility = View.VISIBLE
                text = positiveButtonText
                // A click only notifies the listener and does not dismiss the dialog itself.
                setOnClickListener {
                    listener?.onPositiveClicked(this@DialogWithCustomView)
                }
            }
        } else {
            positiveButton.visibility = View.GONE
        }

        if (negativeButtonText.isNotEmpty()) {
            negativeButton.apply {
                visibility = View.VISIBLE
                text = negativeButtonText
                setOnClickListener {
                    listener?.onNegativeClicked(this@DialogWithCustomView)
                }
            }
        } else {
            negativeButton.visibility = View.GONE
        }

        if (titleText.isNotEmpty()) {
            titleView.apply {
                visibility = View.VISIBLE
                text = titleText
            }
        } else {
            titleView.visibility = View.GONE
        }


        // The fragment's theme is applied, and the whole inflated layout becomes the dialog's
        // content.
        val alertDialog = AlertDialog.Builder(requireContext(), theme)
            .setView(dialogRootView)
            .create()
        return alertDialog
    }

    /**
     * Add item on clicks using this interface
     */
    interface DialogWithCustomViewAction {
        /**
         * This is called when the custom view is added to dialog.
         */
        fun onCustomViewPrepared(dialog: DialogWithCustomView, view: View)

        /**
         * This is called when the positive button is clicked.
         */
        fun onPositiveClicked(dialog: DialogWithCustomView)

        /**
         * This is called when the negative button is clicked.
         */
        fun onNegativeClicked(dialog: DialogWithCustomView)
    }

    /**
     * Only one listener is held, and each call replaces the previous one.
     */
    fun setOnClickListeners(listener: DialogWithCustomViewAction) {
        this.listener = listener
    }

    /**
     * This class prepares a dialog by storing the required data inside a bundle object.
     *
     */
    class Builder(val context: Context) {
        /**
         * The entry names serve as the Bundle keys, so renaming an entry changes the key that
         * onCreate reads.
         */
        enum class ARGS {
            TITLE,
            POSITIVE_BUTTON_TEXT,
            NEGATIVE_BUTTON_TEXT,
            VIEW_ID
        }

        var title: String = ""
        var positiveButtonText: String = ""
        var negativeButtonText: String = ""
        var viewId: Int = -1

        /**
         * Each call returns a new fragment carrying a fresh copy of the current property values.
         */
        fun create(): DialogWithCustomView {
            val args = Bundle().apply {
                putString(ARGS.TITLE.name, title)
                putString(ARGS.POSITIVE_BUTTON_TEXT.name, positiveButtonText)
                putString(ARGS.NEGATIVE_BUTTON_TEXT.name, negativeButtonText)
                putInt(ARGS.VIEW_ID.name, viewId)
            }
            return DialogWithCustomView().apply {
                arguments = args
            }
        }

        /**
         * The returned instance lets the caller attach a listener after showing.
         */
        fun show(fragmentManager: FragmentManager, tag: String? = null): DialogWithCustomView {
            val dialog = create()
            dialog.show(fragmentManager, tag)
            return dialog
        }
    }
}
