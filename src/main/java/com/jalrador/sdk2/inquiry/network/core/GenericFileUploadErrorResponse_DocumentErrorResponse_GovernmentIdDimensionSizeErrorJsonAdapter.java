/*
 * Reads and writes a government-ID dimension size error as a JSON object holding the strings title
 * and code and a nested details object. fromJson walks the members once and picks a branch by the
 * index selectName returns. It keeps each value in a local and, once the object closes, checks
 * that all three were present before calling the constructor. The string members share one
 * adapter, details goes through the adapter Moshi resolves for its nested type, and toJson writes
 * the three members back in a fixed order.
 */
package com.jalrador.sdk2.inquiry.network.core;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

public final class GenericFileUploadErrorResponse_DocumentErrorResponse_GovernmentIdDimensionSizeErrorJsonAdapter
        extends JsonAdapter<GenericFileUploadErrorResponse.DocumentErrorResponse.GovernmentIdDimensionSizeError> {
    @NotNull
    private final JsonReader.Options options = JsonReader.Options.of("title", "code", "details");

    @NotNull
    private final JsonAdapter<String> stringAdapter;

    @NotNull
    private final JsonAdapter<GenericFileUploadErrorResponse.DocumentErrorResponse.GovernmentIdDimensionSizeError.Details> detailsAdapter;

    public GenericFileUploadErrorResponse_DocumentErrorResponse_GovernmentIdDimensionSizeErrorJsonAdapter(@NotNull Moshi moshi) {
        // One String adapter serves both title and code.
        stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "title");
        // The nested adapter is looked up once, here, and reused by every later read and write.
        detailsAdapter = moshi.adapter(GenericFileUploadErrorResponse.DocumentErrorResponse.GovernmentIdDimensionSizeError.Details.class,
                SetsKt.emptySet(), "details");
    }

    @NotNull
    @Override
    public GenericFileUploadErrorResponse.DocumentErrorResponse.GovernmentIdDimensionSizeError fromJson(@NotNull JsonReader reader) throws IOException {
        // Null in these locals means the member has not been seen yet; the checks after the loop
        // depend on that.
        String title = null;
        String code = null;
        GenericFileUploadErrorResponse.DocumentErrorResponse.GovernmentIdDimensionSizeError.Details details = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0:
                    // An explicit JSON null is reported at once through unexpectedNull, which is
                    // kept apart from a member that never appears. If a key repeats, the later
                    // value overwrites the earlier one.
                    title = stringAdapter.fromJson(reader);
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                    break;
                case 1:
                    code = stringAdapter.fromJson(reader);
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader);
                    }
                    break;
                case 2:
                    details = detailsAdapter.fromJson(reader);
                    if (details == null) {
                        throw Util.unexpectedNull("details", "details", reader);
                    }
                    break;
                case -1:
                    // An unknown member is skipped whole, so extra server fields do not break
                    // reading.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // The checks run in the order title, code, details. For example, {"details": {}} fails on
        // title first, even though code is missing too.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        }
        if (code == null) {
            throw Util.missingProperty("code", "code", reader);
        }
        if (details == null) {
            throw Util.missingProperty("details", "details", reader);
        }
        // The constructor is reached only when all three values are non-null.
        return new GenericFileUploadErrorResponse.DocumentErrorResponse.GovernmentIdDimensionSizeError(title, code, details);
    }

    @Override
    public void toJson(@NotNull JsonWriter writer,
                       GenericFileUploadErrorResponse.DocumentErrorResponse.GovernmentIdDimensionSizeError value_) throws IOException {

        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // The members are always written in the order title, code, details, whatever their order
        // in the input.
        writer.beginObject();
        writer.name("title");
        stringAdapter.toJson(writer, value_.getTitle());
        writer.name("code");
        stringAdapter.toJson(writer, value_.getCode());
        writer.name("details");
        detailsAdapter.toJson(writer, value_.getDetails());
        writer.endObject();
    }

    @NotNull
    @Override
    public String toString() {
        return "GeneratedJsonAdapter(GenericFileUploadErrorResponse.DocumentErrorResponse.GovernmentIdDimensionSizeError)";
    }
}
