/*
 * When the animation ends, resets the owner's view X translation to 0, then reports translation 0
 * for the stored position with the finishing flag.
 */
package ui.backprogress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RestoreTranslationListener extends AnimatorListenerAdapter {
   public final boolean finishing;
   public final BackRestoreOwner owner;
   public final int position;

   public RestoreTranslationListener(BackRestoreOwner owner, boolean finishing, int position) {
      this.owner = owner;
      this.finishing = finishing;
      this.position = position;
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      this.owner.view.setTranslationX(0.0F);
      this.owner.updateTranslation(this.position, 0.0F, this.finishing);
   }
}
