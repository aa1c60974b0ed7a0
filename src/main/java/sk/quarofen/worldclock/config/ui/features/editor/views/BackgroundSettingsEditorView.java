/*
 * Builds the background editor screen. The constructor inflates a layout and binds seven views:
 * three cards and the preferences they hold. render reads the background type from a
 * ConfigurationSnapshot, checks the matching type option, fills in only that type's settings, and
 * shows or hides the solid-color, gradient and opacity cards. bindListeners connects the type,
 * solid color, gradient and opacity controls to BackgroundSettingsCallbacks. Only the solid color
 * row goes through a debounced, lifecycle-bound flow; the others take direct listeners.
 */
package sk.quarofen.worldclock.config.ui.features.editor.views;

import sk.quarofen.worldclock.base.data.BackgroundType;

import databinding.BackgroundEditorBinding;

import app.coroutine.FlowCollector2;
import app.coroutine.FlowExtensions;

import fragments.ViewLifecycleOwner;


import app.editor.model.FragmentComponent;


import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import app.ui.actions.OpenCoroutine;

import util.ErrorResults;

import callbacks.BackgroundSettingsCallbacks;

import listeners.OpacitySliderListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.lifecycle.LifecycleFlows;

import com.google.android.material.card.MaterialCardView;

import views.ViewBindingHelper;

import kotlin.NoWhenBranchMatchedException;

import sk.quarofen.worldclock.config.view.PreferenceBackgroundGradientView;
import sk.quarofen.worldclock.config.view.PreferenceBackgroundTypeView;
import sk.quarofen.worldclock.config.view.PreferenceColorView;
import sk.quarofen.worldclock.config.view.PreferenceSliderView;
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot;

public final class BackgroundSettingsEditorView extends ScrollView {

    /**
     * Assigned only after all seven lookups succeed; otherwise the constructor throws. render and
     * bindListeners read it without any null check.
     */
    public final BackgroundEditorBinding binding;

    public BackgroundSettingsEditorView(Context context) {
        this(context, null);
    }

