package app.widget.update;

import coroutines.BaseContinuation;
import widgetsettings.WidgetSettingsRepository;

public final class UpdateWidgetContinuation extends BaseContinuation {
    public int savedInt;
    public Object result;
    public int resultFlags;
    public final WidgetSettingsRepository owner;

    public UpdateWidgetContinuation(WidgetSettingsRepository widgetRefresher, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = widgetRefresher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of resultFlags before refresh is re-entered with this continuation and
        // placeholder arguments.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.refresh(0, null, this);
    }
}
