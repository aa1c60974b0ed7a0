package app.picker2;

import android.app.Activity;

import kotlin.Lazy;

/**
 * What the app picker's rows report to: the picker screen (ApplicationPickerListFragment).
 * ActionClickListener kind 0 reads its host activity (I0) and its view model (the result key).
 */
public interface ApplicationPickerActionListener {
    Activity I0();

    /**
     * Lazy: the view model is resolved on the first get, not when the listener is made.
     */
    Lazy getViewModel();
}
