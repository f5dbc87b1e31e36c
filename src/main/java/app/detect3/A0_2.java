package app.detect3;

/** An entry of the lists ScanUiHelpers.filterActive filters: it keeps the entries whose c and d are both set. */
public final class A0_2 {
    public boolean c;
    public boolean d;
}
