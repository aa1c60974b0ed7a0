/*
 * Hands out the calling thread's ThreadLocalRandom as the platform Random, so each thread uses its
 * own generator and none is shared.
 */
package app.random;

import random.PlatformRandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends PlatformRandom {

    @Override
    public final Random getRandom() {
        ThreadLocalRandom current = java.util.concurrent.ThreadLocalRandom.current();
        return current;
    }
}
