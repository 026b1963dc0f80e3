/*
 * Navigation actions for the tutorial pager: step forward, step back, or jump straight to a page.
 */
package com.garvotia.driver.pnp.tutorial

import com.garvotia.mvi.intent.MviIntent

sealed class PnPTutorialIntents : MviIntent {

    object NextPage : PnPTutorialIntents()

    object PreviousPage : PnPTutorialIntents()

    data class SetPage(val position: Int) : PnPTutorialIntents()

}
