/*
 * Converts a malformed-file document error to and from a JSON object with string members title and
 * code and an object member details. Reading fills three locals as names match the options list,
 * skips any other member, and then requires that each of the three was present and non-null before
 * building the error. Writing emits the same three names in one fixed order. The shared string
 * adapter and the adapter for the nested Details type come from the Moshi instance given to the
 * constructor.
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

public final class GenericFileUploadErrorResponse_DocumentErrorResponse_MalformedFileErrorJsonAdapter
        extends JsonAdapter<GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedFileError> {
    @NotNull
    private final JsonReader.Options options = JsonReader.Options.of("title", "code", "details");

    @NotNull
    private final JsonAdapter<String> stringAdapter;

    @NotNull
    private final JsonAdapter<GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedFileError.Details> detailsAdapter;

    public GenericFileUploadErrorResponse_DocumentErrorResponse_MalformedFileErrorJsonAdapter(@NotNull Moshi moshi) {
        stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "title");
        // Details is read and written by whatever adapter Moshi holds for that nested type, so its
        // shape is defined there, not here.
        detailsAdapter = moshi.adapter(GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedFileError.Details.class,
                SetsKt.emptySet(), "details");
    }

    @NotNull
    @Override
    public GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedFileError fromJson(@NotNull JsonReader reader) throws IOException {
        // All three locals start as null and stay null unless their name is read.
        String title = null;
        String code = null;
        GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedFileError.Details details = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0:
                    title = stringAdapter.fromJson(reader);
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                    break;
                case 1:
                    // A "code": null member fails here with unexpectedNull, while a code member
                    // that is absent fails after endObject with missingProperty.
                    code = stringAdapter.fromJson(reader);
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader);
                    }
                    break;
                case 2:
                    // A null result from the nested adapter counts as an explicit null and ends
                    // the read.
                    details = detailsAdapter.fromJson(reader);
                    if (details == null) {
                        throw Util.unexpectedNull("details", "details", reader);
                    }
                    break;
                case -1:
                    // skipName and then skipValue drop both halves of an unmatched member and keep
                    // the reader aligned on the next name.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // For example, {"title": "t", "code": "c"} passes the loop but stops here at the details
        // check with missingProperty.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        }
        if (code == null) {
            throw Util.missingProperty("code", "code", reader);
        }
        if (details == null) {
            throw Util.missingProperty("details", "details", reader);
        }
        return new GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedFileError(title, code, details);
    }

    @Override
    public void toJson(@NotNull JsonWriter writer,
                       GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedFileError value_) throws IOException {

        // A null value has no JSON form here; nullSafe() is needed for that.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("title");
        // Each getter's value is handed straight to the matching adapter.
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
        return "GeneratedJsonAdapter(GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedFileError)";
    }
}
