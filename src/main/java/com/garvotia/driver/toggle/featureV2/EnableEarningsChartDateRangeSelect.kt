package com.garvotia.driver.toggle.featureV2

import com.garvotia.toggles.BaseToggle

/**
 * Fetch earnings breakdown on demand when a custom date range is selected when the feature is enabled
 */
abstract class EnableEarningsChartDateRangeSelect : BaseToggle()
