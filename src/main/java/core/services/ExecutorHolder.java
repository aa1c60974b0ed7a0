/*
 * Holds a fixed pool of four threads from NamedThreadFactory, with a lock object and a volatile
 * Handler field.
 */
package core.services;

import android.os.Handler;

import com.google.android.gms.internal.measurement.C1_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import threads.NamedThreadFactory;

public final class ExecutorHolder extends C1_2 {
   public final ExecutorService executor;
   public final Object lock = new Object();
   /**
    * Volatile, so a write on one thread is seen by others without holding the lock.
    */
   public volatile Handler handler;

   public ExecutorHolder() {
      this.executor = Executors.newFixedThreadPool(4, new NamedThreadFactory());
   }
}
