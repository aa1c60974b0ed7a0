/*
 * Holds two integer layout resource ids for native ad layouts as static fields that are not final.
 */
package app.resources;

public abstract class LayoutResourceIds {

    public static int viewholder_native_ad = 2131493055;

    public static int view_gms_native_ad_banner = 2131493043;
}
