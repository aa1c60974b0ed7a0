package app.billing;

import java.util.function.Consumer;

/** Adapter: Play Billing's check run over each ProductDetailsParams of a purchase flow. */
public final class ProductDetailsParamsChecker implements Consumer<Object> {
    @Override
    public void accept(Object productDetailsParams) {
        // Fails fast on a null entry; a non-null value is not inspected further.
        if (productDetailsParams == null) {
            throw new NullPointerException("ProductDetailsParams cannot be null.");
        }
    }
}
