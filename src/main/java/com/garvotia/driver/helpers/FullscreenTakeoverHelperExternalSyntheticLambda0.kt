/*
 * Click listener that sends each click, with the stored activity and the clicked view, to one of
 * two helper handlers chosen by classId.
 */
package com.garvotia.driver.helpers

import android.app.Activity
import android.view.View

public class FullscreenTakeoverHelperExternalSyntheticLambda0(
    private val helper: FullscreenTakeoverHelper,
    private val activity: Activity,
    private val classId: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Only 0 selects the reminder handler; every other value goes to maintenance.
        when (classId) {
            0 -> helper.navigateToDriverCardReminderOnClick(activity, view)
            else -> helper.navigateToOTTDriverCardMaintenanceOnClick(activity, view)
        }
    }
}
