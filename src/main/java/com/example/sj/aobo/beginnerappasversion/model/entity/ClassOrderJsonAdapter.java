/*
 * Converts ClassOrder to and from a JSON object whose keys are ID, ROOMID, TEACHDATE, REMAINCOUNT,
 * KEJIANID, YWLX and STARTTIME, using value adapters obtained once from Moshi. fromJson collects
 * each key into a nullable local. It rejects an explicit JSON null right away with
 * Util.unexpectedNull. After the object closes, it rejects any key that never appeared with
 * Util.missingProperty. Only then does it call the ClassOrder constructor. toJson writes all seven
 * keys in a fixed order.
 */
package com.example.sj.aobo.beginnerappasversion.model.entity;

import kotlin.collections.SetsKt;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;

import com.squareup.moshi.JsonDataException;

public final class ClassOrderJsonAdapter extends JsonAdapter<ClassOrder> {
  /**
   * selectName returns the position of a name in this list, 0 to 6, and the switch cases in
   * fromJson depend on that order; reordering the names without also changing the cases would put
   * values in the wrong fields.
   */
  private final JsonReader.Options options;

  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<Date> dateAdapter;

  private final JsonAdapter<Integer> intAdapter;

  public ClassOrderJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of("ID", "ROOMID", "TEACHDATE", "REMAINCOUNT", "KEJIANID", "YWLX", "STARTTIME");

    // One String adapter serves all five string fields.
    this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "ID");

    this.dateAdapter = moshi.adapter(Date.class, SetsKt.emptySet(), "TEACHDATE");

    // Integer.TYPE asks Moshi for the primitive int adapter; its result is still boxed as Integer,
    // which lets a null mark an absent value.
    this.intAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "REMAINCOUNT");
  }

  @Override
  public ClassOrder fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String iDValue_;
    Integer remainCountValue_;
    String kejianIdValue_;
    String ywlxValue_;
    String startTimeValue_;
    Date teachDate_;
    String roomId_;

    // Every local starts as null so that null means the key has not been seen yet; remainCount is
    // boxed for the same reason.
    iDValue_ = null;
    roomId_ = null;
    teachDate_ = null;
    remainCountValue_ = null;
    kejianIdValue_ = null;
    ywlxValue_ = null;
    startTimeValue_ = null;
    JsonDataException throwable;
    // If a key repeats, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        // Names not in options are skipped together with their values, so extra JSON keys are
        // ignored rather than rejected.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          // An explicit null is rejected here, at the reader's current path, instead of surfacing
          // later as a missing property.
          iDValue_ = this.stringAdapter.fromJson(reader);
          if (iDValue_ == null) {
            throwable = Util.unexpectedNull("ID", "ID", reader);
            throw throwable;
          }
          break;
        case 1:
          roomId_ = this.stringAdapter.fromJson(reader);
          if (roomId_ == null) {
            throwable = Util.unexpectedNull("ROOMID", "ROOMID", reader);
            throw throwable;
          }
          break;
        case 2:
          teachDate_ = this.dateAdapter.fromJson(reader);
          if (teachDate_ == null) {
            throwable = Util.unexpectedNull("TEACHDATE", "TEACHDATE", reader);
            throw throwable;
          }
          break;
        case 3:
          remainCountValue_ = this.intAdapter.fromJson(reader);
          if (remainCountValue_ == null) {
            throwable = Util.unexpectedNull("REMAINCOUNT", "REMAINCOUNT", reader);
            throw throwable;
          }
          break;
        case 4:
          kejianIdValue_ = this.stringAdapter.fromJson(reader);
          if (kejianIdValue_ == null) {
            throwable = Util.unexpectedNull("KEJIANID", "KEJIANID", reader);
            throw throwable;
          }
          break;
        case 5:
          ywlxValue_ = this.stringAdapter.fromJson(reader);
          if (ywlxValue_ == null) {
            throwable = Util.unexpectedNull("YWLX", "YWLX", reader);
            throw throwable;
          }
          break;
        case 6:
          startTimeValue_ = this.stringAdapter.fromJson(reader);
          if (startTimeValue_ == null) {
            throwable = Util.unexpectedNull("STARTTIME", "STARTTIME", reader);
            throw throwable;
          }
          break;
      }
    }
    reader.endObject();
    // Any local still null at this point was never present in the object. The checks run in
    // constructor order, so if both ID and YWLX are absent, the error names ID.
    if (iDValue_ == null) {
      throwable = Util.missingProperty("ID", "ID", reader);
      throw throwable;
    }
    if (roomId_ == null) {
      throwable = Util.missingProperty("ROOMID", "ROOMID", reader);
      throw throwable;
    }
    if (teachDate_ == null) {
      throwable = Util.missingProperty("TEACHDATE", "TEACHDATE", reader);
      throw throwable;
    }
    if (remainCountValue_ == null) {
      throwable = Util.missingProperty("REMAINCOUNT", "REMAINCOUNT", reader);
      throw throwable;
    }
    // Unboxing is done only after the null check above, so it cannot throw.
    int remainCountValue_2 = remainCountValue_.intValue();

    if (kejianIdValue_ == null) {
      throwable = Util.missingProperty("KEJIANID", "KEJIANID", reader);
      throw throwable;
    }
    if (ywlxValue_ == null) {
      throwable = Util.missingProperty("YWLX", "YWLX", reader);
      throw throwable;
    }
    if (startTimeValue_ == null) {
      throwable = Util.missingProperty("STARTTIME", "STARTTIME", reader);
      throw throwable;
    }
    return new ClassOrder(iDValue_, roomId_, teachDate_, remainCountValue_2, kejianIdValue_,
            ywlxValue_, startTimeValue_);
  }

  @Override
  public void toJson(JsonWriter writer, ClassOrder value_) throws IOException {
    // A null object is refused outright, as the message says, rather than being written as JSON
    // null.
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    // Keys are written in the same order as the options list, using the same shared adapters as
    // fromJson.
    writer.beginObject();
    writer.name("ID");
    this.stringAdapter.toJson(writer, value_.getId());
    writer.name("ROOMID");
    this.stringAdapter.toJson(writer, value_.getRoomId());
    writer.name("TEACHDATE");
    this.dateAdapter.toJson(writer, value_.getTeachDate());
    writer.name("REMAINCOUNT");
    this.intAdapter.toJson(writer, Integer.valueOf(value_.getRemainCount()));
    writer.name("KEJIANID");
    this.stringAdapter.toJson(writer, value_.getKejianId());
    writer.name("YWLX");
    this.stringAdapter.toJson(writer, value_.getYwlx());
    writer.name("STARTTIME");
    this.stringAdapter.toJson(writer, value_.getStartTime());
    writer.endObject();
  }

  public String toString() {
    // 32 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 10 for
    // "ClassOrder" and 1 for the closing parenthesis.
    StringBuilder stringBuilder = new StringBuilder(32);
    stringBuilder.append("GeneratedJsonAdapter(").append("ClassOrder").append(')');
    return stringBuilder.toString();
  }
}
