// Stand-in for androidx.activity's ActivityResultLauncher: a(input) launches, b() unregisters.
package e;

public abstract class b_2 implements app.source.ItemSource {
    public abstract void a(Object input);

    public abstract void b();
}
