package databinding;

import androidx.fragment.app.FragmentContainerView;

/** View binding of layout activity_timezone_picker: the root is the picker's fragment container. */
public class TimeZonePickerBinding {
    public final FragmentContainerView root;

    /**
     * The container is kept as given; this binding holds no other views.
     */
    public TimeZonePickerBinding(FragmentContainerView root) {
        this.root = root;
    }
}
