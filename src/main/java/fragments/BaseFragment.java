package fragments;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.remoteinfo.RemoteInfoViewModel;
import app.ui.ViewClickListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import fragmentcore.ViewLifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The app's base fragment (its class was not in the first commit): a Fragment whose content view
 * is inflated from contentLayoutId, which subclasses pass to the constructor or set before the
 * view is created, as Fragment(int) does.
 *
 * The app's fragments were compiled against an R8-renamed Fragment: they call and override its
 * members under the short names below, which this class maps to the real ones (I0 =
 * requireActivity, J0 = requireContext, k0 = getString, j0 = getResources, l0 =
 * getViewLifecycleOwner, f0 = getContext, z0 = onGetLayoutInflater, t0 / u0 = onAttach(Activity /
 * Context), u = getDefaultViewModelProviderFactory; h0 and called stand for Fragment's mCalled, which the real super calls set).
 */
public abstract class BaseFragment extends Fragment {
    public int contentLayoutId;

    public BaseFragment() {
        super();
    }

    public BaseFragment(int contentLayoutId) {
        super();
        this.contentLayoutId = contentLayoutId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Zero means no layout was given, so Fragment's own onCreateView decides the view instead.
        if (contentLayoutId != 0) {
            // Pass false for attachToRoot because the fragment manager adds the returned view to
            // the container itself. Passing true would add it a second time.
            return inflater.inflate(contentLayoutId, container, false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public boolean h0;
    public boolean called;

    public final FragmentActivity I0() {
        return requireActivity();
    }

    public final Context J0() {
        return requireContext();
    }

    public final String k0(int resId) {
        return getString(resId);
    }

    public final Resources j0() {
        return getResources();
    }

    public final ViewLifecycleOwner l0() {
        // Each call makes a new wrapper. getViewLifecycleOwner throws IllegalStateException when
        // no view exists, so only call this between onCreateView and onDestroyView.
        return new ViewLifecycleOwner(getViewLifecycleOwner());
    }

    public Context f0() {
        return super.getContext();
    }

    /**
     * Every caller of getContext goes through f0, including Fragment's own code. An override of f0
     * that calls getContext() would recurse without end.
     */
    @Override
    public Context getContext() {
        return f0();
    }

    public LayoutInflater z0(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Any inflater created for this fragment goes through z0, so overrides of z0 change the
        // inflater for every view inflated here.
        return z0(savedInstanceState);
    }

    public void u0(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onAttach(Context context) {
        // Only u0 reaches super.onAttach. An override of u0 that skips super.u0 leaves the super
        // call unmade, and Fragment then throws SuperNotCalledException.
        u0(context);
    }

    public void t0(Activity activity) {
    }

    @Override
    public void onAttach(Activity activity) {
        // t0 runs before Fragment's own onAttach(Activity), so it must not rely on anything that
        // call sets up.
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

    /** Whether this screen shows a native ad. */
    public boolean isNativeAdEnabled() {
        return false;
    }

    public void onAdLoaded(NativeAd ad) {
    }

    /** No ad to show (none to give, or ads are off): the ad slot collapses. */
    public void onNoAd() {
    }

    /**
     * Once the view exists, a screen with a native ad follows the ad state that the consent flow
     * writes (read through the DI's RemoteInfoViewModel): READY_TO_LOAD asks Mobile Ads for an ad,
     * DO_NOT_SHOW collapses the slot. Before consent nothing is asked for.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The default is false, so only subclasses that return true collect the ad state.
        if (isNativeAdEnabled()) {
            // The view model is scoped to the activity, so every fragment in it reads the same ad
            // state.
            RemoteInfoViewModel ads = new ViewModelProvider(requireActivity()).get(RemoteInfoViewModel.class);
            FlowKt.launchIn(FlowKt.onEach(ads.adsStateHolder.adState, (state, continuation) -> {
                // States other than these two are ignored. Each READY_TO_LOAD received starts a
                // separate load.
                if (state == ViewClickListener.AD_STATE_READY_TO_LOAD) {
                    loadNativeAd();
                } else if (state == ViewClickListener.AD_STATE_DO_NOT_SHOW) {
                    onNoAd();
                }
                return Unit.INSTANCE;
            }), androidx.lifecycle.a0_2.e(getViewLifecycleOwner()));
        }
    }

    /** Asks the ads SDK for this screen's native ad; onAdLoaded / onNoAd get the answer. */
    private void loadNativeAd() {
        new AdLoader.Builder(requireContext(), getString(sk.quarofen.worldclock.R.string.native_ad_unit))
                .forNativeAd(ad -> {
                    // The answer may arrive after the view is destroyed. It is dropped then, so
                    // onAdLoaded and onNoAd only run while a view exists.
                    if (getView() != null) {
                        onAdLoaded(ad);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        if (getView() != null) {
                            onNoAd();
                        }
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /**
     * Collects the view model's state with the action while this fragment is at least started
     * (in the fragment's lifecycle scope; for collecting from onCreate).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void observeState(viewmodel.BaseViewModel viewModel, Function2 action) {
        // The value held by viewModel.state must be a StateFlow, or this cast throws
        // ClassCastException.
        StateFlow stateFlow = (StateFlow) viewModel.state.getValue();
        // This uses the fragment's lifecycle, not the view's, so it can run from onCreate before
        // any view exists.
        FlowKt.launchIn(FlowKt.onEach(androidx.lifecycle.a0_2.d(stateFlow, getLifecycle()), action), androidx.lifecycle.a0_2.e(this));
    }
}
