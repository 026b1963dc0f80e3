/*
 * Moshi adapter that turns a JSON object into a CompleteButton and back. fromJson matches each key
 * by its position in options, skips unknown keys, and tracks in mask0 whether the defaulted styles
 * argument was supplied. If styles was given, the primary constructor is called directly. If not,
 * a reflected synthetic constructor that takes the mask is called, so Kotlin applies the default
 * for styles. That constructor is looked up once and cached in constructorRef.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jalrador.sdk2.inquiry.network.dto.ui.BasicButtonAttributes
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.ButtonCompleteComponentStyle
import java.lang.reflect.Constructor

class CompleteButtonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CompleteButton>() {

  /**
   * The order here sets the indices 0, 1 and 2 that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "attributes", "styles")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableBasicButtonAttributesAdapter: JsonAdapter<BasicButtonAttributes?> =
      moshi.adapter(BasicButtonAttributes::class.java, emptySet(), "attributes")

  private val nullableButtonCompleteComponentStyleAdapter:
      JsonAdapter<ButtonCompleteComponentStyle?> =
      moshi.adapter(ButtonCompleteComponentStyle::class.java, emptySet(), "styles")

  /**
   * Volatile makes a cached constructor visible to other threads. A race between threads only
   * repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CompleteButton>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CompleteButton").append(')') }

  override fun fromJson(reader: JsonReader): CompleteButton {
    var name: String? = null
    var attributes: BasicButtonAttributes? = null
    var styles: ButtonCompleteComponentStyle? = null
    reader.beginObject()
    // -1 has every bit set, meaning every defaulted argument is missing. Clearing a bit marks that
    // argument as supplied.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for name fails here. A missing name fails later with
          // missingProperty.
          name = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("name", "name", reader)
        }
        1 -> {
          // An explicit null and an absent key both leave attributes null, because this parameter
          // has no default.
          attributes = nullableBasicButtonAttributesAdapter.fromJson(reader)
        }
        2 -> {
          styles = nullableButtonCompleteComponentStyleAdapter.fromJson(reader)
          // Mark the defaulted "styles" parameter as present.
          mask0 = mask0 and (4).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with "styles" present, mask0 goes from -1 to ~4 and the fast path is taken. Without
    // it, mask0 stays -1, so the synthetic constructor sees bit 4 set and uses the default null.
    if (mask0 == (4).inv()) {
      // No default or absent parameters, use the primary constructor directly (fast path)
      return CompleteButton(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          attributes = attributes,
          styles = styles
      )
    }
    // At least one parameter is either absent or defaulted, so use the synthetic constructor
    // (slower path).
    val localConstructor: Constructor<CompleteButton> = this.constructorRef ?: CompleteButton::class.java.getDeclaredConstructor(String::class.java, BasicButtonAttributes::class.java, ButtonCompleteComponentStyle::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter.
    return localConstructor.newInstance(
        name ?: throw Util.missingProperty("name", "name", reader),
        attributes,
        styles,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: CompleteButton?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
        stringAdapter.toJson(writer, value_.name)
    // Whether a null value still writes its key depends on the writer's serializeNulls setting.
    writer.name("attributes")
        nullableBasicButtonAttributesAdapter.toJson(writer, value_.attributes)
    writer.name("styles")
        nullableButtonCompleteComponentStyleAdapter.toJson(writer, value_.styles)
    writer.endObject()
  }
}
