// Another name for Compose runtime's top-level functions (F.u): the one stand-in is F.u; this name only points at it.
package app.ui;

public class Flags extends F.u {
}
