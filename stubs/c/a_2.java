// Stand-in for activity-compose's ActivityResultLauncherHolder: a is the registered launcher.
package c;

public final class a_2 {
    public e.b_2 a;
}
