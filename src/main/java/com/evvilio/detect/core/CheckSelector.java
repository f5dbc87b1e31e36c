package com.evvilio.detect.core;

import java.util.Locale;
import kotlin.jvm.functions.Function1;

/** The small selector and mapping functions the probes hand to the service calls and list helpers. */
public final class CheckSelector implements Function1 {
    /** oracle -> its policy line. */
    public static final CheckSelector selinuxInspect = new CheckSelector(0);
    /** oracle -> its AVC side-channel report. */
    public static final CheckSelector selinuxPolicyA = new CheckSelector(1);
    /** oracle -> its sidtab consistency report. */
    public static final CheckSelector selinuxPolicyB = new CheckSelector(2);
    /** runtime baseline service -> its runtime snapshot. */
    public static final CheckSelector mountSnapshot = new CheckSelector(3);
    /** cpuinfo line -> whether it is a "CPU implementer" line. */
    public static final CheckSelector cpuImplementerLine = new CheckSelector(4);
    /** "key : value" -> trimmed value. */
    public static final CheckSelector afterColonValue = new CheckSelector(5);
    /** Vulkan device -> its name. */
    public static final CheckSelector vulkanDeviceName = new CheckSelector(6);
    /** byte -> two upper-case hex digits. */
    public static final CheckSelector hexByte = new CheckSelector(7);

    private final int kind;

    private CheckSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        try {
            switch (kind) {
                case 0:
                    return ((ISelinuxPolicyOracle) arg).inspect();
                case 1:
                    return ((ISelinuxPolicyOracle) arg).inspectAvc();
                case 2:
                    return ((ISelinuxPolicyOracle) arg).inspectSidtab();
                case 3:
                    return ((IRuntimeInjectionBaseline) arg).snapshot();
                case 4:
                    return ((String) arg).trim().toLowerCase(Locale.ROOT).startsWith("cpu implementer");
                case 5: {
                    String s = (String) arg;
                    int colon = s.indexOf(':');
                    return (colon < 0 ? s : s.substring(colon + 1)).trim();
                }
                case 6:
                    return ((VulkanPhysicalDevice) arg).name;
                default:
                    return String.format("%02X", ((Number) arg).byteValue());
            }
        } catch (android.os.RemoteException e) {
            throw new IllegalStateException(e);
        }
    }
}
