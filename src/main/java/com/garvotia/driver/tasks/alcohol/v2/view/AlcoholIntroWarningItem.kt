/*
 * Shows an error-type Banner as a lazy list item, titled with the warning header string and
 * subtitled with the second tips string. Only the start, end and bottom sides get padding.
 */
package com.garvotia.driver.tasks.alcohol.v2.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.res.stringResource
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.views.compose.Banner
import com.garvotia.driver.views.compose.BannerData
import com.garvotia.driver.views.compose.BannerType

@Composable
fun LazyItemScope.AlcoholIntroWarningItem() {
    // Spacing comes from the raw cookbook values: spacing2 on both sides and spacing4 below. No
    // top padding is added, so any gap above comes from outside this item.
    Banner(
        modifier = Modifier
            .padding(
                start = CookbookSpacingRawValues.cookbookSpacing2,
                end = CookbookSpacingRawValues.cookbookSpacing2,
                bottom = CookbookSpacingRawValues.cookbookSpacing4,
            ),
        bannerData = BannerData(
            type = BannerType.ERROR,
            title = stringResource(R.string.alcohol_intro_warning_header),
            subtitle = stringResource(R.string.alcohol_intro_tips_2)
        )
    )

}
