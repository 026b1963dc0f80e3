package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** A number is a DPSize; an object is a PercentSize. */
internal class StyleElements_SizeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StyleElements.Size>() {
  private val percentSizeAdapter: JsonAdapter<StyleElements.Size.PercentSize> =
      moshi.adapter(StyleElements.Size.PercentSize::class.java)

  override fun fromJson(reader: JsonReader): StyleElements.Size? =
    when (reader.peek()) {
      JsonReader.Token.NULL -> reader.nextNull()
      JsonReader.Token.BEGIN_OBJECT -> percentSizeAdapter.fromJson(reader)
      else -> StyleElements.DPSize(reader.nextDouble())
    }

  override fun toJson(writer: JsonWriter, value_: StyleElements.Size?) {
    when (value_) {
      null -> writer.nullValue()
      is StyleElements.DPSize -> writer.value(value_.dp)
      is StyleElements.Size.PercentSize -> percentSizeAdapter.toJson(writer, value_)
    }
  }
}

internal class StyleElements_DPSizeJsonAdapter(
  @Suppress("UNUSED_PARAMETER") moshi: Moshi
) : JsonAdapter<StyleElements.DPSize>() {
  override fun fromJson(reader: JsonReader): StyleElements.DPSize? =
    if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else StyleElements.DPSize(reader.nextDouble())

  override fun toJson(writer: JsonWriter, value_: StyleElements.DPSize?) {
    writer.value(value_?.dp)
  }
}

internal class StyleElements_SizeSetJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StyleElements.SizeSet>() {
  private val options: JsonReader.Options = JsonReader.Options.of("top", "bottom", "left", "right")

  private val dpSizeAdapter: JsonAdapter<StyleElements.DPSize> = StyleElements_DPSizeJsonAdapter(moshi)

  override fun fromJson(reader: JsonReader): StyleElements.SizeSet {
    val sides = arrayOfNulls<StyleElements.DPSize>(4)
    reader.beginObject()
    while (reader.hasNext()) {
      when (val index = reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        else -> sides[index] = dpSizeAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return StyleElements.SizeSet(top = sides[0], bottom = sides[1], left = sides[2], right = sides[3])
  }

  override fun toJson(writer: JsonWriter, value_: StyleElements.SizeSet?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("top")
    dpSizeAdapter.toJson(writer, value_.top)
    writer.name("bottom")
    dpSizeAdapter.toJson(writer, value_.bottom)
    writer.name("left")
    dpSizeAdapter.toJson(writer, value_.left)
    writer.name("right")
    dpSizeAdapter.toJson(writer, value_.right)
    writer.endObject()
  }
}

internal class StyleElements_SimpleElementColorValueJsonAdapter(
  @Suppress("UNUSED_PARAMETER") moshi: Moshi
) : JsonAdapter<StyleElements.SimpleElementColorValue>() {
  override fun fromJson(reader: JsonReader): StyleElements.SimpleElementColorValue? =
    if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else StyleElements.SimpleElementColorValue(reader.nextString())

  override fun toJson(writer: JsonWriter, value_: StyleElements.SimpleElementColorValue?) {
    writer.value(value_?.value)
  }
}

internal class StyleElements_FontNameJsonAdapter(
  @Suppress("UNUSED_PARAMETER") moshi: Moshi
) : JsonAdapter<StyleElements.FontName>() {
  override fun fromJson(reader: JsonReader): StyleElements.FontName? =
    if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else StyleElements.FontName(reader.nextString())

  override fun toJson(writer: JsonWriter, value_: StyleElements.FontName?) {
    writer.value(value_?.value)
  }
}
