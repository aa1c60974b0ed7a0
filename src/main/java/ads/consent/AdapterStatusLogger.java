package ads.consent;

import ads.state.AdsStateHolder;
import adsinit.AdapterInfo;
import adsinit.InitStatus;
import app.checks.Intrinsics;
import app.flow.MutableStateFlow;
import app.log.AppLogger;
import app.logs.Logs;
import app.ui.ViewClickListener;

import java.util.Map;

/**
 * Receives the ads initialization result, logs every adapter and then opens ad loading.
 */
public final class AdapterStatusLogger {
    public final AdsConsentViewModel viewModel;

    public AdapterStatusLogger(AdsConsentViewModel adsConsentViewModel) {
        this.viewModel = adsConsentViewModel;
    }

    public final void onInitializationComplete(InitStatus initStatus) {
        AppLogger appLogger = Logs.logger;
        appLogger.setTag("AdsConsentActivityViewModel");
        appLogger.i("MobileAds.initialize finished");
        Map adapterStatusMap = initStatus.getAdapterStatusMap();
        Intrinsics.checkNotNullExpressionValue("getAdapterStatusMap(...)", adapterStatusMap);
        // Adapter entries may map to null; description and latency are then logged as null instead
        // of throwing.
        for (Object adapterName : adapterStatusMap.keySet()) {
            String str = (String) adapterName;
            AdapterInfo adapterInfo = (AdapterInfo) adapterStatusMap.get(str);
            AppLogger appLogger2 = Logs.logger;
            appLogger2.setTag("AdsConsentActivityViewModel");
            appLogger2.i("Adapter name: %s, Description: %s, Latency: %d", str, adapterInfo != null ? adapterInfo.getDescription() : null, adapterInfo != null ? Integer.valueOf(adapterInfo.getLatency()) : null);
        }
        // The ready state is set only after all adapters are logged, whether or not any adapter
        // reported.
        AdsStateHolder adsStateHolder = this.viewModel.adsConfigurationService;
        ViewClickListener viewClickListener = ViewClickListener.AD_STATE_READY_TO_LOAD;
        MutableStateFlow mutableStateFlow = adsStateHolder.adState;
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(null, viewClickListener);
    }
}
