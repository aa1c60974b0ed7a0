/*
 * Supplies a new random request code each time it is invoked. nextInt(2147418112) + 65536 spans
 * 65536 to 2147483647; for example, a draw of 0 gives 65536 and a draw of 2147418111 gives
 * Integer.MAX_VALUE.
 */
package app.activityresult;

import runtime.Lambda;

import app.functions.Function0;

import random.RandomCompanion;
import random.RandomHolder;

public final class RequestCodeGenerator extends Lambda implements Function0 {
    public static final RequestCodeGenerator INSTANCE = new RequestCodeGenerator(0);

    public RequestCodeGenerator(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        RandomCompanion companion = RandomHolder.Default;
        // Request codes stay above the 16-bit range
        return Integer.valueOf(RandomHolder.defaultRandom.getJavaRandom().nextInt(2147418112) + 65536);
    }
}
