/*
 * Holds the string resource ID whose value marks startup entries in the metadata bundle.
 */
package startup;

public abstract class StartupResources {
    public static int androidx_startup = 2131951643;
}
