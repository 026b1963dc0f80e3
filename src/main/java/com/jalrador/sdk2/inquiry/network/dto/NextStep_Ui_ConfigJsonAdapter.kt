package com.jalrador.sdk2.inquiry.network.dto

import com.jalrador.sdk2.inquiry.network.dto.ui.components.UiComponentConfig
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class NextStep_Ui_ConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NextStep.Ui.Config>() {
  private val options: JsonReader.Options = JsonReader.Options.of("components")

  private val nullableListOfUiComponentConfigAdapter: JsonAdapter<List<UiComponentConfig>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UiComponentConfig::class.java), emptySet(), "components")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("NextStep.Ui.Config").append(')') }

  override fun fromJson(reader: JsonReader): NextStep.Ui.Config {
    var components: List<UiComponentConfig>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> components = nullableListOfUiComponentConfigAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextStep.Ui.Config(
        components = components
    )
  }

  override fun toJson(writer: JsonWriter, value_: NextStep.Ui.Config?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("components")
    nullableListOfUiComponentConfigAdapter.toJson(writer, value_.components)
    writer.endObject()
  }
}
