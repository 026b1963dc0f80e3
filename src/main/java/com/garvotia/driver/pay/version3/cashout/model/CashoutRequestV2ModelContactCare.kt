package com.garvotia.driver.pay.version3.cashout.model

import android.content.Intent
import com.garvotia.common.models.pay.enums.DisbursementGlobalErrorState
import com.garvotia.driver.R
import com.garvotia.driver.helpers.EmailHelper

private suspend fun CashoutRequestV2Model.contactCare(globalErrorState: DisbursementGlobalErrorState) {
    // Logs which global error led to contacting care.
    cashoutV2AnalyticsHelper.logContactCareFromCashoutError(globalErrorState.name)

    val (subject, body) = emailHelper.buildHelpEmailSubjectAndBody(
        context.getString(R.string.cashout_options_care_subject)
    )

    val emailIntent = EmailHelper.buildEmailIntent(
        directToDebitConfig.contactCareEmail,
        subject,
        body,
        null
    ).apply {
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK; the
        // chooser, which is what gets started, carries it too.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    val emailChooserIntent =
        Intent.createChooser(emailIntent, context.getString(R.string.contact_care))
            .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }

    mainContext {
        context.startActivity(emailChooserIntent)
    }
}
