/*
 * Groups the review-request settings kept in a product DataStore. These are two long timestamp
 * keys for the first and last request and a long counter, plus a RequestsForReviewSetting built
 * from the store's wrapped data flow and this store.
 */
package app.config;

import androidx.datastore.core.DataStore;

import app.widget.util.WidgetUtils;

import app.theme.flow.RequestsForReviewSetting;
import app.theme.flow.SettingSlider;

import kotlin.jvm.internal.Intrinsics;

import keys.PreferenceKeys;

public final class ProductConfigurationStore {
    public final SettingSlider lastRequestForReviewDate;
    public final SettingSlider firstRequestForReviewDate;
    public final SettingSlider totalRequestsForReviewCount;
    public final RequestsForReviewSetting requestsForReview;

    public ProductConfigurationStore(DataStore preferencesHolder) {
        Intrinsics.checkNotNullParameter(preferencesHolder, "productConfigurationDataStore");
        // Each SettingSlider reads and writes a single long key in the same DataStore passed to
        // the constructor.
        this.lastRequestForReviewDate = new SettingSlider(preferencesHolder, PreferenceKeys.longKey("dateOfLastRequestForReview"));
        this.firstRequestForReviewDate = new SettingSlider(preferencesHolder, PreferenceKeys.longKey("dateOfFirstRequestForReview"));
        this.totalRequestsForReviewCount = new SettingSlider(preferencesHolder, PreferenceKeys.longKey("totalRequestsForReviewCount"));
        this.requestsForReview = new RequestsForReviewSetting(8, WidgetUtils.wrapFlow(preferencesHolder.getData()), this);
    }
}
