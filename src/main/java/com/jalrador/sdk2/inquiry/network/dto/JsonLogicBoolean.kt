/*
 * Holds a JSON Logic rule as its raw JSON text and turns it into a nullable Boolean on demand. The
 * companion adapter reads whatever JSON value sits in the field as unparsed text and writes that
 * same text back. Parsing waits for the lazy property, so the first getValue call pays for it.
 * Evaluation then gives the engine the form values and this component's own value.
 */
package com.jalrador.sdk2.inquiry.network.dto

import android.os.Parcelable
import com.squareup.moshi.FromJson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import kotlinx.parcelize.Parcelize
import unnamed.CommonJsonLogicEngine

@Parcelize
@JsonClass(generateAdapter = false)
data class JsonLogicBoolean(
  val rule: String
) : Parcelable {

  @Json(ignore = true)
  private val parsedRules: ParsedRules? by lazy {
    // A JSON object becomes ComplexRules keeping only its String keys, a JSON boolean becomes
    // PrimitiveRule, and a number, string, array or null leaves parsedRules null.
    when (val parsed = Moshi.Builder().build().adapter(Any::class.java).nullSafe().lenient().fromJson(rule)) {
      is Map<*, *> -> ParsedRules.ComplexRules(
        parsed.mapNotNull { entry ->
          val key = entry.key
          if (key is String) {
            key to entry.value
          } else {
            null
          }
        }.toMap()
      )
      is Boolean -> ParsedRules.PrimitiveRule(parsed)
      else -> null
    }
  }

  fun getValue(formValues: Map<String, Any?>, thisComponentValue: Any?): Boolean? {
    return when (val rules = parsedRules ?: return null) {
      is ParsedRules.ComplexRules -> {
        val engine = getJsonLogicEngine() as CommonJsonLogicEngine
        val expression = rules.expression
        // The rule sees the form values under "form" and this component's value under "value".
        val data = mapOf("form" to formValues, "value" to thisComponentValue)
        // An empty expression, a failed evaluation or a null result yields no value
        if (expression.isEmpty()) {
          null
        } else {
          // A result that is not a Boolean, such as 1, also becomes null through the safe cast.
          runCatching { engine.evaluator.executeExpression(expression, data) }.getOrNull() as? Boolean
        }
      }
      is ParsedRules.PrimitiveRule -> rules.value as? Boolean
    }
  }

  companion object : JsonAdapter<JsonLogicBoolean>() {
    @FromJson
    override fun fromJson(reader: JsonReader): JsonLogicBoolean {
      // Takes the whole next value as raw UTF-8 bytes, so an object rule like {"==":[1,1]} is kept
      // as text rather than parsed here.
      val string = reader.nextSource().readByteString().utf8()
      return JsonLogicBoolean(string)
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: JsonLogicBoolean?) {
      // The rule goes back out as the JSON text it was read from.
      if (value == null) {
        writer.nullValue()
      } else {
        writer.valueSink().use { it.writeUtf8(value.rule) }
      }
    }
  }
}
