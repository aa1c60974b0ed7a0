package app.configuration.preview;

import com.google.android.gms.ads.nativead.NativeAd;

import sk.quarofen.worldclock.base.data.ConfigId;
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot;

/**
 * What the preview list asks of the screen that hosts it (the type was not in the first commit):
 * the adapter's card listeners call these, and the adapter shows the pin button only when
 * isPinningSupported(). MainConfigFragment implements it (Kotlin name MainConfigListener).
 */
public interface ConfigurationsPreviewFragment {
    /**
     * When false, the card shows no pin button.
     */
    boolean isPinningSupported();

    /** A tap on the preview: runs the configuration's click action (or leaves edit mode for it). */
    void onItemClick(ConfigurationSnapshot item);

    /** The card's edit button: opens the configuration editor. */
    void onItemEditorRequested(ConfigurationSnapshot item);

    /** A long press on the preview: toggles edit mode and the check for this configuration. */
    void toggleItemEnabled(ConfigId id);

    /** The card's checkbox. */
    void setItemEnabled(ConfigId id, boolean isEnabled);

    void requestPinWidget(ConfigurationSnapshot item);

    boolean canAddItem();

    /**
     * These take a ConfigId, not a list position, because the ad slot shares the list and would
     * shift the positions.
     */
    boolean canMoveUp(ConfigId id);

    boolean canMoveDown(ConfigId id);

    void onItemMovedUp(ConfigId id);

    void onItemMovedDown(ConfigId id);

    void onItemDuplicated(ConfigId id);

    void onDeleteTimeZone(ConfigId id);

    /** Change the time zone: opens the time-zone search for this configuration. */
    void onItemSettings(ConfigId id);

    /** Change the theme: opens the theme picker for this configuration. */
    void onItemEdit(ConfigurationSnapshot item);

    /** Whether the list shows a native ad (asked for when the list is built). */
    boolean isNativeAdEnabled();

    /**
     * This is the counterpart of onNoAd: the slot shows the loaded ad.
     */
    void onAdLoaded(NativeAd ad);

    /** No ad to show: the ad slot collapses. */
    void onNoAd();
}
