/*
 * Models a status whose only serialized value is live, plus UNKNOWN, which StatusSerializer is
 * given as its fallback for unrecognized input.
 */
package zendesk.android.internal.proactivemessaging.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import zendesk.core.android.internal.serializer.EnumIgnoreUnknownSerializer

@Serializable(with = Status.StatusSerializer::class)
internal enum class Status {

    @SerialName("live")
    LIVE,

    UNKNOWN,
    ;

    object StatusSerializer : EnumIgnoreUnknownSerializer<Status>(enumValues(), UNKNOWN)
}
