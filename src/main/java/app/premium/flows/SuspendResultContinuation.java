/*
 * Resumption point for a suspending call inside PremiumFlowTransform.l: p stores the resumed
 * result, sets label's top bit, and re-enters l with this continuation.
 */
package app.premium.flows;

final public class SuspendResultContinuation extends u5.c_2 {
      public Object result;
      public int label;
      public final PremiumFlowTransform this$0;

      public SuspendResultContinuation(PremiumFlowTransform transform, s5.c_2 continuation) {
         super(continuation);
         this.this$0 = transform;
      }

      @Override
      public final Object p(Object result) {
         this.result = result;
         label |= -2147483648;
         return this$0.l(null, this);
      }
   }
