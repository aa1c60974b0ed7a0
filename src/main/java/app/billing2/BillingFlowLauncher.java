/*
 * Starts the purchase flow for a single product once a product-details query has finished. invoke
 * receives the query's BillingResult and product list and stores them on a fresh instance that
 * carries the same repository, activity and product id. It then runs invokeSuspend at once. When
 * the query succeeded with a non-empty list, that method picks the entry whose id is "premium",
 * builds ProductDetailsParams and BillingFlowParams, and starts the flow through
 * repository.billingClient on the activity. Otherwise it only logs the response code and debug
 * message.
 */
package app.billing2;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams;
import app.billing.ProductDetailsParamsChecker;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import app.widget.util.ProductDetailsParamsBuilder;
import app.widget.util.WidgetUtils;
import app.resources4.AppLogger;
import billingmodel.ProductId;
import logging.AppLogs;
import kotlin.Unit;
import runtime.Intrinsics;
import results.ErrorResults;
import coroutines.SuspendLambda;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.play_billing.B_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BillingFlowLauncher extends SuspendLambda implements Function3 {
    /**
     * Per-call inputs: invoke sets these on the new instance before invokeSuspend reads them, and
     * invokeSuspend reads billingResult without a null check.
     */
    public BillingResult billingResult;
    public List productDetailsList;
    public final BillingRepository repository;
    public final FragmentActivity activity;
    public final ProductId viewModel;

    public BillingFlowLauncher(BillingRepository billingRepository, FragmentActivity fragmentActivity, ProductId productId, Continuation continuation) {
        // Arity 3 matches Function3: the query result, the product list and the completion
        // continuation.
        super(3, continuation);
        this.repository = billingRepository;
        this.activity = fragmentActivity;
        this.viewModel = productId;
    }

    @Override
    public final Object invoke(Object result, Object productDetails, Object continuation) {
        BillingResult queryResult = (BillingResult) result;
        List detailsList = (List) productDetails;
        Continuation completion = (Continuation) continuation;
        // The arguments go into fields, so each call gets its own instance rather than writing
        // them onto this shared one.
        BillingFlowLauncher billingFlowLauncher = new BillingFlowLauncher(this.repository, this.activity, this.viewModel, completion);
        billingFlowLauncher.billingResult = queryResult;
        billingFlowLauncher.productDetailsList = detailsList;
        Unit unit = Unit.INSTANCE;
        // invokeSuspend runs synchronously here, and its return value is discarded, so invoke
        // always returns Unit.
        billingFlowLauncher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        BillingResult billingResult = this.billingResult;
        List<ProductDetails> list = this.productDetailsList;
        // Rethrows if the resume value is a failure; invoke passes Unit, so this passes through.
        ErrorResults.throwOnFailure(result);
        // Response code 0 is the billing library's OK code; for example, code 0 with an empty list
        // still takes the logging branch below.
        if (billingResult.responseCode == 0 && list != null && !list.isEmpty()) {

            // Linear search for the first product whose id is "premium"; for example, ids
            // ["basic", "premium"] leave index at 1, and no match sets it to -1.
            int index = 0;
            Iterator iterator = list.iterator();
            index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                String productId = ((ProductDetails) iterator.next()).productId;
                // getClass() only forces a null check on viewModel; the comparison below uses the
                // fixed id rather than this object.
                viewModel.getClass();
                if (Intrinsics.areEqual(productId, "premium")) {
                    break;
                }
                index++;
            }

            ProductDetailsParamsBuilder builder = new ProductDetailsParamsBuilder(2);
            ProductDetails productDetails = (ProductDetails) list.get(index);
            builder.productDetails = productDetails;
            // The offer token is copied only when offer details exist and carry a non-null token;
            // otherwise builder.offerToken stays unset.
            if (productDetails.getOfferDetails() != null) {
                productDetails.getOfferDetails().getClass();
                String offerToken = productDetails.getOfferDetails().offerToken;
                if (offerToken != null) {
                    builder.offerToken = offerToken;
                }
            }
            if (builder.productDetails == null) {
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            }
            // Subscription products (non-null subscriptionOfferDetails) must have an offer token,
            // while one-time products pass without one.
            if (((ProductDetails) builder.productDetails).subscriptionOfferDetails != null && builder.offerToken == null) {
                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
            }

            List<ProductDetailsParams> wrappedParams = WidgetUtils.wrapInList(new ProductDetailsParams(builder));
            ArrayList<ProductDetailsParams> paramsList = new ArrayList<ProductDetailsParams>(wrappedParams);
            // The billing flow needs at least one product entry, and the result of this check is
            // reused for hasPackageName below.
            boolean empty = paramsList.isEmpty();
            if (empty) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            // Each entry is passed through ProductDetailsParamsChecker before the params object is
            // built.
            paramsList.forEach(new ProductDetailsParamsChecker());
            BillingFlowParams billingFlowParams = new BillingFlowParams();
            // True only when the first product's JSON has a non-empty "packageName" value.
            billingFlowParams.hasPackageName = !empty && !((ProductDetailsParams) paramsList.get(0)).productDetails.json.optString("packageName").isEmpty();

            boolean hasOldPurchase = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null);
            boolean noExternalTransactionId = TextUtils.isEmpty(null);
            if (hasOldPurchase && !noExternalTransactionId) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            // Subscription update options come from an empty builder, so their defaults are used.
            billingFlowParams.updateOption = BillingFlowParams.SubscriptionUpdateParams.newBuilder().build();
            billingFlowParams.extraDetailsList = new ArrayList();
            billingFlowParams.productDetailsParamsList = B_2.o(paramsList);

            // The return value of launchBillingFlow is not inspected, so this method does not see
            // the purchase outcome.
            repository.billingClient.launchBillingFlow(activity, billingFlowParams);
        } else {
            // Failed or empty queries are only logged under the "BillingRepository:" tag, and no
            // flow is started.
            AppLogger logger = AppLogs.logger;
            logger.setTag("BillingRepository:");
            logger.log("launchBillingFlow: queryProductDetails failed, responseCode=" + billingResult.responseCode + " message=" + billingResult.debugMessage);
        }
        return Unit.INSTANCE;
    }
}
