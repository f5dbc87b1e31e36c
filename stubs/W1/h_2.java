// Stand-in for a class of kotlinx.coroutines.internal that ScanUiHelpers.BorderedPanel takes and only hands on; none of its members is used.
package W1;

public final class h_2 {
}
