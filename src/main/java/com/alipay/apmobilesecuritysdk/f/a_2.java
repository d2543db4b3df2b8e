/*
 * Reads and writes string values that are kept encrypted under a key, in two stores: a preferences
 * file named by the caller, and a JSON object kept per property name. Every writer encrypts with
 * Crypto.encrypt and Crypto.defaultKey(), and every reader passes the stored text to
 * Crypto.decrypt with the same key. The two property-name methods synchronize on the class, so
 * their reads and read-modify-writes do not interleave within the process. All four methods
 * swallow failures: readers return null and writers skip the write.
 */
package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.util.HashMap;

import org.json.JSONObject;

import s3.Strings;
import t3.Crypto;
import v3.ExternalStorage;
import v3.Preferences;
import v3.SystemStore;

public class a_2 {
    /**
     * Returns null when the context is null, either name is blank, the stored value is blank, or
     * any step throws.
     */
    public static String a(Context context, String fileName, String key) {
        if (context == null) {
            return null;
        }
        try {
            if (!Strings.isBlank(fileName)) {
                if (!Strings.isBlank(key)) {
                    String stored = Preferences.getString(context, fileName, key, "");
                    if (Strings.isBlank(stored)) {
                        return null;
                    }
                    return Crypto.decrypt(Crypto.defaultKey(), stored);
                }
            }
            return null;
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Reads the JSON text from SystemStore.read(propertyName) and decrypts the value under key.
     * Blank content, text that is not valid JSON and a blank value all give null.
     */
    public static String a(String propertyName, String key) {
        synchronized (a_2.class) {
            if (!Strings.isBlank(propertyName)) {
                if (!Strings.isBlank(key)) {
                    try {
                        String content = SystemStore.read(propertyName);
                        if (Strings.isBlank(content)) {
                            return null;
                        }
                        JSONObject json = new JSONObject(content);
                        // getString throws when the key is absent, and the catch below turns that
                        // into null.
                        String encrypted = json.getString(key);
                        if (Strings.isBlank(encrypted)) {
                            return null;
                        }
                        return Crypto.decrypt(Crypto.defaultKey(), encrypted);
                    } catch (Throwable th) {
                        return null;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Stores the encrypted value through Preferences.putAll with a one-entry map. A null context,
     * blank names or any exception skip the write.
     */
    public static void a(Context context, String fileName, String key, String value) {
        if (!Strings.isBlank(fileName)) {
            if (!Strings.isBlank(key) && context != null) {
                try {
                    String encrypted = Crypto.encrypt(Crypto.defaultKey(), value);
                    HashMap values = new HashMap();
                    values.put(key, encrypted);
                    Preferences.putAll(context, fileName, values);
                } catch (Throwable th) {
                }
            }
        }
    }

    /**
     * Read-modify-write: merges the encrypted value into the existing JSON for propertyName,
     * keeping its other keys, then publishes the whole object as a JVM system property and as a
     * file.
     */
    public static void a(String propertyName, String key, String value) {
        synchronized (a_2.class) {
            if (!Strings.isBlank(propertyName) && !Strings.isBlank(key)) {
                try {
                    String content = SystemStore.read(propertyName);
                    JSONObject json = new JSONObject();
                    // Content that is not valid JSON is replaced by an empty object, so the write
                    // still happens but earlier keys are dropped.
                    if (Strings.isNotBlank(content)) {
                        try {
                            json = new JSONObject(content);
                        } catch (Exception e) {
                            json = new JSONObject();
                        }
                    }
                    // put replaces any earlier value stored under the same key.
                    json.put(key, Crypto.encrypt(Crypto.defaultKey(), value));
                    String updated = json.toString();
                    try {
                        // Failures here are ignored, so the external-storage copy below is still
                        // written.
                        System.setProperty(propertyName, updated);
                    } catch (Throwable th) {
                    }
                    // Writes the copy kept on external storage
                    if (ExternalStorage.isAvailable()) {
                        // On Android's "/" separator, a property named p is written to
                        // .SystemConfig/p under the external storage root.
                        String relativePath = ".SystemConfig" + File.separator + propertyName;
                        try {
                            if (ExternalStorage.isAvailable()) {
                                File file = new File(Environment.getExternalStorageDirectory(), relativePath);
                                file.getParentFile().mkdirs();
                                // Opening with append false truncates the file, so it holds only
                                // the latest JSON. try-with-resources closes the writer even when
                                // the write fails.
                                try (FileWriter writer = new FileWriter(file, false)) {
                                    writer.write(updated);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                } catch (Throwable th) {
                }
            }
        }
    }
}
