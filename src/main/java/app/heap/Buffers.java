/*
 * Bundles a scheduler with two arrays of one shared capacity and a count starting at zero.
 */
package app.heap;

import tasks.TaskContext;

public final class Buffers {
    public final TaskContext scheduler;

    public final Task[] tasks;
    public final Object[] values;


    public int count;

    public Buffers(final int capacity, final TaskContext scheduler) {
        this.scheduler = scheduler;
        this.values = new Object[capacity];
        this.tasks = new Task[capacity];
    }


}
