/*
 * Holds a fixed set of three native symbol names as a public constant.
 */
package app.detect3;

import app.scan.ui.ScanUiHelpers;
import java.util.Set;

public abstract class BannedSymbols {
    public static final Set<String> bannedSymbols = ScanUiHelpers.setOf("sigsetjmp", "siglongjmp", "sigemptyset");
}
