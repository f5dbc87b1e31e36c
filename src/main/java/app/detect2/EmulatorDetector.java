/*
 * Checks a line-based file-path probe report and a set of system property values against fixed
 * lists of marker paths and property names, and turns the findings into DetectionItem records.
 * parseReport validates the report into a ScanSnapshot of per-path ProbeValue states. A valid
 * report has a version header, one PATH row for each entry of allPaths and a closing SUMMARY row.
 * hitsIn and probeStatus then read that snapshot for any chosen path set: the first returns the
 * paths found with the file type expected for them, the second says how complete the probe was.
 * combineStatus merges two outcomes, buildItem and buildCustomItem wrap evidence and status into
 * an item, and isCloudPropertyValue decides for each property key whether a value counts as a
 * marker.
 */
package app.detect2;

import app.model.CauseCategory;
import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static members. Static initializers run from top to bottom, so each derived set must
 * stay below the sets it reads. cloudPathsCopy and cloudAppPaths stay null until the static block
 * at the end has run.
 */
public abstract class EmulatorDetector {

    /**
     * The largest marker group, mixing files, directories, device nodes and sockets. hitsIn
     * decides for each entry which file type counts, so a path added here also needs a check of
     * which hitsIn branch it falls into. Entries ending in a slash still default to regular-file
     * matching unless they are in knownPaths or in the fixed directory list in hitsIn. For
     * example, "/system/app/CloudGaming/" is in neither, so it only counts when reported with mode
     * 32768.
     */
    public static final Set<String> cloudPaths = w1.z.X(new String[]{"/system/lib/libCPHIVmiAudio.so",
            "/system/lib/libCPHMediaEngine.so", "/system/lib/libCPHMediaServer.so",
            "/system/lib/libCPHTurboVideoEngine.so", "/system/lib/libCPHVideoEngine.so",
            "/system/lib/libCPHVmiAudioRecord.so", "/system/lib64/libCPHIVmiAudio.so",
            "/system/lib64/libCPHMediaEngine.so", "/system/lib64/libCPHMediaServer.so",
            "/system/lib64/libCPHTurboVideoEngine.so", "/system/lib64/libCPHVideoEngine.so",
            "/system/lib64/libCPHVmiAudioRecord.so", "/system/vendor/bin/CloudAppEngine", "/vendor/bin/CloudAppEngine",
            "/system/app/CloudGaming", "/dev/virtpipe-common-syzs", "/dev/virtpipe-common-syzsaow",
            "/dev/virtpipe-common-yyb", "/tmp/cloudgame/cloudgame.socket", "/dev/qqgame-socket", "/dev/virtpipe-sec",
            "/system/etc/permissions/privapp-permissions-ddy.xml", "/system/priv-app/LDCloudServer/LDCloudServer.apk",
            "/system/priv-app/VmosLauncher", "/system/etc/sysconfig/properties/netease.zjz",
            "/vendor/etc/init/init.netease.rc", "/system/etc/haima.agent.d/hmcp_agentd.conf", "/dev/com.ecalc.daemon",
            "/vendor/bin/ecalcMediaCtl", "/dev/lgcore", "", "/system/bin/lgsys", "/system/bin/lgserver",
            "/system/bin/longene_stream_engine2", "/vendor/lib64/egl/libEGL_titan.so",
            "/vendor/lib/egl/libEGL_titan.so", "/system/lib64/egl/libEGL_titan.so", "/system/bin/noxd",
            "/vendor/bin/noxd", "/system/bin/ttVM_x86-setup", "/vendor/bin/ttVM_x86-setup", "/system/bin/vbox86-setup",
            "/vendor/bin/vbox86-setup", "/vendor/bin/microvirtd", "/vendor/bin/qemu-props",
            "/system/etc/permissions/com.ecalc.nlp.xml", "/vendor/lib64/hw/audio.primary.ecalc.so",
            "/vendor/lib64/hw/camera.ecalc.jpeg.so", "/vendor/lib64/hw/fingerprint.ecalc.so",
            "/vendor/lib64/hw/hwcomposer.ecalc.so", "/vendor/lib/hw/camera.ecalc.jpeg.so",
            "/vendor/lib/hw/fingerprint.ecalc.so", "/vendor/lib/hw/hwcomposer.ecalc.so",
            "/vendor/etc/init/ecalcMediaCtl.rc", "/vendor/etc/init/hw/init.ecalc.rc",
            "/vendor/lib64/hw/sensors.ecalc.so", "/vendor/lib64/hw/camera.ecalc.so", "/system/priv-app/com.ecalc.nlp/",
            "/vendor/lib/hw/sensors.ecalc.so", "/vendor/lib64/libEcalcCamera.so", "/vendor/etc/init/rild_ecalc.rc",
            "/vendor/lib/hw/camera.ecalc.so", "/vendor/lib64/hw/gps.ecalc.so", "/vendor/lib64/libecalc-ril.so",
            "/vendor/lib/hw/gps.ecalc.so", "/vendor/lib/libecalc-ril.so", "/vendor/ecalc.prop",
            "/vendor/etc/init/android.hardware.bluetooth@1.1-service.ecalc.rc",
            "/device_update/software/cloudphone_version.conf", "/system/framework/cloud-common-runtime.jar",
            "", "/ueventd.titan.rc", "/init.titan.rc", "/system/app/RedFingerAppStore/",
            "/system/bin/is_nenly_cloud_env", "/system/app/RFLauncher3/", "/system/lib/libvphone_xl_thunder_iface.so",
            "", "/system/lib/mtp_usb.ko", "",
            "/vendor/etc/init/android.hardware.sensors@2.0-service-intel.rc", "/vendor/usr/idc/virtual_touchscreen.idc",
            "/vendor/usr/keylayout/virtual_keyboard.kl", "/system/vendor/lib64/libsensor2.so", "/init.usbstorage.rc",
            "/system/app/EmuInputService/", "/system/app/EmuInputService/EmuInputService.apk",
            "/system/lib64/hw/sensors.iio-old.so", "/system/app/SoftKeyboard/SoftKeyboard.apk",
            "/sys/devices/virtual/misc/ttipc_sensor/", "/sys/devices/virtual/misc/neumguest/",
            "/sys/devices/virtual/misc/neumuser/", "/sys/devices/virtual/cal_cuzy/neumuser/",
            "/sys/devices/virtual/cal_cuzy/neumguest/", "/sys/devices/virtual/cal_cuzy/neumsf/",
            "/sys/devices/virtual/misc/muvm6guest/", "/sys/devices/virtual/misc/muvm6user/",
            "/sys/devices/virtual/misc/vaddress/", "/sys/devices/virtual/misc/ttyS4/",
            "/sys/devices/virtual/misc/ttyS5/", "/sys/devices/virtual/misc/ttipc_clipboard/",
            "/sys/devices/virtual/misc/ttipc_ime/", "/sys/devices/virtual/misc/ttipc_ttadb/",
            "/sys/devices/virtual/misc/ttipc_zkop/", "/proc/sys/dev/mac_hid/",
            "/sys/bus/i2c/drivers/CHTWhiskeyCovePMIC/uevent", "/sys/kernel/socket/device_name",
            "/sys/bus/platform/drivers/pcspkr/", "/sys/class/misc/aivmguest", "/sys/class/misc/aivmuser",
            "/sys/devices/virtual/misc/aivmguest/dev", "/sys/devices/virtual/misc/aivmuser/",
            "/system/etc/init/ldinit.rc", "/system/etc/init/xcplayerd.rc", "",
            "/system/etc/init/pkVM_x86-setup.rc", "", "/system/etc/init/asus_sp.rc",
            "/system/etc/init/ecalcMediaCtl.rc", "/system/etc/init/ecalcCamera.rc", "/system/etc/init/ecalc_setup.rc",
            "/system/etc/init/cloudAppEngine.rc", "/vendor/etc/init/ldinit.rc", "/vendor/etc/init/xcplayerd.rc",
            "", "/vendor/etc/init/pkVM_x86-setup.rc", "",
            "/vendor/etc/init/asus_sp.rc", "/acct/docker/", "/data/appbase/com.cph.config/",
            "/data/appbase/com.cyjh.appmarket/", "/data/appbase/com.cyjh.config.apps/",
            "/data/appbase/com.cyjh.ddy.screenshot/", "",
            "/data/appbase/com.cyjh.filemanager/", "/data/appbase/com.cyjh.gps/", "/data/appbase/com.lbd.ddyime/",
            "/data/local/appbase/com.cyjh.appmarket/", "/data/local/appbase/com.cyjh.config.apps/",
            "/data/local/appbase/com.cyjh.ddy.screenshot/", "/data/local/appbase/com.cyjh.ddy/",
            "/data/local/appbase/com.cyjh.filemanager/", "/data/local/appbase/com.cyjh.gps/",
            "/data/local/appbase/com.lbd.ddyime/", "/data/local/config/com.xd.ro.roapk.gpuextensions",
            "/data/local/config/com.xd.ro.roapk.gpuversion", "/data/local/config/com.xd.ro.xdapk.gpuversion",
            "/data/local/plugs/com.nx.cyjh.apk", "/data/local/plugs/com.seasun.cloudgame.jx3Nostalgic.apk",
            "/data/local/plugs/com.tanwan.mobile.rxhjgwzy.apk", "/data/local/plugs/libImgDealForDdy.so",
            "/data/local/plugs/libcphsu.so", "/data/local/plugs/libddy.so", "/data/local/setting/ddydomain.txt",
            "/data/local/tmp/.ld/com.xd.xdyunstore", "/data/local/tmp/com.ld.yunstore.apk",
            "/data/local/updatemodel/com.cyjh.ddy.apk", "/data/system/cph_perf_name_list.xml", "/data/gps/fifo",
            "", "/data/user_de/0/com.ld.cloudserver", "/data/yunrpc-android.app",
            "/dev/blkio/system.slice/cloud-config.service/", "/dev/blkio/system.slice/cloud-final.service/",
            "/dev/blkio/system.slice/cloud-init-local.service/", "/dev/blkio/system.slice/cloud-init.service/",
            "/dev/blkio/system.slice/docker.service/", "/dev/blkio/system.slice/docker.socket/",
            "/dev/blkio/system.slice/var-lib-docker.mount/", "/dev/com.ecalc.daemon/", "/dev/lgcore/", "",
            "/etc/haima.agent.d/", "/etc/haima.agent.d/agent-v2.65.1.cloudstar_rk3588_develop-SNAPSHOT.tar.gz",
            "/etc/haima.agent.d/agent-v2.65.1.cloudstar_rk3588_develop-SNAPSHOT/", "/etc/haima.agent.d/crossdomain.xml",
            "/etc/haima.agent.d/hmcp_agentd.conf", "/etc/init/docker-reboot.rc", "/etc/permissions/com.ecalc.nlp.xml",
            "/etc/sysconfig/envvar/com.netease.bilibili.azurlane",
            "/etc/sysconfig/envvar/com.netease.bilibili.blhx.huawei", "/etc/sysconfig/envvar/com.netease.mrzh",
            "/etc/sysconfig/envvar/com.netease.mrzh.mi", "/etc/sysconfig/envvar/com.netease.xy3d",
            "/etc/sysconfig/frida/com.longtugame.czqst2.yofun.mumu.js", "/etc/sysconfig/frida/com.netease.g104.cn.js",
            "/etc/sysconfig/frida/com.netease.tom.nearme.gamecenter.js",
            "/etc/sysconfig/frida/lib/libcom.netease.tom.nearme.gamecenter.config.so",
            "/etc/sysconfig/frida/lib/libcom.pwrd.hotta.laohu.so",
            "/etc/sysconfig/frida/lib64/libcom.longtugame.czqst2.yofun.mumu.config.so",
            "/etc/sysconfig/frida/lib64/libcom.netease.g104.cn.config.so",
            "/etc/sysconfig/mountinfo/com.bilibili.zzzj.yofun.mumu",
            "/etc/sysconfig/mountinfo/com.denachina.g13002012.yofun.mumu",
            "/etc/sysconfig/mountinfo/com.netease.dhxy.cloudgame", "/etc/sysconfig/mountinfo/com.netease.mrzh",
            "/etc/sysconfig/mountinfo/com.netease.onmyoji", "/etc/sysconfig/mountinfo/com.netease.tom",
            "/etc/sysconfig/mountinfo/com.netease.tom.mi", "/etc/sysconfig/mountinfo/com.netease.uu",
            "/etc/sysconfig/mountinfo/com.sy.mrscly.yofun.mumu", "/etc/sysconfig/mountinfo/com.sy.mwysc.yofun.mumu",
            "/etc/sysconfig/mountinfo/com.sy.qhjx.yofun.mumu", "/etc/sysconfig/notrimmemory/com.netease.uu",
            "/etc/sysconfig/preappstart/com.netease.onmyoji", "/etc/sysconfig/preappstart/com.netease.sky",
            "/etc/sysconfig/preappstart/com.netease.uu", "/etc/sysconfig/properties/mumu.cfg",
            "/etc/sysconfig/properties/netease.zjz", "/hmdocker/", "", "", "",
            "", "/sdcard/com.cyjh.filemanager/", "",
            "/sys/bus/platform/devices/vfb_redfinger.0", "/sys/bus/platform/drivers/vfb_redfinger/",
            "/sys/bus/platform/drivers/vfb_redfinger/vfb_redfinger.0", "/sys/class/redfinger_audio/",
            "/sys/class/redfinger_camera/", "/sys/class/redfinger_gps/", "/sys/class/redfinger_sensor/",
            "", "/sys/devices/platform/vfb_redfinger.0/",
            "/sys/devices/virtual/lginput/", "/sys/devices/virtual/redfinger_audio/",
            "/sys/devices/virtual/redfinger_camera/", "/sys/devices/virtual/redfinger_gps/",
            "/sys/devices/virtual/redfinger_sensor/", "",
            "/sys/kernel/slab/uts_namespace/blhx_nearme_gamecenter", "",
            "/system/andriod/envvar/com.netease.xy3d", "/system/andriod/mountinfo/com.bilibili.zzzj.yofun.mumu",
            "/system/andriod/mountinfo/com.denachina.g13002012.yofun.mumu",
            "/system/andriod/mountinfo/com.netease.wyclx", "/system/andriod/properties/mumu.cfg",
            "/system/andriod/properties/netease.zjz", "/system/app/CloudGaming/", "/system/app/CloudGaming/oat/",
            "/system/app/CloudPhoneBrowser/", "/system/app/CloudPhoneBrowser/CloudPhoneBrowser.apk",
            "/system/app/DDYAnbox/", "/system/app/DDYBrowser/", "/system/app/DDYFileManager/", "/system/app/DDYGps/",
            "/system/app/DDYIme/", "/system/app/DDYMarket/", "/system/app/DDYMtt/", "/system/app/DDYScreenShot/",
            "/system/app/DDYSougou/", "", "/system/app/LanyunLauncher/",
            "/system/app/LanyunLauncher/LanyunLauncher.apk", "/system/app/LanyunLauncher/lib/", "/system/app/cloudApp/",
            "/system/app/cloudApp/cloudApp.apk", "/system/app/lgIme.apk", "/system/app/lgbrowser.apk",
            "/system/app/lgcontacts.apk", "/system/app/longeneDaemon.apk", "/system/app/longeneUpdate_ver3399v2_9.apk",
            "/system/app/longeneUpdate_ver3399v3.apk", "/system/app/longeneUpdate_ver845.apk",
            "/system/app/longeneUpdate_ver8976.apk", "/system/app/longeneUpdate_ver8976_81.apk",
            "/system/bin/cloudcheck", "/system/bin/cph_logger.sh", "/system/bin/lgver", "/system/bin/libddy.so",
            "/system/cloudphoneDisplayInfo.dat", "/system/etc/cph_agent/", "/system/etc/cph_perf_name_list.xml",
            "/system/etc/docker", "/system/etc/haima.agent.d/",
            "/system/etc/haima.agent.d/agent-v2.65.1.cloudstar4.0_feature-CP-188-SNAPSHOT.tar.gz",
            "/system/etc/haima.agent.d/agent-v2.65.1.cloudstar4.0_feature-CP-188-SNAPSHOT/",
            "/system/etc/haima.agent.d/agent-v2.65.1.cloudstar_rk3588_develop-SNAPSHOT/",
            "", "/system/etc/haima.agent.d/crossdomain.xml",
            "/system/etc/init/init.docker.rc", "/system/etc/sysconfig/envvar/com.netease.xy3d",
            "/system/etc/sysconfig/frida/com.netease.g104.cn.js",
            "/system/etc/sysconfig/frida/com.netease.tom.nearme.gamecenter.js",
            "/system/etc/sysconfig/frida/lib/libcom.netease.tom.nearme.gamecenter.config.so",
            "/system/etc/sysconfig/frida/lib64/libcom.longtugame.czqst2.yofun.mumu.config.so",
            "/system/etc/sysconfig/frida/lib64/libcom.netease.g104.cn.config.so",
            "/system/etc/sysconfig/mountinfo/com.netease.tom",
            "/system/etc/sysconfig/mountinfo/com.sy.mwysc.yofun.mumu",
            "/system/etc/sysconfig/notrimmemory/com.netease.uu",
            "/system/etc/sysconfig/preappstart/com.netease.onmyoji", "/system/etc/sysconfig/properties/mumu.cfg",
            "",
            "/system/framework/oat/arm64/services.cloudgame.odex",
            "/system/framework/oat/arm64/services.cloudgame.vdex", "/system/framework/services.cloudgame.jar",
            "/system/hmcp-info", "/system/hmcp-int", "/system/lib/drm/libaroLitnMv.so",
            "/system/lib/libsurfacejoclkdr_ddmpmhnlxidbu.so", "/system/lib64/hw/audio.primary.ecalc.so",
            "", "/system/lib64/liblgrkmpp.so", "/system/lib64/sensors.longene.so",
            "/system/priv-app/AppRTCMobile/lib/", "/system/priv-app/AppRTCMobile/lib/arm64/libhm_gss.so",
            "/system/priv-app/AppRTCMobile/lib/arm64/libhm_screen_capture.so",
            "/system/priv-app/AppRTCMobile/lib/arm64/libhmrtc.so", "/system/priv-app/CphNetworkLocation/",
            "/system/priv-app/DDYLauncher/", "/system/priv-app/DDYLauncher/DDYLauncher.apk",
            "/system/priv-app/DDYRoot/", "/system/priv-app/LDCloudServer/", "/system/priv-app/LDCloudServer/oat/arm64/",
            "/system/priv-app/LDCloudServer/oat/arm64/LDCloudServer.odex",
            "/system/priv-app/LDCloudServer/oat/arm64/LDCloudServer.vdex", "/system/priv-app/LDLauncher/",
            "/system/priv-app/LDServer/", "/system/priv-app/VmosLauncher/", "/system/priv-app/XDLauncher/",
            "/system/priv-app/blue_icloud.apk", "/system/priv-app/lgIme.apk", "/system/vendor/sbin/cph_su",
            "/system_ext/etc/compatconfig/haima-platform-compat-config.xml",
            "/vendor/bin/hw/android.hardware.bluetooth@1.0-service.ecalc",
            "/vendor/bin/hw/android.hardware.health@2.0-service.ecalc",
            "/vendor/bin/hw/android.hardware.light@2.0-service.ecalc",
            "/vendor/bin/hw/android.hardware.power@1.0-service.ecalc", "/vendor/bin/init.ecalc.sh",
            "/vendor/bin/lgrecovery.sh", "/vendor/etc/graphic/graphic_lmvnub.conf",
            "/vendor/etc/init/android.hardware.bluetooth@1.0-service.ecalc.rc",
            "/vendor/etc/init/android.hardware.health@2.0-service.ecalc.rc",
            "/vendor/etc/init/android.hardware.light@2.0-service.ecalc.rc",
            "/vendor/etc/init/android.hardware.power@1.0-service.ecalc.rc",
            "/vendor/etc/permissions/netease-removed-permissions.xml",
            "/vendor/etc/vintf/manifest/android.hardware.light@2.0-service.ecalc.xml",
            "/vendor/lib/hw/android.hardware.bluetooth@1.0-impl-ecalc.so", "/vendor/lib/hw/camera.longene.jpeg.so",
            "/vendor/lib/hw/camera.longene.so", "/vendor/lib/hw/gatekeeper.ecalc.so",
            "/vendor/lib/hw/memtrack.ecalc.so", "/vendor/lib64/hw/android.hardware.bluetooth@1.0-impl-ecalc.so",
            "/vendor/lib64/hw/camera.longene.jpeg.so", "/vendor/lib64/hw/camera.longene.so",
            "/vendor/lib64/hw/gatekeeper.ecalc.so", "/vendor/lib64/hw/memtrack.ecalc.so",
            "", "/vendor/vastai/ecalcMediaCtl",
            "/vendor/vastai/nobug/vendor/bin/ecalcMediaCtl"});
    /**
     * Part of blockedPaths, so hitsIn expects a character device (mode 8192) for these unless an
     * earlier branch claims the path. "/dev/.daemon/" is also in knownPaths and is therefore
     * matched as a directory.
     */
    public static final Set<String> devicePaths = w1.z.X(new String[]{"", "", "",
            "/dev/WANBAI", "/dev/wanbai", "/dev/CheckMe", "/dev/dream", "", "/dev/beer", "",
            "", "/dev/LX", "", "/dev/missnh", "/dev/love2", "/dev/liqing", "",
            "", "/dev/Mendacity", "/dev/Mendac1ty", "/dev/sbmiss", "/dev/.daemon/",
            "/dev/com.android.superuser.daemon/", "/dev/vphone_pipe", "/dev/vacc0", "", "/dev/hot",
            "/dev/wnamby", "/dev/emem", "/dev/socket/genyd", "/dev/socket/qemud", "", "/dev/pipe_mouse",
            "/dev/pipe_opengles"});
    /**
     * Also part of blockedPaths. "/sys/devices/virtual/misc/fastpipe/" and
     * "/sys/kernel/debug/x86/" are also in knownPaths and expect a directory, so only the
     * remaining entries expect a character device.
     */
    public static final Set<String> pipePaths = w1.z.X(new String[]{"/dev/afan", "", "/sys/devices/virtual/misc/fastpipe/", "/sys/kernel/debug/x86/"});
    /**
     * Joins sysfsModules in blockedDevices, whose members hitsIn expects to be directories.
     */
    public static final Set<String> blankEntries = w1.z.X(new String[]{"", "",
            "", "", "", "", "",
            "", "", "", "", "",
            "", "", "", "", "",
            "", "", "", "",
            "", "", "", "",
            "", "", "", "",
            "", "", "", "",
            "", "", "", "",
            "", "", "", "",
            "", "", "", "",
            "", "", "", "",
            "", "", "", "",
            ""});
    /**
     * A single entry. It is in blockedDevices and in none of the earlier hitsIn groups, so
     * "/sys/module/inal" counts only when reported as a directory (mode 16384).
     */
    public static final Set<String> sysfsModules = w1.z.W("/sys/module/inal");
    /**
     * Joined into allPaths right after cloudPaths. Four of its six entries are also in knownPaths
     * and expect a directory. The .xml and .apk entries fall through to the regular-file rule.
     */
    public static final Set<String> micloudPaths = w1.z.X(new String[]{"/system/etc/permissions/micloud-sdk.xml",
            "/system/priv-app/CloudServiceSysbase/",
            "/system/priv-app/RtMiCloudSDK/", "/system/app/XMCloudEngine/",
            "/system/app/MiCloudSync/", "/system/app/CloudService/CloudService.apk"});
    /**
     * Paths hitsIn expects to be directories (mode 16384). This set is checked right after the
     * socket pair, so membership here overrides aivmPaths and blockedPaths. Every entry ends with
     * a slash. Inside parseReport a local variable of the same name hides this field and refers to
     * allPaths instead.
     */
    public static final Set<String> knownPaths = w1.z.X(new String[]{"/system/priv-app/CloudServiceSysbase/",
            "/system/priv-app/RtMiCloudSDK/", "/system/app/XMCloudEngine/",
            "/system/app/MiCloudSync/", "/system/priv-app/com.ecalc.nlp/", "/system/app/RedFingerAppStore/",
            "/system/app/RFLauncher3/", "/system/app/EmuInputService/",
            "/data/local/appbase/com.cyjh.appmarket/", "/data/local/appbase/com.cyjh.config.apps/",
            "/data/local/appbase/com.cyjh.ddy.screenshot/", "/data/local/appbase/com.cyjh.ddy/",
            "/data/local/appbase/com.cyjh.filemanager/", "/data/local/appbase/com.cyjh.gps/",
            "/data/local/appbase/com.lbd.ddyime/", "/sys/devices/virtual/misc/fastpipe/", "/sys/kernel/debug/x86/",
            "/sys/devices/virtual/misc/ttipc_sensor/", "/sys/devices/virtual/misc/neumguest/",
            "/sys/devices/virtual/misc/neumuser/", "/sys/devices/virtual/cal_cuzy/neumuser/",
            "/sys/devices/virtual/cal_cuzy/neumguest/", "/sys/devices/virtual/cal_cuzy/neumsf/",
            "/sys/devices/virtual/misc/muvm6guest/", "/sys/devices/virtual/misc/muvm6user/",
            "/sys/devices/virtual/misc/vaddress/", "/sys/devices/virtual/misc/ttyS4/",
            "/sys/devices/virtual/misc/ttyS5/", "/sys/devices/virtual/misc/ttipc_clipboard/",
            "/sys/devices/virtual/misc/ttipc_ime/", "/sys/devices/virtual/misc/ttipc_ttadb/",
            "/sys/devices/virtual/misc/ttipc_zkop/", "/proc/sys/dev/mac_hid/", "/sys/bus/platform/drivers/pcspkr/",
            "/sys/devices/virtual/misc/aivmuser/", "/dev/.daemon/", "/dev/com.android.superuser.daemon/"});
    /**
     * hitsIn expects symbolic links (mode 40960) here. The slash-ended sibling under
     * /sys/devices/virtual/misc is in knownPaths and expects a directory instead.
     */
    public static final Set<String> aivmPaths = w1.z.X(new String[]{"/sys/class/misc/aivmguest", "/sys/class/misc/aivmuser"});
    /**
     * The set of paths a report must cover: parseReport rejects any report whose PATH rows do not
     * name exactly this set. It is built by nesting w1.z.Q over the six groups in the order shown,
     * so it must stay declared after all of them. Being a LinkedHashSet, it holds a path that sits
     * in several groups only once.
     */
    public static final LinkedHashSet<String> allPaths = w1.z.Q(
            w1.z.Q(
                    w1.z.Q(
                            w1.z.Q(
                                    w1.z.Q(cloudPaths, (Iterable) micloudPaths),
                                    (Iterable) devicePaths
                            ),
                            (Iterable) pipePaths
                    ),
                    (Iterable) blankEntries
            ),
            (Iterable) sysfsModules
    );

