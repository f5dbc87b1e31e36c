package app.detect2;

import java.util.List;

import app.scan.ui.ListUtils2;
import com.evvilio.detect.core.SystemPropertyReader;
import app.text.StringUtils;

/**
 * Build 指纹属性读取。
 */
public abstract class FingerprintFallback {
   /** Build 指纹属性 key 列表，覆盖 vendor/odm/bootimage/system 四个路径 */
   public static final List COMPONENT_KEYS = ListUtils2.listOf(new String[]{
      "ro.vendor.build.fingerprint",
      "ro.odm.build.fingerprint",
      "ro.bootimage.build.fingerprint",
      "ro.system.build.fingerprint"
   });

   /**
    * 读取属性值，trim 后如果为空则返回兜底值（同样 trim）。
    */
   public static String readOrDefault(String key, String fallback) {
      // A missing property reads as "". Whitespace-only values count as empty, so "  " falls back.
      // The fallback is trimmed too, so the result can still be empty.
      String value = StringUtils.trim(SystemPropertyReader.getProperty(key, "")).toString();
      return value.length() == 0 ? StringUtils.trim(fallback).toString() : value;
   }
}
