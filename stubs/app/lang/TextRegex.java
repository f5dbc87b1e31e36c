// Stand-in for Kotlin's Regex (kotlin.text.Regex) as some files name it; the class is app.lang.Regex.
package app.lang;

public final class TextRegex extends Regex {
    public TextRegex(String pattern) {
        super(pattern);
    }
}
