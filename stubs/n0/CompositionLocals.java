// Stand-in for Compose's CompositionLocals (skeleton, cui-b).
package n0;

public class CompositionLocals {
}
