/*
 * Immutable, parcelable UI state with loading and availability flags, resource ids for image, body
 * and button, and message wrappers for header text, a finish signal and a toast string resource.
 */
package com.garvotia.driver.tasks.reapStreak

import android.os.Parcelable
import android.text.SpannableString
import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReapState(
    val isLoading: Boolean = true,
    val isAvailable: Boolean = true,
    val headerMsg: MviMessage<SpannableString> = MviMessage.empty(),
    val imageResId: Int = 0,
    val bodyResId: Int = 0,
    val actionButtonResId: Int = 0,
    val actionButtonSpinning: Boolean = false,
    val finishAction: MviMessage<Unit> = MviMessage.empty(),
    val toastMsg: MviMessage<Int> = MviMessage.empty()
) : MviState, ComposeUiState, Parcelable
