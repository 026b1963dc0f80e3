// Stand-in for the Zendesk SDK's enum serializer (zendesk.core.android.internal.serializer, not
// served by any registry): an enum constant is read and written under its @SerialName (else its
// name); a value no constant has reads as the given default.
package zendesk.core.android.internal.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

open class EnumIgnoreUnknownSerializer<T : Enum<T>>(
    values: Array<out T>,
    private val defaultValue: T
) : KSerializer<T> {

    private val serialNames: Map<T, String> = values.associateWith { value ->
        value.declaringJavaClass.getField(value.name).getAnnotation(SerialName::class.java)?.value
            ?: value.name
    }

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(defaultValue.declaringJavaClass.name, PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: T) {
        encoder.encodeString(serialNames.getValue(value))
    }

    override fun deserialize(decoder: Decoder): T {
        val name = decoder.decodeString()
        return serialNames.entries.firstOrNull { it.value == name }?.key ?: defaultValue
    }
}
