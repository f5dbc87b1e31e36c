/*
 * Enumerates the device identifier kinds, each carrying a numeric code, a lowercase key and a
 * display label.
 */
package app.device;

public enum DeviceIdType {
    /**
     * Codes jump from 4 to 10, so a code is not an ordinal and cannot be used as an index.
     */
    OAID(0, "oaid", "OAID"),
    DRM_ID(1, "drm_id", "DRM ID"),
    ANDROID_ID(2, "android_id", "Android ID"),
    DEVICE_MAC(3, "device_mac", "设备 MAC"),
    BLUETOOTH_MAC(4, "bluetooth_mac", "蓝牙 MAC"),
    BUILD_FINGERPRINT(10, "build_fingerprint", "系统设备指纹"),
    IP_ADDRESS(11, "ip", "IP 地址");

    public final String key;
    public final String label;
    public final int code;

    public final String getKey() { return key; }

    DeviceIdType(int code, String key, String label) {
        this.code = code;
        this.key = key;
        this.label = label;
    }
}
