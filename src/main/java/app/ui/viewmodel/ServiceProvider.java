/*
 * Supplies one of three componentManager values of the wizard fragment, chosen by the fixed index
 * on each invoke.
 */
package app.ui.viewmodel;

import lambdas.AbstractLambda;

import kotlin.jvm.functions.Function0;

import app.editor.wizard.HiltWizardFragment;

public final class ServiceProvider extends AbstractLambda implements Function0 {
    public final HiltWizardFragment service;
    public final int index;

    public ServiceProvider(HiltWizardFragment hiltWizardFragment, int index) {
        super(0);
        this.index = index;
        this.service = hiltWizardFragment;
    }

    @Override
    public final Object invoke() {
        // 0 gives the store, 1 the extras, and any other index, such as 2 or -1, the factory.
        switch (this.index) {
            case 0:
                return this.service.componentManager().viewModelStore();
            case 1:
                return this.service.componentManager().defaultCreationExtras();
            default:
                return this.service.componentManager().defaultFactory();
        }
    }
}
