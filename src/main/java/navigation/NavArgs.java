package navigation;

/** Adapter: androidx.navigation.NavArgs (the arguments of a navigation destination). */
public interface NavArgs extends androidx.navigation.NavArgs {
}
