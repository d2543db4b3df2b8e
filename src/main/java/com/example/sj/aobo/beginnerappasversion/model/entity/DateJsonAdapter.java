/*
 * Converts Date values to and from a flat JSON object of ten numeric members: date, day, hours,
 * minutes, month, nanos, seconds, timezoneOffset and year as int, and time as long. The
 * constructor builds a name table and two number adapters. fromJson gathers each member into a
 * boxed local, checks that all ten arrived, then unboxes them and passes them to the Date
 * constructor in the same order as the name table. toJson writes all ten members back in that
 * order. Unknown members are skipped, and any null or missing member ends the read with a
 * JsonDataException.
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

/**
 * ClassName:DateJsonAdapter
 */
public final class DateJsonAdapter extends JsonAdapter<Date> {

    /**
     * Indexes 0 to 9 follow the listed names (date=0, day=1, up to time=7, timezoneOffset=8,
     * year=9) and must stay in step with the cases in fromJson; inserting a name shifts every
     * later index.
     */
    private final JsonReader.Options options;
    /**
     * Shared by the nine int members. It is requested for the primitive int type, so values come
     * back as whole ints.
     */
    private final JsonAdapter<Integer> intAdapter;
    /**
     * Used only for time, the one member read as long, so a value such as 1700000000000 fits even
     * though it is beyond the int range.
     */
    private final JsonAdapter<Long> longAdapter;

    /**
     * The Moshi instance is used only here, to look up the two number adapters; it is not stored
     * in a field.
     */
    public DateJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        JsonReader.Options names = JsonReader.Options.of("date", "day", "hours", "minutes", "month", "nanos", "seconds", "time", "timezoneOffset", "year");
        Intrinsics.checkNotNullExpressionValue(names, "of(\"date\", \"day\", \"hours\u2026\"timezoneOffset\", \"year\")");
        this.options = names;

