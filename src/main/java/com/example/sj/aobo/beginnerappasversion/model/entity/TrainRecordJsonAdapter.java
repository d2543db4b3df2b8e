/*
 * Converts TrainRecord objects to and from JSON objects through Moshi, keyed by the 22 property
 * names held in options. The constructor obtains two String adapters and one Date adapter from the
 * Moshi instance, and both fromJson and toJson reuse them for every property. fromJson collects
 * each recognized value into a local and rejects an explicit null for every property except
 * cclzrq. After the object closes, it throws for the first required property still unset, and
 * otherwise builds the record. toJson writes all 22 names in the same order as the options list
 * and refuses a null record.
 */
package com.example.sj.aobo.beginnerappasversion.model.entity;

import kotlin.collections.SetsKt;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Set;

import com.squareup.moshi.JsonDataException;

import com.squareup.moshi.internal.Util;

/**
 * TrainRecord的JSON适配器
 * 自动生成
 */
public final class TrainRecordJsonAdapter extends JsonAdapter<TrainRecord> {
  /**
   * Names are matched by position: selectName returns the index of the matching entry (0 for
   * "cclzrq" through 21 for "zsdz") or -1 for an unknown name, so the case numbers in fromJson
   * must stay aligned with this order.
   */
  private final JsonReader.Options options;

  /**
   * Used only for cclzrq, the one property read and written without a null check, so a JSON null
   * there yields a record with a null cclzrq.
   */
  private final JsonAdapter<String> cclzrqAdapter;
  /**
   * Serves every String property other than cclzrq; fromJson checks its results for null itself,
   * so the adapter's own null handling does not decide whether a field is required.
   */
  private final JsonAdapter<String> coachPathAdapter;
  /**
   * Reads and writes createDate using whatever Date adapter the supplied Moshi instance resolves.
   */
  private final JsonAdapter<Date> createDateAdapter;

