/*
 * Names five provider families; the first three match VendorService constants by name.
 */
package app.device;

public enum VendorFamily {
    HEYTAP,
    OPLUS_STDID,
    COLOROS_LEGACY,
    MSA,
    STANDARD;

    VendorFamily() {
    }
}
