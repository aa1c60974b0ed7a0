/*
 * Base state holder for wizard preview screens. At construction it loads the marker labels and the
 * click-action and alignment string arrays from resources. It keeps the current preview size in a
 * MutableStateFlow that starts at 0x0, and both size setters write to that same flow. The static
 * create helper returns a fresh ConfigBuilder with only clock position and simple clock alignment
 * set.
 */
package app.preview;

import android.content.Context;
import android.util.Size;

import androidx.annotation.NonNull;

import app.config.state.ConfigStateHolder;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.resources2.ConfigBuilder;
import app.resources2.ConfigBuilders;
import app.mirazo.Loading;

import app.marker.MarkerPositionUtils;

import app.settings.SettingsWizardAdapter;

import res.ResourceArrays;

public abstract class WizardPreviewBase extends ConfigStateHolder {
  /**
   * Holds new Size(0, 0) until the first size update, so collectors see a zero size first.
   */
  public final MutableStateFlow previewSize;

  public final String[] labels;
  public final String[] clickActions;
  public final String[] alignments;

  public final void setPreviewSize(@NonNull Size size) {
    previewSize.setValue(size);
  }

  /** The size of the preview the configuration is drawn at (= setPreviewSize). */
  public final void onConfigurationPreviewSizeChanged(@NonNull Size size) {
    setPreviewSize(size);
  }

  public WizardPreviewBase(@NonNull Context context) {
    // The super constructor receives a SettingsWizardAdapter built on Loading.INSTANCE before any
    // of this class's fields are assigned.
    super(new SettingsWizardAdapter(Loading.INSTANCE));
    labels = MarkerPositionUtils.getLabels(context);
    clickActions = context.getResources().getStringArray(ResourceArrays.clickAction);
    alignments = context.getResources().getStringArray(ResourceArrays.alignment);
    previewSize = StateFlowKt.MutableStateFlow(new Size(0, 0));
  }

  /**
   * Only these two fields are set; all the others keep whatever ConfigBuilders.newBuilder gives
   * them.
   */
  public static ConfigBuilder create(int clockPosition, int simpleClockAlignment) {
    ConfigBuilder configBuilder = ConfigBuilders.newBuilder();
    configBuilder.clockPosition = clockPosition;
    configBuilder.simpleClockAlignment = simpleClockAlignment;
    return configBuilder;
  }
}
