package app.themes;

import app.timezone2.DigitalClockRenderer;

/** The theme list adapter (themelist.ThemesAdapter) under the name the DI factory and click listeners use. */
public final class ThemesAdapter extends themelist.ThemesAdapter {
    /**
     * Only hands renderer to themelist.ThemesAdapter; all behavior is inherited.
     */
    public ThemesAdapter(DigitalClockRenderer renderer) {
        super(renderer);
    }
}
