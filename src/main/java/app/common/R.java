package app.common;

/** The app's resource ids under this module's R name: the fields read sk.quarofen.worldclock.R. */
public final class R {
    public static final class string {
        public static final int quick_guide_app_more_desc = sk.quarofen.worldclock.R.string.quick_guide_app_more_desc;
        public static final int quick_guide_app_more_title = sk.quarofen.worldclock.R.string.quick_guide_app_more_title;
        public static final int quick_guide_more_desc = sk.quarofen.worldclock.R.string.quick_guide_more_desc;
        public static final int quick_guide_more_title = sk.quarofen.worldclock.R.string.quick_guide_more_title;
        public static final int quick_guide_pin_widget_desc = sk.quarofen.worldclock.R.string.quick_guide_pin_widget_desc;
        public static final int quick_guide_pin_widget_title = sk.quarofen.worldclock.R.string.quick_guide_pin_widget_title;
        public static final int quick_guide_premium_desc = sk.quarofen.worldclock.R.string.quick_guide_premium_desc;
        public static final int quick_guide_premium_title = sk.quarofen.worldclock.R.string.quick_guide_premium_title;
        public static final int quick_guide_start_editor_desc = sk.quarofen.worldclock.R.string.quick_guide_start_editor_desc;
        public static final int quick_guide_start_editor_title = sk.quarofen.worldclock.R.string.quick_guide_start_editor_title;
    }
}
