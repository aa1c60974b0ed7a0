/*
 * A no-argument function bound to a MainConfigFragment whose kind field chooses what invoke
 * returns. Kinds 0 and 3 return B(), kinds 1 and 4 return v(), and kinds 2 and 5 return u(), each
 * called on the fragment's I0(); any other kind returns the fragment itself.
 */
package app.ui.mainconfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import sk.quarofen.worldclock.config.ui.features.config.main.system.MainConfigFragment;

public final class MainConfigActivityGetter extends Lambda implements Function0 {
    // Selects which activity-scoped value invoke() returns.
    public final int kind;
    public final MainConfigFragment fragment;

    public MainConfigActivityGetter(MainConfigFragment mainConfigFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = mainConfigFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MainConfigFragment mainConfigFragment = fragment;
        // Example: kind 4 runs the same call as kind 1, while kind 7 falls to default and returns
        // the fragment unchanged.
        switch (kind) {
            case 0:
                return mainConfigFragment.I0().B();
            case 1:
                return mainConfigFragment.I0().v();
            case 2:
                return mainConfigFragment.I0().u();
            case 3:
                return mainConfigFragment.I0().B();
            case 4:
                return mainConfigFragment.I0().v();
            case 5:
                return mainConfigFragment.I0().u();
            default:
                return mainConfigFragment;
        }
    }
}
