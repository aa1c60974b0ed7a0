/*
 * Adapts one untyped target object to many callback interfaces. A constructor stores the target,
 * and each interface method casts it to the one type that method needs and forwards to it, so an
 * instance works only for the methods matching what it was built with; the others throw
 * ClassCastException. getState and updateState share a state value kept in the target, which the
 * int constructor's case 15 creates.
 */
package app.input;

import C5.l_2;

import D1.I_2;

import D5.j;

import D8.c_2;

import Q5.a0_2;
import Q5.n0_2;

import S2.f_2;

import Y.Q_2;
import Y.q_2;
import Y.u0_2;

import Z.p_2;

import a4.m_2;
import a4.z_2;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.Y0_2;
import androidx.appcompat.widget.n_2;
import androidx.core.widget.NestedScrollView;
import androidx.datastore.core.CorruptionException;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.ads.Ct;
import com.google.android.gms.internal.ads.Dl;
import com.google.android.gms.internal.ads.H7_2;
import com.google.android.gms.internal.ads.M7_2;
import com.google.android.gms.internal.ads.Zw;
import com.google.android.gms.internal.ads.nu;
import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import d2.s_2;

import e3.g_2;

import app.startup2.W_2;
import app.startup2.Y_2;
import app.startup2.f0_2;
import app.startup2.g0_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.NoWhenBranchMatchedException;

import n3.e_2;

import o.i_2;
import o.k_2;

import y0.d_2;

public final class ComponentHolder implements f_2, i_2, n_2, c_2, Y.i_2, Ct, q_2, g_2, h0.b_2, l3.f_2, p_2, Zw, e_2, t3.a_2 {
    public Object target;

    /**
     * Picks the target by code: 9 gives an insertion-ordered set, 14 a concurrent map, 15 the
     * state value read by getState and updateState, seeded with g0_2.b, and any other value, such
     * as 0, an ArrayList.
     */
    public ComponentHolder(int i) {
        switch (i) {
            case 9:
                this.target = new LinkedHashSet<>();
                return;
            case 14:
                this.target = new ConcurrentHashMap<>();
                new AtomicInteger(0);
                return;
            case 15:
                this.target = a0_2.b(g0_2.b);
                return;
            default:
                this.target = new ArrayList<>();
                return;
        }
    }

    public ComponentHolder() {}

    public ComponentHolder(Object obj) {
        this.target = obj;
    }

    public ComponentHolder(ViewGroup group) {
        this.target = group.getOverlay();
    }

    /**
     * The argument is stored cast to j, so it must be both an l_2 and a j; method a casts it back
     * to l_2.
     */
    public ComponentHolder(l_2 function) {
        this.target = (j) function;
    }

    @Override
    public Object a(CorruptionException p0) {
        return ((l_2) this.target).h(p0);
    }

