/*
 * Lets kotlinx serialization read a JSON object's "data" field into one WaitTimeData value.
 */
package zendesk.conversationkit.android.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class WaitTimeDataResponse(
    @SerialName("data")
    val waitTimeData: WaitTimeData
)
