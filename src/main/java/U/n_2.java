package U;

import java.util.concurrent.Executor;

/** Adapter: the callback executor type of Retrofit's platform. */
public interface n_2 extends Executor {
}
