/*
 * Forwards applyInsets(view, block) to Insetter's applyInsetter, which runs block to build an
 * Insetter for view and returns it.
 */
package app.view;

import android.view.View;

import dev.chrisbanes.insetter.Insetter;
import dev.chrisbanes.insetter.InsetterDslKt;
import kotlin.jvm.functions.Function1;

/** Adapter: Insetter's View.applyInsetter(block), called as applyInsets(view, block). */
public final class _UtilKt {
    private _UtilKt() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Insetter applyInsets(View view, Function1 block) {
        return InsetterDslKt.applyInsetter(view, block);
    }
}
