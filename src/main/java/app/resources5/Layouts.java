/*
 * Holds named int values in public static, non-final fields with no logic. Most fields belong to
 * six families of fifteen numbered variants, 001 to 015, named second, minute, date, time
 * separator, marker and timezone. An hour family adds thirty more fields, with a b variant beside
 * each number. Within a family the value rises by one per suffix step, so variant n equals variant
 * 001 plus n minus 1; the hour family steps by two.
 */
package app.resources5;

public abstract class Layouts {


    /**
     * viewholder_configuration_preview holds 2131493053, above every view_ value in the class.
     */
    public static int viewholder_configuration_preview = 2131493053;

    /**
     * include_preference_common (2131492958) sits directly above the two include_gradient_ fields
     * at the end of the class, 2131492956 and 2131492957.
     */
    public static int include_preference_common = 2131492958;


    /**
     * The view_preference_ fields are declared click, checkbox, slider, font, color, but their
     * values run checkbox 2131493046, click 2131493047, color 2131493048, font 2131493049, slider
     * 2131493050, so field position gives no hint of value.
     */
    public static int view_preference_click = 2131493047;

    public static int view_preference_checkbox = 2131493046;

    public static int view_preference_slider = 2131493050;



    public static int view_preference_font = 2131493049;


    public static int view_preference_color = 2131493048;


    /**
     * view_themes_separator is 2131493051 and viewholder_configuration_preview is 2131493053; no
     * field here holds 2131493052.
     */
    public static int view_themes_separator = 2131493051;






    /**
     * One below widget_digital_marker_001 and outside every numbered family.
     */
    public static int widget_digital_main_layout = 2131493106;


    /**
     * Seconds run 2131493137 to 2131493151, since 001 plus 14 gives 015. The next value,
     * 2131493152, already belongs to time_separator_001.
     */
    public static int widget_digital_second_001 = 2131493137;

    public static int widget_digital_second_002 = 2131493138;

    public static int widget_digital_second_003 = 2131493139;

    public static int widget_digital_second_004 = 2131493140;

    public static int widget_digital_second_005 = 2131493141;

    public static int widget_digital_second_006 = 2131493142;

    public static int widget_digital_second_007 = 2131493143;

    public static int widget_digital_second_008 = 2131493144;

    public static int widget_digital_second_009 = 2131493145;

    public static int widget_digital_second_010 = 2131493146;

    public static int widget_digital_second_011 = 2131493147;

    public static int widget_digital_second_012 = 2131493148;

    public static int widget_digital_second_013 = 2131493149;

    public static int widget_digital_second_014 = 2131493150;

    public static int widget_digital_second_015 = 2131493151;



    /**
     * Minutes run 2131493122 to 2131493136, ending directly below second_001.
     */
    public static int widget_digital_minute_001 = 2131493122;

    public static int widget_digital_minute_002 = 2131493123;

    public static int widget_digital_minute_003 = 2131493124;

    public static int widget_digital_minute_004 = 2131493125;

    public static int widget_digital_minute_005 = 2131493126;

    public static int widget_digital_minute_006 = 2131493127;

    /**
     * minute_007 is 2131493122 plus 6, or 2131493128.
     */
    public static int widget_digital_minute_007 = 2131493128;

    public static int widget_digital_minute_008 = 2131493129;

    public static int widget_digital_minute_009 = 2131493130;

    public static int widget_digital_minute_010 = 2131493131;

    public static int widget_digital_minute_011 = 2131493132;

    public static int widget_digital_minute_012 = 2131493133;

    public static int widget_digital_minute_013 = 2131493134;

    public static int widget_digital_minute_014 = 2131493135;

    public static int widget_digital_minute_015 = 2131493136;



    /**
     * Dates run 2131493060 to 2131493074; for example, date_008 is 2131493060 plus 7, or
     * 2131493067.
     */
    public static int widget_digital_date_001 = 2131493060;

    public static int widget_digital_date_002 = 2131493061;

    public static int widget_digital_date_003 = 2131493062;

    public static int widget_digital_date_004 = 2131493063;

    public static int widget_digital_date_005 = 2131493064;

    public static int widget_digital_date_006 = 2131493065;

    public static int widget_digital_date_007 = 2131493066;

    public static int widget_digital_date_008 = 2131493067;

    public static int widget_digital_date_009 = 2131493068;

    public static int widget_digital_date_010 = 2131493069;

    public static int widget_digital_date_011 = 2131493070;

    public static int widget_digital_date_012 = 2131493071;

    /**
     * date_013 is 2131493060 plus 12, or 2131493072.
     */
    public static int widget_digital_date_013 = 2131493072;

    public static int widget_digital_date_014 = 2131493073;

    public static int widget_digital_date_015 = 2131493074;


    // Hour

    public static int widget_digital_hour_001 = 2131493075;

    /**
     * Plain and b hour fields interleave: hour_n is 2131493073 plus 2n and hour_nb is one more, so
     * hour_007 is 2131493087 and hour_007b is 2131493088.
     */
    public static int widget_digital_hour_001b = 2131493076;

    public static int widget_digital_hour_002 = 2131493077;

    public static int widget_digital_hour_002b = 2131493078;

    public static int widget_digital_hour_003 = 2131493079;

