/*
 * Collapses a stream of list-update notifications into fewer calls on a wrapped
 * ListUpdateCallback. It holds one pending insert, remove or change run in public fields and
 * widens that run while each new event of the same kind touches it. An event of another kind, a
 * move, or a range that does not touch first flushes the pending run through dispatchLastEvent.
 * Callers must call dispatchLastEvent after their last event, or the final run is never delivered.
 */
package diff;

import androidx.recyclerview.widget.ListUpdateCallback;

/**
 * androidx BatchingListUpdateCallback with its batch state open to the adapter's inlined dispatch
 * (lastEventType: 0 none, 1 insert, 2 remove, 3 change): consecutive inserts, removes or changes
 * are merged into one call.
 */
public final class BatchingListUpdateCallback implements ListUpdateCallback {
    private static final int TYPE_NONE = 0;
    private static final int TYPE_ADD = 1;
    private static final int TYPE_REMOVE = 2;
    private static final int TYPE_CHANGE = 3;

    private final ListUpdateCallback wrapped;
    /**
     * TYPE_NONE means nothing is pending, and the position and count are then stale; every merge
     * test checks the type first, so stale values are never read.
     */
    public int lastEventType = TYPE_NONE;
    public int lastEventPosition = -1;
    public int lastEventCount = -1;

    public BatchingListUpdateCallback(ListUpdateCallback callback) {
        this.wrapped = callback;
    }

    public void dispatchLastEvent() {
        if (lastEventType == TYPE_NONE) {
            return;
        }
        switch (lastEventType) {
            case TYPE_ADD:
                wrapped.onInserted(lastEventPosition, lastEventCount);
                break;
            case TYPE_REMOVE:
                wrapped.onRemoved(lastEventPosition, lastEventCount);
                break;
            default:
                // Only TYPE_CHANGE reaches this branch. The merged change always goes out with a
                // null payload, because payloads are not kept while merging.
                wrapped.onChanged(lastEventPosition, lastEventCount, null);
                break;
        }
        lastEventType = TYPE_NONE;
    }

    @Override
    public void onInserted(int position, int count) {
        // An insert merges when it lands inside the pending run or at either end of it. For
        // example, a pending run at 5 with count 3 plus an insert at 8 with count 2 becomes
        // position 5, count 5.
        if (lastEventType == TYPE_ADD && position >= lastEventPosition && position <= lastEventPosition + lastEventCount) {
            lastEventCount += count;
            lastEventPosition = Math.min(position, lastEventPosition);
            return;
        }
        dispatchLastEvent();
        lastEventPosition = position;
        lastEventCount = count;
        lastEventType = TYPE_ADD;
    }

    @Override
    public void onRemoved(int position, int count) {
        // A remove merges when the pending start falls inside the newly removed range. For
        // example, a pending run at 5 with count 2 plus a remove at 3 with count 2 becomes
        // position 3, count 4.
        if (lastEventType == TYPE_REMOVE && lastEventPosition >= position && lastEventPosition <= position + count) {
            lastEventCount += count;
            lastEventPosition = position;
            return;
        }
        dispatchLastEvent();
        lastEventPosition = position;
        lastEventCount = count;
        lastEventType = TYPE_REMOVE;
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        dispatchLastEvent();
        wrapped.onMoved(fromPosition, toPosition);
    }

    public void onItemMoved(int fromPosition, int toPosition) {
        onMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        // Changes merge when the ranges overlap or touch, and the result is their union. For
        // example, a pending run at 5 with count 2 (end 7) plus a change at 6 with count 4 (end
        // 10) becomes position 5, count 5.
        if (lastEventType == TYPE_CHANGE && !(position > lastEventPosition + lastEventCount || position + count < lastEventPosition)) {
            int previousEnd = lastEventPosition + lastEventCount;
            lastEventPosition = Math.min(position, lastEventPosition);
            lastEventCount = Math.max(previousEnd, position + count) - lastEventPosition;
            return;
        }
        dispatchLastEvent();
        lastEventPosition = position;
        lastEventCount = count;
        lastEventType = TYPE_CHANGE;
    }

    public void onRangeChanged(int position, int count) {
        onChanged(position, count, null);
    }
}
