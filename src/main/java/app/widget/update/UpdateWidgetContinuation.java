/*
 * Holds the suspended state of a WidgetSettingsRepository.refresh call. When resumed,
 * invokeSuspend stores the delivered result, sets the sign bit of resultFlags and calls refresh
 * again with this continuation, passing 0 and null as the other arguments.
 */
package app.widget.update;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import widgetsettings.WidgetSettingsRepository;

public final class UpdateWidgetContinuation extends ContinuationImpl {
    public int savedInt;
    public Object result;
    public int resultFlags;
    public final WidgetSettingsRepository owner;

    public UpdateWidgetContinuation(WidgetSettingsRepository widgetRefresher, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.owner = widgetRefresher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.refresh(0, null, this);
    }
}