    /**
     * Assigned in the static block at the end, from cloudPaths in its iteration order. Reads
     * before that block runs see null.
     */
    public static final LinkedHashSet<String> cloudPathsCopy;
    /**
     * Assigned in the static block at the end from a filtered pass over cloudPaths. It is null
     * until then.
     */
    public static final LinkedHashSet<String> cloudAppPaths;
    /**
     * Three two-element path sets in a fixed order.
     */
    public static final List<Set<String>> pathGroups = w1.m_2.Y(new Set[]{w1.z.X(new String[]{"/dev/com.ecalc.daemon", "/vendor/bin/ecalcMediaCtl"}), w1.z.X(new String[]{"/dev/lgcore", ""}), w1.z.X(new String[]{"/system/bin/lgsys", "/system/bin/lgserver"})});
    /**
     * Derived from pathGroups through w1.n_2.f0 and then w1.l_2.T0, so it must stay declared after
     * pathGroups.
     */
    public static final Set<String> pathGroupMembers = w1.l_2.T0(w1.n_2.f0(pathGroups));
    /**
     * In hitsIn, members expect a character device (8192) unless the socket pair, knownPaths or
     * aivmPaths claim them first.
     */
    public static final LinkedHashSet<String> blockedPaths = w1.z.Q(devicePaths, (Iterable) pipePaths);
    /**
     * In hitsIn, members expect a directory (16384). That branch is reached only after the
     * character-device test has failed.
     */
    public static final LinkedHashSet<String> blockedDevices = w1.z.Q(blankEntries, (Iterable) sysfsModules);
    /**
     * Property names gathered into suspiciousProps. isCloudPropertyValue has no key-specific rule
     * for these names, and they are not propExpectations keys, so each counts there whenever its
     * value is non-empty.
     */
    public static final Set<String> cloudProps = w1.z.X(new String[]{"com.cph.bandwidth_limit", "com.cph.bluetooth_mac", "com.cph.bluetooth_name",
            "", "com.cph.encode_type", "", "com.cph.media_engine.version",
            "com.cph.network.type", "com.cph.network.type_name", "",
            "ro.com.cph.cloud_app_engine", "", "",
            "ro.com.cph.notification_disable", "ro.com.cph.remote_input_method", "",
            "", "", "ro.hardware.fps.cph", "",
            "com.cph.disable_fb_permission"});
    /**
     * Also covered by the non-empty-value fallback in isCloudPropertyValue. For example,
     * ro.cloud.gaming counts for any value of length one or more, and the value text is not
     * inspected.
     */
    public static final Set<String> cloudAppEngineProps = w1.z.X(new String[]{"init.svc.cloudAppEngine", "ro.boottime.cloudAppEngine", "ro.com.cph.cloud_app_engine",
            "init.svc_debug_pid.cloudAppEngine", "ro.cloud.gaming", "storage.cloud.mode"});
    /**
     * Each of these six keys has its own rule near the top of isCloudPropertyValue, which runs
     * before the general fallbacks.
     */
    public static final Set<String> phoneModelProps = w1.z.X(new String[]{"sys.prop.writewifissid", "wifi_name", "ro.product.odm.model",
            "ro.product.product.model", "ro.product.system.model", "ro.product.system_ext.model"});
    /**
     * isCloudPropertyValue returns false for any key in this set. The check comes after
     * blankPropNames and before propExpectations.
     */
    public static final Set<String> placeholderProps = w1.z.X(new String[]{"", "", "",
            ""});
    /**
     * Maps a property key to candidate texts. isCloudPropertyValue returns true when j0 holds for
     * the value and any of the key's candidates. The keys also feed suspiciousProps, so a key
     * added here is both listed and value-checked.
     */
    public static final Map<String, List<String>> propExpectations = w1.y_2.S(new v1.d_2[]{
            new v1.d_2("", app.detect.report.G_2.M("")),
            new v1.d_2("ro.product.name", app.detect.report.G_2.M("")),
            new v1.d_2("ro.vendor.platform", w1.m_2.Y(new String[]{"Cloud_InstanPlay", "cloudmatrix1", "cloudmatrix2", "cloudmatrix3"})),
            new v1.d_2("ro.product.model", w1.m_2.Y(new String[]{"tencent_game_emulator", ""})),
            new v1.d_2("ro.product.brand", app.detect.report.G_2.M("WAHE")),
            new v1.d_2("ro.hardware", app.detect.report.G_2.M("samsungexynox8895")),
            new v1.d_2("sys.dt.hubdetect", w1.m_2.Y(new String[]{"1", "2"})),
            new v1.d_2("ro.vendor.product.name", app.detect.report.G_2.M("")),
            new v1.d_2("ro.vendor.product.brand", app.detect.report.G_2.M("haima")),
            new v1.d_2("su_white_list.1", app.detect.report.G_2.M("vmos")),
            new v1.d_2("ro.build.host", app.detect.report.G_2.M("cloudstar")),
            new v1.d_2("ro.hardware.camera", w1.m_2.Y(new String[]{"longene", "virtual"})),
            new v1.d_2("ro.product.odm.name", app.detect.report.G_2.M("")),
            new v1.d_2("ro.product.system.name", app.detect.report.G_2.M("")),
            new v1.d_2("ro.product.vendor.name", app.detect.report.G_2.M("")),
            new v1.d_2("ro.odm.build.fingerprint", app.detect.report.G_2.M("")),
            new v1.d_2("ro.vendor.build.fingerprint", w1.m_2.Y(new String[]{"", "haima"})),
            new v1.d_2("ro.bootimage.build.fingerprint", app.detect.report.G_2.M("haima")),
            new v1.d_2("ro.build.product", w1.m_2.Y(new String[]{"", "cloudplay"}))});
    /**
     * For keys in this set, isCloudPropertyValue compares the value with "none" instead of
     * consulting propExpectations.
     */
    public static final Set<String> blankPropNames = w1.z.X(new String[]{"", "", "", "",
            ""});
    /**
     * None of these names has an explicit rule in isCloudPropertyValue or is a propExpectations
     * key, so each counts there when its value is non-empty.
     */
    public static final Set<String> rockchipProps = w1.z.X(new String[]{"ro.rk.ethernet_settings", "ro.rk.screenshot_enable", "ro.rk.flash_enable",
            "", "", "", "ro.vendor.rk_sdk"});
    /**
     * An ordered union of every property name the value rules cover, including the
     * propExpectations keys and two inline name lists. It must stay below every set it reads.
     * Being a LinkedHashSet, it keeps first-seen order and holds a name listed in several groups
     * only once.
     */
    public static final LinkedHashSet<String> suspiciousProps = w1.z.Q(
            w1.z.Q(
                    w1.z.Q(
                            w1.z.Q(
                                    w1.z.Q(
                                            w1.z.Q(
                                                    w1.z.Q(
                                                            w1.z.Q(cloudProps, (Iterable) cloudAppEngineProps),
                                                            (Iterable) phoneModelProps
                                                    ),
                                                    (Iterable) w1.z.X(new String[]{"phone.aws", "target.cloud.type", "ro.product.base_version",
                                                            "persist.sys.bd.su_white_list.1", "persist.hm.device.info", "ro.cloud.rentable", "vendor.cf.address",
                                                            "phone.area", "ro.global.scene"})
                                            ),
                                            (Iterable) placeholderProps
                                    ),
                                    (Iterable) propExpectations.keySet()
                            ),
                            (Iterable) w1.z.X(new String[]{"", "persist.sys.boot.reason.histroy", "ro.settings.service_policy",
                                    "persist.sys.boot.reason", "ro.boot.deviceisroot", "ro.bd.product.model", "ro.boot.bootisroot",
                                    "ro.vendor.build.software.version", "ro.ecalc.otherSystemSize", "init.svc.ecalcMediaCtl",
                                    "init.svc.ecalcCamera", "init.svc.ecalc_setup", "camera.ecalc.camera_facing",
                                    "com.cph.app.event.notify", "com.cph.config_phone_done", "", "",
                                    "", "com.cph.sensor.vendor", "com.cph.sf.display.orient",
                                    "com.cph.system.app.install_time", "", "com.taoxinyun.android.channel",
                                    "dev.cloudgame.heartbeat", "docker.fps.applimit", "docker.fps.hwlimit", "docker.fps.sflimit",
                                    "docker.storage", "hm.custom.address", "hm.custom.androidid", "hm.service.id",
                                    "hm_rtc_audio_bandwidth_byte", "", "hm_rtc_other_bandwidth_byte", "",
                                    "", "init.svc.cloudcheck", "init.svc.cph_logger", "init.svc.lgserver",
                                    "init.svc_debug_pid.cloudvm_srv", "lg.huang.addrule", "lg.huang.init", "lg.huang.network",
                                    "lgctrl.properties.pid", "persist.com.cph.adbd.proc_name", "",
                                    "persist.com.cph.bg_killer", "persist.ld.user.identified", "persist.sys.byte_cloud_env",
                                    "ro.boottime.cloudvm_srv", "ro.boottime.cph_logger", "ro.boottime.ecalcMediaCtl",
                                    "ro.boottime.ecalc_setup", "ro.boottime.lgserver", "", "",
                                    "ro.docker.Gateway", "ro.docker.IPAddress", "ro.docker.IPPrefixLen", "ro.hm.device.type",
                                    "", "", "ro.pscloud.vm.name", "vclusters.virtual.camera", ""})
                    ),
                    (Iterable) rockchipProps
            ),
            (Iterable) blankPropNames
    );
    public static final List<String> VIRTUALIZATION_CONSTANTS = w1.m_2.Y(new String[]{"rk3588_docker", "", "gamematrix"});
    public static final List<String> CLOUD_SYSTEM_SERVICES = w1.m_2.Y(new String[]{"RedfingerRomService", "ManageAgentService", "business",
            "cph_performance", "cph_logger", "huawei.cloud.game.sipc.shared.mem"});

