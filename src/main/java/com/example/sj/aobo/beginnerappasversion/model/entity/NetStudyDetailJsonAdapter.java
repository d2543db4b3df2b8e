/*
 * Reads and writes a NetStudyDetail as a flat JSON object with ten string keys. Seven keys are
 * required and must not be null. The three photo keys may be null or absent. fromJson records in
 * an int mask which photo keys appeared, and the mask decides how the object is built. If all
 * three photo keys are present, the public constructor is called directly. Otherwise a cached
 * reflective constructor is called, and the mask tells it which arguments take their defaults.
 * toJson writes every key in the same order as the option list.
 */
package com.example.sj.aobo.beginnerappasversion.model.entity;

import kotlin.collections.SetsKt;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import com.squareup.moshi.JsonDataException;

import com.squareup.moshi.internal.Util;

public final class NetStudyDetailJsonAdapter extends JsonAdapter<NetStudyDetail> {
  private final JsonReader.Options options;

  private final JsonAdapter<String> stringAdapter;

  /**
   * Used only for the three photo fields, whose null values are accepted; values read through
   * stringAdapter get a manual null check instead.
   */
  private final JsonAdapter<String> nullableStringAdapter;

  /**
   * Filled on the first read that needs default values. It is volatile so other threads see the
   * cached constructor, and two threads racing at first use only repeat the lookup.
   */
  private volatile Constructor<NetStudyDetail> constructorRef;

