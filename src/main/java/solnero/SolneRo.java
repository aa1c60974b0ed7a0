/*
 * Walks a view and all of its descendants so that each one carries a ListenerHolder, stored as a
 * view tag under solneRoListenerHolderTag. The walker and the iterator are linked to each other
 * before the loop pulls views one by one.
 */
package solnero;

import jvminternal.Intrinsics;

import android.view.View;

import androidx.appcompat.widget.M0_2;

import app.view.traversal.ViewGroupWalker;

import sequences.ViewSequenceIterator;

import java.util.ArrayList;

import collections.Collections;

public abstract class SolneRo {
    public static final int solneRoListenerHolderTag = SolneRoIds.pooling_container_listener_holder_tag;
    public static final int isSolneRoTag = SolneRoIds.is_pooling_container_tag;

    /**
     * Walks the view itself and every descendant. Any view without a ListenerHolder under
     * solneRoListenerHolderTag gets an empty one.
     */
    public static final void markSolneRo(View view) {
        Intrinsics.checkNotNullParameter("<this>", view);
        // iterates the view itself and all of its descendants
        ViewSequenceIterator iterator2 = new ViewSequenceIterator();
        ViewGroupWalker walker = new ViewGroupWalker(view, iterator2);
        // The walker gets the iterator as its scope, and the iterator gets the walker as its next
        // step; iteration begins only after both links are set.
        walker.sequenceScope = iterator2;
        iterator2.nextStep = walker;
        while (iterator2.hasNext()) {
            View next = (View) iterator2.next();
            int i = solneRoListenerHolderTag;
            // The holder is kept as a view tag keyed by resource ID, so a later walk over the same
            // view reuses the existing holder.
            ListenerHolder listenerHolder = (ListenerHolder) next.getTag(i);
            if (listenerHolder == null) {
                listenerHolder = new ListenerHolder();
                next.setTag(i, listenerHolder);
            }
            ArrayList arrayList = listenerHolder.listeners;
            int lastIndex = Collections.getLastIndex(arrayList);
            // getLastIndex gives -1 for an empty list, so this branch runs only when the holder
            // already contains listeners.
            if (-1 < lastIndex) {
                throw M0_2.l(lastIndex, arrayList);
            }
        }
    }
}
