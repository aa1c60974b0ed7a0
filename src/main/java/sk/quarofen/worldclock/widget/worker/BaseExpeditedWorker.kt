/*
 * Gives WorkManager the ForegroundInfo for work that has to run in the foreground. On API 26 and
 * later it first registers the notification channel. It then returns an ongoing notification under
 * a fixed id. Subclasses supply the work itself.
 */
package sk.quarofen.worldclock.widget.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import sk.quarofen.worldclock.R

/**
 * A worker that may run as expedited work. Before Android 12 expedited work runs as a foreground
 * service, so it gives the notification shown meanwhile (on its own channel).
 */
abstract class BaseExpeditedWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    override suspend fun getForegroundInfo(): ForegroundInfo {
        val manager = applicationContext.getSystemService(NotificationManager::class.java)
        // Channels exist only from API 26; creating one that already exists with the same id
        // updates its name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = applicationContext.getString(R.string.widget_update_channel_name)
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_MIN))
        }
        val notification = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_sync)
            .setContentTitle(applicationContext.getString(R.string.widget_update_notification_text))
            .setOngoing(true)
            .build()
        // Every call uses the same id, so a new notification replaces the earlier one.
        return ForegroundInfo(NOTIFICATION_ID, notification)
    }

    private companion object {
        const val CHANNEL_ID = "digital_clock_widget_updates"
        const val NOTIFICATION_ID = 2001
    }
}
