/*
 * Keeps HeapNode objects in an array-backed binary min-heap: slot i has children 2i+1 and 2i+2,
 * and every parent compares no greater than its children. add appends and sifts up, while removeAt
 * fills the freed slot with the last node and sifts it up or down. swap keeps each node's index
 * equal to its slot, so a node can be removed by that index.
 */
package app.heap;

import scheduling.HeapNode;
import scheduling.HeapOwner;

import checks.NullChecks;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class PriorityHeap {

    /**
     * Count of occupied slots; every slot at or above this count is null.
     */
    private volatile int _size$volatile;

    public HeapNode[] elements;

    /**
     * Bound to the field by its name string, so renaming _size$volatile makes class initialization
     * fail.
     */
    public static final AtomicIntegerFieldUpdater sizeUpdater =

            AtomicIntegerFieldUpdater.newUpdater(PriorityHeap.class, "_size$volatile");

    public final void add(HeapNode node) {
        node.setHeap((HeapOwner) this);
        HeapNode[] result = this.elements;
        if (result == null) {
            result = new HeapNode[4];
            this.elements = result;
        } else if (sizeUpdater.get(this) >= result.length) {
            HeapNode[] copy = Arrays.copyOf(result, sizeUpdater.get(this) * 2);
            NullChecks.checkNotNullExpressionValue("copyOf(...)", copy);
            result = copy;
            this.elements = result;
        }

        int index = sizeUpdater.get(this);
        sizeUpdater.set(this, index + 1);
        result[index] = node;
        node.index = index;
        this.siftUp(index);
    }

    /**
     * Expects 0 <= index < size and a non-null array, and returns the removed node detached from
     * this heap with index -1.
     */
    public final HeapNode removeAt(int index) {

        HeapNode[] heap = this.elements;
        NullChecks.checkNotNull(heap);
        sizeUpdater.set(this, sizeUpdater.get(this) - 1); // now last index
        // move the last node into the freed slot and restore the heap order
        restore:
        {
            // Removing the last slot needs no reordering: with size 5, removeAt(4) drops size to 4
            // and goes straight to the detach step.
            if (index < sizeUpdater.get(this)) {
                this.swap(index, sizeUpdater.get(this));
                int parent = (index - 1) / 2;
                if (index > 0) {
                    HeapNode node = heap[index];
                    NullChecks.checkNotNull(node);
                    HeapNode parentNode = heap[parent];
                    NullChecks.checkNotNull(parentNode);
                    // If the moved node is smaller than its new parent it can only rise, because
                    // the parent that comes down was already no greater than every node under
                    // index, so the downward pass is skipped.
                    if (node.compareTo(parentNode) < 0) {
                        this.swap(index, parent);
                        this.siftUp(parent);
                        break restore;
                    }
                }
                while (true) {
                    int left = index * 2 + 1;
                    // Children are checked against the reduced count, so the node parked in the
                    // last slot for removal never takes part.
                    if (left >= sizeUpdater.get(this)) {
                        break;
                    }
                    HeapNode[] current = this.elements;
                    NullChecks.checkNotNull(current);
                    int child = left + 1;
                    if (child < sizeUpdater.get(this)) {
                        HeapNode rightNode = current[child];
                        NullChecks.checkNotNull(rightNode);
                        HeapNode leftNode = current[left];
                        NullChecks.checkNotNull(leftNode);
                        // Picks the smaller child and prefers the left one on ties.
                        if (rightNode.compareTo(leftNode) >= 0) {
                            child = left;
                        }
                    } else {
                        child = left;
                    }
                    HeapNode node = current[index];
                    NullChecks.checkNotNull(node);
                    HeapNode childNode = current[child];
                    NullChecks.checkNotNull(childNode);
                    if (node.compareTo(childNode) <= 0) {
                        break;
                    }
                    this.swap(index, child);
                    index = child;
                }
            }
        }
        // In every branch the node being removed now sits at slot size, the former last slot.
        HeapNode removed = heap[sizeUpdater.get(this)];
        NullChecks.checkNotNull(removed);
        removed.setHeap(null);
        removed.index = -1;
        heap[sizeUpdater.get(this)] = null;
        return removed;
    }

    /**
     * Moves the node at index toward the root while its parent compares greater, and an equal
     * parent stops it; from index 5 it checks parent 2, then parent 0.
     */
    public final void siftUp(int index) {
        while (index > 0) {
            HeapNode[] heap = this.elements;
            NullChecks.checkNotNull(heap);
            int parent = (index - 1) / 2;
            Comparable parentNode = heap[parent];
            NullChecks.checkNotNull(parentNode);
            HeapNode node = heap[index];
            NullChecks.checkNotNull(node);
            if (parentNode.compareTo(node) <= 0) {
                break;
            }
            this.swap(index, parent);
            index = parent;
        }

    }

    public final void swap(int first, int second) {
        HeapNode[] heap = this.elements;
        NullChecks.checkNotNull(heap);
        HeapNode secondNode = heap[second];
        NullChecks.checkNotNull(secondNode);
        HeapNode firstNode = heap[first];
        NullChecks.checkNotNull(firstNode);
        heap[first] = secondNode;
        heap[second] = firstNode;
        secondNode.index = first;
        firstNode.index = second;
    }
}
