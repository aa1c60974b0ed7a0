package configbinding;

import androidx.fragment.app.FragmentContainerView;

/**
 * The time zone picker activity's binding under the name ViewBindingFactory kind 26 builds it:
 * a databinding.TimeZonePickerBinding, which IxvaNixActivity reads.
 */
public final class TimeZonePickerBinding extends databinding.TimeZonePickerBinding {
    /**
     * Only passes the container on. Every field and accessor comes from the databinding
     * superclass.
     */
    public TimeZonePickerBinding(FragmentContainerView root) {
        super(root);
    }
}
