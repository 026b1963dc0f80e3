/*
 * Converts a rate-limit error between JSON and its object form using Moshi. The "title" and
 * "details" keys are both read and written as nullable strings through one shared String adapter.
 * fromJson walks the object once, skips unknown keys and builds the error even when either key is
 * absent. toJson always writes both keys in a fixed order.
 */
package com.jalrador.sdk2.inquiry.network.core;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.Nullable;

public final class ErrorResponse_Error_RateLimitExceededErrorJsonAdapter extends JsonAdapter<ErrorResponse.Error.RateLimitExceededError> {
    /**
     * Option indexes 0 and 1 must match the switch cases in fromJson, so reordering these names
     * would put each value into the wrong field.
     */
    private final JsonReader.Options options = JsonReader.Options.of("title", "details");

    private final JsonAdapter<String> nullableStringAdapter;

    public ErrorResponse_Error_RateLimitExceededErrorJsonAdapter(Moshi moshi) {
        // One adapter serves both fields because both are nullable strings; "title" is only the
        // field name passed to Moshi for its lookup.
        this.nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "title");
    }

    public ErrorResponse.Error.RateLimitExceededError fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        @Nullable String title = null;
        @Nullable String details = null;
        while (reader.hasNext()) {
            // selectName gives -1 for any key outside the options; a repeated key overwrites the
            // earlier value.
            switch (reader.selectName(this.options)) {
                case -1:
                    // Both the name and its value are skipped so that extra keys do not stop
                    // parsing.
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    title = this.nullableStringAdapter.fromJson(reader);
                    continue;
                case 1:
                    details = this.nullableStringAdapter.fromJson(reader);
                    continue;
            }
        }
        reader.endObject();
        // An absent or null key leaves its field null, so {"title":"x"} yields details null.
        return new ErrorResponse.Error.RateLimitExceededError(title, details);
    }

    public void toJson(JsonWriter writer, ErrorResponse.Error.RateLimitExceededError value_) throws IOException {
        // A null value is rejected here; writing null needs the nullSafe wrapper.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("title");
        this.nullableStringAdapter.toJson(writer, value_.getTitle());
        writer.name("details");
        this.nullableStringAdapter.toJson(writer, value_.getDetails());
        writer.endObject();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder(64);
        builder.append("GeneratedJsonAdapter(ErrorResponse.Error.RateLimitExceededError)");
        return builder.toString();
    }
}
