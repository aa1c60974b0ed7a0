/*
 * Builds the configuration screen's state from a list of saved ConfigurationSnapshot values. Each
 * saved snapshot, or the default snapshot when the list is empty, gets the owner's current
 * timezone user data applied, and five fixed preset groups get the same treatment. The six
 * resulting lists go into a SnapshotGroups, which is wrapped in Success and then in
 * ConfigScreenState, and that screen state is the coroutine's result. create makes a new instance
 * for each input list and stores the list in the list field. invokeSuspend then builds everything
 * in one pass without suspending.
 */
package app.config2;

import app.config2.groups.SnapshotGroups;
import app.config2.screen.ConfigScreenState;
import app.config2.presets.ClockStylePresets;
import app.presets.DefaultConfig;
import app.config2.presets.GradientPresets;
import app.config2.presets.MaterialColorPresets;
import app.config2.presets.MaterialPastelPresets;
import app.config2.presets.ThemePresets;
import app.mirazo.Success;
import app.timezones.TimezoneData;
import app.widget.util.WidgetUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import sk.quarofen.worldclock.config.data.TimezoneUserData;
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot;

public final class SnapshotBuilderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The input list of ConfigurationSnapshot values; only create sets it, and invokeSuspend casts
     * it back to List.
     */
    public Object list;
    /**
     * Supplies the timezone data applied to every snapshot built here.
     */
    public final ConfigEditorViewModel owner;

    public SnapshotBuilderCoroutine(ConfigEditorViewModel owner,
                                    Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object configurationSnapshot, Object continuation) {
        // invoke returns the ConfigScreenState built by invokeSuspend rather than Unit. A first
        // argument that is not a List fails the cast.
        return ((SnapshotBuilderCoroutine) create((List) configurationSnapshot, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call yields a fresh instance with the same owner, so one input never overwrites
        // another instance's list field.
        SnapshotBuilderCoroutine coroutine = new SnapshotBuilderCoroutine(this.owner,
                                                                        (Continuation) continuation);
        coroutine.list = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // The timezone data object is fetched from the owner once, but its user data is read again
        // for each saved snapshot and for each preset group below.
        TimezoneData timezoneData = this.owner.getTimezoneData();
        List list = (List) this.list;
        // The suspended marker is discarded, so this body never suspends and returns its result
        // directly.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if this coroutine was resumed with a failure; invoke always passes Unit, which
        // goes through unchanged.
        ResultKt.throwOnFailure(object);
        // Holds the saved-snapshot group, built by one of the two branches below.
        ArrayList timezoneList;
        // A non-empty list maps one to one and keeps its order: three saved snapshots give three
        // adjusted snapshots in the same positions.
        if (!list.isEmpty()) {
            // collectionSizeOrDefault returns the list's own size here because a List is a
            // Collection, so the capacity matches the output exactly. The 10 would apply only to
            // an iterable that is not a collection.
            timezoneList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                // Each element is cast to ConfigurationSnapshot, so an element of any other type
                // throws a ClassCastException. The user data is fetched again on every pass
                // through the loop.
                timezoneList.add(WidgetUtils.applyTimezoneUserData((ConfigurationSnapshot) iterator.next(),
                        timezoneData.getTimeZoneUserData()));
            }
        } else {
            // An empty list is replaced by a single entry built from the default snapshot, so the
            // first group always has at least one entry.
            timezoneList = CollectionsKt.arrayListOf(new ConfigurationSnapshot[]{
                    WidgetUtils.applyTimezoneUserData(DefaultConfig.defaultSnapshot,
                            timezoneData.getTimeZoneUserData())});
        }

        // Read once here and shared by all entries of the clock style group.
        TimezoneUserData clockUserData = timezoneData.getTimeZoneUserData();
        // Sixteen entries: the default snapshot first, then fifteen ClockStylePresets, each with
        // the timezone user data applied. This order is the order passed on to SnapshotGroups.
        ArrayList clockStyleList = CollectionsKt.arrayListOf(new ConfigurationSnapshot[]{
                WidgetUtils.applyTimezoneUserData(DefaultConfig.defaultSnapshot, clockUserData),
                WidgetUtils.applyTimezoneUserData(ClockStylePresets.solidRobotoMedium, clockUserData),
                WidgetUtils.applyTimezoneUserData(ClockStylePresets.solidRobotoLight, clockUserData),
                WidgetUtils.applyTimezoneUserData(ClockStylePresets.gradientRobotoLight, clockUserData),
                WidgetUtils.applyTimezoneUserData(ClockStylePresets.solidRobotoDark, clockUserData),
                WidgetUtils.applyTimezoneUserData(ClockStylePresets.solidRobotoAccent, clockUserData),
                WidgetUtils.applyTimezoneUserData(ClockStylePresets.gradientRobotoThin, clockUserData),
                WidgetUtils.applyTimezoneUserData(ClockStylePresets.solidRobotoThin, clockUserData),
                WidgetUtils.applyTimezoneUserData(ClockStylePresets.solidNotoSerif, clockUserData),
                WidgetUtils.applyTimezoneUserData(ClockStylePresets.darkNotoSerif, clockUserData),
                WidgetUtils.applyTimezoneUserData(ClockStylePresets.solidCarroisGothic, clockUserData),
                WidgetUtils.applyTimezoneUserData(ClockStylePresets.gradientCarroisGothic, clockUserData),
                WidgetUtils.applyTimezoneUserData(ClockStylePresets.solidComingSoon, clockUserData),
                WidgetUtils.applyTimezoneUserData(ClockStylePresets.darkComingSoon, clockUserData),
                WidgetUtils.applyTimezoneUserData(ClockStylePresets.solidCutiveMono, clockUserData),
                WidgetUtils.applyTimezoneUserData(ClockStylePresets.gradientCutiveMono, clockUserData)});

        // Read again for the pastel group; every entry in that group uses this one value.
        TimezoneUserData pastelUserData = timezoneData.getTimeZoneUserData();
        // Sixteen MaterialPastelPresets, each adjusted with the user data read just above.
        // Reordering these lines reorders the group.
        ArrayList pastelPresetsList = CollectionsKt.arrayListOf(new ConfigurationSnapshot[]{
                WidgetUtils.applyTimezoneUserData(MaterialPastelPresets.redPreset, pastelUserData),
                WidgetUtils.applyTimezoneUserData(MaterialPastelPresets.pinkPreset, pastelUserData),
                WidgetUtils.applyTimezoneUserData(MaterialPastelPresets.purplePreset, pastelUserData),
                WidgetUtils.applyTimezoneUserData(MaterialPastelPresets.deepPurplePreset, pastelUserData),
                WidgetUtils.applyTimezoneUserData(MaterialPastelPresets.indigoPreset, pastelUserData),
                WidgetUtils.applyTimezoneUserData(MaterialPastelPresets.bluePreset, pastelUserData),
                WidgetUtils.applyTimezoneUserData(MaterialPastelPresets.lightBluePreset, pastelUserData),
                WidgetUtils.applyTimezoneUserData(MaterialPastelPresets.cyanPreset, pastelUserData),
                WidgetUtils.applyTimezoneUserData(MaterialPastelPresets.tealPreset, pastelUserData),
                WidgetUtils.applyTimezoneUserData(MaterialPastelPresets.greenPreset, pastelUserData),
                WidgetUtils.applyTimezoneUserData(MaterialPastelPresets.lightGreenPreset, pastelUserData),
                WidgetUtils.applyTimezoneUserData(MaterialPastelPresets.limePreset, pastelUserData),
                WidgetUtils.applyTimezoneUserData(MaterialPastelPresets.yellowPreset, pastelUserData),
                WidgetUtils.applyTimezoneUserData(MaterialPastelPresets.amberPreset, pastelUserData),
                WidgetUtils.applyTimezoneUserData(MaterialPastelPresets.orangePreset, pastelUserData),
                WidgetUtils.applyTimezoneUserData(MaterialPastelPresets.deepOrangePreset, pastelUserData)});

        // Read again for the colour group; all sixteen entries below share it.
        TimezoneUserData colorUserData = timezoneData.getTimeZoneUserData();
        // Sixteen MaterialColorPresets in the order listed; reordering these lines reorders the
        // group.
        ArrayList colorPresetsList = CollectionsKt.arrayListOf(new ConfigurationSnapshot[]{
                WidgetUtils.applyTimezoneUserData(MaterialColorPresets.amberTheme, colorUserData),
                WidgetUtils.applyTimezoneUserData(MaterialColorPresets.orangeTheme, colorUserData),
                WidgetUtils.applyTimezoneUserData(MaterialColorPresets.deepOrangeTheme, colorUserData),
                WidgetUtils.applyTimezoneUserData(MaterialColorPresets.redTheme, colorUserData),
                WidgetUtils.applyTimezoneUserData(MaterialColorPresets.pinkTheme, colorUserData),
                WidgetUtils.applyTimezoneUserData(MaterialColorPresets.purpleTheme, colorUserData),
                WidgetUtils.applyTimezoneUserData(MaterialColorPresets.deepPurpleTheme, colorUserData),
                WidgetUtils.applyTimezoneUserData(MaterialColorPresets.indigoTheme, colorUserData),
                WidgetUtils.applyTimezoneUserData(MaterialColorPresets.blueTheme, colorUserData),
                WidgetUtils.applyTimezoneUserData(MaterialColorPresets.lightBlueTheme, colorUserData),
                WidgetUtils.applyTimezoneUserData(MaterialColorPresets.cyanTheme, colorUserData),
                WidgetUtils.applyTimezoneUserData(MaterialColorPresets.tealTheme, colorUserData),
                WidgetUtils.applyTimezoneUserData(MaterialColorPresets.greenTheme, colorUserData),
                WidgetUtils.applyTimezoneUserData(MaterialColorPresets.lightGreenTheme, colorUserData),
                WidgetUtils.applyTimezoneUserData(MaterialColorPresets.limeTheme, colorUserData),
                WidgetUtils.applyTimezoneUserData(MaterialColorPresets.yellowTheme, colorUserData)});

        // Read again for the gradient group and shared by each of its entries.
        TimezoneUserData gradientUserData = timezoneData.getTimeZoneUserData();
        // Sixteen GradientPresets, each adjusted with the user data read on the line above.
        ArrayList gradientPresetsList = CollectionsKt.arrayListOf(new ConfigurationSnapshot[]{
                WidgetUtils.applyTimezoneUserData(GradientPresets.greenGradient, gradientUserData),
                WidgetUtils.applyTimezoneUserData(GradientPresets.yellowGradient, gradientUserData),
                WidgetUtils.applyTimezoneUserData(GradientPresets.tealGradient, gradientUserData),
                WidgetUtils.applyTimezoneUserData(GradientPresets.blueGradient, gradientUserData),
                WidgetUtils.applyTimezoneUserData(GradientPresets.peachGradient, gradientUserData),
                WidgetUtils.applyTimezoneUserData(GradientPresets.pinkGradient, gradientUserData),
                WidgetUtils.applyTimezoneUserData(GradientPresets.lemonGradient, gradientUserData),
                WidgetUtils.applyTimezoneUserData(GradientPresets.mintGradient, gradientUserData),
                WidgetUtils.applyTimezoneUserData(GradientPresets.navyGradient, gradientUserData),
                WidgetUtils.applyTimezoneUserData(GradientPresets.sunsetGradient, gradientUserData),
                WidgetUtils.applyTimezoneUserData(GradientPresets.purpleGradient, gradientUserData),
                WidgetUtils.applyTimezoneUserData(GradientPresets.violetGradient, gradientUserData),
                WidgetUtils.applyTimezoneUserData(GradientPresets.redGradient, gradientUserData),
                WidgetUtils.applyTimezoneUserData(GradientPresets.royalBlueGradient, gradientUserData),
                WidgetUtils.applyTimezoneUserData(GradientPresets.skyGradient, gradientUserData),
                WidgetUtils.applyTimezoneUserData(GradientPresets.limeGradient, gradientUserData)});

        // Read again for the theme group, the last of the five preset groups.
        TimezoneUserData themeUserData = timezoneData.getTimeZoneUserData();
        // Eighteen ThemePresets; this is the only group here with more than sixteen entries.
        ArrayList themePresetsList = CollectionsKt.arrayListOf(new ConfigurationSnapshot[]{
                WidgetUtils.applyTimezoneUserData(ThemePresets.defaultGradientPreset, themeUserData),
                WidgetUtils.applyTimezoneUserData(ThemePresets.redSolidPreset, themeUserData),
                WidgetUtils.applyTimezoneUserData(ThemePresets.greySolidPreset, themeUserData),
                WidgetUtils.applyTimezoneUserData(ThemePresets.magentaSolidPreset, themeUserData),
                WidgetUtils.applyTimezoneUserData(ThemePresets.darkTealPreset, themeUserData),
                WidgetUtils.applyTimezoneUserData(ThemePresets.darkGreenPreset, themeUserData),
                WidgetUtils.applyTimezoneUserData(ThemePresets.purpleGradientPreset, themeUserData),
                WidgetUtils.applyTimezoneUserData(ThemePresets.sagePreset, themeUserData),
                WidgetUtils.applyTimezoneUserData(ThemePresets.skyBluePreset, themeUserData),
                WidgetUtils.applyTimezoneUserData(ThemePresets.roseGradientPreset, themeUserData),
                WidgetUtils.applyTimezoneUserData(ThemePresets.pinkGradientPreset, themeUserData),
                WidgetUtils.applyTimezoneUserData(ThemePresets.oceanPreset, themeUserData),
                WidgetUtils.applyTimezoneUserData(ThemePresets.iceBluePreset, themeUserData),
                WidgetUtils.applyTimezoneUserData(ThemePresets.sunsetPreset, themeUserData),
                WidgetUtils.applyTimezoneUserData(ThemePresets.beigePreset, themeUserData),
                WidgetUtils.applyTimezoneUserData(ThemePresets.royalBluePreset, themeUserData),
                WidgetUtils.applyTimezoneUserData(ThemePresets.tealGradientPreset, themeUserData),
                WidgetUtils.applyTimezoneUserData(ThemePresets.goldPreset, themeUserData)});

        // The argument order sets each list's role: saved snapshots, clock styles, pastel, colour,
        // gradient, then theme presets. Swapping two arguments would put one group's list in
        // another group's slot.
        SnapshotGroups snapshotGroups = new SnapshotGroups(timezoneList, clockStyleList, pastelPresetsList,
                colorPresetsList, gradientPresetsList, themePresetsList);
        // Because nothing above suspends, a caller of invokeSuspend receives this screen state
        // directly as the return value.
        Success sTrackingWrapper2 = new Success(snapshotGroups);
        return new ConfigScreenState(sTrackingWrapper2);
    }
}
