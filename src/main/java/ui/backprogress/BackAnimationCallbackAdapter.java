/*
 * Adapts the platform OnBackAnimationCallback to a BackProgressListener, wrapping each BackEvent
 * in BackEventCompat. Started, progressed and cancelled events are forwarded only while the owner
 * holds a callback. Invoked is forwarded unconditionally.
 */
package ui.backprogress;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

import androidx.activity.BackEventCompat;

public final class BackAnimationCallbackAdapter implements OnBackAnimationCallback {
   public final BackAnimationOwner owner;
   public final BackProgressListener listener;

   public BackAnimationCallbackAdapter(BackAnimationOwner owner, BackProgressListener listener) {
      this.owner = owner;
      this.listener = listener;
   }

   public final void onBackCancelled() {
      // Events arriving while the owner's callback is null are dropped.
      if (this.owner.callback == null) return;
      this.listener.onBackCancelled();
   }

   public final void onBackInvoked() {
      // No callback check here, unlike the other three events.
      this.listener.onBackInvoked();
   }

   public final void onBackProgressed(BackEvent backEvent) {
      if (this.owner.callback == null) return;
      BackEventCompat compat = new BackEventCompat(backEvent);
      this.listener.onBackProgressed(compat);
   }

   public final void onBackStarted(BackEvent backEvent) {
      if (this.owner.callback == null) return;
      BackEventCompat compat = new BackEventCompat(backEvent);
      this.listener.onBackStarted(compat);
   }
}
