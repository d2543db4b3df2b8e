/*
 * Converts Course to and from a JSON object with eleven required keys: ten string values and one
 * int under xssx. fromJson stores each key in a nullable local. It rejects an explicit null at
 * once and rejects any key absent at the end of the object. It then passes the eleven values to
 * the Course constructor in the order of the options list. toJson writes the same eleven keys in
 * that order from the Course getters.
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

public final class CourseJsonAdapter extends JsonAdapter<Course> {
  /**
   * Case numbers 0 to 10 in fromJson are positions in this list; adding or reordering names
   * requires the same change to the switch.
   */
  private final JsonReader.Options options;

  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<Integer> intAdapter;

  public CourseJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of("datakey", "dataname", "datatype", "datatype2", "datatype3",
            "datavalue", "id", "parantcode", "remark", "state", "xssx");

    // A single String adapter is shared by all ten string keys.
    this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "datakey");

    // The primitive int adapter is used for xssx; its boxed result can be null only when the JSON
    // value is null, and that case is rejected below.
    this.intAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "xssx");
  }

  @Override
  public Course fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String datakeyValue_;
    Integer xssxValue_;
    String datanameValue_;
    String datatypeValue_;
    String datatype2Value_;
    String datatype3Value_;
    String datavalueValue_;
    String idValue_;
    String parantcodeValue_;
    String remarkValue_;
    String stateValue_;

    // null marks a key not yet seen; xssx is boxed as Integer so it can carry that mark too.
    datakeyValue_ = null;
    datanameValue_ = null;
    datatypeValue_ = null;
    datatype2Value_ = null;
    datatype3Value_ = null;
    datavalueValue_ = null;
    idValue_ = null;
    parantcodeValue_ = null;
    remarkValue_ = null;
    stateValue_ = null;
    xssxValue_ = null;
    JsonDataException throwable;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        // Unrecognised keys and their values are skipped, so extra fields from the server do not
        // fail parsing.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          // Every case follows the same pattern: read with the matching adapter, then throw at the
          // current path if the JSON value was null; a repeated key overwrites the earlier value.
          datakeyValue_ = this.stringAdapter.fromJson(reader);
          if (datakeyValue_ == null) {
            throwable = Util.unexpectedNull("datakey", "datakey", reader);
            throw throwable;
          }
          break;
        case 1:
          datanameValue_ = this.stringAdapter.fromJson(reader);
          if (datanameValue_ == null) {
            throwable = Util.unexpectedNull("dataname", "dataname", reader);
            throw throwable;
          }
          break;
        case 2:
          datatypeValue_ = this.stringAdapter.fromJson(reader);
          if (datatypeValue_ == null) {
            throwable = Util.unexpectedNull("datatype", "datatype", reader);
            throw throwable;
          }
          break;
        case 3:
          datatype2Value_ = this.stringAdapter.fromJson(reader);
          if (datatype2Value_ == null) {
            throwable = Util.unexpectedNull("datatype2", "datatype2", reader);
            throw throwable;
          }
          break;
        case 4:
          datatype3Value_ = this.stringAdapter.fromJson(reader);
          if (datatype3Value_ == null) {
            throwable = Util.unexpectedNull("datatype3", "datatype3", reader);
            throw throwable;
          }
          break;
        case 5:
          datavalueValue_ = this.stringAdapter.fromJson(reader);
          if (datavalueValue_ == null) {
            throwable = Util.unexpectedNull("datavalue", "datavalue", reader);
            throw throwable;
          }
          break;
        case 6:
          idValue_ = this.stringAdapter.fromJson(reader);
          if (idValue_ == null) {
            throwable = Util.unexpectedNull("id", "id", reader);
            throw throwable;
          }
          break;
        case 7:
          parantcodeValue_ = this.stringAdapter.fromJson(reader);
          if (parantcodeValue_ == null) {
            throwable = Util.unexpectedNull("parantcode", "parantcode", reader);
            throw throwable;
          }
          break;
        case 8:
          remarkValue_ = this.stringAdapter.fromJson(reader);
          if (remarkValue_ == null) {
            throwable = Util.unexpectedNull("remark", "remark", reader);
            throw throwable;
          }
          break;
        case 9:
          stateValue_ = this.stringAdapter.fromJson(reader);
          if (stateValue_ == null) {
            throwable = Util.unexpectedNull("state", "state", reader);
            throw throwable;
          }
          break;
        case 10:
          // The only numeric key; a JSON null here fails like a null string would.
          xssxValue_ = this.intAdapter.fromJson(reader);
          if (xssxValue_ == null) {
            throwable = Util.unexpectedNull("xssx", "xssx", reader);
            throw throwable;
          }
          break;
      }
    }
    // Once the object is closed, the presence checks run in options order and stop at the first
    // absent key, so if dataname and state are both missing, the error names dataname.
    reader.endObject();
    if (datakeyValue_ == null) {
      throwable = Util.missingProperty("datakey", "datakey", reader);
      throw throwable;
    }
    if (datanameValue_ == null) {
      throwable = Util.missingProperty("dataname", "dataname", reader);
      throw throwable;
    }
    if (datatypeValue_ == null) {
      throwable = Util.missingProperty("datatype", "datatype", reader);
      throw throwable;
    }
    if (datatype2Value_ == null) {
      throwable = Util.missingProperty("datatype2", "datatype2", reader);
      throw throwable;
    }
    if (datatype3Value_ == null) {
      throwable = Util.missingProperty("datatype3", "datatype3", reader);
      throw throwable;
    }
    if (datavalueValue_ == null) {
      throwable = Util.missingProperty("datavalue", "datavalue", reader);
      throw throwable;
    }
    if (idValue_ == null) {
      throwable = Util.missingProperty("id", "id", reader);
      throw throwable;
    }
    if (parantcodeValue_ == null) {
      throwable = Util.missingProperty("parantcode", "parantcode", reader);
      throw throwable;
    }
    if (remarkValue_ == null) {
      throwable = Util.missingProperty("remark", "remark", reader);
      throw throwable;
    }
    if (stateValue_ == null) {
      throwable = Util.missingProperty("state", "state", reader);
      throw throwable;
    }
    if (xssxValue_ == null) {
      throwable = Util.missingProperty("xssx", "xssx", reader);
      throw throwable;
    }
    // Arguments follow the options order, which must match the Course constructor's parameter
    // order, since every value except xssx is a String and a swap would not fail to compile.
    return new Course(datakeyValue_, datanameValue_, datatypeValue_, datatype2Value_,
            datatype3Value_, datavalueValue_, idValue_, parantcodeValue_, remarkValue_, stateValue_, xssxValue_);
  }

  @Override
  public void toJson(JsonWriter writer, Course value_) throws IOException {
    // A null Course is refused, as the message says, rather than being written as JSON null.
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    // Keys are written in options order; xssx is boxed with Integer.valueOf because the adapter is
    // typed JsonAdapter<Integer>.
    writer.beginObject();
    writer.name("datakey");
    this.stringAdapter.toJson(writer, value_.getDatakey());
    writer.name("dataname");
    this.stringAdapter.toJson(writer, value_.getDataname());
    writer.name("datatype");
    this.stringAdapter.toJson(writer, value_.getDatatype());
    writer.name("datatype2");
    this.stringAdapter.toJson(writer, value_.getDatatype2());
    writer.name("datatype3");
    this.stringAdapter.toJson(writer, value_.getDatatype3());
    writer.name("datavalue");
    this.stringAdapter.toJson(writer, value_.getDatavalue());
    writer.name("id");
    this.stringAdapter.toJson(writer, value_.getId());
    writer.name("parantcode");
    this.stringAdapter.toJson(writer, value_.getParantcode());
    writer.name("remark");
    this.stringAdapter.toJson(writer, value_.getRemark());
    writer.name("state");
    this.stringAdapter.toJson(writer, value_.getState());
    writer.name("xssx");
    this.intAdapter.toJson(writer, Integer.valueOf(value_.getXssx()));
    writer.endObject();
  }

  public String toString() {
    // 28 is the exact result length: 21 characters for the prefix, 6 for "Course" and 1 for the
    // closing parenthesis.
    StringBuilder stringBuilder = new StringBuilder(28);
    stringBuilder.append("GeneratedJsonAdapter(").append("Course").append(')');
    return stringBuilder.toString();
  }
}
