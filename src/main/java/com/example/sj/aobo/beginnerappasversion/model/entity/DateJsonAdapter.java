package com.example.sj.aobo.beginnerappasversion.model.entity;

import collections.Sets;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import runtime.Intrinsics;

import json.JsonDataException;

import internal.JsonErrors;

/**
 * ClassName:DateJsonAdapter
 */
public final class DateJsonAdapter extends JsonAdapter<Date> {

    private final JsonReader.Options options;
    private final JsonAdapter<Integer> intAdapter;
    private final JsonAdapter<Long> longAdapter;

    public DateJsonAdapter(Moshi moshi) {
        Intrinsics.e(moshi, "moshi");

        JsonReader.Options names = JsonReader.Options.of("date", "day", "hours", "minutes", "month", "nanos", "seconds", "time", "timezoneOffset", "year");
        Intrinsics.d(names, "of(\"date\", \"day\", \"hours\u2026\"timezoneOffset\", \"year\")");
        this.options = names;

        JsonAdapter adapter = moshi.adapter(Integer.TYPE, Sets.emptySet(), "date");
        Intrinsics.d(adapter, "moshi.adapter(Int::class.java, emptySet(), \"date\")");
        this.intAdapter = adapter;

        JsonAdapter adapter1 = moshi.adapter(Long.TYPE, Sets.emptySet(), "time");
        Intrinsics.d(adapter1, "moshi.adapter(Long::clas\u2026java, emptySet(), \"time\")");
        this.longAdapter = adapter1;
    }

