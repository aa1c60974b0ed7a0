package toggle;

import android.widget.CompoundButton;

import editor.fonts.FontPickerAdapter;

import sk.quarofen.worldclock.base.data.EPredefinedFonts;

/** The radio button of a font row: checking it picks the row's font (as a tap on the row does). */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final FontPickerAdapter adapter;
    private final EPredefinedFonts font;

    public CheckedChangeListener(FontPickerAdapter adapter, EPredefinedFonts font, int kind) {
        this.adapter = adapter;
        this.font = font;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking also fires this listener. Only a check picks the font, so the unchecked row
        // does nothing.
        if (isChecked) {
            adapter.listener.h(font);
        }
    }
}
