/*
 * Describes each bindable identifier service by package, intent action, service class and
 * interface name; queryVendor builds its component intent from the package, action and service
 * class.
 */
package app.device;

public enum VendorService {
    HEYTAP("com.heytap.openid", "action.com.heytap.openid.OPEN_ID_SERVICE", "com.heytap.openid.IdentifyService", "com.heytap.openid.IOpenID"),
    OPLUS_STDID("com.oplus.stdid", "action.com.oplus.stdid.ID_SERVICE", "com.oplus.stdid.IdentifyService", "com.oplus.stdid.IStdID"),
    /**
     * This entry differs from the one above only in its package name; the action, service class
     * and interface are the same.
     */
    COLOROS_LEGACY("com.coloros.mcs", "action.com.oplus.stdid.ID_SERVICE", "com.oplus.stdid.IdentifyService", "com.oplus.stdid.IStdID");

    public final String packageName;
    public final String action;
    public final String serviceClass;
    public final String interfaceName;

    VendorService(String packageName, String action, String serviceClass, String interfaceName) {
        this.packageName = packageName;
        this.action = action;
        this.serviceClass = serviceClass;
        this.interfaceName = interfaceName;
    }
}
