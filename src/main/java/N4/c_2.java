package N4;

/**
 * Adapter: kotlin.properties.Delegates.notNull() (NotNullVar), its value in field D; the kind
 * argument is the merged class's selector.
 */
public final class c_2 {
    public Object D;

    /**
     * Both arguments are ignored; D stays null until it is assigned.
     */
    public c_2(char unused, int kind) {
    }
}
