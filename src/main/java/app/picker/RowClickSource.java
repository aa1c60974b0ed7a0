package app.picker;

import kotlin.jvm.functions.Function1;

/**
 * A list adapter (or row) whose rows report their click to a callback: the font picker's listener
 * (ActionClickListener kind 2), the themes list's onItemClick (kind 3, may be null), a used
 * library row's onLinkClick (the last kind).
 */
public interface RowClickSource {
    /**
     * May return null (the themes list), so callers must check before invoking it.
     */
    Function1 rowClickCallback();
}
