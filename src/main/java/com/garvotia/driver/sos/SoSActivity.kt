/*
 * Hosts the SOS flow in an activity whose content is a navigation host driven by the
 * sos_navigation graph, with the toolbar wired to that controller. Both the toolbar Up button and
 * system back go through onBackPressed, which logs a back-press event only while the SOS page is
 * the current destination. Each resume logs a screen-seen event. The companion object holds the
 * bundle keys a result intent uses, and a helper that reads them back to show a confirmation
 * snackbar.
 */
package com.garvotia.driver.sos

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil
import com.garvotia.driver.GHActivity
import com.garvotia.driver.R
import com.garvotia.driver.analytics.RapidSoSAnalyticsHelper
import com.garvotia.driver.databinding.ActivitySosBinding
import com.garvotia.driver.helpers.NavControllerInterface
import com.garvotia.driver.neon.common.SnackbarController
import com.garvotia.driver.neon.common.SnackbarParams

class SoSActivity : GHActivity(), NavControllerInterface {

    lateinit var analyticsHelper: RapidSoSAnalyticsHelper
    lateinit var degradedPerformanceUtility: DegradedPerformanceUtil

    /**
     * Reads the lateinit field, so it throws if accessed before degradedPerformanceUtility has
     * been assigned.
     */
    override val degradedPerformanceUtil: DegradedPerformanceUtil
        get() = degradedPerformanceUtility

    /**
     * Assigned only in onCreate, and initToolbar, onBackPressed and the analytics paths all read
     * it afterwards.
     */
    override lateinit var navController: NavController
        private set

    private val navigationSchemaResId = R.navigation.sos_navigation
    lateinit var snackbarController: SnackbarController

    /**
     * Null until onCreate sets the content view, which is why toolbar access uses safe calls.
     */
    var binding: ActivitySosBinding? = null

    override fun requestTitleBarIconSync() {
    }

    private fun initToolbar() {
        binding?.toolbar?.root?.let { setSupportActionBar(it) }
        // An empty top-level set means no destination counts as top level, so the Up arrow shows
        // even on the start destination; the fallback reports Up as unhandled when the controller
        // cannot navigate up.
        val appBarConfiguration = AppBarConfiguration(
            emptySet<Int>(),
            fallbackOnNavigateUpListener = { false }
        )
        // Needs navController already assigned and its graph set, which is why onCreate calls
        // initToolbar last.
        setupActionBarWithNavController(navController, appBarConfiguration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be inflated first because the nav host fragment looked up on the next
        // line lives inside it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sos)

        navController = findNavController(R.id.nav_host_fragment_content_main)
        val navInflater = navController.navInflater
        val graphMain = navInflater.inflate(navigationSchemaResId)
        // No start arguments are passed to the graph's start destination.
        navController.setGraph(graphMain, null)

        initToolbar()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Routing Up through onBackPressed keeps the back-press analytics check on the same
            // path as the system back button.
            android.R.id.home -> { // back button in the title bar
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onBackPressed() {
        // Matches on the destination's label text rather than its id, so the event fires only when
        // the label equals the SOS page title string.
        if (navController.currentDestination?.label == getString(R.string.sos_page_title)) {
            analyticsHelper.logSoSScreenBackPressed()
        }
        super.onBackPressed()
    }

    override fun onResume() {
        // Runs on every resume, including returns from other screens, not just the first display.
        analyticsHelper.logSoSScreenSeen()
        super.onResume()
    }

    companion object {

        /**
         * Key of the nested bundle in the result intent; the two keys below name the strings read
         * from inside it.
         */
        const val SosRequestKey = "sosData"
        const val SosBundleKeyContactType = "contactType"
        const val SosBundleKeyDriverPhone = "driverPhone"

        /**
         * Show SnackBar confirming that an agent was contacted.
         *
         * @param activity to get Strings
         * @param snackbarController where the message is posted
         * @param data unbundled to get ContactType and DriverPhone
         */
        fun showSnackBar(
            activity: Activity,
            snackbarController: SnackbarController,
            data: Intent
        ) {
            // If the extras or nested bundle are missing, both lookups yield null and the
            // formatted message shows "null" in their place.
            val bundle = data.extras?.getBundle(SosRequestKey)

            val message = activity.getString(
                R.string.sos_contact_agent_success_message,
                bundle?.getString(SosBundleKeyContactType),
                bundle?.getString(SosBundleKeyDriverPhone)
            )

            val params = SnackbarParams.Builder()
                .message(message)
                .actionMessage(activity.getString(R.string.dismiss))
                .build(activity)

            snackbarController.show(params)
        }
    }
}
