package com.garvotia.driver.pay.version3.model

import android.content.Intent
import android.view.View
import com.garvotia.data.models.Prop22DriverData
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState
import kotlinx.parcelize.Parcelize

/**
 * launchIntent and navAction are one-time messages; they default to null, so data-only states
 * carry no pending action.
 */
@Parcelize
data class SubsidyState(
    val data: Prop22DriverData?,
    val launchIntent: MviMessage<Intent>? = null,
    val navAction: MviMessage<Int>? = null
): MviState {

    companion object {

        // A view described as "error" is shown only when there is no data; any other view only when there is
        @JvmStatic
        fun setVisible(view: View, state: SubsidyState?) {
            if (state != null) {
                if (view.contentDescription == "error") {
                    view.visibility = (if (state.data == null) View.VISIBLE else View.GONE)
                } else {
                    view.visibility = (if (state.data != null) View.VISIBLE else View.GONE)
                }
            } else {
                // A null state hides every view, the error view included.
                view.visibility = View.GONE
            }
        }
    }
}
