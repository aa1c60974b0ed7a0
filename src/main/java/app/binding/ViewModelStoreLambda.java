/*
 * Each instance holds a variant, a receiver and an argument, and invoke runs the body the variant
 * selects. Variants 0 and 1 each pass a TaskRunnable to the work database handle, one built around
 * a work UUID and one around a work name. Each then calls WorkScheduling.schedule with the same
 * lookup's configuration, database and schedulers. Most variants resolve a
 * ViewModelProvider.Factory: they force a Lazy owner and use its default factory, falling back to
 * a particular screen's own factory. Variant 12 unsubscribes a listener from a StateTracker and
 * stops tracking once no listeners remain.
 */
package app.binding;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.UUID;

import core.Lazy;
import core.Unit;
import database.RoomDatabaseHandle;
import fragments.BaseFragment;
import app.functions.Function0;
import runnables.TaskRunnable;
import runtime.AbstractLambda;
import runtime.Intrinsics;
import app.timezone.state.SubscriptionHolder;
import app.timezone.state.ValueSubscriber;
import trackers.StateTracker;
import app.work.WorkManagerLookup;
import workmanager.WorkScheduling;
import sk.quarofen.worldclock.config.ui.features.about.system.AboutFragment;
import sk.quarofen.worldclock.config.ui.features.apppicker.system.ApplicationPickerListFragment;
import sk.quarofen.worldclock.config.ui.features.appthemedialog.system.AppThemePickerDialog;
import sk.quarofen.worldclock.config.ui.features.choosetimezone.system.ChooseTimezoneFragment;
import sk.quarofen.worldclock.config.ui.features.config.main.system.MainConfigFragment;
import sk.quarofen.worldclock.config.ui.features.theme.dorteren.system.DorteRenFragment;
import sk.quarofen.worldclock.config.ui.features.theme.themepicker.system.ThemePickerFragment;
import sk.quarofen.worldclock.config.ui.features.ixvanix.system.IxvaNixFragment;
import sk.quarofen.worldclock.config.ui.features.usedlibs.system.UsedLibsFragment;
import sk.quarofen.worldclock.widget.features.configurationpicker.system.ConfigurationPickerFragment;

// Several zero-argument lambdas merged into one class; variant selects the body.
public final class ViewModelStoreLambda extends AbstractLambda implements Function0 {
    /**
     * Selects the body; values outside 0 to 12 use the default body, which falls back to an
     * IxvaNixFragment's factory.
     */
    public final int variant;
    /**
     * Main object the body works on: a WorkManagerLookup, a fragment or dialog, or a
     * SubscriptionHolder, depending on variant.
     */
    public final Object receiver;
    /**
     * Second input: a UUID or a work name for variants 0 and 1, a Lazy owner for the factory
     * variants, or the listener to remove for variant 12.
     */
    public final Object argument;

