/*
 * PurchaseTask runs one of several unrelated background jobs behind a single Callable, picked by
 * the integer kind fixed at construction, with target and argument holding the two objects that
 * job casts and uses. Kind 0 pages through a billing client's owned in-app purchases and hands
 * them to a listener. Kinds 1 to 3 read an instance id or metadata through a service host or
 * notifier, 4 and 7 delegate to signal sources, and 5 and 6 read the user agent or configure
 * WebSettings. Any other kind runs a Room query and reports whether its first value is nonzero.
 * Each case casts without checks, so the constructor's objects must match the kind or call throws
 * ClassCastException.
 */
package app.billing;

import app.ads.tasks.CacheRecord;
import app.ads.tasks.CacheStore;
import app.ads.tasks.ConsentState;
import app.ads.tasks.ConsentType;
import app.ads.tasks.ServiceHost;
import app.ads.tasks.TriggerNotifier;
import app.ads.tasks.AppMetadata;
import app.appinfo.RoomColorUtils;
import app.widget.util.PurchasesResult;
import app.widget.util.WorkSpecDao;

import common.LogHelper;
import room.RoomSqlQuery;
import signals.SignalProvider;
import adsettings.SettingsHolder;
import adutil.AdConfig;
import adutil.AdGlobals;
import adutil.AdLogger;
import clicks.ClickSignalSource;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.M7_2;
import com.google.android.gms.internal.play_billing.P_2;
import com.google.android.gms.internal.play_billing.n0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class PurchaseTask implements java.util.concurrent.Callable {
    /**
     * Receiver of the job: the billing client, service host, notifier, context, DAO or key string,
     * depending on kind.
     */
    public final Object target;
    /**
     * Second input of the job, such as the response listener, lookup key, record, provider or
     * query.
     */
    public final Object argument;
    /**
     * Selects the switch case in call; finalize also reads it to decide whether to release the
     * query.
     */
    public final int kind;

    /**
     * The first object becomes target and the second becomes argument.
     */
    public PurchaseTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.argument = obj2;
        this.target = obj;
    }

    /**
     * The object order is the reverse of the other constructor: the first object becomes argument
     * and the second becomes target.
     */
    public PurchaseTask(Object obj, Object obj2, int i, boolean z) {
        this.kind = i;
        this.argument = obj;
        this.target = obj2;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        switch(i) {
            case 0:
                PurchasesResult queryPurchasesForType;
                BillingClientImpl billingClient = (BillingClientImpl) this.target;
                n0_2.e("BillingClient", "Querying owned items, item type: inapp");
                ArrayList arrayList = new ArrayList();
                boolean pendingPurchasesEnabled = billingClient.pendingPurchasesEnabled;
                Bundle extraParams = new Bundle();
                n0_2.b(extraParams, billingClient.versionName, billingClient.sessionId);
                if (pendingPurchasesEnabled) {
                    extraParams.putBoolean("enablePendingPurchases", true);
                }
                // Continuation token sent with each page request; null asks for the first page.
                String str = null;
                // Pages through the owned items until no continuation token is returned
                pages:
                while (true) {
                    Bundle ownedItems;
                    try {
                        com.google.android.gms.internal.play_billing.d_2 service;
                        // Reading the service reference under serviceLock means a reset made on
                        // another thread is seen here; null is reported as disconnected with code
                        // 119.
                        synchronized (billingClient.serviceLock) {
                            service = billingClient.service;
                        }
                        if (service == null) {
                            queryPurchasesForType = billingClient.createResult(BillingResultConstants.SERVICE_DISCONNECTED, 119, "Service has been reset to null", null);
                            break;
                        }
                        if (billingClient.pendingPurchasesEnabled) {
                            // Uses API version 19 when the client supports it and 9 otherwise, and
                            // only this branch sends the extra parameters.
                            int apiVersion = billingClient.supportsApiVersion19 ? 19 : 9;
                            ownedItems = ((com.google.android.gms.internal.play_billing.b_2) service)
                                    .m4(apiVersion, billingClient.context.getPackageName(), str, extraParams);
                        } else {
                            ownedItems = ((com.google.android.gms.internal.play_billing.b_2) service)
                                    .l4(billingClient.context.getPackageName(), str);
                        }
                    } catch (DeadObjectException e) {
                        queryPurchasesForType = billingClient.createResult(BillingResultConstants.SERVICE_DISCONNECTED, 52, "Got exception trying to get purchases try to reconnect", e);
                        break;
                    } catch (Exception e2) {
                        queryPurchasesForType = billingClient.createResult(BillingResultConstants.ERROR, 52, "Got exception trying to get purchases try to reconnect", e2);
                        break;
                    }
                    // Each check stores its own number in bundleCheck: 54 for a null bundle, 23
                    // for a nonzero response code, 55 for missing keys, 56 to 58 for a null SKU,
                    // purchase or signature list, and 1 with OK on success.
                    BillingResult errorResult = BillingResultConstants.ERROR;
                    BundleCheckResult bundleCheck;
                    if (ownedItems == null) {
                        n0_2.f("BillingClient", "getPurchase() got null owned items list");
                        bundleCheck = new BundleCheckResult(54, 1, errorResult);
                    } else {
                        int responseCode = n0_2.a(ownedItems, "BillingClient");
                        String debugMessage = n0_2.d(ownedItems, "BillingClient");
                        BillingResultBuilder builder = BillingResult.newBuilder();
                        builder.responseCode = responseCode;
                        builder.debugMessage = debugMessage;
                        BillingResult responseResult = builder.build();
                        // A nonzero code keeps the result built from the bundle's own code and
                        // message instead of the generic ERROR.
                        if (responseCode != 0) {
                            n0_2.f("BillingClient", "getPurchase() failed. Response code: " + responseCode);
                            bundleCheck = new BundleCheckResult(23, 1, responseResult);
                        } else if (ownedItems.containsKey("INAPP_PURCHASE_ITEM_LIST")
                                && ownedItems.containsKey("INAPP_PURCHASE_DATA_LIST")
                                && ownedItems.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
                            ArrayList<String> skus = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                            ArrayList<String> purchases = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                            ArrayList<String> signatures = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                            if (skus == null) {
                                n0_2.f("BillingClient", "Bundle returned from getPurchase() contains null SKUs list.");
                                bundleCheck = new BundleCheckResult(56, 1, errorResult);
                            } else if (purchases == null) {
                                n0_2.f("BillingClient", "Bundle returned from getPurchase() contains null purchases list.");
                                bundleCheck = new BundleCheckResult(57, 1, errorResult);
                            } else if (signatures == null) {
                                n0_2.f("BillingClient", "Bundle returned from getPurchase() contains null signatures list.");
                                bundleCheck = new BundleCheckResult(58, 1, errorResult);
                            } else {
                                bundleCheck = new BundleCheckResult(1, 1, BillingResultConstants.OK);
                            }
                        } else {
                            n0_2.f("BillingClient", "Bundle returned from getPurchase() doesn't contain required fields.");
                            bundleCheck = new BundleCheckResult(55, 1, errorResult);
                        }
                    }
                    BillingResult checkResult = (BillingResult) bundleCheck.result;
                    // An identity check is enough because only the success branch stores the OK
                    // constant.
                    if (checkResult != BillingResultConstants.OK) {
                        queryPurchasesForType = billingClient.createResult(checkResult, bundleCheck.errorCode, "Purchase bundle invalid", null);
                        break;
                    }
                    // These lists were just shown non-null. The loop relies on the SKU and
                    // signature lists being at least as long as the purchase list, since it
                    // indexes both with the purchase index.
                    ArrayList<String> skuList = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    ArrayList<String> purchaseDataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    ArrayList<String> signatureList = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                    boolean hasEmptyToken = false;
                    for (int index = 0; index < purchaseDataList.size(); index++) {
                        String purchaseData = purchaseDataList.get(index);
                        String signature = signatureList.get(index);
                        n0_2.e("BillingClient", "Sku is owned: ".concat(String.valueOf(skuList.get(index))));
                        Purchase purchase;
                        try {
                            // A JSON error ends all paging through the labeled break, so the
                            // result is the error from createResult rather than the purchases
                            // collected so far.
                            purchase = new Purchase(purchaseData, signature);
                        } catch (JSONException e3) {
                            queryPurchasesForType = billingClient.createResult(BillingResultConstants.ERROR, 51, "Got an exception trying to decode the purchase!", e3);
                            break pages;
                        }
                        JSONObject purchaseJson = purchase.c;
                        // The token is read from "token" and falls back to "purchaseToken". A
                        // purchase with an empty token is still added to the list.
                        if (TextUtils.isEmpty(purchaseJson.optString("token", purchaseJson.optString("purchaseToken")))) {
                            n0_2.f("BillingClient", "BUG: empty/null token!");
                            hasEmptyToken = true;
                        }
                        arrayList.add(purchase);
                    }
                    // Logs once per page, not once per bad purchase. For example, a page with
                    // three purchases, two of them tokenless, adds all three and calls logResult
                    // once.
                    if (hasEmptyToken) {
                        billingClient.logResult(26, 9, BillingResultConstants.ERROR);
                    }
                    // A non-empty token is sent as str on the next request. Null or empty ends the
                    // loop with OK and the list gathered across every page.
                    str = ownedItems.getString("INAPP_CONTINUATION_TOKEN");
                    n0_2.e("BillingClient", "Continuation token: " + str);
                    if (TextUtils.isEmpty(str)) {
                        queryPurchasesForType = new PurchasesResult(2, BillingResultConstants.OK, arrayList);
                        break;
                    }
                }
                // Error results are sent to the listener with P_2.G in place of a list. Both paths
                // return null because the outcome reaches the caller only through the listener.
                List list = (List) queryPurchasesForType.purchases;
                if (list != null) {
                    ((PurchasesResponseListener) this.argument).onPurchasesResponse((BillingResult) queryPurchasesForType.result, list);
                    return null;
                } else {
                    PurchasesResponseListener purchasesResponseListener = (PurchasesResponseListener) this.argument;
                    BillingResult billingResult2 = (BillingResult) queryPurchasesForType.result;
                    com.google.android.gms.internal.play_billing.y_2 emptyPurchases = com.google.android.gms.internal.play_billing.B_2.D;
                    purchasesResponseListener.onPurchasesResponse(billingResult2, P_2.G);
                    return null;
                }
            case 1:
                ServiceHost serviceHost = (ServiceHost)this.target;
                // The database is opened and the cache store's initialization checked before the
                // store is read.
                serviceHost.database.ensureOpen();
                TriggerNotifier.checkInitialized(serviceHost.database.cacheStore);
                CacheStore cacheStore = serviceHost.database.cacheStore;
                // Looks up the instance id by the string key held in argument.
                return cacheStore.findInstanceId((String) this.argument);
            case 2:
                ServiceHost serviceHost2 = (ServiceHost)this.target;
                serviceHost2.database.ensureOpen();
                // Loads metadata for the record's id and wraps it in AppMetadata.
                return new AppMetadata(serviceHost2.database.loadMetadata(((CacheRecord) this.argument).id));
            case 3:
                CacheRecord cacheRecord = (CacheRecord) this.argument;
                String appId = cacheRecord.id;
                // The app id must be non-empty before the consent lookup.
                LogHelper.checkNotEmpty(appId);
                TriggerNotifier triggerNotifier = (TriggerNotifier) this.target;
                String appInstanceId = null;
                ConsentState consentState = triggerNotifier.getConsentState(appId);
                ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
                // Both the notifier's consent state for the app and the record's own consent
                // settings must grant analytics storage. If either denies it, null is returned and
                // the denial is logged.
                if (consentState.isGranted(analyticsStorage)
                        && ConsentState.fromSettings(cacheRecord.consentSettings, 100).isGranted(analyticsStorage)) {
                    appInstanceId = triggerNotifier.buildAppInstanceId(cacheRecord).getValue();
                } else {
                    triggerNotifier.getLogger().analyticsLog.log("Analytics storage consent denied. Returning null app instance id");
                }
                return appInstanceId;
            case 4:
                // Here target is the Context passed to the provider, and argument is the provider
                // itself.
                return ((SignalProvider) this.argument).buildSignals((Context) this.target);
            case 5:
                // A non-null argument context supplies the preferences. Otherwise target's
                // preferences are used and marked as the local cache.
                Object context = this.argument;
                SharedPreferences sharedPreferences;
                boolean fromLocalCache = false;
                if (context != null) {
                    AdLogger.info("Attempting to read user agent from Google Play Services.");
                    sharedPreferences = ((Context) context).getSharedPreferences("admob_user_agent", 0);
                } else {
                    AdLogger.info("Attempting to read user agent from local cache.");

                    sharedPreferences = ((Context) this.target).getSharedPreferences("admob_user_agent", 0);
                    fromLocalCache = true;
                }
                // A missing key yields the empty default, so absent and blank stored values are
                // treated alike.
                String stringPref = sharedPreferences.getString("user_agent", "");
                if (TextUtils.isEmpty(stringPref)) {
                    AdLogger.info("Reading user agent from WebSettings");
                    stringPref = WebSettings.getDefaultUserAgent((Context) this.target);

                    // Only the local-cache path writes back. For example, with a null argument and
                    // nothing stored, the default agent is read from target and saved, so the next
                    // call returns the stored value.
                    if (fromLocalCache) {
                        sharedPreferences.edit().putString("user_agent", stringPref).apply();

                        AdLogger.info("Persisting user agent.");
                    }
                }
                return stringPref;
            case 6:
                AdConfig adConfig = AdGlobals.instance;
                // The WebView database path is placed in target's database directory under the
                // fixed ads database name.
                String absolutePath = ((Context) this.target).getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath();
                WebSettings settings = (WebSettings) this.argument;
                settings.setDatabasePath(absolutePath);

                settings.setDatabaseEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setDisplayZoomControls(false);
                settings.setBuiltInZoomControls(true);
                settings.setSupportZoom(true);
                // Text zoom is pinned to 100 only when this flag is true; otherwise the WebView's
                // current setting stays.
                if (((Boolean) SettingsHolder.instance.flags.getFlag(M7_2.O0)).booleanValue()) {
                    settings.setTextZoom(100);
                }
                settings.setAllowContentAccess(false);
                // Always reports success once the settings are applied.
                return Boolean.TRUE;
            case 7:
                // target is the string key passed to the click signal source.
                return ((ClickSignalSource) this.argument).getClickSignals((String) this.target);
            default:
                Object queryResult;
                boolean found;
                Cursor cursor = RoomColorUtils.queryCursor(((WorkSpecDao) this.target).database, ((RoomSqlQuery) this.argument));
                try {
                    // An empty result gives false. Otherwise a first-column value of 0 gives false
                    // and any other value, such as 3, gives true.
                    if (cursor.moveToFirst()) {
                        found = cursor.getInt(0) != 0 ? true : false;

                        queryResult = Boolean.valueOf(found);
                    } else {
                        queryResult = Boolean.valueOf(false);
                    }
                    return queryResult;
                } finally {
                    // Closing in finally releases the cursor even when reading the row throws.
                    cursor.close();
                }
        }
    }

    /**
     * Builds the kind 3 task. A null notifier throws NullPointerException here. The record is not
     * checked, and case 3 dereferences it in call.
     */
    public PurchaseTask(TriggerNotifier triggerNotifier, CacheRecord cacheRecord) {
        this.kind = 3;
        this.argument = cacheRecord;
        Objects.requireNonNull(triggerNotifier);
        this.target = triggerNotifier;
    }

    @Override
    public void finalize() throws Throwable {
        // Kind 8 releases the query it holds. Every other kind runs the default finalizer. Kind 8
        // also runs the default query branch in call.
        int i = this.kind;
        if (i == 8) {
            ((RoomSqlQuery) this.argument).release();
        } else {
            super.finalize();
        }
    }

}
