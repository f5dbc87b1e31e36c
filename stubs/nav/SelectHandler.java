// Stand-in for the tab-selection callback (SourceStatus) -> Unit the droplet bar is given.
package nav;

public interface SelectHandler extends kotlin.jvm.functions.Function1<Object, Object> {
}
