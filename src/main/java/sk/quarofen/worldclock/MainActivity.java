/*
 * Concrete main activity; every behaviour comes from Hilt_MainActivity and its ancestors.
 */
package sk.quarofen.worldclock;

public final class MainActivity extends Hilt_MainActivity {
}
