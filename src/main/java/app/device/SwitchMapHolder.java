package app.device;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$app$device$ProbeStatus;

    static {
        int[] statusMap = new int[IdValidity.values().length];
        try {
            statusMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        int[] categoryMap = new int[VendorFamily.values().length];
        try {
            categoryMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            categoryMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            categoryMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            categoryMap[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        // Switches read this array by VendorFamily ordinal. Ordinals 0 to 3 give cases 1 to 4,
        // and an entry left at 0 goes to the default branch.
        $SwitchMap$app$device$ProbeStatus = categoryMap;
    }
}
