/*
 * Holds a value that has passed its checks so far, and lets further checks be chained. f returns
 * the value. C tests a condition on it and returns this object when the condition holds, or a
 * FailedValue carrying the value, message, logger and mode when it does not.
 */
package app.bounds;

import com.google.android.gms.internal.measurement.I1_2;

import kotlin.jvm.functions.Function1;

public final class VerifiedValue extends I1_2 {
   public final Object value;
   public final VerificationLogger logger;
   public final int verificationMode;

   public VerifiedValue(Object value, int verificationMode, VerificationLogger logger) {
      this.value = value;
      this.verificationMode = verificationMode;
      this.logger = logger;
   }

   @Override
   public final Object f() {
      return this.value;
   }

   @Override
   public final I1_2 C(String message, Function1 condition) {
      Object value = this.value;
      // The condition must return a non-null Boolean, since it is unboxed here.
      return (Boolean)condition.invoke(value)
         ? this
         : new FailedValue(value, message, this.logger, this.verificationMode);
   }
}
