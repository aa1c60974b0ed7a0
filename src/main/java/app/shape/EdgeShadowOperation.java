/*
 * Draws the shadow along one straight edge of a shape as a rectangle filled with a linear
 * gradient. The edge runs from the pivot to the line's end point. The canvas is moved to the pivot
 * and rotated by getAngle, so the rectangle lies along the local x axis. ShapePath also calls
 * getAngle to find the edge's heading for corner shadows.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import app.shadow.ShadowRenderParams;

public final class EdgeShadowOperation extends ShadowOperation {
    public final float pivotX;
    public final float pivotY;
    public final LinePathOperation linePath;

    public EdgeShadowOperation(LinePathOperation linePath, float pivotX, float pivotY) {
        this.linePath = linePath;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
    }

    @Override
    public final void draw(
            Matrix compatMatrix, ShadowRenderParams renderParams,
            int shadowElevation, Canvas canvas
    ) {
        LinePathOperation linePath = this.linePath;
        float pointY = linePath.pointY;
        float pivotY = this.pivotY;
        float pointX = linePath.pointX;
        float pivotX = this.pivotX;
        // Edge length; a pivot at (0,0) and a point at (3,4) give 5.
        float length = (float) Math.hypot(pointY - pivotY, pointX - pivotX);
        RectF bounds = new RectF(0.0F, 0.0F, length, 0.0F);

        Matrix edgeMatrix = this.matrix;
        edgeMatrix.set(compatMatrix);
        edgeMatrix.preTranslate(pivotX, pivotY);
        // Pre-operations apply before the compat matrix, so drawing happens in a frame with its
        // origin at the pivot and its x axis along the edge.
        edgeMatrix.preRotate(getAngle());

        // Throws NullPointerException right here if renderParams is null, before any of its fields
        // is read.
        renderParams.getClass();
        // These two steps turn (0,0,length,0) into (0,-elevation,length,0), a band as thick as the
        // elevation on the negative-y side of the edge.
        bounds.bottom += (float) shadowElevation;
        bounds.offset(0.0F, -shadowElevation);

        int[] edgeColors = ShadowRenderParams.edgeColors;
        edgeColors[0] = renderParams.startColor;
        edgeColors[1] = renderParams.middleColor;
        edgeColors[2] = renderParams.endColor;

        Paint edgePaint = renderParams.edgePaint;
        float left = bounds.left;
        float top = bounds.top;
        float bottom = bounds.bottom;

        float[] edgePositions = ShadowRenderParams.edgePositions;
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;

        // The gradient runs across the band, with startColor at its outer side and endColor on the
        // edge line, placed at the shared edge positions.
        LinearGradient shader = new LinearGradient(left, top, left, bottom, edgeColors, edgePositions, tileMode);
        edgePaint.setShader(shader);

        canvas.save();
        canvas.concat(edgeMatrix);
        canvas.drawRect(bounds, edgePaint);
        canvas.restore();
    }

    /**
     * Heading of the edge in degrees, taken from atan of its slope, so it lies between -90 and 90.
     * A pivot at (0,0) and a point at (10,10) give 45; a vertical edge gives 90 or -90 through an
     * infinite slope.
     */
    public final float getAngle() {
        LinePathOperation linePath = this.linePath;
        return (float) Math.toDegrees(Math.atan((linePath.pointY - pivotY) / (linePath.pointX - pivotX)));
    }
}
