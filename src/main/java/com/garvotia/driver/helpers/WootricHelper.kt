/*
 * Sets up and shows a Wootric net promoter score survey for the current driver, and does nothing
 * when the show_debug_features resource flag is true. setupNetPromoterScore checks and sets
 * initedNps, then launches a coroutine on the IO dispatcher. That coroutine fetches the driver and
 * gives Wootric the sign-up time, the email and a map of driver properties. It then switches to
 * the main thread to show the survey.
 */
package com.garvotia.driver.helpers

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.garvotia.data.entities.Driver
import com.garvotia.data.repos.accounts.IDriverRepository
import com.garvotia.driver.R
import com.garvotia.driver.model.Employer
import com.wootric.androidsdk.Wootric
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

class WootricHelper (
        internal val appContext: Context,
        internal val driverRepo: IDriverRepository
) : CoroutineScope {

    var job: CompletableJob = Job()
    @Volatile
    internal var initedNps: Boolean = false

    /**
     * Each read builds its context from a new IO scope, so coroutines started by launch run on
     * Dispatchers.IO.
     */
    override val coroutineContext: CoroutineContext
        get() = CoroutineScope(Dispatchers.IO).coroutineContext

    fun setupNetPromoterScore(activity: FragmentActivity) {
        // The flag is set before launch, so a second call made while the fetch is still running
        // returns without starting another.
        if (!initedNps && !appContext.resources.getBoolean(R.bool.show_debug_features)) {
            initedNps = true
            launch {
                val driver: Driver? = driverRepo.fetch(appContext)
                if (driver == null) {
                    initedNps = false
                }
                if (driver != null) {
                    // The flag is set before the fetch and cleared again on a null fetch, so a
                    // later call can try again.
                    val wootric = Wootric.init(
                        activity,
                        "YOUR_WOOTRIC_CLIENT_ID",
                        "YOUR_WOOTRIC_ACCOUNT_TOKEN"
                    )
                    // Wootric expects the sign-up time in seconds
                    val signupMillis = DateTime.parse(driver.created).millis / 1000
                    // The same seconds value is also sent as Signup_date below; for example,
                    // 1,700,000,000,500 ms gives 1700000000.
                    wootric.setEndUserCreatedAt(signupMillis)
                    wootric.setEndUserEmail(driver.email)
                    val properties = HashMap<String, String>()
                    // Only drivers whose employer is Employer.Garvotia are sent as "Employee"; all
                    // others as "Contractor".
                    properties.put("Driver_Type", if (driver.employer.employerName == Employer.Garvotia.employerName) "Employee" else "Contractor")
                    properties.put("Mode_of_Transport", driver.deliveryMethod)
                    properties.put("Platform", "Android")
                    properties.put("Region", driver.regionId)
                    properties.put("Signup_date", signupMillis.toString())
                    // A null tierId is sent as an empty string, because the map holds only
                    // non-null String values.
                    properties.put("Level_ID", driver.tierId ?: "")
                    wootric.setProperties(properties)

                    // The survey is shown on the main thread, and only if activity.isRunning()
                    // returns true.
                    withContext(Dispatchers.Main) {
                        if (activity.isRunning()) {
                            wootric.survey()
                        }
                    }
                }
            }
        }
    }
}