  /**
   * The Moshi instance's registered adapters and factories decide how String and Date values are
   * converted; the field name passed with each lookup is used by Moshi in error messages.
   */
  public TrainRecordJsonAdapter(Moshi moshi) {
    // No qualifier annotations are requested, so each lookup returns the plain adapter for its
    // type.
    Set<? extends Annotation> emptySet = SetsKt.emptySet();
    JsonReader.Options names = JsonReader.Options.of("cclzrq", "coachPath", "createDate", "fzjg",
        "id", "isNew", "is_valid", "legalPath", "lxdh", "lxdz", "personalPhotoPath", "register",
        "school", "sfzmhm", "shoolPath", "shyPath", "teachdept", "userType", "username", "zjcx",
        "zjlx", "zsdz");
    this.options = names;

    JsonAdapter<String> nullableStringAdapter = moshi.adapter(String.class, emptySet, "cclzrq");
    this.cclzrqAdapter = nullableStringAdapter;
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, emptySet, "coachPath");
    this.coachPathAdapter = stringAdapter;
    JsonAdapter<Date> dateAdapter = moshi.adapter(Date.class, emptySet, "createDate");
    this.createDateAdapter = dateAdapter;
  }

  /**
   * Properties may come in any order, and if a name repeats, its last value is kept because each
   * case simply overwrites the local.
   */
  @Override public TrainRecord fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // Every local starts at null, which after the loop can only mean the name never appeared,
    // since an explicit null for any property but cclzrq already threw inside the loop.
    String cclzrq = null;
    String coachPath = null;
    Date date = null;
    String fzjg = null;
    String id = null;
    String isNew = null;
    String isValid = null;
    String legalPath = null;
    String lxdh = null;
    String lxdz = null;
    String personalPhotoPath = null;
    String register = null;
    String school = null;
    String sfzmhm = null;
    String shoolPath = null;
    String shyPath = null;
    String teachdept = null;
    String userType = null;
    String username = null;
    String zjcx = null;
    String zjlx = null;
    String zsdz = null;
    // Loops once per name/value pair until the object's closing brace.
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        // Unknown names are consumed along with their whole value, including nested objects or
        // arrays, so extra fields in the input do not break parsing.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          cclzrq = this.cclzrqAdapter.fromJson(reader);
          break;
        case 1:
          coachPath = this.coachPathAdapter.fromJson(reader);
          // A present-but-null value fails at once with the reader's JSON path, which is a
          // different error from the missing-property error raised after the loop.
          if (coachPath == null) {
            JsonDataException error = Util.unexpectedNull("coachPath", "coachPath", reader);
            throw error;
          }
          break;
        case 2:
          // createDate is the only non-String property, and its local is named date.
          date = this.createDateAdapter.fromJson(reader);
          if (date == null) {
            JsonDataException error = Util.unexpectedNull("createDate", "createDate", reader);
            throw error;
          }
          break;
        case 3:
          // From here on every case reuses coachPathAdapter for plain String properties; only the
          // target local and the error name differ.
          fzjg = this.coachPathAdapter.fromJson(reader);
          if (fzjg == null) {
            JsonDataException error = Util.unexpectedNull("fzjg", "fzjg", reader);
            throw error;
          }
          break;
        case 4:
          id = this.coachPathAdapter.fromJson(reader);
          if (id == null) {
            JsonDataException error = Util.unexpectedNull("id", "id", reader);
            throw error;
          }
          break;
        case 5:
          isNew = this.coachPathAdapter.fromJson(reader);
          if (isNew == null) {
            JsonDataException error = Util.unexpectedNull("isNew", "isNew", reader);
            throw error;
          }
          break;
        case 6:
          isValid = this.coachPathAdapter.fromJson(reader);
          if (isValid == null) {
            // The JSON key is "is_valid" while the local is isValid, so the error names the key as
            // it appears in the input.
            JsonDataException error = Util.unexpectedNull("is_valid", "is_valid", reader);
            throw error;
          }
          break;
        case 7:
          legalPath = this.coachPathAdapter.fromJson(reader);
          if (legalPath == null) {
            JsonDataException error = Util.unexpectedNull("legalPath", "legalPath", reader);
            throw error;
          }
          break;
        case 8:
          lxdh = this.coachPathAdapter.fromJson(reader);
          if (lxdh == null) {
            JsonDataException error = Util.unexpectedNull("lxdh", "lxdh", reader);
            throw error;
          }
          break;
        case 9:
          lxdz = this.coachPathAdapter.fromJson(reader);
          if (lxdz == null) {
            JsonDataException error = Util.unexpectedNull("lxdz", "lxdz", reader);
            throw error;
          }
          break;
        case 10:
          personalPhotoPath = this.coachPathAdapter.fromJson(reader);
          if (personalPhotoPath == null) {
            JsonDataException error = Util.unexpectedNull("personalPhotoPath", "personalPhotoPath", reader);
            throw error;
          }
          break;
        case 11:
          register = this.coachPathAdapter.fromJson(reader);
          if (register == null) {
            JsonDataException error = Util.unexpectedNull("register", "register", reader);
            throw error;
          }
          break;
        case 12:
          school = this.coachPathAdapter.fromJson(reader);
          if (school == null) {
            JsonDataException error = Util.unexpectedNull("school", "school", reader);
            throw error;
          }
          break;
        case 13:
          sfzmhm = this.coachPathAdapter.fromJson(reader);
          if (sfzmhm == null) {
            JsonDataException error = Util.unexpectedNull("sfzmhm", "sfzmhm", reader);
            throw error;
          }
          break;
        case 14:
          shoolPath = this.coachPathAdapter.fromJson(reader);
          if (shoolPath == null) {
            JsonDataException error = Util.unexpectedNull("shoolPath", "shoolPath", reader);
            throw error;
          }
          break;
        case 15:
          shyPath = this.coachPathAdapter.fromJson(reader);
          if (shyPath == null) {
            JsonDataException error = Util.unexpectedNull("shyPath", "shyPath", reader);
            throw error;
          }
          break;
        case 16:
          teachdept = this.coachPathAdapter.fromJson(reader);
          if (teachdept == null) {
            JsonDataException error = Util.unexpectedNull("teachdept", "teachdept", reader);
            throw error;
          }
          break;
        case 17:
          userType = this.coachPathAdapter.fromJson(reader);
          if (userType == null) {
            JsonDataException error = Util.unexpectedNull("userType", "userType", reader);
            throw error;
          }
          break;
        case 18:
          username = this.coachPathAdapter.fromJson(reader);
          if (username == null) {
            JsonDataException error = Util.unexpectedNull("username", "username", reader);
            throw error;
          }
          break;
        case 19:
          zjcx = this.coachPathAdapter.fromJson(reader);
          if (zjcx == null) {
            JsonDataException error = Util.unexpectedNull("zjcx", "zjcx", reader);
            throw error;
          }
          break;
        case 20:
          zjlx = this.coachPathAdapter.fromJson(reader);
          if (zjlx == null) {
            JsonDataException error = Util.unexpectedNull("zjlx", "zjlx", reader);
            throw error;
          }
          break;
        case 21:
          zsdz = this.coachPathAdapter.fromJson(reader);
          if (zsdz == null) {
            JsonDataException error = Util.unexpectedNull("zsdz", "zsdz", reader);
            throw error;
          }
          break;
      }
    }
    // Consumes the closing brace; the presence checks below run only after every pair has been
    // read, so a property that appears late in the object still counts.
    reader.endObject();
    // Checks run in options order and throw for the first absent property; for input
    // {"cclzrq":"x","coachPath":"p"} the error names createDate. cclzrq is never checked, so it
    // alone may be absent.
    if (coachPath == null) {
      JsonDataException error = Util.missingProperty("coachPath", "coachPath", reader);
      throw error;
    } else if (date == null) {
      JsonDataException error = Util.missingProperty("createDate", "createDate", reader);
      throw error;
    } else if (fzjg == null) {
      JsonDataException error = Util.missingProperty("fzjg", "fzjg", reader);
      throw error;
    } else if (id == null) {
      JsonDataException error = Util.missingProperty("id", "id", reader);
      throw error;
    } else if (isNew == null) {
      JsonDataException error = Util.missingProperty("isNew", "isNew", reader);
      throw error;
    } else if (isValid == null) {
      JsonDataException error = Util.missingProperty("is_valid", "is_valid", reader);
      throw error;
    } else if (legalPath == null) {
      JsonDataException error = Util.missingProperty("legalPath", "legalPath", reader);
      throw error;
    } else if (lxdh == null) {
      JsonDataException error = Util.missingProperty("lxdh", "lxdh", reader);
      throw error;
    } else if (lxdz == null) {
      JsonDataException error = Util.missingProperty("lxdz", "lxdz", reader);
      throw error;
    } else if (personalPhotoPath == null) {
      JsonDataException error = Util.missingProperty("personalPhotoPath", "personalPhotoPath", reader);
      throw error;
    } else if (register == null) {
      JsonDataException error = Util.missingProperty("register", "register", reader);
      throw error;
    } else if (school == null) {
      JsonDataException error = Util.missingProperty("school", "school", reader);
      throw error;
    } else if (sfzmhm == null) {
      JsonDataException error = Util.missingProperty("sfzmhm", "sfzmhm", reader);
      throw error;
    } else if (shoolPath == null) {
      JsonDataException error = Util.missingProperty("shoolPath", "shoolPath", reader);
      throw error;
    } else if (shyPath == null) {
      JsonDataException error = Util.missingProperty("shyPath", "shyPath", reader);
      throw error;
    } else if (teachdept == null) {
      JsonDataException error = Util.missingProperty("teachdept", "teachdept", reader);
      throw error;
    } else if (userType == null) {
      JsonDataException error = Util.missingProperty("userType", "userType", reader);
      throw error;
    } else if (username == null) {
      JsonDataException error = Util.missingProperty("username", "username", reader);
      throw error;
    } else if (zjcx == null) {
      JsonDataException error = Util.missingProperty("zjcx", "zjcx", reader);
      throw error;
    } else if (zjlx == null) {
      JsonDataException error = Util.missingProperty("zjlx", "zjlx", reader);
      throw error;
    } else if (zsdz != null) {
      return new TrainRecord(cclzrq, coachPath, date, fzjg, id, isNew, isValid, legalPath, lxdh, lxdz, personalPhotoPath, register, school, sfzmhm, shoolPath, shyPath, teachdept, userType, username, zjcx, zjlx, zsdz);
    } else {
      JsonDataException error = Util.missingProperty("zsdz", "zsdz", reader);
      throw error;
    }
  }

  /**
   * Emits every property, passing a possibly null cclzrq to its adapter; a null record throws
   * NullPointerException, so callers that may pass null need the adapter wrapped with nullSafe().
   */
  @Override public void toJson(JsonWriter writer, TrainRecord trainRecord) throws IOException {
    if (trainRecord != null) {
      writer.beginObject();
      writer.name("cclzrq");
      this.cclzrqAdapter.toJson(writer, trainRecord.getCclzrq());
      writer.name("coachPath");
      this.coachPathAdapter.toJson(writer, trainRecord.getCoachPath());
      writer.name("createDate");
      this.createDateAdapter.toJson(writer, trainRecord.getCreateDate());
      writer.name("fzjg");
      this.coachPathAdapter.toJson(writer, trainRecord.getFzjg());
      writer.name("id");
      this.coachPathAdapter.toJson(writer, trainRecord.getId());
      writer.name("isNew");
      // isNew and is_valid are read through getters named isNew() and is_valid() rather than
      // get-prefixed ones, and are written under the keys "isNew" and "is_valid" that fromJson
      // expects.
      this.coachPathAdapter.toJson(writer, trainRecord.isNew());
      writer.name("is_valid");
      this.coachPathAdapter.toJson(writer, trainRecord.is_valid());
      writer.name("legalPath");
      this.coachPathAdapter.toJson(writer, trainRecord.getLegalPath());
      writer.name("lxdh");
      this.coachPathAdapter.toJson(writer, trainRecord.getLxdh());
      writer.name("lxdz");
      this.coachPathAdapter.toJson(writer, trainRecord.getLxdz());
      writer.name("personalPhotoPath");
      this.coachPathAdapter.toJson(writer, trainRecord.getPersonalPhotoPath());
      writer.name("register");
      this.coachPathAdapter.toJson(writer, trainRecord.getRegister());
      writer.name("school");
      this.coachPathAdapter.toJson(writer, trainRecord.getSchool());
      writer.name("sfzmhm");
      this.coachPathAdapter.toJson(writer, trainRecord.getSfzmhm());
      writer.name("shoolPath");
      this.coachPathAdapter.toJson(writer, trainRecord.getShoolPath());
      writer.name("shyPath");
      this.coachPathAdapter.toJson(writer, trainRecord.getShyPath());
      writer.name("teachdept");
      this.coachPathAdapter.toJson(writer, trainRecord.getTeachdept());
      writer.name("userType");
      this.coachPathAdapter.toJson(writer, trainRecord.getUserType());
      writer.name("username");
      this.coachPathAdapter.toJson(writer, trainRecord.getUsername());
      writer.name("zjcx");
      this.coachPathAdapter.toJson(writer, trainRecord.getZjcx());
      writer.name("zjlx");
      this.coachPathAdapter.toJson(writer, trainRecord.getZjlx());
      writer.name("zsdz");
      this.coachPathAdapter.toJson(writer, trainRecord.getZsdz());
      // Every key is written on each call, so the output always carries all 22 names.
      writer.endObject();
      return;
    }
    throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }

  @Override
  public String toString() {
    // The capacity of 33 matches the result length exactly: "GeneratedJsonAdapter" (20) plus "("
    // (1), "TrainRecord" (11) and ")" (1).
    StringBuilder sb = new StringBuilder(33);
    sb.append("GeneratedJsonAdapter");
    sb.append('(');
    sb.append("TrainRecord");
    sb.append(')');
    return sb.toString();
  }
}
