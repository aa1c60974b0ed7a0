/*
 * Tracks an observer's state a; a(owner, event) lowers a to a smaller event target before
 * forwarding to b, then stores the target.
 */
package androidx.lifecycle;

import kotlin.jvm.internal.Intrinsics;

public final class A_2 {

    public s_2 a;
    public x_2 b;

    public final void a(z_2 owner, r_2 event) {
        final s_2 targetState = event.a();
        final s_2 minStateOf1 = this.a;
        Intrinsics.e("state1", minStateOf1);
        if (targetState.compareTo(minStateOf1) < 0) {
			this.a = targetState;
		}
		b.f(owner, event);
        this.a = targetState;
    }
}
