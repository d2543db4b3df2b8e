/*
 * Converts SchoolList objects to and from a JSON object whose only recognised key is "schoolList",
 * which holds an array of School objects. The constructor asks Moshi for a List<School> adapter,
 * and Moshi fills in each element with its School adapter. fromJson skips any other key. If
 * "schoolList" is absent, the list stays null and that null is passed to the SchoolList
 * constructor, because no presence check is made.
 */
package com.example.sj.aobo.beginnerappasversion.model.entity;

import kotlin.collections.SetsKt;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SchoolListJsonAdapter extends JsonAdapter<SchoolList> {
  private final JsonReader.Options options;

  private final JsonAdapter<List<School>> schoolListAdapter;

  public SchoolListJsonAdapter(Moshi moshi) {
    Intrinsics.checkParameterIsNotNull(moshi, "moshi");
    // Single-entry key table, so selectName returns 0 for "schoolList" and -1 for any other key.
    JsonReader.Options of = JsonReader.Options.of("schoolList");
    Intrinsics.checkExpressionValueIsNotNull(of, "of(\"schoolList\")");
    this.options = of;
    // The parameterized type requests an adapter for List<School> as a whole, rather than for a
    // raw List.
    JsonAdapter<List<School>> adapter = moshi.adapter(
        Types.newParameterizedType(List.class, School.class), SetsKt.emptySet(), "schoolList");
    Intrinsics.checkExpressionValueIsNotNull(adapter, "moshi.adapter(Types.newP\u2026et(),\n      \"schoolList\")");
    this.schoolListAdapter = adapter;
  }

  @Override
  public SchoolList fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkParameterIsNotNull(reader, "reader");
    reader.beginObject();
    List<School> schoolList = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          // A repeated "schoolList" key replaces the list that was read earlier.
          schoolList = (List) this.schoolListAdapter.fromJson(reader);
          break;
        default:
      }
    }
    reader.endObject();
    return new SchoolList(schoolList);
  }

  @Override
  public void toJson(JsonWriter writer, SchoolList value_) throws IOException {
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("schoolList");
    // Always writes the "schoolList" key, handing whatever getSchoolList returns to the list
    // adapter.
    this.schoolListAdapter.toJson(writer, value_.getSchoolList());
    writer.endObject();
  }

  @Override
  public String toString() {
    // Capacity 32 equals the result's length: 20 + 1 + 10 ("SchoolList") + 1.
    return new StringBuilder(32).append("GeneratedJsonAdapter").append('(').append("SchoolList")
        .append(')').toString();
  }
}
