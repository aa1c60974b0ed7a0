/*
 * Receives the four stages of a back gesture: start, progress, cancel and invoke.
 */
package ui.backprogress;

import androidx.activity.BackEventCompat;

public interface BackProgressListener {
   void onBackCancelled();

   void onBackInvoked();

   void onBackProgressed(BackEventCompat backEvent);

   void onBackStarted(BackEventCompat backEvent);
}
