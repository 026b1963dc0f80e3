/*
 * Reads and writes an InconsistentTransitionError as a JSON object holding the string keys title
 * and details. The key options and a single String adapter are prepared once in the constructor.
 * The read loop dispatches on each key's index in those options and ignores unknown keys. The
 * write path emits both keys in a fixed order.
 */
package com.jalrador.sdk2.inquiry.network;

import com.jalrador.sdk2.inquiry.network.core.ErrorResponse;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

public final class ErrorResponse_Error_InconsistentTransitionErrorJsonAdapter extends JsonAdapter<ErrorResponse.Error.InconsistentTransitionError> {
    @NotNull
    private final JsonAdapter<String> nullableStringAdapter;
    @NotNull
    private final JsonReader.Options options;

    /**
     * Index 0 maps to title and index 1 to details; reordering these names would swap the fields
     * in fromJson. The String adapter is requested without annotations and reused for both values.
     */
    public ErrorResponse_Error_InconsistentTransitionErrorJsonAdapter(@NotNull Moshi moshi) {
        JsonReader.Options options = JsonReader.Options.of("title", "details");
        this.options = options;
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "title");
        this.nullableStringAdapter = adapter;
    }

    /**
     * A missing key keeps its local variable at null. If a key repeats, the later value overwrites
     * the earlier one, so {"title":"a","title":"b"} produces title "b".
     */
    @Override // com.squareup.moshi.JsonAdapter
    @NotNull
    public ErrorResponse.Error.InconsistentTransitionError fromJson(@NotNull JsonReader reader) throws IOException {
        reader.beginObject();
        String title = null;
        String details = null;
        while (reader.hasNext()) {
            int iSelectName = reader.selectName(this.options);
            // Unrecognised names return -1, and skipValue drops the entire value, including arrays
            // or objects, before the next key is read.
            if (iSelectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (iSelectName == 0) {
                title = this.nullableStringAdapter.fromJson(reader);
            } else if (iSelectName == 1) {
                details = this.nullableStringAdapter.fromJson(reader);
            }
        }
        // endObject must follow the loop; it checks that the object really ended and moves the
        // reader past it.
        reader.endObject();
        return new ErrorResponse.Error.InconsistentTransitionError(title, details);
    }

    /**
     * Throws on a null value rather than writing anything; nullSafe() is the route for nullable
     * output. Both names are always emitted, title first, with each getter's value passed to the
     * String adapter.
     */
    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(@NotNull JsonWriter writer, ErrorResponse.Error.InconsistentTransitionError value_) throws IOException {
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

    /**
     * Returns a fixed label naming the target type, to help identify this adapter when it is
     * printed.
     */
    @Override
    @NotNull
    public String toString() {
        return "GeneratedJsonAdapter(ErrorResponse.Error.InconsistentTransitionError)";
    }
}
