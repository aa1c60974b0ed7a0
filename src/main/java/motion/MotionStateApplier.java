/*
 * Holds a pending MotionLayout change (start state, end state, progress and velocity, with -1 and
 * NaN meaning unset) and applies it in one call. apply() either sets the transition between the
 * given states or, when only an end state is set, moves the layout toward that state, and then
 * pushes any pending progress. For a layout not yet attached to a window, an end-state request is
 * copied into the layout's W0 applier instead of being applied. When the layout has no current
 * state, the transition is built directly from the children's present geometry, key frames,
 * helpers and stagger settings.
 */
package motion;

import android.util.SparseArray;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionHelper;
import androidx.constraintlayout.motion.widget.MotionLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import layout.StateTable;

import states.LayoutState;
import states.StateVariant;

public final class MotionStateApplier {
    public final MotionLayout motionLayout;
    public float progress;
    public float velocity;
    public int startState;
    public int endState;

    public MotionStateApplier(MotionLayout motionLayout) {
        this.motionLayout = motionLayout;
        // NaN and -1 are the unset markers that apply() tests, so a new applier changes nothing
        // until one of its fields is given a value.
        this.progress = Float.NaN;
        this.velocity = Float.NaN;
        this.startState = -1;
        this.endState = -1;
    }

    public final void apply() {
        int startState = this.startState;
        MotionLayout motionLayout = this.motionLayout;
        // State changes run only when startState or endState is set; the progress step at the end
        // runs either way.
        if (startState != -1 || this.endState != -1) {
            if (startState == -1) {
                int endState = this.endState;
                // Before attachment, the end state is stored on W0, creating that applier on first
                // use, and nothing else in this branch happens. A second call overwrites the
                // stored end state.
                if (!motionLayout.isAttachedToWindow()) {
                    if (motionLayout.W0 == null) {
                        motionLayout.W0 = new MotionStateApplier(motionLayout);
                    }
                    motionLayout.W0.endState = endState;
                } else {
                    LayoutModel model = motionLayout.b1;
                    HashMap frames = motionLayout.f0;
                    SceneDefinition scene = motionLayout.S;
                    if (scene != null) {
                        StateTable stateTable = scene.stateTable;
                        if (stateTable != null) {
                            // resolved starts as the current state a0, so the lookup can keep the
                            // layout where it is when a0 already belongs to the requested state.
                            int resolved = motionLayout.a0;
                            float size = -1;
                            LayoutState layoutState = (LayoutState) ((SparseArray) stateTable.states).get(endState);
                            // Resolve the target state to the constraint set of a matching variant.
                            resolve:
                            {
                                // When no LayoutState is registered for endState, the requested id
                                // is used as it is.
                                if (layoutState == null) {
                                    resolved = endState;
                                } else {
                                    ArrayList variants = layoutState.variants;
                                    int constraintId = layoutState.constraintId;
                                    if (size != -1.0f && size != -1.0f) {
                                        StateVariant match = null;
                                        for (Object item : variants) {
                                            StateVariant variant = (StateVariant) item;
                                            if (variant.matches(size, size)) {
                                                if (resolved == variant.constraintId) {
                                                    break resolve;
                                                }
                                                match = variant;
                                            }
                                        }
                                        resolved = match != null ? match.constraintId : constraintId;
                                    } else if (constraintId != resolved) {
                                        for (Object item : variants) {
                                            if (resolved == ((StateVariant) item).constraintId) {
                                                break resolve;
                                            }
                                        }
                                        resolved = constraintId;
                                    }
                                }
                            }
                            // A result of -1 leaves the requested end state in place.
                            if (resolved != -1) {
                                endState = resolved;
                            }
                        }
                    }
                    int currentState = motionLayout.a0;
                    // Nothing moves when the layout is already in endState. When endState equals W
                    // or b0, q is called with 0 or 1 instead of a new transition being built.
                    if (currentState != endState) {
                        if (motionLayout.W == endState) {
                            motionLayout.q(0.0f);
                        } else if (motionLayout.b0 == endState) {
                            motionLayout.q(1.0f);
                        } else {
                            motionLayout.b0 = endState;
                            // With a known current state, the transition is set from that state to
                            // endState. The else branch handles a layout whose current state a0 is
                            // -1.
                            if (currentState != -1) {
                                motionLayout.setTransition(currentState, endState);
                                motionLayout.q(1.0f);
                                motionLayout.j0 = 0.0f;
                                motionLayout.q(1.0f);
                                motionLayout.X0 = null;
                            } else {
                                // Timing fields are reset, and h0 is the scene duration divided by
                                // 1000, so 400 gives 0.4. Setting W to -1 and calling
                                // setTransition(-1, b0) starts the transition from no state.
                                motionLayout.r0 = false;
                                motionLayout.l0 = 1.0f;
                                motionLayout.i0 = 0.0f;
                                motionLayout.j0 = 0.0f;
                                motionLayout.k0 = motionLayout.getNanoTime();
                                motionLayout.g0 = motionLayout.getNanoTime();
                                motionLayout.m0 = false;
                                motionLayout.T = null;
                                motionLayout.h0 = motionLayout.S.getDuration() / 1000.0f;
                                motionLayout.W = -1;
                                motionLayout.S.setTransition(-1, motionLayout.b0);
                                SparseArray sparseArray = new SparseArray();
                                int childCount = motionLayout.getChildCount();
                                // frames is cleared and refilled with a fresh ViewMotion for each
                                // child, keyed by the child view, so ViewMotion objects from an
                                // earlier run are dropped.
                                frames.clear();
                                for (int i = 0; i < childCount; i++) {
                                    View childAt = motionLayout.getChildAt(i);
                                    frames.put(childAt, new ViewMotion(childAt));
                                    sparseArray.put(childAt.getId(), (ViewMotion) frames.get(childAt));
                                }
                                motionLayout.n0 = true;
                                // The model is built from the end state's constraint set alone,
                                // with null passed as the start set.
                                model.initFrom(null, motionLayout.S.getConstraintSet(endState));
                                motionLayout.B();
                                model.build();
                                int childCount2 = motionLayout.getChildCount();
                                for (int i = 0; i < childCount2; i++) {
                                    View child = motionLayout.getChildAt(i);
                                    ViewMotion viewMotion = (ViewMotion) frames.get(child);
                                    if (viewMotion != null) {
                                        MotionPosition start = viewMotion.startPosition;
                                        // Start positions come from each child's current geometry
                                        // at time 0 and position 0, so the motion begins from what
                                        // is on screen now.
                                        start.time = 0.0f;
                                        start.position = 0.0f;
                                        start.setBounds(child.getX(), child.getY(), child.getWidth(), child.getHeight());
                                        ViewAttributes attributes = viewMotion.startAttributes;
                                        attributes.getClass();
                                        child.getX();
                                        child.getY();
                                        child.getWidth();
                                        child.getHeight();
                                        attributes.visibility = child.getVisibility();
                                        // getVisibility() != 0 means the child is not
                                        // View.VISIBLE, in which case its start alpha is 0
                                        // whatever its alpha property holds.
                                        attributes.alpha = child.getVisibility() != 0 ? 0.0f : child.getAlpha();
                                        attributes.elevation = child.getElevation();
                                        attributes.rotation = child.getRotation();
                                        attributes.rotationX = child.getRotationX();
                                        attributes.rotationY = child.getRotationY();
                                        attributes.scaleX = child.getScaleX();
                                        attributes.scaleY = child.getScaleY();
                                        attributes.pivotX = child.getPivotX();
                                        attributes.pivotY = child.getPivotY();
                                        attributes.translationX = child.getTranslationX();
                                        attributes.translationY = child.getTranslationY();
                                        attributes.translationZ = child.getTranslationZ();
                                    }
                                }
                                int width = motionLayout.getWidth();
                                int height = motionLayout.getHeight();
                                // With F0 set, key frames are applied to every child, then each
                                // helper's r runs over the full map, and only then is setup
                                // called, so the helpers see key-framed motions before setup.
                                // Without F0, each child gets its key frames and setup together.
                                if (motionLayout.F0 != null) {
                                    for (int i = 0; i < childCount; i++) {
                                        ViewMotion viewMotion = (ViewMotion) frames.get(motionLayout.getChildAt(i));
                                        if (viewMotion != null) {
                                            motionLayout.S.applyKeyFrames(viewMotion);
                                        }
                                    }
                                    Iterator helpers = motionLayout.F0.iterator();
                                    while (helpers.hasNext()) {
                                        ((MotionHelper) helpers.next()).r(motionLayout, frames);
                                    }
                                    for (int i = 0; i < childCount; i++) {
                                        ViewMotion viewMotion = (ViewMotion) frames.get(motionLayout.getChildAt(i));
                                        if (viewMotion != null) {
                                            viewMotion.setup(width, height, motionLayout.getNanoTime());
                                        }
                                    }
                                } else {
                                    for (int i = 0; i < childCount; i++) {
                                        ViewMotion viewMotion = (ViewMotion) frames.get(motionLayout.getChildAt(i));
                                        if (viewMotion != null) {
                                            motionLayout.S.applyKeyFrames(viewMotion);
                                            viewMotion.setup(width, height, motionLayout.getNanoTime());
                                        }
                                    }
                                }
                                SceneTransition transition = motionLayout.S.currentTransition;
                                float stagger = transition != null ? transition.stagger : 0.0f;
                                // A non-zero stagger gives each child an offset based on its end x
                                // + y: staggerScale is 1 / (1 - stagger), and the offset falls
                                // linearly from stagger at the smallest sum to 0 at the largest.
                                // For example, stagger 0.5 with sums 0 and 100 gives offsets 0.5
                                // and 0 and a scale of 2.
                                if (stagger != 0.0f) {
                                    float min = Float.MAX_VALUE;
                                    float max = -3.4028235E38f;
                                    for (int i = 0; i < childCount; i++) {
                                        MotionPosition end = ((ViewMotion) frames.get(motionLayout.getChildAt(i))).endPosition;
                                        float sum = end.x + end.y;
                                        min = Math.min(min, sum);
                                        max = Math.max(max, sum);
                                    }
                                    for (int i = 0; i < childCount; i++) {
                                        ViewMotion viewMotion = (ViewMotion) frames.get(motionLayout.getChildAt(i));
                                        MotionPosition end = viewMotion.endPosition;
                                        float x = end.x;
                                        float y = end.y;
                                        viewMotion.staggerScale = 1.0f / (1.0f - stagger);
                                        viewMotion.staggerOffset = stagger - (((x + y) - min) * stagger) / (max - min);
                                    }
                                }
                                motionLayout.i0 = 0.0f;
                                motionLayout.j0 = 0.0f;
                                motionLayout.n0 = true;
                                motionLayout.invalidate();
                            }
                        }
                    }
                }
            } else {
                int targetState = this.endState;
                // With a start state but no end state, the layout is put directly into startState;
                // with both set, a transition between them is set.
                if (targetState == -1) {
                    motionLayout.setState(startState, -1, -1);
                } else {
                    motionLayout.setTransition(startState, targetState);
                }
            }
            // Runs after every state path above, including the deferred one for a detached layout.
            motionLayout.setState(MotionPhase.SETUP);
        }
        // Progress is pushed whether or not a state was set: alone through setProgress(progress)
        // when there is no velocity, or together with the velocity when one is set.
        if (Float.isNaN(this.velocity)) {
            if (Float.isNaN(this.progress)) {
                return;
            }
            motionLayout.setProgress(this.progress);
            return;
        }
        motionLayout.setProgress(this.progress, this.velocity);
        // The pending fields return to their unset markers only on this path, after the call that
        // passes the velocity.
        this.progress = Float.NaN;
        this.velocity = Float.NaN;
        this.startState = -1;
        this.endState = -1;
    }
}
