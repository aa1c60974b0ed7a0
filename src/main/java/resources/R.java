package resources;

/** The app's resource ids under this module's R name: the fields read sk.quarofen.worldclock.R. */
public final class R {
    public static final class id {
        public static final int applicationPickerFragmentContainer = sk.quarofen.worldclock.R.id.applicationPickerFragmentContainer;
    }
    public static final class navigation {
        public static final int nav_application_picker = sk.quarofen.worldclock.R.navigation.nav_application_picker;
    }
}
