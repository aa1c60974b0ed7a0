/*
 * Records a shape outline as a list of path operations alongside a list of shadow operations.
 * lineTo and addArc each add one path step, a zero-radius corner shadow when the heading has to
 * turn by at most 180 degrees, and the matching edge or arc shadow. Each then advances the current
 * point and heading. reset starts a new outline, and applyToPath replays the path steps in
 * insertion order onto a Path.
 */
package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class ShapePath {
    /**
     * Raw lists: this code adds only PathOperation subclasses here and only ShadowOperation
     * subclasses to shadowOperations, which the cast in applyToPath relies on.
     */
    public final ArrayList pathOperations = new ArrayList();
    public final ArrayList shadowOperations = new ArrayList();

    public float currentX;
    public float currentY;
    /**
     * Heading in degrees used to decide corner shadows; it is 270 after the constructor's reset.
     */
    public float currentAngle;
    public float startX;
    public float startY;
    public float shadowCompatRotation;

    public ShapePath() {
        // Starts at the origin with heading 270, so shadowCompatRotation is 270 as well.
        reset(0.0F, 0.0F, 270.0F, 0.0F);
    }

    public final void addArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        ArcPathOperation arcOperation = new ArcPathOperation(left, top, right, bottom);
        arcOperation.startAngle = startAngle;
        arcOperation.sweepAngle = sweepAngle;
        pathOperations.add(arcOperation);
        ArcShadowOperation arcShadow = new ArcShadowOperation(arcOperation);
        // Example: startAngle 180 and sweep 90 end at 270, and shadowArcAngle is 180, so a corner
        // is added only if the current heading has to turn to 180 first.
        float endAngle = startAngle + sweepAngle;

        boolean flipArc = sweepAngle < 0.0F;

        float nextAngle;
        if (flipArc) {
            // A negative sweep runs the arc backwards, so its headings are turned by 180 degrees.
            // Java's % keeps the sign, so an endAngle of -270 gives -90 and not 270.
            nextAngle = (endAngle + 180.0F) % 360.0F;
        } else {
            nextAngle = endAngle;
        }

        float shadowArcAngle;
        if (flipArc) {
            shadowArcAngle = (startAngle + 180.0F) % 360.0F;
        } else {
            shadowArcAngle = startAngle;
        }

        addCompatShadowArc(shadowArcAngle);
        shadowOperations.add(arcShadow);
        currentAngle = nextAngle;

        double endAngleValue = (double) endAngle;
        // End point on the ellipse: for bounds (0,0,20,20) and an end angle of 270 this is (10,0),
        // the top center.
        currentX = (right - left) / 2.0F * (float) Math.cos(Math.toRadians(endAngleValue)) + (left + right) * 0.5F;
        currentY = (bottom - top) / 2.0F * (float) Math.sin(Math.toRadians(endAngleValue)) + (top + bottom) * 0.5F;
    }

    // Adds a zero-radius corner shadow turning from the current angle to endAngle; turns above 180 degrees are skipped.
    public final void addCompatShadowArc(float endAngle) {
        float previousAngle = currentAngle;
        // Equal headings need no corner.
        if (previousAngle == endAngle) {
            return;
        }

        // Example: turning from 270 to 0 gives a sweep of 90 and adds a corner. Turning from 0 to
        // 270 gives 270, which is skipped and leaves currentAngle unchanged.
        float sweepAngle = (endAngle - previousAngle + 360.0F) % 360.0F;
        if (sweepAngle > 180.0F) {
            return;
        }

        float currentX = this.currentX;
        float currentY = this.currentY;

        // Zero-size bounds at the current point; ArcShadowOperation widens them by the elevation,
        // so the corner becomes a round shadow with a radius equal to the elevation.
        ArcPathOperation arcOperation = new ArcPathOperation(currentX, currentY, currentX, currentY);
        arcOperation.startAngle = this.currentAngle;
        arcOperation.sweepAngle = sweepAngle;

        ArcShadowOperation arcShadow = new ArcShadowOperation(arcOperation);
        shadowOperations.add(arcShadow);
        currentAngle = endAngle;
    }

    public final void applyToPath(Matrix transform, Path path) {
        // Each operation continues from the path's current point, so the order of insertion
        // decides the outline.
        ArrayList operations = pathOperations;
        int size = operations.size();

        for (int i = 0; i < size; i++) {
            ((PathOperation) operations.get(i)).applyToPath(transform, path);
        }
    }

    public final void lineTo(float x, float y) {
        LinePathOperation linePath = new LinePathOperation();
        linePath.pointX = x;
        linePath.pointY = y;
        pathOperations.add(linePath);
        // The pivot is the current point before the move, so the shadow spans exactly this
        // segment.
        EdgeShadowOperation edgeShadow = new EdgeShadowOperation(linePath, currentX, currentY);
        // The edge's heading is its slope angle plus 270; a 45-degree slope gives 315.
        float shadowCompatX = edgeShadow.getAngle() + 270.0F;
        float shadowCompatY = edgeShadow.getAngle() + 270.0F;
        addCompatShadowArc(shadowCompatX);
        shadowOperations.add(edgeShadow);
        // The heading is set even when addCompatShadowArc skipped the corner.
        currentAngle = shadowCompatY;
        currentX = x;
        currentY = y;
    }

    public final void reset(float startX, float startY, float startAngle, float shadowCompatRotation) {
        this.startX = startX;
        this.startY = startY;
        this.currentX = startX;
        this.currentY = startY;
        this.currentAngle = startAngle;
        // Example: a rotation of 90 plus a startAngle of 270 gives 360, which wraps to 0.
        this.shadowCompatRotation = (shadowCompatRotation + startAngle) % 360.0F;
        // Clearing both lists lets one instance be reused for a new outline.
        pathOperations.clear();
        shadowOperations.clear();
    }
}