    /**
     * Merges a list-based outcome and a map-based outcome. A side is active when it has entries or
     * its status is not NOT_DETECTED. Only when both sides are active is the result ERROR (if
     * either status is ERROR) or else SKIPPED; in every other case it is NOT_DETECTED, so DETECTED
     * is never returned. Example: one list entry with listStatus NOT_DETECTED, an empty map and
     * mapStatus ERROR give ERROR. The same inputs with mapStatus NOT_DETECTED give NOT_DETECTED.
     */
    public static final Status combineStatus(Status mapStatus, Status listStatus, ArrayList<String> arrayList, LinkedHashMap<String, ?> linkedHashMap) {
        boolean hasListEntries = arrayList.isEmpty() ? false : true;
        Status statusA = Status.NOT_DETECTED;
        return ((hasListEntries || listStatus != statusA) && (!linkedHashMap.isEmpty() || mapStatus != statusA))
                ? (listStatus == Status.ERROR || mapStatus == Status.ERROR) ? Status.ERROR
                : Status.SKIPPED
                : statusA;
    }

    /**
     * Returns the paths whose snapshot state is a FoundResult with the type expected for that
     * path, in the iteration order of paths. Paths with any other state, or with no entry at all,
     * are dropped. A failed snapshot returns w1.t_2.a without reading any states.
     */
    public static final List hitsIn(ScanSnapshot items, Set paths) {
        if (!items.failed) {
            Iterable iterable = paths;
            Collection list = new ArrayList();
            for (Object obj : iterable) {
                String path = (String) obj;
                // The lookup gives null for a path the snapshot lacks. The instanceof test below
                // treats that like any other non-found state.
                ProbeValue stateOrNull = (ProbeValue) items.states.get(path);
                boolean isDetected = false;
                FoundResult foundStateOrNull = stateOrNull instanceof FoundResult ? (FoundResult) stateOrNull : null;
                if (foundStateOrNull != null) {
                    // Branch order settles overlaps: the two socket paths need 49152, knownPaths
                    // 16384 (directory), aivmPaths 40960 (symbolic link), blockedPaths and paths
                    // that h0 accepts with "/dev/virtpipe" 8192 (character device), blockedDevices
                    // plus five fixed paths 16384, and everything else 32768 (regular file). These
                    // are the POSIX S_IF file-type values.
                    int type = foundStateOrNull.type;
                    // A path only counts when its file mode matches the kind of node expected for it
                    if (w1.z.X(new String[]{"/tmp/cloudgame/cloudgame.socket", "/dev/qqgame-socket"}).contains(path)
                            ? (type == 49152)
                            : (knownPaths.contains(path)
                                ? (type == 16384)
                                : (aivmPaths.contains(path)
                                    ? (type == 40960)
                                    : (blockedPaths.contains(path) || Q1.r_2.h0(path, "/dev/virtpipe", false)
                                        ? (type == 8192)
                                        : (blockedDevices.contains(path) || w1.z.X(new String[]{"/system/app/CloudGaming", "/system/priv-app/VmosLauncher", "/dev/com.ecalc.daemon", "/dev/lgcore", ""}).contains(path)
                                            ? (type == 16384)
                                            : (type == 32768)))))) {
                        isDetected = true;
                    }
                }
                if (isDetected) {
                    list.add(obj);
                }
            }
            return (List) list;
        }
        return w1.t_2.a;
    }

