/*
 * Converts a disabled-file-type upload error between JSON and its object form using Moshi, with
 * "title", "code" and "details" all required. Title and code share one String adapter, and details
 * goes through whatever adapter Moshi supplies for the Details class, which reads the whole nested
 * value. fromJson fails at once with unexpectedNull when a known key holds JSON null. After the
 * object closes, it fails with missingProperty when a key never appeared. Unknown keys are
 * skipped, and a repeated key keeps its last value. toJson writes all three keys in a fixed order.
 */
package com.jalrador.sdk2.inquiry.network.core;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.Nullable;

public final class GenericFileUploadErrorResponse_DocumentErrorResponse_DisabledFileTypeErrorJsonAdapter extends JsonAdapter<GenericFileUploadErrorResponse.DocumentErrorResponse.DisabledFileTypeError> {
    /**
     * Indexes 0, 1 and 2 map to the switch cases in fromJson, so this order and those cases must
     * change together.
     */
    private final JsonReader.Options options = JsonReader.Options.of("title", "code", "details");

    /**
     * The String adapter may return null, so the required-field checks are done in fromJson rather
     * than by the adapter.
     */
    private final JsonAdapter<String> stringAdapter;

    private final JsonAdapter<GenericFileUploadErrorResponse.DocumentErrorResponse.DisabledFileTypeError.Details> detailsAdapter;

    public GenericFileUploadErrorResponse_DocumentErrorResponse_DisabledFileTypeErrorJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "title");
        this.detailsAdapter = moshi.adapter(GenericFileUploadErrorResponse.DocumentErrorResponse.DisabledFileTypeError.Details.class, SetsKt.emptySet(), "details");
    }

    public GenericFileUploadErrorResponse.DocumentErrorResponse.DisabledFileTypeError fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        @Nullable String title = null;
        @Nullable String code = null;
        GenericFileUploadErrorResponse.DocumentErrorResponse.DisabledFileTypeError.Details details = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    title = this.stringAdapter.fromJson(reader);
                    // The check sits inside the loop so that a JSON null fails with the reader's
                    // current path, rather than as a missing key later.
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                    continue;
                case 1:
                    code = this.stringAdapter.fromJson(reader);
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader);
                    }
                    continue;
                case 2:
                    // The nested adapter consumes the whole details value, leaving the reader
                    // positioned at the next key.
                    details = this.detailsAdapter.fromJson(reader);
                    if (details == null) {
                        throw Util.unexpectedNull("details", "details", reader);
                    }
                    continue;
            }
        }
        reader.endObject();
        // These checks run only after endObject and catch keys that never appeared:
        // {"title":"a","code":"b"} reaches this point with details null and throws missingProperty
        // for "details".
        if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        }
        if (code == null) {
            throw Util.missingProperty("code", "code", reader);
        }
        if (details == null) {
            throw Util.missingProperty("details", "details", reader);
        }
        return new GenericFileUploadErrorResponse.DocumentErrorResponse.DisabledFileTypeError(title, code, details);
    }

    public void toJson(JsonWriter writer, GenericFileUploadErrorResponse.DocumentErrorResponse.DisabledFileTypeError value_) throws IOException {
        // A null value is rejected here; writing null needs the nullSafe wrapper.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("title");
        this.stringAdapter.toJson(writer, value_.getTitle());
        writer.name("code");
        this.stringAdapter.toJson(writer, value_.getCode());
        writer.name("details");
        // Details are written through the same nested adapter used for reading.
        this.detailsAdapter.toJson(writer, value_.getDetails());
        writer.endObject();
    }

    public String toString() {
        // The builder is given an initial capacity of 96 characters and holds the fixed label that
        // identifies this adapter in debug output.
        StringBuilder builder = new StringBuilder(96);
        builder.append("GeneratedJsonAdapter(GenericFileUploadErrorResponse.DocumentErrorResponse.DisabledFileTypeError)");
        return builder.toString();
    }
}
