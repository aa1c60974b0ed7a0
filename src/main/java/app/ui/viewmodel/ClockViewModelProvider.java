/*
 * Supplies, when invoked, one of three values from the fragment's componentManager, chosen by the
 * fixed index: the view model store, the default creation extras, or the default factory.
 */
package app.ui.viewmodel;

import lambdas.AbstractLambda;

import kotlin.jvm.functions.Function0;

import app.ui.settings.InjectableFragment;

public final class ClockViewModelProvider extends AbstractLambda implements Function0 {
    public final int index;
    public final InjectableFragment viewModel;

    public ClockViewModelProvider(InjectableFragment injectableFragment, int index) {
        super(0);
        this.index = index;
        this.viewModel = injectableFragment;
    }

    @Override
    public final Object invoke() {
        // Indices 0 and 3 give the store, 1 and 4 the extras, and every other value, such as 2, 5
        // or -1, the factory; componentManager is called anew on each invoke.
        switch (this.index) {
            case 0:
                return this.viewModel.componentManager().viewModelStore();
            case 1:
                return this.viewModel.componentManager().defaultCreationExtras();
            case 2:
                return this.viewModel.componentManager().defaultFactory();
            case 3:
                return this.viewModel.componentManager().viewModelStore();
            case 4:
                return this.viewModel.componentManager().defaultCreationExtras();
            default:
                return this.viewModel.componentManager().defaultFactory();
        }
    }
}
