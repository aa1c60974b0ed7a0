/*
 * View model that starts in ToggleState(false). It exposes the product state repository's
 * stateFlow through a FlagsFlowWrapper with flag 0, and builds VIEW intents for a given URI string
 * aimed at the com.android.vending package.
 */
package app.premium.flows;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import app.toggle.ToggleState;

import app.repository.LinksRepository;
import app.premium.ProductStateRepository;

import android.content.Intent;
import android.net.Uri;

import viewmodel.BaseViewModel;

public final class PlayStoreLinkHandler extends BaseViewModel {
    public final LinksRepository appInfo;
    public final ProductStateRepository productStateRepository;

    public PlayStoreLinkHandler(ProductStateRepository productStateRepository, LinksRepository linksRepository) {
        super(new ToggleState(false));

        Intrinsics.checkNotNullParameter(productStateRepository, "productStateRepository");
        Intrinsics.checkNotNullParameter(linksRepository, "linksRepository");

        this.productStateRepository = productStateRepository;
        this.appInfo = linksRepository;
    }

    @Override
    public final Flow getState() {
        // A new wrapper is built on each call; collecting it collects stateFlow through
        // PremiumFlowTransform with flag 0.
        return new FlagsFlowWrapper(productStateRepository.stateFlow, 0);
    }

    public final Intent createViewIntent(String dataPath) {
        Intrinsics.checkNotNullParameter(dataPath, "dataPath");

        appInfo.getClass();

        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(dataPath));
        // With a package set, the intent resolves only to that package's activities; if none
        // matches, starting it fails with ActivityNotFoundException.
        intent.setPackage("com.android.vending");

        return intent;
    }
}
