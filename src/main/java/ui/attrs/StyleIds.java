/*
 * Holds the static int id of the coordinator layout widget style.
 */
package ui.attrs;

public abstract class StyleIds {
    public static int Widget_Support_CoordinatorLayout = 2132018331;
}
