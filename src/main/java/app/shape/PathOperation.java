/*
 * Base for path steps; the matrix is per-instance scratch space that subclasses fill with an
 * inverse transform.
 */
package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class PathOperation {

    public final Matrix matrix = new Matrix();

    public abstract void applyToPath(
            Matrix transform, Path path);
}
