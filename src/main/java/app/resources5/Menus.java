/*
 * Holds one named int value, 2131623936, in a public static field.
 */
package app.resources5;

public abstract class Menus {
    public static int menu_configuration_preview_overflow = 2131623936;
}
