package companions;

import android.graphics.Typeface;

import sk.quarofen.worldclock.base.data.EPredefinedFonts;

/**
 * Companion of EPredefinedFonts: the typeface of a font (its system family and style). The
 * callers name the same lookup getTypeface, typefaceOf and typefaceFor.
 */
public final class PredefinedFontsCompanion {
    /**
     * Builds a new Typeface on every call. The font's family name and style pass to
     * Typeface.create unchanged.
     */
    public static Typeface getTypeface(EPredefinedFonts font) {
        return Typeface.create(font.getFamilyName(), font.getStyle());
    }

    /**
     * Gives the same result as getTypeface, under another caller's name.
     */
    public static Typeface typefaceOf(EPredefinedFonts font) {
        return getTypeface(font);
    }

    public static Typeface typefaceFor(EPredefinedFonts font) {
        return getTypeface(font);
    }
}
