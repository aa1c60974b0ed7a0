/*
 * Holds named int values in public static fields and has no logic. Being abstract, it cannot be
 * instantiated itself, and since the fields are not final their values are read at run time rather
 * than inlined into callers.
 */
package app.resources5;

public abstract class Dimens {
    /**
     * Declaration order does not follow value order: the width here is 2131165817, one above the
     * height declared below it.
     */
    public static int min_resize_widget_width = 2131165817;

    public static int min_resize_widget_height = 2131165816;

    public static int widget_rounded_corners_compat = 2131166075;

    public static int digital_widget_pinning_preview_height = 2131165347;
    public static int digital_widget_pinning_preview_width = 2131165348;

    public static int configuration_preview_height = 2131165287;

    /**
     * The configuration_preview_ fields fill 2131165284 to 2131165288, and
     * continue_button_vertical_padding takes the next value.
     */
    public static int configuration_preview_action_panel_left_width = 2131165284;

    public static int configuration_preview_action_panel_right_width = 2131165285;

    public static int configuration_preview_edit_mode_stroke_width = 2131165286;

    public static int configuration_preview_transparent_background_stroke_width = 2131165288;

    public static int theme_preview_width = 2131166057;

    public static int theme_preview_height = 2131166056;

    public static int min_digital_widget_width = 2131165815;

    public static int min_digital_widget_height = 2131165814;


    public static int configItemPaddingVertical = 2131165283;

    /**
     * bottom_app_bar_spacer (2131165266) and the three bottom_sheet_dialog_ heights (2131165267 to
     * 2131165269) form one unbroken run, though they are declared apart.
     */
    public static int bottom_sheet_dialog_get_premium_height = 2131165267;


    public static int bottom_sheet_dialog_net_error_height = 2131165268;

    public static int bottom_sheet_dialog_premium_owner_height = 2131165269;

    public static int continue_button_vertical_padding = 2131165289;

    public static int preferenceItemMinHeight = 2131166034;

    public static int preferenceItemMinHeightLowProfile = 2131166035;

    public static int bottom_app_bar_spacer = 2131165266;

    public static int top_padding_empty_list_or_error_info = 2131166071;

    /**
     * These five span 2131166058 to 2131166062 in the order date, marker, second, time, timezone,
     * not in declaration order.
     */
    public static int timedate_default_date_size = 2131166058;
    public static int timedate_default_second_size = 2131166060;
    public static int timedate_default_time_size = 2131166061;
    public static int timedate_default_marker_size = 2131166059;
    public static int timedate_default_timezone_size = 2131166062;

    public static int new_timezone_horizontal_padding = 2131166017;

    public static int preferenceColorPreviewDim = 2131166033;

    /**
     * With the two preferenceItemMinHeight fields, preference values run from 2131166033 to
     * 2131166040 without a gap.
     */
    public static int preferencePaddingStart = 2131166036;
    public static int preferencePreviewPaddingHorizontal = 2131166037;
    public static int preference_card_view_padding_horizontal = 2131166038;
    public static int preference_card_view_padding_vertical = 2131166039;
    public static int preference_card_view_padding_vertical_half = 2131166040;

    public static int layout_landscape_vertical_guideline = 2131165388;

}
