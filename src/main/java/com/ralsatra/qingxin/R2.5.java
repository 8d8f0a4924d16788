package com.ralsatra.qingxin;

/**
 * Every member below is a public static final int set from a literal, so it is a compile-time
 * constant. javac copies the number into each class that reads it. A class compiled against an
 * older value keeps that old number until it is recompiled as well, so changing a value here only
 * takes effect everywhere after a full rebuild.
 */
public final class R2 {

    /**
     * attr holds 475 names, one per line, valued 604 through 1078 (1078 − 604 + 1 = 475). Each
     * number in that range is used exactly once. Because the values are constant expressions, they
     * can serve as switch case labels or annotation elements. Two equal values under one switch
     * would not compile, so a new name needs a number not already taken.
     */
    public static final class attr {
        /**
         * Lines are sorted by name in character-code order: uppercase letters come before '_', and
         * '_' comes before lowercase letters. For example, pst_dividerPadding precedes
         * pstsDividerColor and rtvRadius precedes rtv_bg_color. Values rise by one per line from
         * this first entry, 604, except at three swapped spots marked below, so a value cannot
         * always be read off from its position.
         */
        public static final int listChoiceBackgroundIndicator = 604;
        public static final int listChoiceIndicatorMultipleAnimated = 605;
        public static final int listChoiceIndicatorSingleAnimated = 606;
        public static final int listDividerAlertDialog = 607;
        public static final int listItemLayout = 608;
        public static final int listLayout = 609;
        public static final int listMenuViewStyle = 610;
        public static final int listPopupWindowStyle = 611;
        public static final int listPreferredItemHeight = 612;
        public static final int listPreferredItemHeightLarge = 613;
        public static final int listPreferredItemHeightSmall = 614;
        public static final int listPreferredItemPaddingEnd = 615;
        public static final int listPreferredItemPaddingLeft = 616;
        public static final int listPreferredItemPaddingRight = 617;
        public static final int listPreferredItemPaddingStart = 618;
        public static final int logo = 619;
        public static final int logoDescription = 620;
        /**
         * The prefix before the first underscore is part of the name. Prefixed and unprefixed
         * names that share the rest of their spelling are separate constants with separate values.
         */
        public static final int lvp_delayTime = 621;
        public static final int lvp_isAutoLoop = 622;
        public static final int marginRightSize = 623;
        public static final int materialButtonStyle = 624;
        public static final int materialCardViewStyle = 625;
        public static final int maxActionInlineWidth = 626;
        public static final int maxButtonHeight = 627;
        public static final int maxImageSize = 628;
        public static final int maxSelect = 629;
        public static final int measureWithLargestChild = 630;
        public static final int menu = 631;
        public static final int message_bg_left = 632;
        public static final int message_bg_right = 633;
        /**
         * middleFillColor_ ends in an underscore that belongs to the name. The same holds for
         * progressWidth_, progress_, rectColor_, smallCircleColor_, startFillColor_, textColor_,
         * textSize_ and triangleColor_.
         */
        public static final int middleFillColor_ = 634;
        public static final int msv_emptyView = 635;
        public static final int msv_errorView = 636;
        public static final int msv_loadingView = 637;
        public static final int msv_viewState = 638;
        public static final int multiChoiceItemLayout = 639;
        public static final int navigationContentDescription = 640;
        public static final int navigationIcon = 641;
        public static final int navigationMode = 642;
        public static final int navigationViewStyle = 643;
        public static final int numericModifiers = 644;
        public static final int open = 645;
        public static final int outerColor = 646;
        public static final int overlapAnchor = 647;
        public static final int overlayImage = 648;
        public static final int paddingBottomNoButtons = 649;
        public static final int paddingEnd = 650;
        public static final int paddingStart = 651;
        public static final int paddingTopNoTitle = 652;
        /**
         * panEnabled (653) and sobot_panEnabled (812) are distinct values, so code that reads one
         * never matches the other.
         */
        public static final int panEnabled = 653;
        public static final int panelBackground = 654;
        public static final int panelMenuListTheme = 655;
        public static final int panelMenuListWidth = 656;
        public static final int passwordToggleContentDescription = 657;
        public static final int passwordToggleDrawable = 658;
        public static final int passwordToggleEnabled = 659;
        public static final int passwordToggleTint = 660;
        public static final int passwordToggleTintMode = 661;
        public static final int picture_ac_preview_bottom_bg = 662;
        public static final int picture_ac_preview_complete_textColor = 663;
        public static final int picture_ac_preview_title_bg = 664;
        public static final int picture_ac_preview_title_textColor = 665;
        public static final int picture_arrow_down_icon = 666;
        public static final int picture_arrow_up_icon = 667;
        public static final int picture_bottom_bg = 668;
        public static final int picture_checked_style = 669;
        public static final int picture_complete_textColor = 670;
        public static final int picture_container_backgroundColor = 671;
        public static final int picture_crop_status_color = 672;
        public static final int picture_crop_title_color = 673;
        public static final int picture_crop_toolbar_bg = 674;
        /**
         * The numbers here run 674, 677, 675, 676, 678. picture_folder_checked_dot is 677 even
         * though it is listed before picture_folder_textColor (675) and picture_folder_textSize
         * (676).
         */
        public static final int picture_folder_checked_dot = 677;
        public static final int picture_folder_textColor = 675;
        public static final int picture_folder_textSize = 676;
        public static final int picture_leftBack_icon = 678;
        public static final int picture_num_style = 679;
        public static final int picture_original_check_style = 680;
        public static final int picture_original_text_color = 681;
        public static final int picture_preview_leftBack_icon = 682;
        public static final int picture_preview_textColor = 683;
        public static final int picture_right_textColor = 684;
        /**
         * picture_statusFontColor is 686, and picture_status_color on the next line is 685.
         * Listing order and numeric order disagree for this pair.
         */
        public static final int picture_statusFontColor = 686;
        public static final int picture_status_color = 685;
        public static final int picture_style_checkNumMode = 687;
        public static final int picture_style_numComplete = 688;
        /**
         * picture_titleBar_height is 690, and picture_title_textColor on the next line is 689.
         * This is the third pair where listing order and numeric order are reversed.
         */
        public static final int picture_titleBar_height = 690;
        public static final int picture_title_textColor = 689;
        public static final int picture_titleRightArrow_LeftPadding = 691;
        public static final int pinchToZoomEnabled = 692;
        public static final int placeholderImage = 693;
        public static final int placeholderImageScaleType = 694;
        public static final int popupMenuStyle = 695;
        public static final int popupTheme = 696;
        public static final int popupWindowStyle = 697;
        public static final int preserveIconSpacing = 698;
        public static final int pressedStateOverlayImage = 699;
        public static final int pressedTranslationZ = 700;
        public static final int progressBarAutoRotateInterval = 701;
        public static final int progressBarImage = 702;
        public static final int progressBarImageScaleType = 703;
        public static final int progressBarPadding = 704;
        public static final int progressBarStyle = 705;
        public static final int progressColor = 706;
        public static final int progressWidth_ = 707;
        public static final int progress_ = 708;
        /**
         * pst_dividerPadding (709) and pst_textAllCaps (710) are not the same constants as
         * pstsDividerPadding (712) and pstsTextAllCaps (722), nor textAllCaps (957). Swapping one
         * spelling for another silently yields a different number.
         */
        public static final int pst_dividerPadding = 709;
        public static final int pst_textAllCaps = 710;
        public static final int pstsDividerColor = 711;
        public static final int pstsDividerPadding = 712;
        public static final int pstsDividerPaddingTopBottom = 713;
        public static final int pstsIndicatorColor = 714;
        public static final int pstsIndicatorHeight = 715;
        public static final int pstsScaleZoomMax = 716;
        public static final int pstsScrollOffset = 717;
        public static final int pstsShouldExpand = 718;
        public static final int pstsSmoothScrollWhenClickTab = 719;
        public static final int pstsTabBackground = 720;
        public static final int pstsTabPaddingLeftRight = 721;
        public static final int pstsTextAllCaps = 722;
        public static final int pstsTextSelectedColor = 723;
        public static final int pstsUnderlineColor = 724;
        public static final int pstsUnderlineHeight = 725;
        public static final int pzv_isParallax = 726;
        public static final int pzv_isZoomEnable = 727;
        public static final int pzv_sensitive = 728;
        public static final int pzv_zoomTime = 729;
        public static final int queryBackground = 730;
        public static final int queryHint = 731;
        /**
         * quickScaleEnabled (732) differs from sobot_quickScaleEnabled (814).
         */
        public static final int quickScaleEnabled = 732;
        public static final int quickoption_icon_album_selector = 733;
        public static final int quickoption_icon_note_selector = 734;
        public static final int quickoption_icon_photo_selector = 735;
        public static final int quickoption_icon_scan_selector = 736;
        public static final int quickoption_icon_text_selector = 737;
        public static final int quickoption_icon_voice_selector = 738;
        public static final int radioButtonStyle = 739;
        public static final int radius = 740;
        /**
         * radiusYL (741) is a separate constant from radius (740). scaleTypeYL (770) and scaleType
         * (769) differ in the same way.
         */
        public static final int radiusYL = 741;
        public static final int ratingBarStyle = 742;
        public static final int ratingBarStyleIndicator = 743;
        public static final int ratingBarStyleSmall = 744;
        public static final int rectColor_ = 745;
        public static final int recyclerViewStyle = 746;
        public static final int retryImage = 747;
        public static final int retryImageScaleType = 748;
        public static final int reverseLayout = 749;
        public static final int rippleColor = 750;
        public static final int roundAsCircle = 751;
        public static final int roundBottomLeft = 752;
        public static final int roundBottomRight = 753;
        public static final int roundTopLeft = 754;
        public static final int roundTopRight = 755;
        public static final int roundWithOverlayColor = 756;
        public static final int roundedCornerRadius = 757;
        public static final int roundingBorderColor = 758;
        public static final int roundingBorderPadding = 759;
        public static final int roundingBorderWidth = 760;
        /**
         * rtvBgColor, rtvBorderColor, rtvBorderWidth and rtvRadius take 761–764. The underscore
         * spellings rtv_bg_color through rtv_radius take 765–768. The two groups share no values,
         * so each name resolves to its own number.
         */
        public static final int rtvBgColor = 761;
        public static final int rtvBorderColor = 762;
        public static final int rtvBorderWidth = 763;
        public static final int rtvRadius = 764;
        public static final int rtv_bg_color = 765;
        public static final int rtv_border_color = 766;
        public static final int rtv_border_width = 767;
        public static final int rtv_radius = 768;
        public static final int scaleType = 769;
        public static final int scaleTypeYL = 770;
        public static final int scrimAnimationDuration = 771;
        public static final int scrimBackground = 772;
        public static final int scrimVisibleHeightTrigger = 773;
        public static final int scrollOffset = 774;
        public static final int searchHintIcon = 775;
        public static final int searchIcon = 776;
        public static final int searchViewStyle = 777;
        public static final int secondColor = 778;
        public static final int seekBarStyle = 779;
        public static final int selectType = 780;
        public static final int selectableItemBackground = 781;
        public static final int selectableItemBackgroundBorderless = 782;
        public static final int selectedTextColor = 783;
        public static final int shouldExpand = 784;
        public static final int showAsAction = 785;
        public static final int showDividers = 786;
        public static final int showMotionSpec = 787;
        public static final int showText = 788;
        public static final int showTextProgress = 789;
        public static final int showTitle = 790;
        public static final int show_more = 791;
        public static final int show_under_line = 792;
        public static final int singleChoiceItemLayout = 793;
        public static final int singleLine = 794;
        public static final int singleSelection = 795;
        public static final int sliding_block_bg = 796;
        public static final int smallCircleColor_ = 797;
        public static final int snackbarButtonStyle = 798;
        public static final int snackbarStyle = 799;
        /**
         * The sobot_ names fill 800–826 without a gap. sobotdividerColor (827) has no underscore
         * after the prefix, so it sorts after all of them: '_' comes before 'd' in character-code
         * order.
         */
        public static final int sobot_CollapseStrResId = 800;
        public static final int sobot_ExpandStrResId = 801;
        public static final int sobot_assetName = 802;
        public static final int sobot_clip_background = 803;
        public static final int sobot_fillMode = 804;
        public static final int sobot_gif = 805;
        public static final int sobot_horizontalGap = 806;
        public static final int sobot_maxCollapsedLines = 807;
        public static final int sobot_mhH_HeightDimen = 808;
        public static final int sobot_mhH_HeightRatio = 809;
        public static final int sobot_mhv_HeightDimen = 810;
        public static final int sobot_mhv_HeightRatio = 811;
        public static final int sobot_panEnabled = 812;
        public static final int sobot_paused = 813;
        public static final int sobot_quickScaleEnabled = 814;
        public static final int sobot_round_as_circle = 815;
        public static final int sobot_round_corner = 816;
        public static final int sobot_round_corner_bottom_left = 817;
        public static final int sobot_round_corner_bottom_right = 818;
        public static final int sobot_round_corner_top_left = 819;
        public static final int sobot_round_corner_top_right = 820;
        public static final int sobot_src = 821;
        public static final int sobot_stroke_color = 822;
        public static final int sobot_stroke_width = 823;
        public static final int sobot_tileBackgroundColor = 824;
        public static final int sobot_verticalGap = 825;
        public static final int sobot_zoomEnabled = 826;
        public static final int sobotdividerColor = 827;
        public static final int spanCount = 828;
        public static final int spinBars = 829;
        public static final int spinnerDropDownItemStyle = 830;
        public static final int spinnerStyle = 831;
        public static final int splitTrack = 832;
        /**
         * src (833), srcCompat (834) and src_left_image (835) follow character-code order: 'C'
         * comes before '_'.
         */
        public static final int src = 833;
        public static final int srcCompat = 834;
        public static final int src_left_image = 835;
        /**
         * The srl names occupy 836–900 in one unbroken run. A new srl name placed inside this run
         * by sort order would need a number from outside it, or would shift later values and force
         * every user of them to be recompiled.
         */
        public static final int srlAccentColor = 836;
        public static final int srlAnimatingColor = 837;
        public static final int srlClassicsSpinnerStyle = 838;
        public static final int srlDisableContentWhenLoading = 839;
        public static final int srlDisableContentWhenRefresh = 840;
        public static final int srlDragRate = 841;
        public static final int srlDrawableArrow = 842;
        public static final int srlDrawableArrowSize = 843;
        public static final int srlDrawableMarginRight = 844;
        public static final int srlDrawableProgress = 845;
        public static final int srlDrawableProgressSize = 846;
        public static final int srlDrawableSize = 847;
        public static final int srlEnableAutoLoadMore = 848;
        public static final int srlEnableClipFooterWhenFixedBehind = 849;
        public static final int srlEnableClipHeaderWhenFixedBehind = 850;
        public static final int srlEnableFooterFollowWhenLoadFinished = 851;
        public static final int srlEnableFooterFollowWhenNoMoreData = 852;
        public static final int srlEnableFooterTranslationContent = 853;
        public static final int srlEnableHeaderTranslationContent = 854;
        public static final int srlEnableHorizontalDrag = 855;
        public static final int srlEnableLastTime = 856;
        public static final int srlEnableLoadMore = 857;
        public static final int srlEnableLoadMoreWhenContentNotFull = 858;
        public static final int srlEnableNestedScrolling = 859;
        public static final int srlEnableOverScrollBounce = 860;
        public static final int srlEnableOverScrollDrag = 861;
        public static final int srlEnablePreviewInEditMode = 862;
        public static final int srlEnablePullToCloseTwoLevel = 863;
        public static final int srlEnablePureScrollMode = 864;
        public static final int srlEnableRefresh = 865;
        public static final int srlEnableScrollContentWhenLoaded = 866;
        public static final int srlEnableScrollContentWhenRefreshed = 867;
        public static final int srlEnableTwoLevel = 868;
        public static final int srlFinishDuration = 869;
        public static final int srlFixedFooterViewId = 870;
        public static final int srlFixedHeaderViewId = 871;
        public static final int srlFloorDuration = 872;
        public static final int srlFloorRage = 873;
        public static final int srlFooterHeight = 874;
        public static final int srlFooterInsetStart = 875;
        public static final int srlFooterMaxDragRate = 876;
        public static final int srlFooterTranslationViewId = 877;
        public static final int srlFooterTriggerRate = 878;
        public static final int srlHeaderHeight = 879;
        public static final int srlHeaderInsetStart = 880;
        public static final int srlHeaderMaxDragRate = 881;
        public static final int srlHeaderTranslationViewId = 882;
        public static final int srlHeaderTriggerRate = 883;
        public static final int srlMaxRage = 884;
        public static final int srlNormalColor = 885;
        public static final int srlPrimaryColor = 886;
        public static final int srlReboundDuration = 887;
        public static final int srlRefreshRage = 888;
        public static final int srlTextFailed = 889;
        public static final int srlTextFinish = 890;
        public static final int srlTextLoading = 891;
        public static final int srlTextNothing = 892;
        public static final int srlTextPulling = 893;
        public static final int srlTextRefreshing = 894;
        public static final int srlTextRelease = 895;
        public static final int srlTextSecondary = 896;
        public static final int srlTextSizeTime = 897;
        public static final int srlTextSizeTitle = 898;
        public static final int srlTextTimeMarginTop = 899;
        public static final int srlTextUpdate = 900;
        public static final int stackFromEnd = 901;
        public static final int starCount = 902;
        public static final int starEmpty = 903;
        public static final int starFill = 904;
        public static final int starImageSize = 905;
        public static final int startFillColor_ = 906;
        public static final int state_above_anchor = 907;
        public static final int state_collapsed = 908;
        public static final int state_collapsible = 909;
        public static final int state_liftable = 910;
        public static final int state_lifted = 911;
        public static final int statusBarBackground = 912;
        public static final int statusBarScrim = 913;
        public static final int strokeColor = 914;
        public static final int strokeW = 915;
        public static final int strokeWidth = 916;
        public static final int style_bitmap_src = 917;
        public static final int style_line_padding = 918;
        public static final int subMenuArrow = 919;
        public static final int submitBackground = 920;
        public static final int subtitle = 921;
        public static final int subtitleTextAppearance = 922;
        public static final int subtitleTextColor = 923;
        public static final int subtitleTextStyle = 924;
        public static final int suggestionRowLayout = 925;
        public static final int switchMinWidth = 926;
        public static final int switchPadding = 927;
        public static final int switchStyle = 928;
        public static final int switchTextAppearance = 929;
        public static final int tabBackground = 930;
        public static final int tabContentStart = 931;
        public static final int tabGravity = 932;
        public static final int tabIconTint = 933;
        public static final int tabIconTintMode = 934;
        public static final int tabIndicator = 935;
        public static final int tabIndicatorAnimationDuration = 936;
        public static final int tabIndicatorColor = 937;
        public static final int tabIndicatorFullWidth = 938;
        public static final int tabIndicatorGravity = 939;
        public static final int tabIndicatorHeight = 940;
        public static final int tabInlineLabel = 941;
        public static final int tabMaxWidth = 942;
        public static final int tabMinWidth = 943;
        public static final int tabMode = 944;
        public static final int tabPadding = 945;
        public static final int tabPaddingBottom = 946;
        public static final int tabPaddingEnd = 947;
        public static final int tabPaddingLeftRight = 948;
        public static final int tabPaddingStart = 949;
        public static final int tabPaddingTop = 950;
        public static final int tabRippleColor = 951;
        public static final int tabSelectedTextColor = 952;
        public static final int tabStyle = 953;
        public static final int tabTextAppearance = 954;
        public static final int tabTextColor = 955;
        public static final int tabUnboundedRipple = 956;
        public static final int textAllCaps = 957;
        public static final int textAppearanceBody1 = 958;
        public static final int textAppearanceBody2 = 959;
        public static final int textAppearanceButton = 960;
        public static final int textAppearanceCaption = 961;
        public static final int textAppearanceHeadline1 = 962;
        public static final int textAppearanceHeadline2 = 963;
        public static final int textAppearanceHeadline3 = 964;
        public static final int textAppearanceHeadline4 = 965;
        public static final int textAppearanceHeadline5 = 966;
        public static final int textAppearanceHeadline6 = 967;
        public static final int textAppearanceLargePopupMenu = 968;
        public static final int textAppearanceListItem = 969;
        public static final int textAppearanceListItemSecondary = 970;
        public static final int textAppearanceListItemSmall = 971;
        public static final int textAppearanceOverline = 972;
        public static final int textAppearancePopupMenuHeader = 973;
        public static final int textAppearanceSearchResultSubtitle = 974;
        public static final int textAppearanceSearchResultTitle = 975;
        public static final int textAppearanceSmallPopupMenu = 976;
        public static final int textAppearanceSubtitle1 = 977;
        public static final int textAppearanceSubtitle2 = 978;
        public static final int textColor = 979;
        public static final int textColorAlertDialogListItem = 980;
        public static final int textColorSearchUrl = 981;
        /**
         * textColor_ (982) is not textColor (979). textColor_checked (983) and textColor_normal
         * (984) follow it, and text_color_normal (990) is another distinct spelling.
         */
        public static final int textColor_ = 982;
        public static final int textColor_checked = 983;
        public static final int textColor_normal = 984;
        public static final int textEndPadding = 985;
        public static final int textInputStyle = 986;
        public static final int textLocale = 987;
        /**
         * textSize_ (988) and text_size (994) are two constants with different values.
         */
        public static final int textSize_ = 988;
        public static final int textStartPadding = 989;
        public static final int text_color_normal = 990;
        public static final int text_color_selected = 991;
        public static final int text_double = 992;
        public static final int text_normal = 993;
        public static final int text_size = 994;
        public static final int theme = 995;
        public static final int thickness = 996;
        public static final int thumbTextPadding = 997;
        public static final int thumbTint = 998;
        public static final int thumbTintMode = 999;
        public static final int tickMark = 1000;
        public static final int tickMarkTint = 1001;
        public static final int tickMarkTintMode = 1002;
        /**
         * tileBackgroundColor (1003) differs from sobot_tileBackgroundColor (824).
         */
        public static final int tileBackgroundColor = 1003;
        public static final int tint = 1004;
        public static final int tintMode = 1005;
        public static final int title = 1006;
        public static final int titleEnabled = 1007;
        public static final int titleMargin = 1008;
        public static final int titleMarginBottom = 1009;
        public static final int titleMarginEnd = 1010;
        public static final int titleMarginStart = 1011;
        public static final int titleMarginTop = 1012;
        public static final int titleMargins = 1013;
        public static final int titleTextAppearance = 1014;
        public static final int titleTextColor = 1015;
        public static final int titleTextStyle = 1016;
        public static final int title_color = 1017;
        public static final int title_text = 1018;
        public static final int toolbarId = 1019;
        public static final int toolbarNavigationButtonStyle = 1020;
        public static final int toolbarStyle = 1021;
        public static final int tooltipForegroundColor = 1022;
        public static final int tooltipFrameBackground = 1023;
        public static final int tooltipText = 1024;
        /**
         * topLeftRadius, topLeftRadiusYL, topLeftRadius_xYL and topLeftRadius_yYL are four
         * separate constants, 1025–1028. The matching topRight names take 1029–1032 in the same
         * order.
         */
        public static final int topLeftRadius = 1025;
        public static final int topLeftRadiusYL = 1026;
        public static final int topLeftRadius_xYL = 1027;
        public static final int topLeftRadius_yYL = 1028;
        public static final int topRightRadius = 1029;
        public static final int topRightRadiusYL = 1030;
        public static final int topRightRadius_xYL = 1031;
        public static final int topRightRadius_yYL = 1032;
        public static final int track = 1033;
        public static final int trackTint = 1034;
        public static final int trackTintMode = 1035;
        public static final int triangleColor_ = 1036;
        public static final int ttcIndex = 1037;
        /**
         * The tti_ names run 1038–1053 in sort order with no swaps.
         */
        public static final int tti_dividerColor = 1038;
        public static final int tti_dividerPaddingTopBottom = 1039;
        public static final int tti_dividerWidth = 1040;
        public static final int tti_indicatorColor = 1041;
        public static final int tti_indicatorHeight = 1042;
        public static final int tti_scrollOffset = 1043;
        public static final int tti_tabBackground = 1044;
        public static final int tti_tabPaddingLeftRight = 1045;
        public static final int tti_tabTextColorNormal = 1046;
        public static final int tti_tabTextColorSelected = 1047;
        public static final int tti_tabTextSizeNormal = 1048;
        public static final int tti_tabTextSizeSelected = 1049;
        public static final int tti_triangleHeight = 1050;
        public static final int tti_underlineColor = 1051;
        public static final int tti_underlineHeight = 1052;
        public static final int tti_visibleCount = 1053;
        public static final int type = 1054;
        /**
         * ucrop_artv_ratio_x/y (1056, 1057) and ucrop_aspect_ratio_x/y (1058, 1059) are different
         * names with different values.
         */
        public static final int ucrop_artv_ratio_title = 1055;
        public static final int ucrop_artv_ratio_x = 1056;
        public static final int ucrop_artv_ratio_y = 1057;
        public static final int ucrop_aspect_ratio_x = 1058;
        public static final int ucrop_aspect_ratio_y = 1059;
        public static final int ucrop_circle_dimmed_layer = 1060;
        public static final int ucrop_dimmed_color = 1061;
        public static final int ucrop_frame_color = 1062;
        public static final int ucrop_frame_stroke_size = 1063;
        public static final int ucrop_grid_color = 1064;
        public static final int ucrop_grid_column_count = 1065;
        public static final int ucrop_grid_row_count = 1066;
        public static final int ucrop_grid_stroke_size = 1067;
        public static final int ucrop_show_frame = 1068;
        public static final int ucrop_show_grid = 1069;
        public static final int ucrop_show_oval_crop_frame = 1070;
        public static final int underlineColor = 1071;
        public static final int underlineHeight = 1072;
        public static final int useCompatPadding = 1073;
        public static final int valueTextColor = 1074;
        public static final int viewAspectRatio = 1075;
        public static final int viewInflaterClass = 1076;
        public static final int voiceIcon = 1077;
        /**
         * This last entry, 1078, is the largest value in the list. Every number from 604 up to it
         * is already in use above.
         */
        public static final int wbcfCustomDialogNoBtnTextColor = 1078;
    }
}
