/*
 * Converts Meta to and from JSON with one required field, transitionParams, whose value goes
 * through a TransitionParams adapter taken from Moshi. Reading walks the object's names, skips
 * unknown ones, and fails when the field is null or absent; writing rejects a null Meta.
 */
package com.jalrador.sdk2.inquiry.ui.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jalrador.sdk2.inquiry.ui.network.OneTimeLinkCodeForPersonasRequest.Meta
import com.jalrador.sdk2.inquiry.ui.network.OneTimeLinkCodeForPersonasRequest.TransitionParams

public class OneTimeLinkCodeForPersonasRequest_MetaJsonAdapter(moshi: Moshi) :
    JsonAdapter<Meta>() {
  /**
   * selectName returns index 0 for this name and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("transitionParams")

  private val transitionParamsAdapter: JsonAdapter<TransitionParams> =
      moshi.adapter(TransitionParams::class.java, emptySet(), "transitionParams")

  override fun fromJson(reader: JsonReader): Meta? {
    var transitionParams: TransitionParams? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here at once instead of being treated as missing.
        0 -> transitionParams = transitionParamsAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("transitionParams", "transitionParams", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, transitionParams is still null, so building Meta throws
    // missingProperty.
    return Meta(
        transitionParams = transitionParams ?: throw Util.missingProperty("transitionParams",
            "transitionParams", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Meta?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transitionParams")
    transitionParamsAdapter.toJson(writer, value.transitionParams)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(OneTimeLinkCodeForPersonasRequest.Meta)"
}
