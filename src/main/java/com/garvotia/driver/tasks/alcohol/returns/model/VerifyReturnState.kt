/*
 * Holds the verify-return screen's MVI state: diner, order and item-count texts, the (count,
 * description) pairs shown by VerifyReturnListAdapter, a submit-sheet loading flag, and optional
 * navigation and error messages.
 */
package com.garvotia.driver.tasks.alcohol.returns.model

import android.os.Parcelable

import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

import kotlinx.parcelize.Parcelize

@Parcelize
data class VerifyReturnState(
    val dinerNameText: String = "",
    val orderNumberText: String = "",
    val itemCountText: String = "",
    val itemList: List<Pair<Int, String>> = listOf(),

    val submitSheetButtonLoading: Boolean = false,

    val navAction: MviMessage<NavAction>? = null,
    val errorMessage: MviMessage<String>? = null
) : Parcelable, MviState
