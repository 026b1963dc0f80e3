/*
 * Holds the parcelable state for the closed-restaurant screen: a fragment state wraps the UI state
 * and adds optional messages for range validation and navigation. The UI state carries the reason
 * list, the selected reason index, photo thumbnails, comment text, and flags for comment errors,
 * submit enabling and loading.
 */
package com.garvotia.driver.tasks.closedRestaurant

import android.net.Uri
import android.os.Parcelable
import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage
import kotlinx.parcelize.Parcelize

sealed class ClosedRestaurantStates : MviComposeState {

  @Parcelize
  data class ClosedRestaurantFragmentState(
    override val uiState: ClosedRestaurantUiState = ClosedRestaurantUiState(),
    val rangeValidationResult: MviMessage<RangeValidationResult>? = null,
    val navAction: MviMessage<NavAction>? = null
  ) : MviComposeState

  /**
   * The defaults describe an empty form: no reasons loaded, index 0 selected, no photos, blank
   * comments and submit disabled.
   */
  @Parcelize
  data class ClosedRestaurantUiState(
    val reasonList: List<String>? = null,
    val selectedReasonIndex: Int = 0,
    val thumbnails: List<Uri> = arrayListOf(),
    val comments: String = "",
    val showCommentsError: Boolean = false,
    val enableSubmitButton: Boolean = false,
    val isLoading: Boolean = false
  ) : ComposeUiState

  @Parcelize
  enum class NavAction : Parcelable {
    CHECK_CAMERA_PERMISSION,
    TAKE_PHOTO,
    CHAT_CARE,
    ERROR_SUBMITTING_FLAW,
    FLAW_CREATION_SUCCESS
  }

  @Parcelize
  enum class RangeValidationResult : Parcelable {
    WITHIN_RANGE, OUTSIDE_RANGE
  }
}
