package sk.quarofen.worldclock;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.shape.MaterialShapeDrawable;

import geonames.GeoNamesStandIn;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start command (README): under Robolectric, the Application named in the manifest (Robolectric
 * creates it as a device would), then the launcher activity resolved from the manifest, as a
 * launcher starts it. Prints the view tree with its texts and saves target/start-screen.png.
 * First it starts the GeoNames stand-in (a local HTTP server) and points the app's GeoNames base URL
 * at it, so the time zone search never calls the real service.
 * Run with `mvn -o -B test -Dtest=StartApp` (not part of the default test run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

    @BeforeClass
    public static void startGeoNamesStandIn() {
        System.out.println("GeoNames stand-in: " + GeoNamesStandIn.start());
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Activity activity = launch(app);
        View root = activity.getWindow().getDecorView();
        System.out.println("Launcher activity: " + activity.getClass().getName());
        System.out.println(describe(root));
        File png = new File("target/start-screen.png");
        render(root, png);
        System.out.println("Screen saved to " + png.getAbsolutePath());
    }

    /**
     * Starts MainActivity with the intent a launcher sends (MAIN/LAUNCHER of the manifest, which
     * names MainActivity) and lets it settle.
     */
    static Activity launch(Application app) {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null || !MainActivity.class.getName().equals(intent.getComponent().getClassName())) {
            throw new IllegalStateException("the manifest's launcher activity is not MainActivity: " + intent);
        }
        Activity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    /** The visible view tree: class, id, bounds and text of each view. */
    static String describe(View root) {
        StringBuilder out = new StringBuilder();
        describe(root, 0, out);
        return out.toString();
    }

    private static void describe(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                out.append(" #").append(view.getId());
            }
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        out.append(" [").append(at[0]).append(',').append(at[1]).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.append(" \"").append(text).append('"');
            }
        }
        if (view.getContentDescription() != null) {
            out.append(" (").append(view.getContentDescription()).append(')');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), depth + 1, out);
            }
        }
    }

    /**
     * Draws the laid-out views into a PNG: background colours, then texts in their colour and size.
     * (Robolectric's native graphics has no library for every host, so the picture is drawn here
     * from the view tree.)
     */
    static void render(View root, File file) throws IOException {
        int width = Math.max(1, root.getWidth());
        int height = Math.max(1, root.getHeight());
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, width, height);
        draw(root, g);
        g.dispose();
        file.getParentFile().mkdirs();
        ImageIO.write(image, "png", file);
    }

    private static void draw(View view, Graphics2D g) {
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        Integer fill = colourOf(view);
        if (fill != null) {
            g.setColor(new Color(fill, true));
            if (view instanceof FloatingActionButton) {
                g.fillOval(at[0], at[1], view.getWidth(), view.getHeight());
            } else {
                g.fillRect(at[0], at[1], view.getWidth(), view.getHeight());
            }
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence chars = text.getText();
            if (chars != null && chars.length() > 0) {
                g.setColor(new Color(text.getCurrentTextColor(), true));
                g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, Math.max(1, Math.round(text.getTextSize()))));
                FontMetrics metrics = g.getFontMetrics();
                String line = chars.toString();
                int width = metrics.stringWidth(line);
                // Robolectric measures text without real fonts, so the text is placed by the view's
                // gravity with AWT's own width, and kept on the screen.
                int x;
                int horizontal = Gravity.getAbsoluteGravity(text.getGravity(), view.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
                if (horizontal == Gravity.CENTER_HORIZONTAL) {
                    x = at[0] + (view.getWidth() - width) / 2;
                } else if (horizontal == Gravity.RIGHT) {
                    x = at[0] + view.getWidth() - text.getPaddingRight() - width;
                } else {
                    x = at[0] + text.getPaddingLeft();
                }
                x = Math.max(0, Math.min(x, view.getRootView().getWidth() - width));
                int baseline = at[1] + (view.getHeight() + metrics.getAscent() - metrics.getDescent()) / 2;
                g.drawString(line, x, baseline);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                draw(group.getChildAt(i), g);
            }
        }
    }

    /** The view's background colour: a plain colour, a shape's fill, or the tint of its background. */
    private static Integer colourOf(View view) {
        Drawable drawable = view.getBackground();
        if (drawable instanceof ColorDrawable) {
            return ((ColorDrawable) drawable).getColor();
        }
        if (drawable instanceof GradientDrawable && ((GradientDrawable) drawable).getColor() != null) {
            return ((GradientDrawable) drawable).getColor().getDefaultColor();
        }
        if (drawable instanceof MaterialShapeDrawable && ((MaterialShapeDrawable) drawable).getFillColor() != null) {
            return ((MaterialShapeDrawable) drawable).getFillColor().getDefaultColor();
        }
        ColorStateList tint = view instanceof BottomAppBar ? ((BottomAppBar) view).getBackgroundTint() : view.getBackgroundTintList();
        if (tint != null && (drawable != null || view instanceof FloatingActionButton)) {
            return tint.getColorForState(view.getDrawableState(), tint.getDefaultColor());
        }
        return null;
    }
}
