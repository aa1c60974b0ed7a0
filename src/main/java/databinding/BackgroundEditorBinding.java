/*
 * Holds the background editor's views: the background type picker and three settings (gradient
 * setup, opacity slider and solid color). Each of the three settings has its card and its
 * preference view in separate fields, so code can reach the whole card or just the preference. The
 * constructor only stores the views it is given.
 */
package databinding;

import com.google.android.material.card.MaterialCardView;

import sk.quarofen.worldclock.config.ui.features.editor.views.BackgroundSettingsEditorView;
import sk.quarofen.worldclock.config.view.PreferenceBackgroundGradientView;
import sk.quarofen.worldclock.config.view.PreferenceBackgroundTypeView;
import sk.quarofen.worldclock.config.view.PreferenceColorView;
import sk.quarofen.worldclock.config.view.PreferenceSliderView;

/** The views of view_editor_background (BackgroundSettingsEditorView). */
public final class BackgroundEditorBinding implements viewbinding.ViewBinding {
    public final BackgroundSettingsEditorView root;
    public final MaterialCardView gradientBackgroundCard;
    public final PreferenceBackgroundGradientView gradientSetupPreference;
    public final MaterialCardView opacityCard;
    public final PreferenceSliderView opacityPreference;
    public final MaterialCardView solidColorCard;
    public final PreferenceColorView solidColorPreference;
    public final PreferenceBackgroundTypeView backgroundTypePreference;

    /**
     * The three MaterialCardView parameters are matched by position alone. Passing them in another
     * order compiles but pairs each card with the wrong setting, so a change made through a card
     * would land on a different preference than intended.
     */
    public BackgroundEditorBinding(BackgroundSettingsEditorView root, MaterialCardView gradientBackgroundCard,
            PreferenceBackgroundGradientView gradientSetupPreference, MaterialCardView opacityCard,
            PreferenceSliderView opacityPreference, MaterialCardView solidColorCard, PreferenceColorView solidColorPreference,
            PreferenceBackgroundTypeView backgroundTypePreference) {
        this.root = root;
        this.gradientBackgroundCard = gradientBackgroundCard;
        this.gradientSetupPreference = gradientSetupPreference;
        this.opacityCard = opacityCard;
        this.opacityPreference = opacityPreference;
        this.solidColorCard = solidColorCard;
        this.solidColorPreference = solidColorPreference;
        this.backgroundTypePreference = backgroundTypePreference;
    }
}
