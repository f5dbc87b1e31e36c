// Stand-in for Compose's Arrangement object, under the name some files give it.
package app.ui.layout;

public class Arrangement {
    public static final q.f_2 Top = q.i_2.c;
    public static final q.f_2 Start = q.i_2.a;
}
