/*
 * Reads a JSON object into a User and writes a User back out as one, using Moshi String adapters
 * for every property. fromJson walks the object once. It matches each name by index against a
 * fixed twelve-name table, keeps each value in a local and skips names not in the table. Only
 * after the object is closed does it check that the eight required properties were seen, then
 * builds the User; city, school, teachdept and isNew are the four optional ones. toJson writes all
 * twelve names in the table's order, and the table, the switch cases and the constructor argument
 * order must stay in step.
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

public final class UserJsonAdapter extends JsonAdapter<User> {
  private final JsonReader.Options options;

  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonAdapter<String> stringAdapter;

  public UserJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // The position in this list is the index selectName returns: city is 0 and isNew is 11,
    // matching the cases in fromJson. Adding or reordering a name means renumbering those cases
    // and the constructor call.
    JsonReader.Options options = JsonReader.Options.of("city", "createDate", "lxdh", "school", "sfzmhm", "teachdept", "token", "userId", "userType", "username", "zjcx", "isNew");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"city\", \"createDate\",\u2026ername\", \"zjcx\", \"isNew\")");
    this.options = options;
    // Used for city, school, teachdept and isNew, whose JSON null is simply kept as a null value.
    JsonAdapter<String> nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "city");
    Intrinsics.checkNotNullExpressionValue(nullableStringAdapter, "moshi.adapter(String::cl\u2026      emptySet(), \"city\")");
    this.nullableStringAdapter = nullableStringAdapter;
    // Asks for the same String type as above but serves the eight required properties; what makes
    // them required is the null checks in fromJson, not anything about this adapter.
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "createDate");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl\u2026et(),\n      \"createDate\")");
    this.stringAdapter = stringAdapter;
  }

  @Override
  public User fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    // Consumes the opening brace, so a JSON value that is not an object fails here before any
    // property is read.
    reader.beginObject();
    // Each local stays null until its name is read, so after the loop a null required local means
    // the property never appeared.
    String city = null;
    String createDate = null;
    String lxdh = null;
    String school = null;
    String sfzmhm = null;
    String teachdept = null;
    String token = null;
    String userId = null;
    String userType = null;
    String username = null;
    String zjcx = null;
    String isNew = null;
    while (reader.hasNext()) {
      // A name that appears twice is read again, and the later value replaces the earlier one.
      switch (reader.selectName(this.options)) {
        // A name outside the table is skipped together with its whole value, nested objects
        // included, so extra server fields do not stop parsing.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          city = this.nullableStringAdapter.fromJson(reader);
          break;
        case 1:
          createDate = this.stringAdapter.fromJson(reader);
          // A required property present with JSON null fails at once with unexpectedNull; this is
          // a different error from the missingProperty raised after the loop when the name never
          // appeared.
          if (createDate == null) {
            JsonDataException exception = Util.unexpectedNull("createDate", "createDate", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"createDa\u2026    \"createDate\", reader)");
            throw exception;
          }
          break;
        case 2:
          lxdh = this.stringAdapter.fromJson(reader);
          if (lxdh == null) {
            JsonDataException exception = Util.unexpectedNull("lxdh", "lxdh", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"lxdh\", \"lxdh\",\n            reader)");
            throw exception;
          }
          break;
        case 3:
          // Optional: an explicit null and an absent name both leave school null.
          school = this.nullableStringAdapter.fromJson(reader);
          break;
        case 4:
          sfzmhm = this.stringAdapter.fromJson(reader);
          if (sfzmhm == null) {
            JsonDataException exception = Util.unexpectedNull("sfzmhm", "sfzmhm", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"sfzmhm\",\u2026        \"sfzmhm\", reader)");
            throw exception;
          }
          break;
        case 5:
          teachdept = this.nullableStringAdapter.fromJson(reader);
          break;
        case 6:
          token = this.stringAdapter.fromJson(reader);
          if (token == null) {
            JsonDataException exception = Util.unexpectedNull("token", "token", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"token\", \u2026ken\",\n            reader)");
            throw exception;
          }
          break;
        case 7:
          userId = this.stringAdapter.fromJson(reader);
          if (userId == null) {
            JsonDataException exception = Util.unexpectedNull("userId", "userId", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"userId\",\u2026        \"userId\", reader)");
            throw exception;
          }
          break;
        case 8:
          userType = this.stringAdapter.fromJson(reader);
          if (userType == null) {
            JsonDataException exception = Util.unexpectedNull("userType", "userType", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"userType\u2026      \"userType\", reader)");
            throw exception;
          }
          break;
        case 9:
          username = this.stringAdapter.fromJson(reader);
          if (username == null) {
            JsonDataException exception = Util.unexpectedNull("username", "username", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"username\u2026      \"username\", reader)");
            throw exception;
          }
          break;
        case 10:
          zjcx = this.stringAdapter.fromJson(reader);
          if (zjcx == null) {
            JsonDataException exception = Util.unexpectedNull("zjcx", "zjcx", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"zjcx\", \"zjcx\",\n            reader)");
            throw exception;
          }
          break;
        case 11:
          isNew = this.nullableStringAdapter.fromJson(reader);
          break;
      }
    }
    // The required-property checks run only after the whole object has been consumed, leaving the
    // reader positioned past it.
    reader.endObject();
    // Checks run in table order, so the first absent required name is the one reported: for an
    // object holding only createDate, the error names lxdh.
    if (createDate == null) {
      JsonDataException exception = Util.missingProperty("createDate", "createDate", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"createD\u2026e\", \"createDate\", reader)");
      throw exception;
    }
    if (lxdh == null) {
      JsonDataException exception = Util.missingProperty("lxdh", "lxdh", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"lxdh\", \"lxdh\", reader)");
      throw exception;
    }
    if (sfzmhm == null) {
      JsonDataException exception = Util.missingProperty("sfzmhm", "sfzmhm", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"sfzmhm\", \"sfzmhm\", reader)");
      throw exception;
    }
    if (token == null) {
      JsonDataException exception = Util.missingProperty("token", "token", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"token\", \"token\", reader)");
      throw exception;
    }
    if (userId == null) {
      JsonDataException exception = Util.missingProperty("userId", "userId", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"userId\", \"userId\", reader)");
      throw exception;
    }
    if (userType == null) {
      JsonDataException exception = Util.missingProperty("userType", "userType", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"userType\", \"userType\", reader)");
      throw exception;
    }
    if (username == null) {
      JsonDataException exception = Util.missingProperty("username", "username", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"username\", \"username\", reader)");
      throw exception;
    }
    // zjcx is the last required check, so reaching the constructor here means all eight required
    // locals are non-null.
    if (zjcx != null) {
      return new User(city, createDate, lxdh, school, sfzmhm, teachdept, token, userId, userType, username, zjcx, isNew);
    }
    JsonDataException exception = Util.missingProperty("zjcx", "zjcx", reader);
    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"zjcx\", \"zjcx\", reader)");
    throw exception;
  }

  @Override
  public void toJson(JsonWriter writer, User user) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null User is refused with an exception whose message points to nullSafe(); wrapping this
    // adapter that way writes JSON null instead.
    Objects.requireNonNull(user, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    // Names are emitted in the same order as options. For a null optional value, the writer's
    // serializeNulls setting decides whether the name appears with null or is dropped along with
    // it.
    writer.name("city");
    this.nullableStringAdapter.toJson(writer, user.getCity());
    writer.name("createDate");
    this.stringAdapter.toJson(writer, user.getCreateDate());
    writer.name("lxdh");
    this.stringAdapter.toJson(writer, user.getLxdh());
    writer.name("school");
    this.nullableStringAdapter.toJson(writer, user.getSchool());
    writer.name("sfzmhm");
    this.stringAdapter.toJson(writer, user.getSfzmhm());
    writer.name("teachdept");
    this.nullableStringAdapter.toJson(writer, user.getTeachdept());
    writer.name("token");
    this.stringAdapter.toJson(writer, user.getToken());
    writer.name("userId");
    this.stringAdapter.toJson(writer, user.getUserId());
    writer.name("userType");
    this.stringAdapter.toJson(writer, user.getUserType());
    writer.name("username");
    this.stringAdapter.toJson(writer, user.getUsername());
    writer.name("zjcx");
    this.stringAdapter.toJson(writer, user.getZjcx());
    writer.name("isNew");
    this.nullableStringAdapter.toJson(writer, user.getIsNew());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 26 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 4 for
    // "User" and 1 for the closing parenthesis.
    StringBuilder sb = new StringBuilder(26);
    sb.append("GeneratedJsonAdapter(");
    sb.append("User");
    sb.append(')');
    String result = sb.toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
    return result;
  }
}
