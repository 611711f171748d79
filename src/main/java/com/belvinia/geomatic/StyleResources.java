/*
 * Maps each style name to a fixed int, so code can refer to a style through a field rather than a
 * literal number; every member is a public static final int.
 */
package com.belvinia.geomatic;

/**
 * Style resource identifiers.
 */
public final class StyleResources {
    /**
     * Values are compile-time constants, so the compiler copies them into every class that reads
     * them; after changing one, recompile all users or they keep the old number.
     */
    public static final int Animations_PopDownMenu = 2131558493;
    /**
     * Each _Reflect style is one above its base: PopDownMenu is 2131558493 and PopDownMenu_Reflect
     * is 2131558494.
     */
    public static final int Animations_PopDownMenu_Reflect = 2131558494;
    /**
     * PopUpMenu continues at 2131558495, so the four popup animation styles fill 2131558493 to
     * 2131558496 without a gap.
     */
    public static final int Animations_PopUpMenu = 2131558495;
    public static final int Animations_PopUpMenu_Reflect = 2131558496;
    /**
     * Fields are not kept in numeric order: DialogNoTitle is 2131558492, one below
     * Animations_PopDownMenu at 2131558493. Order has no effect on lookup.
     */
    public static final int DialogNoTitle = 2131558492;
    /**
     * The fifteen names from Animations_PopDownMenu to geoDialogButton take every value from
     * 2131558489 (Animations) to 2131558503.
     */
    public static final int Animations = 2131558489;
    /**
     * ButtonText at 2131558501 and ButtonTextReverse at 2131558502 are adjacent, with
     * StrokeAroundText just below at 2131558500.
     */
    public static final int ButtonText = 2131558501;
    public static final int ButtonTextReverse = 2131558502;
    public static final int StrokeAroundText = 2131558500;
    /**
     * Theme_Styled (2131558497) and Theme_Styled2 (2131558503) are separate values six apart, so
     * changing one number leaves the other style untouched.
     */
    public static final int Theme_Styled = 2131558497;
    public static final int Theme_Styled2 = 2131558503;
    public static final int Widget_MyApp_TitleTextStyle = 2131558499;
    public static final int Widget_Styled_ActionBar = 2131558498;
    /**
     * geoDialog and geoDialogButton sit directly above Animations, at 2131558490 and 2131558491.
     */
    public static final int geoDialog = 2131558490;
    public static final int geoDialogButton = 2131558491;
    /**
     * The remaining names, from here down, take every value from 2131558400 to 2131558488, each
     * used once.
     */
    public static final int DialogWindowTitle_Sherlock = 2131558454;
    /**
     * The Light dialog title is one above the plain one: 2131558455 against 2131558454.
     */
    public static final int DialogWindowTitle_Sherlock_Light = 2131558455;
    /**
     * Triple-underscore names are separate styles from similar single-underscore ones, e.g.
     * Sherlock___Theme is 2131558478 while Theme_Sherlock is 2131558482.
     */
    public static final int Sherlock___TextAppearance_Small = 2131558474;
    public static final int Sherlock___Theme = 2131558478;
    /**
     * The four triple-underscore themes fill 2131558478 to 2131558481 in the order plain, Light,
     * DarkActionBar, Dialog, which is not the order of the lines here.
     */
    public static final int Sherlock___Theme_DarkActionBar = 2131558480;
    public static final int Sherlock___Theme_Dialog = 2131558481;
    public static final int Sherlock___Theme_Light = 2131558479;
    /**
     * Each triple-underscore widget entry is one below its Widget_Sherlock counterpart. For
     * example, Sherlock___Widget_ActionBar is 2131558401 against Widget_Sherlock_ActionBar at
     * 2131558402, and Sherlock___Widget_ActionMode is 2131558422 against 2131558423.
     */
    public static final int Sherlock___Widget_ActionBar = 2131558401;
    public static final int Sherlock___Widget_ActionMode = 2131558422;
    public static final int Sherlock___Widget_ActivityChooserView = 2131558430;
    /**
     * The Holo entries keep that rule under other suffixes: Holo_Spinner 2131558435 precedes
     * Spinner_DropDown_ActionBar 2131558436, Holo_ListView 2131558438 precedes ListView_DropDown
     * 2131558439, and Holo_DropDownItem 2131558441 precedes DropDownItem_Spinner 2131558442.
     */
    public static final int Sherlock___Widget_Holo_DropDownItem = 2131558441;
    public static final int Sherlock___Widget_Holo_ListView = 2131558438;
    public static final int Sherlock___Widget_Holo_Spinner = 2131558435;
    public static final int Sherlock___Widget_SearchAutoCompleteTextView = 2131558451;
    public static final int TextAppearance_Sherlock_DialogWindowTitle = 2131558472;
    public static final int TextAppearance_Sherlock_Light_DialogWindowTitle = 2131558473;
    public static final int TextAppearance_Sherlock_Light_Small = 2131558476;
    /**
     * The Light PopupMenu sizes are interleaved with the plain ones: PopupMenu_Large 2131558466,
     * Light_PopupMenu_Large 2131558467, PopupMenu_Small 2131558468, Light_PopupMenu_Small
     * 2131558469.
     */
    public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Large = 2131558467;
    public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Small = 2131558469;
    public static final int TextAppearance_Sherlock_Small = 2131558475;
    /**
     * The TextAppearance names, together with Sherlock___TextAppearance_Small, fill 2131558456 to
     * 2131558477. Each _Inverse entry is one above its plain entry; for example, ActionBar_Title
     * is 2131558457 and ActionBar_Title_Inverse is 2131558458.
     */
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Menu = 2131558456;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle = 2131558459;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle_Inverse = 2131558460;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Title = 2131558457;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Title_Inverse = 2131558458;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle = 2131558463;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle_Inverse = 2131558464;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Title = 2131558461;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Title_Inverse = 2131558462;
    public static final int TextAppearance_Sherlock_Widget_DropDownHint = 2131558477;
    public static final int TextAppearance_Sherlock_Widget_DropDownItem = 2131558471;
    public static final int TextAppearance_Sherlock_Widget_PopupMenu = 2131558465;
    public static final int TextAppearance_Sherlock_Widget_PopupMenu_Large = 2131558466;
    public static final int TextAppearance_Sherlock_Widget_PopupMenu_Small = 2131558468;
    public static final int TextAppearance_Sherlock_Widget_TextView_SpinnerItem = 2131558470;
    /**
     * The seven Theme_Sherlock entries fill 2131558482 to 2131558488, right after the
     * triple-underscore themes. Each Light entry that has a plain partner is one above it, as with
     * Dialog 2131558487 and Light_Dialog 2131558488.
     */
    public static final int Theme_Sherlock = 2131558482;
    public static final int Theme_Sherlock_Dialog = 2131558487;
    public static final int Theme_Sherlock_Light = 2131558483;
    public static final int Theme_Sherlock_Light_DarkActionBar = 2131558484;
    public static final int Theme_Sherlock_Light_Dialog = 2131558488;
    public static final int Theme_Sherlock_Light_NoActionBar = 2131558486;
    public static final int Theme_Sherlock_NoActionBar = 2131558485;
    /**
     * Widget holds the smallest value in the class, 2131558400; Theme_Styled2 holds the largest,
     * 2131558503.
     */
    public static final int Widget = 2131558400;
    /**
     * In most widget pairs the Light entry is one above the plain one, for example ActionButton
     * 2131558416 and Light_ActionButton 2131558417. ActionBar differs: Solid takes 2131558403, so
     * Light_ActionBar is 2131558404, two above the plain entry.
     */
    public static final int Widget_Sherlock_ActionBar = 2131558402;
    public static final int Widget_Sherlock_ActionBar_Solid = 2131558403;
    public static final int Widget_Sherlock_ActionBar_TabBar = 2131558410;
    public static final int Widget_Sherlock_ActionBar_TabText = 2131558413;
    public static final int Widget_Sherlock_ActionBar_TabView = 2131558407;
    public static final int Widget_Sherlock_ActionButton = 2131558416;
    public static final int Widget_Sherlock_ActionButton_CloseMode = 2131558418;
    public static final int Widget_Sherlock_ActionButton_Overflow = 2131558420;
    public static final int Widget_Sherlock_ActionMode = 2131558423;
    public static final int Widget_Sherlock_ActivityChooserView = 2131558431;
    public static final int Widget_Sherlock_Button_Small = 2131558433;
    public static final int Widget_Sherlock_DropDownItem_Spinner = 2131558442;
    public static final int Widget_Sherlock_Light_ActionBar = 2131558404;
    public static final int Widget_Sherlock_Light_ActionBar_Solid = 2131558405;
    /**
     * Each _Inverse entry is one above its Light counterpart, as with Light_ActionBar_Solid
     * 2131558405 and its _Inverse 2131558406. The same holds for TabBar, TabText, TabView and
     * ActionMode.
     */
    public static final int Widget_Sherlock_Light_ActionBar_Solid_Inverse = 2131558406;
    public static final int Widget_Sherlock_Light_ActionBar_TabBar = 2131558411;
    public static final int Widget_Sherlock_Light_ActionBar_TabBar_Inverse = 2131558412;
    public static final int Widget_Sherlock_Light_ActionBar_TabText = 2131558414;
    public static final int Widget_Sherlock_Light_ActionBar_TabText_Inverse = 2131558415;
    public static final int Widget_Sherlock_Light_ActionBar_TabView = 2131558408;
    public static final int Widget_Sherlock_Light_ActionBar_TabView_Inverse = 2131558409;
    public static final int Widget_Sherlock_Light_ActionButton = 2131558417;
    public static final int Widget_Sherlock_Light_ActionButton_CloseMode = 2131558419;
    public static final int Widget_Sherlock_Light_ActionButton_Overflow = 2131558421;
    public static final int Widget_Sherlock_Light_ActionMode = 2131558424;
    public static final int Widget_Sherlock_Light_ActionMode_Inverse = 2131558425;
    public static final int Widget_Sherlock_Light_ActivityChooserView = 2131558432;
    public static final int Widget_Sherlock_Light_Button_Small = 2131558434;
    public static final int Widget_Sherlock_Light_DropDownItem_Spinner = 2131558443;
    public static final int Widget_Sherlock_Light_ListPopupWindow = 2131558427;
    public static final int Widget_Sherlock_Light_ListView_DropDown = 2131558440;
    public static final int Widget_Sherlock_Light_PopupMenu = 2131558429;
    public static final int Widget_Sherlock_Light_PopupWindow_ActionMode = 2131558445;
    public static final int Widget_Sherlock_Light_ProgressBar = 2131558447;
    public static final int Widget_Sherlock_Light_ProgressBar_Horizontal = 2131558449;
    public static final int Widget_Sherlock_Light_SearchAutoCompleteTextView = 2131558453;
    public static final int Widget_Sherlock_Light_Spinner_DropDown_ActionBar = 2131558437;
    public static final int Widget_Sherlock_ListPopupWindow = 2131558426;
    public static final int Widget_Sherlock_ListView_DropDown = 2131558439;
    public static final int Widget_Sherlock_PopupMenu = 2131558428;
    public static final int Widget_Sherlock_PopupWindow_ActionMode = 2131558444;
    /**
     * The ProgressBar styles fill 2131558446 to 2131558449: plain then Light for the base bar, and
     * again for Horizontal.
     */
    public static final int Widget_Sherlock_ProgressBar = 2131558446;
    public static final int Widget_Sherlock_ProgressBar_Horizontal = 2131558448;
    public static final int Widget_Sherlock_SearchAutoCompleteTextView = 2131558452;
    public static final int Widget_Sherlock_Spinner_DropDown_ActionBar = 2131558436;
    /**
     * Across the class the 104 values are distinct and leave no gap between 2131558400 and
     * 2131558503; two names sharing a value would resolve to the same style.
     */
    public static final int Widget_Sherlock_TextView_SpinnerItem = 2131558450;
}
