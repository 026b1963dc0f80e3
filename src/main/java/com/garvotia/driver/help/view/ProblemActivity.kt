/*
 * Hosts the problem-reporting flow by reading a list of Reassign items from the launching intent
 * and opening a fragment for it. With several items it shows the diner chooser, and with exactly
 * one it goes straight to the reasons fragment for that item. A missing or empty list cancels the
 * result and closes the activity. Back presses close the activity once one or no back stack
 * entries remain, and every resume rechecks the driver.
 */
package com.garvotia.driver.help.view

import android.app.Activity
import android.os.Build
import android.os.Bundle

import androidx.fragment.app.FragmentManager

import com.garvotia.driver.GHActivity
import com.garvotia.driver.R
import com.garvotia.driver.model.Reassign

import java.util.ArrayList

class ProblemActivity : GHActivity() {

    /**
     * With one back stack entry or none left, back closes the activity instead of popping to an
     * empty container.
     */
    override fun onBackPressed() {
        val fm: FragmentManager = supportFragmentManager
        if (fm.backStackEntryCount <= 1) {
            super.onBackPressed()
            finish()
        } else {
            fm.popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_problem)

        val list: ArrayList<Reassign>? =
            intent.extras?.let { bundle ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                    bundle.getParcelableArrayList(REASSIGN_LIST, Reassign::class.java)
                else
                    bundle.getParcelableArrayList(REASSIGN_LIST)
            }

        if (list == null || list.isEmpty()) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        } else if (savedInstanceState == null) {
            // Fragments are only created on a fresh start, because after recreation the fragment
            // manager restores the one already shown. For example, a list of 3 opens the chooser,
            // and a list of 1 opens reasons for list[0].
            if (list.size > 1) {
                val chooseDinerFragment = ProblemChooseDinerFragment.newInstance(list)
                chooseDinerFragment.show(supportFragmentManager, null)
            } else {
                val reasonsFragment = ProblemReasonsFragment.newInstance(list[0])
                reasonsFragment.show(supportFragmentManager, null)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the driver is checked again after returning from other screens
        // or the background.
        driverValidator.assertValidDriver(this)
    }

    companion object {
        const val REASSIGN_LIST = "ReassignList"
    }
}
