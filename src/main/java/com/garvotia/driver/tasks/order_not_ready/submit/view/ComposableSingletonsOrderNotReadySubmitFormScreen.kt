package com.garvotia.driver.tasks.order_not_ready.submit.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.garvotia.driver.R

/**
 * Each button label lives in one shared lambda on this object, so every recomposition reuses the
 * same instance instead of creating a new one.
 */
internal object ComposableSingletonsOrderNotReadySubmitFormScreenKt {
    // Content of the LocalCookbookButton that keeps waiting for the order
    val waitForOrderButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.fragment_order_not_ready_delay_form_submited_wait_for_order),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }

    // Content of the LocalCookbookButton that rejects the order
    val rejectOrderButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.fragment_order_not_ready_delay_form_submited_reject_order),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }
}
