package B0;

/** Adapter: androidx.navigation.NavArgs. */
public interface i_2 extends androidx.navigation.NavArgs {
}
