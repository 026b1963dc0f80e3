/*
 * Reads and writes a page-limit-exceeded error as a JSON object holding string members title and
 * code and an object member details. The constructor looks up one String adapter and one Details
 * adapter from Moshi, and both serialization directions use them. On reading, members may come in
 * any order and unknown names are skipped. JSON null for a known member fails at once, and a
 * member that never appears fails after the object closes, so the constructed error always has all
 * three values.
 */
package com.jalrador.sdk2.inquiry.network.core;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import java.io.IOException;
import com.squareup.moshi.internal.Util;


import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

public final class GenericFileUploadErrorResponse_DocumentErrorResponse_PageLimitExceededErrorJsonAdapter extends JsonAdapter<GenericFileUploadErrorResponse.DocumentErrorResponse.PageLimitExceededError> {
  @NotNull
  private final JsonReader.Options options;

  @NotNull
  private final JsonAdapter<String> stringAdapter;

  @NotNull
  private final JsonAdapter<GenericFileUploadErrorResponse.DocumentErrorResponse.PageLimitExceededError.Details> detailsAdapter;

  public GenericFileUploadErrorResponse_DocumentErrorResponse_PageLimitExceededErrorJsonAdapter(
      @NotNull Moshi moshi) {
    super();
    // Positions in this list become the case labels in fromJson: title is 0, code is 1 and details
    // is 2.
    this.options = JsonReader.Options.of("title", "code", "details");
    this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "title");
    // Parsing of the nested object is delegated to the adapter Moshi supplies for the Details
    // type, so its rules apply inside the details member.
    this.detailsAdapter = moshi.adapter(GenericFileUploadErrorResponse.DocumentErrorResponse.PageLimitExceededError.Details.class, SetsKt.emptySet(), "details");
  }

  @Override
  public void toJson(@NotNull JsonWriter writer,
      GenericFileUploadErrorResponse.DocumentErrorResponse.PageLimitExceededError value_) throws IOException {
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("title");
    this.stringAdapter.toJson(writer, value_.getTitle());
    writer.name("code");
    this.stringAdapter.toJson(writer, value_.getCode());
    writer.name("details");
    // Members are always written in the order title, code, details, whatever order they had when
    // read.
    this.detailsAdapter.toJson(writer, value_.getDetails());
    writer.endObject();
  }

  @Override
  @NotNull
  public GenericFileUploadErrorResponse.DocumentErrorResponse.PageLimitExceededError fromJson(
      @NotNull JsonReader reader) throws IOException {
    reader.beginObject();
    String title = null;
    String code = null;
    GenericFileUploadErrorResponse.DocumentErrorResponse.PageLimitExceededError.Details details =
        null;
    while (reader.hasNext()) {
      // For example, input with members details, then title, then an extra "hint", then code fills
      // index 2, then 0, skips the unknown one and finally fills 1.
      switch (reader.selectName(this.options)) {
        case 0:
          title = this.stringAdapter.fromJson(reader);
          // A present-but-null title is reported as an unexpected null rather than as a missing
          // property.
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader);
          }
          break;
        case 1:
          code = this.stringAdapter.fromJson(reader);
          if (code == null) {
            throw Util.unexpectedNull("code", "code", reader);
          }
          break;
        case 2:
          details = this.detailsAdapter.fromJson(reader);
          if (details == null) {
            throw Util.unexpectedNull("details", "details", reader);
          }
          break;
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // Reached only after the whole object is consumed, so the error points at the end of the
    // object rather than at a member.
    if (title == null) {
      throw Util.missingProperty("title", "title", reader);
    }
    if (code == null) {
      throw Util.missingProperty("code", "code", reader);
    }
    if (details == null) {
      throw Util.missingProperty("details", "details", reader);
    }
    // The constructor receives values already checked to be non-null.
    return new GenericFileUploadErrorResponse.DocumentErrorResponse.PageLimitExceededError(title,
        code, details);
  }

  @Override
  @NotNull
  public String toString() {
    return "GeneratedJsonAdapter(GenericFileUploadErrorResponse.DocumentErrorResponse.PageLimitExceededError)";
  }
}
