/*
 * Process-wide singleton that owns one ExecutorHolder, created on first call to getInstance using
 * double-checked locking.
 */
package core.services;

import com.google.android.gms.internal.measurement.C1_2;

import handlers.ServiceHandler;

public final class ServiceHub extends C1_2 {
   public static volatile ServiceHub instance;
   public static final ServiceHandler SERVICE_HANDLER = new ServiceHandler(1);
   public final ExecutorHolder executors;

   public ServiceHub() {
      this.executors = new ExecutorHolder();
   }

   public static ServiceHub getInstance() {
      // Fast path with no lock once the volatile field is set.
      if (instance != null) {
         return instance;
      } else {
         synchronized (ServiceHub.class) {
            // Checked again under the lock so two racing threads cannot both create an instance.
            if (instance == null) {
               instance = new ServiceHub();
            }
         }

         return instance;
      }
   }
}
