/*
 * A second set of ids for the same four default navigation animations, with values different from
 * those in NavAnimIds.
 */
package navigation;

public abstract class NavAnimIdsAlt {
    public static int nav_default_enter_anim = 0x7f020022;
    public static int nav_default_exit_anim = 0x7f020023;
    public static int nav_default_pop_enter_anim = 0x7f020024;
    public static int nav_default_pop_exit_anim = 0x7f020025;
}
