/*
 * Holds static int ids, one for each named attribute of a coordinator layout and its child layout
 * parameters, such as anchor, behavior, keylines and inset edges.
 */
package ui.attrs;

public abstract class CoordinatorLayoutAttrs {
    public static int coordinatorLayoutStyle = 2130968925;
    public static int keylines = 2130969269;
    public static int layout_anchor = 2130969284;
    public static int layout_anchorGravity = 2130969285;
    public static int layout_behavior = 2130969286;
    public static int layout_dodgeInsetEdges = 2130969335;
    public static int layout_insetEdge = 2130969348;
    public static int layout_keyline = 2130969349;
    public static int statusBarBackground = 2130969732;
}
