package preference;

/** What a slider row reports: its value in the row's min..max range. */
public interface PreferenceSliderListener {
    /**
     * Called only for moves made by the user, with the value rounded to an int.
     */
    void onValueChanged(int value);
}
