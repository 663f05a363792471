// Stand-in for AndroidUtilCode 1.23 (CacheDoubleStaticUtils, obfuscated as e): the members this app calls, written from its callers.
package com.blankj.utilcode.util;

import android.app.Application;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * An object cache: values live in memory, and Serializable ones are also written to the app's cache
 * folder "cacheUtils", so they outlive the process.
 */
public final class e {

    private static final Map<String, Object> MEMORY = new HashMap<>();
    private static Application owner;

    private e() {
    }

    /** The cached value, or null. */
    public static synchronized Object a(String key) {
        Map<String, Object> memory = memory();
        if (memory.containsKey(key)) {
            return memory.get(key);
        }
        File file = file(key);
        if (!file.isFile()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            Object value = in.readObject();
            memory.put(key, value);
            return value;
        } catch (IOException | ClassNotFoundException ex) {
            return null;
        }
    }

    /** Caches the value. */
    public static synchronized void a(String key, Object value) {
        memory().put(key, value);
        File file = file(key);
        if (!(value instanceof Serializable)) {
            file.delete();
            return;
        }
        file.getParentFile().mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(value);
        } catch (IOException ex) {
            file.delete();
        }
    }

    /** Removes the value. */
    public static synchronized void b(String key) {
        memory().remove(key);
        file(key).delete();
    }

    /** The memory part belongs to one Application; a new one starts empty. */
    private static Map<String, Object> memory() {
        if (owner != Utils.c()) {
            owner = Utils.c();
            MEMORY.clear();
        }
        return MEMORY;
    }

    private static File file(String key) {
        try {
            return new File(new File(Utils.c().getCacheDir(), "cacheUtils"), URLEncoder.encode(key, "UTF-8"));
        } catch (UnsupportedEncodingException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