    public static int widget_digital_hour_003b = 2131493080;

    public static int widget_digital_hour_004 = 2131493081;

    public static int widget_digital_hour_004b = 2131493082;

    public static int widget_digital_hour_005 = 2131493083;

    public static int widget_digital_hour_005b = 2131493084;

    public static int widget_digital_hour_006 = 2131493085;

    public static int widget_digital_hour_006b = 2131493086;

    public static int widget_digital_hour_007 = 2131493087;

    public static int widget_digital_hour_007b = 2131493088;

    public static int widget_digital_hour_008 = 2131493089;

    public static int widget_digital_hour_008b = 2131493090;

    public static int widget_digital_hour_009 = 2131493091;

    public static int widget_digital_hour_009b = 2131493092;

    /**
     * Two-digit numbers follow the same rule: hour_010 is 2131493073 plus 20, or 2131493093, and
     * hour_010b is 2131493094.
     */
    public static int widget_digital_hour_010 = 2131493093;

    public static int widget_digital_hour_010b = 2131493094;

    public static int widget_digital_hour_011 = 2131493095;

    public static int widget_digital_hour_011b = 2131493096;

    public static int widget_digital_hour_012 = 2131493097;

    public static int widget_digital_hour_012b = 2131493098;

    public static int widget_digital_hour_013 = 2131493099;

    public static int widget_digital_hour_013b = 2131493100;

    public static int widget_digital_hour_014 = 2131493101;

    public static int widget_digital_hour_014b = 2131493102;

    public static int widget_digital_hour_015 = 2131493103;

    /**
     * The hour family ends here at 2131493104, and 2131493105 is held by no field in the class.
     */
    public static int widget_digital_hour_015b = 2131493104;


    /**
     * Separators run 2131493152 to 2131493166; separator_010 is 2131493152 plus 9, or 2131493161.
     */
    public static int widget_digital_time_separator_001 = 2131493152;

    public static int widget_digital_time_separator_002 = 2131493153;

    public static int widget_digital_time_separator_003 = 2131493154;

    public static int widget_digital_time_separator_004 = 2131493155;

    public static int widget_digital_time_separator_005 = 2131493156;

    public static int widget_digital_time_separator_006 = 2131493157;

    public static int widget_digital_time_separator_007 = 2131493158;

    public static int widget_digital_time_separator_008 = 2131493159;

    public static int widget_digital_time_separator_009 = 2131493160;

    public static int widget_digital_time_separator_010 = 2131493161;

    public static int widget_digital_time_separator_011 = 2131493162;

    public static int widget_digital_time_separator_012 = 2131493163;

    public static int widget_digital_time_separator_013 = 2131493164;

    public static int widget_digital_time_separator_014 = 2131493165;

    public static int widget_digital_time_separator_015 = 2131493166;

    /**
     * Markers run 2131493107 to 2131493121; marker_012 is 2131493107 plus 11, or 2131493118.
     */
    public static int widget_digital_marker_001 = 2131493107;

    public static int widget_digital_marker_002 = 2131493108;

    public static int widget_digital_marker_003 = 2131493109;

    public static int widget_digital_marker_004 = 2131493110;

    public static int widget_digital_marker_005 = 2131493111;

    public static int widget_digital_marker_006 = 2131493112;

    public static int widget_digital_marker_007 = 2131493113;

    public static int widget_digital_marker_008 = 2131493114;

    public static int widget_digital_marker_009 = 2131493115;

    public static int widget_digital_marker_010 = 2131493116;

    public static int widget_digital_marker_011 = 2131493117;

    public static int widget_digital_marker_012 = 2131493118;

    public static int widget_digital_marker_013 = 2131493119;

    public static int widget_digital_marker_014 = 2131493120;

    public static int widget_digital_marker_015 = 2131493121;



    /**
     * Timezones run 2131493167 to 2131493181, and timezone_015 holds the highest value in the
     * class.
     */
    public static int widget_digital_timezone_001 = 2131493167;

    public static int widget_digital_timezone_002 = 2131493168;

    public static int widget_digital_timezone_003 = 2131493169;

    public static int widget_digital_timezone_004 = 2131493170;

    public static int widget_digital_timezone_005 = 2131493171;

    public static int widget_digital_timezone_006 = 2131493172;

    public static int widget_digital_timezone_007 = 2131493173;

    public static int widget_digital_timezone_008 = 2131493174;

    public static int widget_digital_timezone_009 = 2131493175;

    public static int widget_digital_timezone_010 = 2131493176;

    public static int widget_digital_timezone_011 = 2131493177;

    public static int widget_digital_timezone_012 = 2131493178;

    public static int widget_digital_timezone_013 = 2131493179;

    public static int widget_digital_timezone_014 = 2131493180;

    public static int widget_digital_timezone_015 = 2131493181;


    /**
     * include_gradient_colors holds 2131492956, the lowest value in the class.
     */
    public static int include_gradient_colors = 2131492956;



    public static int include_gradient_direction = 2131492957;

    /**
     * These two take 2131493044 and 2131493045, so together with the fields near the top, every
     * view_preference_ value lies in one run from 2131493044 to 2131493050.
     */
    public static int view_preference_background_gradient = 2131493044;

    public static int view_preference_background_type = 2131493045;

}