    /**
     * Turns evidence and a probe status into a DetectionItem. Non-empty evidence always wins:
     * status becomes DETECTED, and the given severity and list are used whatever status says. With
     * no evidence, ERROR and SKIPPED pass through with INFO severity and a generated explanation.
     * Any other status, DETECTED included, becomes NOT_DETECTED with SAFE severity and a single
     * no-match line.
     */
    public static final DetectionItem buildCustomItem(String key, String name, String description, AbstractList list, Status status, String str, Severity severity, Category category, CauseCategory causeCategory) {
        Status statusA;
        Severity severityA;
        List arrayList;
        // Whether evidence exists drives status, severity and the evidence list below. status and
        // str matter only when the list is empty.
        boolean hasEvidence = !list.isEmpty();
        statusA = Status.SKIPPED;
        Status statusA2 = Status.ERROR;
        // Example: an empty list with status DETECTED yields NOT_DETECTED, because DETECTED only
        // comes from evidence.
        Status status1 = hasEvidence ? Status.DETECTED : status == statusA2 ? statusA2 : status == statusA ? statusA : Status.NOT_DETECTED;
        if (list.isEmpty()) {
            Severity severityA2 = Severity.INFO;
            severityA = status == statusA2 || status == statusA ? severityA2 : Severity.SAFE;
        } else {
            severityA = severity;
        }
        if (!list.isEmpty()) {
            arrayList = list;
        } else {
            // str is used only when the list is empty and status is ERROR or SKIPPED. A null str
            // falls back to the fixed invalid-source text.
            String fallbackReason = str != null ? str : "来源协议无效";
            // ERROR gives one line made of the execution-failure prefix plus the reason. SKIPPED
            // gives two lines: a notice that the source could not be fully observed so no clean
            // verdict is drawn, then the reason. Otherwise there is one line saying the check
            // finished without matching evidence.
            arrayList = status == statusA2 ? app.detect.report.G_2.M("检测执行失败: ".concat(fallbackReason))
                    : status == statusA ? w1.m_2.Y(new String[]{"来源不可完整观测，该项不作干净结论", "".concat(fallbackReason)})
                       : app.detect.report.G_2.M("检测完成: 未发现匹配证据");
        }
        return new DetectionItem(key, category, name, description, status1, severityA, arrayList, null, causeCategory, 128);
    }

