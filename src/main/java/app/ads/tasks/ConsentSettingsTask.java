/*
 * Runnable that either starts a ConsentSettingsHelper or pushes the helper's current consent
 * settings to its remote service, depending on the integer given at construction. Both send
 * branches read the helper's service when the task runs, build settings with
 * buildConsentSettings(false), make one remote call, and call onSendSuccess after it returns. A
 * missing service or a RemoteException is logged as an error and not rethrown, so the settings are
 * simply dropped.
 */
package app.ads.tasks;

import android.os.RemoteException;

public final class ConsentSettingsTask implements Runnable {
    /**
     * Fixed at construction and read only in run to pick the branch.
     */
    public final int kind;
    public final ConsentSettingsHelper owner;

    public ConsentSettingsTask(ConsentSettingsHelper consentSettingsHelper, int n) {
        this.kind = n;
        this.owner = consentSettingsHelper;
    }

    @Override
    public final void run() {
        // 0 starts the helper, 1 sends the DMA consent settings, anything else the storage consent settings
        switch (this.kind) {
            case 1: {
                ConsentSettingsHelper consentSettingsHelper = this.owner;
                AppMeasurementImpl appMeasurementImpl = (AppMeasurementImpl)consentSettingsHelper.appMeasurement;
                ConsentRemoteService service = consentSettingsHelper.service;
                // The service is read at run time, so a null here means no connection exists when
                // the task executes; nothing is sent or retried.
                if (service == null) {
                    BaseLogger logger = appMeasurementImpl.logger;
                    AppMeasurementImpl.checkLogger(logger);
                    logger.errorLogger.error("Failed to send Dma consent settings to service");
                } else {
                    try {
                        ConsentSettings consentSettings = consentSettingsHelper.buildConsentSettings(false);
                        // onSendSuccess is reached only if finishSession returns without a
                        // RemoteException.
                        service.finishSession(consentSettings);
                        consentSettingsHelper.onSendSuccess();
                    }
                    catch (RemoteException remoteException) {
                        BaseLogger logger = appMeasurementImpl.logger;
                        AppMeasurementImpl.checkLogger(logger);
                        logger.errorLogger.error("Failed to send Dma consent settings to the service", remoteException);
                    }
                }
                return;
            }
            // Placing default before case 0 does not change matching: 0 still goes to case 0, and
            // only values other than 0 and 1 land here.
            default: {
                ConsentSettingsHelper consentSettingsHelper = this.owner;
                AppMeasurementImpl appMeasurementImpl = (AppMeasurementImpl)consentSettingsHelper.appMeasurement;
                ConsentRemoteService service = consentSettingsHelper.service;
                if (service == null) {
                    BaseLogger logger = appMeasurementImpl.logger;
                    AppMeasurementImpl.checkLogger(logger);
                    logger.errorLogger.error("Failed to send storage consent settings to service");
                } else {
                    try {
                        ConsentSettings consentSettings = consentSettingsHelper.buildConsentSettings(false);
                        // The storage path differs from the DMA path only in calling
                        // resetAnalyticsData and in its log messages.
                        service.resetAnalyticsData(consentSettings);
                        consentSettingsHelper.onSendSuccess();
                    }
                    catch (RemoteException remoteException) {
                        BaseLogger logger = appMeasurementImpl.logger;
                        AppMeasurementImpl.checkLogger(logger);
                        logger.errorLogger.error("Failed to send storage consent settings to the service", remoteException);
                    }
                }
                return;
            }
            case 0: {
                this.owner.start();
                return;
            }
        }
    }
}
