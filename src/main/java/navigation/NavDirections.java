package navigation;

/** Adapter: the same navigation directions as {@link Directions} (androidx NavDirections with toBundle()). */
public interface NavDirections extends Directions {
}