    /**
     * Shorthand for buildCustomItem with MEDIUM severity, the EMULATOR category and the
     * CROSS_VALIDATION cause. The severity only shows up when the evidence list is non-empty.
     */
    public static DetectionItem buildItem(String key, String name, String description, AbstractList list, Status status, String str) {
        return buildCustomItem(key, name, description, list, status, str, Severity.MEDIUM, Category.EMULATOR, CauseCategory.CROSS_VALIDATION);
    }

    /**
     * Reports how complete the probe was for paths, not whether anything was found. Returns ERROR
     * for a failed snapshot or any ErrorResult among paths, and SKIPPED if any path lacks a
     * FoundResult or MissingProbe state. Returns NOT_DETECTED otherwise, including for an empty
     * set.
     */
    public static final Status probeStatus(ScanSnapshot items, Set paths) {
        Status statusA = Status.ERROR;
        if (items.failed) return statusA;
        Iterable iterable = paths;
        // The whole set is scanned for errors before the second pass, so one ErrorResult anywhere
        // outranks unresolved paths that come earlier in the iteration.
        for (Object obj : iterable) {
            if (items.states.get((String) obj) instanceof ErrorResult) return statusA;
        }
        // Any path without a definite found/missing answer leaves the result inconclusive
        for (Object obj : iterable) {
            Object state = items.states.get((String) obj);
            // A DeniedResult also lands here, as does a null from a path with no entry in the
            // snapshot.
            if (!(state instanceof FoundResult) && !(state instanceof MissingProbe)) {
                return Status.SKIPPED;
            }
        }
        return Status.NOT_DETECTED;
    }

