/*
 * Converts a file-limit-exceeded Details value to and from JSON, with no fields carried in either
 * direction. Reading consumes one JSON object and drops every member in it. Writing emits an empty
 * object.
 */
package com.jalrador.sdk2.inquiry.network.core;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class GenericFileUploadErrorResponse_DocumentErrorResponse_FileLimitExceededError_DetailsJsonAdapter
        extends JsonAdapter<GenericFileUploadErrorResponse.DocumentErrorResponse.FileLimitExceededError.Details> {
    @NotNull
    private final JsonReader.Options options = JsonReader.Options.of();

    public GenericFileUploadErrorResponse_DocumentErrorResponse_FileLimitExceededError_DetailsJsonAdapter(@NotNull Moshi moshi) {
    }

    @NotNull
    @Override
    public GenericFileUploadErrorResponse.DocumentErrorResponse.FileLimitExceededError.Details fromJson(@NotNull JsonReader reader) throws IOException {
        // beginObject fails when the next token is not an object, so a JSON null or an array here
        // raises an error rather than yielding a Details.
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    // Details has no properties, so every name is skipped.
                    reader.skipName();
                    // skipValue discards the value whatever its type, nested objects included, so
                    // input such as {"a": 1, "b": {"c": 2}} still reads as a Details.
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // The instance is built only after endObject, and nothing from the input reaches it.
        return new GenericFileUploadErrorResponse.DocumentErrorResponse.FileLimitExceededError.Details();
    }

    @Override
    public void toJson(@NotNull JsonWriter writer,
                       GenericFileUploadErrorResponse.DocumentErrorResponse.FileLimitExceededError.Details value_) throws IOException {

        // Null values are rejected here; callers that need JSON null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Every non-null value is written as {}.
        writer.beginObject();
        writer.endObject();
    }

    @NotNull
    @Override
    public String toString() {
        return "GeneratedJsonAdapter(GenericFileUploadErrorResponse.DocumentErrorResponse.FileLimitExceededError.Details)";
    }
}
