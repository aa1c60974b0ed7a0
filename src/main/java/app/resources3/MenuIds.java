/*
 * Four non-final static ints, one per menu name, numbered 2131623937 to 2131623940 in order.
 */
package app.resources3;

public abstract class MenuIds {

    public static int menu_editor_bottom_nav = 2131623937;
    public static int menu_main_activity = 2131623938;
    public static int menu_main_bottom = 2131623939;
    public static int menu_timezone_search = 2131623940;

}
