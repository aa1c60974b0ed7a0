/*
 * Single-method callback through which an object receives a Material ShapeAppearanceModel.
 */
package app.shape;

import com.google.android.material.shape.ShapeAppearanceModel;

public interface ShapeAppearanceObserver {
    void setShapeAppearanceModel(ShapeAppearanceModel model);
}
