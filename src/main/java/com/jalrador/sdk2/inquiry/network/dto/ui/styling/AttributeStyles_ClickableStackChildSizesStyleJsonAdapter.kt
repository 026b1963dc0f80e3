/*
 * Serializes a ClickableStackChildSizesStyle as a JSON object with one "base" key holding a
 * ChildSizes value. The ChildSizes adapter is resolved from Moshi once and reused by both
 * directions. Reading ignores unknown keys, and writing emits only "base".
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.AttributeStyles.ClickableStackChildSizesStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.ChildSizes

public class AttributeStyles_ClickableStackChildSizesStyleJsonAdapter(moshi: Moshi) :
        JsonAdapter<ClickableStackChildSizesStyle>() {
    /**
     * "base" is the only recognized key, at index 0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("base")

    private val nullableChildSizesAdapter: JsonAdapter<ChildSizes?> = moshi.adapter<com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.ChildSizes?>(com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements.ChildSizes::class.java, kotlin.collections.emptySet(),  "base")

    public override fun fromJson(reader: JsonReader): ClickableStackChildSizesStyle {
        var _reader: JsonReader = reader
        var base: ChildSizes? = null
        reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    // An unrecognized key is left unread by selectName, so it and its value are
                    // skipped in turn; this keeps the loop from stalling.
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> {
                    // Duplicates resolve to the last occurrence; a missing "base" yields null.
                    base = nullableChildSizesAdapter.fromJson(_reader)
                }
            }
        }
        _reader.endObject()
        return ClickableStackChildSizesStyle(base = base)
    }

    public override fun toJson(writer: JsonWriter, value_: ClickableStackChildSizesStyle?): Unit {
        // A null style is refused with an exception; wrapping with nullSafe() is how nulls get
        // written as JSON null.
        if (value_ == null) {throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")}
        var _writer: JsonWriter = writer
        _writer.beginObject()
        _writer.name("base")
        nullableChildSizesAdapter.toJson(_writer, value_.base)
        _writer.endObject()
    }

    /**
     * 67 is the length of the appended text: 21 + 16 + 29 + 1.
     */
    public override fun toString(): String = buildString(67) {
        append("GeneratedJsonAdapter(AttributeStyles.ClickableStackChildSizesStyle)")
    }
}
