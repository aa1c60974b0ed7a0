/*
 * Holds integer resource ids for native ad views as public static fields that are not final, so
 * other code can reassign them at run time.
 */
package app.resources;

public abstract class AdResourceIds {

    public static int nativeAdCardView = 2131296817;

    public static int nativeAdView = 2131296818;

    public static int adAttribution = 2131296355;

    public static int adBody = 2131296356;

    public static int adCallToAction = 2131296357;

    public static int adHeadline = 2131296359;
    public static int adIcon = 2131296360;}
