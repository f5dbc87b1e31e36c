/*
 * Fixed partition path lists: those checked for existence when describing the ROM, and those whose
 * presence signals Oplus.
 */
package app.detect3;

import app.scan.ui.ListUtils2;

import java.util.List;

public abstract class PartitionPaths {
    public static final List<String> systemPaths = ListUtils2.asList(new String[]{
        "/my_product","/my_heytap","/my_carrier","/system_ext",
        "/product","/odm"
    });

    public static final List<String> overlayPaths = ListUtils2.asList(new String[]{
        "/my_product","/my_heytap","/my_carrier"
    });
}
