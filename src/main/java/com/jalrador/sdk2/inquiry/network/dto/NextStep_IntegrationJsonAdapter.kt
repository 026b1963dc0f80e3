/*
 * Reads and writes NextStep.Integration as a JSON object with Moshi, handing each of its three
 * fields to its own adapter. fromJson walks the object's keys into locals and requires name and
 * config, while styles may be absent or null. If styles was present it calls the plain
 * constructor. If not, it finds and caches the constructor that takes a bitmask, so the class's
 * own default for styles applies. toJson writes all three keys in a fixed order.
 */
package com.jalrador.sdk2.inquiry.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StepStyles
import java.lang.reflect.Constructor

public class NextStep_IntegrationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NextStep.Integration>() {
  /**
   * The order here is the index selectName returns, and it must match the when branches in
   * fromJson: 0 is name, 1 is config, 2 is styles, and -1 is any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "config", "styles")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val configAdapter: JsonAdapter<NextStep.Integration.Config> =
      moshi.adapter(NextStep.Integration.Config::class.java, emptySet(), "config")

  private val nullableIntegrationStepStyleAdapter:
      JsonAdapter<StepStyles.IntegrationStepStyle?> =
      moshi.adapter(StepStyles.IntegrationStepStyle::class.java, emptySet(), "styles")

  /**
   * Set on the first fromJson call that needs the default-filling constructor and reused after
   * that; Volatile makes the stored reference visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<NextStep.Integration>? = null

  public override fun fromJson(reader: JsonReader): NextStep.Integration {
    var name: String? = null
    var config: NextStep.Integration.Config? = null
    var styles: StepStyles.IntegrationStepStyle? = null
    // All bits start set, and only bit 2, for styles, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit JSON null for name or config throws at once, whereas styles accepts null.
        0 -> name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> config = this.configAdapter.fromJson(reader) ?: throw Util.unexpectedNull("config",
            "config", reader)
        2 -> {
          styles = this.nullableIntegrationStepStyleAdapter.fromJson(reader)
          // $mask is the local variable that tracks up to 32 properties which have default values.
          // We want to reset the first property with a default value. The result looks like 0b11..101..1,
          // where trailing ones represent the leading properties without defaults.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object with only name and config leaves mask0 at -1, so this test fails and
    // the reflective path below runs with bit 2 still set, letting the class default fill styles.
    if (mask0 == 0xfffffffb.toInt()) {
      return NextStep.Integration(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          config = config ?: throw Util.missingProperty("config", "config", reader),
          styles = styles
      )
    }
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<NextStep.Integration> = this.constructorRef ?:
        NextStep.Integration::class.java.getDeclaredConstructor(String::class.java,
            NextStep.Integration.Config::class.java, StepStyles.IntegrationStepStyle::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The arguments follow the order of the getDeclaredConstructor lookup, with null passed for
    // the marker parameter; a missing name or config still throws first.
    return localConstructor.newInstance(
        name ?: throw Util.missingProperty("name", "name", reader),
        config ?: throw Util.missingProperty("config", "config", reader),
        styles,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NextStep.Integration?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    this.stringAdapter.toJson(writer, value_.name)
    writer.name("config")
    this.configAdapter.toJson(writer, value_.config)
    writer.name("styles")
    // styles is written even when it is null.
    this.nullableIntegrationStepStyleAdapter.toJson(writer, value_.styles)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("NextStep.Integration").append(')') }
}
