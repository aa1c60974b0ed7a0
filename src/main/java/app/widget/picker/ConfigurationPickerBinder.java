/*
 * Turns an inflated root view into a FragmentConfigurationPickerBinding by finding its progress
 * indicator and recycler view children by ID. The shared BINDER instance serves as a function
 * reference to the binding's bind method, so it can be passed wherever a View-to-binding function
 * is expected. The untyped invoke casts its argument and delegates to the typed one.
 */
package app.widget.picker;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import widgetresources.WidgetIds;

import databinding.FragmentConfigurationPickerBinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import views.ViewBindingHelper;

public final class ConfigurationPickerBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * The constructor arguments (one parameter, owner class, method name, signature) only describe
     * the referenced method to the function-reference base; the lookups happen in invoke.
     */
    public static final ConfigurationPickerBinder BINDER = new ConfigurationPickerBinder(1, FragmentConfigurationPickerBinding.class, "bind", "bind(Landroid/view/View;)Lsk/quarofen/worldclock/widget/databinding/FragmentConfigurationPickerBinding;", 0);

    @Override
    public final Object invoke(Object view) {
        return invoke((View) view);
    }

    public final FragmentConfigurationPickerBinding invoke(View view) {
        View view2 = view;
        Intrinsics.checkNotNullParameter(view2, "p0");
        // i is reassigned before each lookup so that, if a lookup fails, the exception message
        // names the ID that was not found.
        int i = WidgetIds.configurationPickerProgressIndicator;
        CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindingHelper.findChildView(i, view2);
        if (circularProgressIndicator != null) {
            i = WidgetIds.configurationPickerRecyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindingHelper.findChildView(i, view2);
            if (recyclerView != null) {
                // The root itself must be a FrameLayout; any other root type fails this cast with
                // ClassCastException.
                return new FragmentConfigurationPickerBinding((FrameLayout) view2, circularProgressIndicator, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(i)));
    }

    public ConfigurationPickerBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
