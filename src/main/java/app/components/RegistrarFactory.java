/*
 * Component factory whose flag picks the builder and whose qualified key is passed along. Flags 0
 * and 1 delegate to the performance and remote config registrars with the key. Any other flag
 * builds a HeartBeatController from the container's Context, the app's persistence key, all
 * unqualified SettingsOption entries, a UserAgentPublisher provider and the executor bound to the
 * key.
 */
package app.components;

import app.container.Invocation;
import app.firebase.ComponentFactory;
import app.firebase.Qualified;
import app.firebaseapp.AppInstance;
import app.heartbeat.HeartBeatController;
import app.settings2.SettingsOption;
import app.platforminfo.UserAgentPublisher;

import android.content.Context;

import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;

public final class RegistrarFactory implements ComponentFactory {
    public final int $flag;
    public final Qualified $it;

    public RegistrarFactory(Qualified qualified, int flag) {
        this.$flag = flag;
        this.$it = qualified;
    }

    @Override
    public final Object create(Invocation invocation) {
        switch (this.$flag) {
            case 0:
                return FirebasePerfRegistrar.b(this.$it, invocation);
            case 1:
                return RemoteConfigRegistrar.a(this.$it, invocation);
            default:
                // In this branch the key must resolve to an Executor, because the looked-up value
                // is cast to Executor.
                return new HeartBeatController((Context) invocation.get(Context.class), ((AppInstance) invocation.get(AppInstance.class)).getPersistenceKey(), invocation.setOf(Qualified.unqualified(SettingsOption.class)),
                        invocation.getProvider(UserAgentPublisher.class), (Executor) invocation.get(this.$it));
        }
    }
}