    /**
     * The rules run as an ordered chain, and the first rule whose key matches decides. After the
     * named keys come blankPropNames (compare with "none"), placeholderProps (always false), any
     * key outside propExpectations (true for a value of length one or more) and finally the
     * propExpectations candidates. Example: ro.cloud.gaming with value "1" matches no specific
     * rule and is not in propExpectations, so the result is true.
     */
    public static final boolean isCloudPropertyValue(String key, String value) {
        if (I1.h_2.a(key, "sys.prop.writewifissid") || I1.h_2.a(key, "wifi_name")) {
            return I1.h_2.a(value, "cloudphone_wifi");
        }
        // The hash switch only preselects. Each case still confirms the key with equals and breaks
        // on a mismatch, so a colliding key continues to the checks below.
        switch (key.hashCode()) {
            case -1810966086:
                if (key.equals("ro.product.product.model")) {
                    return I1.h_2.a(value, "cloudphone");
                }
                break;
            case -1544009917:
                if (key.equals("ro.product.odm.model")) {
                    return I1.h_2.a(value, "cloudphone");
                }
                break;
            case -287499174:
                if (key.equals("ro.product.system.model")) {
                    return I1.h_2.a(value, "cloudphone");
                }
                break;
        }
        // Tested outside the switch, but uses the same rule as the three model keys inside it.
        if (key.equals("ro.product.system_ext.model")) {
            return I1.h_2.a(value, "cloudphone");
        }
        if (key.equals("phone.aws")) {
            return I1.h_2.a(value, "ddyun");
        }
        if (key.equals("target.cloud.type")) {
            return I1.h_2.a(value, "");
        }
        // Two j0 tests are combined here; either one holding makes the value count.
        if (key.equals("ro.product.base_version")) {
            return Q1.j_2.j0(value, ".redfinger", false) || Q1.j_2.j0(value, "", false);
        }
        if (key.equals("persist.sys.bd.su_white_list.1")) {
            return I1.h_2.a(value, "vmos");
        }
        if (key.equals("phone.area")) {
            return I1.h_2.a(value, "");
        }
        if (key.equals("ro.global.scene")) {
            return I1.h_2.a(value, "CLOUD_GAMING");
        }
        // These three keys appear in suspiciousProps but never count as markers by their value
        // here.
        if (key.equals("persist.hm.device.info") || key.equals("ro.cloud.rentable") || key.equals("vendor.cf.address")) {
            return false;
        }
        if (blankPropNames.contains(key)) {
            return I1.h_2.a(value, "none");
        }
        if (placeholderProps.contains(key)) {
            return false;
        }
        // Keys absent from propExpectations count as soon as the value has at least one character.
        // The text itself is not inspected.
        if (!propExpectations.containsKey(key)) {
            return value.length() > 0;
        }
        // The containsKey check above guarantees the key is present here. Its candidates come
        // through w1.y_2.O.
        Iterable iterable = (Iterable) w1.y_2.O(key, propExpectations);
        Collection collection = iterable instanceof Collection ? (Collection) iterable : null;
        // A collection known to be empty returns false without iterating. Otherwise the loop
        // returns true at the first candidate for which j0 holds with the value. Example:
        // sys.dt.hubdetect has candidates "1" and "2", tested in that order.
        if (collection == null || !collection.isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (Q1.j_2.j0(value, (CharSequence) it.next(), false)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Validates the raw probe report and builds a ScanSnapshot. Structural problems give an early
     * three-argument ScanSnapshot. They include oversized input, a bad final piece or content
     * line, a wrong version header, an unknown or malformed row, a missing or misplaced SUMMARY,
     * or a PATH set differing from allPaths. A well-formed report whose counts or states fall
     * short instead yields a four-argument snapshot carrying a reason.
     */
    public static final ScanSnapshot parseReport(String raw) {
        int lineIndex;
        int nextIndex;
        // The same e0 test is applied to the whole input here and to every content line below.
        if (Q1.r_2.e0(raw)) return new ScanSnapshot("", true, 2);
        // Input longer than 262144 characters is rejected before any splitting. This bounds the
        // work the split and the row loop can do.
        if (raw.length() > 262144) return new ScanSnapshot("", true, 2);

        List<String> lines = Q1.j_2.D0(raw, new char[]{}, 0, 6);
        if (!I1.h_2.a(w1.l_2.z0(lines), "")) return new ScanSnapshot("", true, 2);
        List<String> contentLines = w1.l_2.o0(lines);
        // One content line that e0 accepts rejects the whole report, so such lines are not
        // silently skipped between rows.
        for (String contentLine : contentLines) {
            if (Q1.r_2.e0(contentLine)) return new ScanSnapshot("", true, 2);
        }
        lines = w1.l_2.o0(lines);
        // The first remaining line must match "VERSION|1". Any other header gets the dedicated
        // version-invalid message rather than the generic failure.
        if (!I1.h_2.a(w1.l_2.s0(lines), "VERSION|1")) {
            return new ScanSnapshot("ACE路径协议版本无效", true, 2);
        }

        Iterable body = w1.l_2.n0(lines, 1);
        // Despite its name, this local refers to allPaths, and it hides the knownPaths field for
        // the rest of the method.
        LinkedHashSet<String> knownPaths = allPaths;
        LinkedHashMap<String, ProbeValue> states = new LinkedHashMap<>();
        List<Integer> summary = null;
        // Any bad row clears this flag. The loop still reads every row, and the report is rejected
        // after the loop.
        boolean allRowsRecognized = true;
        lineIndex = 0;

        Iterator it = body.iterator();
        while (it.hasNext()) {
            String line = (String) it.next();
            nextIndex = lineIndex + 1;
            if (lineIndex < 0) {
                w1.m_2.d0();
                throw null;
            }

            // Each row is split the same way as the report, and the first field selects the row
            // kind.
            List<String> parts = Q1.j_2.D0(line, new char[]{}, 0, 6);
            switch ((String) w1.l_2.s0(parts)) {
                case "PATH":
                    // PATH rows carry: path, outcome, errno, file mode
                    String errnoText = (String) w1.l_2.t0(3, parts);
                    // When errno or mode is null, the FOUND, DENIED and ERROR branches below all
                    // leave probe null, which rejects the row.
                    Integer vfsError = errnoText != null ? Q1.q_2.Z(errnoText) : null;
                    String modeText = (String) w1.l_2.t0(4, parts);
                    Integer mode = modeText != null ? Q1.q_2.Z(modeText) : null;
                    String path = (String) w1.l_2.t0(1, parts);
                    String reason = (String) w1.l_2.t0(2, parts);
                    ProbeValue probe = null;
                    // FOUND needs errno 0 and a mode among the seven POSIX file-type values: FIFO
                    // 4096, character device 8192, directory 16384, block device 24576, regular
                    // file 32768, symbolic link 40960, socket 49152. For example, FOUND with errno
                    // 0 and mode 16384 gives FoundResult(16384).
                    if (I1.h_2.a(reason, "FOUND") && mode != null) {
                        int r = mode.intValue();
                        if (vfsError != null && vfsError.intValue() == 0 && w1.z.X(new Integer[]{4096, 8192, 16384, 24576, 32768, 40960, 49152}).contains(r)) {
                            probe = new FoundResult(r);
                        }
                    } else if (I1.h_2.a(reason, "DENIED") && vfsError != null) {
                        int r = vfsError.intValue();
                        if (w1.z.X(new Integer[]{13, 1}).contains(r) && mode != null && mode.intValue() == 0) {
                            probe = new DeniedResult(r);
                        }
                    } else if (I1.h_2.a(reason, "MISSING")) {
                        if (w1.l_2.l0((Iterable) w1.z.X(new Integer[]{2, 20}), vfsError) && mode != null && mode.intValue() == 0) {
                            probe = MissingProbe.INSTANCE;
                        }
                    } else if (I1.h_2.a(reason, "ERROR") && vfsError != null) {
                        int r = vfsError.intValue();
                        if (r > 0 && !w1.z.X(new Integer[]{2, 20, 13, 1}).contains(r) && mode != null && mode.intValue() == 0) {
                            probe = new ErrorResult(r);
                        }
                    }
                    // The checks run as field count, known path, valid probe, then first
                    // occurrence. Because of short-circuiting, states.put runs only for a row that
                    // passed the first four. A repeated path still overwrites the earlier state,
                    // but it also flags the report.
                    if (parts.size() != 5 || path == null || !knownPaths.contains(path) || probe == null
                            || states.put(path, probe) != null) {
                        allRowsRecognized = false;
                    }
                    break;
                case "SUMMARY":
                    // The fields after the tag are converted one by one. Numbers that cannot be
                    // read stay as null entries, so the check below can spot them.
                    Iterable summaryParts = w1.l_2.n0(parts, 1);
                    Collection values = new ArrayList(w1.n_2.e0(summaryParts));
                    for (Object obj : summaryParts) {
                        values.add(Q1.q_2.Z((String) obj));
                    }
                    // The summary must be the single, last row of the report
                    if (lineIndex == lines.size() - 2 && parts.size() == 4) {
                        boolean allParsed = true;
                        for (Object value : values) {
                            if (((Integer) value) == null) {
                                allParsed = false;
                                break;
                            }
                        }
                        // Only the first accepted SUMMARY is stored.
                        if (allParsed && summary == null) {
                            summary = w1.l_2.p0(values);
                            // This break leaves the switch and skips the flag below.
                            break;
                        }
                    }
                    // Reached for a SUMMARY that is misplaced, has the wrong field count, holds an
                    // unreadable number or repeats.
                    allRowsRecognized = false;
                    break;
                default:
                    // Any row tag other than PATH or SUMMARY flags the report, including a second
                    // version header.
                    allRowsRecognized = false;
                    break;
            }
            lineIndex = nextIndex;
        }

        // The PATH states must name exactly allPaths. Since duplicates and unknown paths already
        // flag the report, each known path ends up with exactly one row.
        if (!allRowsRecognized || summary == null || !I1.h_2.a(states.keySet(), knownPaths)) {
            return new ScanSnapshot("", true, 2);
        }

        // The SUMMARY numbers, in order, are the total path count, the count resolved as found or
        // missing, and the count found.
        int expectedCount = summary.get(0).intValue();
        int resolvedCount = summary.get(1).intValue();
        int foundCount = summary.get(2).intValue();

        int foundActual = 0;
        // Counts FoundResult states. This count must equal the third summary number.
        Iterator<ProbeValue> probeIterator = states.values().iterator();
        while (probeIterator.hasNext()) {
            ProbeValue probe = probeIterator.next();
            if (probe instanceof FoundResult) {
                foundActual++;
            }
        }

        // Counts found plus missing states; DeniedResult and ErrorResult states are left out.
        int classifiedActual = 0;
        Iterator<ProbeValue> classifiedIterator = states.values().iterator();
        while (classifiedIterator.hasNext()) {
            ProbeValue probe = classifiedIterator.next();
            if (probe instanceof FoundResult || probe instanceof MissingProbe) classifiedActual++;
        }

        // Example: if allPaths had 300 entries and the report had 5 FOUND, 293 MISSING and 2
        // DENIED rows, the summary must read 300, 298, 5 for countsMatch. The snapshot is still
        // not fully classified, because 298 differs from 300.
        int totalActual = knownPaths.size();
        boolean countsMatch = totalActual == expectedCount && classifiedActual == resolvedCount && foundActual == foundCount;

        boolean hasError = false;
        // Stops at the first ErrorResult, since one is enough to set the error reason and clear
        // fullyClassified.
        Iterator<ProbeValue> errorScanIterator = states.values().iterator();
        while (errorScanIterator.hasNext()) {
            ProbeValue probe = errorScanIterator.next();
            if (probe instanceof ErrorResult) {
                hasError = true;
                break;
            }
        }

        // Requires matching counts, every path found or missing, and no ErrorResult. A single
        // DeniedResult is enough to clear it.
        boolean fullyClassified = countsMatch && resolvedCount == expectedCount && !hasError;

        // The reason follows a fixed precedence: count mismatch first, then execution errors, then
        // unresolved paths. It stays null only when everything resolved.
        String unresolvedReason = "";
        if (!countsMatch) {
            unresolvedReason = "";
        } else if (hasError) {
            unresolvedReason = "ACE路径探测存在执行错误";
        } else {
            unresolvedReason = null;
            if (resolvedCount != expectedCount) {
                // No ErrorResult exists at this point, so the unresolved entries collected here
                // are exactly the DeniedResult paths.
                LinkedHashMap<String, ProbeValue> unresolvedStates = new LinkedHashMap<>();
                Iterator<Map.Entry<String, ProbeValue>> entryIterator = states.entrySet().iterator();
                while (entryIterator.hasNext()) {
                    Map.Entry<String, ProbeValue> entry = entryIterator.next();
                    ProbeValue probe = entry.getValue();
                    if (!(probe instanceof FoundResult) && !(probe instanceof MissingProbe)) {
                        unresolvedStates.put(entry.getKey(), entry.getValue());
                    }
                }
                // The unresolved path names pass through J0 and then L0 with 6. The message holds
                // their count (entries minus found-or-missing), followed by those names joined
                // with commas.
                List limitedUnresolved = w1.l_2.L0(w1.l_2.J0((Iterable) unresolvedStates.keySet()), 6);
                unresolvedReason = "ACE路径来源受限(" + (states.size() - classifiedActual) + "" + w1.l_2.x0(limitedUnresolved, ", ", null, null, null, 62);
            }
        }

        // The last argument is true only when the SUMMARY counts disagree with the parsed states.
        return new ScanSnapshot(fullyClassified, states, unresolvedReason, !countsMatch);
    }

    static {
        // Runs after every field initializer above, so cloudPaths is already filled. Both derived
        // sets keep the iteration order of cloudPaths.
        Set<String> set = cloudPaths;
        LinkedHashSet<String> matchingPaths = new LinkedHashSet<>();
        Iterator<String> iterator = set.iterator();
        while (iterator.hasNext()) {
            String path = iterator.next();
            if (Q1.j_2.j0(path, "", false)) {
                matchingPaths.add(path);
            }
        }
        cloudPathsCopy = matchingPaths;

        LinkedHashSet<String> cloudAppMatches = new LinkedHashSet<>();
        Iterator<String> iterator2 = cloudPaths.iterator();
        while (iterator2.hasNext()) {
            String path = iterator2.next();
            // A path is kept if j0 holds with "CloudAppEngine" or c0 holds with "/CloudGaming";
            // either test alone is enough.
            if ((Q1.j_2.j0(path, "CloudAppEngine", false)) || Q1.r_2.c0(path, "/CloudGaming", false)) {
                cloudAppMatches.add(path);
            }
        }
        cloudAppPaths = cloudAppMatches;
    }
}
