package sk.quarofen.worldclock.config.ui;

/** The app's resource ids under this module's R name: the fields read sk.quarofen.worldclock.R. */
public final class R {
    public static final class layout {
        public static final int fragment_config_main = sk.quarofen.worldclock.R.layout.fragment_config_main;
    }
    public static final class menu {
        public static final int menu_main_bottom = sk.quarofen.worldclock.R.menu.menu_main_bottom;
    }
    public static final class string {
        public static final int app_name = sk.quarofen.worldclock.R.string.app_name;
        public static final int pref_time_zone_delete = sk.quarofen.worldclock.R.string.pref_time_zone_delete;
    }
}
