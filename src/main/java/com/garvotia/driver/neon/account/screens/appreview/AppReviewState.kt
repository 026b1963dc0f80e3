/*
 * Parcelable screen state with one flag that is false unless set.
 */
package com.garvotia.driver.neon.account.screens.appreview

import com.garvotia.mvi.model.MviState
import kotlinx.parcelize.Parcelize

@Parcelize
class AppReviewState(val reviewScreenShown: Boolean = false) : MviState
