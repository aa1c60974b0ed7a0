package diff;

/** DiffUtil.Snake: the middle snake of a range (reverse when found by the backward pass). */
public final class DiffSnake {
    public int startX;
    public int startY;
    public int endX;
    public int endY;
    public boolean reverse;

    /**
     * The shorter span. Example: (1, 1) to (4, 3) gives 2.
     */
    public int diagonalSize() {
        return Math.min(endX - startX, endY - startY);
    }
}
