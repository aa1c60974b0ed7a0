/*
 * Waits for a view to be laid out at a nonzero size, then publishes a preview Size to the owning
 * fragment's view model and stops listening. The index chooses the owner: 0 expects a
 * MainConfigFragment and any other value a ConfigurationPickerFragment. The fragment passed in
 * must match the index, or the cast fails.
 */
package app.ui.mainconfig;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.util.Size;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.reflect.KProperty;
import sharedres.Dimens;
import app.mirazo.MiraZoFragment;
import app.flow.ConfigViewModel;
import pickermodel.ConfigurationPickerViewModel;
import sk.quarofen.worldclock.config.ui.features.config.main.system.MainConfigFragment;
import sk.quarofen.worldclock.widget.features.configurationpicker.system.ConfigurationPickerFragment;

public final class PreviewSizeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

  public final int index;

  public final RecyclerView view;

  public final MiraZoFragment target;

  public PreviewSizeLayoutListener(RecyclerView recyclerView, MiraZoFragment miraZoFragment, int i10) {
    this.index = i10;
    this.view = recyclerView;
    this.target = miraZoFragment;
  }

  @Override
  public final void onGlobalLayout() {
    int i10 = this.index;
    View view = this.view;
    MiraZoFragment miraZoFragment = this.target;
    switch (i10) {
      case 0:
        MainConfigFragment mainConfigFragment = (MainConfigFragment) miraZoFragment;
        // Layout passes with zero width or zero height are ignored, and the listener stays
        // registered until a later pass measures both above zero.
        if (view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0) {
          // The listener removes itself before publishing, so the size is sent only once per
          // registration.
          view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
          KProperty[] kPropertyArr = MainConfigFragment.kPropertyDelegates;
          ConfigViewModel configViewModel = mainConfigFragment.getConfigViewModel();
          // Width comes from the fragment's recycler view and height from a fixed dimension
          // resource. For example, a list 1080 pixels wide gives Size(1080, that dimension in
          // pixels).
          Size size = new Size(mainConfigFragment.getBinding().recyclerView.getWidth(), mainConfigFragment.requireContext().getResources().getDimensionPixelSize(Dimens.configuration_preview_height));
          MutableStateFlow sizeFlow = configViewModel.appWidgetSizes;
          sizeFlow.setValue(size);
          break;
        }
        break;
      default:
        ConfigurationPickerFragment configurationPickerFragment = (ConfigurationPickerFragment) miraZoFragment;
        if (view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0) {
          view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
          KProperty[] kPropertyArr2 = ConfigurationPickerFragment.propertyDelegates;
          ConfigurationPickerViewModel configurationPickerViewModel = (ConfigurationPickerViewModel) configurationPickerFragment.viewModel.getValue();
          // Same rule for the picker, except that the width is taken from its preview view.
          Size size2 = new Size(configurationPickerFragment.getBinding().preview.getWidth(), configurationPickerFragment.requireContext().getResources().getDimensionPixelSize(Dimens.configuration_preview_height));
          MutableStateFlow sizeFlow2 = configurationPickerViewModel.previewSizeFlow;
          sizeFlow2.setValue(size2);
          break;
        }
        break;
    }
  }
}
