package app.detect2;

import probe.ProbeSpec;

public abstract class ProbeTable {
   /**
    * The two specs differ only in the numeric id and the mode. Both pass false as the third
    * argument.
    */
   public static final ProbeSpec primaryProbe = new ProbeSpec(488592983, ProbeMode.PRIMARY, false);
   public static final ProbeSpec secondaryProbe = new ProbeSpec(-288882652, ProbeMode.SECONDARY, false);
}
