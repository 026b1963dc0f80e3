/*
 * Sends the user to login by starting the onboarding activity with its forward-to-login intent.
 */
package com.garvotia.driver.helpers.grubApi

import android.content.Context
import com.garvotia.driver.onboarding.OnboardingActivity

class RequestAuthenticationEventHandler(private val context: Context) {

    fun handle() {
        context.startActivity(OnboardingActivity.getForwardToLoginIntent(context))
    }
}
