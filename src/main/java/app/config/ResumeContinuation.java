package app.config;

import app.theme.flow.FlowStage;

import coroutines.Continuation;

import continuations.BaseContinuation;

/**
 * Continuation state for FlowStage.emit. It holds the resume result and a state label.
 */
public final class ResumeContinuation extends BaseContinuation {
    public /* synthetic */ Object result;
    public int label;
    public final /* synthetic */ FlowStage stage;

    public ResumeContinuation(FlowStage flowStage, Continuation continuation) {
        super(continuation);
        this.stage = flowStage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption of the suspended emit.
        this.label |= Integer.MIN_VALUE;
        // Calls emit again with a null value and this continuation, so that emit can pick up from
        // the saved label.
        return this.stage.emit(null, this);
    }
}
