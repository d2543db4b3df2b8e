package com.example.sj.aobo.beginnerappasversion.model.entity;

import aa.f0_2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import la.h_2;

import u7.c_2;

import v7.b_2;

/**
 * Moshi adapter for User. Keys missing from JSON or set to null are rejected for every field
 * except city, school, teachdept and isNew, which may be absent or null.
 */
public final class UserJsonAdapter extends JsonAdapter<User> {
  private final JsonReader.Options options;

  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonAdapter<String> stringAdapter;

  public UserJsonAdapter(Moshi moshi) {
    h_2.e(moshi, "moshi");
    // The case numbers in fromJson are positions in this list, so reordering or inserting a name
    // here means renumbering the switch to match.
    JsonReader.Options options = JsonReader.Options.of("city", "createDate", "lxdh", "school", "sfzmhm", "teachdept", "token", "userId", "userType", "username", "zjcx", "isNew");
    h_2.d(options, "of(\"city\", \"createDate\",\u2026ername\", \"zjcx\", \"isNew\")");
    this.options = options;
    // One adapter serves all nullable String fields and another all required ones; which one a
    // field uses decides whether a JSON null is accepted.
    JsonAdapter<String> nullableStringAdapter = moshi.adapter(String.class, f0_2.b(), "city");
    h_2.d(nullableStringAdapter, "moshi.adapter(String::cl\u2026      emptySet(), \"city\")");
    this.nullableStringAdapter = nullableStringAdapter;
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, f0_2.b(), "createDate");
    h_2.d(stringAdapter, "moshi.adapter(String::cl\u2026et(),\n      \"createDate\")");
    this.stringAdapter = stringAdapter;
  }

  @Override
  public User fromJson(JsonReader reader) throws IOException {
    h_2.e(reader, "reader");
    reader.j();
    // A local stays null until its key is read, and that null is what the checks after the loop
    // use to detect a missing required key.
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
    while (reader.J()) {
      // A key that appears twice keeps its last value, since each case overwrites the local.
      switch (reader.e0(this.options)) {
        // Keys not in options are passed over and do not cause an error.
        case -1:
          reader.i0();
          reader.j0();
          break;
        case 0:
          city = this.nullableStringAdapter.fromJson(reader);
          break;
        case 1:
          createDate = this.stringAdapter.fromJson(reader);
          // An explicit JSON null for a required field fails right away; a key that never appears
          // is reported only after the object ends.
          if (createDate == null) {
            c_2 exception = b_2.t("createDate", "createDate", reader);
            h_2.d(exception, "unexpectedNull(\"createDa\u2026    \"createDate\", reader)");
            throw exception;
          }
          break;
        case 2:
          lxdh = this.stringAdapter.fromJson(reader);
          if (lxdh == null) {
            c_2 exception = b_2.t("lxdh", "lxdh", reader);
            h_2.d(exception, "unexpectedNull(\"lxdh\", \"lxdh\",\n            reader)");
            throw exception;
          }
          break;
        case 3:
          school = this.nullableStringAdapter.fromJson(reader);
          break;
        case 4:
          sfzmhm = this.stringAdapter.fromJson(reader);
          if (sfzmhm == null) {
            c_2 exception = b_2.t("sfzmhm", "sfzmhm", reader);
            h_2.d(exception, "unexpectedNull(\"sfzmhm\",\u2026        \"sfzmhm\", reader)");
            throw exception;
          }
          break;
        case 5:
          teachdept = this.nullableStringAdapter.fromJson(reader);
          break;
        case 6:
          token = this.stringAdapter.fromJson(reader);
          if (token == null) {
            c_2 exception = b_2.t("token", "token", reader);
            h_2.d(exception, "unexpectedNull(\"token\", \u2026ken\",\n            reader)");
            throw exception;
          }
          break;
        case 7:
          userId = this.stringAdapter.fromJson(reader);
          if (userId == null) {
            c_2 exception = b_2.t("userId", "userId", reader);
            h_2.d(exception, "unexpectedNull(\"userId\",\u2026        \"userId\", reader)");
            throw exception;
          }
          break;
        case 8:
          userType = this.stringAdapter.fromJson(reader);
          if (userType == null) {
            c_2 exception = b_2.t("userType", "userType", reader);
            h_2.d(exception, "unexpectedNull(\"userType\u2026      \"userType\", reader)");
            throw exception;
          }
          break;
        case 9:
          username = this.stringAdapter.fromJson(reader);
          if (username == null) {
            c_2 exception = b_2.t("username", "username", reader);
            h_2.d(exception, "unexpectedNull(\"username\u2026      \"username\", reader)");
            throw exception;
          }
          break;
        case 10:
          zjcx = this.stringAdapter.fromJson(reader);
          if (zjcx == null) {
            c_2 exception = b_2.t("zjcx", "zjcx", reader);
            h_2.d(exception, "unexpectedNull(\"zjcx\", \"zjcx\",\n            reader)");
            throw exception;
          }
          break;
        case 11:
          // isNew is read as a string and may be null, so callers cannot assume it is present.
          isNew = this.nullableStringAdapter.fromJson(reader);
          break;
      }
    }
    reader.l();
    // Required fields are checked in declaration order, so when several are missing the error
    // names the first one, createDate.
    if (createDate == null) {
      c_2 exception = b_2.l("createDate", "createDate", reader);
      h_2.d(exception, "missingProperty(\"createD\u2026e\", \"createDate\", reader)");
      throw exception;
    }
    if (lxdh == null) {
      c_2 exception = b_2.l("lxdh", "lxdh", reader);
      h_2.d(exception, "missingProperty(\"lxdh\", \"lxdh\", reader)");
      throw exception;
    }
    if (sfzmhm == null) {
      c_2 exception = b_2.l("sfzmhm", "sfzmhm", reader);
      h_2.d(exception, "missingProperty(\"sfzmhm\", \"sfzmhm\", reader)");
      throw exception;
    }
    if (token == null) {
      c_2 exception = b_2.l("token", "token", reader);
      h_2.d(exception, "missingProperty(\"token\", \"token\", reader)");
      throw exception;
    }
    if (userId == null) {
      c_2 exception = b_2.l("userId", "userId", reader);
      h_2.d(exception, "missingProperty(\"userId\", \"userId\", reader)");
      throw exception;
    }
    if (userType == null) {
      c_2 exception = b_2.l("userType", "userType", reader);
      h_2.d(exception, "missingProperty(\"userType\", \"userType\", reader)");
      throw exception;
    }
    if (username == null) {
      c_2 exception = b_2.l("username", "username", reader);
      h_2.d(exception, "missingProperty(\"username\", \"username\", reader)");
      throw exception;
    }
    // zjcx is the last required field, so passing this check means every required local is
    // non-null.
    if (zjcx != null) {
      return new User(city, createDate, lxdh, school, sfzmhm, teachdept, token, userId, userType, username, zjcx, isNew);
    }
    c_2 exception = b_2.l("zjcx", "zjcx", reader);
    h_2.d(exception, "missingProperty(\"zjcx\", \"zjcx\", reader)");
    throw exception;
  }

  @Override
  public void toJson(JsonWriter writer, User user) throws IOException {
    h_2.e(writer, "writer");
    // A null User is refused here; a nullable value needs the adapter wrapped with nullSafe().
    Objects.requireNonNull(user, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.j();
    writer.O("city");
    this.nullableStringAdapter.toJson(writer, user.getCity());
    writer.O("createDate");
    this.stringAdapter.toJson(writer, user.getCreateDate());
    writer.O("lxdh");
    this.stringAdapter.toJson(writer, user.getLxdh());
    writer.O("school");
    this.nullableStringAdapter.toJson(writer, user.getSchool());
    writer.O("sfzmhm");
    this.stringAdapter.toJson(writer, user.getSfzmhm());
    writer.O("teachdept");
    this.nullableStringAdapter.toJson(writer, user.getTeachdept());
    writer.O("token");
    this.stringAdapter.toJson(writer, user.getToken());
    writer.O("userId");
    this.stringAdapter.toJson(writer, user.getUserId());
    writer.O("userType");
    this.stringAdapter.toJson(writer, user.getUserType());
    writer.O("username");
    this.stringAdapter.toJson(writer, user.getUsername());
    writer.O("zjcx");
    this.stringAdapter.toJson(writer, user.getZjcx());
    writer.O("isNew");
    this.nullableStringAdapter.toJson(writer, user.getIsNew());
    writer.n();
  }

  @Override
  public String toString() {
    // The capacity of 26 is the length of "GeneratedJsonAdapter(" (21) plus "User" (4) plus ")"
    // (1).
    StringBuilder sb = new StringBuilder(26);
    sb.append("GeneratedJsonAdapter(");
    sb.append("User");
    sb.append(')');
    String result = sb.toString();
    h_2.d(result, "StringBuilder(capacity).\u2026builderAction).toString()");
    return result;
  }
}
