/*
 * Converts School objects to and from a JSON object with nineteen fixed upper-case keys, using
 * Moshi's streaming reader and writer. The constructor looks up one String adapter, one Date
 * adapter and one int adapter from the Moshi instance, and builds the key table that fromJson
 * matches names against. fromJson collects each field into a local variable, then checks that
 * every field was present before it calls the School constructor. toJson writes all nineteen keys
 * in the same order as the key table, taking each value from the matching School getter.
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

import com.squareup.moshi.internal.Util;

public final class SchoolJsonAdapter extends JsonAdapter<School> {
  /**
   * Key table for reader.selectName; a key's position in this table is the case number in the
   * fromJson switch.
   */
  private final JsonReader.Options options;

  /**
   * Shared by all seventeen String-valued keys, so one adapter lookup serves every text field.
   */
  private final JsonAdapter<String> stringAdapter;

  /**
   * Reads and writes both CJSJ and GXSJ, using whatever adapter the Moshi instance has registered
   * for this package's Date type.
   */
  private final JsonAdapter<Date> dateAdapter;

  /**
   * Used only for ZCZJ, the single numeric field.
   */
  private final JsonAdapter<Integer> intAdapter;

  /**
   * Builds the adapters once from the given Moshi instance so that each fromJson and toJson call
   * reuses them; the last argument of each lookup is the property name Moshi uses when it reports
   * errors.
   */
  public SchoolJsonAdapter(Moshi moshi) {
    Intrinsics.checkParameterIsNotNull(moshi, "moshi");
    // The order of these names must match the switch cases in fromJson; for example, "CJSJ" is
    // entry 2 and so goes to the date case. Inserting or reordering a name without renumbering the
    // cases would store values in the wrong fields.
    JsonReader.Options of = JsonReader.Options.of("BJ", "BZ", "CJSJ", "FZJG", "GXSJ", "JBR", "JXDM", "JXDZ", "JXJB",
        "JXJC", "JXMC", "JXZT", "KPXCX", "LXDH", "SHOOPID", "SHR", "STAFFID", "XH", "ZCZJ");
    Intrinsics.checkExpressionValueIsNotNull(of,
        "of(\"BJ\", \"BZ\", \"CJSJ\", \"\u2026 \"STAFFID\", \"XH\", \"ZCZJ\")");
    this.options = of;
    JsonAdapter<String> adapter = moshi.adapter(String.class,
        SetsKt.emptySet(), "BJ");
    Intrinsics.checkExpressionValueIsNotNull(adapter,
        "moshi.adapter(String::cl\u2026, emptySet(),\n      \"BJ\")");
    this.stringAdapter = adapter;
    JsonAdapter<Date> adapter2 = moshi.adapter(Date.class, SetsKt.emptySet(), "CJSJ");
    Intrinsics.checkExpressionValueIsNotNull(adapter2,
        "moshi.adapter(Date::clas\u2026java, emptySet(), \"CJSJ\")");
    this.dateAdapter = adapter2;
    // Integer.TYPE is the primitive int class, so the lookup returns Moshi's adapter for plain
    // ints rather than for boxed Integer.
    JsonAdapter<Integer> adapter3 = moshi.adapter(Integer.TYPE,
        SetsKt.emptySet(), "ZCZJ");
    Intrinsics.checkExpressionValueIsNotNull(adapter3,
        "moshi.adapter(Int::class.java, emptySet(), \"ZCZJ\")");
    this.intAdapter = adapter3;
  }

  @Override
  public School fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkParameterIsNotNull(reader, "reader");
    reader.beginObject();
    // Every local starts as null and stays null until its key is read, so the checks after the
    // loop can tell which keys were absent.
    Integer zczj = null;
    String bj = null;
    String bz = null;
    Date cjsj = null;
    String fzjg = null;
    Date gxsj = null;
    String jbr = null;
    String jxdm = null;
    String jxdz = null;
    String jxjb = null;
    String jxjc = null;
    String jxmc = null;
    String jxzt = null;
    String kpxcx = null;
    String lxdh = null;
    String shoopid = null;
    String shr = null;
    String staffid = null;
    String xh = null;
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 if the key is not in the table; for
      // example, "ZCZJ" gives 18, and an unlisted key such as "extra" gives -1.
      switch (reader.selectName(this.options)) {
        case -1:
          // Unknown keys are dropped together with their values, so extra server fields do not
          // stop parsing.
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          // If a key appears twice, the later value overwrites the earlier one.
          bj = this.stringAdapter.fromJson(reader);
          if (bj != null) {
            break;
          } else {
            // An explicit JSON null for a key that is present is rejected straight away, naming
            // the key; this is separate from the missing-key check that runs after the loop.
            throw Util.unexpectedNull("BJ", "BJ", reader);
          }
        case 1:
          bz = this.stringAdapter.fromJson(reader);
          if (bz != null) {
            break;
          } else {
            throw Util.unexpectedNull("BZ", "BZ", reader);
          }
        case 2:
          cjsj = (Date) this.dateAdapter.fromJson(reader);
          if (cjsj != null) {
            break;
          } else {
            throw Util.unexpectedNull("CJSJ", "CJSJ",
                reader);
          }
        case 3:
          fzjg = this.stringAdapter.fromJson(reader);
          if (fzjg != null) {
            break;
          } else {
            throw Util.unexpectedNull("FZJG", "FZJG",
                reader);
          }
        case 4:
          gxsj = (Date) this.dateAdapter.fromJson(reader);
          if (gxsj != null) {
            break;
          } else {
            throw Util.unexpectedNull("GXSJ", "GXSJ",
                reader);
          }
        case 5:
          jbr = this.stringAdapter.fromJson(reader);
          if (jbr != null) {
            break;
          } else {
            throw Util.unexpectedNull("JBR", "JBR", reader);
          }
        case 6:
          jxdm = this.stringAdapter.fromJson(reader);
          if (jxdm != null) {
            break;
          } else {
            throw Util.unexpectedNull("JXDM", "JXDM",
                reader);
          }
        case 7:
          jxdz = this.stringAdapter.fromJson(reader);
          if (jxdz != null) {
            break;
          } else {
            throw Util.unexpectedNull("JXDZ", "JXDZ",
                reader);
          }
        case 8:
          jxjb = this.stringAdapter.fromJson(reader);
          if (jxjb != null) {
            break;
          } else {
            throw Util.unexpectedNull("JXJB", "JXJB",
                reader);
          }
        case 9:
          jxjc = this.stringAdapter.fromJson(reader);
          if (jxjc != null) {
            break;
          } else {
            throw Util.unexpectedNull("JXJC", "JXJC",
                reader);
          }
        case 10:
          jxmc = this.stringAdapter.fromJson(reader);
          if (jxmc != null) {
            break;
          } else {
            throw Util.unexpectedNull("JXMC", "JXMC",
                reader);
          }
        case 11:
          jxzt = this.stringAdapter.fromJson(reader);
          if (jxzt != null) {
            break;
          } else {
            throw Util.unexpectedNull("JXZT", "JXZT",
                reader);
          }
        case 12:
          kpxcx = this.stringAdapter.fromJson(reader);
          if (kpxcx != null) {
            break;
          } else {
            throw Util.unexpectedNull("KPXCX", "KPXCX",
                reader);
          }
        case 13:
          lxdh = this.stringAdapter.fromJson(reader);
          if (lxdh != null) {
            break;
          } else {
            throw Util.unexpectedNull("LXDH", "LXDH",
                reader);
          }
        case 14:
          shoopid = this.stringAdapter.fromJson(reader);
          if (shoopid != null) {
            break;
          } else {
            throw Util.unexpectedNull("SHOOPID", "SHOOPID",
                reader);
          }
        case 15:
          shr = this.stringAdapter.fromJson(reader);
          if (shr != null) {
            break;
          } else {
            throw Util.unexpectedNull("SHR", "SHR", reader);
          }
        case 16:
          staffid = this.stringAdapter.fromJson(reader);
          if (staffid != null) {
            break;
          } else {
            throw Util.unexpectedNull("STAFFID", "STAFFID",
                reader);
          }
        case 17:
          xh = this.stringAdapter.fromJson(reader);
          if (xh != null) {
            break;
          } else {
            throw Util.unexpectedNull("XH", "XH", reader);
          }
        case 18:
          // ZCZJ is read through the int adapter and boxed into the Integer local, so null can
          // still mean that the key has not been seen.
          zczj = this.intAdapter.fromJson(reader);
          if (zczj != null) {
            break;
          } else {
            throw Util.unexpectedNull("ZCZJ", "ZCZJ",
                reader);
          }
        default:
          break;
      }
    }
    reader.endObject();
    // Absent keys are checked in declaration order, and only the first one found is reported; for
    // example, if both BZ and XH are missing, the error names BZ.
    if (bj == null) {
      throw Util.missingProperty("BJ", "BJ", reader);
    } else if (bz == null) {
      throw Util.missingProperty("BZ", "BZ", reader);
    } else if (cjsj == null) {
      throw Util.missingProperty("CJSJ", "CJSJ", reader);
    } else if (fzjg == null) {
      throw Util.missingProperty("FZJG", "FZJG", reader);
    } else if (gxsj == null) {
      throw Util.missingProperty("GXSJ", "GXSJ", reader);
    } else if (jbr == null) {
      throw Util.missingProperty("JBR", "JBR", reader);
    } else if (jxdm == null) {
      throw Util.missingProperty("JXDM", "JXDM", reader);
    } else if (jxdz == null) {
      throw Util.missingProperty("JXDZ", "JXDZ", reader);
    } else if (jxjb == null) {
      throw Util.missingProperty("JXJB", "JXJB", reader);
    } else if (jxjc == null) {
      throw Util.missingProperty("JXJC", "JXJC", reader);
    } else if (jxmc == null) {
      throw Util.missingProperty("JXMC", "JXMC", reader);
    } else if (jxzt == null) {
      throw Util.missingProperty("JXZT", "JXZT", reader);
    } else if (kpxcx == null) {
      throw Util.missingProperty("KPXCX", "KPXCX",
          reader);
    } else if (lxdh == null) {
      throw Util.missingProperty("LXDH", "LXDH", reader);
    } else if (shoopid == null) {
      throw Util.missingProperty("SHOOPID", "SHOOPID",
          reader);
    } else if (shr == null) {
      throw Util.missingProperty("SHR", "SHR", reader);
    } else if (staffid == null) {
      throw Util.missingProperty("STAFFID", "STAFFID",
          reader);
    } else if (xh == null) {
      throw Util.missingProperty("XH", "XH", reader);
    } else if (zczj == null) {
      throw Util.missingProperty("ZCZJ", "ZCZJ", reader);
    } else {

      // The arguments follow the same order as the options table, with ZCZJ last.
      return new School(bj, bz, cjsj, fzjg, gxsj, jbr,
          jxdm, jxdz, jxjb, jxjc, jxmc, jxzt,
          kpxcx, lxdh, shoopid, shr,
          staffid, xh, zczj);
    }
  }

  @Override
  public void toJson(JsonWriter writer, School value_) throws IOException {
    // A null School fails here with this message, instead of partway through the output; to allow
    // nulls, wrap the adapter with nullSafe().
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("BJ");
    this.stringAdapter.toJson(writer, value_.getBJ());
    writer.name("BZ");
    this.stringAdapter.toJson(writer, value_.getBZ());
    writer.name("CJSJ");
    this.dateAdapter.toJson(writer, value_.getCJSJ());
    writer.name("FZJG");
    this.stringAdapter.toJson(writer, value_.getFZJG());
    writer.name("GXSJ");
    this.dateAdapter.toJson(writer, value_.getGXSJ());
    writer.name("JBR");
    this.stringAdapter.toJson(writer, value_.getJBR());
    writer.name("JXDM");
    this.stringAdapter.toJson(writer, value_.getJXDM());
    writer.name("JXDZ");
    this.stringAdapter.toJson(writer, value_.getJXDZ());
    writer.name("JXJB");
    this.stringAdapter.toJson(writer, value_.getJXJB());
    writer.name("JXJC");
    this.stringAdapter.toJson(writer, value_.getJXJC());
    writer.name("JXMC");
    this.stringAdapter.toJson(writer, value_.getJXMC());
    writer.name("JXZT");
    this.stringAdapter.toJson(writer, value_.getJXZT());
    writer.name("KPXCX");
    this.stringAdapter.toJson(writer, value_.getKPXCX());
    writer.name("LXDH");
    this.stringAdapter.toJson(writer, value_.getLXDH());
    writer.name("SHOOPID");
    this.stringAdapter.toJson(writer, value_.getSHOOPID());
    writer.name("SHR");
    this.stringAdapter.toJson(writer, value_.getSHR());
    writer.name("STAFFID");
    this.stringAdapter.toJson(writer, value_.getSTAFFID());
    writer.name("XH");
    this.stringAdapter.toJson(writer, value_.getXH());
    writer.name("ZCZJ");
    this.intAdapter.toJson(writer, value_.getZCZJ());
    writer.endObject();
  }

  @Override
  public String toString() {
    // The initial capacity of 28 is the exact length of the result: "GeneratedJsonAdapter" (20)
    // plus "(" (1), "School" (6) and ")" (1).
    return new StringBuilder(28).append("GeneratedJsonAdapter").append('(').append("School")
        .append(')').toString();
  }
}
