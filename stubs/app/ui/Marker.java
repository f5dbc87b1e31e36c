// Another name for Compose's mutation policies / slot marker: the one stand-in is F.Y_2; this name only points at it.
package app.ui;

public interface Marker {
    F.Y_2 structuralPolicy = F.Y_2.m;
}
