/*
 * Serializes String-to-String and String-to-HeaderValue maps into a Parcel and reads them back.
 * Each writer emits an int count, with -1 for a null map, and then key and value strings in the
 * map's iteration order. The matching reader rebuilds a LinkedHashMap, so that order survives. A
 * writer and its reader must sit at the same position in the Parcel's sequence.
 */
package util;

import android.os.Parcel;

import java.util.LinkedHashMap;
import java.util.Map;

import model.HeaderValue;

/** Writes and reads the string maps of a Parcelable; a null map is written as size -1. */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static void writeStringMap(Parcel dest, Map<String, String> map) {
        // The -1 lets the reader tell a null map from an empty one: size 0 reads back as an empty
        // map and -1 reads back as null.
        dest.writeInt(map == null ? -1 : map.size());
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        }
    }

    public static Map<String, String> readStringMap(Parcel in) {
        int size = in.readInt();
        if (size < 0) {
            return null;
        }
        Map<String, String> map = new LinkedHashMap<>(size);
        for (int i = 0; i < size; i++) {
            map.put(in.readString(), in.readString());
        }
        return map;
    }

    public static void writeHeaderMap(Parcel dest, Map<String, HeaderValue> map) {
        dest.writeInt(map == null ? -1 : map.size());
        if (map != null) {
            for (Map.Entry<String, HeaderValue> entry : map.entrySet()) {
                dest.writeString(entry.getKey());
                // Only the header's string value is written. A null HeaderValue goes out as a null
                // string, and readHeaderMap turns it back into a null entry.
                dest.writeString(entry.getValue() == null ? null : entry.getValue().getValue());
            }
        }
    }

    public static Map<String, HeaderValue> readHeaderMap(Parcel in) {
        int size = in.readInt();
        if (size < 0) {
            return null;
        }
        Map<String, HeaderValue> map = new LinkedHashMap<>(size);
        for (int i = 0; i < size; i++) {
            String key = in.readString();
            String value = in.readString();
            map.put(key, value == null ? null : new HeaderValue(value));
        }
        return map;
    }
}
