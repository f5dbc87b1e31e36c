// Stand-in for Compose's painterResource of the avatar drawable, under SettingsScreens's name (the drawable is not
// among the resources here, so the painter only names it; nothing is drawn).
package screens;

public final class Painters {
    private static paint.ImagePainter avatar;

    public static paint.ImagePainter avatarPainter(F.s_2 composer) {
        return avatar != null ? avatar : (avatar = new paint.ImagePainter() {
            @Override
            public String toString() {
                return "Painter(avatar)";
            }
        });
    }
}
