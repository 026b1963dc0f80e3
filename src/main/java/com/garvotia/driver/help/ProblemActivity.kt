package com.garvotia.driver.help

import android.app.Activity
import android.os.Bundle
import androidx.core.os.BundleCompat
import com.garvotia.driver.GHActivity
import com.garvotia.driver.R
import com.garvotia.driver.help.cancellation.view.CancellationReasonOrderIsMissingFragment
import com.garvotia.driver.help.chooseDiner.view.ProblemChooseDinerFragment
import com.garvotia.driver.help.reason.view.ProblemReasonsFragment
import com.garvotia.driver.model.Reassign

/**
 * Screen for reporting a problem with one or more reassigned orders. Callers must pass the list
 * under REASSIGN_LIST.
 */
class ProblemActivity : GHActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_problem)
        // Missing extras give null here. That case is handled by the same cancel path as an empty
        // list.
        val reassigns: List<Reassign>? = intent.extras?.let { BundleCompat.getParcelableArrayList(it, REASSIGN_LIST, Reassign::class.java) }

        // No orders means there is nothing to report on. The activity finishes with
        // RESULT_CANCELED before any fragment is shown.
        if (reassigns.isNullOrEmpty()) {
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }
        // A recreated activity gets its sheet or screen back from the fragment manager.
        if (savedInstanceState != null) return

        if (reassigns.size > 1) {
            // Multiple orders, need the user to select diner point of contact
            ProblemChooseDinerFragment.newInstance(ArrayList(reassigns)).show(supportFragmentManager, null)
        } else {
            // For order missing errors, we directly add the cancelation details screen
            val showOrderMissingDetails = intent.extras?.getBoolean(EXTRA_SHOW_ORDER_IS_MISSING_CANCELLATION_REASON_DETAILS) ?: false
            // This flag is only consulted when exactly one order is present. It defaults to false
            // when the extra is absent.
            if (showOrderMissingDetails) {
                val reassign = reassigns.first()
                supportFragmentManager.beginTransaction()
                        .replace(R.id.fragment_container_view, CancellationReasonOrderIsMissingFragment.newInstance(reassign))
                        .commit()
            } else {
                // Single order, show the first layer of problem reasons
                val reassign = reassigns.first()
                ProblemReasonsFragment.newInstance(reassign).show(supportFragmentManager, null)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The driver is checked on every resume, not only on create.
        driverValidator.assertValidDriver(this)
    }

    override fun onBackPressed() {
        // Back on the last remaining screen finishes the activity; otherwise pop one screen
        if (supportFragmentManager.backStackEntryCount <= 1) {
            super.onBackPressed()
            finish()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * Intent extra keys that callers must use when starting this activity.
     */
    companion object {
        const val REASSIGN_LIST = "ReassignList"
        const val EXTRA_SHOW_ORDER_IS_MISSING_CANCELLATION_REASON_DETAILS = "extra_show_order_is_missing_cancellation_reason_details"
    }
}
