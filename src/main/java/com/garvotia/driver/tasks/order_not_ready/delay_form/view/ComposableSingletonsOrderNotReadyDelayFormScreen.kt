package com.garvotia.driver.tasks.order_not_ready.delay_form.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource

import com.garvotia.driver.R

/**
 * Holds the content of the submit button used in [OrderNotReadyDelayFormScreen].
 */
internal object ComposableSingletonsOrderNotReadyDelayFormScreen {
    /**
     * The label fills the button row's width and centres its text, so it stays centred however
     * wide the button is drawn.
     */
    var submitButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.fragment_order_not_ready_submit),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }
}
