/*
 * Handles a tap on one of the gradient row's buttons by calling the row's listener. The listener
 * is read at tap time, so one set after the handlers are made still gets the taps.
 */
package listeners;

import android.view.View;

import sk.quarofen.worldclock.base.data.GradientDirection;
import sk.quarofen.worldclock.config.view.PreferenceBackgroundGradientView;

/**
 * The buttons of the gradient row: kind 0 and 1 are the two colours, 2 to 5 the angles 0, 90, 180
 * and 270. Nothing happens while the row has no listener.
 */
public final class GradientClickHandler implements View.OnClickListener {
    private final PreferenceBackgroundGradientView view;
    private final int kind;

    public GradientClickHandler(PreferenceBackgroundGradientView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        PreferenceClickListener listener = view.preferenceClickListener;
        if (listener == null) {
            return;
        }
        // kind picks the call. For example, kind 3 calls onGradientDirectionChanged with
        // GRADIENT_DIRECTION_90. Kind 5, and any value outside 0 to 4, falls to default and gives
        // 270.
        switch (kind) {
            case 0:
                listener.onGradientColor1Click();
                break;
            case 1:
                listener.onGradientColor2Click();
                break;
            case 2:
                listener.onGradientDirectionChanged(GradientDirection.GRADIENT_DIRECTION_0);
                break;
            case 3:
                listener.onGradientDirectionChanged(GradientDirection.GRADIENT_DIRECTION_90);
                break;
            case 4:
                listener.onGradientDirectionChanged(GradientDirection.GRADIENT_DIRECTION_180);
                break;
            default:
                listener.onGradientDirectionChanged(GradientDirection.GRADIENT_DIRECTION_270);
                break;
        }
    }
}
