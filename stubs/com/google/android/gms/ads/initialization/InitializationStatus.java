package com.google.android.gms.ads.initialization;

import java.util.Map;

/** Stand-in for Mobile Ads' InitializationStatus (the Ads SDK is not served here): the status of each adapter by class name. */
public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
