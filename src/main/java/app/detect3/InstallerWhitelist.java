/*
 * Holds the installer package names that AppIntegrityCheck counts as store installs; a null
 * installer or any other installer adds a side-load note.
 */
package app.detect3;

import java.util.Set;

import app.scan.ui.ScanUiHelpers;

public abstract class InstallerWhitelist
{
    public static final Set TRUSTED_INSTALLERS = ScanUiHelpers.setOf(new String[] { "com.android.vending", "com.google.android.packageinstaller", "com.android.packageinstaller", "com.miui.packageinstaller", "com.oppo.market", "com.heytap.market", "com.bbk.appstore", "com.huawei.appmarket", "com.sec.android.app.samsungapps", "com.xiaomi.market" });
}
