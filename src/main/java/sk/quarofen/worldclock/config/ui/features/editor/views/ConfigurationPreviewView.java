package sk.quarofen.worldclock.config.ui.features.editor.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.binding2.TimeZoneItemBinding;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;
import app.timezone2.DigitalClockRenderer;
import app.ui.binding.DigitalWidgetBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sk.quarofen.worldclock.store.data.ConfigurationSnapshot;

import views.ViewBindingHelper;

/**
 * The live preview of a clock configuration: the home-screen widget's layout drawn by the
 * widget's renderer at the size the preview frame has, with a progress indicator until the first
 * snapshot arrives. It reports the frame's size (each time it changes) to the one listener set,
 * so the view model can render the snapshot at that size.
 */
public final class ConfigurationPreviewView extends FrameLayout {
    public final TimeZoneItemBinding binding;
    /** The same binding, under the name the time zone chooser reads. */
    public final TimeZoneItemBinding timezoneItem;
    public final DigitalWidgetBinding digitalWidget;
    public final FrameLayout frame;
    public final CircularProgressIndicator progressIndicator;
    /**
     * One renderer per preview view, reused for every snapshot.
     */
    private final DigitalClockRenderer renderer = new DigitalClockRenderer();
    private Function1<Size, Unit> onPreviewSizeChanged;
    /**
     * The last size reported to the listener. It stays null until the frame is first laid out with
     * a positive width and height.
     */
    private Size frameSize;

    public ConfigurationPreviewView(Context context) {
        this(context, null);
    }

    public ConfigurationPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(LayoutIds.view_configuration_preview, this);
        // Each lookup runs only if the one before it found its view. A missing card, content or
        // frame therefore leaves progress null, and the one check below covers all four views.
        int id = ViewIds.editorConfigurationPreviewCardView;
        MaterialCardView card = (MaterialCardView) ViewBindingHelper.findView(id, this);
        id = ViewIds.editorConfigurationPreviewContent;
        View content = card != null ? ViewBindingHelper.findView(id, this) : null;
        id = ViewIds.editorConfigurationPreviewFrame;
        FrameLayout previewFrame = content != null ? (FrameLayout) ViewBindingHelper.findView(id, this) : null;
        id = ViewIds.editorConfigurationPreviewLoadingIndicator;
        CircularProgressIndicator progress = previewFrame != null
                ? (CircularProgressIndicator) ViewBindingHelper.findView(id, this) : null;
        if (progress == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(id)));
        }
        // content and previewFrame are non-null here, because progress can only be non-null once
        // both were found.
        digitalWidget = DigitalWidgetBinding.bind(content);
        frame = previewFrame;
        progressIndicator = progress;
        binding = new TimeZoneItemBinding(this, card, digitalWidget, previewFrame, progress);
        timezoneItem = binding;
        // This fires on every layout of the frame. A frame laid out from left 0, top 0 to right
        // 320, bottom 180 gives Size 320x180.
        previewFrame.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                onFrameSize(new Size(right - left, bottom - top)));
    }

    private void onFrameSize(Size size) {
        // A size of zero or less (not yet laid out, or collapsed) is dropped, and so is one equal
        // to the last size. A second 320x180 layout is therefore not reported again.
        if (size.getWidth() <= 0 || size.getHeight() <= 0 || size.equals(frameSize)) {
            return;
        }
        frameSize = size;
        if (onPreviewSizeChanged != null) {
            onPreviewSizeChanged.invoke(size);
        }
    }

    /** Sets the listener of the preview's size; a size already known is reported at once. */
    public final void setOnPreviewSizeChangedListener(Function1<Size, Unit> listener) {
        // There is one listener slot. A new listener replaces the old one, and null clears it.
        onPreviewSizeChanged = listener;
        if (listener != null && frameSize != null) {
            listener.invoke(frameSize);
        }
    }

    /**
     * This and the next two methods only forward to setOnPreviewSizeChangedListener, so they share
     * the one slot and the last call wins.
     */
    public final void registerPreviewSizeProvider(Function1<Size, Unit> listener) {
        setOnPreviewSizeChangedListener(listener);
    }

    public final void setOnSizeChanged(Function1<Size, Unit> listener) {
        setOnPreviewSizeChangedListener(listener);
    }

    public final void measureComponentSizeWithOnlyViewSizeGiven(Function1<Size, Unit> listener) {
        setOnPreviewSizeChangedListener(listener);
    }

    /** Draws [snapshot] at [size] and shows it in place of the progress indicator. */
    public final void updatePreview(Size size, ConfigurationSnapshot snapshot) {
        // Every update hides the indicator and shows the widget. This view never shows the
        // indicator again.
        progressIndicator.hide();
        digitalWidget.root.setVisibility(VISIBLE);
        // The clock is drawn at the size passed in, not at frameSize.
        renderer.renderClock(snapshot, digitalWidget, size);
    }

    /**
     * bind, update and render are the same call as updatePreview.
     */
    public final void bind(Size size, ConfigurationSnapshot snapshot) {
        updatePreview(size, snapshot);
    }

    public final void update(Size size, ConfigurationSnapshot snapshot) {
        updatePreview(size, snapshot);
    }

    public final void render(Size size, ConfigurationSnapshot snapshot) {
        updatePreview(size, snapshot);
    }
}
