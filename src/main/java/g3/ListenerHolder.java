package g3;

import com.google.android.material.color.DynamicColors;

/**
 * Adapter: Material's DynamicColorsOptions (and its builder) under the name these callers use:
 * {@code listener} is the precondition, EMPTY the library's always-allow one.
 */
public final class ListenerHolder {
    /**
     * This lets every activity and theme through.
     */
    public static final DynamicColors.Precondition EMPTY = (activity, theme) -> true;

    /**
     * Null until set. It is read again for each activity created.
     */
    public DynamicColors.Precondition listener;
}
