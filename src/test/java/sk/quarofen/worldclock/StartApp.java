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
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.card.MaterialCardView;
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
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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
 * at it, so the time zone search never calls the real service. A new run has no clocks stored, so it
 * shows what a new user sees; {@code -Dstart.clocks=Europe/Paris,Asia/Tokyo} stores those clocks
 * first (through the app's own repository), and the main screen then lists them.
 * Run with `mvn -o -B test -Dtest=StartApp` (not part of the default test run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

    @BeforeClass
    public static void startGeoNamesStandIn() {
        // Runs once, before the test method and before any activity is built.
        System.out.println("GeoNames stand-in: " + GeoNamesStandIn.start());
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // Empty by default, which stores nothing and shows a new user's screen.
        String clocks = System.getProperty("start.clocks", "");
        if (!clocks.isEmpty()) {
            // Must come before launch, because the first page follows the stored settings.
            StartClocks.store((DigiWorldClockApplication) app, clocks);
            System.out.println("Stored clocks: " + clocks);
        }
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
    static Activity launch(Application app) throws InterruptedException {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early here, because the code below builds MainActivity directly. A null intent is
        // also caught here, before getComponent is called.
        if (intent == null || !MainActivity.class.getName().equals(intent.getComponent().getClassName())) {
            throw new IllegalStateException("the manifest's launcher activity is not MainActivity: " + intent);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The first page follows the stored settings, which are read off the main thread.
        for (int i = 0; i < 100 && activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Extra rounds let the work posted by the newly shown page run.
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
        // Hidden or gone views are skipped together with their whole subtree.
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
        // At least 1x1, because BufferedImage rejects a zero width or height.
        int width = Math.max(1, root.getWidth());
        int height = Math.max(1, root.getHeight());
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, width, height);
        // LinkedHashMap keeps the lines in tree order. The texts are drawn after all backgrounds,
        // so they sit on top.
        Map<String, List<TextView>> rows = new LinkedHashMap<>();
        draw(root, g, rows);
        for (List<TextView> row : rows.values()) {
            drawRow(row, g, width);
        }
        g.dispose();
        // Creates target/ if it is missing, so the write has a directory to go into.
        file.getParentFile().mkdirs();
        ImageIO.write(image, "png", file);
    }

    /** Draws the backgrounds and collects the texts, by line (top and height of their views). */
    private static void draw(View view, Graphics2D g, Map<String, List<TextView>> rows) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // (Robolectric measures text without real fonts, so a group can be laid out with no size
        // around children that have one: its children are still drawn.)
        Integer fill = colourOf(view);
        // Zero-size views get no fill, but the walk still goes into their children.
        if (fill != null && view.getWidth() > 0 && view.getHeight() > 0) {
            // The true flag keeps the alpha of the ARGB value.
            g.setColor(new Color(fill, true));
            if (view instanceof FloatingActionButton) {
                g.fillOval(at[0], at[1], view.getWidth(), view.getHeight());
            } else {
                g.fillRect(at[0], at[1], view.getWidth(), view.getHeight());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText() != null && ((TextView) view).getText().length() > 0) {
            // The key is top and height, e.g. "120/48". Texts share a line only when both match.
            rows.computeIfAbsent(at[1] + "/" + view.getHeight(), k -> new ArrayList<>()).add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                draw(group.getChildAt(i), g, rows);
            }
        }
    }

    /**
     * Draws the texts of one line. Robolectric measures text without real fonts, so views are
     * laid out too narrow for their texts: where a text does not fit its view, the line's texts
     * are set one after another with AWT's widths, from the first view's start, or centred where
     * the views were centred; fitting texts go by their views' gravity. A text is no taller than
     * its view, and each stays on the screen.
     */
    private static void drawRow(List<TextView> row, Graphics2D g, int screenWidth) {
        // Sorted by left edge, so texts set one after another keep their screen order.
        row.sort((a, b) -> Integer.compare(left(a), left(b)));
        int[] widths = new int[row.size()];
        Font[] fonts = new Font[row.size()];
        boolean fits = true;
        boolean centred = false;
        int total = 0;
        for (int i = 0; i < row.size(); i++) {
            TextView text = row.get(i);
            float size = text.getTextSize();
            if (text.getHeight() > 0) {
                // The size is capped at the view height, e.g. a 48 px text in a 30 px view is
                // drawn at 30.
                size = Math.min(size, text.getHeight());
            }
            fonts[i] = new Font(Font.SANS_SERIF, Font.PLAIN, Math.max(1, Math.round(size)));
            widths[i] = g.getFontMetrics(fonts[i]).stringWidth(text.getText().toString());
            total += widths[i] + (i > 0 ? GAP : 0);
            // One text that does not fit switches the whole line to the one-after-another layout.
            fits &= widths[i] <= text.getWidth();
            centred |= horizontalGravity(text) == Gravity.CENTER_HORIZONTAL || centredInParent(text);
        }
        int first = left(row.get(0));
        int last = left(row.get(row.size() - 1)) + row.get(row.size() - 1).getWidth();
        // Example for a centred line: first 0, last 360, total 200 gives x = 80.
        int x = centred ? (first + last - total) / 2 : first + row.get(0).getPaddingLeft();
        for (int i = 0; i < row.size(); i++) {
            TextView text = row.get(i);
            int at = x;
            if (fits) {
                int horizontal = horizontalGravity(text);
                if (horizontal == Gravity.CENTER_HORIZONTAL) {
                    at = left(text) + (text.getWidth() - widths[i]) / 2;
                } else if (horizontal == Gravity.RIGHT) {
                    at = left(text) + text.getWidth() - text.getPaddingRight() - widths[i];
                } else {
                    at = left(text) + text.getPaddingLeft();
                }
            }
            // The min is applied before the max, so a text wider than the screen starts at 0.
            at = Math.max(0, Math.min(at, screenWidth - widths[i]));
            g.setFont(fonts[i]);
            g.setColor(new Color(text.getCurrentTextColor(), true));
            FontMetrics metrics = g.getFontMetrics();
            int[] top = new int[2];
            text.getLocationInWindow(top);
            // Centres the baseline: top 100, height 40, ascent 14, descent 4 gives y = 125.
            g.drawString(text.getText().toString(), at, top[1] + (text.getHeight() + metrics.getAscent() - metrics.getDescent()) / 2);
            x += widths[i] + GAP;
        }
    }

    /** Space between the texts of a line set one after another. */
    private static final int GAP = 6;

    private static int left(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0];
    }

    private static int horizontalGravity(TextView text) {
        return Gravity.getAbsoluteGravity(text.getGravity(), text.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private static boolean centredInParent(View view) {
        if (!(view.getParent() instanceof View)) {
            return false;
        }
        View parent = (View) view.getParent();
        int[] at = new int[2];
        int[] parentAt = new int[2];
        view.getLocationInWindow(at);
        parent.getLocationInWindow(parentAt);
        // Compares doubled centres, so no halving is needed. A tolerance of 4 means the centres
        // are within 2 px.
        return Math.abs((2 * at[0] + view.getWidth()) - (2 * parentAt[0] + parent.getWidth())) <= 4;
    }

    /**
     * The view's colour: a plain colour, a shape's fill or the tint of its background, a card's
     * colour, or an image view's plain-colour picture.
     */
    private static Integer colourOf(View view) {
        if (view instanceof MaterialCardView) {
            return ((MaterialCardView) view).getCardBackgroundColor().getDefaultColor();
        }
        // An image view's plain-colour picture takes precedence over its background.
        if (view instanceof ImageView && colourOf(((ImageView) view).getDrawable()) != null) {
            return colourOf(((ImageView) view).getDrawable());
        }
        Drawable drawable = view.getBackground();
        Integer colour = colourOf(drawable);
        if (colour != null) {
            return colour;
        }
        // For a BottomAppBar its own background tint is read, not the view's tint list.
        ColorStateList tint = view instanceof BottomAppBar ? ((BottomAppBar) view).getBackgroundTint() : view.getBackgroundTintList();
        // A tint counts only when there is a background to tint, or on a FloatingActionButton.
        if (tint != null && (drawable != null || view instanceof FloatingActionButton)) {
            return tint.getColorForState(view.getDrawableState(), tint.getDefaultColor());
        }
        return null;
    }

    private static Integer colourOf(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            return ((ColorDrawable) drawable).getColor();
        }
        if (drawable instanceof GradientDrawable && ((GradientDrawable) drawable).getColor() != null) {
            return ((GradientDrawable) drawable).getColor().getDefaultColor();
        }
        if (drawable instanceof MaterialShapeDrawable && ((MaterialShapeDrawable) drawable).getFillColor() != null) {
            return ((MaterialShapeDrawable) drawable).getFillColor().getDefaultColor();
        }
        return null;
    }
}
