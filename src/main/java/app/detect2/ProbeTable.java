package app.detect2;

public abstract class ProbeTable {
   /**
    * The two specs differ only in the numeric id and the content lambda. Both pass false as the third
    * argument.
    */
   public static final N.c_2 primaryProbe = new N.c_2(488592983, AuthorizeButtonContent.CONTENT_ITEM, false);
   public static final N.c_2 secondaryProbe = new N.c_2(-288882652, AuthorizeButtonContent.CONTENT_BUTTON, false);
}
