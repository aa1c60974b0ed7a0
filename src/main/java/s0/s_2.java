/*
 * Routes each listed DialogFragment callback through an overridable short-named method whose
 * default calls the real superclass method, so subclasses override the short name and reach
 * framework behaviour by calling super on it.
 */
package s0;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Adapter: DialogFragment under the R8 member names the app's dialogs call and override (v0 =
 * onCreate, O0 = onCreateDialog, C0 = onSaveInstanceState, g0 = getLayoutInflater, I0 =
 * requireActivity, f0 = getContext, z0 = onGetLayoutInflater, t0 / u0 = onAttach(Activity /
 * Context), u = getDefaultViewModelProviderFactory; h0 stands for mCalled, which the real super
 * calls set).
 */
public abstract class s_2 extends DialogFragment {
    public boolean h0;

    /**
     * Overrides must call super.v0; otherwise Fragment.onCreate never runs and the fragment
     * manager throws SuperNotCalledException.
     */
    public void v0(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        v0(savedInstanceState);
    }

    public Dialog O0(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return O0(savedInstanceState);
    }

    public void C0(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        C0(outState);
    }

    /**
     * getLayoutInflater may call onGetLayoutInflater, and so z0, when no inflater is cached yet.
     */
    public final LayoutInflater g0() {
        return getLayoutInflater();
    }

    public final FragmentActivity I0() {
        return requireActivity();
    }

    /**
     * Framework code calls getContext too, so overriding f0 changes what it sees as well.
     */
    public Context f0() {
        return super.getContext();
    }

    @Override
    public Context getContext() {
        return f0();
    }

    public LayoutInflater z0(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return z0(savedInstanceState);
    }

    public void u0(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onAttach(Context context) {
        // In AndroidX, super.onAttach(context) calls onAttach(Activity) when an activity hosts the
        // fragment, so t0 runs inside this call.
        u0(context);
    }

    public void t0(Activity activity) {
    }

    @Override
    public void onAttach(Activity activity) {
        // t0 runs before the superclass attach; its default does nothing.
        t0(activity);
        super.onAttach(activity);
    }

    public ViewModelProvider.Factory u() {
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return u();
    }
}
