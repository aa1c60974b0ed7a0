package com.google.android.material.datepicker;

/**
 * A Material date-picker internal (package-private in the library) as ClickHandler's kind 8
 * reaches it; R0() never returns normally. Nothing in the app creates one.
 */
public abstract class m_2 {
    /**
     * Callers may treat code after R0() as unreachable.
     */
    public abstract void R0();
}
