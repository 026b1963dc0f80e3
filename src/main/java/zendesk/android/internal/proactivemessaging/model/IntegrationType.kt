/*
 * Lists the client platforms, which kotlinx.serialization writes and reads as the lowercase names
 * android, ios and web.
 */
package zendesk.android.internal.proactivemessaging.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class IntegrationType {

    @SerialName("android")
    ANDROID,

    @SerialName("ios")
    IOS,

    @SerialName("web")
    WEB,
}
