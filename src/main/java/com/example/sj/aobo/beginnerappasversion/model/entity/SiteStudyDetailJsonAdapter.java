package com.example.sj.aobo.beginnerappasversion.model.entity;

import collections.Sets;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import jsonutil.JsonErrors;

/**
 * Moshi adapter for SiteStudyDetail. Every one of the eleven properties is required and non-null,
 * and reading an unknown key is allowed while writing always emits all eleven.
 */
public final class SiteStudyDetailJsonAdapter extends JsonAdapter<SiteStudyDetail> {


    private final JsonReader.Options options;

    private final JsonAdapter<String> stringAdapter;

    private final JsonAdapter<Date> dateAdapter;

    public SiteStudyDetailJsonAdapter(Moshi moshi) {

            // The order of these names fixes the case numbers in fromJson, so 0 is "endtime" and
            // 10 is "yuyue_id". Inserting or reordering a name without renumbering the switch
            // assigns values to the wrong locals.
            JsonReader.Options names = JsonReader.Options.of("endtime", "kejianid", "photo1",
                "photo2", "roomaddress", "roomname", "starttime", "studystate",
                "teachdate", "teachdetailid", "yuyue_id");
            this.options = names;
            // The last argument only labels the adapter in Moshi's error messages. This one String
            // adapter serves all ten string properties.
            JsonAdapter<String> strings = moshi.adapter(String.class,
            Sets.emptySet(), "endtime");
            this.stringAdapter = strings;
            // Date resolves to the Date type in this package, and Moshi must be able to build an
            // adapter for it or construction fails here.
            JsonAdapter<Date> dates = moshi.adapter(Date.class,
            Sets.emptySet(), "teachdate");
            this.dateAdapter = dates;

    }

    @Override
    public SiteStudyDetail fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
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
                // Unknown keys are consumed name and value together, so that the reader stays
                // positioned on the next name.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    endtime =
                    stringAdapter.fromJson(reader);
                    if (endtime == null) {
                        throw JsonErrors.unexpectedNull("endtime", "endtime", reader);
                    }
                    break;
                case 1:
                    kejianid =
                    stringAdapter.fromJson(reader);
                    if (kejianid == null) {
                        throw JsonErrors.unexpectedNull("kejianid", "kejianid", reader);
                    }
                    break;
                case 2:
                    photo1 =
                    stringAdapter.fromJson(reader);
                    if (photo1 == null) {
                        throw JsonErrors.unexpectedNull("photo1", "photo1", reader);
                    }
                    break;
                case 3:
                    photo2 =
                    stringAdapter.fromJson(reader);
                    if (photo2 == null) {
                        throw JsonErrors.unexpectedNull("photo2", "photo2", reader);
                    }
                    break;
                case 4:
                    roomaddress =
                    stringAdapter.fromJson(reader);
                    if (roomaddress == null) {
                        throw JsonErrors.unexpectedNull("roomaddress", "roomaddress", reader);
                    }
                    break;
                case 5:
                    roomname =
                    stringAdapter.fromJson(reader);
                    if (roomname == null) {
                        throw JsonErrors.unexpectedNull("roomname", "roomname", reader);
                    }
                    break;
                case 6:
                    starttime =
                    stringAdapter.fromJson(reader);
                    if (starttime == null) {
                        throw JsonErrors.unexpectedNull("starttime", "starttime", reader);
                    }
                    break;
                case 7:
                    studystate =
                    stringAdapter.fromJson(reader);
                    if (studystate == null) {
                        throw JsonErrors.unexpectedNull("studystate", "studystate", reader);
                    }
                    break;
                case 8:
                    teachdate =
                    dateAdapter.fromJson(reader);
                    if (teachdate == null) {
                        throw JsonErrors.unexpectedNull("teachdate", "teachdate", reader);
                    }
                    break;
                case 9:
                    teachdetailid =
                    stringAdapter.fromJson(reader);
                    if (teachdetailid == null) {
                        throw JsonErrors.unexpectedNull("teachdetailid", "teachdetailid", reader);
                    }
                    break;
                case 10:
                    yuyue_id =
                    stringAdapter.fromJson(reader);
                    if (yuyue_id == null) {
                        throw JsonErrors.unexpectedNull("yuyue_id", "yuyue_id", reader);
                    }
                    break;
            }
        }
        // Required checks run only after endObject, so a missing-property error is reported with
        // the reader past the whole object.
        reader.endObject();
        if (endtime == null) {
            throw JsonErrors.missingProperty("endtime", "endtime", reader);
        }


        if (kejianid == null) {
            throw JsonErrors.missingProperty("kejianid", "kejianid", reader);
        }


        if (photo1 == null) {
            throw JsonErrors.missingProperty("photo1", "photo1", reader);
        }


        if (photo2 == null) {
            throw JsonErrors.missingProperty("photo2", "photo2", reader);
        }


        if (roomaddress == null) {
            throw JsonErrors.missingProperty("roomaddress", "roomaddress",
            reader);
        }


        if (roomname == null) {
            throw JsonErrors.missingProperty("roomname", "roomname", reader);
        }


        if (starttime == null) {
            throw JsonErrors.missingProperty("starttime", "starttime", reader);
        }


        if (studystate == null) {
            throw JsonErrors.missingProperty("studystate", "studystate", reader);
        }


        if (teachdate == null) {
            throw JsonErrors.missingProperty("teachdate", "teachdate", reader);
        }


        if (teachdetailid == null) {
            throw JsonErrors.missingProperty("teachdetailid", "teachdetailid",
            reader);
        }


        if (yuyue_id == null) {
            throw JsonErrors.missingProperty("yuyue_id", "yuyue_id", reader);
        }


        // The argument order must match the SiteStudyDetail constructor. Every argument is
        // non-null here by the checks above.
        return  new SiteStudyDetail (endtime, kejianid,  photo1,
                photo2, roomaddress, roomname, starttime, studystate,
                teachdate, teachdetailid, yuyue_id);
    }

    @Override
    public void toJson(JsonWriter writer, SiteStudyDetail value_) throws IOException {
        // A null value is rejected here, not written as JSON null. Callers wanting null must use
        // nullSafe().
        Objects.requireNonNull(value_,
            "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("endtime");
        stringAdapter.toJson(writer, value_.a());
        writer.name("kejianid");
        stringAdapter.toJson(writer, value_.b());
        writer.name("photo1");
        stringAdapter.toJson(writer, value_.c());
        writer.name("photo2");
        stringAdapter.toJson(writer, value_.d());
        writer.name("roomaddress");
        stringAdapter.toJson(writer, value_.e());
        writer.name("roomname");
        stringAdapter.toJson(writer, value_.f());
        writer.name("starttime");
        stringAdapter.toJson(writer, value_.g());
        writer.name("studystate");
        // The accessor letters skip h and j, so the getter for each key must be matched by name
        // and not by position.
        stringAdapter.toJson(writer, value_.i());
        writer.name("teachdate");
        dateAdapter.toJson(writer, value_.k());
        writer.name("teachdetailid");
        stringAdapter.toJson(writer, value_.l());
        writer.name("yuyue_id");
        stringAdapter.toJson(writer, value_.m());
        writer.endObject();
    }

    @Override
    public String toString() {

        // The 37 is only an initial capacity. "GeneratedJsonAdapter(" plus the 15-character type
        // name and ')' comes to 37 characters exactly.
        String sb = new StringBuilder(37).append("GeneratedJsonAdapter(").append("SiteStudyDetail").append(')').toString();
        return sb;

    }
}
