/*
 * Supplies device identity strings from android.os.Build as eight shared function objects, one per
 * property. Each constant stores an index in type, and invoke switches on it to return the
 * matching Build field. A null field is replaced with an empty string, so invoke never returns
 * null. The constants serve as the value suppliers of the specs in SystemPropertyParser.
 */
package com.evvilio.detect.core;

import android.os.Build;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 设备身份字段，取值来自 {@link Build}，字段为 null 时返回空串。
 *
 * <ul>
 *   <li>{@link #SERIAL_NUMBER}：{@code ro.serialno}，始终返回空串</li>
 *   <li>{@link #MODEL}：{@code ro.product.model}</li>
 *   <li>{@link #BRAND}：{@code ro.product.brand}</li>
 *   <li>{@link #MANUFACTURER}：{@code ro.product.manufacturer}</li>
 *   <li>{@link #DEVICE}：{@code ro.product.device}</li>
 *   <li>{@link #BOARD}：{@code ro.product.board}</li>
 *   <li>{@link #HARDWARE}：{@code ro.hardware}</li>
 *   <li>{@link #FINGERPRINT}：{@code ro.build.fingerprint}</li>
 * </ul>
 */
public final class DeviceProperty extends Lambda implements H1.a_2.ByInvoke {
    /**
     * Index 0 is hard-wired to return an empty string, and Build is never consulted for it.
     */
    public static final DeviceProperty SERIAL_NUMBER = new DeviceProperty(0, 0);
    public static final DeviceProperty MODEL = new DeviceProperty(0, 1);
    public static final DeviceProperty BRAND = new DeviceProperty(0, 2);
    public static final DeviceProperty MANUFACTURER = new DeviceProperty(0, 3);
    public static final DeviceProperty DEVICE = new DeviceProperty(0, 4);
    public static final DeviceProperty BOARD = new DeviceProperty(0, 5);
    public static final DeviceProperty HARDWARE = new DeviceProperty(0, 6);
    public static final DeviceProperty FINGERPRINT = new DeviceProperty(0, 7);

    /**
     * Selects the branch in invoke. Only 0 to 6 have their own case, and every other value,
     * including 7, returns the fingerprint.
     */
    public final int type;

    @Override
    public final Object invoke() {
        switch (type) {
            case 0: // SERIAL_NUMBER
                return "";

            case 1: // MODEL
                return Build.MODEL != null ? Build.MODEL : "";

            case 2: // BRAND
                return Build.BRAND != null ? Build.BRAND : "";

            case 3: // MANUFACTURER
                return Build.MANUFACTURER != null ? Build.MANUFACTURER : "";

            case 4: // DEVICE
                return Build.DEVICE != null ? Build.DEVICE : "";

            case 5: // BOARD
                return Build.BOARD != null ? Build.BOARD : "";

            case 6: // HARDWARE
                return Build.HARDWARE != null ? Build.HARDWARE : "";

            default: // FINGERPRINT
                return Build.FINGERPRINT != null ? Build.FINGERPRINT : "";
        }
    }

    /**
     * arity is handed to Kotlin's Lambda base class; every constant here passes 0, matching an
     * invoke that takes no arguments.
     */
    public DeviceProperty(int arity, int type) {
        super(arity);
        this.type = type;
    }
}
