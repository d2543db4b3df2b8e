/*
 * Converts QueryOrder objects to and from JSON objects keyed by the fourteen upper-case names
 * listed in the constructor. Each value goes through one of three adapters fetched once from
 * Moshi: one for String, one for Date and one for int. toJson writes every key in a fixed order.
 * fromJson accepts keys in any order and skips unknown ones, then requires all fourteen to be
 * present and non-null before it calls the QueryOrder constructor. The only state is the set of
 * adapters and name options built in the constructor, so one instance serves repeated reads and
 * writes.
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

public final class QueryOrderJsonAdapter extends JsonAdapter<QueryOrder> {
    /**
     * Pre-encoded key table that selectName matches against. Each name's position is its case
     * number in fromJson, so AMPM is 0 and USERID is 13. Reordering the names here without
     * renumbering the switch would send values into the wrong variables.
     */
    private final JsonReader.Options options;

    /**
     * Shared by the ten String-valued keys: AMPM, ENDTIME, ID, KEJIANID, REMARK, ROOMID,
     * STARTTIME, STUDYSTATE, TEACHDETAILID and USERID.
     */
    private final JsonAdapter<String> stringAdapter;

    /**
     * Used for CREATETIME and TEACHDATE. Date resolves to a type in this package because
     * java.util.Date is not imported, and its JSON form depends on the adapter the Moshi instance
     * returns for it.
     */
    private final JsonAdapter<Date> dateAdapter;

    /**
     * Adapter for primitive int, used for LENGTHTIME and TOTALCOUNT. Its reads come back boxed as
     * Integer, so a null result can be detected before unboxing.
     */
    private final JsonAdapter<Integer> intAdapter;

    /**
     * Looks up each adapter once, up front, so a failed lookup for String, Date or int shows up
     * when this adapter is built rather than on the first read. The third argument to
     * moshi.adapter is the property name Moshi uses in its error messages, and the empty set means
     * no qualifier annotations apply.
     */
    public QueryOrderJsonAdapter(Moshi moshi) {
        super();
        // Fails fast with a Kotlin null-parameter error instead of failing later inside adapter
        // lookup.
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("AMPM", "CREATETIME", "ENDTIME", "ID", "KEJIANID", "LENGTHTIME", "REMARK", "ROOMID", "STARTTIME", "STUDYSTATE", "TEACHDATE", "TEACHDETAILID", "TOTALCOUNT", "USERID");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"AMPM\", \"CREATETIME\",…, \"TOTALCOUNT\", \"USERID\")");
        this.options = options;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "AMPM");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…emptySet(),\n      \"AMPM\")");
        this.stringAdapter = stringAdapter;
        JsonAdapter<Date> dateAdapter = moshi.adapter(Date.class, SetsKt.emptySet(), "CREATETIME");
        Intrinsics.checkNotNullExpressionValue(dateAdapter, "moshi.adapter(Date::clas…et(),\n      \"CREATETIME\")");
        this.dateAdapter = dateAdapter;
        JsonAdapter<Integer> intAdapter = moshi.adapter(int.class, SetsKt.emptySet(), "LENGTHTIME");
        Intrinsics.checkNotNullExpressionValue(intAdapter, "moshi.adapter(Int::class…et(),\n      \"LENGTHTIME\")");
        this.intAdapter = intAdapter;
    }

    /**
     * Writes one JSON object with all fourteen keys in the same order as the options table, each
     * value taken from the matching QueryOrder getter and passed to the adapter for its type.
     */
    @Override
    public void toJson(JsonWriter writer, QueryOrder value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value throws NullPointerException before anything is written, so the writer is
        // never left with a half-opened object. Writing JSON null instead is the job of the
        // nullSafe() wrapper.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("AMPM");
        this.stringAdapter.toJson(writer, value_.getAmpm());
        writer.name("CREATETIME");
        this.dateAdapter.toJson(writer, value_.getCreateTime());
        writer.name("ENDTIME");
        this.stringAdapter.toJson(writer, value_.getEndTime());
        writer.name("ID");
        this.stringAdapter.toJson(writer, value_.getId());
        writer.name("KEJIANID");
        this.stringAdapter.toJson(writer, value_.getKejianId());
        writer.name("LENGTHTIME");
        this.intAdapter.toJson(writer, value_.getLengthTime());
        writer.name("REMARK");
        this.stringAdapter.toJson(writer, value_.getRemark());
        writer.name("ROOMID");
        this.stringAdapter.toJson(writer, value_.getRoomId());
        writer.name("STARTTIME");
        this.stringAdapter.toJson(writer, value_.getStartTime());
        writer.name("STUDYSTATE");
        this.stringAdapter.toJson(writer, value_.getStudyState());
        writer.name("TEACHDATE");
        this.dateAdapter.toJson(writer, value_.getTeachDate());
        writer.name("TEACHDETAILID");
        this.stringAdapter.toJson(writer, value_.getTeachDetailId());
        writer.name("TOTALCOUNT");
        this.intAdapter.toJson(writer, value_.getTotalCount());
        writer.name("USERID");
        this.stringAdapter.toJson(writer, value_.getUserId());
        writer.endObject();
    }

    /**
     * Builds the label GeneratedJsonAdapter(QueryOrder). The capacity 32 is exactly its length: 21
     * characters for the prefix, 10 for the class name and 1 for the closing parenthesis, so the
     * builder never grows.
     */
    @Override
    public String toString() {
        String description = new StringBuilder(32).append("GeneratedJsonAdapter(").append("QueryOrder").append(')').toString();
        Intrinsics.checkNotNullExpressionValue(description, "StringBuilder(capacity).…builderAction).toString()");
        return description;
    }

    /**
     * Reads one JSON object into fourteen local variables, then validates and constructs. A JSON
     * null for a known key aborts at once with an unexpected-null JsonDataException. A key still
     * missing once the object closes aborts with a missing-property JsonDataException. A key
     * repeated in the input overwrites the earlier value, because each case simply reassigns its
     * variable.
     */
    @Override
    public QueryOrder fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Every variable starts as null, which is how the checks after the loop tell a key that
        // never appeared from one that did. The two int fields are held as Integer for the same
        // reason, since 0 is a valid value.
        String ampm = null;
        Date createTime = null;
        String endTime = null;
        String id = null;
        String kejianId = null;
        Integer lengthTime = null;
        String remark = null;
        String roomId = null;
        String startTime = null;
        String studyState = null;
        Date teachDate = null;
        String teachDetailId = null;
        Integer totalCount = null;
        String userId = null;
        while (reader.hasNext()) {
            // selectName returns the key's index in the options table, or -1 when the key is not
            // in it. On -1 the name has not been consumed, which is why the unknown case calls
            // skipName before skipValue.
            switch (reader.selectName(options)) {
                case -1:
                    // Discards the unrecognised key and its whole value, including any nested
                    // object or array. For input containing "EXTRA":{"a":1}, reading continues at
                    // the next key.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    String ampmValue;
                    // An explicit JSON null is rejected immediately, with an error naming the key
                    // and the reader's path, rather than being left for the missing-property
                    // checks.
                    ampmValue = this.stringAdapter.fromJson(reader);
                    if (ampmValue == null) {
                        JsonDataException unexpected = Util.unexpectedNull("AMPM", "AMPM", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpected, "unexpectedNull(\"AMPM\", \"AMPM\",\n            reader)");
                        throw unexpected;
                    }
                    ampm = ampmValue;
                    break;
                case 1:
                    // Date values go through the shared Date adapter. Any null it returns fails
                    // the read the same way a null String field does.
                    Date createTimeValue = this.dateAdapter.fromJson(reader);
                    if (createTimeValue == null) {
                        JsonDataException unexpected = Util.unexpectedNull("CREATETIME", "CREATETIME", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpected, "unexpectedNull(\"CREATETI…    \"CREATETIME\", reader)");
                        throw unexpected;
                    }
                    createTime = createTimeValue;
                    break;
                case 2:
                    String endTimeValue;
                    endTimeValue = this.stringAdapter.fromJson(reader);
                    if (endTimeValue == null) {
                        JsonDataException unexpected = Util.unexpectedNull("ENDTIME", "ENDTIME", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpected, "unexpectedNull(\"ENDTIME\"…       \"ENDTIME\", reader)");
                        throw unexpected;
                    }
                    endTime = endTimeValue;
                    break;
                case 3:
                    String idValue;
                    idValue = this.stringAdapter.fromJson(reader);
                    if (idValue == null) {
                        JsonDataException unexpected = Util.unexpectedNull("ID", "ID", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpected, "unexpectedNull(\"ID\", \"ID\", reader)");
                        throw unexpected;
                    }
                    id = idValue;
                    break;
                case 4:
                    String kejianIdValue;
                    kejianIdValue = this.stringAdapter.fromJson(reader);
                    if (kejianIdValue == null) {
                        JsonDataException unexpected = Util.unexpectedNull("KEJIANID", "KEJIANID", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpected, "unexpectedNull(\"KEJIANID…      \"KEJIANID\", reader)");
                        throw unexpected;
                    }
                    kejianId = kejianIdValue;
                    break;
                case 5:
                    // The int result is checked before being stored, so the later intValue() call
                    // never sees null. For input "LENGTHTIME":45 the variable becomes 45.
                    Integer lengthTimeValue = this.intAdapter.fromJson(reader);
                    if (lengthTimeValue == null) {
                        JsonDataException unexpected = Util.unexpectedNull("LENGTHTIME", "LENGTHTIME", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpected, "unexpectedNull(\"LENGTHTI…    \"LENGTHTIME\", reader)");
                        throw unexpected;
                    }
                    lengthTime = lengthTimeValue;
                    break;
                case 6:
                    String remarkValue;
                    remarkValue = this.stringAdapter.fromJson(reader);
                    if (remarkValue == null) {
                        JsonDataException unexpected = Util.unexpectedNull("REMARK", "REMARK", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpected, "unexpectedNull(\"REMARK\",…        \"REMARK\", reader)");
                        throw unexpected;
                    }
                    remark = remarkValue;
                    break;
                case 7:
                    String roomIdValue;
                    roomIdValue = this.stringAdapter.fromJson(reader);
                    if (roomIdValue == null) {
                        JsonDataException unexpected = Util.unexpectedNull("ROOMID", "ROOMID", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpected, "unexpectedNull(\"ROOMID\",…        \"ROOMID\", reader)");
                        throw unexpected;
                    }
                    roomId = roomIdValue;
                    break;
                case 8:
                    String startTimeValue;
                    startTimeValue = this.stringAdapter.fromJson(reader);
                    if (startTimeValue == null) {
                        JsonDataException unexpected = Util.unexpectedNull("STARTTIME", "STARTTIME", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpected, "unexpectedNull(\"STARTTIM…     \"STARTTIME\", reader)");
                        throw unexpected;
                    }
                    startTime = startTimeValue;
                    break;
                case 9:
                    String studyStateValue;
                    studyStateValue = this.stringAdapter.fromJson(reader);
                    if (studyStateValue == null) {
                        JsonDataException unexpected = Util.unexpectedNull("STUDYSTATE", "STUDYSTATE", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpected, "unexpectedNull(\"STUDYSTA…    \"STUDYSTATE\", reader)");
                        throw unexpected;
                    }
                    studyState = studyStateValue;
                    break;
                case 10:
                    Date date = this.dateAdapter.fromJson(reader);
                    if (date == null) {
                        JsonDataException unexpected = Util.unexpectedNull("TEACHDATE", "TEACHDATE", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpected, "unexpectedNull(\"TEACHDAT…     \"TEACHDATE\", reader)");
                        throw unexpected;
                    }
                    teachDate = date;
                    break;
                case 11:
                    String teachDetailIdValue;
                    teachDetailIdValue = this.stringAdapter.fromJson(reader);
                    if (teachDetailIdValue == null) {
                        JsonDataException unexpected = Util.unexpectedNull("TEACHDETAILID", "TEACHDETAILID", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpected, "unexpectedNull(\"TEACHDET… \"TEACHDETAILID\", reader)");
                        throw unexpected;
                    }
                    teachDetailId = teachDetailIdValue;
                    break;
                case 12:
                    // Handled like LENGTHTIME: the value stays boxed until every presence check
                    // has passed.
                    Integer totalCountValue = this.intAdapter.fromJson(reader);
                    if (totalCountValue == null) {
                        JsonDataException unexpected = Util.unexpectedNull("TOTALCOUNT", "TOTALCOUNT", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpected, "unexpectedNull(\"TOTALCOU…    \"TOTALCOUNT\", reader)");
                        throw unexpected;
                    }
                    totalCount = totalCountValue;
                    break;
                case 13:
                    String userIdValue;
                    userIdValue = this.stringAdapter.fromJson(reader);
                    if (userIdValue == null) {
                        JsonDataException unexpected = Util.unexpectedNull("USERID", "USERID", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpected, "unexpectedNull(\"USERID\",…        \"USERID\", reader)");
                        throw unexpected;
                    }
                    userId = userIdValue;
                    break;
            }
        }
        // Consumes the closing brace, so validation runs only after the whole object, including
        // any skipped keys, has been read.
        reader.endObject();
        // Presence is checked in options order, so only the first absent key is reported. An
        // object lacking both ID and USERID fails with a message about ID.
        if (ampm == null) {
            JsonDataException missingProperty = Util.missingProperty("AMPM", "AMPM", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"AMPM\", \"AMPM\", reader)");
            throw missingProperty;
        }
        if (createTime == null) {
            JsonDataException missingProperty = Util.missingProperty("CREATETIME", "CREATETIME", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"CREATET…E\", \"CREATETIME\", reader)");
            throw missingProperty;
        }
        if (endTime == null) {
            JsonDataException missingProperty = Util.missingProperty("ENDTIME", "ENDTIME", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"ENDTIME\", \"ENDTIME\", reader)");
            throw missingProperty;
        }
        if (id == null) {
            JsonDataException missingProperty = Util.missingProperty("ID", "ID", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"ID\", \"ID\", reader)");
            throw missingProperty;
        }
        if (kejianId == null) {
            JsonDataException missingProperty = Util.missingProperty("KEJIANID", "KEJIANID", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"KEJIANID\", \"KEJIANID\", reader)");
            throw missingProperty;
        }
        if (lengthTime == null) {
            JsonDataException missingProperty = Util.missingProperty("LENGTHTIME", "LENGTHTIME", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"LENGTHT…E\", \"LENGTHTIME\", reader)");
            throw missingProperty;
        }
        // Unboxing happens only after the null check above. Moving it earlier would turn a missing
        // LENGTHTIME into a NullPointerException instead of a missing-property error.
        int lengthTimeInt = lengthTime.intValue();
        if (remark == null) {
            JsonDataException missingProperty = Util.missingProperty("REMARK", "REMARK", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"REMARK\", \"REMARK\", reader)");
            throw missingProperty;
        }
        if (roomId == null) {
            JsonDataException missingProperty = Util.missingProperty("ROOMID", "ROOMID", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"ROOMID\", \"ROOMID\", reader)");
            throw missingProperty;
        }
        if (startTime == null) {
            JsonDataException missingProperty = Util.missingProperty("STARTTIME", "STARTTIME", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"STARTTIME\", \"STARTTIME\", reader)");
            throw missingProperty;
        }
        if (studyState == null) {
            JsonDataException missingProperty = Util.missingProperty("STUDYSTATE", "STUDYSTATE", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"STUDYST…E\", \"STUDYSTATE\", reader)");
            throw missingProperty;
        }
        if (teachDate == null) {
            JsonDataException missingProperty = Util.missingProperty("TEACHDATE", "TEACHDATE", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"TEACHDATE\", \"TEACHDATE\", reader)");
            throw missingProperty;
        }
        if (teachDetailId == null) {
            JsonDataException missingProperty = Util.missingProperty("TEACHDETAILID", "TEACHDETAILID", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"TEACHDE… \"TEACHDETAILID\", reader)");
            throw missingProperty;
        }
        if (totalCount == null) {
            JsonDataException missingProperty = Util.missingProperty("TOTALCOUNT", "TOTALCOUNT", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"TOTALCO…T\", \"TOTALCOUNT\", reader)");
            throw missingProperty;
        }
        // Same ordering rule as lengthTimeInt: TOTALCOUNT is unboxed only after its presence
        // check.
        int totalCountInt = totalCount.intValue();
        if (userId == null) {
            JsonDataException missingProperty = Util.missingProperty("USERID", "USERID", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"USERID\", \"USERID\", reader)");
            throw missingProperty;
        }
        // Every variable is now non-null. The constructor receives the fourteen values in the same
        // order as the options table, with the two counts already unboxed to int.
        return new QueryOrder(ampm, createTime, endTime, id, kejianId, lengthTimeInt, remark, roomId, startTime, studyState, teachDate, teachDetailId, totalCountInt, userId);
    }
}
