/*
 * Receives a float progress value, which TapTargetAction of kind 0 uses as its animation fraction.
 */
package app.tutorial;

public interface TapTargetProgressListener {
    void onProgress(float f);
}
