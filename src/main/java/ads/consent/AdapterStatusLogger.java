/*
 * Receives the completion callback of MobileAds.initialize and logs one line per mediation adapter
 * with its description and latency. It then moves the adState flow of the owning view model's
 * AdsStateHolder to AD_STATE_READY_TO_LOAD, so observers of that flow see ads as ready to load.
 */
package ads.consent;

import ads.state.AdsStateHolder;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.ui.ViewClickListener;

import java.util.Map;
import timber.log.Timber;

public final class AdapterStatusLogger implements OnInitializationCompleteListener {
    public final AdsConsentViewModel viewModel;

    public AdapterStatusLogger(AdsConsentViewModel adsConsentViewModel) {
        this.viewModel = adsConsentViewModel;
    }

    public final void onInitializationComplete(InitializationStatus initStatus) {
        // Timber.tag only applies to the next log call on the same thread, so it is repeated
        // before each log line.
        Timber.tag("AdsConsentActivityViewModel");
        Timber.i("MobileAds.initialize finished");
        Map adapterStatusMap = initStatus.getAdapterStatusMap();
        Intrinsics.checkNotNullExpressionValue(adapterStatusMap, "getAdapterStatusMap(...)");
        for (Object adapterName : adapterStatusMap.keySet()) {
            String str = (String) adapterName;
            // A missing status leaves adapterInfo null; the log then prints null for both
            // description and latency instead of throwing.
            AdapterStatus adapterInfo = (AdapterStatus) adapterStatusMap.get(str);
            Timber.tag("AdsConsentActivityViewModel");
            Timber.i("Adapter name: %s, Description: %s, Latency: %d", str, adapterInfo != null ? adapterInfo.getDescription() : null, adapterInfo != null ? Integer.valueOf(adapterInfo.getLatency()) : null);
        }
        // The ready state is set whatever each adapter reported, even when the map is empty.
        AdsStateHolder adsStateHolder = this.viewModel.adsConfigurationService;
        ViewClickListener viewClickListener = ViewClickListener.AD_STATE_READY_TO_LOAD;
        MutableStateFlow mutableStateFlow = adsStateHolder.adState;
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(viewClickListener);
    }
}
