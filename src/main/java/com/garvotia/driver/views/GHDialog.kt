/*
 * Wraps a Material alert dialog builder in a fluent builder whose setters return itself, so calls
 * can be chained. It holds the context only weakly, and only when that context is an Activity.
 * show() builds and displays the dialog, registers it with DialogHelper against that Activity, and
 * then runs any show listener itself. When the context is not an Activity, or the Activity has
 * been collected, show() creates nothing and returns null.
 */
package com.garvotia.driver.views

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.garvotia.driver.helpers.DialogHelper
import java.lang.ref.WeakReference

class GHDialog {
    class Builder(context: Context) {
        private val builder = MaterialAlertDialogBuilder(context)
        private var dialogRef: WeakReference<Dialog>? = null
        /**
         * Stays null when the context is not an Activity, which makes show() return null.
         */
        private var activityRef: WeakReference<Activity>? = null
        /**
         * Kept here instead of being passed to the inner builder, so show() invokes it right after
         * the dialog appears and is registered.
         */
        private var onShowListener: DialogInterface.OnShowListener? = null

        init {
            (context as? Activity)?.let {
                activityRef = WeakReference(it)
            }
        }

        fun setCancelable(cancelable: Boolean) = apply { builder.setCancelable(cancelable) }

        /**
         * Set the resource id of the {@link Drawable} to be used as the icon for the dialog.
         *
         * @param iconId the resource id of the {@link Drawable} to use as the icon or {@code 0}
         *               if you don't want an icon.
         */
        fun setIcon(iconId: Int) = apply { builder.setIcon(iconId) }

        fun setMessage(message: CharSequence?) = apply { builder.setMessage(message) }

        /**
         * Resolves the string from the builder's context and delegates to the CharSequence
         * overload.
         */
        fun setMessage(messageId: Int) = setMessage(builder.context.getText(messageId))

        fun setTitle(title: CharSequence?) = apply { builder.setTitle(title) }

        fun setTitle(titleId: Int) = setTitle(builder.context.getText(titleId))

        fun setNegativeButton(
            textId: Int,
            listener: DialogInterface.OnClickListener?
        ): Builder {
            return apply {
                // A null listener is replaced by one that only dismisses the dialog, so the button
                // still closes it; the neutral and positive buttons do the same.
                builder.setNegativeButton(
                    textId,
                    listener ?: DialogInterface.OnClickListener { dialogInterface, i ->
                        dialogInterface.dismiss()
                    })
            }
        }

        fun setNeutralButton(
            textId: Int,
            listener: DialogInterface.OnClickListener?
        ): Builder {
            return apply {
                builder.setNeutralButton(
                    textId,
                    listener ?: DialogInterface.OnClickListener { dialogInterface, i ->
                        dialogInterface.dismiss()
                    })
            }
        }


        fun setOnCancelListener(listener: DialogInterface.OnCancelListener?): Builder {
            return apply { builder.setOnCancelListener(listener) }
        }

        fun setOnDismissListener(listener: DialogInterface.OnDismissListener?): Builder {
            return apply { builder.setOnDismissListener(listener) }
        }

        fun setOnKeyListener(listener: DialogInterface.OnKeyListener?): Builder {
            return apply { builder.setOnKeyListener(listener) }
        }

        fun setOnShowListener(listener: DialogInterface.OnShowListener?): Builder {
            return apply { onShowListener = listener }
        }

        fun setPositiveButton(
            textId: Int,
            listener: DialogInterface.OnClickListener?
        ): Builder {
            return apply {
                builder.setPositiveButton(
                    textId,
                    listener ?: DialogInterface.OnClickListener { dialogInterface, i ->
                        dialogInterface.dismiss()
                    })
            }
        }

        fun setView(layoutResId: Int): Builder {
            return apply { builder.setView(layoutResId) }
        }

        fun setView(view: View?): Builder {
            return apply { builder.setView(view) }
        }

        fun show(): Dialog? {
            // If the weakly held Activity has been collected, no dialog is created.
            activityRef?.get()?.let { activity ->
                val dialog = builder.create().apply {
                    show()
                    dialogRef = WeakReference(this)
                    // Registered with DialogHelper under the Activity the builder was created
                    // with.
                    DialogHelper.addDialog(activity, this)
                    // Called directly after show(), so the listener receives a dialog that is
                    // already showing and already registered.
                    onShowListener?.onShow(this)
                }
                return dialog
            } ?: return null
        }
    }
}
