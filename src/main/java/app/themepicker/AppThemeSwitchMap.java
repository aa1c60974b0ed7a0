/*
 * Maps each EnumAppTheme ordinal to a case number for switch statements: light is 1, dark 2 and
 * default 3, and any other constant keeps 0.
 */
package app.themepicker;

import sk.quarofen.worldclock.base.data.EnumAppTheme;

public abstract class AppThemeSwitchMap {
    public static final int[] $SwitchMap$sk$quarofen$worldclock$base$data$EnumAppTheme;

    static {
        int[] ordinals = new int[EnumAppTheme.values().length];
        // Each entry sits in its own try, so a constant missing at run time leaves its slot at 0
        // without stopping the others.
        try {
            ordinals[EnumAppTheme.THEME_LIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[EnumAppTheme.THEME_DARK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[EnumAppTheme.THEME_DEFAULT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$sk$quarofen$worldclock$base$data$EnumAppTheme = ordinals;
    }
}
