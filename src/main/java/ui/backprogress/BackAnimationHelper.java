/*
 * Base for back-gesture animations on a single view. At construction it resolves a
 * standard-decelerate easing and three durations from theme motion attributes, passing fallbacks.
 * It also holds the latest back event, which takeBackEvent returns once and clears.
 */
package ui.backprogress;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.animation.PathInterpolator;

import androidx.activity.BackEventCompat;

import helpers.ViewBindingHelper;

import theme.MotionAttrs;

public abstract class BackAnimationHelper {
   public BackEventCompat backEvent;
   public final View view;
   public final int mediumDuration;
   public final TimeInterpolator interpolator;
   public final int shorterDuration;
   public final int shortDuration;

   public BackAnimationHelper(View view) {
      this.view = view;
      Context context = view.getContext();
      // The PathInterpolator(0,0,0,1) is the default passed in case the theme does not supply the
      // easing.
      this.interpolator = ViewBindingHelper.resolveInterpolator(
         context, MotionAttrs.motionEasingStandardDecelerateInterpolator, new PathInterpolator(0.0F, 0.0F, 0.0F, 1.0F)
      );
      // 300, 150 and 100 ms are the defaults passed for the medium, short and shorter durations.
      this.mediumDuration = ViewBindingHelper.resolveDuration(context, MotionAttrs.motionDurationMedium2, 300);
      this.shortDuration = ViewBindingHelper.resolveDuration(context, MotionAttrs.motionDurationShort3, 150);
      this.shorterDuration = ViewBindingHelper.resolveDuration(context, MotionAttrs.motionDurationShort2, 100);
   }

   public final BackEventCompat takeBackEvent() {
      if (this.backEvent == null) {
         // Only a warning is logged; null is still returned.
         Log.w("MaterialBackHelper", "Must call startBackProgress() and updateBackProgress() before cancelBackProgress()");
      }

      BackEventCompat backEvent = this.backEvent;
      // Clearing makes each event consumed once; a second call returns null and logs again.
      this.backEvent = null;
      return backEvent;
   }
}
