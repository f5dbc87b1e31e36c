/*
 * Keeps four static N.c_2 values, each built from a fixed int key, one of the shared
 * AboutScreenLambda or DeviceInfoSectionLambda instances, and false.
 */
package app.settings2;

/**
 * Composable lambda holders for the About screen and its settings sections.
 */
public abstract class AboutComposables {
   /**
    * The lambda's own id, not the field name, selects which body runs.
    */
   public static final N.c_2 infoSectionCache = new N.c_2(-144959451, DeviceInfoSectionLambda.infoSectionLambda, false);
   public static final N.c_2 aboutScreenCache = new N.c_2(-1643507767, AboutScreenLambda.aboutScreenLambda, false);
   public static final N.c_2 backArrowCache = new N.c_2(1704812012, AboutScreenLambda.backArrowLambda, false);
   public static final N.c_2 disclaimerSectionCache = new N.c_2(-1311441875, DeviceInfoSectionLambda.disclaimerSectionLambda, false);
}
