// Another name for Compose's mutation policies / slot marker: the one stand-in is F.Y_2; this name only points at it.
package runtime;

public interface StateDefaults {
    F.Y_2 NEVER_EQUAL = F.Y_2.neverEqual;
}
