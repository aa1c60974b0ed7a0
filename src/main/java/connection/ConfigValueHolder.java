/*
 * Wraps one int value, fixed at construction and exposed as a public field.
 */
package connection;

public final class ConfigValueHolder {
    public final int value;

    public ConfigValueHolder(int value) {
        this.value = value;
    }
}
