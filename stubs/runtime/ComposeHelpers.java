// Another name for R8's outlined composer helpers (F.c_2): the one stand-in is F.c_2; this name only points at it.
package runtime;

public class ComposeHelpers extends F.c_2 {
}
