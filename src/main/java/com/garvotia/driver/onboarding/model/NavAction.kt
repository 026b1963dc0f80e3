/*
 * Pairs a navigation destination id with an optional argument Bundle, which stays null when no
 * arguments are passed.
 */
package com.garvotia.driver.onboarding.model

import android.os.Bundle
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
data class NavAction(val destinationId: Int, val args: Bundle? = null)
