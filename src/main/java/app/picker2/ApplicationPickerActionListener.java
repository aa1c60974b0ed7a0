package app.picker2;

/** What the app picker's rows report to: the picker screen (ApplicationPickerListFragment). */
public interface ApplicationPickerActionListener {
}
