package flows;

/** Adapter: launchIn(flow, scope), as app.coroutine.MessageWrapper. */
public final class FlowLaunching extends app.coroutine.MessageWrapper {
    /**
     * No instances; only the inherited static members are reachable.
     */
    private FlowLaunching() {
    }
}
