/*
 * Back-animation helper for the main container. It loads its minimum edge gap and maximum Y
 * translation from dimensions, and holds start and end bounds and a progress value.
 * createRestoreAnimator returns the view to unit scale and zero translation. getCornerRadius
 * computes once and caches the largest rounded display corner that applies to the view.
 */
package ui.backprogress;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.RoundedCorner;
import android.view.View;
import android.view.WindowInsets;

import animators.AnimatorEndListener;

import theme.MotionDimens;

public final class MainContainerBackHelper extends BackAnimationHelper {
   /**
    * Null until getCornerRadius runs; after that the stored value is returned without recomputing.
    */
   public Integer cachedCornerRadius;
   public Rect endBounds;
   public float progress;
   public final float maxTranslationY;
   public final float minEdgeGap;
   public Rect startBounds;

   public MainContainerBackHelper(View view) {
      super(view);
      Resources res = view.getResources();
      this.minEdgeGap = res.getDimension(MotionDimens.m3_back_progress_main_container_min_edge_gap);
      this.maxTranslationY = res.getDimension(MotionDimens.m3_back_progress_main_container_max_translation_y);
   }

   public final AnimatorSet createRestoreAnimator(View hideAnimatedViewWithContainerScale) {
      AnimatorSet set = new AnimatorSet();
      View view = this.view;
      set.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, new float[]{1.0F}), ObjectAnimator.ofFloat(view, View.SCALE_Y, new float[]{1.0F}), ObjectAnimator.ofFloat(view, View.TRANSLATION_X, new float[]{0.0F}), ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, new float[]{0.0F}));
      // The end listener is given the view passed in.
      set.addListener(new AnimatorEndListener(12, hideAnimatedViewWithContainerScale));
      return set;
   }

   public final int getCornerRadius() {
      if (this.cachedCornerRadius == null) {
         int[] location = new int[2];
         // location[1] is the view's Y position on screen.
         this.view.getLocationOnScreen(location);
         int maxCornerRadius = 0;
         // Only a view touching the top of the screen takes the display's rounded corners
         if (location[1] == 0 && Build.VERSION.SDK_INT >= 31) {
            WindowInsets rootWindowInsets = this.view.getRootWindowInsets();
            if (rootWindowInsets != null) {
               // Positions 0, 1, 3 and 2 are top-left, top-right, bottom-right and bottom-left; a
               // missing corner counts as 0.
               RoundedCorner topLeftRoundedCorner = rootWindowInsets.getRoundedCorner(0);
               int topLeftRadius = topLeftRoundedCorner != null ? topLeftRoundedCorner.getRadius() : 0;
               RoundedCorner topRightRoundedCorner = rootWindowInsets.getRoundedCorner(1);
               int topRightRadius = topRightRoundedCorner != null ? topRightRoundedCorner.getRadius() : 0;
               RoundedCorner bottomRightRoundedCorner = rootWindowInsets.getRoundedCorner(3);
               int bottomRightRadius = bottomRightRoundedCorner != null ? bottomRightRoundedCorner.getRadius() : 0;
               RoundedCorner bottomLeftRoundedCorner = rootWindowInsets.getRoundedCorner(2);
               // Corners 40, 40, 0 and 0 give 40.
               maxCornerRadius = Math.max(
                  Math.max(topLeftRadius, topRightRadius), Math.max(bottomRightRadius, bottomLeftRoundedCorner != null ? bottomLeftRoundedCorner.getRadius() : 0)
               );
            }
         }

         // A result of 0 is cached too, for a view not at the top or below API 31, so a later move
         // does not change it.
         this.cachedCornerRadius = maxCornerRadius;
      }

      return this.cachedCornerRadius;
   }
}
