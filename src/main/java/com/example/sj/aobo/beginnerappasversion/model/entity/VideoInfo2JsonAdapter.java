/*
 * Converts between JSON objects and VideoInfo2 with Moshi, treating all seven properties as
 * required and non-null. fromJson scans the object once, matching names by index against a
 * seven-entry table and skipping unknown names. It keeps values in boxed locals, where null means
 * the property has not been seen yet. After the object closes it checks each property in table
 * order, unboxes the ints and calls the constructor. toJson writes the seven names in that same
 * order, boxing the ints for the shared int adapter, and the table, the switch cases and the
 * constructor argument order must stay in step.
 */
package com.example.sj.aobo.beginnerappasversion.model.entity;

import kotlin.collections.SetsKt;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonDataException;

import com.squareup.moshi.internal.Util;

public final class VideoInfo2JsonAdapter extends JsonAdapter<VideoInfo2> {
  private final JsonReader.Options options;

  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<Integer> intAdapter;

  public VideoInfo2JsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // The index in this list is what selectName returns: courseWareId is 0 and videoDuration is 6,
    // matching the switch cases below.
    JsonReader.Options options = JsonReader.Options.of("courseWareId", "courseWareName", "faceCheckCount", "playResult", "videoPlayUrl", "videoSurfaceUrl", "videoDuration");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"courseWareId\", \"cour\u2026aceUrl\", \"videoDuration\")");
    this.options = options;
    // One string adapter serves all four string properties: courseWareId, courseWareName,
    // videoPlayUrl and videoSurfaceUrl.
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "courseWareId");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl\u2026(),\n      \"courseWareId\")");
    this.stringAdapter = stringAdapter;
    // Integer.TYPE asks for the primitive int adapter, which is shared by faceCheckCount,
    // playResult and videoDuration.
    JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "faceCheckCount");
    Intrinsics.checkNotNullExpressionValue(intAdapter, "moshi.adapter(Int::class\u2026,\n      \"faceCheckCount\")");
    this.intAdapter = intAdapter;
  }

  @Override
  public VideoInfo2 fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // Boxed Integer locals let null stand for "not read yet", which a primitive int cannot
    // express. They are declared in a different order from the table, but the checks after the
    // loop follow table order.
    Integer videoDuration = null;
    Integer faceCheckCount = null;
    String courseWareId = null;
    Integer playResult = null;
    String courseWareName = null;
    String videoPlayUrl = null;
    String videoSurfaceUrl = null;
    while (reader.hasNext()) {
      // -1 marks a name outside the table; a name seen twice has its earlier value overwritten by
      // the later one.
      switch (reader.selectName(this.options)) {
        case -1:
          // Skips the unknown name and its entire value, however deeply nested.
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          courseWareId = this.stringAdapter.fromJson(reader);
          if (courseWareId == null) {
            JsonDataException exception = Util.unexpectedNull("courseWareId", "courseWareId", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"courseWa\u2026, \"courseWareId\", reader)");
            throw exception;
          }
          break;
        case 1:
          courseWareName = this.stringAdapter.fromJson(reader);
          if (courseWareName == null) {
            JsonDataException exception = Util.unexpectedNull("courseWareName", "courseWareName", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"courseWa\u2026\"courseWareName\", reader)");
            throw exception;
          }
          break;
        case 2:
          // A JSON null here raises unexpectedNull at once, naming faceCheckCount; an absent
          // property is caught only after the loop, by missingProperty.
          faceCheckCount = this.intAdapter.fromJson(reader);
          if (faceCheckCount == null) {
            JsonDataException exception = Util.unexpectedNull("faceCheckCount", "faceCheckCount", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"faceChec\u2026\"faceCheckCount\", reader)");
            throw exception;
          }
          break;
        case 3:
          playResult = this.intAdapter.fromJson(reader);
          if (playResult == null) {
            JsonDataException exception = Util.unexpectedNull("playResult", "playResult", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"playResu\u2026    \"playResult\", reader)");
            throw exception;
          }
          break;
        case 4:
          videoPlayUrl = this.stringAdapter.fromJson(reader);
          if (videoPlayUrl == null) {
            JsonDataException exception = Util.unexpectedNull("videoPlayUrl", "videoPlayUrl", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"videoPla\u2026, \"videoPlayUrl\", reader)");
            throw exception;
          }
          break;
        case 5:
          videoSurfaceUrl = this.stringAdapter.fromJson(reader);
          if (videoSurfaceUrl == null) {
            JsonDataException exception = Util.unexpectedNull("videoSurfaceUrl", "videoSurfaceUrl", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"videoSur\u2026videoSurfaceUrl\", reader)");
            throw exception;
          }
          break;
        case 6:
          videoDuration = this.intAdapter.fromJson(reader);
          if (videoDuration == null) {
            JsonDataException exception = Util.unexpectedNull("videoDuration", "videoDuration", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"videoDur\u2026 \"videoDuration\", reader)");
            throw exception;
          }
          break;
      }
    }
    // Every presence check waits until the object has been fully consumed.
    reader.endObject();
    // The check order decides which error is reported when several properties are missing: with
    // only courseWareId present, the message names courseWareName.
    if (courseWareId == null) {
      JsonDataException exception = Util.missingProperty("courseWareId", "courseWareId", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"courseW\u2026eId\",\n            reader)");
      throw exception;
    }
    if (courseWareName == null) {
      JsonDataException exception = Util.missingProperty("courseWareName", "courseWareName", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"courseW\u2026\"courseWareName\", reader)");
      throw exception;
    }
    if (faceCheckCount == null) {
      JsonDataException exception = Util.missingProperty("faceCheckCount", "faceCheckCount", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"faceChe\u2026\"faceCheckCount\", reader)");
      throw exception;
    }
    // Unboxed only after the null case has thrown, so intValue cannot be called on null;
    // playResult follows the same pattern below.
    int faceCheckCountValue = faceCheckCount.intValue();
    if (playResult == null) {
      JsonDataException exception = Util.missingProperty("playResult", "playResult", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"playRes\u2026t\", \"playResult\", reader)");
      throw exception;
    }
    int playResultValue = playResult.intValue();
    if (videoPlayUrl == null) {
      JsonDataException exception = Util.missingProperty("videoPlayUrl", "videoPlayUrl", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"videoPl\u2026Url\",\n            reader)");
      throw exception;
    }
    if (videoSurfaceUrl == null) {
      JsonDataException exception = Util.missingProperty("videoSurfaceUrl", "videoSurfaceUrl", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"videoSu\u2026videoSurfaceUrl\", reader)");
      throw exception;
    }
    // videoDuration is the last check and is unboxed inline in the constructor call.
    if (videoDuration != null) {
      return new VideoInfo2(courseWareId, courseWareName, faceCheckCountValue, playResultValue, videoPlayUrl, videoSurfaceUrl, videoDuration.intValue());
    }
    JsonDataException exception = Util.missingProperty("videoDuration", "videoDuration", reader);
    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"videoDu\u2026 \"videoDuration\", reader)");
    throw exception;
  }

  @Override
  public void toJson(JsonWriter writer, VideoInfo2 info) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null VideoInfo2 throws with a message pointing to nullSafe(), which wraps this adapter to
    // write JSON null instead.
    Objects.requireNonNull(info, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    // Names go out in table order and all seven are always written, so output from toJson reads
    // back through fromJson with every property present.
    writer.name("courseWareId");
    this.stringAdapter.toJson(writer, info.getCourseWareId());
    writer.name("courseWareName");
    this.stringAdapter.toJson(writer, info.getCourseWareName());
    writer.name("faceCheckCount");
    // Integer.valueOf boxes each primitive getter result because the int adapter is typed
    // JsonAdapter<Integer>.
    this.intAdapter.toJson(writer, Integer.valueOf(info.getFaceCheckCount()));
    writer.name("playResult");
    this.intAdapter.toJson(writer, Integer.valueOf(info.getPlayResult()));
    writer.name("videoPlayUrl");
    this.stringAdapter.toJson(writer, info.getVideoPlayUrl());
    writer.name("videoSurfaceUrl");
    this.stringAdapter.toJson(writer, info.getVideoSurfaceUrl());
    writer.name("videoDuration");
    this.intAdapter.toJson(writer, Integer.valueOf(info.getVideoDuration()));
    writer.endObject();
  }

  @Override
  public String toString() {
    // 32 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 10 for
    // "VideoInfo2" and 1 for the closing parenthesis.
    StringBuilder sb = new StringBuilder(32);
    sb.append("GeneratedJsonAdapter(");
    sb.append("VideoInfo2");
    sb.append(')');
    String result = sb.toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
    return result;
  }
}
