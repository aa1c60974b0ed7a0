package app.timeout;

import androidx.appcompat.widget.M0_2;

import java.net.SocketTimeoutException;

import navigation.IndexedTask;

import tasks.TaskRunner;

import watchdog.TimeoutWatcher;

/**
 * {@link TimeoutWatcher} of a stream: on timeout it cancels the stream and schedules a ping on its connection.
 */
public final class StreamTimeout extends TimeoutWatcher {
  public final Stream stream;

  public StreamTimeout(Stream stream) {
    this.stream = stream;
  }

  @Override public final void timedOut() {
    stream.closeLater(ErrorCode.CANCEL);

    Connection connection = stream.connection;

    // Ping bookkeeping is read and written under the connection lock, so only one ping is counted
    // while an earlier one is still unanswered.
    synchronized (connection) {
      // Skip while an earlier ping is still unanswered.
      if (connection.pongsReceived < connection.pingsSent) return;
      connection.pingsSent++;
      // The pong deadline is one second from now, in nanoseconds: 1000 * 1000 * 1000 ns.
      connection.pongDeadlineNanos = System.nanoTime() + 1000 * 1000 * 1000;
    }

    // The ping is scheduled after the lock is released, so the task never runs while this method
    // holds the connection lock.
    TaskRunner.schedule(connection.taskQueue, M0_2.p(new StringBuilder(), connection.name, " ping"),
        new IndexedTask(17, connection));
  }

  /**
   * Throws when the watchdog reports that the operation timed out.
   */
  public final void throwIfTimedOut() throws SocketTimeoutException {
    // Throws only when exit() returns true.
    if (exit()) throw new SocketTimeoutException("timeout");
  }
}
