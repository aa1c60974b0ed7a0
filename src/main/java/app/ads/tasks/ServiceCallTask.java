/*
 * Runnable that serves a request through the measurement service's C field and answers through the
 * callback given at construction. Kind 0 checks the consent helper, snapshots its consent
 * settings, and queues a ServiceRequestTask carrying those settings and the callback. Any other
 * kind passes the callback to the user property manager, together with a flag taken from
 * consentFlag.
 */
package app.ads.tasks;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import tasks.ServiceRequestTask;

public final class ServiceCallTask implements Runnable {
    public final int kind;
    public final com.google.android.gms.internal.measurement.L_2 callback;
    public final AppMeasurementDynamiteService service;

    public ServiceCallTask(AppMeasurementDynamiteService appMeasurementDynamiteService, com.google.android.gms.internal.measurement.L_2 l_, int n) {
        this.kind = n;
        this.callback = l_;
        this.service = appMeasurementDynamiteService;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ConsentSettingsHelper consentSettingsHelper = this.service.C.getConsentHelper();
                com.google.android.gms.internal.measurement.L_2 l_ = this.callback;
                // Both checks are made before any settings are built or any request is queued.
                consentSettingsHelper.checkInitialized();
                consentSettingsHelper.checkNotMainThread();
                ConsentSettings consentSettings = consentSettingsHelper.buildConsentSettings(false);
                // The request goes through the helper's runTask rather than calling the service
                // inline, and carries the settings built just above.
                consentSettingsHelper.runTask(new ServiceRequestTask(consentSettingsHelper, consentSettings, l_, 8, false));
                return;
            }
            default: {
                AppMeasurementDynamiteService appMeasurementDynamiteService = this.service;
                UserPropertyManager userPropertyManager = appMeasurementDynamiteService.C.userPropertyManager;
                AppMeasurementImpl.checkUserPropertyManager(userPropertyManager);
                AppMeasurementImpl appMeasurementImpl = appMeasurementDynamiteService.C;
                // A null consentFlag counts as false, so the flag is true only when the value is
                // set and true.
                boolean flag = appMeasurementImpl.consentFlag != null && appMeasurementImpl.consentFlag;
                userPropertyManager.dispatchUserProperties(this.callback, flag);
                return;
            }
        }
    }
}
