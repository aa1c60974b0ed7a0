/*
 * Base for activities that hold two lazily resolved view models, an AdsConsentViewModel and an
 * AppReviewViewModel, and collect their flows. The constructor builds both ViewModelLazy holders.
 * initialize collects each view model's state flow with its own coroutine. onCreateComplete pipes
 * the review view model's reviewInfoFlow through a FlagsFlowWrapper and a DelayCoroutine transform
 * into ReviewRequestCoroutine. A ConsentInformation field is kept with a getter and setter for
 * outside code.
 */
package sk.quarofen.worldclock.config.ui.activity.interactive.system;

import com.google.android.ump.ConsentInformation;

import ads.consent.AdsConsentViewModel;
import ads.consent.AppReviewViewModel;

import kotlinx.coroutines.flow.Flow;
import coroutine.TransformingFlow;

import app.premium.flows.FlagsFlowWrapper;

import app.activity.startup.ActivityProvider;
import app.activity.startup.ConsentFlowCoroutine;
import app.activity.startup.DelayCoroutine;
import app.activity.startup.NoOpCoroutine;
import app.activity.startup.ReviewRequestCoroutine;

import kotlin.jvm.internal.Reflection;

import sk.quarofen.worldclock.base.architecture.activity.system.BaseFullScreenActivity;

import androidx.lifecycle.ViewModelLazy;

public abstract class BaseInteractiveActivity extends BaseFullScreenActivity {
    public static final int INVALID_FLAG;
    /**
     * Null until setConsentInformation is called; this class only stores and returns it.
     */
    public ConsentInformation consentInformation;
    public final ViewModelLazy interactiveViewModel;
    public final ViewModelLazy pickerViewModel;

    static {
        INVALID_FLAG = 0;
    }

    public BaseInteractiveActivity() {
        ActivityProvider interactiveFactoryProducer = new ActivityProvider(this, 1);
        // ViewModelLazy takes the store, factory and extras producers in that order. So providers
        // 0, 1 and 2 serve AdsConsentViewModel, and providers 3, 4 and 5 serve AppReviewViewModel.
        // Neither view model exists until its getValue is first called.
        interactiveViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AdsConsentViewModel.class), new ActivityProvider(this, 0), interactiveFactoryProducer, new ActivityProvider(this, 2));
        ActivityProvider pickerFactoryProducer = new ActivityProvider(this, 4);
        pickerViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AppReviewViewModel.class), new ActivityProvider(this, 3), pickerFactoryProducer, new ActivityProvider(this, 5));
    }

    public final ConsentInformation getConsentInformation() {
        return this.consentInformation;
    }

    public final void setConsentInformation(ConsentInformation consentInformation) {
        this.consentInformation = consentInformation;
    }

    public final AdsConsentViewModel getInteractiveViewModel() {
        return (AdsConsentViewModel) this.interactiveViewModel.getValue();
    }

    @Override
    public void initialize() {
        collectStateFlow(getInteractiveViewModel(), new ConsentFlowCoroutine(this, null));
        collectStateFlow((AppReviewViewModel) this.pickerViewModel.getValue(), new NoOpCoroutine(2, null));
    }

    @Override
    public final void onCreateComplete() {
        Flow reviewInfoFlow = ((AppReviewViewModel) this.pickerViewModel.getValue()).reviewInfoFlow;
        FlagsFlowWrapper all = new FlagsFlowWrapper(reviewInfoFlow, 2);
        DelayCoroutine delayCoroutine = new DelayCoroutine(2, null);
        collectFlow(new TransformingFlow(all, delayCoroutine, 2), new ReviewRequestCoroutine(this, null));
    }
}
