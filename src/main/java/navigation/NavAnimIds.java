/*
 * Resource ids for the default enter, exit, pop-enter and pop-exit navigation animations, held in
 * mutable static fields.
 */
package navigation;

public abstract class NavAnimIds {
    public static int nav_default_enter_anim = 0x7f01002e;
    public static int nav_default_exit_anim = 0x7f01002f;
    public static int nav_default_pop_enter_anim = 0x7f010030;
    public static int nav_default_pop_exit_anim = 0x7f010031;
}
