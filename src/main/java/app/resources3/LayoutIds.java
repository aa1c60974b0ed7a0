/*
 * Holds one public static int for each named layout entry, and other code reads each one as
 * LayoutIds.name. The class is abstract and has no methods, so it cannot be created with new and
 * acts only as a namespace. The fields are not final, so they are not compile-time constants:
 * their values are read at run time rather than inlined, they cannot be used as switch case
 * labels, and an assignment to any of them changes what every reader sees.
 */
package app.resources3;

public abstract class LayoutIds {

    /**
     * Values rise strictly in the order the fields are listed, from 2131492892 here to 2131493059
     * for viewholder_timezone_city, so every value is distinct. Some names also appear in ViewIds
     * with a different number; fragment_about, for example, is 2131492934 here but 2131296656
     * there, so callers must name the class.
     */
    public static int activity_application_picker = 2131492892;
    public static int activity_config = 2131492893;
    public static int activity_editor_tabbed = 2131492896;
    public static int activity_editor_wizard = 2131492897;
    public static int activity_timezone_picker = 2131492898;
    public static int bottomsheet_get_premium = 2131492901;
    public static int bottomsheet_net_error_info = 2131492902;
    public static int bottomsheet_premium_owner = 2131492903;
    public static int dialog_app_theme = 2131492930;
    public static int dialog_edit_text = 2131492931;
    public static int dialog_recycler_view = 2131492932;
    public static int fragment_about = 2131492934;
    public static int fragment_application_picker = 2131492935;
    public static int fragment_choose_timezone = 2131492936;
    public static int fragment_config_main = 2131492937;
    public static int fragment_editor_tabbed_appearance = 2131492939;
    public static int fragment_editor_tabbed_background = 2131492940;
    public static int fragment_editor_tabbed_click = 2131492941;
    public static int fragment_editor_tabbed_general = 2131492942;
    public static int fragment_editor_wizard_appearance = 2131492943;
    public static int fragment_editor_wizard_background = 2131492944;
    public static int fragment_editor_wizard_click = 2131492945;
    public static int fragment_editor_wizard_general = 2131492946;
    public static int fragment_theme_picker = 2131492947;
    public static int fragment_themed_styles_picker = 2131492948;
    public static int fragment_timezone_picker = 2131492949;
    public static int fragment_used_libs = 2131492950;
    public static int include_about_actions = 2131492954;
    public static int include_about_info = 2131492955;
    public static int view_configuration_preview = 2131493038;
    public static int view_editor_appearance = 2131493039;
    public static int view_editor_background = 2131493040;
    public static int view_editor_click = 2131493041;
    public static int view_editor_general = 2131493042;
    public static int viewholder_application_picker_item = 2131493052;
    public static int viewholder_font_picker = 2131493054;
    public static int viewholder_single_choice = 2131493056;
    public static int viewholder_theme_custom = 2131493057;
    public static int viewholder_theme_preview = 2131493058;
    public static int viewholder_timezone_city = 2131493059;

}
