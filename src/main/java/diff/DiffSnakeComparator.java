package diff;

import java.util.Comparator;

/** DiffUtil's diagonal comparator: by position in the old list. */
public final class DiffSnakeComparator implements Comparator<Object> {
    public static final DiffSnakeComparator INSTANCE = new DiffSnakeComparator();

    @Override
    public int compare(Object a, Object b) {
        // Plain subtraction; list positions are non-negative, so it cannot overflow. A
        // non-DiffMove argument throws ClassCastException.
        return ((DiffMove) a).x - ((DiffMove) b).x;
    }
}
