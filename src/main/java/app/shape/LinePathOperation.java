/*
 * Appends a straight segment to a transformed Path: it maps the path back with the inverse of the
 * transform, adds lineTo to the stored point and maps the path forward again.
 */
package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;

public final class LinePathOperation extends PathOperation {
    public float pointX;
    public float pointY;

    @Override
    public final void applyToPath(Matrix transform, Path path) {
        Matrix inverse = matrix;
        transform.invert(inverse);
        path.transform(inverse);
        path.lineTo(pointX, pointY);
        path.transform(transform);
    }
}
