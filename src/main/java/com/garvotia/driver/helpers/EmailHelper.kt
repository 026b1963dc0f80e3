package com.garvotia.driver.helpers

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Patterns
import com.garvotia.common.util.Cancelable
import com.garvotia.common.util.JavaCoroutineHelper
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.driver.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

// Helper for creating Email Intents
class EmailHelper(val appContext: Context,
                  val driverRepository: IDriverRepository) : CoroutineScope {

    companion object {
        const val TAX_TEAM_EMAIL = "driver1099@company.example"
        const val TECH_SUPPORT_EMAIL = "drivertechsupport@company.example"

        /**
         * Builds an intent with an email client to send an e-mail. Subject and body will be a Uri
         * encoded string. Sample use:
         * <pre><tt>
         *     val emailIntent = buildEmailIntent(TECH_SUPPORT_EMAIL, "Problem",
         *     "This driver canceled dozens of orders with buy but didn't get charged")
         *     startActivity(emailIntent);
         * </tt></pre>
         *
         * @param address TO whom you are sending this e-mail
         * @param subject Subject line
         * @param body Body of the message to send
         * @param cc Comma separated list of email addresses to CC
         */
        @JvmStatic
        fun buildEmailIntent(address: String?, subject: String?, body: String?, cc: String?): Intent {
            val uri = StringBuilder()
            uri.append("mailto:").append(address)
            // The '?' is always added, so with no parameters the URI ends in '?'. Each parameter
            // ends with '&' so that another can follow it.
            uri.append('?')
            if (subject != null) {
                uri.append("subject=")
                        .append(Uri.encode(subject))
                        .append('&')
            }
            if (body != null) {
                uri.append("body=")
                        .append(Uri.encode(body))
                        .append('&')
            }
            // The cc list goes in without Uri.encode, so the commas between addresses stay
            // literal.
            if (cc != null) {
                uri.append("cc=")
                        .append(cc)
            }
            val mailUri = Uri.parse(uri.toString())
            // ACTION_SENDTO with a mailto: URI only matches apps that handle mailto links.
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = mailUri
            return intent
        }

        /**
         * Validation for email to make sure it looks like an email. This helper doesn't guarantee
         * it is an actual email.
         */
        @JvmStatic
        fun isEmailValid(email: CharSequence): Boolean {
            return Patterns.EMAIL_ADDRESS.matcher(email).matches()
        }

    }

    /**
     * Work launched from this scope runs on the IO dispatcher, away from the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * Builds an email subject and body to ask a question to help desk and when the content of the
     * message are created then return via the callback. This is intended to be called from Java code.
     */
    fun buildEmailHelBodyAndSubjectCallback(topic: String, callback: (subject: String, body: String) -> Unit): Cancelable {
        // The Cancelable lets Java callers stop the job before the callback fires.
        return JavaCoroutineHelper.launchCancelableJob {
            val emailPair = buildHelpEmailSubjectAndBody(topic)
            // The callback runs on the main thread, so it may touch UI.
            withContext(Dispatchers.Main) { callback(emailPair.first, emailPair.second ) }
        }
    }

    /**
     * Creates a subject and body for the help email. This should include the driver information
     * coupled with device hardware information
     */
    suspend fun buildHelpEmailSubjectAndBody(topic: String?): Pair<String, String> {
        val driver = driverRepository.fetch()
        val bodyHeader = StringBuilder("Please leave the info below to assist us in serving your feedback.\n\n")
        // When no driver is stored, the subject is the bare topic, or empty if topic is null.
        var subject = topic ?: ""
        if (driver != null) {
            bodyHeader.append("Driver ID: ").append(driver.courierId)
                .append("\n").append(driver.firstName).append(" ").append(driver.lastName).append("\n")
                .append(driver.email).append("\n")
            // For example, topic "Help" and driver Ann Lee give "Help from Ann Lee".
            subject = String.format("%s from %s %s", topic, driver.firstName, driver.lastName)
        }
        val telephonyManager = appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        // This adds device details to the body: OS release, API level, carrier, maker, model, app
        // name and version.
        bodyHeader.append("Android ").append(Build.VERSION.RELEASE).append("/API: ").append(Build.VERSION.SDK_INT)
                .append("\nCarrier: ").append(telephonyManager.networkOperatorName).append("\n").append(Build.MANUFACTURER).append(" ")
                .append(Build.MODEL).append("\n").append(appContext.getString(R.string.app_name)).append(" ")
                .append("5.25.2").append("\n\n=====\n\n")

        // The first value is the subject and the second is the body.
        return Pair(subject, bodyHeader.toString())
    }

    /** The tax email's subject (buildTaxEmailSubjectAndBody's), for callers on the main thread. */
    fun buildTaxEmailSubject(topic: String?): String = runBlocking { buildTaxEmailSubjectAndBody(topic).first }

    /** The tax email's body (buildTaxEmailSubjectAndBody's), for callers on the main thread. */
    fun buildTaxFormEmailBody(): String = runBlocking { buildTaxEmailSubjectAndBody(null).second }

    // Build subject and body for tax issues
    suspend fun buildTaxEmailSubjectAndBody(topic: String?): Pair<String, String> {
        val driver = driverRepository.fetch()
        // For example, topic "1099" and driver Ann Lee give "1099 for Ann Lee".
        var subject = String.format("%s for %s %s", topic, driver?.firstName, driver?.lastName)
        // The ID and email fall back to "??" when no driver is stored.
        val body = (String.format("Please leave the info below to assist us in serving your feedback.\n\n" + "Driver ID: %s\n" +
                "%s %s\n", driver?.courierId ?: "??", driver?.firstName, driver?.lastName)
                + String.format("%s\n\n=====\n\n", driver?.email ?: "??"))
        return Pair(subject, body)
    }
}
