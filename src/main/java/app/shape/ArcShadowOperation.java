/*
 * Paints the shadow of one arc as a radial gradient drawn over the arc's wedge. The shadow band
 * fills the outer part of the radius, as deep as the elevation. A non-negative sweep widens the
 * bounds by the elevation and clips out the arc's own sector. A negative sweep keeps the bounds
 * and reverses the order of the shadow colors. The static color and position arrays in
 * ShadowRenderParams are overwritten on every draw.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import app.shadow.ShadowRenderParams;

public final class ArcShadowOperation extends ShadowOperation {
    public final ArcPathOperation arcOperation;

    public ArcShadowOperation(ArcPathOperation arcOperation) {
        this.arcOperation = arcOperation;
    }

    @Override
    public final void draw(
            Matrix compatMatrix, ShadowRenderParams renderParams,
            int shadowElevation, Canvas canvas
    ) {
        ArcPathOperation arcOperation = this.arcOperation;

        float startAngle = arcOperation.startAngle;
        float sweepAngle = arcOperation.sweepAngle;
        RectF bounds = new RectF(
                arcOperation.left,
                arcOperation.top,
                arcOperation.right,
                arcOperation.bottom
        );

        Paint arcPaint = renderParams.arcPaint;

        // A negative sweep takes the first branch: no sector path is built and the bounds keep
        // their size, so the band lies inside the arc's own radius.
        boolean flag = sweepAngle < 0.0F;

        Path path = renderParams.path;

        int[] arcColors = ShadowRenderParams.arcColors;

        if (flag) {
            arcColors[0] = 0;
            arcColors[1] = renderParams.startColor;
            arcColors[2] = renderParams.middleColor;
            arcColors[3] = renderParams.endColor;
        } else {
            // The sector runs from the center along the arc and back, so clipping it out later
            // keeps the shadow off the shape itself.
            path.rewind();
            path.moveTo(bounds.centerX(), bounds.centerY());
            path.arcTo(bounds, startAngle, sweepAngle);
            path.close();

            // A negative inset grows each side by the elevation; a 20-wide box becomes 28 wide at
            // elevation 4.
            bounds.inset(-(float) shadowElevation, -(float) shadowElevation);
            arcColors[0] = 0;
            arcColors[1] = renderParams.endColor;
            arcColors[2] = renderParams.middleColor;
            arcColors[3] = renderParams.startColor;
        }

        float width = bounds.width() / 2.0F;

        // A zero-size compat corner with a negative sweep, or one drawn at elevation 0, has width
        // 0 and draws nothing.
        if (width <= 0.0F) {
            return;
        }

        // Example: radius 20 and elevation 4 give a stop at 0.8 and a middle stop at 0.9, so the
        // colored band covers only the outer 4 pixels of the radius.
        float stopPosition = 1.0F - (float) shadowElevation / width;

        float[] arcPositions = ShadowRenderParams.arcPositions;
        arcPositions[1] = stopPosition;
        arcPositions[2] = stopPosition + (1.0F - stopPosition) / 2.0F;

        Shader.TileMode tileMode = Shader.TileMode.CLAMP;

        RadialGradient shader = new RadialGradient(bounds.centerX(), bounds.centerY(), width, arcColors, arcPositions, tileMode);
        arcPaint.setShader(shader);

        canvas.save();

        canvas.concat(compatMatrix);
        // Scaling y by height over width stretches the circular gradient into an ellipse that fits
        // the bounds; for the square bounds of a compat corner the factor is 1.
        canvas.scale(1.0F, bounds.height() / bounds.width());

        if (!flag) {
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, renderParams.clearPaint);
        }

        // useCenter true fills the whole wedge from the center, and the gradient's transparent
        // inner part leaves only the rim band visible.
        canvas.drawArc(bounds, startAngle, sweepAngle, true, arcPaint);
        canvas.restore();
    }
}
