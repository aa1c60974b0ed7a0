/*
 * A time zone setup screen that works both during onboarding and later, and adds marker position,
 * date format, add and save controls plus a live preview. The view binding and the view model come
 * from lazy delegates and are reached only through getBinding and getViewModel. setupObservers
 * feeds the view model's state into the screen. setupViews sets up the toolbar, the switch, four
 * debounced click streams tied to the view lifecycle, and fragment result listeners that receive
 * the choices made in dialogs and in the time zone search. Preview size changes go back to the
 * view model.
 */
package sk.quarofen.worldclock.config.ui.features.choosetimezone.system;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleExtensions;

import backpress.BackPressedHandler;
import app.ui.hilt.InjectableFragment;
import base.StoreProducerLambda;
import binding.BindingDelegate;
import app.resources3.LayoutIds;
import databinding.FragmentChooseTimezoneBinding;
import flow.CollectFlow;
import flow.FlowSource;
import flow.Flows;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import app.ui.ClickHandler;
import navigation.NavigationHelper;
import app.timezone.OnboardingViewModel;
import producers.FactoryProducerLambda;
import producers.ProducerLambda;
import reflection.PropertyInfo;
import resources.DrawableRes;
import resources.StringRes;
import kotlin.reflect.KClass;
import runtime.DelegatedPropertyReference;
import kotlin.jvm.internal.Intrinsics;
import runtime.ReflectionSupport;
import support.PreviewSizeReference;
import switches.CheckedChangeHandler;
import app.timezone.args.AddTimezoneClickLambda;
import app.timezone.args.ChooseTimezoneBindingFactory;
import app.timezone.args.DateFormatDialogLambda;
import app.timezone.args.MarkerPositionDialogLambda;
import app.timezone.args.ObservePreviewStateLambda;
import app.timezone.args.SaveTimezoneLambda;
import app.timezone.args.TimezonePrefSelectionHandler;
import app.timezone.results.ResultCallback;
import util.ErrorResults;
import util.FragmentViewBindings;
import viewowner.ViewLifecycleOwner;

import sk.quarofen.worldclock.config.view.PreferenceClickView;

public final class ChooseTimezoneFragment extends InjectableFragment {
    /**
     * Holds one reference that describes the binding property. getBinding reads index 0 and hands
     * it to bindingDelegate, so the static block must fill this array before any binding access.
     */
    public static final PropertyInfo[] $$delegatedProperties;
    /** The same array, as the time zone chooser's helpers name it. */
    public static final PropertyInfo[] delegatedProperties;

    /**
     * Property delegation
     */
    public final BindingDelegate bindingDelegate =
        FragmentViewBindings.viewBinding(this, ChooseTimezoneBindingFactory.INSTANCE);

    /*
     * ViewModel
     */
    public final ViewModelDelegate viewModel$delegate;

    static {
        // The reference records the property name and its getter signature with the binding type.
        // It is the only element, at the index getBinding reads.
        DelegatedPropertyReference bindingReference = new DelegatedPropertyReference(ChooseTimezoneFragment.class, "binding",
                "getBinding()Lsk/quarofen/worldclock/config/ui/databinding/FragmentChooseTimezoneBinding;");
        ReflectionSupport.factory.getClass();
        $$delegatedProperties = new PropertyInfo[]{bindingReference};
        // Both fields point to the same array, so a change to an element shows through either
        // name.
        delegatedProperties = $$delegatedProperties;
    }

