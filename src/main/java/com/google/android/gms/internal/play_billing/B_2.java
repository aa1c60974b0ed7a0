package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Adapter: the Play Billing library's shaded Guava ImmutableList, obfuscated member o = copyOf. */
public final class B_2 {
    private B_2() {
    }

    public static <E> List<E> o(List<? extends E> elements) {
        // Copies first, so later changes to elements don't show, and the result rejects changes.
        return Collections.unmodifiableList(new ArrayList<E>(elements));
    }
}
