package app.shape;

/**
 * Implemented by anything that must take a new ShapeAppearanceModel.
 */
public interface ShapeAppearanceObserver {
    void setShapeAppearanceModel(ShapeAppearanceModel model);
}
