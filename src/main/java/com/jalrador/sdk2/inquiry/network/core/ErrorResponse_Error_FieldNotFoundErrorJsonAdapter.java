/*
 * Moshi adapter that reads and writes a FieldNotFoundError as a JSON object with two optional
 * string members, title and details. Reading matches each name against a prebuilt options table,
 * fills local variables, then builds the error once the object closes; writing emits both names in
 * a fixed order.
 */
package com.jalrador.sdk2.inquiry.network.core;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;


import java.io.IOException;

import kotlin.collections.SetsKt;

public final class ErrorResponse_Error_FieldNotFoundErrorJsonAdapter extends JsonAdapter<ErrorResponse.Error.FieldNotFoundError> {
  /**
   * Index order matters: selectName returns 0 for title and 1 for details, which the switch in
   * fromJson relies on.
   */
  private final JsonReader.Options options = JsonReader.Options.of("title", "details");

  private final JsonAdapter<String> nullableStringAdapter;

  public ErrorResponse_Error_FieldNotFoundErrorJsonAdapter(Moshi moshi) {
    // A single nullable String adapter is shared by both members.
    this.nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "title");
  }

  @Override public String toString() {
    return "GeneratedJsonAdapter(ErrorResponse.Error.FieldNotFoundError)";
  }

  @Override public ErrorResponse.Error.FieldNotFoundError fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String title = null;
    String details = null;
    // Missing members stay null, and a repeated name overwrites the earlier value, so two title
    // entries keep the second one.
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          title = nullableStringAdapter.fromJson(reader);
          break;
        case 1:
          details = nullableStringAdapter.fromJson(reader);
          break;
        case -1:
          // Unknown name, skip it.
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new ErrorResponse.Error.FieldNotFoundError(
        title,
        details);
  }

  @Override public void toJson(JsonWriter writer, ErrorResponse.Error.FieldNotFoundError value) throws IOException {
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
