/*
 * Adapts an existing Flow so that collecting it wraps the downstream collector in a
 * PremiumFlowTransform built with a flag value, then collects the source Flow through that
 * wrapper. $flag is fixed at construction and picks the value handed on: 0 gives 0, 1 gives 1, 2
 * gives 4, and any other value gives 8.
 */
package app.premium.flows;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import o5.l_2;

import kotlin.coroutines.Continuation;

import t5.a_2;

public final class FlagsFlowWrapper implements Flow {
    public final int $flag;
    public final Flow $this_flowWithFlags;

    public FlagsFlowWrapper(Flow $this_flowWithFlags, int $flag) {
        super();

        this.$flag = $flag;
        this.$this_flowWithFlags = $this_flowWithFlags;
    }

    @Override
    public final Object collect(FlowCollector flowcollector, Continuation continuation) {
        // Each variant wraps the collector with a different flag value.
        switch ($flag) {
            case 0:
                PremiumFlowTransform flagsTransformer = new PremiumFlowTransform(flowcollector, 0);
                Object result = $this_flowWithFlags.collect(flagsTransformer, continuation);

                // COROUTINE_SUSPENDED must be passed back unchanged so the caller suspends and is
                // resumed later. Any other result means collection finished, and it is replaced by
                // l_2.a.
                if (result == a_2.COROUTINE_SUSPENDED) {
                    return result;
                } else {
                    return l_2.a;
                }
            case 1:
                flagsTransformer = new PremiumFlowTransform(flowcollector, 1);
                result = $this_flowWithFlags.collect(flagsTransformer, continuation);

                if (result == a_2.COROUTINE_SUSPENDED) {
                    return result;
                } else {
                    return l_2.a;
                }
            case 2:
                flagsTransformer = new PremiumFlowTransform(flowcollector, 4);
                result = $this_flowWithFlags.collect(flagsTransformer, continuation);

                if (result == a_2.COROUTINE_SUSPENDED) {
                    return result;
                } else {
                    return l_2.a;
                }
            default:
                // Reached for 3 and for negative or larger values. For example, $flag 9 builds
                // PremiumFlowTransform(flowcollector, 8).
                flagsTransformer = new PremiumFlowTransform(flowcollector, 8);
                result = $this_flowWithFlags.collect(flagsTransformer, continuation);

                if (result == a_2.COROUTINE_SUSPENDED) {
                    return result;
                } else {
                    return l_2.a;
                }
        }
    }
}
