/*
 * Turns each info-request intent into a web view launch intent and publishes it as fragment state.
 * publish runs inside usingAppContext and routes each of the three intents to a loader. Each
 * loader resolves a title and URL, builds the WebViewActivity launch intent, and hands it to
 * dispatchLaunchIntent. That method places the intent on the cached state if there is one, or on a
 * new default state. The active-delivery and healthcare loaders share one compliance-supplied URL
 * and differ only in title.
 */
package com.garvotia.driver.pay.version3.model

import android.content.Context
import android.content.Intent
import com.garvotia.driver.R
import com.garvotia.driver.di.scopes.ActivityScope
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.pay.version3.intent.PayAndOrderDetailsIntents
import com.garvotia.driver.pay.version3.model.PaymentStates.PayAndOrderDetailsFragmentState
import com.garvotia.driver.toggle.config.compliance.ComplianceController
import com.garvotia.driver.views.WebViewActivity
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.testing_common.ExposeForTestSpy

@ActivityScope
class PayAndOrderDetailsModel(
    private val complianceController: ComplianceController
) : BaseModel<PayAndOrderDetailsIntents, PayAndOrderDetailsFragmentState>() {
    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: PayAndOrderDetailsIntents) {
        usingAppContext { context ->
            when (intent) {
                is PayAndOrderDetailsIntents.LoadInstantPayInfoIntent -> loadInstantPayInfo(context)
                is PayAndOrderDetailsIntents.LoadActiveDeliveryIntent -> loadActiveDeliveryInfo(context)
                is PayAndOrderDetailsIntents.LoadHealthcareIntent -> loadHealthcareInfo(context)
            }
        }
    }

    private fun dispatchLaunchIntent(intent: Intent) {
        // Copying the cached state below keeps every other field as it was and replaces only
        // launchIntent, wrapped by MviMessage.packageOneTimePayload.
        val state = getFromCache<PayAndOrderDetailsFragmentState>(PayAndOrderDetailsFragmentState::class)
        if (state != null) {
            dispatchStates(
                state.copy(
                    launchIntent = MviMessage.packageOneTimePayload(
                        intent
                    )
                )
            )
        } else {
            // With nothing cached, a new state is built with defaults for every field except
            // launchIntent.
            dispatchStates(
                PayAndOrderDetailsFragmentState(
                    launchIntent = MviMessage.packageOneTimePayload(
                        intent
                    )
                )
            )
        }
    }

    @ExposeForTestSpy
    private fun loadInstantPayInfo(context: Context) {
        val title = context.getString(R.string.instant_cash_out_faq_webview_screen_title)
        // Here both the title and the URL come from string resources, unlike the other two
        // loaders.
        val url = context.getString(R.string.url_instant_cash_out_faq)
        dispatchLaunchIntent(WebViewActivity.getLaunchIntent(context, title, url))
    }

    @ExposeForTestSpy
    private fun loadActiveDeliveryInfo(context: Context) {
        val title = context.getString(R.string.active_delivery_time_info_title)
        // The URL comes from the compliance controller, which is given the context's resources.
        val url = complianceController.getPayAndOrderDetailsLearnMoreUrl(context.resources)
        dispatchLaunchIntent(WebViewActivity.getLaunchIntent(context, title, url))
    }

    @ExposeForTestSpy
    private fun loadHealthcareInfo(context: Context) {
        val title = context.getString(R.string.healthcare_contribution_info_title)
        // This is the same URL as in loadActiveDeliveryInfo; only the title differs.
        val url = complianceController.getPayAndOrderDetailsLearnMoreUrl(context.resources)
        dispatchLaunchIntent(WebViewActivity.getLaunchIntent(context, title, url))
    }
}