    /**
     * Nothing is checked here; a wrong type surfaces as a ClassCastException inside invoke.
     */
    public ViewModelStoreLambda(int i, Object obj, Object obj2) {
        super(0);
        this.variant = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    /**
     * Fixes variant 1. The name comes first in the parameter list but is stored in argument, and
     * the lookup goes to receiver.
     */
    public ViewModelStoreLambda(String str, WorkManagerLookup workManagerLookup) {
        super(0);
        this.variant = 1;
        this.argument = str;
        this.receiver = workManagerLookup;
    }

    @Override // app.functions.Function0
    public final Object invoke() {
        Object receiverValue = this.receiver;
        Object argumentValue = this.argument;
        switch (this.variant) {
            // The UUID and the lookup are bound into a DispatchTask, which is wrapped in a
            // TaskRunnable and handed to the database handle read from that same lookup.
            case 0:
                WorkManagerLookup workManagerLookup = (WorkManagerLookup) receiverValue;
                RoomDatabaseHandle roomDatabaseHandle = workManagerLookup.workDatabase;
                Intrinsics.d("workManagerImpl.workDatabase", roomDatabaseHandle);
                DispatchTask dispatchTask = new DispatchTask(0, workManagerLookup, (UUID) argumentValue);
                roomDatabaseHandle.t(new TaskRunnable(5, dispatchTask));
                // Scheduling comes after the database step, and all three arguments are read from
                // the same lookup, so it runs against the database that was just given the task.
                WorkScheduling.schedule(workManagerLookup.configuration, workManagerLookup.workDatabase, workManagerLookup.schedulers);
                return Unit.INSTANCE;
            // Same two-step shape as variant 0, keyed by a work name instead of a UUID;
            // NamedWorkTask receives the database handle, the name and the lookup.
            case 1:
                String str = (String) argumentValue;
                WorkManagerLookup workManagerLookup2 = (WorkManagerLookup) receiverValue;
                Intrinsics.e("name", str);
                RoomDatabaseHandle roomDatabaseHandle2 = workManagerLookup2.workDatabase;
                Intrinsics.d("workManagerImpl.workDatabase", roomDatabaseHandle2);
                NamedWorkTask namedWorkTask = new NamedWorkTask(roomDatabaseHandle2, str, workManagerLookup2, 0);
                roomDatabaseHandle2.t(new TaskRunnable(5, namedWorkTask));
                WorkScheduling.schedule(workManagerLookup2.configuration, workManagerLookup2.workDatabase, workManagerLookup2.schedulers);
                return Unit.INSTANCE;
            // Reading the Lazy creates the owner if it does not exist yet. If the owner implements
            // HasDefaultViewModelProviderFactory and returns a non-null factory, that factory is
            // used; otherwise the receiver's own default factory is. For example, an owner that
            // lacks the interface gives null at the instanceof step and falls back to
            // UsedLibsFragment's factory.
            case 2:
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((Lazy) argumentValue).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory_androidKt = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                ViewModelProvider.Factory factory = hasDefaultViewModelProviderFactory_androidKt != null ? hasDefaultViewModelProviderFactory_androidKt.getDefaultViewModelProviderFactory() : null;
                return factory == null ? ((UsedLibsFragment) receiverValue).getDefaultViewModelProviderFactory() : factory;
            // Variants 3 to 11 repeat this lookup and differ only in the type the receiver is cast
            // to for the fallback. The cast runs only when the fallback is reached, so a receiver
            // of the wrong type goes unnoticed while the owner supplies a factory.
            case 3:
                ViewModelStoreOwner viewModelStoreOwner2 = (ViewModelStoreOwner) ((Lazy) argumentValue).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory_androidKt2 = viewModelStoreOwner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner2 : null;
                ViewModelProvider.Factory factory2 = hasDefaultViewModelProviderFactory_androidKt2 != null ? hasDefaultViewModelProviderFactory_androidKt2.getDefaultViewModelProviderFactory() : null;
                return factory2 == null ? ((AboutFragment) receiverValue).getDefaultViewModelProviderFactory() : factory2;
            // The fallback cast is to BaseFragment, so any subclass of it is accepted as the
            // receiver here.
            case 4:
                ViewModelStoreOwner viewModelStoreOwner3 = (ViewModelStoreOwner) ((Lazy) argumentValue).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory_androidKt3 = viewModelStoreOwner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner3 : null;
                ViewModelProvider.Factory factory3 = hasDefaultViewModelProviderFactory_androidKt3 != null ? hasDefaultViewModelProviderFactory_androidKt3.getDefaultViewModelProviderFactory() : null;
                return factory3 == null ? ((BaseFragment) receiverValue).getDefaultViewModelProviderFactory() : factory3;
            case 5:
                ViewModelStoreOwner viewModelStoreOwner4 = (ViewModelStoreOwner) ((Lazy) argumentValue).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory_androidKt4 = viewModelStoreOwner4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner4 : null;
                ViewModelProvider.Factory factory4 = hasDefaultViewModelProviderFactory_androidKt4 != null ? hasDefaultViewModelProviderFactory_androidKt4.getDefaultViewModelProviderFactory() : null;
                return factory4 == null ? ((ApplicationPickerListFragment) receiverValue).getDefaultViewModelProviderFactory() : factory4;
            case 6:
                ViewModelStoreOwner viewModelStoreOwner5 = (ViewModelStoreOwner) ((Lazy) argumentValue).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory_androidKt5 = viewModelStoreOwner5 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner5 : null;
                ViewModelProvider.Factory factory5 = hasDefaultViewModelProviderFactory_androidKt5 != null ? hasDefaultViewModelProviderFactory_androidKt5.getDefaultViewModelProviderFactory() : null;
                return factory5 == null ? ((AppThemePickerDialog) receiverValue).getDefaultViewModelProviderFactory() : factory5;
            case 7:
                ViewModelStoreOwner viewModelStoreOwner6 = (ViewModelStoreOwner) ((Lazy) argumentValue).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory_androidKt6 = viewModelStoreOwner6 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner6 : null;
                ViewModelProvider.Factory factory6 = hasDefaultViewModelProviderFactory_androidKt6 != null ? hasDefaultViewModelProviderFactory_androidKt6.getDefaultViewModelProviderFactory() : null;
                return factory6 == null ? ((ChooseTimezoneFragment) receiverValue).getDefaultViewModelProviderFactory() : factory6;
            case 8:
                ViewModelStoreOwner viewModelStoreOwner7 = (ViewModelStoreOwner) ((Lazy) argumentValue).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory_androidKt7 = viewModelStoreOwner7 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner7 : null;
                ViewModelProvider.Factory factory7 = hasDefaultViewModelProviderFactory_androidKt7 != null ? hasDefaultViewModelProviderFactory_androidKt7.getDefaultViewModelProviderFactory() : null;
                return factory7 == null ? ((MainConfigFragment) receiverValue).getDefaultViewModelProviderFactory() : factory7;
            case 9:
                ViewModelStoreOwner viewModelStoreOwner8 = (ViewModelStoreOwner) ((Lazy) argumentValue).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory_androidKt8 = viewModelStoreOwner8 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner8 : null;
                ViewModelProvider.Factory factory8 = hasDefaultViewModelProviderFactory_androidKt8 != null ? hasDefaultViewModelProviderFactory_androidKt8.getDefaultViewModelProviderFactory() : null;
                return factory8 == null ? ((ConfigurationPickerFragment) receiverValue).getDefaultViewModelProviderFactory() : factory8;
            case 10:
                ViewModelStoreOwner viewModelStoreOwner9 = (ViewModelStoreOwner) ((Lazy) argumentValue).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory_androidKt9 = viewModelStoreOwner9 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner9 : null;
                ViewModelProvider.Factory factory9 = hasDefaultViewModelProviderFactory_androidKt9 != null ? hasDefaultViewModelProviderFactory_androidKt9.getDefaultViewModelProviderFactory() : null;
                return factory9 == null ? ((DorteRenFragment) receiverValue).getDefaultViewModelProviderFactory() : factory9;
            case 11:
                ViewModelStoreOwner viewModelStoreOwner10 = (ViewModelStoreOwner) ((Lazy) argumentValue).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory_androidKt10 = viewModelStoreOwner10 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner10 : null;
                ViewModelProvider.Factory factory10 = hasDefaultViewModelProviderFactory_androidKt10 != null ? hasDefaultViewModelProviderFactory_androidKt10.getDefaultViewModelProviderFactory() : null;
                return factory10 == null ? ((ThemePickerFragment) receiverValue).getDefaultViewModelProviderFactory() : factory10;
            case 12:
                StateTracker tracker = ((SubscriptionHolder) receiverValue).tracker;
                ValueSubscriber listener = (ValueSubscriber) argumentValue;
                // getClass works as a null check: a null tracker throws NullPointerException
                // before the lock is taken.
                tracker.getClass();
                // Tracking stops once the last listener is gone.
                synchronized (tracker.lock) {
                    // Stopping needs both a successful removal and an empty set afterwards. With
                    // listeners A and B, removing A keeps tracking and removing B stops it.
                    // Removing B again finds nothing, so stopTracking is not called a second time.
                    // Holding the lock keeps the removal and the emptiness check together against
                    // other code locking the same object.
                    if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                        tracker.stopTracking();
                    }
                }
                // Unregistering a listener that was never added changes nothing and still returns
                // Unit.
                return Unit.INSTANCE;
            // Handles every variant not listed above, with IxvaNixFragment as the fallback factory
            // source; the cast happens only when the lazily read owner yields no factory.
            default:
                ViewModelStoreOwner viewModelStoreOwner11 = (ViewModelStoreOwner) ((Lazy) argumentValue).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory_androidKt11 = viewModelStoreOwner11 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner11 : null;
                ViewModelProvider.Factory factory11 = hasDefaultViewModelProviderFactory_androidKt11 != null ? hasDefaultViewModelProviderFactory_androidKt11.getDefaultViewModelProviderFactory() : null;
                return factory11 == null ? ((IxvaNixFragment) receiverValue).getDefaultViewModelProviderFactory() : factory11;
        }
    }
}
