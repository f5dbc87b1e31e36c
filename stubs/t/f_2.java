// Stand-in for the state object (t.f_2) LaunchAction's coroutines work on.
package t;

public class f_2 {
}
