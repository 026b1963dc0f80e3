/*
 * Converts a TransitionBackRequest to and from a JSON object with one key, "meta", and hands the
 * nested object to the adapter Moshi supplies for Meta. Reading ignores unknown keys and fails
 * when meta is absent or null. Writing requires a non-null request.
 */
package com.jalrador.sdk2.inquiry.internal.network;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.util.Collections;
import java.util.Objects;

public final class TransitionBackRequestJsonAdapter extends JsonAdapter<TransitionBackRequest> {
    private final JsonAdapter<TransitionBackRequest.Meta> metaAdapter;
    /**
     * selectName returns 0 for "meta" and -1 for any other name.
     */
    private final JsonReader.Options options = JsonReader.Options.of("meta");

    public TransitionBackRequestJsonAdapter(Moshi moshi) {
        this.metaAdapter = moshi.adapter(TransitionBackRequest.Meta.class, Collections.emptySet(), "meta");
    }

    @Override // com.squareup.moshi.JsonAdapter
    @org.jetbrains.annotations.Nullable
    public TransitionBackRequest fromJson(@org.jetbrains.annotations.NotNull JsonReader reader) throws IOException {
        TransitionBackRequest.Meta meta = null;
        reader.beginObject();
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                // Both the name and its value must be skipped to move past an unknown pair, e.g.
                // {"x":1,"meta":{...}} still parses.
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                // If "meta" appears twice, the later value replaces the earlier one.
                meta = this.metaAdapter.fromJson(reader);
                if (meta == null) {
                    // An explicit "meta": null is rejected here rather than treated as missing.
                    throw Util.unexpectedNull("meta", "meta", reader);
                }
            }
        }
        reader.endObject();
        if (meta != null) {
            return new TransitionBackRequest(meta);
        }
        // Reached only when the key never appeared, e.g. for {}.
        throw Util.missingProperty("meta", "meta", reader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(@org.jetbrains.annotations.NotNull JsonWriter writer, @org.jetbrains.annotations.Nullable TransitionBackRequest value_) throws IOException {
        // A null request throws NullPointerException; wrapping the adapter with nullSafe() lets
        // null be written as JSON null.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("meta");
        this.metaAdapter.toJson(writer, value_.getMeta());
        writer.endObject();
    }

    @org.jetbrains.annotations.NotNull
    public String toString() {
        return "GeneratedJsonAdapter(TransitionBackRequest)";
    }
}
