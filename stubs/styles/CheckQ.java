// Stand-in for Compose's SpanStyle under SettingsLambda's name (u0.q_2 elsewhere): the font fields a typeface span reads.
package styles;

public class CheckQ {
    public fonts.AttestationParser fontFamily;
    public fonts.AttestationResult fontWeight;
    public fonts.FontStyleValue fontStyle;
    public fonts.DarkTone fontSynthesis;
}
