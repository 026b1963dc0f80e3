/*
 * Moshi adapter that reads and writes a DocumentStepImageLocalStyleContainer as a JSON object with
 * a single handled key, "base". Reading walks the object, hands the "base" value to a delegate
 * LocalImageComponentStyle adapter and drops every other key; writing emits just that key from
 * getBase(). The options table and the delegate are built once in the constructor and used by both
 * directions.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import java.io.IOException;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

public final class StepStyles_DocumentStepImageLocalStyleContainerJsonAdapter extends JsonAdapter<StepStyles.DocumentStepImageLocalStyleContainer> {
    @NotNull
    private final JsonAdapter<LocalImageComponentStyle> nullableLocalImageComponentStyleAdapter;
    @NotNull
    private final JsonReader.Options options;

    public StepStyles_DocumentStepImageLocalStyleContainerJsonAdapter(@NotNull Moshi moshi) {
        JsonAdapter<LocalImageComponentStyle> adapter = moshi.adapter(LocalImageComponentStyle.class, SetsKt.emptySet(), "base");
        this.nullableLocalImageComponentStyleAdapter = adapter;
        JsonReader.Options of = JsonReader.Options.of("base");
        this.options = of;
    }

    @Override
    @NotNull
    public String toString() {
        return "GeneratedJsonAdapter(StepStyles.DocumentStepImageLocalStyleContainer)";
    }

    @Override // com.squareup.moshi.JsonAdapter
    @NotNull
    public StepStyles.DocumentStepImageLocalStyleContainer fromJson(@NotNull JsonReader reader) throws IOException {
        StepStyles.DocumentStepImageLocalStyleContainer value;
        reader.beginObject();
        LocalImageComponentStyle localImageComponentStyle = null;
        while (reader.hasNext()) {
            // selectName gives the key's index in options, so 0 is "base" and -1 is any other key.
            // The other key is skipped along with its value. Adding a key to options means adding
            // a matching index branch here.
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                localImageComponentStyle = this.nullableLocalImageComponentStyleAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // A missing "base" key leaves the style null, so the container is built with null instead
        // of failing. A repeated key keeps the last value read.
        value = new StepStyles.DocumentStepImageLocalStyleContainer(localImageComponentStyle);
        return value;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(@NotNull JsonWriter writer, StepStyles.DocumentStepImageLocalStyleContainer value_) throws IOException {
        if (value_ != null) {
            writer.beginObject();
            writer.name("base");
            this.nullableLocalImageComponentStyleAdapter.toJson(writer, value_.getBase());
            writer.endObject();
            return;
        }
        // A null container is rejected here; the message points callers who must write null to
        // nullSafe().
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
