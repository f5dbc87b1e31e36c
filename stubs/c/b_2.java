// Stand-in for activity-compose's rememberLauncherForActivityResult key initializer: k gives a new random key.
package c;

public final class b_2 implements H1.a_2 {
    public static final b_2 k = new b_2();

    @Override
    public Object d() {
        return java.util.UUID.randomUUID().toString();
    }
}
