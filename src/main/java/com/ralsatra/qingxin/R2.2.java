package com.ralsatra.qingxin;

/**
 * Every field here is a compile-time int constant, so the compiler copies its value into each
 * class that reads it. After a value changes, every user has to be recompiled or it keeps the old
 * number. Because they are constant expressions, they can also serve as switch case labels and
 * annotation arguments. Two labels in one switch must differ, and every value shown here is
 * distinct.
 */
public final class R2 {
    /**
     * Values run without gaps from 7470 to 7791, one contiguous block per prefix. For example,
     * GradientColor uses 7489 to 7500 and GradientColorItem follows at 7501 and 7502. Lines are
     * ordered by name, not by value, so GradientColorItem is listed above GradientColor while
     * holding the higher numbers. Moving a line renumbers nothing, and a new constant needs a
     * value not already used in this class.
     */
    public static final class styleable {
        /**
         * These attributes share their suffixes with the SimpleDraweeView ones below but not their
         * values. placeholderImage is 7470 here and 7718 there, a gap of 248 that holds for every
         * shared suffix through viewAspectRatio (7488 and 7736). Read each attribute with the
         * constant of the prefix it is declared under.
         */
        public static final int GenericDraweeHierarchy_placeholderImage = 7470;
        public static final int GenericDraweeHierarchy_placeholderImageScaleType = 7471;
        public static final int GenericDraweeHierarchy_pressedStateOverlayImage = 7472;
        public static final int GenericDraweeHierarchy_progressBarAutoRotateInterval = 7473;
        public static final int GenericDraweeHierarchy_progressBarImage = 7474;
        public static final int GenericDraweeHierarchy_progressBarImageScaleType = 7475;
        public static final int GenericDraweeHierarchy_retryImage = 7476;
        public static final int GenericDraweeHierarchy_retryImageScaleType = 7477;
        public static final int GenericDraweeHierarchy_roundAsCircle = 7478;
        public static final int GenericDraweeHierarchy_roundBottomLeft = 7479;
        public static final int GenericDraweeHierarchy_roundBottomRight = 7480;
        public static final int GenericDraweeHierarchy_roundTopLeft = 7481;
        public static final int GenericDraweeHierarchy_roundTopRight = 7482;
        public static final int GenericDraweeHierarchy_roundWithOverlayColor = 7483;
        public static final int GenericDraweeHierarchy_roundedCornerRadius = 7484;
        public static final int GenericDraweeHierarchy_roundingBorderColor = 7485;
        public static final int GenericDraweeHierarchy_roundingBorderPadding = 7486;
        public static final int GenericDraweeHierarchy_roundingBorderWidth = 7487;
        public static final int GenericDraweeHierarchy_viewAspectRatio = 7488;
        public static final int GradientColorItem_android_color = 7501;
        public static final int GradientColorItem_android_offset = 7502;
        /**
         * Within this block the values follow a fixed order that is not alphabetical. It runs
         * startColor 7489, endColor 7490, type 7491, then centerX, centerY, gradientRadius,
         * tileMode, centerColor, startX, startY and endX, ending with endY at 7500.
         */
        public static final int GradientColor_android_centerColor = 7496;
        public static final int GradientColor_android_centerX = 7492;
        public static final int GradientColor_android_centerY = 7493;
        public static final int GradientColor_android_endColor = 7490;
        public static final int GradientColor_android_endX = 7499;
        public static final int GradientColor_android_endY = 7500;
        public static final int GradientColor_android_gradientRadius = 7494;
        public static final int GradientColor_android_startColor = 7489;
        public static final int GradientColor_android_startX = 7497;
        public static final int GradientColor_android_startY = 7498;
        public static final int GradientColor_android_tileMode = 7495;
        public static final int GradientColor_android_type = 7491;
        public static final int HeaderViewPager_hvp_topOffset = 7503;
        public static final int HexagonView_hexagonBorderColor = 7504;
        public static final int HexagonView_hexagonBorderOverlay = 7505;
        public static final int HexagonView_hexagonBorderWidth = 7506;
        public static final int HexagonView_hexagonBreakLineCount = 7507;
        public static final int HexagonView_hexagonCorner = 7508;
        public static final int HexagonView_hexagonFillColor = 7509;
        public static final int HexagonView_hexagonMaxLine = 7510;
        public static final int HexagonView_hexagonOrientation = 7511;
        public static final int HexagonView_hexagonText = 7512;
        public static final int HexagonView_hexagonTextColor = 7513;
        public static final int HexagonView_hexagonTextSize = 7514;
        public static final int HexagonView_hexagonTextSpacing = 7515;
        /**
         * android_orientation also appears under LinearLayoutCompat (7518) and RecyclerView
         * (7677). These are three separate constants with three different values.
         */
        public static final int LinearConstraintLayout_android_orientation = 7516;
        /**
         * Although listed first, the Layout_ entries hold 7526 to 7529, after the nine
         * LinearLayoutCompat entries (7517 to 7525). By value they run gravity 7526, width 7527,
         * height 7528, weight 7529.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 7526;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 7528;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 7529;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 7527;
        public static final int LinearLayoutCompat_android_baselineAligned = 7519;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 7520;
        /**
         * The android_ attributes take the low values 7517 to 7521, starting with gravity, and the
         * unprefixed ones follow from divider at 7522 to showDividers at 7525.
         */
        public static final int LinearLayoutCompat_android_gravity = 7517;
        public static final int LinearLayoutCompat_android_orientation = 7518;
        public static final int LinearLayoutCompat_android_weightSum = 7521;
        public static final int LinearLayoutCompat_divider = 7522;
        public static final int LinearLayoutCompat_dividerPadding = 7523;
        public static final int LinearLayoutCompat_measureWithLargestChild = 7524;
        public static final int LinearLayoutCompat_showDividers = 7525;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 7530;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 7531;
        public static final int LoopViewPager_lvp_delayTime = 7532;
        public static final int LoopViewPager_lvp_isAutoLoop = 7533;
        /**
         * The android inset attributes take the first four values of this block: left 7534, right
         * 7535, top 7536, bottom 7537. The other twelve run alphabetically from backgroundTint at
         * 7538 to strokeWidth at 7549, for 16 entries in all.
         */
        public static final int MaterialButton_android_insetBottom = 7537;
        public static final int MaterialButton_android_insetLeft = 7534;
        public static final int MaterialButton_android_insetRight = 7535;
        public static final int MaterialButton_android_insetTop = 7536;
        public static final int MaterialButton_backgroundTint = 7538;
        public static final int MaterialButton_backgroundTintMode = 7539;
        public static final int MaterialButton_cornerRadius = 7540;
        public static final int MaterialButton_icon = 7541;
        public static final int MaterialButton_iconGravity = 7542;
        public static final int MaterialButton_iconPadding = 7543;
        public static final int MaterialButton_iconSize = 7544;
        /**
         * iconTint here (7545) is a different value from MenuItem_iconTint (7608).
         */
        public static final int MaterialButton_iconTint = 7545;
        public static final int MaterialButton_iconTintMode = 7546;
        public static final int MaterialButton_rippleColor = 7547;
        public static final int MaterialButton_strokeColor = 7548;
        public static final int MaterialButton_strokeWidth = 7549;
        /**
         * strokeColor and strokeWidth here (7550, 7551) are distinct from the MaterialButton
         * constants with the same suffixes (7548, 7549).
         */
        public static final int MaterialCardView_strokeColor = 7550;
        public static final int MaterialCardView_strokeWidth = 7551;
        /**
         * This block spans 7552 to 7583, which is 32 entries in plain name order. Its
         * snackbarButtonStyle (7568) is not the same value as Snackbar_snackbarButtonStyle (7774).
         */
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 7552;
        public static final int MaterialComponentsTheme_bottomSheetStyle = 7553;
        public static final int MaterialComponentsTheme_chipGroupStyle = 7554;
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 7555;
        public static final int MaterialComponentsTheme_chipStyle = 7556;
        public static final int MaterialComponentsTheme_colorAccent = 7557;
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 7558;
        public static final int MaterialComponentsTheme_colorPrimary = 7559;
        public static final int MaterialComponentsTheme_colorPrimaryDark = 7560;
        public static final int MaterialComponentsTheme_colorSecondary = 7561;
        public static final int MaterialComponentsTheme_editTextStyle = 7562;
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 7563;
        public static final int MaterialComponentsTheme_materialButtonStyle = 7564;
        public static final int MaterialComponentsTheme_materialCardViewStyle = 7565;
        public static final int MaterialComponentsTheme_navigationViewStyle = 7566;
        public static final int MaterialComponentsTheme_scrimBackground = 7567;
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 7568;
        public static final int MaterialComponentsTheme_tabStyle = 7569;
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 7570;
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 7571;
        public static final int MaterialComponentsTheme_textAppearanceButton = 7572;
        public static final int MaterialComponentsTheme_textAppearanceCaption = 7573;
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 7574;
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 7575;
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 7576;
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 7577;
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 7578;
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 7579;
        public static final int MaterialComponentsTheme_textAppearanceOverline = 7580;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 7581;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 7582;
        public static final int MaterialComponentsTheme_textInputStyle = 7583;
        /**
         * By value the android_ entries run enabled 7584, id 7585, visible 7586, menuCategory
         * 7587, orderInCategory 7588, checkableBehavior 7589. So checkableBehavior, though listed
         * first, holds the highest value.
         */
        public static final int MenuGroup_android_checkableBehavior = 7589;
        public static final int MenuGroup_android_enabled = 7584;
        public static final int MenuGroup_android_id = 7585;
        public static final int MenuGroup_android_menuCategory = 7587;
        public static final int MenuGroup_android_orderInCategory = 7588;
        public static final int MenuGroup_android_visible = 7586;
        /**
         * The block 7590 to 7612 holds 23 entries. The thirteen android_ ones take 7590 to 7602 in
         * a non-alphabetical order starting with icon and ending with onClick. The ten unprefixed
         * ones follow alphabetically from actionLayout at 7603 to tooltipText at 7612.
         */
        public static final int MenuItem_actionLayout = 7603;
        public static final int MenuItem_actionProviderClass = 7604;
        public static final int MenuItem_actionViewClass = 7605;
        public static final int MenuItem_alphabeticModifiers = 7606;
        public static final int MenuItem_android_alphabeticShortcut = 7599;
        public static final int MenuItem_android_checkable = 7601;
        public static final int MenuItem_android_checked = 7593;
        public static final int MenuItem_android_enabled = 7591;
        public static final int MenuItem_android_icon = 7590;
        public static final int MenuItem_android_id = 7592;
        public static final int MenuItem_android_menuCategory = 7595;
        public static final int MenuItem_android_numericShortcut = 7600;
        public static final int MenuItem_android_onClick = 7602;
        public static final int MenuItem_android_orderInCategory = 7596;
        public static final int MenuItem_android_title = 7597;
        public static final int MenuItem_android_titleCondensed = 7598;
        public static final int MenuItem_android_visible = 7594;
        public static final int MenuItem_contentDescription = 7607;
        public static final int MenuItem_iconTint = 7608;
        public static final int MenuItem_iconTintMode = 7609;
        public static final int MenuItem_numericModifiers = 7610;
        public static final int MenuItem_showAsAction = 7611;
        public static final int MenuItem_tooltipText = 7612;
        /**
         * The android_ entries take 7613 to 7619, starting with windowAnimationStyle, and the two
         * unprefixed ones follow at 7620 and 7621.
         */
        public static final int MenuView_android_headerBackground = 7617;
        public static final int MenuView_android_horizontalDivider = 7615;
        public static final int MenuView_android_itemBackground = 7618;
        public static final int MenuView_android_itemIconDisabledAlpha = 7619;
        public static final int MenuView_android_itemTextAppearance = 7614;
        public static final int MenuView_android_verticalDivider = 7616;
        public static final int MenuView_android_windowAnimationStyle = 7613;
        public static final int MenuView_preserveIconSpacing = 7620;
        public static final int MenuView_subMenuArrow = 7621;
        public static final int MultiStateView_msv_emptyView = 7622;
        public static final int MultiStateView_msv_errorView = 7623;
        public static final int MultiStateView_msv_loadingView = 7624;
        public static final int MultiStateView_msv_viewState = 7625;
        /**
         * android_maxWidth appears under NavigationView (7628), SearchView (7694) and
         * SnackbarLayout (7776) with three different values. Using one prefix's constant to read
         * another's attribute reads the wrong entry.
         */
        public static final int NavigationView_android_background = 7626;
        public static final int NavigationView_android_fitsSystemWindows = 7627;
        public static final int NavigationView_android_maxWidth = 7628;
        public static final int NavigationView_elevation = 7629;
        public static final int NavigationView_headerLayout = 7630;
        public static final int NavigationView_itemBackground = 7631;
        public static final int NavigationView_itemHorizontalPadding = 7632;
        public static final int NavigationView_itemIconPadding = 7633;
        public static final int NavigationView_itemIconTint = 7634;
        public static final int NavigationView_itemTextAppearance = 7635;
        public static final int NavigationView_itemTextColor = 7636;
        public static final int NavigationView_menu = 7637;
        public static final int PagerSlidingTabStrip_pstsDividerColor = 7638;
        public static final int PagerSlidingTabStrip_pstsDividerPadding = 7639;
        public static final int PagerSlidingTabStrip_pstsIndicatorColor = 7640;
        public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 7641;
        public static final int PagerSlidingTabStrip_pstsScrollOffset = 7642;
        public static final int PagerSlidingTabStrip_pstsShouldExpand = 7643;
        public static final int PagerSlidingTabStrip_pstsTabBackground = 7644;
        public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 7645;
        public static final int PagerSlidingTabStrip_pstsTextAllCaps = 7646;
        public static final int PagerSlidingTabStrip_pstsUnderlineColor = 7647;
        public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 7648;
        public static final int PictureLongScaleImageView_assetName = 7649;
        public static final int PictureLongScaleImageView_panEnabled = 7650;
        public static final int PictureLongScaleImageView_quickScaleEnabled = 7651;
        public static final int PictureLongScaleImageView_src = 7652;
        public static final int PictureLongScaleImageView_tileBackgroundColor = 7653;
        public static final int PictureLongScaleImageView_zoomEnabled = 7654;
        /**
         * popupBackground (7655) comes before popupAnimationStyle (7656) by value, the reverse of
         * their listed order.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 7656;
        public static final int PopupWindow_android_popupBackground = 7655;
        public static final int PopupWindow_overlapAnchor = 7657;
        public static final int PopupWindowBackgroundState_state_above_anchor = 7658;
        public static final int PreviewView_implementationMode = 7659;
        public static final int PreviewView_scaleType = 7660;
        public static final int PullZoomView_pzv_isParallax = 7661;
        public static final int PullZoomView_pzv_isZoomEnable = 7662;
        public static final int PullZoomView_pzv_sensitive = 7663;
        public static final int PullZoomView_pzv_zoomTime = 7664;
        public static final int RVPIndicator_indicator_color = 7665;
        public static final int RVPIndicator_indicator_height = 7666;
        public static final int RVPIndicator_indicator_style = 7667;
        public static final int RVPIndicator_indicator_visible_count = 7668;
        public static final int RVPIndicator_indicator_width = 7669;
        public static final int RVPIndicator_style_bitmap_src = 7670;
        public static final int RVPIndicator_style_line_padding = 7671;
        public static final int RVPIndicator_text_color_normal = 7672;
        public static final int RVPIndicator_text_color_selected = 7673;
        public static final int RVPIndicator_text_size = 7674;
        public static final int RecycleListView_paddingBottomNoButtons = 7675;
        public static final int RecycleListView_paddingTopNoTitle = 7676;
        /**
         * orientation holds the lowest value of this block (7677) though it is listed third.
         * clipToPadding and descendantFocusability follow at 7678 and 7679.
         */
        public static final int RecyclerView_android_clipToPadding = 7678;
        public static final int RecyclerView_android_descendantFocusability = 7679;
        public static final int RecyclerView_android_orientation = 7677;
        public static final int RecyclerView_fastScrollEnabled = 7680;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 7681;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 7682;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 7683;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7684;
        public static final int RecyclerView_layoutManager = 7685;
        public static final int RecyclerView_reverseLayout = 7686;
        public static final int RecyclerView_spanCount = 7687;
        public static final int RecyclerView_stackFromEnd = 7688;
        public static final int RoundImageView_borderRadius = 7689;
        public static final int RoundImageView_type = 7690;
        public static final int ScrimInsetsFrameLayout_insetForeground = 7691;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 7692;
        /**
         * By value the android_ entries run focusable 7693, maxWidth 7694, inputType 7695,
         * imeOptions 7696. The unprefixed ones continue alphabetically from closeIcon at 7697 to
         * voiceIcon at 7709.
         */
        public static final int SearchView_android_focusable = 7693;
        public static final int SearchView_android_imeOptions = 7696;
        public static final int SearchView_android_inputType = 7695;
        public static final int SearchView_android_maxWidth = 7694;
        public static final int SearchView_closeIcon = 7697;
        public static final int SearchView_commitIcon = 7698;
        public static final int SearchView_defaultQueryHint = 7699;
        public static final int SearchView_goIcon = 7700;
        public static final int SearchView_iconifiedByDefault = 7701;
        public static final int SearchView_layout = 7702;
        public static final int SearchView_queryBackground = 7703;
        public static final int SearchView_queryHint = 7704;
        public static final int SearchView_searchHintIcon = 7705;
        public static final int SearchView_searchIcon = 7706;
        public static final int SearchView_submitBackground = 7707;
        public static final int SearchView_suggestionRowLayout = 7708;
        public static final int SearchView_voiceIcon = 7709;
        /**
         * This block spans 7710 to 7736, which is 27 entries. From placeholderImage onward each
         * value is the GenericDraweeHierarchy value with the same suffix plus 248.
         */
        public static final int SimpleDraweeView_actualImageResource = 7710;
        public static final int SimpleDraweeView_actualImageScaleType = 7711;
        public static final int SimpleDraweeView_actualImageUri = 7712;
        public static final int SimpleDraweeView_backgroundImage = 7713;
        public static final int SimpleDraweeView_fadeDuration = 7714;
        public static final int SimpleDraweeView_failureImage = 7715;
        public static final int SimpleDraweeView_failureImageScaleType = 7716;
        public static final int SimpleDraweeView_overlayImage = 7717;
        public static final int SimpleDraweeView_placeholderImage = 7718;
        public static final int SimpleDraweeView_placeholderImageScaleType = 7719;
        public static final int SimpleDraweeView_pressedStateOverlayImage = 7720;
        public static final int SimpleDraweeView_progressBarAutoRotateInterval = 7721;
        public static final int SimpleDraweeView_progressBarImage = 7722;
        public static final int SimpleDraweeView_progressBarImageScaleType = 7723;
        public static final int SimpleDraweeView_retryImage = 7724;
        public static final int SimpleDraweeView_retryImageScaleType = 7725;
        public static final int SimpleDraweeView_roundAsCircle = 7726;
        public static final int SimpleDraweeView_roundBottomLeft = 7727;
        public static final int SimpleDraweeView_roundBottomRight = 7728;
        public static final int SimpleDraweeView_roundTopLeft = 7729;
        public static final int SimpleDraweeView_roundTopRight = 7730;
        public static final int SimpleDraweeView_roundWithOverlayColor = 7731;
        public static final int SimpleDraweeView_roundedCornerRadius = 7732;
        public static final int SimpleDraweeView_roundingBorderColor = 7733;
        public static final int SimpleDraweeView_roundingBorderPadding = 7734;
        public static final int SimpleDraweeView_roundingBorderWidth = 7735;
        public static final int SimpleDraweeView_viewAspectRatio = 7736;
        /**
         * Although listed first, these two entries (7772, 7773) come after all 35
         * SmartRefreshLayout entries, which span 7737 to 7771.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 7772;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 7773;
        public static final int SmartRefreshLayout_srlAccentColor = 7737;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 7738;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 7739;
        public static final int SmartRefreshLayout_srlDragRate = 7740;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 7741;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 7742;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 7743;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 7744;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 7745;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 7746;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 7747;
        public static final int SmartRefreshLayout_srlEnableLoadMore = 7748;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 7749;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 7750;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 7751;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 7752;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 7753;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 7754;
        public static final int SmartRefreshLayout_srlEnableRefresh = 7755;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 7756;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 7757;
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 7758;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 7759;
        public static final int SmartRefreshLayout_srlFooterHeight = 7760;
        public static final int SmartRefreshLayout_srlFooterInsetStart = 7761;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 7762;
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 7763;
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 7764;
        public static final int SmartRefreshLayout_srlHeaderHeight = 7765;
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 7766;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 7767;
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 7768;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 7769;
        public static final int SmartRefreshLayout_srlPrimaryColor = 7770;
        public static final int SmartRefreshLayout_srlReboundDuration = 7771;
        /**
         * snackbarButtonStyle here is distinct from the MaterialComponentsTheme constant of the
         * same suffix. The two are 7774 and 7568.
         */
        public static final int Snackbar_snackbarButtonStyle = 7774;
        public static final int Snackbar_snackbarStyle = 7775;
        public static final int SnackbarLayout_android_maxWidth = 7776;
        public static final int SnackbarLayout_elevation = 7777;
        public static final int SnackbarLayout_maxActionInlineWidth = 7778;
        /**
         * These nine entries span 7779 to 7787 in name order. The four corner constants are
         * separate from round_corner at 7781.
         */
        public static final int SobotRCAttrs_sobot_clip_background = 7779;
        public static final int SobotRCAttrs_sobot_round_as_circle = 7780;
        public static final int SobotRCAttrs_sobot_round_corner = 7781;
        public static final int SobotRCAttrs_sobot_round_corner_bottom_left = 7782;
        public static final int SobotRCAttrs_sobot_round_corner_bottom_right = 7783;
        public static final int SobotRCAttrs_sobot_round_corner_top_left = 7784;
        public static final int SobotRCAttrs_sobot_round_corner_top_right = 7785;
        public static final int SobotRCAttrs_sobot_stroke_color = 7786;
        public static final int SobotRCAttrs_sobot_stroke_width = 7787;
        /**
         * By value the order is entries 7788, popupBackground 7789, prompt 7790, dropDownWidth
         * 7791. dropDownWidth holds the highest value in this class.
         */
        public static final int Spinner_android_dropDownWidth = 7791;
        public static final int Spinner_android_entries = 7788;
        public static final int Spinner_android_popupBackground = 7789;
        public static final int Spinner_android_prompt = 7790;
    }
}
