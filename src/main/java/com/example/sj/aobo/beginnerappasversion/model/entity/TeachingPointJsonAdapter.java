/*
 * Converts TeachingPoint objects to and from JSON with Moshi, covering twelve upper-case keys that
 * all hold strings. The constructor builds the key table and a single String adapter once.
 * fromJson walks the object and maps each recognized key by its table index to a local. It rejects
 * explicit nulls as they arrive and absent keys after the object closes, then constructs the
 * entity. toJson emits all twelve keys in table order from the entity's getters, so its output
 * contains every key fromJson requires.
 */
package com.example.sj.aobo.beginnerappasversion.model.entity;

import kotlin.collections.SetsKt;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.internal.Util;

public final class TeachingPointJsonAdapter extends JsonAdapter<TeachingPoint> {


    /**
     * Case numbers in fromJson are indexes into this list, with BMJB at 0 and YZBM at 11; names
     * must match exactly, so a lower-case "id" falls into case -1 and is skipped.
     */
    private final JsonReader.Options options;

    /**
     * All twelve fields are read and written through this one adapter, since none of them has
     * another type.
     */
    private final JsonAdapter<String> stringAdapter;

    public TeachingPointJsonAdapter(Moshi moshi) {

            JsonReader.Options names = JsonReader.Options.of("BMJB", "BMLX", "BMMC",
                "BZ", "CZHM", "ID", "LXDH", "LXDZ", "SJBM", "STATE", "XZQH",
                "YZBM");
            this.options = names;
        JsonAdapter<String> strings = moshi.adapter(String.class,
            SetsKt.emptySet(), "BMJB");
        this.stringAdapter = strings;

    }

    @Override
    public TeachingPoint fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // null doubles as the not-seen marker, so a local can end non-null only if its key
        // appeared with a non-null value.
        String  bMJB = null;


        String  bMLX = null;


        String  bMMC = null;


        String  bZ = null;


        String  cZHM = null;


        String  iD = null;


        String  lXDH = null;


        String  lXDZ = null;


        String  sJBM = null;


        String  sTATE = null;


        String  xZQH = null;


