package com.google.android.gms.internal.measurement;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

import sk.quarofen.worldclock.widget.worker.UpdateWidgetDigitalClockAllInstancesWorker;
import sk.quarofen.worldclock.widget.worker.UpdateWidgetDigitalClockInstanceIdWorker;

/**
 * The widget's WorkManager scheduling (the app's helpers stored under this name), and a percent
 * helper of the clock layout.
 */
public final class A1_2 {
    private A1_2() {
    }

    /** Redraws one widget: expedited unique work "DWW-WorkName-003-UpdateId-<id>" (a newer request replaces a pending one). */
    public static void h(WorkManager workManager, int appWidgetId) {
        // Expedited while quota allows; past the quota it runs as normal work rather than failing.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(UpdateWidgetDigitalClockInstanceIdWorker.class)
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .setInputData(new Data.Builder().putInt("digital_clock_widget_id", appWidgetId).build())
                .build();
        // REPLACE cancels a pending or running redraw of the same widget, so the newest request
        // wins. Other widgets' work is untouched because the id is part of the name.
        workManager.enqueueUniqueWork("DWW-WorkName-003-UpdateId-" + appWidgetId, ExistingWorkPolicy.REPLACE, request);
    }

    /** Redraws every widget of the provider: expedited unique work "DWW-WorkName-002-UpdateAll". */
    public static void f(WorkManager workManager) {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(UpdateWidgetDigitalClockAllInstancesWorker.class)
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .build();
        // REPLACE cancels an earlier pending or running redraw of all widgets, so only the newest
        // runs.
        workManager.enqueueUniqueWork("DWW-WorkName-002-UpdateAll", ExistingWorkPolicy.REPLACE, request);
    }

    /**
     * Keeps one pending work far in the future ("DWW-WorkName-001-Perm", cancelled when the last
     * widget goes): while WorkManager has pending work it leaves its reschedule receiver enabled,
     * and toggling that receiver would make the launcher send the widget update broadcast again.
     */
    public static void g(WorkManager workManager) {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(UpdateWidgetDigitalClockAllInstancesWorker.class)
                .setInitialDelay(3650, TimeUnit.DAYS)
                .build();
        // KEEP leaves an existing pending request alone, so calling again never pushes its delay
        // further out.
        workManager.enqueueUniqueWork("DWW-WorkName-001-Perm", ExistingWorkPolicy.KEEP, request);
    }

    /** percent % of value */
    public static int v(int value, int percent) {
        // Integer division truncates toward zero: v(250, 30) = 75 and v(7, 10) = 0. The product
        // value * percent must fit in an int.
        return value * percent / 100;
    }
}
