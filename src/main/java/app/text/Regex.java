package app.text;

import java.util.regex.Pattern;

/** Adapter: kotlin.text.Regex, whose compiled java.util.regex.Pattern the caller reads. */
public final class Regex {
    public final Pattern nativePattern;

    public Regex(String pattern) {
        // The pattern is compiled once here; an invalid one throws PatternSyntaxException from the
        // constructor.
        this.nativePattern = Pattern.compile(pattern);
    }
}