        // Integer.TYPE is the primitive int class. The "date" label only names the adapter in
        // Moshi's messages, even though the adapter is reused for every int member.
        JsonAdapter adapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "date");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class.java, emptySet(), \"date\")");
        this.intAdapter = adapter;

        // The "time" label is again only for messages; this adapter serves the time member alone.
        JsonAdapter adapter1 = moshi.adapter(Long.TYPE, SetsKt.emptySet(), "time");
        Intrinsics.checkNotNullExpressionValue(adapter1, "moshi.adapter(Long::clas\u2026java, emptySet(), \"time\")");
        this.longAdapter = adapter1;
    }

    /**
     * A member that appears twice keeps its later value, since each case only overwrites its
     * local.
     */
    @Override
    public Date fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");

        // Boxed locals let null mean that a member never appeared; a primitive default of 0 could
        // not be told apart from a real zero.
        Integer date = null;
        Integer day = null;
        Integer hours = null;
        Integer minutes = null;
        Integer month = null;
        Integer nanos = null;
        Integer seconds = null;
        Long time = null;
        Integer timezoneOffset = null;
        Integer year = null;
        // The next token must be an object; an array or bare number here makes the read fail
        // before any member is looked at.
        reader.beginObject();
        while (reader.hasNext()) {
            // selectName returns the member's index in options, or -1 for any name not in the
            // table.
            switch (reader.selectName(options)) {
                case -1:
                    // Unknown name: skip it together with its value.
                    reader.skipName();
                    // skipValue also consumes a whole nested object or array, so the loop resumes
                    // at the next member of this object.
                    reader.skipValue();
                    continue;
                case 0:
                    date = intAdapter.fromJson(reader);
                    // A null is rejected at once, so the exception carries this member's name and
                    // the reader path at this point.
                    if (date == null) {
                        JsonDataException exception = Util.unexpectedNull("date",
                                "date", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"date\", \"date\", reader)");
                        throw exception;
                    }
                    continue;
                // Cases 1 to 9 follow the same pattern as case 0 for their own member; only case 7
                // uses the long adapter.
                case 1:
                    day = intAdapter.fromJson(reader);
                    if (day == null) {
                        JsonDataException exception = Util.unexpectedNull("day",
                                "day", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"day\", \"day\", reader)");
                        throw exception;
                    }
                    continue;
                case 2:
                    hours = intAdapter.fromJson(reader);
                    if (hours == null) {
                        JsonDataException exception = Util.unexpectedNull("hours",
                                "hours", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"hours\", \u2026urs\",\n            reader)");
                        throw exception;
                    }
                    continue;
                case 3:
                    minutes = intAdapter.fromJson(reader);
                    if (minutes == null) {
                        JsonDataException exception = Util.unexpectedNull("minutes",
                                "minutes", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"minutes\"\u2026       \"minutes\", reader)");
                        throw exception;
                    }
                    continue;
                case 4:
                    month = intAdapter.fromJson(reader);
                    if (month == null) {
                        JsonDataException exception = Util.unexpectedNull("month",
                                "month", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"month\", \u2026nth\",\n            reader)");
                        throw exception;
                    }
                    continue;
                case 5:
                    nanos = intAdapter.fromJson(reader);
                    if (nanos == null) {
                        JsonDataException exception = Util.unexpectedNull("nanos",
                                "nanos", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"nanos\", \u2026nos\",\n            reader)");
                        throw exception;
                    }
                    continue;
                case 6:
                    seconds = intAdapter.fromJson(reader);
                    if (seconds == null) {
                        JsonDataException exception = Util.unexpectedNull("seconds",
                                "seconds", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"seconds\"\u2026       \"seconds\", reader)");
                        throw exception;
                    }
                    continue;
                case 7:
                    // time goes through the long adapter because an int holds at most 2147483647.
                    time = longAdapter.fromJson(reader);
                    if (time == null) {
                        JsonDataException exception = Util.unexpectedNull("time",
                                "time", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"time\", \"time\",\n            reader)");
                        throw exception;
                    }
                    continue;
                case 8:
                    timezoneOffset = intAdapter.fromJson(reader);
                    if (timezoneOffset == null) {
                        JsonDataException exception = Util.unexpectedNull("timezoneOffset",
                                "timezoneOffset", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"timezone\u2026\"timezoneOffset\", reader)");
                        throw exception;
                    }
                    continue;
                // This last case has no continue; leaving the switch returns to the loop test all
                // the same.
                case 9:
                    year = intAdapter.fromJson(reader);
                    if (year == null) {
                        JsonDataException exception = Util.unexpectedNull("year",
                                "year", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"year\", \"year\", reader)");
                        throw exception;
                    }
            }
        }

        // endObject consumes the closing brace, and only after that are the required members
        // checked.
        reader.endObject();
        // Members are checked in table order and the first absent one is reported. For example, an
        // object holding only time and year fails on date.
        if (date == null) {
            JsonDataException exception = Util.missingProperty("date",
                    "date", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"date\", \"date\", reader)");
            throw exception;
        } else {
            // Each value is unboxed only after its null test, since unboxing a null Integer would
            // throw NullPointerException.
            int dateValue = date;
            if (day == null) {
                JsonDataException exception = Util.missingProperty("day",
                        "day", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"day\", \"day\", reader)");
                throw exception;
            } else {
                int dayValue = day;
                if (hours == null) {
                    JsonDataException exception = Util.missingProperty("hours",
                            "hours", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"hours\", \"hours\", reader)");
                    throw exception;
                } else {
                    int hoursValue = hours;
                    if (minutes == null) {
                        JsonDataException exception = Util.missingProperty("minutes",
                                "minutes", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"minutes\", \"minutes\", reader)");
                        throw exception;
                    } else {
                        int minutesValue = minutes;
                        if (month == null) {
                            JsonDataException exception = Util.missingProperty("month",
                                    "month", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"month\", \"month\", reader)");
                            throw exception;
                        } else {
                            int monthValue = month;
                            if (nanos == null) {
                                JsonDataException exception = Util.missingProperty("nanos",
                                        "nanos", reader);
                                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"nanos\", \"nanos\", reader)");
                                throw exception;
                            } else {
                                int nanosValue = nanos;
                                if (seconds == null) {
                                    JsonDataException exception = Util.missingProperty("seconds",
                                            "seconds", reader);
                                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"seconds\", \"seconds\", reader)");
                                    throw exception;
                                } else {
                                    int secondsValue = seconds;
                                    if (time == null) {
                                        JsonDataException exception = Util.missingProperty("time",
                                                "time", reader);
                                        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"time\", \"time\", reader)");
                                        throw exception;
                                    } else {
                                        // time is unboxed to a long to match the one long
                                        // parameter of the constructor.
                                        long timeValue = time;
                                        if (timezoneOffset == null) {
                                            JsonDataException exception = Util.missingProperty("timezoneOffset",
                                                    "timezoneOffset", reader);
                                            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"timezon\u2026\"timezoneOffset\", reader)");
                                            throw exception;
                                        } else {
                                            int timezoneOffsetValue = timezoneOffset;
                                            if (year == null) {
                                                JsonDataException exception = Util.missingProperty("year",
                                                        "year", reader);
                                                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"year\", \"year\", reader)");
                                                throw exception;
                                            } else {
                                                int yearValue = year;
                                                // Arguments follow the table order, date first and
                                                // year last. Nine of them are ints, so reordering
                                                // them would compile and silently swap fields.
                                                return new Date(dateValue, dayValue, hoursValue, minutesValue, monthValue, nanosValue, secondsValue, timeValue, timezoneOffsetValue, yearValue);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, Date value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null Date throws NullPointerException instead of being written as JSON null.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");

        // Every member is written and none is left out, so the output carries all ten members that
        // fromJson requires when it is read back.
        writer.beginObject();
        writer.name("date");
        intAdapter.toJson(writer, value.getDate());
        writer.name("day");
        intAdapter.toJson(writer, value.getDay());
        writer.name("hours");
        intAdapter.toJson(writer, value.getHours());
        writer.name("minutes");
        intAdapter.toJson(writer, value.getMinutes());
        writer.name("month");
        intAdapter.toJson(writer, value.getMonth());
        writer.name("nanos");
        intAdapter.toJson(writer, value.getNanos());
        writer.name("seconds");
        intAdapter.toJson(writer, value.getSeconds());
        writer.name("time");
        // getTime goes through the long adapter, which matches how fromJson reads time.
        longAdapter.toJson(writer, value.getTime());
        writer.name("timezoneOffset");
        intAdapter.toJson(writer, value.getTimezoneOffset());
        writer.name("year");
        intAdapter.toJson(writer, value.getYear());
        writer.endObject();
    }

    @Override
    public String toString() {
        // 26 is the exact length of the result: 21 characters for the prefix, 4 for Date and 1 for
        // the parenthesis.
        StringBuilder builder = new StringBuilder(26);
        String name = "Date";
        String result = builder.append("GeneratedJsonAdapter(" + name + ')').toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
