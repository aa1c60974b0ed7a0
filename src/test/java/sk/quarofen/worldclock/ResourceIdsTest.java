/*
 * Checks that each static int field of the listed holder classes has the same value as the field
 * of the same name in the matching nested class of the generated R class. The one test walks the
 * HOLDERS table and loads the R nested class by its resource type name through reflection. It then
 * compares the fields by value, so a held id that differs from the generated one fails with the
 * holder's name and field.
 */
package sk.quarofen.worldclock;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;

/** The ids that the code holds as numbers are the ids that aapt gave (pinned in res/values/public.xml). */
public class ResourceIdsTest {
    /**
     * Each row pairs a holder class with the R nested class its ids are checked against. If a
     * holder's field has no field of that name in that R class, getField throws
     * NoSuchFieldException, so the test errors instead of failing an assertion.
     */
    private static final Object[][] HOLDERS = {
        {app.resources.AdResourceIds.class, "id"},
        {app.resources.LayoutResourceIds.class, "layout"},
        {app.resources2.DrawableIds.class, "drawable"},
        {app.resources3.LayoutIds.class, "layout"},
        {app.resources3.MenuIds.class, "menu"},
        {app.resources3.NavigationIds.class, "navigation"},
        {app.resources3.ViewIds.class, "id"},
        {app.resources5.Dimens.class, "dimen"},
        {app.resources5.Layouts.class, "layout"},
        {app.resources5.Menus.class, "menu"},
        {app.resources5.ResourceIds.class, "id"},
        {app.resources5.Strings.class, "string"},
        {navigation.NavAnimIdsAlt.class, "animator"},
        {solnero.SolneRoIds.class, "id"},
        {startup.StartupResources.class, "string"},
        {ui.attrs.StyleIds.class, "style"},
    };

    @Test
    public void everyHeldIdEqualsTheGeneratedId() throws Exception {
        for (Object[] holder : HOLDERS) {
            // In binary form a nested class is named with a dollar sign, so R.layout is loaded as
            // R$layout.
            Class<?> r = Class.forName("sk.quarofen.worldclock.R$" + holder[1]);
            for (Field field : ((Class<?>) holder[0]).getDeclaredFields()) {
                // Only static int fields are compared, and getInt(null) works only on static
                // fields; all other fields are skipped.
                if (field.getType() == int.class && Modifier.isStatic(field.getModifiers())) {
                    String name = ((Class<?>) holder[0]).getSimpleName() + "." + field.getName();
                    assertEquals(name, r.getField(field.getName()).getInt(null), field.getInt(null));
                }
            }
        }
    }
}
