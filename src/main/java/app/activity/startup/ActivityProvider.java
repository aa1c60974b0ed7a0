/*
 * Supplies one of three view-model objects from a stored activity when called with no arguments;
 * an integer fixed at construction picks which one.
 */
package app.activity.startup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import sk.quarofen.worldclock.config.ui.activity.interactive.system.BaseInteractiveActivity;

public final class ActivityProvider extends Lambda implements Function0 {
    public final int selector;
    public final BaseInteractiveActivity activity;

    public ActivityProvider(BaseInteractiveActivity activity, int selector) {
        super(0);
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 and 3 give the view-model store and 1 and 4 the default factory. Selector 2
        // or any other value, such as 7 or -1, gives the default creation extras.
        switch (selector) {
            case 0 :
                return activity.getViewModelStore();
            case 1:
                return activity.getDefaultViewModelProviderFactory();
            case 2:
                return activity.getDefaultViewModelCreationExtras();
            case 3:
                return activity.getViewModelStore();
            case 4:
                return activity.getDefaultViewModelProviderFactory();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
