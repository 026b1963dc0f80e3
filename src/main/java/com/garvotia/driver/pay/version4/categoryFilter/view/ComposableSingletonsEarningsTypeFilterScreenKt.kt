/*
 * Keeps the filter screen's fixed composable lambdas as single shared values: the close icon and
 * the content of the apply button.
 */
package com.garvotia.driver.pay.version4.categoryFilter.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.garvotia.driver.R

object ComposableSingletonsEarningsTypeFilterScreenKt {

    internal val closeIcon: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.cookbook_icon_x), contentDescription = "")
    }

    /**
     * The receiver is RowScope, so this can be passed straight in as a button's row content.
     */
    internal val applyButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.earnings_filter_apply))
    }
}
