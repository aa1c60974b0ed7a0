/*
 * Removes accents: the text is decomposed to NFD, which splits an accented letter into a base
 * letter plus combining marks, and every run of combining diacritical marks is then deleted.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import app.text.Regex;

import java.text.Normalizer;

public abstract class DiacriticsRemover {
    public static final Regex DIACRITICS_PATTERN = new Regex("\\p{InCombiningDiacriticalMarks}+");

    public static final String removeDiacritics(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        String strNormalize = Normalizer.normalize(str, Normalizer.Form.NFD);
        Intrinsics.checkNotNull(strNormalize);
        // For example, "café" becomes "cafe", since é decomposes to e followed by a combining
        // acute accent.
        String strReplaceAll = DIACRITICS_PATTERN.nativePattern.matcher(strNormalize).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(strReplaceAll, "replaceAll(...)");
        return strReplaceAll;
    }
}
