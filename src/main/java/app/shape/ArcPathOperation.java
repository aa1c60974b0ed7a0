/*
 * Adds an elliptical arc inside fixed bounds to a Path that is kept in transformed coordinates.
 * applyToPath maps the path back into shape space, appends the arc and then applies the transform
 * again.
 */
package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcPathOperation extends PathOperation {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public float startAngle;
    public float sweepAngle;

    public ArcPathOperation(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * All instances share this rect and overwrite it on each call, so no RectF is allocated per
     * arc.
     */
    public static final RectF tempBounds = new RectF();

    @Override
    public final void applyToPath(Matrix transform, Path path) {
        Matrix inverse = this.matrix;
        // The inverse is written into this operation's own matrix, so the arc is added in
        // untransformed shape coordinates.
        transform.invert(inverse);
        path.transform(inverse);

        float left = this.left;
        float top = this.top;
        float right = this.right;
        float bottom = this.bottom;
        RectF rect = tempBounds;
        rect.set(left, top, right, bottom);
        // With forceMoveTo false the arc joins the path's current point with a straight line
        // instead of starting a new contour.
        path.arcTo(rect, this.startAngle, this.sweepAngle, false);
        path.transform(transform);
    }
}
