package app.scan.ui;

import app.detect2.AnalysisReport;
import com.evvilio.detect.MapleApplication;
import java.util.ArrayList;
import java.util.List;

/** The application for class lookups, and the parser of the native module walk report. */
public final class ModuleChecks {
    private ModuleChecks() {
    }

    public static MapleApplication getApplication() {
        return MapleApplication.getInstance();
    }

    /**
     * Lines "SYMBOL|name" list bridge symbols and "COMPLETE|1" marks a full walk; null when the
     * report has neither.
     */
    public static AnalysisReport parseDetectionReport(String report) {
        List<String> symbols = new ArrayList<>();
        Boolean complete = null;
        for (String line : report.split("\n")) {
            String[] f = line.trim().split("\\|");
            if (f.length >= 2 && f[0].equals("SYMBOL") && !f[1].isEmpty()) {
                symbols.add(f[1]);
            } else if (f.length >= 2 && f[0].equals("COMPLETE")) {
                complete = f[1].equals("1");
            }
        }
        if (complete == null && symbols.isEmpty()) {
            return null;
        }
        return new AnalysisReport(Boolean.TRUE.equals(complete), symbols);
    }
}
