package P4;

import java.util.regex.Pattern;

/**
 * Stand-in for one remote config value (part of the remote config stand-in): a string, read as a
 * boolean or a number on demand; a missing value reads as "", false and 0.
 */
public final class ConfigValue {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private final String value;

    public ConfigValue(String value) {
        this.value = value;
    }

    public String asString() {
        return value == null ? "" : value;
    }

    public boolean asBoolean() {
        String string = asString().trim();
        if (TRUE.matcher(string).matches()) {
            return true;
        }
        if (FALSE.matcher(string).matches()) {
            return false;
        }
        throw new IllegalArgumentException("[Value: " + string + "] cannot be converted to a boolean.");
    }

    public long asLong() {
        String string = asString().trim();
        if (string.isEmpty()) {
            return 0L;
        }
        try {
            return Long.parseLong(string);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("[Value: " + string + "] cannot be converted to a long.", e);
        }
    }
}
