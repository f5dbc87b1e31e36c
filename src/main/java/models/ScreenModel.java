package models;

/** The state SettingsComposables.statusCard shows; ui3's ContentLambda only keeps and passes it, and nothing of it is
 *  read in the sources here. */
public final class ScreenModel {
}
