/*
 * Nine non-final static ints, one per navigation name, numbered 2131755008 to 2131755016 in order.
 * Names like nav_application_picker recur in ViewIds with other values (2131296819 there), so the
 * two are not interchangeable.
 */
package app.resources3;

public abstract class NavigationIds {

    public static int nav_application_picker = 2131755008;
    public static int nav_config = 2131755009;
    public static int nav_dialog_edit_text = 2131755010;
    public static int nav_dialog_font_picker = 2131755011;
    public static int nav_dialog_single_choice = 2131755012;
    public static int nav_dialog_theme = 2131755013;
    public static int nav_editor_tabbed = 2131755014;
    public static int nav_editor_wizard = 2131755015;
    public static int nav_fragment_timezone_picker = 2131755016;

}
