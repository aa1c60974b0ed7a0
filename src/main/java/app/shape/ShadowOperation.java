/*
 * Base for shadow painters that get the shadow transform, render params, elevation and canvas;
 * each instance has its own scratch matrix, and all of them share one identity matrix.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.Matrix;

import app.shadow.ShadowRenderParams;

public abstract class ShadowOperation {

    public static final Matrix identityMatrix = new Matrix();

    public final Matrix matrix = new Matrix();

    public abstract void draw(Matrix compatMatrix, ShadowRenderParams renderParams,
                              int shadowElevation, Canvas canvas);
}
