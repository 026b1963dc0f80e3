/*
 * Builds a view intent for an smsto URI with the phone number, passing the number and any
 * prefilled message as extras.
 */
package com.garvotia.driver.helpers

import android.content.Intent
import android.net.Uri

object SmsHelper {

    @JvmStatic
    fun buildSMSIntent(phoneNumber: String, prepopulatedMessage: String?): Intent {
        val intentSMSTo = Intent(Intent.ACTION_VIEW)
        intentSMSTo.putExtra("address", phoneNumber)
        prepopulatedMessage?.let {
            intentSMSTo.putExtra("sms_body", it)
        }
        intentSMSTo.data = Uri.parse("smsto:$phoneNumber")
        return intentSMSTo
    }
}