        String  yZBM = null;



        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // Unrecognized keys are skipped along with their values, so added fields do not
                // break parsing, but they are lost on a round trip.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    bMJB =
                    stringAdapter.fromJson(reader);
                    // Present-but-null is reported at the offending key, with the reader passed
                    // for context; for example, {"BMJB":null} fails here before any later key is
                    // read.
                    if (bMJB == null) {
                        throw Util.unexpectedNull("BMJB", "BMJB",
                        reader);
                    }
                    break;
                case 1:
                    bMLX =
                    stringAdapter.fromJson(reader);
                    if (bMLX == null) {
                        throw Util.unexpectedNull("BMLX", "BMLX",
                        reader);
                    }
                    break;
                case 2:
                    bMMC =
                    stringAdapter.fromJson(reader);
                    if (bMMC == null) {
                        throw Util.unexpectedNull("BMMC", "BMMC",
                        reader);
                    }
                    break;
                case 3:
                    bZ =
                    stringAdapter.fromJson(reader);
                    if (bZ == null) {
                        throw Util.unexpectedNull("BZ", "BZ", reader);
                    }
                    break;
                case 4:
                    cZHM =
                    stringAdapter.fromJson(reader);
                    if (cZHM == null) {
                        throw Util.unexpectedNull("CZHM", "CZHM", reader);
                    }
                    break;
                case 5:
                    // The local for "ID" is spelled iD, following the pattern of lowering the
                    // key's first letter.
                    iD =
                    stringAdapter.fromJson(reader);
                    if (iD == null) {
                        throw Util.unexpectedNull("ID", "ID", reader);
                    }
                    break;
                case 6:
                    lXDH =
                    stringAdapter.fromJson(reader);
                    if (lXDH == null) {
                        throw Util.unexpectedNull("LXDH", "LXDH", reader);
                    }
                    break;
                case 7:
                    lXDZ =
                    stringAdapter.fromJson(reader);
                    if (lXDZ == null) {
                        throw Util.unexpectedNull("LXDZ", "LXDZ", reader);
                    }
                    break;
                case 8:
                    sJBM =
                    stringAdapter.fromJson(reader);
                    if (sJBM == null) {
                        throw Util.unexpectedNull("SJBM", "SJBM", reader);
                    }
                    break;
                case 9:
                    sTATE =
                    stringAdapter.fromJson(reader);
                    if (sTATE == null) {
                        throw Util.unexpectedNull("STATE", "STATE",
                        reader);
                    }
                    break;
                case 10:
                    xZQH =
                    stringAdapter.fromJson(reader);
                    if (xZQH == null) {
                        throw Util.unexpectedNull("XZQH", "XZQH", reader);
                    }
                    break;
                case 11:
                    yZBM =
                    stringAdapter.fromJson(reader);
                    if (yZBM == null) {
                        throw Util.unexpectedNull("YZBM", "YZBM", reader);
                    }
                    break;
            }
        }
        // endObject must run before the missing checks so the reader is past the object; the
        // checks then go in key-table order.
        reader.endObject();
        // Absence is detected only here, after the loop; an empty object {} fails on BMJB, the
        // first check.
        if (bMJB == null) {
            throw Util.missingProperty("BMJB", "BMJB", reader);
        }


        if (bMLX == null) {
            throw Util.missingProperty("BMLX", "BMLX", reader);
        }


        if (bMMC == null) {
            throw Util.missingProperty("BMMC", "BMMC", reader);
        }


        if (bZ == null) {
            throw Util.missingProperty("BZ", "BZ", reader);
        }


        if (cZHM == null) {
            throw Util.missingProperty("CZHM", "CZHM", reader);
        }


        if (iD == null) {
            throw Util.missingProperty("ID", "ID", reader);
        }


        if (lXDH == null) {
            throw Util.missingProperty("LXDH", "LXDH", reader);
        }


        if (lXDZ == null) {
            throw Util.missingProperty("LXDZ", "LXDZ", reader);
        }


        if (sJBM == null) {
            throw Util.missingProperty("SJBM", "SJBM", reader);
        }


        if (sTATE == null) {
            throw Util.missingProperty("STATE", "STATE", reader);
        }


        if (xZQH == null) {
            throw Util.missingProperty("XZQH", "XZQH", reader);
        }


        if (yZBM == null) {
            throw Util.missingProperty("YZBM", "YZBM", reader);
        }


        // Twelve positional arguments in key-table order; swapping two of them would still compile
        // but silently exchange their values, because all share the same type.
        return  new TeachingPoint (bMJB, bMLX, bMMC, bZ, cZHM,iD, lXDH, lXDZ,
                 sJBM, sTATE, xZQH, yZBM);
    }

    @Override
    public void toJson(JsonWriter writer, TeachingPoint value_) throws IOException {
        // Only a null entity is rejected here; field values are handed to the adapter exactly as
        // the getters return them.
        Objects.requireNonNull(value_,
            "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // Every key is written unconditionally and in table order, so passing this output back
        // through fromJson finds all twelve.
        writer.beginObject();
        writer.name("BMJB");
        stringAdapter.toJson(writer, value_.getBmjb());
        writer.name("BMLX");
        stringAdapter.toJson(writer, value_.getBmlx());
        writer.name("BMMC");
        stringAdapter.toJson(writer, value_.getBmmc());
        writer.name("BZ");
        stringAdapter.toJson(writer, value_.getBz());
        writer.name("CZHM");
        stringAdapter.toJson(writer, value_.getCzhm());
        writer.name("ID");
        stringAdapter.toJson(writer, value_.getId());
        writer.name("LXDH");
        stringAdapter.toJson(writer, value_.getLxdh());
        writer.name("LXDZ");
        stringAdapter.toJson(writer, value_.getLxdz());
        writer.name("SJBM");
        stringAdapter.toJson(writer, value_.getSjbm());
        writer.name("STATE");
        stringAdapter.toJson(writer, value_.getState());
        writer.name("XZQH");
        stringAdapter.toJson(writer, value_.getXzqh());
        writer.name("YZBM");
        stringAdapter.toJson(writer, value_.getYzbm());
        writer.endObject();
    }

    @Override
    public String toString() {


        // Capacity 35 equals the built length: 21 characters of "GeneratedJsonAdapter(", 13 of
        // "TeachingPoint" and 1 for ")".
        return new StringBuilder(35).append("GeneratedJsonAdapter(").append("TeachingPoint").append(')').toString();

    }
}
