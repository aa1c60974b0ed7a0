package preview;

import app.configuration.preview.ConfigurationsPreviewFragment;

import com.google.android.gms.ads.nativead.NativeAd;

import sk.quarofen.worldclock.base.data.ConfigId;
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot;

/**
 * Told which clock the user tapped in a list of clock previews (the configuration picker). As the
 * preview adapter's host it only takes the tap on a preview; the list's other card actions (menu,
 * pin, edit, check) and the ad slot are not offered there.
 */
public interface ConfigurationSelectionListener extends ConfigurationsPreviewFragment {
    void onConfigurationSelected(ConfigurationSnapshot snapshot);

    /**
     * The tap on a preview is the only action forwarded to onConfigurationSelected.
     */
    @Override
    default void onItemClick(ConfigurationSnapshot item) {
        onConfigurationSelected(item);
    }

    /**
     * Each query below answers false, reporting its action as unavailable. The matching callbacks
     * do nothing if they are called anyway.
     */
    @Override
    default boolean isPinningSupported() {
        return false;
    }

    @Override
    default void onItemEditorRequested(ConfigurationSnapshot item) {
    }

    @Override
    default void toggleItemEnabled(ConfigId id) {
    }

    @Override
    default void setItemEnabled(ConfigId id, boolean isEnabled) {
    }

    @Override
    default void requestPinWidget(ConfigurationSnapshot item) {
    }

    @Override
    default boolean canAddItem() {
        return false;
    }

    @Override
    default boolean canMoveUp(ConfigId id) {
        return false;
    }

    @Override
    default boolean canMoveDown(ConfigId id) {
        return false;
    }

    @Override
    default void onItemMovedUp(ConfigId id) {
    }

    @Override
    default void onItemMovedDown(ConfigId id) {
    }

    @Override
    default void onItemDuplicated(ConfigId id) {
    }

    @Override
    default void onDeleteTimeZone(ConfigId id) {
    }

    @Override
    default void onItemSettings(ConfigId id) {
    }

    @Override
    default void onItemEdit(ConfigurationSnapshot item) {
    }

    /**
     * The ad slot is turned off, and onAdLoaded and onNoAd ignore whatever they are given.
     */
    @Override
    default boolean isNativeAdEnabled() {
        return false;
    }

    @Override
    default void onAdLoaded(NativeAd ad) {
    }

    @Override
    default void onNoAd() {
    }
}
