/*
 * Builds display strings for a courier's profile from DriverProperties once, at construction, and
 * runs the bank account lookup and password check as coroutines in its own scope. Both async
 * methods launch on Dispatchers.IO under the shared job, then switch to Main to update state and
 * call the caller's Volley-style listeners. cancelPendingRequests cancels that job and installs a
 * fresh one, so launches made afterwards still run.
 */
package com.garvotia.driver.settings

import android.accounts.AccountManager
import android.content.res.Resources
import com.android.volley.Response
import com.android.volley.VolleyError
import com.garvotia.driver.analytics.AnalyticsHelper
import com.garvotia.driver.analytics.BankAccountAnalyticsHelper
import com.garvotia.driver.banner.BannerController
import com.garvotia.driver.helpers.PhoneNumberHelper
import com.garvotia.driver.model.BankAccountInfo
import com.garvotia.driver.model.DriverProperties
import com.garvotia.driver.network.RequestController
import com.garvotia.driver.network.RequestQueueType
import com.garvotia.driver.services.PasswordValidatorService
import com.garvotia.driver.settings.network.BankAccountInfoGetRequestCreator
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class ProfileViewModel(
    val resources: Resources,
    val driverProperties: DriverProperties,
    val phoneNumberHelper: PhoneNumberHelper,
    val requestController: RequestController,
    val bannerController: BannerController,
    val accountManager: AccountManager,
    val tracker: AnalyticsHelper,
    val bankAccountAnalyticsHelper: BankAccountAnalyticsHelper,
    val passwordValidatorService: PasswordValidatorService
) : CoroutineScope {

    var courierPhotoUrl: String? = driverProperties.photoUrl
    /**
     * Shows the chosen name when present; otherwise falls back to the "first last" legal name.
     */
    var courierName: String = formatDisplayedCourierName(driverProperties.chosenName)
    var courierLegalName: String = formatCourierLegalName()
    var courierEmail: String? = driverProperties.email
    var courierChosenName: String? = driverProperties.chosenName
    var phoneNumber: String = getCourierPhoneNumber()
    var createdDate: String = getCourierCreatedDate(driverProperties.createdDate)
    /**
     * Holds all-null fields until initBankAccountInfo succeeds and replaces it.
     */
    var bankAccountInfo: BankAccountInfo = BankAccountInfo(null, null, null, null)

    private var job: CompletableJob = Job()
    /**
     * Written only on the Main thread by initBankAccountInfo; stays false until a lookup fails.
     */
    var hasBankAccountError: Boolean = false

    fun formatCourierLegalName(
        firstName: String? = driverProperties.firstName,
        lastName: String? = driverProperties.lastName
    ): String {
        // Joins the two parts with one space, e.g. "Ana" and "Lee" give "Ana Lee".
        return String.format("%s %s", firstName, lastName)
    }

    fun formatDisplayedCourierName(chosenName: String?): String {
        if (chosenName == null) {
            return formatCourierLegalName()
        }

        return chosenName
    }

    fun getCourierPhoneNumber(phone: String? = driverProperties.phone): String {
        // Gives "Unknown" both when there is no phone and when formatPhoneUS returns null.
        return if (phone == null) "Unknown" else phoneNumberHelper.formatPhoneUS(phone)
            ?: return "Unknown"
    }

    /**
     * DateTime.parse reads an ISO string and keeps its offset, so "2020-03-05T10:00:00Z" prints as
     * "3/5/2020"; null gives "Unknown".
     */
    fun getCourierCreatedDate(createdDate: String?): String =
        createdDate
            ?.let { DateTimeFormat.forPattern("M/d/yyyy").print(DateTime.parse(it)) }
            ?: "Unknown"

    fun cancelPendingRequests() {
        // Cancelling the parent cancels every coroutine launched in this scope; a cancelled job
        // cannot parent new coroutines, so it is replaced or later launches would be cancelled at
        // once.
        job.cancel()
        job = Job()
    }

    /**
     * Read on every launch, so coroutines started after cancelPendingRequests attach to the
     * current job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    // Listeners are only notified while the scope is still active
    fun initBankAccountInfo(successListener: Response.Listener<BankAccountInfo>,
                            errorListener: Response.ErrorListener) {
        launch(block = {
            try {
                // Suspends until the Volley callback fires; a failure resumes with the VolleyError
                // caught below.
                val bankAccountInfoResponse = requestBankAccountInfo()
                if (isActive) {
                    withContext(Dispatchers.Main) {
                        // Stored before the listener runs so it can read bankAccountInfo; the
                        // error flag is cleared only after the listener returns.
                        bankAccountInfo = bankAccountInfoResponse
                        successListener.onResponse(bankAccountInfo)
                        hasBankAccountError = false
                    }
                }
            } catch (volleyError: VolleyError) {
                if (isActive) {
                    withContext(Dispatchers.Main) {
                        errorListener.onErrorResponse(volleyError)
                        hasBankAccountError = true
                    }
                }
            }
        })
    }

    /**
     * Bridges Volley's callback API into a suspend call, queued on the single-threaded queue.
     */
    suspend fun requestBankAccountInfo(): BankAccountInfo = suspendCoroutine { continuation ->
        requestController.addRequest(
            BankAccountInfoGetRequestCreator(),
            { response -> continuation.resume(response) },
            { error -> continuation.resumeWithException(error) },
            RequestQueueType.SINGLE_THREADED_QUEUE
        )
    }

    internal fun validatePassword(password: String, successListener: Response.Listener<Boolean>, errorListener: Response.ErrorListener) {
        launch(block = {
            try {
                // Success is decided only by this call returning without an exception; its result
                // is not inspected.
                val authenticationResponse = passwordValidatorService.requestPasswordValidation(password)
                withContext(Dispatchers.Main) {
                    bankAccountAnalyticsHelper.logEditBankInfoValidationSuccess()
                    successListener.onResponse(true)
                }
            } catch (error: Exception) {
                // the service signs in through the authenticator, which throws HttpException (a wrong password) or
                // an IOException, not Volley's errors
                withContext(Dispatchers.Main) {
                    bankAccountAnalyticsHelper.logEditBankInfoValidationFailure()
                    // Wrapping the exception lets callers keep one Volley ErrorListener type for
                    // both the bank and password flows.
                    errorListener.onErrorResponse(VolleyError(error))
                }
            }
        })
    }
}
