/*
 * Holds one non-final public static int for each named element. The names are grouped by prefix,
 * such as about, actionFrom, applicationPicker, config, editor and themePicker, and the values
 * rise from 2131296270 to 2131297096. The class is abstract and has no methods, so it serves only
 * as a namespace that other code reads field by field. Because the fields are not final, their
 * values are read at run time rather than inlined, they cannot be switch case labels, and
 * assigning to one changes it for every reader. Several snake_case names repeat names in LayoutIds
 * and NavigationIds but hold different numbers.
 */
package app.resources3;

public abstract class ViewIds {

    /**
     * The nine about fields take the consecutive values 2131296270 to 2131296278. Java does not
     * check that two fields hold distinct numbers. Every value in this class is distinct because
     * the list rises strictly, and a new field should keep that so that a comparison against one
     * id cannot match another.
     */
    public static int aboutActions = 2131296270;
    public static int aboutInfo = 2131296271;
    public static int aboutOpenSourceLicenses = 2131296272;
    public static int aboutOtherApps = 2131296273;
    public static int aboutPrivacyPolicy = 2131296274;
    public static int aboutPrivacySettings = 2131296275;
    public static int aboutRateApp = 2131296276;
    public static int aboutToolbar = 2131296277;
    public static int aboutVersionTxt = 2131296278;
    /**
     * The nineteen actionFrom fields are each named by a source and a target and hold the
     * consecutive values 2131296316 to 2131296334. For example, actionFromAboutAppToUsedLibs is
     * the first at 2131296316 and actionFromDorteRenToMainConfig is the last at 2131296334.
     */
    public static int actionFromAboutAppToUsedLibs = 2131296316;
    public static int actionFromAppearanceToBackground = 2131296317;
    public static int actionFromAppearanceToFontPickerDialog = 2131296318;
    public static int actionFromBackgroundToClick = 2131296319;
    public static int actionFromChooseTimezoneToChoiceDialog = 2131296320;
    public static int actionFromChooseTimezoneToThemePicker = 2131296321;
    public static int actionFromChooseTimezoneToIxvaNix = 2131296322;
    public static int actionFromClickToChoiceDialog = 2131296323;
    public static int actionFromGeneralToAppearance = 2131296324;
    public static int actionFromGeneralToChoiceDialog = 2131296325;
    public static int actionFromGeneralToEditTextDialog = 2131296326;
    public static int actionFromMainConfigToAboutApp = 2131296327;
    public static int actionFromMainConfigToAppThemeDialog = 2131296328;
    public static int actionFromMainConfigToChooseTimezone = 2131296329;
    public static int actionFromMainConfigToThemePicker = 2131296330;
    public static int actionFromMainConfigToIxvaNix = 2131296331;
    public static int actionFromThemePickerToMainConfig = 2131296332;
    public static int actionFromThemePickerToThemedStyles = 2131296333;
    public static int actionFromDorteRenToMainConfig = 2131296334;
    public static int adCustomThemeView = 2131296358;
    /**
     * The nine applicationPicker fields run consecutively from 2131296374 to 2131296382.
     */
    public static int applicationPickerAppBarLayout = 2131296374;
    public static int applicationPickerCoordinatorLayout = 2131296375;
    public static int applicationPickerFragmentContainer = 2131296376;
    public static int applicationPickerItem = 2131296377;
    public static int applicationPickerProgressIndicator = 2131296378;
    public static int applicationPickerRecyclerView = 2131296379;
    public static int applicationPickerSearchBar = 2131296380;
    public static int applicationPickerSearchRecyclerView = 2131296381;
    public static int applicationPickerSearchView = 2131296382;
    /**
     * The three bottomSheet fields take 2131296408 to 2131296410.
     */
    public static int bottomSheetButtonOk = 2131296408;
    public static int bottomSheetClose = 2131296409;
    public static int bottomSheetGetPremium = 2131296410;
    /**
     * The nine chooseTimezone fields run from 2131296435 to 2131296443. Similar names elsewhere do
     * not share values: chooseTimezoneParamHour24Pref is 2131296441, while configParamHour24Pref
     * is 2131296476.
     */
    public static int chooseTimezoneChangeTimezoneButton = 2131296435;
    public static int chooseTimezoneConfigurationPreviewView = 2131296436;
    public static int chooseTimezoneContentView = 2131296437;
    public static int chooseTimezoneContinueButton = 2131296438;
    public static int chooseTimezoneDateFormatPref = 2131296439;
    public static int chooseTimezoneLoadingIndicator = 2131296440;
    public static int chooseTimezoneParamHour24Pref = 2131296441;
    public static int chooseTimezoneTimeMarkerPositionPref = 2131296442;
    public static int chooseTimezoneToolbar = 2131296443;
    /**
     * The config block holds thirty-three consecutive values, 2131296456 to 2131296488. It ends
     * with config_nav, whose name and value (2131296488) both differ from NavigationIds.nav_config
     * (2131755009).
     */
    public static int configAdViewContainer = 2131296456;
    public static int configBackgroundGradientBackgroundCard = 2131296457;
    public static int configBackgroundGradientSetupPref = 2131296458;
    public static int configBackgroundOpacityCard = 2131296459;
    public static int configBackgroundOpacitySetupPref = 2131296460;
    public static int configBackgroundSolidColorBackgroundCard = 2131296461;
    public static int configBackgroundSolidColorPref = 2131296462;
    public static int configBackgroundType = 2131296463;
    public static int configDateColorPref = 2131296464;
    public static int configDateFontPref = 2131296465;
    public static int configHoursBoldPref = 2131296466;
    public static int configHoursColorPref = 2131296467;
    public static int configMinutesColorPref = 2131296468;
    public static int configNativeAdCardView = 2131296469;
    /**
     * The eleven configParam fields sit together at 2131296470 to 2131296480, from Alignment
     * through TimeMarkerPosition in alphabetical order.
     */
    public static int configParamAlignmentPref = 2131296470;
    public static int configParamChangeTimeZonePref = 2131296471;
    public static int configParamClickActionPref = 2131296472;
    public static int configParamClickSelectAppPref = 2131296473;
    public static int configParamDateFormatPref = 2131296474;
    public static int configParamEditTimeZoneNamePref = 2131296475;
    public static int configParamHour24Pref = 2131296476;
    public static int configParamHourLeadingZeroPref = 2131296477;
    public static int configParamShowSecondsPref = 2131296478;
    public static int configParamShowTimeSeparatorPref = 2131296479;
    public static int configParamTimeMarkerPositionPref = 2131296480;
    public static int configShowDatePref = 2131296481;
    public static int configTimeFontPref = 2131296482;
    public static int configTimeMarkerColorPref = 2131296483;
    public static int configTimeSecondsColorPref = 2131296484;
    public static int configTimeSeparatorColorPref = 2131296485;
    public static int configTimeZoneColorPref = 2131296486;
    public static int configTimeZoneFontPref = 2131296487;
    public static int config_nav = 2131296488;
    /**
     * configurationPreview (2131296493) is a separate id from editorConfigurationPreviewView
     * (2131296601) and chooseTimezoneConfigurationPreviewView (2131296436), even though all three
     * names contain ConfigurationPreview.
     */
    public static int configurationPreview = 2131296493;
    /**
     * The ten dialogAppTheme fields run consecutively from 2131296537 to 2131296546.
     */
    public static int dialogAppThemeDynamicColorsFrame = 2131296537;
    public static int dialogAppThemeDynamicColorsRadioGroup = 2131296538;
    public static int dialogAppThemeRadioDarkTheme = 2131296539;
    public static int dialogAppThemeRadioDynamicColorsNo = 2131296540;
    public static int dialogAppThemeRadioDynamicColorsYes = 2131296541;
    public static int dialogAppThemeRadioGroup = 2131296542;
    public static int dialogAppThemeRadioLightTheme = 2131296543;
    public static int dialogAppThemeRadioSystemTheme = 2131296544;
    public static int dialogAppThemeTitleDynamicColors = 2131296545;
    public static int dialogAppThemeTitleTheme = 2131296546;
    public static int dialogEditText = 2131296547;
    public static int dialogEditTextInputLayout = 2131296548;
    public static int dialogRecyclerView = 2131296549;
    /**
     * These four snake_case dialog fields take 2131296551 to 2131296554. dialog_edit_text is
     * 2131296551 here but 2131492931 in LayoutIds, so the two must not be mixed up.
     */
    public static int dialog_edit_text = 2131296551;
    public static int dialog_font_picker = 2131296552;
    public static int dialog_single_choice = 2131296553;
    public static int dialog_theme = 2131296554;
    /**
     * The editor block, including the wizard and editor_nav fields, runs in thirty-one consecutive
     * values from 2131296594 to 2131296624.
     */
    public static int editorAppBarLayout = 2131296594;
    public static int editorBottomLandscapeContainer = 2131296595;
    public static int editorBottomNavView = 2131296596;
    public static int editorConfigurationPreviewCardView = 2131296597;
    public static int editorConfigurationPreviewContent = 2131296598;
    public static int editorConfigurationPreviewFrame = 2131296599;
    public static int editorConfigurationPreviewLoadingIndicator = 2131296600;
    public static int editorConfigurationPreviewView = 2131296601;
    public static int editorContainer = 2131296602;
    public static int editorFragmentContainer = 2131296603;
    public static int editorFragmentFrame = 2131296604;
    public static int editorGuidelineVertical = 2131296605;
    public static int editorToolbar = 2131296606;
    /**
     * The wizard has four steps, Appearance, Background, Click and General, and each has
     * ContinueButton, PreviewView, SettingsView and Toolbar in that order, so the values come in
     * blocks of four from 2131296607. For example, Click is the third step, so
     * editorWizardClickContinueButton is 2131296607 + 2 × 4 = 2131296615.
     */
    public static int editorWizardAppearanceContinueButton = 2131296607;
    public static int editorWizardAppearancePreviewView = 2131296608;
    public static int editorWizardAppearanceSettingsView = 2131296609;
    public static int editorWizardAppearanceToolbar = 2131296610;
    public static int editorWizardBackgroundContinueButton = 2131296611;
    public static int editorWizardBackgroundPreviewView = 2131296612;
    public static int editorWizardBackgroundSettingsView = 2131296613;
    public static int editorWizardBackgroundToolbar = 2131296614;
    public static int editorWizardClickContinueButton = 2131296615;
    public static int editorWizardClickPreviewView = 2131296616;
    public static int editorWizardClickSettingsView = 2131296617;
    public static int editorWizardClickToolbar = 2131296618;
    public static int editorWizardGeneralContinueButton = 2131296619;
    public static int editorWizardGeneralPreviewView = 2131296620;
    public static int editorWizardGeneralSettingsView = 2131296621;
    public static int editorWizardGeneralToolbar = 2131296622;
    /**
     * editor_nav_tabbed (2131296623) and editor_nav_wizard (2131296624) differ in name and value
     * from NavigationIds.nav_editor_tabbed (2131755014) and nav_editor_wizard (2131755015).
     */
    public static int editor_nav_tabbed = 2131296623;
    public static int editor_nav_wizard = 2131296624;
    /**
     * The four fontPicker item fields take 2131296650 to 2131296653.
     */
    public static int fontPickerItemLayout = 2131296650;
    public static int fontPickerItemRadioButton = 2131296651;
    public static int fontPickerItemTextClockPreview = 2131296652;
    public static int fontPickerItemTextPreview = 2131296653;
    public static int fragmentInAppPurchasesNoMoreAdsIcon = 2131296655;
    /**
     * The sixteen fragment_ fields run from 2131296656 to 2131296672. Their names only partly
     * match LayoutIds: fragment_editor_appearance here corresponds by name to nothing there, and
     * fragment_theme_style_picker differs from LayoutIds.fragment_themed_styles_picker. Shared
     * names still differ in value; fragment_editor_wizard_appearance, for example, is 2131296665
     * here and 2131492943 in LayoutIds.
     */
    public static int fragment_about = 2131296656;
    public static int fragment_application_picker = 2131296657;
    public static int fragment_choose_timezone = 2131296658;
    public static int fragment_config_main = 2131296659;
    public static int fragment_editor_appearance = 2131296661;
    public static int fragment_editor_background = 2131296662;
    public static int fragment_editor_click = 2131296663;
    public static int fragment_editor_general = 2131296664;
    public static int fragment_editor_wizard_appearance = 2131296665;
    public static int fragment_editor_wizard_background = 2131296666;
    public static int fragment_editor_wizard_click = 2131296667;
    public static int fragment_editor_wizard_general = 2131296668;
    public static int fragment_theme_picker = 2131296669;
    public static int fragment_theme_style_picker = 2131296670;
    public static int fragment_timezone_picker = 2131296671;
    public static int fragment_used_libs = 2131296672;
    /**
     * The eight mainActivity and mainConfig fields run consecutively from 2131296735 to
     * 2131296742.
     */
    public static int mainActivityConfigFragmentContainer = 2131296735;
    public static int mainConfigBottomBar = 2131296736;
    public static int mainConfigCoordinatorLayout = 2131296737;
    public static int mainConfigEmptyListInfo = 2131296738;
    public static int mainConfigFab = 2131296739;
    public static int mainConfigProgressIndicator = 2131296740;
    public static int mainConfigRecyclerView = 2131296741;
    public static int mainConfigToolbar = 2131296742;
    /**
     * The nine menu_item fields take 2131296774 to 2131296782. None of their names matches a
     * MenuIds field, whose values start at 2131623937.
     */
    public static int menu_item_about_app = 2131296774;
    public static int menu_item_app_introduction = 2131296775;
    public static int menu_item_app_premium = 2131296776;
    public static int menu_item_app_theme = 2131296777;
    public static int menu_item_delete_items = 2131296778;
    public static int menu_item_enter_edit_mode = 2131296779;
    public static int menu_item_feedback = 2131296780;
    public static int menu_item_leave_edit_mode = 2131296781;
    public static int menu_item_search_action = 2131296782;
    /**
     * The six nav_ fields share names with NavigationIds but not values. For example,
     * nav_dialog_theme is 2131296824 here and 2131755013 there.
     */
    public static int nav_application_picker = 2131296819;
    public static int nav_dialog_edit_text = 2131296821;
    public static int nav_dialog_font_picker = 2131296822;
    public static int nav_dialog_single_choice = 2131296823;
    public static int nav_dialog_theme = 2131296824;
    public static int nav_fragment_timezone_picker = 2131296825;
    /**
     * singleChoiceLayout and singleChoiceRadioButton take 2131296953 and 2131296954.
     */
    public static int singleChoiceLayout = 2131296953;
    public static int singleChoiceRadioButton = 2131296954;
    /**
     * The six themePicker RecyclerView fields are each paired with a Separator field of the same
     * suffix. The RecyclerViews take 2131297028 to 2131297033 and the Separators 2131297034 to
     * 2131297039, so each pair is six apart; for example, the BWThemes pair is 2131297028 and
     * 2131297034.
     */
    public static int themePickerContent = 2131297026;
    public static int themePickerProgressIndicator = 2131297027;
    public static int themePickerRecyclerViewBWThemes = 2131297028;
    public static int themePickerRecyclerViewDarkColorsThemes = 2131297029;
    public static int themePickerRecyclerViewGradientThemes = 2131297030;
    public static int themePickerRecyclerViewLightColorsThemes = 2131297031;
    public static int themePickerRecyclerViewMulticolorThemes = 2131297032;
    public static int themePickerRecyclerViewMyThemes = 2131297033;
    public static int themePickerSeparatorBWThemes = 2131297034;
    public static int themePickerSeparatorDarkColorsThemes = 2131297035;
    public static int themePickerSeparatorGradientThemes = 2131297036;
    public static int themePickerSeparatorLightColorsThemes = 2131297037;
    public static int themePickerSeparatorMulticolorThemes = 2131297038;
    public static int themePickerSeparatorMyThemes = 2131297039;
    public static int themePickerToolbar = 2131297040;
    /**
     * themePreviewContent (2131297041) comes straight after themePickerToolbar (2131297040) but is
     * a separate id.
     */
    public static int themePreviewContent = 2131297041;
    /**
     * The two dorteRen fields take 2131297042 and 2131297043.
     */
    public static int dorteRenRecyclerView = 2131297042;
    public static int dorteRenToolbar = 2131297043;
    /**
     * The fourteen ixvaNix fields run consecutively from 2131297054 to 2131297067.
     * ixvaNixSearchEmptyResultGraphic is 2131297058, and the four fields named after it, Icon,
     * Tip1, Tip2 and Title, follow at 2131297059 to 2131297062.
     */
    public static int ixvaNixActivityConfigFragmentContainer = 2131297054;
    public static int ixvaNixItemLayout = 2131297055;
    public static int ixvaNixItemName = 2131297056;
    public static int ixvaNixItemTimePreview = 2131297057;
    public static int ixvaNixSearchEmptyResultGraphic = 2131297058;
    public static int ixvaNixSearchEmptyResultGraphicIcon = 2131297059;
    public static int ixvaNixSearchEmptyResultGraphicTip1 = 2131297060;
    public static int ixvaNixSearchEmptyResultGraphicTip2 = 2131297061;
    public static int ixvaNixSearchEmptyResultGraphicTitle = 2131297062;
    public static int ixvaNixSearchIndicator = 2131297063;
    public static int ixvaNixSearchIntroGraphic = 2131297064;
    public static int ixvaNixSearchNetError = 2131297065;
    public static int ixvaNixSearchRecyclerView = 2131297066;
    public static int ixvaNixSearchView = 2131297067;
    /**
     * The two usedLibs fields, 2131297095 and 2131297096, are the highest values in the class.
     */
    public static int usedLibsRecyclerView = 2131297095;
    public static int usedLibsToolbar = 2131297096;

}
