package baseres;

/** Resource ids under the name the code uses: the fields read the app's R. */
public final class StringRes {
}
