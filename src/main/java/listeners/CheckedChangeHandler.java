package listeners;

import android.widget.CompoundButton;

import sk.quarofen.worldclock.config.view.PreferenceCheckboxView;

/** The switch of a checkbox row hands each change on to the row's listener, when it has one. */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    private final PreferenceCheckboxView view;

    /**
     * kind is not stored; every instance behaves the same.
     */
    public CheckedChangeHandler(int kind, PreferenceCheckboxView view) {
        this.view = view;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The listener is read on each change, so one set or cleared later takes effect at once.
        CompoundButton.OnCheckedChangeListener listener = view.checkedChangeListener;
        if (listener != null) {
            listener.onCheckedChanged(buttonView, isChecked);
        }
    }
}
