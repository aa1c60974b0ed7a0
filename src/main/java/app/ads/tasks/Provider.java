/*
 * Supplies a single value through a no-argument get that returns Object.
 */
package app.ads.tasks;

public interface Provider {
    Object get();
}
