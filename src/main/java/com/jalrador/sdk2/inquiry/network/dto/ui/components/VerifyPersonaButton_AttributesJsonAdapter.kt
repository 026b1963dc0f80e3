/*
 * Reads and writes the attributes of a verify button as a JSON object with seven known keys,
 * mapped onto VerifyPersonaButton.Attributes. fromJson gathers each key into a local and records
 * in an int mask which defaulted fields appeared. It then builds the object through the plain
 * constructor, or through a reflectively found defaults constructor cached in constructorRef when
 * a defaulted field was absent. toJson writes every field back under the same names in a fixed
 * order, handing each value to a per-type adapter taken from the Moshi instance at construction.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import java.lang.reflect.Constructor

internal class VerifyPersonaButton_AttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VerifyPersonaButton.Attributes>() {
    /**
     * The index order here is what selectName returns, so it must match the branches in fromJson:
     * 0 is text, through 6 for disabled.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "buttonType",
        "autoSubmitCountdownText", "autoSubmitIntervalSeconds", "url", "hidden", "disabled")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "text")

    private val nullableButtonTypeAdapter: JsonAdapter<Button.ButtonType?> =
        moshi.adapter(Button.ButtonType::class.java, emptySet(), "buttonType")

    /**
     * Shared by both autoSubmitCountdownText and url.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "autoSubmitCountdownText")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "autoSubmitIntervalSeconds")

    private val nullableJsonLogicBooleanAdapter: JsonAdapter<JsonLogicBoolean?> =
        moshi.adapter(JsonLogicBoolean::class.java, emptySet(), "hidden")

    /**
     * Holds the constructor after the first reflective lookup; being volatile, a reference stored
     * by one thread is seen by others, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<VerifyPersonaButton.Attributes>? = null

    override fun toString(): String = "GeneratedJsonAdapter(VerifyPersonaButton.Attributes)"

    override fun fromJson(reader: JsonReader): VerifyPersonaButton.Attributes {
        reader.beginObject()
        var text: String? = null
        var buttonType: Button.ButtonType? = null
        var autoSubmitCountdownText: String? = null
        var autoSubmitIntervalSeconds: Int? = null
        var url: String? = null
        var hidden: JsonLogicBoolean? = null
        var disabled: JsonLogicBoolean? = null
        // Starts with every bit set; a cleared bit marks a defaulted parameter that was present in
        // the JSON, 0x20 for hidden at position 5 and 0x40 for disabled at position 6.
        var mask0 = -1
        while (reader.hasNext()) {
            // A repeated key overwrites the value read earlier.
            when (reader.selectName(options)) {
                // An explicit JSON null for text fails here; a missing text key fails only after
                // the object is closed, with a missing-property error.
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                        "text", reader)
                1 -> buttonType = nullableButtonTypeAdapter.fromJson(reader)
                2 -> autoSubmitCountdownText = nullableStringAdapter.fromJson(reader)
                3 -> autoSubmitIntervalSeconds = nullableIntAdapter.fromJson(reader)
                4 -> url = nullableStringAdapter.fromJson(reader)
                5 -> {
                    // An explicit JSON null still clears the bit, so null is passed on rather than
                    // the declared default.
                    hidden = nullableJsonLogicBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    disabled = nullableJsonLogicBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff9f is -1 with 0x20 and 0x40 cleared, so this holds only when both hidden and
        // disabled appeared. Example: with only hidden present the mask is 0xffffffdf, which falls
        // through to the reflective path.
        if (mask0 == 0xffffff9f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return VerifyPersonaButton.Attributes(text = text ?: throw Util.missingProperty("text",
                    "text", reader), buttonType = buttonType, autoSubmitCountdownText =
                    autoSubmitCountdownText, autoSubmitIntervalSeconds = autoSubmitIntervalSeconds,
                    url = url, hidden = hidden, disabled = disabled)
        }
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<VerifyPersonaButton.Attributes> = this.constructorRef ?:
        VerifyPersonaButton.Attributes::class.java.getDeclaredConstructor(String::class.java,
        Button.ButtonType::class.java, String::class.java, Int::class.javaObjectType,
                String::class.java, JsonLogicBoolean::class.java, JsonLogicBoolean::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // The mask's set bits tell the defaults constructor which parameters take their declared
        // defaults; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
                text ?: throw Util.missingProperty("text", "text", reader),
                buttonType,
                autoSubmitCountdownText,
                autoSubmitIntervalSeconds,
                url,
                hidden,
                disabled,
                mask0,
                null
        )
    }

    /**
     * A null value is rejected; callers that need null support wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: VerifyPersonaButton.Attributes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        // Null fields are still handed to their adapters; whether they appear as JSON null depends
        // on the writer's serializeNulls setting.
        writer.name("buttonType")
        nullableButtonTypeAdapter.toJson(writer, value.buttonType)
        writer.name("autoSubmitCountdownText")
        nullableStringAdapter.toJson(writer, value.autoSubmitCountdownText)
        writer.name("autoSubmitIntervalSeconds")
        nullableIntAdapter.toJson(writer, value.autoSubmitIntervalSeconds)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("hidden")
        nullableJsonLogicBooleanAdapter.toJson(writer, value.hidden)
        writer.name("disabled")
        nullableJsonLogicBooleanAdapter.toJson(writer, value.disabled)
        writer.endObject()
    }
}
