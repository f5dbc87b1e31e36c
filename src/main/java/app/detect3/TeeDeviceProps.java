package app.detect3;

import java.util.Objects;

/** Device ID tags (710-716, 723) from the attestation's authorization lists; null where absent. */
public final class TeeDeviceProps {
    public final String brand;
    public final String device;
    public final String product;
    public final String manufacturer;
    public final String serial;
    public final String imei;
    public final String meid;
    public final String secondImei;

    public TeeDeviceProps(String brand, String device, String product, String manufacturer, String serial, String imei,
            String meid, String secondImei) {
        this.brand = brand;
        this.device = device;
        this.product = product;
        this.manufacturer = manufacturer;
        this.serial = serial;
        this.imei = imei;
        this.meid = meid;
        this.secondImei = secondImei;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TeeDeviceProps)) {
            return false;
        }
        TeeDeviceProps o = (TeeDeviceProps) other;
        return Objects.equals(brand, o.brand) && Objects.equals(device, o.device) && Objects.equals(product, o.product)
                && Objects.equals(manufacturer, o.manufacturer) && Objects.equals(serial, o.serial)
                && Objects.equals(imei, o.imei) && Objects.equals(meid, o.meid) && Objects.equals(secondImei, o.secondImei);
    }

    @Override
    public int hashCode() {
        return Objects.hash(brand, device, product, manufacturer, serial, imei, meid, secondImei);
    }

    @Override
    public String toString() {
        return "TeeDeviceProps(brand=" + brand + ", device=" + device + ", product=" + product + ", manufacturer=" + manufacturer
                + ", serial=" + serial + ", imei=" + imei + ", meid=" + meid + ", secondImei=" + secondImei + ")";
    }
}