    public BackgroundSettingsEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The inflated layout becomes the single child of this ScrollView, and the lookups below
        // search within it.
        LayoutInflater.from(context).inflate(
                LayoutIds.view_editor_background, this);
        // Each lookup keeps its id so a missing view can be reported by resource name.
        int id = ViewIds.configBackgroundGradientBackgroundCard;
        MaterialCardView configBackgroundGradientBackgroundCard =
                (MaterialCardView)ViewBindingHelper.findView(
                        id, this);
        // Lookups run in order, each nested in the last success. On the first null, id names the
        // missing view for the exception below.
        if (configBackgroundGradientBackgroundCard != null) {
            id = ViewIds.configBackgroundGradientSetupPref;
            PreferenceBackgroundGradientView configBackgroundGradientSetupPref =
                    (PreferenceBackgroundGradientView)
                            ViewBindingHelper.findView(id, this);
            if (configBackgroundGradientSetupPref != null) {
                id = ViewIds.configBackgroundOpacityCard;
                MaterialCardView configBackgroundOpacityCard =
                        (MaterialCardView)ViewBindingHelper.findView(
                                id, this);
                if (configBackgroundOpacityCard != null) {
                    id = ViewIds.configBackgroundOpacitySetupPref;
                    PreferenceSliderView configBackgroundOpacitySetupPref =
                            (PreferenceSliderView)
                                    ViewBindingHelper.findView(id, this);
                    if (configBackgroundOpacitySetupPref != null) {
                        id = ViewIds.configBackgroundSolidColorBackgroundCard;
                        MaterialCardView configBackgroundSolidColorBackgroundCard =
                                (MaterialCardView)ViewBindingHelper.findView(id, this);
                        if (configBackgroundSolidColorBackgroundCard != null) {
                            id = ViewIds.configBackgroundSolidColorPref;
                            PreferenceColorView configBackgroundSolidColorPref =
                                    (PreferenceColorView)
                                            ViewBindingHelper.findView(id, this);
                            if (configBackgroundSolidColorPref != null) {
                                id = ViewIds.configBackgroundType;
                                PreferenceBackgroundTypeView configBackgroundType =
                                        (PreferenceBackgroundTypeView)
                                                ViewBindingHelper.findView(id, this);
                                if (configBackgroundType != null) {
                                    this.binding = new BackgroundEditorBinding(this, configBackgroundGradientBackgroundCard, configBackgroundGradientSetupPref, configBackgroundOpacityCard, configBackgroundOpacitySetupPref, configBackgroundSolidColorBackgroundCard, configBackgroundSolidColorPref, configBackgroundType);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the opacity card is missing, id is ViewIds.configBackgroundOpacityCard
        // when control reaches here, and its resource name goes into the message.
        String missingId = getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final void render(FragmentComponent parts) {
        ConfigurationSnapshot configurationSnapshot = parts.configurationSnapshot;
        // The switch is keyed on the enum's ordinal. Ordinal 0 only checks the transparent option.
        // Ordinal 1 also sets the solid color preview, and ordinal 2 also sets both gradient
        // colors and positions. Any other ordinal throws, so a new BackgroundType constant needs a
        // case here.
        switch (configurationSnapshot.getBackgroundType().ordinal()) {
            case 0:
                this.binding.backgroundTypePreference.setTransparentBackgroundAsChecked();
                break;
            case 1:
                this.binding.backgroundTypePreference.setSolidColorBackgroundAsChecked();
                this.binding.solidColorPreference.
                        setColorPreview(configurationSnapshot.getBackgroundSolidColor());
                break;
            case 2:
                this.binding.backgroundTypePreference.
                        setGradientBackgroundAsChecked();
                this.binding.gradientSetupPreference.setGradientColorsAndPositions(configurationSnapshot.getBackgroundGradientColor1(), configurationSnapshot.getBackgroundGradientColor2(), configurationSnapshot.getBackgroundGradientPosition1(), configurationSnapshot.getBackgroundGradientPosition2());
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Each card's visibility is set on every render. A hidden card is GONE, so it takes no
        // layout space.
        View view = this.binding.solidColorCard;
        boolean opacityVisible = true;
        // 0 and 8 are View.VISIBLE and View.GONE, so the solid color card shows only for
        // BACKGROUND_SOLID_COLOR.
        view.setVisibility(configurationSnapshot.getBackgroundType() == BackgroundType.BACKGROUND_SOLID_COLOR ? 0 :
                8);
        View view2 = this.binding.gradientBackgroundCard;
        view2.setVisibility(configurationSnapshot.getBackgroundType() == BackgroundType.BACKGROUND_GRADIENT ? View.VISIBLE : View.GONE);
        MaterialCardView opacityCard = this.binding.opacityCard;
        // The opacity card is shown for solid color and gradient backgrounds and hidden for every
        // other type, such as the transparent case.
        if (configurationSnapshot.getBackgroundType() != BackgroundType.BACKGROUND_SOLID_COLOR && configurationSnapshot.getBackgroundType() != BackgroundType.BACKGROUND_GRADIENT) {
            opacityVisible = false;
        }
        opacityCard.setVisibility(opacityVisible ? View.VISIBLE : View.GONE);
        // The opacity value is written even when its card is hidden, so the slider holds the
        // stored value if the type changes later.
        this.binding.opacityPreference.setValue(configurationSnapshot.getBackgroundOpacity());
    }

    /**
     * Only the solid color row is debounced by 250 ms and collected in the owner's lifecycle
     * scope. The type, gradient and opacity controls call back directly on each event.
     */
    public final void bindListeners(ViewLifecycleOwner viewLifecycleOwner, BackgroundSettingsCallbacks backgroundSettingsCallbacks) {
        BackgroundEditorBinding views = this.binding;
        views.backgroundTypePreference.setPreferenceClickListener(backgroundSettingsCallbacks);
        PreferenceColorView solidColorPreference = views.solidColorPreference;
        // initialize runs before the owner's lifecycleRegistry and lifecycle scope are read.
        viewLifecycleOwner.initialize();
        FlowExtensions.collectIn(LifecycleFlows.flowWithLifecycle(new FlowCollector2(FlowExtensions.debounce(ErrorResults.viewChanges(solidColorPreference), 250L), new OpenCoroutine(solidColorPreference, null, backgroundSettingsCallbacks), 2), viewLifecycleOwner.lifecycleRegistry), LifecycleFlows.getLifecycleScope(viewLifecycleOwner));
        views.gradientSetupPreference.setPreferenceCLickListener(backgroundSettingsCallbacks);
        // The slider's events reach the callbacks through an OpacitySliderListener that wraps
        // them.
        views.opacityPreference.setPreferenceSliderListener(new OpacitySliderListener(backgroundSettingsCallbacks));
    }

    /** bindListeners for a fragment's view LifecycleOwner. */
    public final void bind(androidx.lifecycle.LifecycleOwner owner, BackgroundSettingsCallbacks callbacks) {
        // A new ViewLifecycleOwner wraps the given owner on each call.
        bindListeners(new ViewLifecycleOwner(owner), callbacks);
    }
}
