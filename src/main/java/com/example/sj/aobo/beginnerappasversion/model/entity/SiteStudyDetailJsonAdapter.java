/*
 * Converts SiteStudyDetail objects to and from JSON objects with Moshi, mapping eleven fixed keys
 * onto the entity. The constructor resolves a key table and two delegate adapters once. fromJson
 * then streams the object, dispatching each key by its index in that table to the string or Date
 * adapter, and builds the entity only after every key has been seen with a non-null value. toJson
 * writes the same eleven keys back in table order, while unknown keys are dropped on read and
 * never written.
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

public final class SiteStudyDetailJsonAdapter extends JsonAdapter<SiteStudyDetail> {


    /**
     * Key table for selectName: a key's position in this list is its case number in fromJson, so
     * inserting or reordering names means renumbering the switch to match.
     */
    private final JsonReader.Options options;

    /**
     * Shared by ten of the eleven fields; only teachdate goes through a different adapter.
     */
    private final JsonAdapter<String> stringAdapter;

    /**
     * Delegate for teachdate, looked up from the same Moshi instance, so whatever adapter that
     * instance supplies for Date decides how the value looks in JSON.
     */
    private final JsonAdapter<Date> dateAdapter;

    public SiteStudyDetailJsonAdapter(Moshi moshi) {

            JsonReader.Options names = JsonReader.Options.of("endtime", "kejianid", "photo1",
                "photo2", "roomaddress", "roomname", "starttime", "studystate",
                "teachdate", "teachdetailid", "yuyue_id");
            this.options = names;
            JsonAdapter<String> strings = moshi.adapter(String.class,
            SetsKt.emptySet(), "endtime");
            this.stringAdapter = strings;
            // If the Moshi instance cannot supply an adapter for Date, this lookup fails when the
            // adapter is constructed rather than at the first parse.
            JsonAdapter<Date> dates = moshi.adapter(Date.class,
            SetsKt.emptySet(), "teachdate");
            this.dateAdapter = dates;

    }

    @Override
    public SiteStudyDetail fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Each local starts as null to mean "not seen yet", and the checks after endObject rely on
        // that to detect absent keys.
        String  endtime = null;


        String  kejianid = null;


        String  photo1 = null;


        String  photo2 = null;


        String  roomaddress = null;


        String  roomname = null;


        String  starttime = null;


        String  studystate = null;


        Date teachdate = null;


        String  teachdetailid = null;


        String  yuyue_id = null;


        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // A key not in the table has its name and whole value skipped, nested objects and
                // arrays included, so extra fields from the server do not break parsing.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    endtime =
                    stringAdapter.fromJson(reader);
                    // An explicit JSON null is rejected here, which keeps it apart from an absent
                    // key reported later; a duplicate key simply overwrites the earlier value.
                    if (endtime == null) {
                        throw Util.unexpectedNull("endtime", "endtime", reader);
                    }
                    break;
                case 1:
                    kejianid =
                    stringAdapter.fromJson(reader);
                    if (kejianid == null) {
                        throw Util.unexpectedNull("kejianid", "kejianid", reader);
                    }
                    break;
                case 2:
                    photo1 =
                    stringAdapter.fromJson(reader);
                    if (photo1 == null) {
                        throw Util.unexpectedNull("photo1", "photo1", reader);
                    }
                    break;
                case 3:
                    photo2 =
                    stringAdapter.fromJson(reader);
                    if (photo2 == null) {
                        throw Util.unexpectedNull("photo2", "photo2", reader);
                    }
                    break;
                case 4:
                    roomaddress =
                    stringAdapter.fromJson(reader);
                    if (roomaddress == null) {
                        throw Util.unexpectedNull("roomaddress", "roomaddress", reader);
                    }
                    break;
                case 5:
                    roomname =
                    stringAdapter.fromJson(reader);
                    if (roomname == null) {
                        throw Util.unexpectedNull("roomname", "roomname", reader);
                    }
                    break;
                case 6:
                    starttime =
                    stringAdapter.fromJson(reader);
                    if (starttime == null) {
                        throw Util.unexpectedNull("starttime", "starttime", reader);
                    }
                    break;
                case 7:
                    studystate =
                    stringAdapter.fromJson(reader);
                    if (studystate == null) {
                        throw Util.unexpectedNull("studystate", "studystate", reader);
                    }
                    break;
                case 8:
                    // The JSON form of teachdate is whatever dateAdapter reads, and a null result
                    // is rejected just like the string fields.
                    teachdate =
                    dateAdapter.fromJson(reader);
                    if (teachdate == null) {
                        throw Util.unexpectedNull("teachdate", "teachdate", reader);
                    }
                    break;
                case 9:
                    teachdetailid =
                    stringAdapter.fromJson(reader);
                    if (teachdetailid == null) {
                        throw Util.unexpectedNull("teachdetailid", "teachdetailid", reader);
                    }
                    break;
                case 10:
                    yuyue_id =
                    stringAdapter.fromJson(reader);
                    if (yuyue_id == null) {
                        throw Util.unexpectedNull("yuyue_id", "yuyue_id", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // Missing-key checks run only after the whole object is consumed, and the first absent
        // field in this order is the one reported; for example, an object lacking both photo1 and
        // roomname fails on photo1.
        if (endtime == null) {
            throw Util.missingProperty("endtime", "endtime", reader);
        }


        if (kejianid == null) {
            throw Util.missingProperty("kejianid", "kejianid", reader);
        }


        if (photo1 == null) {
            throw Util.missingProperty("photo1", "photo1", reader);
        }


        if (photo2 == null) {
            throw Util.missingProperty("photo2", "photo2", reader);
        }


        if (roomaddress == null) {
            throw Util.missingProperty("roomaddress", "roomaddress",
            reader);
        }


        if (roomname == null) {
            throw Util.missingProperty("roomname", "roomname", reader);
        }


        if (starttime == null) {
            throw Util.missingProperty("starttime", "starttime", reader);
        }


        if (studystate == null) {
            throw Util.missingProperty("studystate", "studystate", reader);
        }


        if (teachdate == null) {
            throw Util.missingProperty("teachdate", "teachdate", reader);
        }


        if (teachdetailid == null) {
            throw Util.missingProperty("teachdetailid", "teachdetailid",
            reader);
        }


        if (yuyue_id == null) {
            throw Util.missingProperty("yuyue_id", "yuyue_id", reader);
        }


        // Arguments are positional and must follow the entity constructor's parameter order; by
        // this point every value is non-null.
        return  new SiteStudyDetail (endtime, kejianid,  photo1,
                photo2, roomaddress, roomname, starttime, studystate,
                teachdate, teachdetailid, yuyue_id);
    }

    @Override
    public void toJson(JsonWriter writer, SiteStudyDetail value_) throws IOException {
        // A null entity fails fast, and the message points callers to nullSafe() for nullable
        // values.
        Objects.requireNonNull(value_,
            "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Keys are written in the same order and spelling as the options table, so output read
        // back by fromJson maps each key to the same field.
        writer.name("endtime");
        stringAdapter.toJson(writer, value_.getEndtime());
        writer.name("kejianid");
        stringAdapter.toJson(writer, value_.getKejianid());
        writer.name("photo1");
        stringAdapter.toJson(writer, value_.getPhoto1());
        writer.name("photo2");
        stringAdapter.toJson(writer, value_.getPhoto2());
        writer.name("roomaddress");
        stringAdapter.toJson(writer, value_.getRoomaddress());
        writer.name("roomname");
        stringAdapter.toJson(writer, value_.getRoomname());
        writer.name("starttime");
        stringAdapter.toJson(writer, value_.getStarttime());
        writer.name("studystate");
        stringAdapter.toJson(writer, value_.getStudystate());
        writer.name("teachdate");
        dateAdapter.toJson(writer, value_.getTeachdate());
        writer.name("teachdetailid");
        stringAdapter.toJson(writer, value_.getTeachdetailid());
        writer.name("yuyue_id");
        // The getter name differs from the key, so the key string written here, not the getter,
        // fixes the JSON name.
        stringAdapter.toJson(writer, value_.getYuyueId());
        writer.endObject();
    }

    @Override
    public String toString() {

        // Capacity 37 is exactly the result length: 21 characters for "GeneratedJsonAdapter(", 15
        // for "SiteStudyDetail" and 1 for ")".
        return new StringBuilder(37).append("GeneratedJsonAdapter(").append("SiteStudyDetail").append(')').toString();

    }
}
