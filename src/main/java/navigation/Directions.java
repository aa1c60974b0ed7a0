package navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/** Adapter: androidx.navigation.NavDirections whose getArguments() is called toBundle() in the code. */
public interface Directions extends NavDirections {
    Bundle toBundle();

    @Override
    default Bundle getArguments() {
        // Implementers write only toBundle(); navigation reads the arguments through this default.
        return toBundle();
    }
}
