package app.config;

import app.appinfo.RoomColorUtils;

import app.startup2.PreferencesHolder;

import app.theme.flow.RequestsForReviewSetting;
import app.theme.flow.SettingSlider;

import checks.NullChecks;

import keys.PreferenceKeys;

/**
 * Tracks when review requests happened, and how many there have been, using fixed keys with no
 * per-widget index.
 */
public final class ProductConfigurationStore {
    public final SettingSlider lastRequestForReviewDate;
    public final SettingSlider firstRequestForReviewDate;
    public final SettingSlider totalRequestsForReviewCount;
    public final RequestsForReviewSetting requestsForReview;

    public ProductConfigurationStore(PreferencesHolder preferencesHolder) {
        NullChecks.checkParameter("productConfigurationDataStore", preferencesHolder);
        // Both request dates are stored as long values.
        this.lastRequestForReviewDate = new SettingSlider(preferencesHolder, PreferenceKeys.longKey("dateOfLastRequestForReview"));
        this.firstRequestForReviewDate = new SettingSlider(preferencesHolder, PreferenceKeys.longKey("dateOfFirstRequestForReview"));
        this.totalRequestsForReviewCount = new SettingSlider(preferencesHolder, PreferenceKeys.longKey("totalRequestsForReviewCount"));
        // The combined review setting is derived from the store's data flow.
        this.requestsForReview = new RequestsForReviewSetting(8, RoomColorUtils.wrapFlow(preferencesHolder.getData()), this);
    }
}
