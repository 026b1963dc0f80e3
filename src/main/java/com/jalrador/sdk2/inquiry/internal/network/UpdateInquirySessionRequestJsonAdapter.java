/*
 * Converts an UpdateInquirySessionRequest to and from a JSON object with the single key "data",
 * delegating its value to the adapter Moshi supplies for the nested Data class. Reading skips
 * unknown keys and requires "data" to be present and non-null. The Kotlin property is data_, read
 * through getData_, while the JSON name stays "data".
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

public final class UpdateInquirySessionRequestJsonAdapter extends JsonAdapter<UpdateInquirySessionRequest> {
    private final JsonAdapter<UpdateInquirySessionRequest.Data> dataAdapter;
    /**
     * Index 0 stands for "data"; selectName returns -1 for any other name.
     */
    private final JsonReader.Options options = JsonReader.Options.of("data");

    public UpdateInquirySessionRequestJsonAdapter(Moshi moshi) {
        this.dataAdapter = moshi.adapter(UpdateInquirySessionRequest.Data.class, Collections.emptySet(), "data");
    }

    @Override // com.squareup.moshi.JsonAdapter
    @org.jetbrains.annotations.Nullable
    public UpdateInquirySessionRequest fromJson(@org.jetbrains.annotations.NotNull JsonReader reader) throws IOException {
        UpdateInquirySessionRequest.Data data = null;
        reader.beginObject();
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                // Skipping the name and then its value steps over the whole unknown pair.
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                // A repeated "data" key leaves the last parsed value.
                data = this.dataAdapter.fromJson(reader);
                if (data == null) {
                    // Error messages name both the property (data_) and the JSON key (data); an
                    // explicit null fails here.
                    throw Util.unexpectedNull("data_", "data", reader);
                }
            }
        }
        reader.endObject();
        if (data != null) {
            return new UpdateInquirySessionRequest(data);
        }
        // Reached when "data" never appeared, e.g. for {"other":1}.
        throw Util.missingProperty("data_", "data", reader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(@org.jetbrains.annotations.NotNull JsonWriter writer, @org.jetbrains.annotations.Nullable UpdateInquirySessionRequest value_) throws IOException {
        // A null request throws NullPointerException; nullSafe() is needed to write JSON null.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("data");
        this.dataAdapter.toJson(writer, value_.getData_());
        writer.endObject();
    }

    @org.jetbrains.annotations.NotNull
    public String toString() {
        return "GeneratedJsonAdapter(UpdateInquirySessionRequest)";
    }
}
