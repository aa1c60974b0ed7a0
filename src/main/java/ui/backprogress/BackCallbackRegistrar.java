/*
 * Registers at most one OnBackInvokedCallback per instance with a view's back dispatcher, wrapping
 * the listener through createCallback, and unregisters it on request.
 */
package ui.backprogress;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.widget.V0_2;

import java.util.Objects;

public class BackCallbackRegistrar {
   public OnBackInvokedCallback callback;

   public OnBackInvokedCallback createCallback(BackProgressListener listener) {
      Objects.requireNonNull(listener);
      return new V0_2(3, listener);
   }

   public void registerCallback(BackProgressListener listener, View view, boolean predictive) {
      // While a callback is held, further calls do nothing, even with a different listener.
      if (this.callback == null) {
         OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
         // With no dispatcher nothing is created and callback stays null, so a later call can try
         // again.
         if (dispatcher == null) return;
         this.callback = this.createCallback(listener);
         // Predictive registration uses overlay priority; otherwise default priority.
         dispatcher.registerOnBackInvokedCallback(predictive ? OnBackInvokedDispatcher.PRIORITY_OVERLAY : OnBackInvokedDispatcher.PRIORITY_DEFAULT, this.callback);
      }
   }

   public void unregisterCallback(View view) {
      OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
      if (dispatcher == null) return;
      dispatcher.unregisterOnBackInvokedCallback(this.callback);
      // Cleared only when a dispatcher was found; otherwise the callback reference is kept.
      this.callback = null;
   }
}
