/*
 * Reads Android system properties through reflection, resolving SystemProperties.get once in a
 * static block. It falls back to the caller's default when the method could not be found, the call
 * throws, or the value is not a String.
 */
package com.evvilio.detect.core;

import kotlin.jvm.internal.Intrinsics;

/** Reflective getprop reader context. */
public abstract class SystemPropertyReader {
  public static final java.lang.reflect.Method getPropertyMethod;

  public static String getProperty(String key, String defaultValue) {
    Intrinsics.checkNotNullParameter(key, "key");
    Intrinsics.checkNotNullParameter(defaultValue, "default");
    try {
      java.lang.reflect.Method m = getPropertyMethod;
      Object r = m != null ? m.invoke(null, key, defaultValue) : null;
      String s = (r instanceof String) ? (String) r : null;
      return s != null ? s : defaultValue;
    } catch (Exception e) {
      return defaultValue;
    }
  }

  public static String get(String key, String defaultValue) {
    return getProperty(key, defaultValue);
  }

  static {
    java.lang.reflect.Method method = null;
    try {
        Class<?> sp = Class.forName("android.os.SystemProperties");
        method = sp.getMethod("get", String.class, String.class);
        // The getInt lookup result is discarded. If that lookup throws, method already holds get,
        // so property reads still work.
        sp.getMethod("getInt", String.class, int.class);
    } catch (Exception ignored) {
    }
    getPropertyMethod = method;
  }
}
