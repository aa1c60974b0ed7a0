/*
 * Navigation arguments for the choose-timezone screen, holding the single isOnboarding flag;
 * fromBundle reads it from a Bundle, and equals, hashCode and toString all depend on that one
 * flag.
 */
package app.timezone.args;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class ChooseTimezoneFragmentArgs
implements NavArgs {
    public final boolean isOnboarding;

    public ChooseTimezoneFragmentArgs(boolean bl) {
        this.isOnboarding = bl;
    }

    /**
     * Throws through checkNotNullParameter when bundle is null.
     */
    public static final ChooseTimezoneFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(ChooseTimezoneFragmentArgs.class.getClassLoader());
        // Defaults to onboarding when the argument is absent
        boolean bl = bundle.containsKey("isOnboarding") ? bundle.getBoolean("isOnboarding") : true;
        // An explicit false under the key is kept, because containsKey is checked before the value
        // is read.
        return new ChooseTimezoneFragmentArgs(bl);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ChooseTimezoneFragmentArgs)) {
            return false;
        }
        object = (ChooseTimezoneFragmentArgs)object;
        if (this.isOnboarding != ((ChooseTimezoneFragmentArgs)object).isOnboarding) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isOnboarding);
    }

    @Override
    public final String toString() {
        return "ChooseTimezoneFragmentArgs(isOnboarding=" + this.isOnboarding + ')';
    }
}
