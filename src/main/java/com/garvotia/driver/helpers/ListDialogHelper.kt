/*
 * Shows a titled list dialog with a cancel button, where each row is a LabelAndAction's label. The
 * labels back an ArrayAdapter on a SimpleListView inside a GHDialog. The click listener is
 * attached after show() because it needs the returned dialog in order to dismiss it. A click runs
 * an action or reports failure, then dismisses the dialog. Both clicking and cancelling drop the
 * adapter and list view.
 */
package com.garvotia.driver.helpers

import android.app.Dialog
import android.content.Context
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.annotation.StringRes
import com.garvotia.driver.R
import com.garvotia.driver.views.GHDialog
import com.garvotia.driver.views.SimpleListView
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object ListDialogHelper {
    @JvmStatic
    @JvmOverloads
    fun show(context: Context, @StringRes title: Int, @StringRes cancelText: Int,
             labelAndActionList: ArrayList<LabelAndAction>,
             cancelListener: (() -> Unit)? = null,
             onClickActionFailed: (() -> Unit)? = null): Dialog? {
        // Each resource id becomes its string, in list order; Resources.getString throws if an id
        // is missing.
        val labels = labelAndActionList.map { (key) -> context.resources.getString(key) }
        // Kept in vars so the adapter and list view can be released once the dialog is finished
        var adapter: ArrayAdapter<String>? = ArrayAdapter<String>(context, R.layout.list_item_simple, labels)
        val view = SimpleListView(context, null, R.style.BodyCopy)
        var listView: SimpleListView? = view
        view.adapter = adapter
        val dialog = GHDialog.Builder(context)
                .setTitle(title)
                .setView(listView)
                .setNegativeButton(cancelText) { dialogInterface, _ ->
                    dialogInterface.cancel()
                    // The dialog is cancelled before the caller's listener runs. Other ways of
                    // cancelling never reach cancelListener.
                    cancelListener?.invoke()
                }.setOnCancelListener {
                    // Cancelling detaches the click listener and drops both references.
                    adapter = null
                    listView?.onItemClickListener = null
                    listView = null
                }
                .show()
        listView?.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            if (position in 1..labelAndActionList.size) {
                val action = labelAndActionList[position-1].action
                action()
            } else {
                Toast.makeText(context, context.getString(R.string.problem_dialog_click_failed_message), Toast.LENGTH_LONG).show()
                onClickActionFailed?.invoke()
            }
            // This runs after either branch, so a click always ends the dialog and releases its
            // views.
            dialog?.dismiss()
            adapter = null
            listView?.onItemClickListener = null
            listView = null
        }
        // This may be null, as GHDialog's show() result is passed through.
        return dialog
    }
}
