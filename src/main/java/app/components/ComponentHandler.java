/*
 * Implements many small callback interfaces in one class, and the int given to the constructor
 * picks the branch each switching method runs, while methods without a switch behave the same for
 * every kind. apply does one of three things: it serializes a metric message into bytes, reads
 * from a SQLite database the transport contexts that have events, or encodes a session event as
 * UTF-8 bytes. create builds components from a dependency container, parse reads a build-id
 * mapping from JSON, and onFailure logs errors. The kind is fixed at construction, so an instance
 * takes the same branch on every call.
 */
package app.components;

import app.binding.ViewBindingProperty;
import app.compat.CompatCallback;
import app.concurrent.UiExecutor;
import app.container.Invocation;
import app.continuation.ContinuationStep;
import app.crashlytics.BuildIdMapping;
import app.firebase.ComponentFactory;
import app.firebase.Lazy;
import app.firebase.Qualified;
import app.inject.DeferredHandler;
import app.ads.tasks.Provider;
import app.logging.AppLogger;
import app.logtree.LogTree;
import app.parsing.ObjectParser;
import app.perfproto.MetricMessage;
import app.platforminfo.LibraryVersion;
import app.platforminfo.UserAgentPublisher;
import app.platforminfo.VersionRegistry;
import app.priority.PriorityMapping;
import app.results.ContinuationInput;
import app.results.ContinuationValue;
import app.runtime.Intrinsics;
import app.sessions.SessionComponent;
import app.sessions.SessionEvent;
import app.sessions.SessionEvents;
import app.shape.AbsoluteCornerSize;
import app.shape.ClampedCornerSize;
import app.shape.CornerSize;
import app.shape.CornerSizeOperator;
import app.tasks.CompletionListener;
import app.tasks.FailureListener;
import app.tasks.TaskResult;
import app.taskutil.TaskFactory;
import app.text.Charsets;
import app.textfield.FieldListener;
import app.transformer.ScheduleCallback;
import app.transformer.Transformer;
import app.transport.TransportContexts;
import app.util.StringHelper;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.google.protobuf.p_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class ComponentHandler implements ComponentFactory, FieldListener, Transformer, ScheduleCallback, FailureListener, ContinuationStep, CompletionListener, DeferredHandler, CompatCallback, CornerSizeOperator, ObjectParser {
    /**
     * Selects the branch in apply, then, create and onFailure, and a value not listed in a switch
     * falls to that switch's default. For example, kind 12 makes apply run the SQL query, and kind
     * 3 makes it serialize a metric message.
     */
    public final int $kind;

    public ComponentHandler(int kind) {
        this.$kind = kind;
    }

    /**
     * Sets kind 14, which no switch lists, so every switching method runs its default branch:
     * apply encodes a session event, create returns UiExecutor.INSTANCE and onFailure logs to the
     * Crashlytics tag. The component argument is not stored.
     */
    public ComponentHandler(SessionComponent component) {
        this.$kind = 14;
    }

    @Override
    public CornerSize map(CornerSize original) {
        int ignored = MaskableFrameLayout.H;
        // Only an absolute size is replaced, by a clamped size built from its size value, and any
        // other corner size is returned as the same object.
        if (!(original instanceof AbsoluteCornerSize)) {
            return original;
        }
        return new ClampedCornerSize(((AbsoluteCornerSize) original).size);
    }

    @Override
    public Object apply(Object obj) {
        // Kinds 3 and 12 have their own branches, and every other kind, including 14, treats the
        // argument as a SessionEvent.
        switch (this.$kind) {
            case 3: {
                p_2 message = (MetricMessage) obj;
                try {
                    // The value returned by h sets the length of the buffer, and the output object
                    // wraps that exact array.
                    int size = message.h(null);
                    byte[] bytes = new byte[size];
                    com.google.protobuf.f_2 output = new com.google.protobuf.f_2(size, bytes);
                    message.i(output);
                    // After i has written, output.f must match the buffer length, or the method
                    // throws instead of returning the array.
                    if (size - output.f != 0) {
                        throw new IllegalStateException("Did not write as much data as expected.");
                    }
                    return bytes;
                } catch (IOException e) {
                    throw new RuntimeException("Serializing " + MetricMessage.class.getName()
                            + " to a byte array threw an IOException (should never happen).", e);
                }
            }
            case 12: {
                // The join keeps only contexts that at least one event points to, and distinct
                // removes repeats when several events share a context. No matching rows gives an
                // empty list.
                Cursor cursor = ((SQLiteDatabase) obj)
                        .rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]);
                ArrayList list;
                try {
                    list = new ArrayList<>();
                    while (cursor.moveToNext()) {
                        ViewBindingProperty builder = TransportContexts.builder();
                        // Columns are read by index in SELECT order: 1 is backend_name, 2 is
                        // priority and 3 is extras; column 0, _id, is not read.
                        builder.setBackendName(cursor.getString(1));
                        builder.priority = PriorityMapping.valueOf(cursor.getInt(2));
                        String extras = cursor.getString(3);
                        // extras is stored as Base64 text. A null column yields null extras rather
                        // than an empty array, and flag 0 is Base64.DEFAULT.
                        builder.extras = extras == null ? null : Base64.decode(extras, 0);
                        list.add(builder.build());
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }
            default: {
                // The event is encoded to a string with the shared encoder and then to UTF-8
                // bytes, and each check throws if its step yields null.
                SessionEvent event = (SessionEvent) obj;
                String encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(event);
                Intrinsics.checkNotNullExpressionValue("SessionEvents.SESSION_EVENT_ENCODER.encode(value)", encoded);
                byte[] encodedBytes = encoded.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue("getBytes(...)", encodedBytes);
                return encodedBytes;
            }
        }
    }

    @Override
    public void onException(Exception exc) {
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void handle(Provider provider) {
    }

    @Override
    public TaskResult then(Object obj) {
        // Both branches return an already completed task with a null result. The cast on the input
        // still throws ClassCastException for the wrong type.
        switch (this.$kind) {
            case 9: {
                ContinuationInput input = (ContinuationInput) obj;
                return TaskFactory.completed(null);
            }
            default: {
                ContinuationValue value = (ContinuationValue) obj;
                return TaskFactory.completed(null);
            }
        }
    }

    @Override
    public Object create(Invocation container) {
        switch (this.$kind) {
            case 0:
                return FirebasePerfRegistrar.a(container);
            case 8:
                // Collects every LibraryVersion registered without a qualifier.
                Set versions = container.setOf(Qualified.unqualified(LibraryVersion.class));
                // Double-checked lazy setup of the shared VersionRegistry. The unlocked read skips
                // the lock once the registry is set, and the second read inside the lock stops two
                // threads from each creating one.
                VersionRegistry instance = VersionRegistry.instance;
                if (instance == null) {
                    synchronized (VersionRegistry.class) {
                        VersionRegistry instance2 = VersionRegistry.instance;
                        if (instance2 == null) {
                            instance2 = new VersionRegistry(0, (byte) 0);
                            VersionRegistry.instance = instance2;
                        }
                        instance = instance2;
                    }
                }
                return new UserAgentPublisher(versions, instance);
            case 11:
                return AbtRegistrar.a(container);
            case 16:
                return FirebaseSessionsRegistrar.b(container);
            case 17:
                return FirebaseSessionsRegistrar.a(container);
            // Kinds 20, 21 and 22 return the executors held in ExecutorsRegistrar fields a, c and
            // b, cast to ScheduledExecutorService.
            case 20:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 21:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 22:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            // Any kind not listed, including 14, returns UiExecutor.INSTANCE.
            default:
                Lazy lazy = ExecutorsRegistrar.a;
                return UiExecutor.INSTANCE;
        }
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        // Reads exactly one JSON object. Keys may come in any order, unknown keys are skipped, and
        // a repeated key keeps its last value.
        jsonReader.beginObject();
        String str = null;
        String str2 = null;
        String str3 = null;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // getClass() throws NullPointerException on a null name before the switch is reached.
            nextName.getClass();
            switch (nextName) {
                case "arch":
                    String nextString = jsonReader.nextString();
                    // A null value for a known key throws at once, naming that key.
                    if (nextString != null) {
                        str = nextString;
                        continue;
                    } else {
                        throw new NullPointerException("Null arch");
                    }
                case "buildId":
                    String nextString2 = jsonReader.nextString();
                    if (nextString2 != null) {
                        str3 = nextString2;
                        continue;
                    } else {
                        throw new NullPointerException("Null buildId");
                    }
                case "libraryName":
                    String nextString3 = jsonReader.nextString();
                    if (nextString3 != null) {
                        str2 = nextString3;
                        continue;
                    } else {
                        throw new NullPointerException("Null libraryName");
                    }
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // All three keys are required, and the mapping is built in the order arch, libraryName,
        // buildId.
        if (str != null && str2 != null && str3 != null) {
            return new BuildIdMapping(str, str2, str3);
        }
        // Each missing key is added with a leading space. For example, an object with only arch
        // gives " libraryName buildId", which StringHelper.concat joins to the message prefix.
        StringBuilder sb = new StringBuilder();
        if (str == null) {
            sb.append(" arch");
        }
        if (str2 == null) {
            sb.append(" libraryName");
        }
        if (str3 == null) {
            sb.append(" buildId");
        }
        throw new IllegalStateException(StringHelper.concat("Missing required properties:", sb));
    }

    @Override
    public void onFailure(Exception exc) {
        // Kind 13 tags the app log tree with the repository name and logs the error with the
        // exception, and every other kind logs to Android's Log under the FirebaseCrashlytics tag.
        switch (this.$kind) {
            case 13:
                LogTree tree = AppLogger.tree;
                tree.tag("AppRemoteConfigRepository:");
                tree.error(exc, "update failed");
                return;
            default:
                Log.e("FirebaseCrashlytics", "Error fetching settings.", exc);
                return;
        }
    }
}
