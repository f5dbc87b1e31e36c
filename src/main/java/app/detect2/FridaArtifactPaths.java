/*
 * Holds a fixed list of file paths for Frida server, agent and gadget binaries and config files.
 * The paths lie under /etc/sysconfig, /data/local/tmp, /system and /usr. Two further entries point
 * into one app's private data and media folders.
 */
package app.detect2;

import java.util.List;

public abstract class FridaArtifactPaths {
    /**
     * Several entries differ only by ABI suffix (32, 64, arm64), so each variant needs its own
     * exact path.
     */
    public static final List FRIDA_PATHS = w1.m_2.Y(new String[]{"/etc/sysconfig/frida/frida-agent.dylib", "/etc/sysconfig/frida/frida-agent-32.so", "/etc/sysconfig/frida/frida-agent-64.so", "/etc/sysconfig/frida/frida-agent-arm64.so", "/etc/sysconfig/frida/frida-gadget-32.so", "/etc/sysconfig/frida/frida-gadget-64.so", "/etc/sysconfig/frida/frida-gadget.config", "/etc/sysconfig/frida/frida.config", "/data/local/tmp/frida-server", "/data/local/tmp/frida-server-32", "/data/local/tmp/frida-server-64", "/data/local/tmp/re.frida.server", "/data/local/tmp/android_server", "/data/local/tmp/android_server64", "/data/local/tmp/gadget.config", "/data/local/tmp/frida-gadget.so", "/system/bin/frida-server", "/system/lib/frida-gadget.so", "/system/lib64/frida-gadget.so", "/data/data/com.tencent.tmgp.dfm/aorus-files/libaorus.so", "/sdcard/Android/media/com.tencent.tmgp.dfm/frida.log", "/usr/lib/frida/frida-agent-64.so", "/usr/lib64/frida/frida-agent-64.so"});
}
