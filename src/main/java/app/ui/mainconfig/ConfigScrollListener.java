/*
 * Keeps newly inserted configuration entries in view by scrolling the fragment's list whenever its
 * adapter reports an insert.
 */
package app.ui.mainconfig;

import kotlin.reflect.KProperty;

import androidx.recyclerview.widget.RecyclerView;

import sk.quarofen.worldclock.config.ui.features.config.main.system.MainConfigFragment;

/** Scrolls the configuration list to the first position of the reported range. */
public final class ConfigScrollListener extends RecyclerView.AdapterDataObserver {

  public final MainConfigFragment fragment;

  public ConfigScrollListener(MainConfigFragment mainConfigFragment) {
    this.fragment = mainConfigFragment;
  }

  @Override
  public final void onItemRangeInserted(int positionStart, int itemCount) {
    KProperty[] kPropertyArr = MainConfigFragment.kPropertyDelegates;
    // Only positionStart is used, so a batch insert brings its first new row into view whatever
    // itemCount is.
    this.fragment.getBinding().recyclerView.scrollToPosition(positionStart);
  }
}
