/*
 * Builds the binding for the permission rationale bottom sheet by inflating its layout and finding
 * each required child view. The object is itself the inflate function, taking the inflater, parent
 * and attachToParent arguments that binding factories take. Views are looked up one at a time, and
 * each lookup runs only when all earlier ones succeeded. The id variable tracks whichever view is
 * being sought, so a single throw at the end can report the first one that is missing.
 */
package com.jalrador.sdk2.inquiry.permissions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings
import com.jalrador.sdk2.inquiry.permissions.databinding.Pi2RequestPermissionRationaleBinding

object BottomSheetDialogViewFactory :
  Function3<@ParameterName(name = "inflater") LayoutInflater, @ParameterName(name = "parent") ViewGroup?, @ParameterName(name = "attachToParent") Boolean, Pi2RequestPermissionRationaleBinding> {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
  ): Pi2RequestPermissionRationaleBinding {
    // Inflating with attachToParent false returns the new root itself rather than the parent, so
    // it can serve as the binding's root; attaching is done by hand below.
    val root = inflater.inflate(
        com.garvotia.driver.R.layout.pi2_request_permission_rationale,
        parent,
        false
    )
    if (attachToParent) {
        // A true attachToParent with a null parent throws here, before any view lookup.
        parent!!.addView(root)
    }
    // Holds the id of the view being looked up, reported if it is missing
    var id = com.garvotia.driver.R.id.bottom_sheet
    val bottomSheet = ViewBindings.findChildViewById(root, id) as FrameLayout?
    if (bottomSheet != null) {
        id = com.garvotia.driver.R.id.bottom_sheet_content
        val bottomSheetContent = ViewBindings.findChildViewById(root, id) as ConstraintLayout?
        if (bottomSheetContent != null) {
          id = com.garvotia.driver.R.id.flow_layout
          val flowLayout = ViewBindings.findChildViewById(root, id) as Flow?
          if (flowLayout != null) {
            id = com.garvotia.driver.R.id.message
            val message = ViewBindings.findChildViewById(root, id) as TextView?
            if (message != null) {
              id = com.garvotia.driver.R.id.negative_button
              val negativeButton = ViewBindings.findChildViewById(root, id) as Button?
              if (negativeButton != null) {
                id = com.garvotia.driver.R.id.positive_button
                val positiveButton = ViewBindings.findChildViewById(root, id) as Button?
                if (positiveButton != null) {
                  id = com.garvotia.driver.R.id.tint_screen
                  val tintScreen = ViewBindings.findChildViewById(root, id) as View?
                  if (tintScreen != null) {
                    id = com.alvotia.R.id.title
                    val title = ViewBindings.findChildViewById(root, id) as TextView?
                    if (title != null) {
                        // Reached only when all eight lookups found their views; the root must be
                        // a CoordinatorLayout or this cast throws.
                        return Pi2RequestPermissionRationaleBinding(root as CoordinatorLayout, bottomSheet, bottomSheetContent,
                            flowLayout, message, negativeButton, positiveButton,
                            tintScreen, title
                        )
                    }
                  }
                }
              }
            }
          }
        }
    }
    // id still holds the failed lookup: if message is missing, id is R.id.message and its full
    // resource name is reported.
    throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
  }
}
