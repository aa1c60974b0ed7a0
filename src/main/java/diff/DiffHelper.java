/*
 * Marks each item of the old and new lists with its partner position and a change flag, using a
 * DiffUtil.Callback and a list of matching diagonals. The constructor fills both status arrays in
 * two passes. The first pass marks every item on a diagonal. The second pass looks for each
 * still-unmarked old item among the unmarked new items between diagonals, which records a move.
 * takePendingMove serves the later dispatch walk: it removes one pending move end and shifts the
 * ends after it.
 */
package diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * DiffUtil.DiffResult's item statuses (DiffResult is not public in RecyclerView; the adapter has
 * the rest of DiffUtil inlined): for each old and new position, the partner position in the other
 * list (above the low 4 bits) and whether it is unchanged (1), changed (2), moved and changed (4)
 * or moved and unchanged (8). Moves are detected.
 */
public final class DiffHelper {
    private static final int FLAG_NOT_CHANGED = 1;
    private static final int FLAG_CHANGED = 2;
    private static final int FLAG_MOVED_CHANGED = 4;
    private static final int FLAG_MOVED_NOT_CHANGED = 8;
    private static final int FLAG_OFFSET = 4;

    private final DiffUtil.Callback callback;
    private final List<DiffMove> diagonals;
    private final int[] oldItemStatuses;
    public final int[] newItemStatuses;
    public final int oldListSize;
    public final int newListSize;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public DiffHelper(DiffUtil.Callback callback, List diagonals, int[] oldItemStatuses, int[] newItemStatuses) {
        this.callback = callback;
        this.diagonals = diagonals;
        this.oldItemStatuses = oldItemStatuses;
        this.newItemStatuses = newItemStatuses;
        // The arrays are supplied by the caller, must be at least as long as their lists, and are
        // cleared here. A status of 0 means no partner, which the second pass tests; a marked item
        // is never 0 because its flag sets a low bit.
        Arrays.fill(oldItemStatuses, 0);
        Arrays.fill(newItemStatuses, 0);
        this.oldListSize = callback.getOldListSize();
        this.newListSize = callback.getNewListSize();
        // Zero-size sentinel diagonals at (0, 0) and at the list ends let both gap walks start at
        // 0 and reach the end of each list without special cases. The caller's list is modified in
        // place.
        DiffMove first = this.diagonals.isEmpty() ? null : this.diagonals.get(0);
        if (first == null || first.x != 0 || first.y != 0) {
            this.diagonals.add(0, new DiffMove(0, 0, 0));
        }
        this.diagonals.add(new DiffMove(oldListSize, newListSize, 0));
        for (DiffMove diagonal : this.diagonals) {
            for (int offset = 0; offset < diagonal.size; offset++) {
                int posX = diagonal.x + offset;
                int posY = diagonal.y + offset;
                int changeFlag = callback.areContentsTheSame(posX, posY) ? FLAG_NOT_CHANGED : FLAG_CHANGED;
                // The partner position is shifted above the 4 flag bits. For example, old item 3
                // matching unchanged new item 7 stores (7 << 4) | 1 = 113 in both arrays.
                oldItemStatuses[posX] = (posY << FLAG_OFFSET) | changeFlag;
                newItemStatuses[posY] = (posX << FLAG_OFFSET) | changeFlag;
            }
        }
        // posX visits only the gaps between diagonals and jumps to each diagonal's end; an
        // unmarked old item in a gap is either a removal or a move.
        int posX = 0;
        for (DiffMove diagonal : this.diagonals) {
            while (posX < diagonal.x) {
                if (oldItemStatuses[posX] == 0) {
                    findMatchingAddition(posX);
                }
                posX++;
            }
            posX = diagonal.endX();
        }
    }

    private void findMatchingAddition(int posX) {
        int posY = 0;
        for (DiffMove diagonal : diagonals) {
            // Only new items that lie in gaps and are still unmarked are tried, and the first
            // match wins, so each new item pairs with at most one old item.
            while (posY < diagonal.y) {
                if (newItemStatuses[posY] == 0 && callback.areItemsTheSame(posX, posY)) {
                    int changeFlag = callback.areContentsTheSame(posX, posY) ? FLAG_MOVED_NOT_CHANGED : FLAG_MOVED_CHANGED;
                    oldItemStatuses[posX] = (posY << FLAG_OFFSET) | changeFlag;
                    newItemStatuses[posY] = (posX << FLAG_OFFSET) | changeFlag;
                    return;
                }
                posY++;
            }
            posY = diagonal.endY();
        }
    }

    /** Takes the pending end of a move at posInList (and shifts the later ones), or null. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static DiffPendingMove takePendingMove(Collection pendingMoves, int posInList, boolean removal) {
        DiffPendingMove found = null;
        Iterator<DiffPendingMove> iterator = pendingMoves.iterator();
        while (iterator.hasNext()) {
            DiffPendingMove update = iterator.next();
            if (update.posInOwnerList == posInList && update.removal == removal) {
                found = update;
                iterator.remove();
                break;
            }
        }
        // This loop continues from where the search stopped, so only the ends after the found one
        // shift: down by one for a removal, up by one otherwise. When nothing matches, the
        // iterator is already exhausted and nothing shifts.
        while (iterator.hasNext()) {
            DiffPendingMove update = iterator.next();
            if (removal) {
                update.currentPos--;
            } else {
                update.currentPos++;
            }
        }
        return found;
    }
}
