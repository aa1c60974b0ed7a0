/*
 * Shrinks a bottom container as a back gesture progresses, anchored at its bottom edge and by at
 * most the configured pixel distances. Children are counter-scaled vertically so their content
 * keeps its proportions. createRestoreAnimator animates the container and its children back to
 * scale 1.
 */
package ui.backprogress;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import anim.MathUtils;

import interpolators.BackInterpolator;

import theme.MotionDimens;

public final class BottomContainerBackHelper extends BackAnimationHelper {
   public final float maxScaleXDistance;
   public final float maxScaleYDistance;

   public BottomContainerBackHelper(View view) {
      super(view);
      Resources res = view.getResources();
      // Both distances come from dimension resources, in pixels.
      this.maxScaleXDistance = res.getDimension(MotionDimens.m3_back_progress_bottom_container_max_scale_x_distance);
      this.maxScaleYDistance = res.getDimension(MotionDimens.m3_back_progress_bottom_container_max_scale_y_distance);
   }

   public final AnimatorSet createRestoreAnimator() {
      AnimatorSet set = new AnimatorSet();
      View view = this.view;
      set.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, new float[]{1.0F}), ObjectAnimator.ofFloat(view, View.SCALE_Y, new float[]{1.0F}));
      if (view instanceof ViewGroup) {
         ViewGroup viewGroup = (ViewGroup)view;

         for(int i = 0; i < viewGroup.getChildCount(); ++i) {
            // Children are reset only on Y, since updateProgress changes only their Y scale.
            set.playTogether(ObjectAnimator.ofFloat(viewGroup.getChildAt(i), View.SCALE_Y, new float[]{1.0F}));
         }
      }

      set.setInterpolator(new BackInterpolator(1));
      return set;
   }

   public final void updateProgress(float progress) {
      // Raw progress is eased first, so the shrink follows the decelerating curve.
      float fraction = this.interpolator.getInterpolation(progress);
      float viewWidth = (float)this.view.getWidth();
      float viewHeight = (float)this.view.getHeight();
      // Skipped before layout, when a zero size would divide by zero.
      if (viewWidth > 0.0F && viewHeight > 0.0F) {
         // Width 400 and max distance 20 give 0.05; at fraction 0.5 that is 0.025, so scaleX is
         // 0.975.
         float xRatio = this.maxScaleXDistance / viewWidth;
         float yRatio = this.maxScaleYDistance / viewHeight;
         float xScaleRatio = MathUtils.lerp(0.0F, xRatio, fraction);
         float yScaleRatio = MathUtils.lerp(0.0F, yRatio, fraction);
         float scaleX = 1.0F - xScaleRatio;
         float scaleY = 1.0F - yScaleRatio;
         this.view.setScaleX(scaleX);
         // Pivot at the bottom edge keeps the container's bottom in place while it shrinks.
         this.view.setPivotY(viewHeight);
         this.view.setScaleY(scaleY);
         if (this.view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup)this.view;

            // Counter-scale children so their content is not squashed vertically
            for(int i = 0; i < viewGroup.getChildCount(); ++i) {
               View child = viewGroup.getChildAt(i);
               // A pivot of minus the child's top sits at the parent's top edge in the child's
               // coordinates.
               child.setPivotY((float)(-child.getTop()));
               // The child's Y scale multiplied by the parent's scaleY equals scaleX. For example,
               // 0.975/0.99 ≈ 0.985. A zero scaleY falls back to 1 to avoid dividing by zero.
               child.setScaleY(scaleY != 0.0F ? scaleX / scaleY : 1.0F);
            }
         }
      }
   }
}
