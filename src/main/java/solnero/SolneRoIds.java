/*
 * Holds the integer resource IDs used as view tag keys by SolneRo.
 */
package solnero;

public abstract class SolneRoIds {
    public static int is_pooling_container_tag = 2131296711;
    public static int pooling_container_listener_holder_tag = 2131296881;
}