    /**
     * Passes the layout and a second argument to the base class, then builds the view model
     * delegate from producer lambdas instead of creating the view model here.
     */
    public ChooseTimezoneFragment() {
        super(LayoutIds.fragment_choose_timezone, 3);
        ProducerLambda fragmentProducer = new ProducerLambda(12, this);
        // With LazyThreadSafetyMode.NONE the inner producer runs once, on first access, with no
        // locking. Access must stay on one thread, normally the main thread.
        Lazy viewModels = FragmentViewBindings.lazy(LazyThreadSafetyMode.NONE, new ProducerLambda(13, fragmentProducer));
        KClass viewModelClass = ReflectionSupport.kotlinClass(OnboardingViewModel.class);
        // The store and extras producers share the same lazy value. Store, extras and factory
        // therefore come from one computed source.
        StoreProducerLambda storeProducer = new StoreProducerLambda(viewModels, 10);
        StoreProducerLambda extrasProducer = new StoreProducerLambda(viewModels, 11);
        FactoryProducerLambda factoryProducer = new FactoryProducerLambda(7, this, viewModels);
        // getViewModel casts whatever this delegate returns, so the class given here must match
        // OnboardingViewModel.
        this.viewModel$delegate = new ViewModelDelegate(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final String getScreenName() {
        return "ChooseTimezoneFragment";
    }

    @Override
    public final void setupObservers(Bundle bundle) {
        // Collects the view model's state with the preview observer bound to this fragment.
        observe(getViewModel(), new ObservePreviewStateLambda(this, null));
    }

    @Override
    public final void setupViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The back press handler is bound to this fragment, so it is registered through the helper
        // rather than on a view.
        NavigationHelper.registerOnBackPressed(this, new BackPressedHandler(2, this));
        // During onboarding the toolbar shows only the welcome title. Otherwise it gets the choose
        // title, a back arrow icon and a click handler for that icon.
        if (getViewModel().onboardingState.isOnboarding) {
            getBinding().toolbar.setTitle(StringRes.pref_choose_timezone_welcome);
        } else {
            Toolbar toolbar = getBinding().toolbar;
            toolbar.setTitle(StringRes.pref_choose_timezone_choose_timezone);
            toolbar.setNavigationIcon(DrawableRes.baseline_arrow_back_24);
            toolbar.setNavigationOnClickListener(new ClickHandler(6, this));
        }
        // Switch changes go to a handler bound to this fragment, not to the view model directly.
        getBinding().systemTimezoneSwitch.setOnCheckedChangeListener(new CheckedChangeHandler(1, this));
        PreferenceClickView preferenceClickView = getBinding().markerPositionPreference;
        // Each click stream gets its own wrapper around the current view lifecycle owner.
        // Collection follows the view's lifecycle, not the fragment's, and stops with the view.
        ViewLifecycleOwner viewLifecycleOwner = new ViewLifecycleOwner(getViewLifecycleOwner());
        Lifecycle.State minState = Lifecycle.State.DESTROYED;
        // The debounce passes on a burst of taps on the marker row as one event after the 250
        // quiet period, so a double tap opens one dialog.
        FlowSource flowDebounce = Flows.debounce(ErrorResults.clicks(preferenceClickView), 250L);
        MarkerPositionDialogLambda collector = new MarkerPositionDialogLambda(preferenceClickView, null, this);
        CollectFlow collectFlow = new CollectFlow(flowDebounce, collector, 2);
        // The wrapper is initialized before its lifecycle is read on the next line. Reading it
        // first would use an owner that is not yet set up.
        viewLifecycleOwner.initialize();
        Flows.launchIn(LifecycleExtensions.flowWithLifecycle(collectFlow, viewLifecycleOwner.lifecycle),
                LifecycleExtensions.lifecycleScope(viewLifecycleOwner));
        String selectionKey = "markerPositionKey";
        TimezonePrefSelectionHandler selectionHandler = new TimezonePrefSelectionHandler(this, 0);
        // The marker dialog result comes back under markerPositionKey. The handler's second
        // argument, 0, picks its marker branch, and the date format listener below uses 1.
        FragmentViewBindings.setFragmentResultListener(this, selectionKey, selectionHandler);
        PreferenceClickView preferenceClickView2 = getBinding().dateFormatPreference;
        ViewLifecycleOwner lifecycleOwner = new ViewLifecycleOwner(getViewLifecycleOwner());
        // Same debounce and lifecycle pattern as the marker row, applied to the date format row.
        FlowSource debouncedClicks = Flows.debounce(ErrorResults.clicks(preferenceClickView2), 250L);
        DateFormatDialogLambda action = new DateFormatDialogLambda(preferenceClickView2, null, this);
        CollectFlow collectFlow2 = new CollectFlow(debouncedClicks, action, 2);
        lifecycleOwner.initialize();
        Flows.launchIn(LifecycleExtensions.flowWithLifecycle(collectFlow2, lifecycleOwner.lifecycle),
                LifecycleExtensions.lifecycleScope(lifecycleOwner));
        String selectionKey2 = "dateFormatKey";
        TimezonePrefSelectionHandler selectionHandler2 = new TimezonePrefSelectionHandler(this, 1);
        // Receives the date format dialog's result under dateFormatKey. The key must match the one
        // the dialog sends.
        FragmentViewBindings.setFragmentResultListener(this, selectionKey2, selectionHandler2);
        // The time zone search (IxvaNix) hands the picked zone back under this key.
        getParentFragmentManager().setFragmentResultListener("timezone_result_key", getViewLifecycleOwner(),
                (key, result) -> new ResultCallback(2, this).invoke(key, result));
        // The add time zone button uses the same debounced, view-lifecycle-bound click pattern.
        Button button = getBinding().addTimezoneButton;
        ViewLifecycleOwner lifecycleOwner2 = new ViewLifecycleOwner(getViewLifecycleOwner());
        FlowSource debouncedClicks2 = Flows.debounce(ErrorResults.clicks(button), 250L);
        AddTimezoneClickLambda action2 = new AddTimezoneClickLambda(button, null, this);
        CollectFlow collectFlow3 = new CollectFlow(debouncedClicks2, action2, 2);
        lifecycleOwner2.initialize();
        Flows.launchIn(LifecycleExtensions.flowWithLifecycle(collectFlow3, lifecycleOwner2.lifecycle),
                LifecycleExtensions.lifecycleScope(lifecycleOwner2));
        // The save button follows the same pattern, so rapid taps within the debounce window lead
        // to one save action.
        Button button2 = getBinding().saveTimezoneButton;
        ViewLifecycleOwner lifecycleOwner3 = new ViewLifecycleOwner(getViewLifecycleOwner());
        FlowSource debouncedClicks3 = Flows.debounce(ErrorResults.clicks(button2), 250L);
        SaveTimezoneLambda action3 = new SaveTimezoneLambda(button2, null, this);
        CollectFlow collectFlow4 = new CollectFlow(debouncedClicks3, action3, 2);
        lifecycleOwner3.initialize();
        Flows.launchIn(LifecycleExtensions.flowWithLifecycle(collectFlow4, lifecycleOwner3.lifecycle),
                LifecycleExtensions.lifecycleScope(lifecycleOwner3));
        // Preview size changes go straight to the view model's onConfigurationPreviewSizeChanged
        // through a method reference object.
        getBinding().preview.setOnPreviewSizeChangedListener(new PreviewSizeReference(1, getViewModel(),
                OnboardingViewModel.class, "onConfigurationPreviewSizeChanged",
                "onConfigurationPreviewSizeChanged(Landroid/util/Size;)V", 0, 0, 1));
    }

    /**
     * Resolves the binding through the delegate using the property reference at index 0. A null
     * value fails at once in the non-null check, and the result is cast to the screen's binding
     * type.
     */
    public final FragmentChooseTimezoneBinding getBinding() {
        PropertyInfo property = $$delegatedProperties[0];
        Object value = this.bindingDelegate.getValue(this, property);
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (FragmentChooseTimezoneBinding) value;
    }

    public final OnboardingViewModel getViewModel() {
        // Each call goes through the delegate, and the cast relies on the delegate having been
        // built for OnboardingViewModel.
        return (OnboardingViewModel) this.viewModel$delegate.getValue();
    }
}
