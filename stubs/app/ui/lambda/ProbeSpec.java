// Another name for Compose's ComposableLambda: the one stand-in is N.c_2; this name only points at it.
package app.ui.lambda;

public interface ProbeSpec extends H1.e_2, H1.f_2, H1.g_2 {
}
