/*
 * Wraps one private SharedPreferences file opened by name. get and put pick the SharedPreferences
 * accessor from the runtime class of the default or value. putObject and getObject store a whole
 * object as one string per key. Writes use apply, so later reads on this instance see them at once
 * while the disk write finishes in the background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * SharedPreferences by name. Values come back in the type of the given default; objects are kept
 * as Base64 text of their Java serialization.
 */
public class PreferenceHelper {
    public static final String TAG = "PreferenceHelper";
    public SharedPreferences prefs;

    public PreferenceHelper(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * The default's class decides the type read: get(k, 0) reads an int and get(k, 0L) a long. Any
     * default that is not an Integer, Long, Boolean or Float must be a String or null, or the cast
     * fails.
     */
    public Object get(String key, Object def) {
        if (def instanceof Integer) {
            return prefs.getInt(key, (Integer) def);
        } else if (def instanceof Long) {
            return prefs.getLong(key, (Long) def);
        } else if (def instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) def);
        } else if (def instanceof Float) {
            return prefs.getFloat(key, (Float) def);
        }
        return prefs.getString(key, (String) def);
    }

    /**
     * Uses the same dispatch as get; a null value reaches putString, which removes the key.
     */
    public void put(String key, Object v) {
        SharedPreferences.Editor editor = prefs.edit();
        if (v instanceof Integer) {
            editor.putInt(key, (Integer) v);
        } else if (v instanceof Long) {
            editor.putLong(key, (Long) v);
        } else if (v instanceof Boolean) {
            editor.putBoolean(key, (Boolean) v);
        } else if (v instanceof Float) {
            editor.putFloat(key, (Float) v);
        } else {
            editor.putString(key, (String) v);
        }
        editor.apply();
    }

    public Object getObject(String key) {
        try {
            String text = prefs.getString(key, null);
            if (text == null) {
                return null;
            }
            // Any failure, from bad Base64 to an unknown class, is logged and gives null, the same
            // result as a missing key.
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)));
            Object value = in.readObject();
            in.close();
            return value;
        } catch (Exception e) {
            LogUtil.e(TAG, "getObject " + key + ": " + e);
            return null;
        }
    }

    public void putObject(String key, Object v) {
        if (v == null) {
            prefs.edit().remove(key).apply();
            return;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(v);
            // Closing before toByteArray flushes the stream's buffered data. An unserializable
            // object throws an IOException, which is logged and leaves the stored value untouched.
            out.close();
            prefs.edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply();
        } catch (IOException e) {
            LogUtil.e(TAG, "putObject " + key + ": " + e);
        }
    }
}
