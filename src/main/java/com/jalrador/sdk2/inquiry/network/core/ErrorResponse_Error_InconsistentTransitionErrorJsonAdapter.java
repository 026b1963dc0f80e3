/*
 * Converts an InconsistentTransitionError to and from a JSON object holding two nullable strings,
 * title and details. fromJson walks the object's members, dispatching on the index from the
 * options table and skipping unknown names; toJson refuses a null value, then writes title before
 * details.
 */
package com.jalrador.sdk2.inquiry.network.core;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;


import java.io.IOException;

import kotlin.collections.SetsKt;

public final class ErrorResponse_Error_InconsistentTransitionErrorJsonAdapter extends JsonAdapter<ErrorResponse.Error.InconsistentTransitionError> {
  /**
   * Positions here fix the switch cases: title maps to 0 and details to 1, so reordering these
   * names breaks decoding.
   */
  private final JsonReader.Options options = JsonReader.Options.of("title", "details");

  private final JsonAdapter<String> nullableStringAdapter;

  public ErrorResponse_Error_InconsistentTransitionErrorJsonAdapter(Moshi moshi) {
    this.nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "title");
  }

  @Override public String toString() {
    return "GeneratedJsonAdapter(ErrorResponse.Error.InconsistentTransitionError)";
  }

  @Override public ErrorResponse.Error.InconsistentTransitionError fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String title = null;
    String details = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          title = nullableStringAdapter.fromJson(reader);
          break;
        case 1:
          details = nullableStringAdapter.fromJson(reader);
          break;
        // -1 means the name is not in the options; both the name and its value must be skipped to
        // keep the reader aligned on the next member.
        case -1:
          // Unknown name, skip it.
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // Both fields may be null; for example, input {} yields an error with a null title and null
    // details.
    return new ErrorResponse.Error.InconsistentTransitionError(
        title,
        details);
  }

  @Override public void toJson(JsonWriter writer,
      ErrorResponse.Error.InconsistentTransitionError value) throws IOException {
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("title");
    nullableStringAdapter.toJson(writer, value.getTitle());
    writer.name("details");
    nullableStringAdapter.toJson(writer, value.getDetails());
    writer.endObject();
  }
}