    @Override
    public int b() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedSize();
    }

    /**
     * When flag K9 is on, reports an "sgs" event with the current attempt count and sets e0, which
     * t checks so that a later failure schedules no retry.
     */
    @Override
    public void c(Object obj) {
        n2.q_2 webViewResult = (n2.q_2) obj;
        h2.i_2.d("Initialized webview successfully for SDKCore.");
        if (((Boolean) s_2.d.c.a(M7_2.K9)).booleanValue()) {
            n2.j generator = (n2.j) this.target;
            I1_2.J(generator.N, "sgs", new Pair[]{new Pair<>("se", "query_g"), new Pair<>("ad_format", "BANNER"), new Pair<>("rtype", Integer.toString(6)), new Pair<>("scar", "true"), new Pair<>("sgi_rn", Integer.toString(generator.f0.get()))});
            generator.e0.set(true);
        }
    }

    @Override
    public void d(Typeface typeface) {
        if (((n3.b_2) this.target).o(typeface)) {
            ((n3.b_2) this.target).i(false);
        }
    }

    /**
     * Moves the pager held in the target's G to one item before the given view's current item,
     * with smooth scrolling, only while that pager's T is set; e.g. a view at item 3 gives c(2,
     * true). It returns true whether or not anything moved.
     */
    @Override
    public boolean e(View view) {
        ViewPager2 pager = (ViewPager2) view;
        z1.i_2 pagerHolder = (z1.i_2) this.target;
        int previousItem = pager.getCurrentItem() - 1;
        ViewPager2 targetPager = (ViewPager2) pagerHolder.G;
        if (targetPager.T) {
            targetPager.c(previousItem, true);
        }
        return true;
    }

    /**
     * Zero is refused with false and changes nothing; any other value first stops the running
     * scroller animation through j() and is then truncated toward zero, so 1500.9 becomes 1500 and
     * -2.5 becomes -2.
     */
    @Override
    public boolean f(float f) {
        if (f == 0.0f) {
            return false;
        }
        j();
        ((NestedScrollView) this.target).j((int) f);
        return true;
    }

    /**
     * Reaches the toolbar through the menu view's f0 listener, whose target must be a Toolbar.
     * Each listener in l0.E is asked in order until one returns true, and n0 is asked only if none
     * does; with no f0, or when nobody handles the item, the result is false.
     */
    @Override
    public boolean g(k_2 menuBuilder, MenuItem menuItem) {
        n_2 clickListener = ((ActionMenuView) this.target).f0;
        if (clickListener != null) {
            Toolbar toolbar = (Toolbar) ((ComponentHolder) clickListener).target;
            Iterator it = ((CopyOnWriteArrayList) toolbar.l0.E).iterator();
            boolean onItemSelected = false;
            while (true) {
                if (!it.hasNext()) {
                    Y0_2 menuItemClickListener = toolbar.n0;
                    if (menuItemClickListener != null) {
                        onItemSelected = menuItemClickListener.onMenuItemClick(menuItem);
                        break;
                    }
                    break;
                }
                if (((Y.l_2) it.next()).a(menuItem)) {
                    onItemSelected = true;
                    break;
                }
            }
            if (onItemSelected) {
                return true;
            }
        }
        return false;
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return new ViewGroup.LayoutParams(((ExtendedFloatingActionButton) this.target).getCollapsedSize(), ((ExtendedFloatingActionButton) this.target).getCollapsedSize());
    }

    @Override
    public int getPaddingEnd() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedPadding();
    }

    @Override
    public int getPaddingStart() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedPadding();
    }

    @Override
    public int getWidth() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedSize();
    }

    /**
     * A null settings object only logs a warning; either way the result of V1.s_2.i(null) is
     * returned, so callers cannot tell the two cases apart.
     */
    @Override
    public S2.n_2 h(Object obj) {
        i4.a_2 appSettings = (i4.a_2) obj;
        z1.e_2 controllerHolder = (z1.e_2) this.target;
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
        } else {
            m_2 crashController = (m_2) controllerHolder.E;
            m_2.a(crashController);
            crashController.m.o(crashController.e.a, null);
            crashController.q.c(null);
        }
        return V1.s_2.i(null);
    }

    @Override
    public float i() {
        return -((NestedScrollView) this.target).getVerticalScrollFactorCompat();
    }

    @Override
    public void j() {
        ((NestedScrollView) this.target).F.abortAnimation();
    }

    public f0_2 getState() {
        return (f0_2) ((n0_2) this.target).getValue();
    }

    /**
     * True only for a null target; a non-null target that is not a d_2 makes the cast throw
     * ClassCastException instead of returning false.
     */
    public boolean isEmpty() {
        return ((d_2) this.target) == null;
    }

    @Override
    public void m(k_2 menuBuilder) {
        i_2 menuCallback = ((ActionMenuView) this.target).a0;
        if (menuCallback != null) {
            menuCallback.m(menuBuilder);
        }
    }

    /**
     * Stores the insets on the layout only when it fits system windows, otherwise null, and
     * requests a layout only when the stored value changes, so repeated identical insets cause no
     * extra layout pass.
     */
    @Override
    public u0_2 n(View view, u0_2 windowInsets) {
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.target;
        WeakHashMap viewMap = Q_2.a;
        u0_2 appliedInsets = null;
        if (collapsingToolbarLayout.getFitsSystemWindows()) {
            appliedInsets = windowInsets;
        }
        if (!Objects.equals(collapsingToolbarLayout.f0, appliedInsets)) {
            collapsingToolbarLayout.f0 = appliedInsets;
            collapsingToolbarLayout.requestLayout();
        }
        return windowInsets.a.c();
    }

    /**
     * Holding the controller's lock makes concurrent uncaught exceptions pass through here one at
     * a time. The timestamp is taken before queuing, so the task gets the time of the crash rather
     * than the time it later runs.
     */
    public void recordUncaughtException(A.g_2 crashContext, Thread thread, Throwable th) {
        m_2 crashController = (m_2) this.target;
        synchronized (crashController) {
            Objects.toString(th);
            thread.getName();
            Log.isLoggable("FirebaseCrashlytics", 3);
            long currentTimeMillis = System.currentTimeMillis();
            b4.b_2 worker = crashController.e.a;
            a4.k_2 uncaughtTask = new a4.k_2(crashController, currentTimeMillis, th, thread, crashContext);
            S2.n_2 pendingTask;
            // Reading worker.E, chaining onto it and storing the result happen under worker.D's
            // lock, so two threads cannot both chain onto the same earlier task and drop a link.
            synchronized (worker.D) {
                pendingTask = worker.E = worker.E.f(worker.C, new C3.l_2(25, uncaughtTask));
            }
            // A TimeoutException from z_2.a is logged as a settings timeout and any other
            // exception with its stack trace; neither reaches the caller.
            try {
                z_2.a(pendingTask);
            } catch (TimeoutException unused) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    /**
     * Repeats until h accepts the pair of value read and value chosen, so a pass that h rejects
     * starts again from a fresh read.
     */
    public void updateState(f0_2 taskState) {
        Object value;
        f0_2 taskState2;
        D5.i_2.e("newState", taskState);
        n0_2 stateFlow = (n0_2) this.target;
        do {
            value = stateFlow.getValue();
            taskState2 = (f0_2) value;
            // W_2 states are kept; c_2 states are kept unless the new state's value is higher
            if (!(taskState2 instanceof Y_2) && !D5.i_2.a(taskState2, g0_2.b)) {
                if (!(taskState2 instanceof h0.c_2)) {
                    if (!(taskState2 instanceof W_2)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    continue;
                }
                // Example: a current h0.c_2 with a = 3 is replaced by a new state with a = 5 but
                // kept when the new a is 3 or 2; keeping means h gets the same value as both
                // arguments.
                if (taskState.a <= taskState2.a) {
                    continue;
                }
            }
            taskState2 = taskState;
        } while (!stateFlow.h(value, taskState2));
    }

    /**
     * Reports the time elapsed since j, so j = 10000 read at 10500 gives 500.
     */
    @Override
    public void q(int i, long j) {
        ((c2.e_2) this.target).J.k(i, System.currentTimeMillis() - j);
    }

    @Override
    public void r(int i, long j, String str) {
        ((c2.e_2) this.target).J.l(i, System.currentTimeMillis() - j, null, null, str);
    }

    /**
     * Reports "sgf" with the throwable's message and the attempt count, then calls k4 only while
     * flag K9 is on, e0 is unset and the count before incrementing is below L9. The && chain
     * short-circuits, so the counter advances only when the first two checks pass; with L9 = 3,
     * counts 0, 1 and 2 retry and the fourth failure stops.
     */
    @Override
    public void t(Throwable th) {
        c2.k_2.C.h.h("SignalGeneratorImpl.initializeWebViewForSignalCollection", th);
        n2.j generator = (n2.j) this.target;
        Dl adListener = generator.N;
        AtomicInteger attemptCounter = generator.f0;
        I1_2.J(adListener, "sgf", new Pair[]{new Pair<>("sgf_reason", th.getMessage()), new Pair<>("se", "query_g"), new Pair<>("ad_format", "BANNER"), new Pair<>("rtype", Integer.toString(6)), new Pair<>("scar", "true"), new Pair<>("sgi_rn", Integer.toString(attemptCounter.get()))});
        h2.i_2.f("Failed to initialize webview for loading SDKCore. ", th);
        H7_2 enabledFlag = M7_2.K9;
        s_2 flagRegistry = s_2.d;
        if (((Boolean) flagRegistry.c.a(enabledFlag)).booleanValue() && !generator.e0.get() && attemptCounter.getAndIncrement() < ((Integer) flagRegistry.c.a(M7_2.L9)).intValue()) {
            generator.k4();
        }
    }

    /**
     * A non-empty b is stored in D before the code is checked, unless flag yb is on, so it stays
     * even for ignored codes. 8152, 8153 and 8155 send opened, clicked and close events; 8157
     * clears D, E and C; 8160 to 8162 send a failure carrying the code, e.g. {"error": "8161"};
     * any other code returns with no event.
     */
    public void handleOverlayEvent(nu nuVar) {
        String str = nuVar.b;
        int i = nuVar.a;
        I_2 overlayBridge = (I_2) this.target;
        if (!TextUtils.isEmpty(str)) {
            H7_2 flag = M7_2.yb;
            if (!((Boolean) s_2.d.c.a(flag)).booleanValue()) {
                overlayBridge.D = str;
            }
        }
        switch (i) {
            case 8152:
                overlayBridge.b("onLMDOverlayOpened", new HashMap());
                break;
            case 8153:
                overlayBridge.b("onLMDOverlayClicked", new HashMap());
                break;
            case 8154:
            case 8156:
            case 8158:
            case 8159:
            default:
                return;
            case 8155:
                overlayBridge.b("onLMDOverlayClose", new HashMap());
                break;
            case 8157:
                overlayBridge.D = null;
                overlayBridge.E = null;
                overlayBridge.C = false;
                break;
            case 8160:
            case 8161:
            case 8162:
                HashMap map = new HashMap();
                map.put("error", String.valueOf(i));
                overlayBridge.b("onLMDOverlayFailedToOpen", map);
                break;
        }
    }
}
