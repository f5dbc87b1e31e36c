package app.detect2;

/** The list's last item (both tabs): the 8 dp spacer under the result cards. */
public abstract class ExtraItems {
    public static final N.c_2 CONTENT = new N.c_2(-1563201741, AuthorizeButtonContent.CONTENT_ITEM, false);
}
