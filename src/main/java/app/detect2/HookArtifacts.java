/*
 * Holds two fixed lookup collections: file and directory paths tied to virtual input devices and
 * emulated input, and a set of names that covers touch-recording settings and one mangled native
 * symbol.
 */
package app.detect2;

import app.scan.ui.ListUtils2;
import app.scan.ui.ScanUiHelpers;
import java.util.List;
import java.util.Set;

public abstract class HookArtifacts {

    /**
     * Entries ending in a slash name directories rather than single files.
     */
    public static final List suspiciousPaths = ListUtils2.listOf(new String[]{
            // 触屏虚拟设备配置
            "/vendor/usr/idc/virtual_touchscreen.idc",
            // 键盘布局配置
            "/vendor/usr/keylayout/virtual_keyboard.kl",
            // 手柄模拟配置
            "/vendor/usr/keylayout/virtual_gamepad.kl",
            "",
            "/system/app/EmuInputService/",
            "/sys/devices/virtual/misc/ttipc_sensor/"
    });

    /**
     * A Set, so membership tests ignore order and duplicates.
     */
    public static final Set suspiciousNames = ScanUiHelpers.setOf(new String[]{
            // 触摸拦截/录制
            "block_untrusted_touches",
            "RecordTouchEnable",
            "RecordTouchStart",
            "RecordTouchStop",
            "_ZN7android13InputConsumer21initializeMotionEventEPNS_11MotionEventEPKNS_12InputMessageE"
    });
}
