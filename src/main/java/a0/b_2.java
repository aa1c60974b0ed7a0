package a0;

import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Adapter: Hilt's SavedStateHandleHolder (a final class, so this delegates); l() is isInvalid().
 */
public final class b_2 {
    public final SavedStateHandleHolder holder;

    public b_2(SavedStateHandleHolder holder) {
        this.holder = holder;
    }

    /**
     * Returns holder.isInvalid() as it is, with no cached state.
     */
    public boolean l() {
        return holder.isInvalid();
    }

    /**
     * Setting and clearing both go straight to the same wrapped holder.
     */
    public void setExtras(CreationExtras extras) {
        holder.setExtras(extras);
    }

    public void clear() {
        holder.clear();
    }
}