  public NetStudyDetailJsonAdapter(Moshi moshi) {
    JsonReader.Options options = JsonReader.Options.of("content_id", "finishtime", "ispass", "photo1", "photo2", "photo3", "study_log_id", "title", "user_id", "video_user_time");
    this.options = options;
    JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "content_id");
    this.stringAdapter = adapter;
    JsonAdapter<String> nullableAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "photo1");
    this.nullableStringAdapter = nullableAdapter;
  }

  @Override
  public NetStudyDetail fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // A set bit marks a parameter whose default value is used; photo1..photo3 clear bits 3..5 when read.
    int mask = -1;
    String contentId = null;
    String finishTime = null;
    String ispass = null;
    String photo1 = null;
    String photo2 = null;
    String photo3 = null;
    String studyLogId = null;
    String title = null;
    String userId = null;
    String videoUserTime = null;
    while (reader.hasNext()) {
      // Indexes follow the order of the names in options, from 0 for content_id to 9 for
      // video_user_time; -1 means an unknown key.
      switch (reader.selectName(this.options)) {
        case -1:
          // Unknown keys are skipped together with their value, so the reader stays aligned on the
          // next key.
          reader.skipName();
          reader.skipValue();
          continue;
        case 0:
          // Required fields reject an explicit JSON null at once; a key that never appears is
          // reported only after the object ends.
          contentId = this.stringAdapter.fromJson(reader);
          if (contentId == null) {
            JsonDataException exception = Util.unexpectedNull("content_id", "content_id", reader);
            throw exception;
          }
          continue;
        case 1:
          finishTime = this.stringAdapter.fromJson(reader);
          if (finishTime == null) {
            JsonDataException exception = Util.unexpectedNull("finishtime", "finishtime", reader);
            throw exception;
          }
          continue;
        case 2:
          ispass = this.stringAdapter.fromJson(reader);
          if (ispass == null) {
            JsonDataException exception = Util.unexpectedNull("ispass", "ispass", reader);
            throw exception;
          }
          continue;
        case 3:
          photo1 = this.nullableStringAdapter.fromJson(reader);
          // Clearing the bit records that photo1 was present, even if its value was null, so its
          // default will not replace it.
          mask &= ~8;
          continue;
        case 4:
          photo2 = this.nullableStringAdapter.fromJson(reader);
          mask &= ~0x10;
          continue;
        case 5:
          photo3 = this.nullableStringAdapter.fromJson(reader);
          mask &= ~0x20;
          continue;
        case 6:
          studyLogId = this.stringAdapter.fromJson(reader);
          if (studyLogId == null) {
            JsonDataException exception = Util.unexpectedNull("study_log_id", "study_log_id", reader);
            throw exception;
          }
          continue;
        case 7:
          title = this.stringAdapter.fromJson(reader);
          if (title == null) {
            JsonDataException exception = Util.unexpectedNull("title", "title", reader);
            throw exception;
          }
          continue;
        case 8:
          userId = this.stringAdapter.fromJson(reader);
          if (userId == null) {
            JsonDataException exception = Util.unexpectedNull("user_id", "user_id", reader);
            throw exception;
          }
          continue;
        case 9:
          videoUserTime = this.stringAdapter.fromJson(reader);
          if (videoUserTime == null) {
            JsonDataException exception = Util.unexpectedNull("video_user_time", "video_user_time", reader);
            throw exception;
          }
          continue;
        default:
          continue;
      }
    }
    reader.endObject();
    // -57 means all three photos were present, so the full constructor can be used directly.
    if (mask == -57) {
      if (contentId == null) {
        JsonDataException exception = Util.missingProperty("content_id", "content_id", reader);
        throw exception;
      } else if (finishTime == null) {
        JsonDataException exception = Util.missingProperty("finishtime", "finishtime", reader);
        throw exception;
      } else if (ispass == null) {
        JsonDataException exception = Util.missingProperty("ispass", "ispass", reader);
        throw exception;
      } else if (studyLogId == null) {
        JsonDataException exception = Util.missingProperty("study_log_id", "study_log_id", reader);
        throw exception;
      } else if (title == null) {
        JsonDataException exception = Util.missingProperty("title", "title", reader);
        throw exception;
      } else if (userId == null) {
        JsonDataException exception = Util.missingProperty("user_id", "user_id", reader);
        throw exception;
      } else if (videoUserTime != null) {
        return new NetStudyDetail(contentId, finishTime, ispass, photo1, photo2, photo3, studyLogId, title, userId, videoUserTime);
      } else {
        JsonDataException exception = Util.missingProperty("video_user_time", "video_user_time", reader);
        throw exception;
      }
    } else {
      // When a photo key was missing, its bit stays set. For example, reading only photo1 gives -1
      // & ~8 = -9, which goes to the reflective constructor so the defaults fill the other two
      // photos.
      try {
        Constructor<NetStudyDetail> constructor = this.constructorRef;
        if (constructor == null) {
          Class cls = String.class;
          // The signature is ten Strings, the int mask and Moshi's marker class; a failed lookup
          // throws a ReflectiveOperationException, which the catch below rethrows.
          constructor = NetStudyDetail.class.getDeclaredConstructor(cls, cls, cls, cls, cls, cls, cls, cls, cls, cls, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = constructor;
        }
        // Twelve slots: the ten field values, the mask and the marker argument, which is passed as
        // null.
        Object[] args = new Object[12];
        // Required fields are checked in constructor order, so when several are missing the first
        // one in that order is reported.
        if (contentId == null) {
          JsonDataException exception = Util.missingProperty("content_id", "content_id", reader);
          throw exception;
        }
        args[0] = contentId;
        if (finishTime == null) {
          JsonDataException exception = Util.missingProperty("finishtime", "finishtime", reader);
          throw exception;
        }
        args[1] = finishTime;
        if (ispass == null) {
          JsonDataException exception = Util.missingProperty("ispass", "ispass", reader);
          throw exception;
        }
        args[2] = ispass;
        // Photos are stored exactly as read, null when absent; only the mask decides whether a
        // default applies.
        args[3] = photo1;
        args[4] = photo2;
        args[5] = photo3;
        if (studyLogId == null) {
          JsonDataException exception = Util.missingProperty("study_log_id", "study_log_id", reader);
          throw exception;
        }
        args[6] = studyLogId;
        if (title == null) {
          JsonDataException exception = Util.missingProperty("title", "title", reader);
          throw exception;
        }
        args[7] = title;
        if (userId == null) {
          JsonDataException exception = Util.missingProperty("user_id", "user_id", reader);
          throw exception;
        }
        args[8] = userId;
        if (videoUserTime != null) {
          args[9] = videoUserTime;
          args[10] = Integer.valueOf(mask);
          args[11] = null;
          return constructor.newInstance(args);
        }
        JsonDataException exception = Util.missingProperty("video_user_time", "video_user_time", reader);
        throw exception;
      } catch (ReflectiveOperationException e) {
        throw rethrow(e);
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, NetStudyDetail netStudyDetail) throws IOException {
    // A null value fails with a NullPointerException rather than being written as JSON null.
    Objects.requireNonNull(netStudyDetail, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    // All ten keys are always written, photos included when their value is null, in the same order
    // as options.
    writer.name("content_id");
    this.stringAdapter.toJson(writer, netStudyDetail.getContent_id());
    writer.name("finishtime");
    this.stringAdapter.toJson(writer, netStudyDetail.getFinishtime());
    writer.name("ispass");
    this.stringAdapter.toJson(writer, netStudyDetail.getIspass());
    writer.name("photo1");
    this.nullableStringAdapter.toJson(writer, netStudyDetail.getPhoto1());
    writer.name("photo2");
    this.nullableStringAdapter.toJson(writer, netStudyDetail.getPhoto2());
    writer.name("photo3");
    this.nullableStringAdapter.toJson(writer, netStudyDetail.getPhoto3());
    writer.name("study_log_id");
    this.stringAdapter.toJson(writer, netStudyDetail.getStudy_log_id());
    writer.name("title");
    this.stringAdapter.toJson(writer, netStudyDetail.getTitle());
    writer.name("user_id");
    this.stringAdapter.toJson(writer, netStudyDetail.getUser_id());
    writer.name("video_user_time");
    this.stringAdapter.toJson(writer, netStudyDetail.getVideo_user_time());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 36 is the exact length of the result: 21 prefix characters, 14 for the name and 1 for the
    // closing parenthesis.
    StringBuilder sb = new StringBuilder(36);
    sb.append("GeneratedJsonAdapter(");
    sb.append("NetStudyDetail");
    sb.append(')');
    return sb.toString();
  }

  // Rethrows the given exception unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast lets a checked exception leave fromJson, which declares only IOException.
    // The RuntimeException return type lets the caller write throw rethrow(e).
    throw (T) thrown;
  }
}
