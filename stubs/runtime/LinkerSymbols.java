// Another name for Compose's mutation policies / slot marker: the one stand-in is F.Y_2; this name only points at it.
package runtime;

public interface LinkerSymbols {
    F.Y_2 DEFAULT_POLICY = F.Y_2.m;
}
