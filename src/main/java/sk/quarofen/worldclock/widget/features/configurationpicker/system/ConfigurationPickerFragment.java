/*
 * Shows a vertical list of configuration previews and, when the user picks one, returns that
 * configuration's id to the calling activity as a successful result and closes the activity. The
 * constructor builds a view-model delegate whose store and creation extras come from one shared
 * lazy owner. Before the view hook runs, the preview adapter is set through injectMembers.
 * onViewAttachedHook then gives the adapter this fragment, attaches a linear layout manager and
 * the adapter to the binding's recycler view, and registers a global layout listener.
 * onRestoreState starts collecting view-model state while the fragment lives.
 */
package sk.quarofen.worldclock.widget.features.configurationpicker.system;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.hilt.InjectableFragment;
import base.LazyOwnerLambda;

import binding.BindingDelegate;

import databinding.FragmentConfigurationPickerBinding;

import delegates.FragmentDelegates;

import lazy.LazyMode;
import lazy.LazyValue;

import app.ui.mainconfig.PreviewSizeLayoutListener;

import owners.FactoryProducer;
import owners.OwnerProducer;

import app.widget.picker.ConfigurationPickerBinder;
import app.widget.picker.ConfigurationPickerStateCollector;

import pickermodel.ConfigurationPickerViewModel;

import preview.ConfigurationSelectionListener;
import app.configuration.preview.ConfigurationsPreviewAdapter;

import reflect.PropertyMetadata;

import res.Layouts;

import runtime.ClassReferences;
import runtime.KotlinClassRef;
import kotlin.jvm.internal.Intrinsics;
import runtime.PropertyRef;

import sk.quarofen.worldclock.store.data.ConfigurationSnapshot;

import viewmodel.ViewModelDelegate;

public final class ConfigurationPickerFragment extends InjectableFragment implements ConfigurationSelectionListener {
    /**
     * Holds the metadata of the delegated "binding" property; getBinding always passes element 0
     * to the binding delegate, so this single entry must stay first.
     */
    public static final PropertyMetadata[] PROPERTIES;
    /** The same array under the name that PreviewSizeLayoutListener reads. */
    public static final PropertyMetadata[] propertyDelegates;
    public ConfigurationsPreviewAdapter configurationsPreviewAdapter;
    /**
     * The view binding is not stored in a field; every getBinding call asks this delegate for it,
     * using the picker binder and PROPERTIES[0].
     */
    public final BindingDelegate bindingDelegate = FragmentDelegates.viewBinding(this, ConfigurationPickerBinder.BINDER);
    public final ViewModelDelegate viewModel;

    static {
        // Metadata of the "binding" delegated property
        PropertyRef bindingProperty = new PropertyRef(ConfigurationPickerFragment.class, "binding",
                "getBinding()Lsk/quarofen/worldclock/widget/databinding/FragmentConfigurationPickerBinding;");
        PROPERTIES = new PropertyMetadata[]{bindingProperty};
        propertyDelegates = PROPERTIES;
    }

    public ConfigurationPickerFragment() {
        super(Layouts.fragment_configuration_picker, 4);
        OwnerProducer fragmentProducer = new OwnerProducer(17, this);
        // One lazily resolved owner is shared by the store producer and the extras producer below,
        // so both take their values from the same owner object.
        LazyValue ownerLazy = FragmentDelegates.lazy(LazyMode.NONE, new OwnerProducer(18, fragmentProducer));
        KotlinClassRef viewModelClass = ClassReferences.getKotlinClass(ConfigurationPickerViewModel.class);
        LazyOwnerLambda storeProducer = new LazyOwnerLambda(ownerLazy, 14);
        LazyOwnerLambda extrasProducer = new LazyOwnerLambda(ownerLazy, 15);
        FactoryProducer factoryProducer = new FactoryProducer(9, this, ownerLazy);
        // onRestoreState reads the view model through this delegate's getValue and casts it to
        // ConfigurationPickerViewModel.
        viewModel = new ViewModelDelegate(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onConfigurationSelected(ConfigurationSnapshot snapshot) {
        // -1 is Activity.RESULT_OK; the chosen snapshot's config id travels under
        // extra_result_config_id, and finish then hands that result back to the caller.
        requireActivity().setResult(-1, new Intent().putExtra("extra_result_config_id", snapshot.getConfigId_3sfXtos()));
        requireActivity().finish();
    }

    @Override
    public final String getScreenName() {
        return "ConfigurationPickerFragment";
    }

    @Override
    public final void onRestoreState(Bundle bundle) {
        // Collects the view model's state with a collector bound to this fragment; the restored
        // bundle is not read.
        observeStateUntilDestroyed((ConfigurationPickerViewModel) viewModel.getValue(), new ConfigurationPickerStateCollector(this, null));
    }

    @Override
    public final void onViewAttachedHook(View view) {
        // The adapter must have been injected before this hook; if the field is unset, an
        // uninitialized-property exception is thrown before the view is touched.
        ConfigurationsPreviewAdapter adapter = configurationsPreviewAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("configurationsPreviewAdapter");
            throw null;
        }
        // The adapter receives this fragment, which implements ConfigurationSelectionListener,
        // before it is attached to the list.
        adapter.miraZo = this;
        RecyclerView recyclerView = getBinding().recyclerView;
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        RecyclerView adapterRecyclerView = getBinding().recyclerView;
        ConfigurationsPreviewAdapter previewAdapter = configurationsPreviewAdapter;
        if (previewAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("configurationsPreviewAdapter");
            throw null;
        }
        adapterRecyclerView.setAdapter(previewAdapter);
        RecyclerView listenerRecyclerView = getBinding().recyclerView;
        // The listener is added last, after the layout manager and the adapter are set, and it
        // receives this same recycler view and the fragment.
        listenerRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new PreviewSizeLayoutListener(listenerRecyclerView, this, 1));
    }

    public final FragmentConfigurationPickerBinding getBinding() {
        // Element 0 is the binding property built in the static block; the delegate returns an
        // Object, which is cast to the picker binding.
        PropertyMetadata property = PROPERTIES[0];
        Object value = bindingDelegate.getValue(this, property);
        return (FragmentConfigurationPickerBinding) value;
    }

    /** Hilt injection of the preview list adapter (InjectableFragment calls it). */
    @Override
    public void injectMembers(app.ui.hilt.FragmentBindings component) {
        configurationsPreviewAdapter = (ConfigurationsPreviewAdapter) component.configurationsPreviewAdapter();
    }
}
