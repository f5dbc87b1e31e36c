/*
 * A one-argument function object whose behaviour is fixed by the $r8$classId given at
 * construction. Each static constant carries one id, so callers choose a formatter by choosing a
 * constant. Ids 1, 2 and 5 turn a Number into a two-digit hex string. Id 0 builds a one-line
 * summary of a VulkanPhysicalDevice. Ids 3 and 4 read the source code or the value out of a
 * NormalizedSignal.
 */
package app.device;

import com.evvilio.detect.core.DeviceProbe;
import com.evvilio.detect.core.VulkanPhysicalDevice;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Arrays;

public final class DeviceFormatter extends Lambda implements H1.c_2.ByInvoke {
    /**
     * Id 5 has no case of its own and goes to the default branch, which prints lower-case digits.
     */
    public static final DeviceFormatter byteHexFormatter = new DeviceFormatter(1, 5);
    public static final DeviceFormatter deviceSummary = new DeviceFormatter(1, 0);
    public static final DeviceFormatter hexUpperFormatter = new DeviceFormatter(1, 1);
    public static final DeviceFormatter unsignedHexFormatter = new DeviceFormatter(1, 2);
    public static final DeviceFormatter addressSelector = new DeviceFormatter(1, 3);
    public static final DeviceFormatter labelSelector = new DeviceFormatter(1, 4);
    public final int $r8$classId;

    public DeviceFormatter(int i, int i2) {
        super(i);
        this.$r8$classId = i2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                VulkanPhysicalDevice device = (VulkanPhysicalDevice) obj;
                Intrinsics.checkNotNullParameter(device, "device");
                String apiVersion = DeviceProbe.formatVersion(device.apiVersion);
                return device.name + " · API " + apiVersion + " · " + device.heaps.size() + " heaps";
            case 1:
                // A negative byte is formatted as its unsigned value, so 255 narrowed to -1 gives
                // "FF" and 300 narrowed to 44 gives "2C".
                return String.format("%02X", Arrays.copyOf(new Object[]{((Number) obj).byteValue()}, 1));
            case 2:
                // Masking with 255 gives the same digits as case 1 but in lower case, so -1
                // becomes 255 and prints "ff".
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Number) obj).byteValue() & 255)}, 1));
            case 3:
                NormalizedSignal normalizedSignal = (NormalizedSignal) obj;
                Intrinsics.checkNotNullParameter(normalizedSignal, "it");
                return normalizedSignal.source.code;
            case 4:
                NormalizedSignal normalizedSignal2 = (NormalizedSignal) obj;
                Intrinsics.checkNotNullParameter(normalizedSignal2, "it");
                return normalizedSignal2.value;
            default:
                return String.format("%02x", Arrays.copyOf(new Object[]{((Number) obj).byteValue()}, 1));
        }
    }
}
