// Stand-in for the OAID library's vendor providers merged into one class, chosen by mode: 1 ASUS, 2 Coolpad, 3 Freeme,
// 4 GMS, 5 Lenovo/Motorola, 6 Meizu, 7 MSA, 8 Nubia, 9 Samsung, 10 vivo (the k1 and B0 providers are further modes).
// Each asks the vendor's own identifier service, content provider or class, as that library does.
package W0;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import com.evvilio.detect.core.ResultCallback;

public class m_2 implements j1.a_2 {
    // mode: {package, service class, action, interface descriptor, transaction code, argument kind (0 none, 1 package, 2 package+signature+"OUID")}
    private static final Object[][] SERVICES = {
        null,
        {"com.asus.msa.SupplementaryDID", "com.asus.msa.SupplementaryDID.SupplementaryDIDService", "com.asus.msa.action.ACCESS_DID", "com.asus.msa.SupplementaryDID.IDidAidlInterface", 3, 0},
        {"com.coolpad.deviceidsupport", "com.coolpad.deviceidsupport.DeviceIdService", null, "com.coolpad.deviceidsupport.IDeviceIdManager", 2, 1},
        {"com.android.creator", null, "android.service.action.msa", "com.android.creator.IdsSupplier", 3, 0},
        {"com.google.android.gms", null, "com.google.android.gms.ads.identifier.service.START", "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService", 1, 0},
        {"com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService", null, "com.zui.deviceidservice.IDeviceidInterface", 1, 0},
        null,
        {"com.mdid.msa", "com.mdid.msa.service.MsaIdService", "com.bun.msa.action.bindto.service", "com.bun.lib.MsaIdInterface", 3, 0},
        null,
        {"com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService", null, "com.samsung.android.deviceidservice.IDeviceIdService", 1, 0},
        null,
        {"com.hihonor.id", null, "com.hihonor.id.HnOaIdService", "com.hihonor.cloudservice.oaid.IOAIDService", 2, 0},
        {"com.huawei.hwid", null, "com.uodis.opendevice.OPENIDS_SERVICE", "com.uodis.opendevice.aidl.OpenDeviceIdentifierService", 1, 0},
        {"com.heytap.openid", "com.heytap.openid.IdentifyService", "action.com.heytap.openid.OPEN_ID_SERVICE", "com.heytap.openid.IOpenID", 1, 2},
        {"com.coloros.mcs", "com.oplus.stdid.IdentifyService", "action.com.oplus.stdid.ID_SERVICE", "com.oplus.stdid.IStdID", 1, 2},
        {"com.qiku.id", "com.qiku.id.QikuIdService", "qiku.service.action.id", "com.qiku.id.IOAIDInterface", 3, 0},
    };

    protected final Context context;
    public final int mode;

    public m_2(Context context, int mode) {
        this(context, mode, false);
    }

    public m_2(Context context, int mode, boolean unused) {
        this.context = context;
        this.mode = mode;
    }

    @Override
    public boolean i() {
        if (context == null) return false;
        try {
            switch (mode) {
                case 4: context.getPackageManager().getPackageInfo("com.android.vending", 0); return true;
                case 6: return context.getPackageManager().resolveContentProvider("com.meizu.flyme.openidsdk", 0) != null;
                case 8: return android.os.Build.VERSION.SDK_INT >= 29;
                case 10: return "1".equals(app.detect.report.DetectionUtils.getSystemProperty("persist.sys.identifierid.supported", "0"));
                case 16: Class.forName("com.android.id.impl.IdProviderImpl"); return true;
                default: context.getPackageManager().getPackageInfo((String) SERVICES[mode][0], 0); return true;
            }
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public void k(ResultCallback getter) {
        if (context == null) return;
        try {
            switch (mode) {
                case 6: query(getter, Uri.parse("content://com.meizu.flyme.openidsdk/"), new String[]{"oaid"}); return;
                case 10: query(getter, Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"), null); return;
                case 8: {
                    Bundle reply = context.getContentResolver().call(Uri.parse("content://cn.nubia.identity/identity"), "getOAID", null, null);
                    if (reply != null && reply.getInt("code", -1) == 0) getter.onResult(reply.getString("id"));
                    else getter.onError(new IllegalStateException(reply == null ? "OAID query failed" : reply.getString("message")));
                    return;
                }
                case 16: {
                    Class<?> provider = Class.forName("com.android.id.impl.IdProviderImpl");
                    Object id = provider.getMethod("getOAID", Context.class).invoke(provider.newInstance(), context);
                    if (id == null) throw new IllegalStateException("OAID query failed");
                    getter.onResult(id.toString());
                    return;
                }
                case 12: {
                    String pps = android.provider.Settings.Global.getString(context.getContentResolver(), "pps_oaid");
                    if (pps != null && !pps.isEmpty()) { getter.onResult(pps); return; }
                }
                default: bind(getter, SERVICES[mode]);
            }
        } catch (Throwable e) {
            getter.onError(e instanceof Exception ? (Exception) e : new Exception(e));
        }
    }

    private void query(ResultCallback getter, Uri uri, String[] selectionArgs) {
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, selectionArgs, null)) {
            if (cursor == null || !cursor.moveToFirst()) throw new IllegalStateException("OAID query failed");
            String id = cursor.getString(cursor.getColumnIndex("value"));
            if (id == null || id.isEmpty()) throw new IllegalStateException("OAID query failed");
            getter.onResult(id);
        }
    }

    /** Binds the vendor service, asks it for the id on a worker thread and unbinds. */
    private void bind(ResultCallback getter, Object[] spec) {
        String pkg = (String) spec[0];
        Intent intent = spec[2] != null ? new Intent((String) spec[2]) : new Intent();
        if (spec[1] != null) intent.setComponent(new ComponentName(pkg, (String) spec[1])); else intent.setPackage(pkg);
        if (mode == 7) intent.putExtra("com.bun.msa.param.pkgname", context.getPackageName());
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                ServiceConnection self = this;
                new Thread(() -> {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken((String) spec[3]);
                        if ((int) spec[5] >= 1) data.writeString(context.getPackageName());
                        if ((int) spec[5] == 2) { data.writeString(signatureSha1()); data.writeString("OUID"); }
                        service.transact((int) spec[4], data, reply, 0);
                        reply.readException();
                        String id = reply.readString();
                        if (id == null || id.isEmpty()) throw new IllegalStateException("OAID query failed");
                        getter.onResult(id);
                    } catch (Exception e) {
                        getter.onError(e);
                    } finally {
                        data.recycle();
                        reply.recycle();
                        try { context.unbindService(self); } catch (Throwable ignored) { }
                    }
                }, "oaid-query").start();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            context.unbindService(connection);
            getter.onError(new IllegalStateException("OAID service binding failed"));
        }
    }

    private String signatureSha1() throws Exception {
        android.content.pm.Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), android.content.pm.PackageManager.GET_SIGNATURES).signatures;
        byte[] digest = java.security.MessageDigest.getInstance("SHA1").digest(signatures[0].toByteArray());
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) hex.append(String.format("%02x", b));
        return hex.toString();
    }
}
