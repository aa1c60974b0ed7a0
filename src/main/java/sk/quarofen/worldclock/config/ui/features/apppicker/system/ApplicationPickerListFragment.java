/*
 * Lists applications in two RecyclerViews: one fed by the view model's userApps and one by its
 * systemApps, each with its own AppPickerAdapter. Both adapters receive this fragment, which
 * implements ApplicationPickerActionListener, and getViewModel exposes the view model holder to
 * them. onViewCreated wires the lists, a back-press callback, a search text watcher and the two
 * LiveData observers. The callback and observers use ApplicationPickerAction variants 0, 1 and 2.
 * The binding is read through a delegated property whose KProperty the static initializer builds.
 */
package sk.quarofen.worldclock.config.ui.features.apppicker.system;

import app.ui.hilt.InjectableFragment;
import producers.StoreProducer;

import B0.A_2;

import kotlin.jvm.internal.Intrinsics;
import D5.m_2;
import D5.s_2;

import app.picker.AppPickerAdapter;

import J2.e_2;

import kotlin.reflect.KProperty;

import picker.ApplicationPickerAction;
import picker.ApplicationPickerBindingFunction;
import picker.TextWatcherAdapter;

import pickermodel.ApplicationPickerViewModel;

import actions.DelayedPostAction;
import app.picker2.ApplicationPickerActionListener;

import app.ui.ObserverWrapper;

import producers.FactoryProducer;
import producers.OwnerProducer;

import screen.ScreenNameProvider;

import app.resources3.LayoutIds;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.H_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import s0.h0_2;

import databinding.FragmentApplicationPickerBinding;
import kotlin.Lazy;

public final class ApplicationPickerListFragment extends InjectableFragment implements ScreenNameProvider, ApplicationPickerActionListener {
    public static final KProperty[] delegatedProperties;

    /**
     * @see databinding.FragmentApplicationPickerBinding
     */
    public final e_2 binding = M3.a_2.x(this, ApplicationPickerBindingFunction.INSTANCE);

    /**
     * Holder that resolves an ApplicationPickerViewModel; getViewModel returns it as is, and
     * onViewCreated reads userApps and systemApps from its value.
     */
    public final A_2 viewModel;
    public final String screenName;
    /**
     * Adapter for the userAppsList; its false flag is the only argument that differs from
     * systemAppsAdapter, which is built with true.
     */
    public final AppPickerAdapter userAppsAdapter;
    public final AppPickerAdapter systemAppsAdapter;

    /**
     * Passes the layout id and 2 to the base class and wires the view model producers around one
     * owner Lazy, so the store, extras and factory producers resolve against the same owner.
     */
    public ApplicationPickerListFragment() {
        super(LayoutIds.fragment_application_picker, 2);
        OwnerProducer ownerProducer = new OwnerProducer(8, this);
        Lazy owner = M3.a_2.n(o5.d_2.NONE, new OwnerProducer(9, ownerProducer));
        kotlin.reflect.KClass viewModelClass = s_2.a(ApplicationPickerViewModel.class);
        StoreProducer storeProducer = new StoreProducer(owner, 6);
        StoreProducer extrasProducer = new StoreProducer(owner, 7);
        FactoryProducer factoryProducer = new FactoryProducer(5, this, owner);
        this.viewModel = new A_2(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.screenName = "ApplicationPickerList";
        this.userAppsAdapter = new AppPickerAdapter(this, false);
        this.systemAppsAdapter = new AppPickerAdapter(this, true);
    }

    /**
     * Each list gets its own vertical LinearLayoutManager and its own adapter before any data
     * arrives; the observers at the end then deliver the app lists.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        RecyclerView recyclerView = getBinding().userAppsList;
        J0();
        // The context constructor lays out vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(J0()));
        recyclerView.setAdapter(this.userAppsAdapter);
        RecyclerView recyclerView2 = getBinding().systemAppsList;
        J0();
        recyclerView2.setLayoutManager(new LinearLayoutManager(J0()));
        recyclerView2.setAdapter(this.systemAppsAdapter);
        // Only on first creation, not when restoring saved state, a DelayedPostAction is posted to
        // focusView, so it runs later from the view's message queue rather than inline.
        if (bundle == null) {
            View view2 = getBinding().focusView;
            view2.post(new DelayedPostAction(15, view2));
        }
        // Hands the activity's OnBackPressedDispatcher, this fragment and ApplicationPickerAction
        // variant 0 to E1.a_2.a, which covers back presses on this screen.
        E1.a_2.a(I0().getOnBackPressedDispatcher(), this, new ApplicationPickerAction(this, 0));
        TextView editText = getBinding().searchLayout.getEditText();
        Intrinsics.checkNotNullExpressionValue(editText, "getEditText(...)");
        // Every edit in the search field is forwarded to a TextWatcherAdapter built with variant 0
        // and this fragment.
        editText.addTextChangedListener(new TextWatcherAdapter(0, this));
        H_2 liveData = ((ApplicationPickerViewModel) this.viewModel.getValue()).userApps;
        h0_2 lifecycleOwner = l0();
        ApplicationPickerAction action = new ApplicationPickerAction(this, 1);
        // Observes userApps with the owner from l0(); ApplicationPickerAction variant 1, wrapped
        // in ObserverWrapper, handles each value, and variant 2 below does the same for
        // systemApps.
        liveData.d(lifecycleOwner, new ObserverWrapper(action, 2));
        H_2 liveData2 = ((ApplicationPickerViewModel) this.viewModel.getValue()).systemApps;
        h0_2 lifecycleOwner2 = l0();
        ApplicationPickerAction action2 = new ApplicationPickerAction(this, 2);
        liveData2.d(lifecycleOwner2, new ObserverWrapper(action2, 2));
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    /** The view model's lazy holder, for ActionClickListener's row clicks (the result key). */
    @Override
    public final kotlin.Lazy getViewModel() {
        return this.viewModel;
    }

    /**
     * Reads the binding through the delegate's n method, keyed by delegatedProperties[0], and
     * checks it is non-null before the cast.
     */
    public final FragmentApplicationPickerBinding getBinding() {
        KProperty kProperty = delegatedProperties[0];
        Object value = this.binding.n(this, kProperty);
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (FragmentApplicationPickerBinding) value;
    }

    static {
        // Builds the reference for binding from its name and getter signature; class
        // initialization creates it before any instance can call getBinding.
        m_2 mutablePropertyReference = new m_2(ApplicationPickerListFragment.class, "binding", "getBinding()Lsk/quarofen/worldclock/config/ui/databinding/FragmentApplicationPickerBinding;");
        s_2.a.getClass();
        delegatedProperties = new KProperty[]{mutablePropertyReference};
    }
}
