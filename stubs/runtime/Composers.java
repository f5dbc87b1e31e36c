// Another name for Compose runtime's top-level functions (F.u): the one stand-in is F.u; this name only points at it.
package runtime;

public class Composers extends F.u {
}
