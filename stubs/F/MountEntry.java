// Another name for Compose's SkippableUpdater: the one stand-in is F.C0_2; this name only points at it.
package F;

public class MountEntry extends F.C0_2 {
    public MountEntry(F.s_2 composer) { super(composer); }
}
