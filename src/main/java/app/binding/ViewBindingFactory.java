/*
 * Each instance holds a variant number and one receiver object, and invoke runs the body that the
 * number selects. Many bodies supply a ViewModelStoreOwner: some hand back the receiver, and
 * others call a nested ViewBindingFactory or Function0 and cast what it returns, so two instances
 * can be chained into an owner supplier. The other bodies do different jobs. They inflate activity
 * layouts into binding objects, clear a view's click listener, drop a path from FileRegistry under
 * its lock, check a preferences file's extension, pack a Version into a BigInteger, or cancel
 * tagged work.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.CancelWorkRunnable;
import androidx.window.core.Version;

import com.google.android.material.appbar.MaterialToolbar;

import java.io.File;
import java.math.BigInteger;

import configbinding.ApplicationPickerBinding;
import configbinding.TimeZonePickerBinding;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;
import kotlin.Unit;
import fragments.BaseFragment;
import kotlin.jvm.functions.Function0;
import runtime.AbstractLambda;
import kotlin.jvm.internal.Intrinsics;
import storage.FileRegistry;
import text.StringSearch;
import widgetbinding.ConfigurationPickerBinding;
import widgetres.WidgetLayoutIds;
import widgetres.WidgetViewIds;
import sk.quarofen.worldclock.config.ui.activity.apppicker.system.ApplicationPickerActivity;
import sk.quarofen.worldclock.config.ui.activity.ixvanix.system.IxvaNixActivity;
import sk.quarofen.worldclock.config.ui.features.ixvanix.system.IxvaNixFragment;
import sk.quarofen.worldclock.widget.activity.configurationpicker.system.ConfigurationPickerActivity;

// Several zero-argument lambdas merged into one class; variant selects the body.
public final class ViewBindingFactory extends AbstractLambda implements Function0 {
    /**
     * Selects the body that invoke runs; any number outside 0 to 28, negatives included, falls
     * through to the default chaining body.
     */
    public final int variant;
    /**
     * Input for the selected body, with a type that depends on variant: a View, File, Version,
     * activity, fragment or another function. A mismatch shows up only as a ClassCastException
     * when invoke runs.
     */
    public final Object receiver;

    /**
     * Stores the pair unchecked, so the receiver must already fit the cast its variant performs.
     */
    public ViewBindingFactory(int i, Object obj) {
        super(0);
        this.variant = i;
        this.receiver = obj;
    }

    /**
     * Wraps a function as variant 27, whose body calls it and discards its result.
     */
    public ViewBindingFactory(Function0 function) {
        super(0);
        this.variant = 27;
        this.receiver = (AbstractLambda) function;
    }

    /**
     * Returns Unit for bodies run for their side effect and the produced object otherwise. Nothing
     * is cached, so each call inflates, checks or cancels again.
     */
    @Override // app.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Object receiverValue = this.receiver;
        switch (i) {
            case 0:
                // Kind 0 was WorkManager's cancel-by-tag body for the ads SDK's offline pings: the
                // real library's CancelWorkRunnable runs it (in a transaction, then reschedules).
                CancelWorkRunnable.forTag("offline_ping_sender_work", (WorkManagerImpl) receiverValue).run();
                return Unit.INSTANCE;
            // Passing null detaches any click handler currently set on the view.
            case 1:
                ((View) receiverValue).setOnClickListener(null);
                return Unit.INSTANCE;
            // Variants 2, 4, 8, 10 and 12 return the receiver as is, and 6 does the same after a
            // BaseFragment cast. Each odd variant from 3 to 13 invokes a nested factory and casts
            // the result. For example, variant 3 wrapping a variant-2 instance that holds a
            // fragment yields that fragment as the store owner.
            case 2:
                return receiverValue;
            case 3:
                return (ViewModelStoreOwner) ((ViewBindingFactory) receiverValue).invoke();
            case 4:
                return receiverValue;
            case 5:
                return (ViewModelStoreOwner) ((ViewBindingFactory) receiverValue).invoke();
            case 6:
                return (BaseFragment) receiverValue;
            case 7:
                return (ViewModelStoreOwner) ((ViewBindingFactory) receiverValue).invoke();
            case 8:
                return receiverValue;
            case 9:
                return (ViewModelStoreOwner) ((ViewBindingFactory) receiverValue).invoke();
            case 10:
                return receiverValue;
            case 11:
                return (ViewModelStoreOwner) ((ViewBindingFactory) receiverValue).invoke();
            case 12:
                return receiverValue;
            case 13:
                return (ViewModelStoreOwner) ((ViewBindingFactory) receiverValue).invoke();
            // Accepts any Function0, not just this class; a result that is not a
            // ViewModelStoreOwner fails at the cast.
            case 14:
                return (ViewModelStoreOwner) ((Function0) receiverValue).invoke();
            // Inflating with a null parent and attach set to false returns the layout's root
            // detached from any view hierarchy.
            case 15:
                LayoutInflater layoutInflater = ((ConfigurationPickerActivity) receiverValue).getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                View inflate = layoutInflater.inflate(WidgetLayoutIds.activity_configuration_picker, null, false);
                // viewId always holds the id of the most recent lookup, so the exception names the
                // view that was missing. A missing container reports the container id; a found
                // container without a toolbar reports the toolbar id.
                int viewId = WidgetViewIds.configurationPickerFragmentContainer;
                FragmentContainerView fragmentContainerView = (FragmentContainerView) views.ViewBindingHelper.findChildViewById(viewId, inflate);
                if (fragmentContainerView != null) {
                    viewId = WidgetViewIds.configurationPickerToolbar;
                    MaterialToolbar materialToolbar = (MaterialToolbar) views.ViewBindingHelper.findChildViewById(viewId, inflate);
                    if (materialToolbar != null) {
                        // The container must exist for this branch to be reached, but only the
                        // root and the toolbar are stored in the binding.
                        return new ConfigurationPickerBinding((LinearLayout) inflate, materialToolbar);
                    }
                }
                // Both missing-view paths end here; turning the id into its resource name makes
                // the message readable.
                String resourceName = inflate.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 16:
                // Same inflate-and-verify pattern with a single required view; the binding keeps
                // only the root.
                LayoutInflater layoutInflater2 = ((ApplicationPickerActivity) receiverValue).getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater2, "getLayoutInflater(...)");
                View inflate2 = layoutInflater2.inflate(LayoutIds.activity_application_picker, null, false);
                int viewId2 = ViewIds.applicationPickerFragmentContainer;
                FragmentContainerView fragmentContainerView2 = (FragmentContainerView) views.ViewBindingHelper.findChildViewById(viewId2, inflate2);
                if (fragmentContainerView2 != null) {
                    return new ApplicationPickerBinding((LinearLayout) inflate2);
                }
                String resourceName2 = inflate2.getResources().getResourceName(viewId2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
            // Variants 17, 21 and 24 repeat the receiver-returning body, and 18, 22 and 25 repeat
            // the nested-factory cast.
            case 17:
                return receiverValue;
            case 18:
                return (ViewModelStoreOwner) ((ViewBindingFactory) receiverValue).invoke();
            // The path string is built before the lock is taken, so only the removal runs inside
            // it and stays ordered with other code that synchronizes on the same lock. Entries are
            // matched by absolute path text, so a path stored in any other form would not be
            // removed.
            case 19:
                Object lock = FileRegistry.lock;
                String absolutePath = ((File) receiverValue).getAbsolutePath();
                synchronized (lock) {
                    FileRegistry.activePaths.remove(absolutePath);
                }
                return Unit.INSTANCE;
            // The supplier is called again on every invoke, so each call checks whatever file it
            // returns at that moment.
            case 20:
                File file = (File) ((Function0) receiverValue).invoke();
                Intrinsics.checkNotNullParameter(file, "<this>");
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                // For "settings.preferences_pb" dotIndex is 8, the extension becomes
                // "preferences_pb" and the absolute file is returned. A name with no dot leaves
                // the extension empty and reaches the exception.
                int dotIndex = StringSearch.lastIndexOf(name, '.', 0, 6);
                String extension = "";
                if (dotIndex != -1) {
                    extension = name.substring(dotIndex + 1, name.length());
                    Intrinsics.checkNotNullExpressionValue(extension, "substring(...)");
                }
                // Only files with the preferences_pb extension are accepted.
                if (extension.equals("preferences_pb")) {
                    File absoluteFile = file.getAbsoluteFile();
                    Intrinsics.checkNotNullExpressionValue(absoluteFile, "file.absoluteFile");
                    return absoluteFile;
                }
                throw new IllegalStateException(("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb").toString());
            case 21:
                return receiverValue;
            case 22:
                return (ViewModelStoreOwner) ((ViewBindingFactory) receiverValue).invoke();
            case 23:
                // Version 1.2.3 becomes 2^64 + 2 * 2^32 + 3 = 18446744082299486211. Comparing such
                // numbers orders versions by major, then minor, then patch, as long as minor and
                // patch are non-negative and fit in 32 bits.
                Version boundsHolder = (Version) receiverValue;
                // Packs the three parts into one number, 32 bits apart.
                return BigInteger.valueOf(boundsHolder.getMajor()).shiftLeft(32).or(BigInteger.valueOf(boundsHolder.getMinor())).shiftLeft(32).or(BigInteger.valueOf(boundsHolder.getPatch()));
            case 24:
                return receiverValue;
            case 25:
                return (ViewModelStoreOwner) ((ViewBindingFactory) receiverValue).invoke();
            // Here the layout's root is itself the FragmentContainerView, so no child lookup is
            // needed; the cast fails if the root is some other view type.
            case 26:
                LayoutInflater layoutInflater3 = ((IxvaNixActivity) receiverValue).getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater3, "getLayoutInflater(...)");
                View inflate3 = layoutInflater3.inflate(LayoutIds.activity_timezone_picker, null, false);
                if (inflate3 != null) {
                    return new TimeZonePickerBinding((FragmentContainerView) inflate3);
                }
                // Reached only when inflate returns null; the message names the missing root.
                throw new NullPointerException("rootView");
            // The wrapped function's own return value is dropped, and Unit is returned instead.
            case 27:
                ((Function0) (AbstractLambda) receiverValue).invoke();
                return Unit.INSTANCE;
            // Cast-only body: returns the receiver typed as IxvaNixFragment, throwing
            // ClassCastException for any other object.
            case 28:
                return (IxvaNixFragment) receiverValue;
            // Any variant above 28 or below 0 lands here and behaves like the odd chaining
            // variants.
            default:
                return (ViewModelStoreOwner) ((ViewBindingFactory) receiverValue).invoke();
        }
    }
}
