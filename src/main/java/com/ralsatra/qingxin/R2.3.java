package com.ralsatra.qingxin;

/**
 * Holds only compile-time int constants: each field is static final with a literal initializer.
 * Java copies such values into every class that reads them, so an edited value reaches a caller
 * only after that caller is recompiled. Because they are constant expressions, they can also be
 * used in annotation attributes and switch case labels, which a non-final field could not.
 */
public final class R2 {

    /**
     * The 288 style constants here cover every value from 6455 through 6742 exactly once, with no
     * gap and no repeat: 6742 - 6455 + 1 = 288. Any new value inside that range would duplicate an
     * existing one. Declaration order does not follow numeric order, so look up a value by its
     * name, never by its neighbours.
     */
    public static final class style {
        /**
         * The first 20 entries run in step with their lines, from 6455 here to 6474 on the last
         * RtlUnderlay entry.
         */
        public static final int Platform_V25_AppCompat = 6455;
        public static final int Platform_V25_AppCompat_Light = 6456;
        public static final int Platform_Widget_AppCompat_Spinner = 6457;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 6458;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 6459;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 6460;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 6461;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 6462;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 6463;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 6464;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 6465;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 6466;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 6467;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 6468;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 6469;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 6470;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 6471;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 6472;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 6473;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 6474;
        /**
         * The TextAppearance entries run consecutively in declaration order from 6475 to 6558,
         * which is 84 values. The Theme block continues from 6559.
         */
        public static final int TextAppearance_AppCompat = 6475;
        public static final int TextAppearance_AppCompat_Body1 = 6476;
        public static final int TextAppearance_AppCompat_Body2 = 6477;
        public static final int TextAppearance_AppCompat_Button = 6478;
        public static final int TextAppearance_AppCompat_Caption = 6479;
        public static final int TextAppearance_AppCompat_Display1 = 6480;
        public static final int TextAppearance_AppCompat_Display2 = 6481;
        public static final int TextAppearance_AppCompat_Display3 = 6482;
        public static final int TextAppearance_AppCompat_Display4 = 6483;
        public static final int TextAppearance_AppCompat_Headline = 6484;
        public static final int TextAppearance_AppCompat_Inverse = 6485;
        public static final int TextAppearance_AppCompat_Large = 6486;
        public static final int TextAppearance_AppCompat_Large_Inverse = 6487;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 6488;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 6489;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 6490;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 6491;
        public static final int TextAppearance_AppCompat_Medium = 6492;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 6493;
        public static final int TextAppearance_AppCompat_Menu = 6494;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 6495;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 6496;
        public static final int TextAppearance_AppCompat_Small = 6497;
        public static final int TextAppearance_AppCompat_Small_Inverse = 6498;
        public static final int TextAppearance_AppCompat_Subhead = 6499;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 6500;
        public static final int TextAppearance_AppCompat_Title = 6501;
        public static final int TextAppearance_AppCompat_Title_Inverse = 6502;
        public static final int TextAppearance_AppCompat_Tooltip = 6503;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 6504;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 6505;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 6506;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 6507;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 6508;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 6509;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 6510;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 6511;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 6512;
        public static final int TextAppearance_AppCompat_Widget_Button = 6513;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 6514;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 6515;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 6516;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 6517;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 6518;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 6519;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 6520;
        public static final int TextAppearance_AppCompat_Widget_Switch = 6521;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 6522;
        public static final int TextAppearance_Compat_Notification = 6523;
        public static final int TextAppearance_Compat_Notification_Info = 6524;
        public static final int TextAppearance_Compat_Notification_Info_Media = 6525;
        public static final int TextAppearance_Compat_Notification_Line2 = 6526;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 6527;
        public static final int TextAppearance_Compat_Notification_Media = 6528;
        public static final int TextAppearance_Compat_Notification_Time = 6529;
        public static final int TextAppearance_Compat_Notification_Time_Media = 6530;
        public static final int TextAppearance_Compat_Notification_Title = 6531;
        public static final int TextAppearance_Compat_Notification_Title_Media = 6532;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 6533;
        public static final int TextAppearance_Design_Counter = 6534;
        public static final int TextAppearance_Design_Counter_Overflow = 6535;
        public static final int TextAppearance_Design_Error = 6536;
        public static final int TextAppearance_Design_HelperText = 6537;
        public static final int TextAppearance_Design_Hint = 6538;
        public static final int TextAppearance_Design_Snackbar_Message = 6539;
        public static final int TextAppearance_Design_Tab = 6540;
        public static final int TextAppearance_MaterialComponents_Body1 = 6541;
        public static final int TextAppearance_MaterialComponents_Body2 = 6542;
        public static final int TextAppearance_MaterialComponents_Button = 6543;
        public static final int TextAppearance_MaterialComponents_Caption = 6544;
        public static final int TextAppearance_MaterialComponents_Chip = 6545;
        public static final int TextAppearance_MaterialComponents_Headline1 = 6546;
        public static final int TextAppearance_MaterialComponents_Headline2 = 6547;
        public static final int TextAppearance_MaterialComponents_Headline3 = 6548;
        public static final int TextAppearance_MaterialComponents_Headline4 = 6549;
        public static final int TextAppearance_MaterialComponents_Headline5 = 6550;
        public static final int TextAppearance_MaterialComponents_Headline6 = 6551;
        public static final int TextAppearance_MaterialComponents_Overline = 6552;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 6553;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 6554;
        public static final int TextAppearance_MaterialComponents_Tab = 6555;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 6556;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 6557;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 6558;
        /**
         * The ThemeOverlay entries are declared before the Theme_ entries but numbered after them.
         * They take 6608 through 6628, following the Theme_ block's last value of 6607.
         */
        public static final int ThemeOverlay_AppCompat = 6608;
        public static final int ThemeOverlay_AppCompat_ActionBar = 6609;
        public static final int ThemeOverlay_AppCompat_Dark = 6610;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 6611;
        public static final int ThemeOverlay_AppCompat_DayNight = 6612;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 6613;
        public static final int ThemeOverlay_AppCompat_Dialog = 6614;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 6615;
        public static final int ThemeOverlay_AppCompat_Light = 6616;
        public static final int ThemeOverlay_MaterialComponents = 6617;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 6618;
        public static final int ThemeOverlay_MaterialComponents_Dark = 6619;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 6620;
        public static final int ThemeOverlay_MaterialComponents_Dialog = 6621;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 6622;
        public static final int ThemeOverlay_MaterialComponents_Light = 6623;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 6624;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 6625;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 6626;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 6627;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 6628;
        /**
         * The Theme_ entries hold 6559 through 6607, which is 49 values. They are not in line
         * order: every DialogWhenLarge entry is declared before its Dialog_Alert and
         * Dialog_MinWidth siblings but numbered after them.
         */
        public static final int Theme_AppCompat = 6559;
        public static final int Theme_AppCompat_CompactMenu = 6560;
        public static final int Theme_AppCompat_DayNight = 6561;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 6562;
        public static final int Theme_AppCompat_DayNight_Dialog = 6563;
        /**
         * This entry takes 6566 although it is declared above the 6564 and 6565 entries that
         * follow it. Its value comes after Dialog_Alert and Dialog_MinWidth, not after Dialog at
         * 6563.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 6566;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 6564;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 6565;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 6567;
        public static final int Theme_AppCompat_Dialog = 6568;
        /**
         * This follows the same pattern: 6571 here, with Dialog_Alert at 6569 and Dialog_MinWidth
         * at 6570 below it.
         */
        public static final int Theme_AppCompat_DialogWhenLarge = 6571;
        public static final int Theme_AppCompat_Dialog_Alert = 6569;
        public static final int Theme_AppCompat_Dialog_MinWidth = 6570;
        public static final int Theme_AppCompat_Empty = 6572;
        public static final int Theme_AppCompat_Light = 6573;
        public static final int Theme_AppCompat_Light_DarkActionBar = 6574;
        public static final int Theme_AppCompat_Light_Dialog = 6575;
        /**
         * This follows the same pattern: 6578 here, then 6576 and 6577 on the next two lines.
         */
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 6578;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 6576;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 6577;
        public static final int Theme_AppCompat_Light_NoActionBar = 6579;
        public static final int Theme_AppCompat_NoActionBar = 6580;
        public static final int Theme_Design = 6581;
        public static final int Theme_Design_BottomSheetDialog = 6582;
        public static final int Theme_Design_Light = 6583;
        public static final int Theme_Design_Light_BottomSheetDialog = 6584;
        public static final int Theme_Design_Light_NoActionBar = 6585;
        public static final int Theme_Design_NoActionBar = 6586;
        public static final int Theme_MaterialComponents = 6587;
        public static final int Theme_MaterialComponents_BottomSheetDialog = 6588;
        public static final int Theme_MaterialComponents_Bridge = 6589;
        public static final int Theme_MaterialComponents_CompactMenu = 6590;
        public static final int Theme_MaterialComponents_Dialog = 6591;
        /**
         * This follows the same pattern: 6594 here, then 6592 and 6593 below it.
         */
        public static final int Theme_MaterialComponents_DialogWhenLarge = 6594;
        public static final int Theme_MaterialComponents_Dialog_Alert = 6592;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 6593;
        public static final int Theme_MaterialComponents_Light = 6595;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 6596;
        public static final int Theme_MaterialComponents_Light_Bridge = 6597;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 6598;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 6599;
        public static final int Theme_MaterialComponents_Light_Dialog = 6600;
        /**
         * This follows the same pattern: 6603 here, then 6601 and 6602 below it.
         */
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 6603;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 6601;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 6602;
        public static final int Theme_MaterialComponents_Light_NoActionBar = 6604;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 6605;
        public static final int Theme_MaterialComponents_NoActionBar = 6606;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 6607;
        /**
         * These two values, 6629 and 6630, fill the space between the ThemeOverlay block, which
         * ends at 6628, and the Widget block, which starts at 6631.
         */
        public static final int TranslucentCustom = 6629;
        public static final int TranslucentNoTitle = 6630;
        /**
         * The Widget entries hold 6631 through 6742, which is 112 values, and they are mostly in
         * line order.
         */
        public static final int Widget_AppCompat_ActionBar = 6631;
        public static final int Widget_AppCompat_ActionBar_Solid = 6632;
        public static final int Widget_AppCompat_ActionBar_TabBar = 6633;
        public static final int Widget_AppCompat_ActionBar_TabText = 6634;
        public static final int Widget_AppCompat_ActionBar_TabView = 6635;
        public static final int Widget_AppCompat_ActionButton = 6636;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 6637;
        public static final int Widget_AppCompat_ActionButton_Overflow = 6638;
        public static final int Widget_AppCompat_ActionMode = 6639;
        public static final int Widget_AppCompat_ActivityChooserView = 6640;
        public static final int Widget_AppCompat_AutoCompleteTextView = 6641;
        public static final int Widget_AppCompat_Button = 6642;
        /**
         * ButtonBar and ButtonBar_AlertDialog take 6648 and 6649 although they are declared ahead
         * of the Button_ entries. Those Button_ entries take 6643 through 6647, directly after
         * Widget_AppCompat_Button at 6642.
         */
        public static final int Widget_AppCompat_ButtonBar = 6648;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 6649;
        public static final int Widget_AppCompat_Button_Borderless = 6643;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 6644;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 6645;
        public static final int Widget_AppCompat_Button_Colored = 6646;
        public static final int Widget_AppCompat_Button_Small = 6647;
        /**
         * Numbering resumes in line order here at 6650, right after ButtonBar_AlertDialog's 6649.
         */
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 6650;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 6651;
        public static final int Widget_AppCompat_CompoundButton_Switch = 6652;
        public static final int Widget_AppCompat_DrawerArrowToggle = 6653;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 6654;
        public static final int Widget_AppCompat_EditText = 6655;
        public static final int Widget_AppCompat_ImageButton = 6656;
        public static final int Widget_AppCompat_Light_ActionBar = 6657;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 6658;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 6659;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 6660;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 6661;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 6662;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 6663;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 6664;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 6665;
        public static final int Widget_AppCompat_Light_ActionButton = 6666;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 6667;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 6668;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 6669;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 6670;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 6671;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 6672;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 6673;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 6674;
        public static final int Widget_AppCompat_Light_PopupMenu = 6675;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 6676;
        public static final int Widget_AppCompat_Light_SearchView = 6677;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 6678;
        public static final int Widget_AppCompat_ListMenuView = 6679;
        public static final int Widget_AppCompat_ListPopupWindow = 6680;
        public static final int Widget_AppCompat_ListView = 6681;
        public static final int Widget_AppCompat_ListView_DropDown = 6682;
        public static final int Widget_AppCompat_ListView_Menu = 6683;
        public static final int Widget_AppCompat_PopupMenu = 6684;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 6685;
        public static final int Widget_AppCompat_PopupWindow = 6686;
        public static final int Widget_AppCompat_ProgressBar = 6687;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 6688;
        public static final int Widget_AppCompat_RatingBar = 6689;
        public static final int Widget_AppCompat_RatingBar_Indicator = 6690;
        public static final int Widget_AppCompat_RatingBar_Small = 6691;
        public static final int Widget_AppCompat_SearchView = 6692;
        public static final int Widget_AppCompat_SearchView_ActionBar = 6693;
        public static final int Widget_AppCompat_SeekBar = 6694;
        public static final int Widget_AppCompat_SeekBar_Discrete = 6695;
        public static final int Widget_AppCompat_Spinner = 6696;
        public static final int Widget_AppCompat_Spinner_DropDown = 6697;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 6698;
        public static final int Widget_AppCompat_Spinner_Underlined = 6699;
        public static final int Widget_AppCompat_TextView = 6700;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 6701;
        public static final int Widget_AppCompat_Toolbar = 6702;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 6703;
        public static final int Widget_Compat_NotificationActionContainer = 6704;
        public static final int Widget_Compat_NotificationActionText = 6705;
        public static final int Widget_Design_AppBarLayout = 6706;
        public static final int Widget_Design_BottomNavigationView = 6707;
        public static final int Widget_Design_BottomSheet_Modal = 6708;
        public static final int Widget_Design_CollapsingToolbar = 6709;
        public static final int Widget_Design_FloatingActionButton = 6710;
        public static final int Widget_Design_NavigationView = 6711;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 6712;
        public static final int Widget_Design_Snackbar = 6713;
        public static final int Widget_Design_TabLayout = 6714;
        public static final int Widget_Design_TextInputLayout = 6715;
        public static final int Widget_DiscreteIndicatorTextAppearance = 6716;
        public static final int Widget_DiscreteSeekBar = 6717;
        public static final int Widget_MaterialComponents_BottomAppBar = 6718;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 6719;
        public static final int Widget_MaterialComponents_BottomNavigationView = 6720;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 6721;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 6722;
        public static final int Widget_MaterialComponents_Button = 6723;
        public static final int Widget_MaterialComponents_Button_Icon = 6724;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 6725;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 6726;
        public static final int Widget_MaterialComponents_Button_TextButton = 6727;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 6728;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 6729;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 6730;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 6731;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 6732;
        public static final int Widget_MaterialComponents_CardView = 6733;
        public static final int Widget_MaterialComponents_Chip_Action = 6734;
        public static final int Widget_MaterialComponents_Chip_Choice = 6735;
        public static final int Widget_MaterialComponents_Chip_Entry = 6736;
        public static final int Widget_MaterialComponents_Chip_Filter = 6737;
        public static final int Widget_MaterialComponents_ChipGroup = 6738;
        public static final int Widget_MaterialComponents_FloatingActionButton = 6739;
        public static final int Widget_MaterialComponents_NavigationView = 6740;
        public static final int Widget_MaterialComponents_Snackbar = 6741;
        /**
         * 6742 is the highest value in this class and closes the range that began at 6455.
         */
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 6742;
    }
}
