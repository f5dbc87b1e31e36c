package app.detect;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.hardware.input.InputManager;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.provider.Settings;
import android.view.InputDevice;
import android.view.accessibility.AccessibilityManager;

import com.evvilio.detect.MapleApplication;
import com.evvilio.detect.core.NativeBridge;

import app.detect2.HookArtifacts;
import app.model.CauseCategory;
import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import app.text.TextConcat;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class HookDetector extends I1.f_2 implements H1.a_2 {

    public final int kind;

    private final Object collectChecks() {
        // 无障碍服务：按关键字匹配自动化类服务
        List list = new ArrayList();
        MapleApplication app = MapleApplication.instance;
        Context c = w1.z.D();
        try {
            Object systemService = c.getSystemService("accessibility");
            AccessibilityManager manager = systemService instanceof AccessibilityManager ? (AccessibilityManager) systemService : null;
            if (manager != null) {
                List<AccessibilityServiceInfo> enabledServices = manager.getEnabledAccessibilityServiceList(-1);
                String[] suspiciousKeywords = new String[]{
                        "autojs", "autox", "script", "automator", "tasker", "macrodroid", "hamibot",
                        "click", "touch", "gesture", "scene", "macro", "trigger", "assistant"
                };
                Iterable suspiciousPatterns = w1.m_2.Y(suspiciousKeywords);
                Iterable iterable$iv = enabledServices;
                int suspiciousCnt = 0;
                for (Object element$iv : iterable$iv) {
                    AccessibilityServiceInfo info = (AccessibilityServiceInfo) element$iv;
                    String serviceId = info.getId();
                    if (serviceId == null) serviceId = "";
                    ResolveInfo resolveInfo = info.getResolveInfo();
                    ServiceInfo serviceInfo = resolveInfo != null ? resolveInfo.serviceInfo : null;
                    String packageName = serviceInfo != null ? serviceInfo.packageName : null;
                    if (packageName == null) packageName = "";
                    Iterable iterable$iv2 = suspiciousPatterns;
                    for (Object element$iv2 : iterable$iv2) {
                        String pattern = (String) element$iv2;
                        boolean match = false;
                        if (Q1.j_2.j0(serviceId, pattern, true)) {
                            match = true;
                        } else {
                            if (Q1.j_2.j0(packageName, pattern, true))
                                match = true;
                        }
                        // 每命中一个关键字记录一条
                        if (match) {
                            list.add("重要: 自动化无障碍服务: " + serviceId);
                            suspiciousCnt += 1;
                        }
                    }
                }
                int totalCount = enabledServices.size();
                StringBuilder tailAppended = new StringBuilder().append(totalCount);
                tailAppended.append("");
                list.add(tailAppended.toString());
                if (suspiciousCnt > 0) {
                    StringBuilder bailAppended = new StringBuilder();
                    bailAppended.append("可疑自动化为: ").append(suspiciousCnt).append("");
                    list.add(bailAppended.toString());
                }
            }
        } catch (Exception ignored) {}
        try {
            String raw = Settings.Secure.getString(c.getContentResolver(), "enabled_accessibility_services");
            if (raw != null) {
                if (raw.length() != 0) {
                    List segments = Q1.j_2.E0(raw, new String[]{":"});
                    int segCount = segments.size();
                    if (segCount > 5) {
                        StringBuilder appended2 = new StringBuilder().append(segCount).append("");
                        StringBuilder wrapped = new StringBuilder();
                        wrapped.append("重要: 无障碍服务总数异常: ").append(appended2).append("");
                        list.add(wrapped.toString());
                    }
                }
            }
        } catch (Exception ignored) {}
        Category catInput = Category.INPUT;
        boolean noFindings = list.isEmpty();
        Status statusA = Status.DETECTED;
        Status statusNone = Status.NOT_DETECTED;
        Status resultStatus;
        if (noFindings) {
            resultStatus = statusNone;
        } else {
            boolean anyMatch = false;
            Iterable iterable$iv3 = list;
            for (Object element$iv3 : iterable$iv3) {
                String elem = (String) element$iv3;
                if (Q1.j_2.j0(elem, "", false)) {
                    anyMatch = true;
                }
            }
            if (anyMatch) {
                resultStatus = statusA;
            } else {
                resultStatus = statusNone;
            }
        }
        boolean isEmpty = list.isEmpty();
        Severity sevHigh = Severity.HIGH;
        Severity sevInfo = Severity.INFO;
        Severity resultSev;
        if (isEmpty) {
            resultSev = sevInfo;
        } else {
            boolean hasMatched = false;
            Iterable iterable$iv4 = list;
            for (Object element$iv4 : iterable$iv4) {
                String entry = (String) element$iv4;
                if (Q1.j_2.j0(entry, "", false)) {
                    hasMatched = true;
                }
            }
            if (hasMatched) {
                resultSev = sevHigh;
            } else {
                resultSev = sevInfo;
            }
        }
        List detailsList;
        if (list.isEmpty()) {
            detailsList = app.detect.report.G_2.M("无障碍服务: 正常");
        } else {
            detailsList = list;
        }
        DetectionItem accessibilityItem = new DetectionItem(
                "game_accessibility", catInput,
                "无障碍服务检测", "",
                resultStatus, resultSev,
                detailsList, null,
                null, 384);
        // 开发者选项开关
        List detailsList2 = new ArrayList();
        MapleApplication app2 = MapleApplication.instance;
        Context c2 = w1.z.D();
        try {
            int devOpt = Settings.Global.getInt(c2.getContentResolver(), "development_settings_enabled", 0);
            if (devOpt != 0) {
                if (devOpt != 1) {
                    detailsList2.add("开发者选项: 未知(" + devOpt + ")");
                } else {
                    detailsList2.add("信息: 开发者选项已开启(用户配置)");
                }
            } else {
                detailsList2.add("开发者选项: 已关闭(正常)");
            }
        } catch (Exception ignored) {}
        Category catProp2 = Category.PROPERTY;
        Severity sev3 = detailsList2.isEmpty()
                            ? Severity.SAFE
                            : sevInfo;
        CauseCategory causeUser = CauseCategory.USER_CONFIGURATION;
        List detailsList3;
        if (detailsList2.isEmpty()) {
            detailsList3 = app.detect.report.G_2.M("开发者选项: 正常");
        } else {
            detailsList3 = detailsList2;
        }
        DetectionItem item2 = new DetectionItem(
                "game_developer_options",
                catProp2, "开发者选项检测",
                "检查开发者选项开关状态",
                statusNone, sev3,
                detailsList3,
                null, causeUser, 128);
        // USB 调试与无线调试
        List chainList = new ArrayList();
        MapleApplication app3 = MapleApplication.instance;
        Context cur = w1.z.D();
        boolean chainAdb = false;
        try {
            int adb = Settings.Global.getInt(cur.getContentResolver(), "adb_enabled", 0);
            if (adb != 0) {
                if (adb == 1) {
                    chainAdb = true;
                    chainList.add("可疑: USB调试已开启(用户配置)");
                }
            } else {
                chainList.add("USB调试: 已关闭(正常)");
            }
        } catch (Exception ignored) {}
        boolean chainWifi = false;
        try {
            int w = Settings.Global.getInt(cur.getContentResolver(), "adb_wifi_enabled", 0);
            if (w == 1) {
                chainWifi = true;
                StringBuilder chainTail = new StringBuilder();
                chainTail.append("").append("");
                chainList.add(chainTail.toString());
            }
        } catch (Exception ignored) {}
        boolean chainPower = chainAdb || chainWifi;
        Category catProc2 = Category.PROCESS;
        Status statusChain = chainPower ? statusA : statusNone;
        Severity sevChain = chainPower ? Severity.LOW : Severity.SAFE;
        List detailsList5;
        if (chainList.isEmpty()) {
            detailsList5 = app.detect.report.G_2.M("");
        } else {
            detailsList5 = chainList;
        }
        CauseCategory causeUser2 = CauseCategory.USER_CONFIGURATION;
        DetectionItem item3 = new DetectionItem(
                "game_adb_debugging",
                catProc2, "", "",
                statusChain, sevChain,
                detailsList5, null, causeUser2, 128);
        // 输入注入：可疑文件、Native 符号、外接触摸设备、外设数量
        ArrayList detailsList6 = new ArrayList();
        MapleApplication app4 = MapleApplication.instance;
        Context origin = w1.z.D();
        Iterable iterable$iv5 = HookArtifacts.suspiciousPaths;
        List result$v5 = new ArrayList();
        for (Object elem$iv5 : iterable$iv5) {
            String filePath = (String) elem$iv5;
            boolean fileExists = false;
            try {
                Object obj_007 = new File(filePath).exists();
                fileExists = obj_007 instanceof v1.e_2 ? false : (boolean) obj_007;
            } catch (Throwable t40) {
            	Object obj_007 = w1.z.y(t40);
            	fileExists = obj_007 instanceof v1.e_2 ? false : (boolean) obj_007;
            }
            if (fileExists) {
                result$v5.add(elem$iv5);
            }
        }
        List fileMatches = result$v5;
        Iterable iterable$iv6 = fileMatches;
        for (Object elem$iv6 : iterable$iv6) {
            String badPath = (String) elem$iv6;
            TextConcat.addConcat("", badPath, detailsList6);
        }
        if (fileMatches.isEmpty()) {
            ArrayList arrayList = new ArrayList();
            StringBuilder safeFiles = new StringBuilder();
            safeFiles.append("").append("");
            arrayList.add(safeFiles.toString());
            detailsList6.addAll(arrayList);
        }
        List nativeSymbols = new ArrayList();
        Object nativeRaw = null;
        boolean bridgeOk = NativeBridge.INSTANCE.isAvailable();
        if (bridgeOk) {
            try {
                Object ret = NativeBridge.INSTANCE.nativeCheckDlIteratePhdr();
                nativeRaw = ret instanceof v1.e_2 ? "" : (Object) ret;
            } catch (Throwable t41) {
            	Object ret = w1.z.y(t41);
            	nativeRaw = ret instanceof v1.e_2 ? "" : (Object) ret;
            }
            CharSequence rawThird = (CharSequence) nativeRaw;
            List lines = Q1.j_2.D0(rawThird, new char[]{}, 0, 6);
            Iterable iterable$iv7 = lines;
            List result$v7 = new ArrayList();
            for (Object elem$iv7 : iterable$iv7) {
                String ln = (String) elem$iv7;
                boolean isEmpty7 = Q1.r_2.e0(ln);
                if (!isEmpty7) result$v7.add(elem$iv7);
            }
            List filled = result$v7;
            for (String line : (List<String>)filled) {
                List parts = Q1.j_2.D0(line, new char[]{}, 0, 6);
                Object head = w1.l_2.s0(parts);
                if (Objects.equals(head, "BRIDGE_SYMBOL")) {
                    Object suspect = w1.l_2.t0(1, parts);
                    boolean isSusp = w1.l_2.l0((Iterable) HookArtifacts.suspiciousNames, suspect);
                    if (isSusp) {
                        nativeSymbols.add(parts.get(1));
                    }
                }
            }
            try {
                Object inlineRet = NativeBridge.INSTANCE.nativeCheckInlineHooks();
                nativeRaw = inlineRet instanceof v1.e_2 ? "" : (Object) inlineRet;
            } catch (Throwable t42) {
            	Object inlineRet = w1.z.y(t42);
            	nativeRaw = inlineRet instanceof v1.e_2 ? "" : (Object) inlineRet;
            }
            CharSequence inlineRaw = (CharSequence) nativeRaw;
            List inlineLines = Q1.j_2.D0(inlineRaw, new char[]{}, 0, 6);
            Iterable iterable$iv8 = inlineLines;
            List result$v8 = new ArrayList();
            for (Object elem$iv8 : iterable$iv8) {
                String inln = (String) elem$iv8;
                boolean isEmpty8 = Q1.r_2.e0(inln);
                if (!isEmpty8) result$v8.add(elem$iv8);
            }
            List inlineFiltered = result$v8;
            for (String lineAny : (List<String>)inlineFiltered) {
                List infoParts = Q1.j_2.D0(lineAny, new char[]{}, 0, 6);
                Object lab = w1.l_2.s0(infoParts);
                if (Objects.equals(lab, "HOOK")) {
                    Object sym = w1.l_2.t0(1, infoParts);
                    boolean isHookSus = w1.l_2.l0((Iterable) HookArtifacts.suspiciousNames, sym);
                    if (isHookSus) {
                        nativeSymbols.add(infoParts.get(1));
                    }
                }
            }
        }
        Iterable iterable$iv9 = w1.l_2.m0(nativeSymbols);
        for (Object nativeSym : iterable$iv9) {
            TextConcat.addConcat("",
                    (String) nativeSym, detailsList6);
        }
        if (nativeSymbols.isEmpty()) {
            StringBuilder symChk = new StringBuilder();
            boolean nativeAlive = NativeBridge.INSTANCE.isAvailable();
            if (nativeAlive) {
                symChk.append("");
            } else {
                symChk.append("触摸注入符号: Native库不可用，未评估");
            }
            detailsList6.add(symChk.toString());
        }
        List inputDetails = new ArrayList();
        boolean inputEnumerated = false;
        try {
            Object inputService = origin.getSystemService("input");
            InputManager im = inputService instanceof InputManager ? (InputManager) inputService : null;
            if (im != null) {
                int[] ids = im.getInputDeviceIds();
                if (ids != null) {
                    for (int devId : ids) {
                        InputDevice device = im.getInputDevice(devId);
                        if (device != null) {
                            boolean chainExternal = false;
                            try {
                                Object obj_0019 = device.isExternal();
                                chainExternal = obj_0019 instanceof v1.e_2 ? false : (boolean) obj_0019;
                            } catch (Throwable t43) {
                            	Object obj_0019 = w1.z.y(t43);
                            	chainExternal = obj_0019 instanceof v1.e_2 ? false : (boolean) obj_0019;
                            }
                            int sourceFlags = 0;
                            try {
                                Object obj_22 = device.getSources();
                                sourceFlags = obj_22 instanceof v1.e_2 ? 0 : ((Number) obj_22).intValue();
                            } catch (Throwable t44) {
                            	Object obj_22 = w1.z.y(t44);
                            	sourceFlags = obj_22 instanceof v1.e_2 ? 0 : ((Number) obj_22).intValue();
                            }
                            String devName = "";
                            try {
                            	Object obj_25 = device.getName();
                            	devName = (obj_25 instanceof v1.e_2 ? "" : (String) obj_25);
                            } catch (Throwable t45) {
                            	Object obj_25 = w1.z.y(t45);
                            	devName = (obj_25 instanceof v1.e_2 ? "" : (String) obj_25);
                            }
                            boolean isTouchscreen = (sourceFlags & 0x1002) == 0x1002;
                            if (chainExternal) {
                                if (isTouchscreen) {
                                    String hexSrc = Integer.toString(sourceFlags, 16);
                                    inputDetails.add(devName + "(sources=0x" + hexSrc + ")");
                                }
                            }
                            // 仅当处理过至少一个输入设备时才视为已枚举
                            inputEnumerated = true;
                        }
                    }
                }
            }
        } catch (Throwable t47) {
            w1.z.y(t47);
        }
        Iterable iterable$iv10 = inputDetails;
        for (Object elem$iv10 : iterable$iv10) {
            String inputDetail = (String) elem$iv10;
            TextConcat.addConcat("", inputDetail, detailsList6);
        }
        if (inputDetails.isEmpty()) {
            if (inputEnumerated) {
                StringBuilder extTag = new StringBuilder();
                extTag.append("");
                detailsList6.add(extTag.toString());
            }
        }
        if (!inputEnumerated) {
            StringBuilder unreadable = new StringBuilder();
            unreadable.append("输入设备枚举: 不可读，未评估");
            detailsList6.add(unreadable.toString());
        }
        boolean extAttached = false;
        int externalCount = 0;
        try {
            Object usbManager = origin.getSystemService("usb");
            UsbManager usbManagerRef = usbManager instanceof UsbManager ? (UsbManager) usbManager : null;
            if (usbManagerRef != null) {
                HashMap<String, UsbDevice> deviceMap = usbManagerRef.getDeviceList();
                if (deviceMap != null) {
                    extAttached = true;
                    externalCount += deviceMap.size();
                }
            }
        } catch (Throwable t48) {
            w1.z.y(t48);
        }
        try {
            BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
            Set<BluetoothDevice> bonded = btAdapter != null ? btAdapter.getBondedDevices() : null;
            if (bonded != null) {
                extAttached = true;
                externalCount += bonded.size();
            }
        } catch (Throwable t49) {
            w1.z.y(t49);
        }
        if (extAttached) {
            String extStr = TextConcat.concat("", externalCount, "");
            detailsList6.add(extStr);
        } else {
            detailsList6.add("外设枚举: 不可读，未评估");
        }
        boolean hasFileEvidence = !fileMatches.isEmpty() && !nativeSymbols.isEmpty();
        boolean detected = !inputDetails.isEmpty() || hasFileEvidence;
        boolean filesEmpty = fileMatches.isEmpty();
        boolean symEmpty = nativeSymbols.isEmpty();
        boolean evalAny = !symEmpty || !filesEmpty || inputEnumerated || extAttached;
        Status resolvedStatus = detected ? statusA
                                         : evalAny ? statusNone : Status.SKIPPED;
        Severity resolvedSev = detected ? Severity.MEDIUM
                                : evalAny ? Severity.SAFE : sevInfo;
        List detailsFinal;
        if (evalAny) {
            detailsFinal = detailsList6;
        } else {
            List temp = detailsList6;
            List note = app.detect.report.G_2.M("四路证据均不可观测，该项不作干净结论");
            detailsFinal = w1.l_2.D0(temp, note);
        }
        CauseCategory causeSpoof = CauseCategory.PROTOCOL_VIOLATION;
        DetectionItem inputItem = new DetectionItem(
                "game_input_device_injection",
                catInput, "",
                "",
                resolvedStatus, resolvedSev,
                detailsFinal, null, causeSpoof, 128);
        return w1.m_2.Y(new DetectionItem[]{accessibilityItem, item2, item3, inputItem});
    }
}
