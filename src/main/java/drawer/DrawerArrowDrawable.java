/*
 * Draws the three-bar navigation icon and morphs it into a back arrow as progress goes from 0 to
 * 1. The constructor reads colour, thickness, bar spacing and lengths from the theme's drawer
 * arrow style. draw then rebuilds one path each frame from those values and progress, centres it
 * in the bounds and rotates it, flipping it by layout direction. setProgress, setAlpha and
 * setColorFilter change state and invalidate, so draw runs again.
 */
package drawer;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.FloatOps;

import app.attrs.AttrIds;
import app.attrs.StyleIds;
import app.attrs.Styleables;

public final class DrawerArrowDrawable extends Drawable {
    public static final float ARROW_ANGLE = ((float) Math.toRadians(45.0d));
    public final float arrowHeadLength;
    public float arrowHeadOffset;
    public final float arrowShaftLength;
    public boolean spinBars;
    public float gapBetweenBars;
    public final int direction = 2;
    public final Paint paint = new Paint();
    public final Path path = new Path();
    public float progress;
    public final float barLength;
    public final int drawableSize;

    public DrawerArrowDrawable(Context context) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.MITER);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setAntiAlias(true);
        // No attribute set is passed, so only the default style attribute and style resource
        // supply values. The TypedArray is recycled once every value has been read.
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(null, Styleables.DrawerArrowToggle, AttrIds.drawerArrowStyle, StyleIds.Base_Widget_AppCompat_DrawerArrowToggle);
        int color = obtainStyledAttributes.getColor(Styleables.DrawerArrowToggle_color, 0);
        if (color != this.paint.getColor()) {
            this.paint.setColor(color);
            invalidateSelf();
        }
        float dimension = obtainStyledAttributes.getDimension(Styleables.DrawerArrowToggle_thickness, 0.0f);
        if (this.paint.getStrokeWidth() != dimension) {
            this.paint.setStrokeWidth(dimension);
            // Half the stroke width projected at 45 degrees: a thickness of 2 gives cos(45°) × 1 ≈
            // 0.707. It trims the middle bar's ends and becomes the outer bars' final vertical
            // offset.
            this.arrowHeadOffset = (float) (Math.cos(ARROW_ANGLE) * (dimension / 2.0f));
            invalidateSelf();
        }
        boolean z = obtainStyledAttributes.getBoolean(Styleables.DrawerArrowToggle_spinBars, true);
        if (this.spinBars != z) {
            this.spinBars = z;
            invalidateSelf();
        }
        // Rounded so the bar spacing lands on whole pixels.
        float round = Math.round(obtainStyledAttributes.getDimension(Styleables.DrawerArrowToggle_gapBetweenBars, 0.0f));
        if (round != this.gapBetweenBars) {
            this.gapBetweenBars = round;
            invalidateSelf();
        }
        this.drawableSize = obtainStyledAttributes.getDimensionPixelSize(Styleables.DrawerArrowToggle_drawableSize, 0);
        this.barLength = (float) Math.round(obtainStyledAttributes.getDimension(Styleables.DrawerArrowToggle_barLength, 0.0f));
        this.arrowHeadLength = (float) Math.round(obtainStyledAttributes.getDimension(Styleables.DrawerArrowToggle_arrowHeadLength, 0.0f));
        this.arrowShaftLength = obtainStyledAttributes.getDimension(Styleables.DrawerArrowToggle_arrowShaftLength, 0.0f);
        obtainStyledAttributes.recycle();
    }

    // Interpolates between f and f2 by the fraction f3.
    public static float interpolate(float f, float f2, float f3) {
        return FloatOps.lerp(f2, f, f3, f);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        boolean z = false;
        boolean z2 = true;
        // Whether the arrow is flipped, from the direction and the layout direction.
        switch (this.direction) {
            case 0:
                z2 = false;
                break;
            case 1:
                break;
            case 3:
                if (getLayoutDirection() != 0) {
                    z2 = false;
                    break;
                }
                break;
            // direction is always 2, so this branch is always taken, and the arrow is flipped only
            // when the layout direction is 1 (right to left).
            default:
                if (getLayoutDirection() != 1) {
                    z2 = false;
                    break;
                }
                break;
        }
        float f = this.arrowHeadLength;
        // Diagonal of a square whose side is arrowHeadLength, which is the length an outer bar
        // needs to form a 45-degree head. A head length of 8 gives about 11.31.
        float f2 = (float) Math.sqrt(f * f * 2.0f);
        float interpolate = interpolate(this.barLength, f2, this.progress);
        float interpolate2 = interpolate(this.barLength, this.arrowShaftLength, this.progress);
        float round = (float) Math.round(interpolate(0.0f, this.arrowHeadOffset, this.progress));
        float interpolate3 = interpolate(0.0f, ARROW_ANGLE, this.progress);
        float interpolate4 = interpolate(z2 ? 0.0f : -180.0f, z2 ? 180.0f : 0.0f, this.progress);
        // Rounded horizontal and vertical extents of an outer bar at the current angle. At angle 0
        // a bar of length 12 gives (12, 0), a flat bar.
        float round2 = (float) Math.round(Math.cos(interpolate3) * interpolate);
        float round3 = (float) Math.round(Math.sin(interpolate3) * interpolate);
        // The single path is reused each frame, so it is emptied before the three bars are added.
        this.path.rewind();
        // Vertical offset of the outer bars from the centre line. It starts one gap plus one
        // stroke away and ends at the negative head offset.
        float strokeWidth = interpolate(this.gapBetweenBars + this.paint.getStrokeWidth(), -this.arrowHeadOffset, this.progress);
        float f3 = (-interpolate2) / 2.0f;
        this.path.moveTo(f3 + round, 0.0f);
        // The middle bar starts round in from the left end and loses round at both ends, so it
        // stays centred on the origin.
        this.path.rLineTo(interpolate2 - (round * 2.0f), 0.0f);
        this.path.moveTo(f3, strokeWidth);
        this.path.rLineTo(round2, round3);
        this.path.moveTo(f3, -strokeWidth);
        this.path.rLineTo(round2, -round3);
        this.path.close();
        canvas.save();
        float strokeWidth2 = this.paint.getStrokeWidth();
        float height = ((float) bounds.height()) - (3.0f * strokeWidth2);
        float f4 = this.gapBetweenBars;
        // Truncated to int, and i / 4 below is integer division. With height 48, stroke 2 and gap
        // 6: 48 − 6 − 12 = 30, and 30 / 4 = 7, so the path is placed at 3 + 6 + 14 = 23.
        int i = (int) (height - (2.0f * f4));
        float f5 = strokeWidth2 * 1.5f;
        float f6 = f5 + f4 + ((i / 4) * 2);
        canvas.translate((float) bounds.centerX(), f6);
        // With spinning on, the rotation sweeps through 180 degrees as progress changes, with its
        // sign reversed when flipped. With spinning off, a flipped icon is simply turned 180
        // degrees.
        if (this.spinBars) {
            int i3 = 1;
            if (z2) {
                z = true;
            }
            if (z) {
                i3 = -1;
            }
            canvas.rotate(interpolate4 * ((float) i3));
        } else if (z2) {
            canvas.rotate(180.0f);
        }
        canvas.drawPath(this.path, this.paint);
        // restore undoes the translate and rotate so they do not carry into later drawing on the
        // same canvas.
        canvas.restore();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.drawableSize;
    }

    @Override
    public int getIntrinsicWidth() {
        return this.drawableSize;
    }

    @Override
    public int getOpacity() {
        // -3 is the value of PixelFormat.TRANSLUCENT; only the stroked bars are painted.
        return -3;
    }

    @Override
    public void setAlpha(int i) {
        if (i != this.paint.getAlpha()) {
            this.paint.setAlpha(i);
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    public void setProgress(float progress) {
        // An unchanged value skips invalidation, so repeating the same progress causes no redraw.
        if (this.progress != progress) {
            this.progress = progress;
            invalidateSelf();
        }
    }
}
