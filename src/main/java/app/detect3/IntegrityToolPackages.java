/*
 * Holds the package-name set that SuspiciousAppScanner reuses as its tool-detection risk group,
 * which it rates CRITICAL with a THIRD_PARTY cause.
 */
package app.detect3;

import java.util.Set;

import app.scan.ui.ScanUiHelpers;

/**
 * Abstract with only a static field, so it serves as a constant holder and is never instantiated.
 * Matching against this set is exact on the full package name.
 */
public abstract class IntegrityToolPackages {
    // Packages of detector and device-spoofing tools.
    public static final Set TOOL_PACKAGES = ScanUiHelpers.setOf(new String[]{"org.lsposed.privisolated", "com.reveny.vbmetafix.service", "com.reveny.nativecheck", "io.github.vvb2060.mahoshojo", "io.github.vvb2060.keyattestation", "com.tsng.pzyhrx.hma", "bin.mt.termex", "com.studio.duckdetector", "com.eltavine.duckdetector", "io.github.huskydg.memorydetector", "com.coloros.deeptesting", "com.reqable.android", "com.getsurfboard", "luna.safe.luna", "com.junge.algorithmAidePro", "icu.nullptr.nativetest", "io.github.a13e300.fusefixer", "gr.nikolasspyr.integritycheck", "com.byxiaorun.detector"});
}