    @Override
    public Date fromJson(JsonReader reader) throws IOException {
        Intrinsics.e(reader, "reader");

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
        reader.j();
        while (reader.J()) {
            switch (reader.e0(options)) {
                case -1:
                    // Unknown name: skip it together with its value.
                    reader.i0();
                    reader.j0();
                    continue;
                case 0:
                    date = intAdapter.fromJson(reader);
                    if (date == null) {
                        JsonDataException exception = JsonErrors.unexpectedNull("date",
                                "date", reader);
                        Intrinsics.d(exception, "unexpectedNull(\"date\", \"date\", reader)");
                        throw exception;
                    }
                    continue;
                case 1:
                    day = intAdapter.fromJson(reader);
                    if (day == null) {
                        JsonDataException exception = JsonErrors.unexpectedNull("day",
                                "day", reader);
                        Intrinsics.d(exception, "unexpectedNull(\"day\", \"day\", reader)");
                        throw exception;
                    }
                    continue;
                case 2:
                    hours = intAdapter.fromJson(reader);
                    if (hours == null) {
                        JsonDataException exception = JsonErrors.unexpectedNull("hours",
                                "hours", reader);
                        Intrinsics.d(exception, "unexpectedNull(\"hours\", \u2026urs\",\n            reader)");
                        throw exception;
                    }
                    continue;
                case 3:
                    minutes = intAdapter.fromJson(reader);
                    if (minutes == null) {
                        JsonDataException exception = JsonErrors.unexpectedNull("minutes",
                                "minutes", reader);
                        Intrinsics.d(exception, "unexpectedNull(\"minutes\"\u2026       \"minutes\", reader)");
                        throw exception;
                    }
                    continue;
                case 4:
                    month = intAdapter.fromJson(reader);
                    if (month == null) {
                        JsonDataException exception = JsonErrors.unexpectedNull("month",
                                "month", reader);
                        Intrinsics.d(exception, "unexpectedNull(\"month\", \u2026nth\",\n            reader)");
                        throw exception;
                    }
                    continue;
                case 5:
                    nanos = intAdapter.fromJson(reader);
                    if (nanos == null) {
                        JsonDataException exception = JsonErrors.unexpectedNull("nanos",
                                "nanos", reader);
                        Intrinsics.d(exception, "unexpectedNull(\"nanos\", \u2026nos\",\n            reader)");
                        throw exception;
                    }
                    continue;
                case 6:
                    seconds = intAdapter.fromJson(reader);
                    if (seconds == null) {
                        JsonDataException exception = JsonErrors.unexpectedNull("seconds",
                                "seconds", reader);
                        Intrinsics.d(exception, "unexpectedNull(\"seconds\"\u2026       \"seconds\", reader)");
                        throw exception;
                    }
                    continue;
                case 7:
                    time = longAdapter.fromJson(reader);
                    if (time == null) {
                        JsonDataException exception = JsonErrors.unexpectedNull("time",
                                "time", reader);
                        Intrinsics.d(exception, "unexpectedNull(\"time\", \"time\",\n            reader)");
                        throw exception;
                    }
                    continue;
                case 8:
                    timezoneOffset = intAdapter.fromJson(reader);
                    if (timezoneOffset == null) {
                        JsonDataException exception = JsonErrors.unexpectedNull("timezoneOffset",
                                "timezoneOffset", reader);
                        Intrinsics.d(exception, "unexpectedNull(\"timezone\u2026\"timezoneOffset\", reader)");
                        throw exception;
                    }
                    continue;
                case 9:
                    year = intAdapter.fromJson(reader);
                    if (year == null) {
                        JsonDataException exception = JsonErrors.unexpectedNull("year",
                                "year", reader);
                        Intrinsics.d(exception, "unexpectedNull(\"year\", \"year\", reader)");
                        throw exception;
                    }
            }
        }

        reader.l();
        if (date == null) {
            JsonDataException exception = JsonErrors.missingProperty("date",
                    "date", reader);
            Intrinsics.d(exception, "missingProperty(\"date\", \"date\", reader)");
            throw exception;
        } else {
            int dateValue = date;
            if (day == null) {
                JsonDataException exception = JsonErrors.missingProperty("day",
                        "day", reader);
                Intrinsics.d(exception, "missingProperty(\"day\", \"day\", reader)");
                throw exception;
            } else {
                int dayValue = day;
                if (hours == null) {
                    JsonDataException exception = JsonErrors.missingProperty("hours",
                            "hours", reader);
                    Intrinsics.d(exception, "missingProperty(\"hours\", \"hours\", reader)");
                    throw exception;
                } else {
                    int hoursValue = hours;
                    if (minutes == null) {
                        JsonDataException exception = JsonErrors.missingProperty("minutes",
                                "minutes", reader);
                        Intrinsics.d(exception, "missingProperty(\"minutes\", \"minutes\", reader)");
                        throw exception;
                    } else {
                        int minutesValue = minutes;
                        if (month == null) {
                            JsonDataException exception = JsonErrors.missingProperty("month",
                                    "month", reader);
                            Intrinsics.d(exception, "missingProperty(\"month\", \"month\", reader)");
                            throw exception;
                        } else {
                            int monthValue = month;
                            if (nanos == null) {
                                JsonDataException exception = JsonErrors.missingProperty("nanos",
                                        "nanos", reader);
                                Intrinsics.d(exception, "missingProperty(\"nanos\", \"nanos\", reader)");
                                throw exception;
                            } else {
                                int nanosValue = nanos;
                                if (seconds == null) {
                                    JsonDataException exception = JsonErrors.missingProperty("seconds",
                                            "seconds", reader);
                                    Intrinsics.d(exception, "missingProperty(\"seconds\", \"seconds\", reader)");
                                    throw exception;
                                } else {
                                    int secondsValue = seconds;
                                    if (time == null) {
                                        JsonDataException exception = JsonErrors.missingProperty("time",
                                                "time", reader);
                                        Intrinsics.d(exception, "missingProperty(\"time\", \"time\", reader)");
                                        throw exception;
                                    } else {
                                        long timeValue = time;
                                        if (timezoneOffset == null) {
                                            JsonDataException exception = JsonErrors.missingProperty("timezoneOffset",
                                                    "timezoneOffset", reader);
                                            Intrinsics.d(exception, "missingProperty(\"timezon\u2026\"timezoneOffset\", reader)");
                                            throw exception;
                                        } else {
                                            int timezoneOffsetValue = timezoneOffset;
                                            if (year == null) {
                                                JsonDataException exception = JsonErrors.missingProperty("year",
                                                        "year", reader);
                                                Intrinsics.d(exception, "missingProperty(\"year\", \"year\", reader)");
                                                throw exception;
                                            } else {
                                                int yearValue = year;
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
        Intrinsics.e(writer, "writer");
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");

        writer.j();
        writer.O("date");
        intAdapter.toJson(writer, value.getDate());
        writer.O("day");
        intAdapter.toJson(writer, value.getDay());
        writer.O("hours");
        intAdapter.toJson(writer, value.getHours());
        writer.O("minutes");
        intAdapter.toJson(writer, value.getMinutes());
        writer.O("month");
        intAdapter.toJson(writer, value.getMonth());
        writer.O("nanos");
        intAdapter.toJson(writer, value.getNanos());
        writer.O("seconds");
        intAdapter.toJson(writer, value.getSeconds());
        writer.O("time");
        longAdapter.toJson(writer, value.getTime());
        writer.O("timezoneOffset");
        intAdapter.toJson(writer, value.getTimezoneOffset());
        writer.O("year");
        intAdapter.toJson(writer, value.getYear());
        writer.n();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(26);
        String name = "Date";
        String result = builder.append("GeneratedJsonAdapter(" + name + ')').toString();
        Intrinsics.d(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
