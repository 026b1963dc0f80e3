/*
 * Lists the user actions the intro model handles; only get-started exists.
 */
package com.garvotia.driver.tasks.shopAndPay.intro

import com.garvotia.mvi.intent.MviIntent

sealed class SNPIntroIntents : MviIntent {
    object GetStartedIntent : SNPIntroIntents()
}
