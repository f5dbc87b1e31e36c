// Another name for Compose's Composer.Companion (the Empty marker): the one stand-in is F.m_2; this name only points at it.
package app.ui;

public class EmptyRemember extends F.m_2 {
}
