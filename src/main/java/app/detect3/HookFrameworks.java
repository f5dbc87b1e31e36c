/*
 * Holds fixed lookup data for spotting hook frameworks and other injected runtimes by class name.
 * It keeps two lists of fully qualified class names and an ordered map from framework class names
 * to display labels. frameworkLabel sorts any class name by prefix into a coarser family label, or
 * returns null when no prefix matches.
 */
package app.detect3;

import java.util.LinkedHashMap;
import java.util.List;
import app.scan.ui.ListUtils2;
import app.scan.ui.MapUtils;
import app.text.StringUtils2;
import app.util.KeyValue;

public abstract class HookFrameworks {
    /**
     * Holds seventeen fully qualified class names, not package names, whatever the field name
     * says.
     */
    public static final List riskyPackages;
    public static final List watchedPackages;
    public static final LinkedHashMap frameworkClassLabels;

    static {
        riskyPackages = ListUtils2.listOf(new String[]{"android.mci.MciManager", "android.os.VmosForkAppManager", "com.android.server.mci.MciManagerService", "com.android.server.mci.MciManager", "com.android.server.dexguard.net.ConnectionMonitor", "huawei.cloud.game.sipc.shared.mem", "com.tencent.tp.DisplayMgrListener", "com.tencent.tp.ScreenRecordHelper", "com.cyjh.gundam.service.ScriptService", "ldcloud.MessageHook", "ldcloud.location.LDLocationController", "ldcloud.location.LocationDataUtil", "ldcloud.location.LocationInfoReceiver", "android.app.MciManager", "com.android.server.mci.RiskAppManage", "com.android.server.mci.AppMessageTransfer", "com.android.server.mci.MCIManagerService"});
        watchedPackages = ListUtils2.listOf(new String[]{"com.play.taptap.application.AppGlobal", "com.play.taptap.ui.SplashAct", "com.play.taptap.service.TapService", "com.taptap.CallbackActivity", "com.pm.api.AppManagerHelper", "com.pm.api.CpuBitMode", "com.pm.api.Logger"});
        // Insertion order is kept because the field is a LinkedHashMap. Every key here also gets a
        // non-null family from frameworkLabel: the LSPosed Startup class has the label LSPosed
        // Core here but LSPosed/libxposed there.
        frameworkClassLabels = MapUtils.linkedMapOf(new KeyValue("de.robv.android.xposed.XposedBridge", "XposedBridge"), new KeyValue("de.robv.android.xposed.XposedHelpers", "XposedHelpers"), new KeyValue("org.lsposed.lspd.core.Startup", "LSPosed Core"), new KeyValue("org.lsposed.lspd.nativebridge.NativeAPI", "LSPosed NativeBridge"), new KeyValue("io.github.libxposed.api.XposedInterface", "libxposed"), new KeyValue("org.matrix.vector.impl.core.VectorStartup", "Vector Core"), new KeyValue("org.matrix.vector.nativebridge.NativeAPI", "Vector NativeBridge"), new KeyValue("com.swift.sandhook.SandHook", "SandHook"));
    }

    /**
     * The checks run in a fixed order and the first matching prefix wins. LLSPHooker_ needs its
     * own test because it does not start with LSPHooker_. Example: Vector_Foo fails the Xposed and
     * LSPosed tests, matches Vector_ and returns Vector, while a name with no matching prefix
     * returns null.
     */
    public static final String frameworkLabel(String className) {
        if (StringUtils2.startsWith(className, "de.robv.android.xposed.", false)) {
            return "Xposed";
        }
        if (!StringUtils2.startsWith(className, "org.lsposed.", false) && !StringUtils2.startsWith(className, "io.github.lsposed.", false) && !StringUtils2.startsWith(className, "io.github.libxposed.", false)) {
            if (!StringUtils2.startsWith(className, "org.matrix.vector.", false) && !StringUtils2.startsWith(className, "Vector_", false)) {
                if (StringUtils2.startsWith(className, "LSPHooker_", false) || StringUtils2.startsWith(className, "LLSPHooker_", false)) {
                    return "LSPlant Hooker";
                }
                if (StringUtils2.startsWith(className, "com.swift.sandhook.", false)) {
                    return "SandHook";
                }
                return null;
            }
            return "Vector";
        }
        return "LSPosed/libxposed";
    }
}
