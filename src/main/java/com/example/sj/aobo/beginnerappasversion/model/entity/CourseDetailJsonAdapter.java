/*
 * Converts CourseDetail to and from a JSON object with the keys course and teachingPoint. The list
 * adapters are built once from Moshi for List<Course> and List<TeachingPoint>. Unlike the other
 * adapters shown here, fromJson does no null or missing checks. An absent key or a JSON null
 * therefore yields a null list in the result.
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

public final class CourseDetailJsonAdapter extends JsonAdapter<CourseDetail> {
  private final JsonReader.Options options;

  private final JsonAdapter<List<Course>> coursesAdapter;

  private final JsonAdapter<List<TeachingPoint>> teachingPointsAdapter;

  public CourseDetailJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of("course", "teachingPoint");

    // Types.newParameterizedType builds the List<Course> type, so Moshi can resolve an adapter for
    // the element type.
    this.coursesAdapter =
            moshi.adapter(Types.newParameterizedType(List.class, Course.class), SetsKt.emptySet(), "courses");

    this.teachingPointsAdapter =
            moshi.adapter(Types.newParameterizedType(List.class, TeachingPoint.class), SetsKt.emptySet(),
            "teachingPoints");
  }

  @Override
  public CourseDetail fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    List<Course> courses_;
    List<TeachingPoint> teachingPoints_;

    courses_ = null;
    teachingPoints_ = null;
    // Unknown keys are skipped, and a repeated key keeps its last value.
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          courses_ = this.coursesAdapter.fromJson(reader);
          break;
        case 1:
          teachingPoints_ = this.teachingPointsAdapter.fromJson(reader);
          break;
      }
    }
    reader.endObject();
    // Whatever was read, including null, goes straight to the constructor.
    return new CourseDetail(courses_, teachingPoints_);
  }

  @Override
  public void toJson(JsonWriter writer, CourseDetail value_) throws IOException {
    // A null object is refused here; list fields that are null are passed on to the list adapters
    // as they are.
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("course");
    this.coursesAdapter.toJson(writer, value_.getCourses());
    writer.name("teachingPoint");
    this.teachingPointsAdapter.toJson(writer, value_.getTeachingPoints());
    writer.endObject();
  }

  public String toString() {
    // 34 is the exact result length: 21 characters for the prefix, 12 for "CourseDetail" and 1 for
    // the closing parenthesis.
    StringBuilder stringBuilder = new StringBuilder(34);
    stringBuilder.append("GeneratedJsonAdapter(").append("CourseDetail").append(')');
    return stringBuilder.toString();
  }
}
