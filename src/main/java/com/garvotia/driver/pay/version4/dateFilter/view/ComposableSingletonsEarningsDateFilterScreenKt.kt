/*
 * Holds one shared composable lambda that draws the calendar drawable as an Icon with a fixed
 * content description, so callers reuse that same lambda object.
 */
package com.garvotia.driver.pay.version4.dateFilter.view

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.garvotia.driver.R

internal object ComposableSingletonsEarningsDateFilterScreenKt {
	// Calendar icon shown in the date text field
	internal val calendarIcon: @Composable () -> Unit = {
		Icon(
			painter = painterResource(R.drawable.cookbook_icon_calendar),
			contentDescription = "Select date text field"
		)
	}
}
