/*
 * Parcelable logout screen state holding the display copy, which defaults to empty.
 */
package com.garvotia.driver.neon.account.delete.model

import com.garvotia.mvi.model.MviState

import kotlinx.parcelize.Parcelize

@Parcelize
data class LogoutState(val copy: String = ""): MviState
