/*
 * Models the return order tab state as a sealed family whose single case carries arrival, diner
 * name, item count text and an optional one-shot navigation message.
 */
package com.garvotia.driver.tasks.alcohol.returns.model

import android.os.Parcelable
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState
import kotlinx.parcelize.Parcelize

sealed class ReturnAlcoholTaskOrderTabStates : MviState {

    /**
     * This enum is separate from the top-level NavAction enum.
     */
    enum class NavAction {
        VERIFY_RETURN
    }

    @Parcelize
    data class ReturnAlcoholTaskOrderTabState(
            val arrived: Boolean,
            val dinerName: String,
            val alcoholicItemCountText: String,
            val navAction: MviMessage<NavAction>? = null
    ) : ReturnAlcoholTaskOrderTabStates(), Parcelable
}
