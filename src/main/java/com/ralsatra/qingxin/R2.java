package com.ralsatra.qingxin;

/**
 * Every field here is a public static final int set from a literal, so each one is a compile-time
 * constant. Java copies such values into every class that reads them when that class is compiled.
 * If a number here changes and those readers are not recompiled, they keep the old value. Being
 * constants is also what lets these fields serve as switch case labels and as annotation element
 * values.
 */
public final class R2 {
    /**
     * The values in this nested class form one unbroken run from 7174 to 7469, which is 7469 -
     * 7174 + 1 = 296 numbers for 296 fields, and no two fields share a value. A switch over
     * several of these fields depends on that uniqueness, because duplicate case labels do not
     * compile. A new field given a number that is already in use would break such a switch.
     */
    public static final class styleable {
        /**
         * Fields are listed by name, but their numbers do not always follow that order. Check the
         * notes below before assuming that a later line holds a larger value.
         */
        public static final int CircleIndicator_ci_isStroke = 7174;
        public static final int CircleIndicator_ci_normalRadius = 7175;
        public static final int CircleIndicator_ci_normalRadiusColor = 7176;
        public static final int CircleIndicator_ci_normalStrokeWidth = 7177;
        public static final int CircleIndicator_ci_selectedRadius = 7178;
        public static final int CircleIndicator_ci_selectedRadiusColor = 7179;
        /**
         * ClassicsFooter and ClassicsHeader share many attribute names, such as srlAccentColor,
         * but each prefixed field has its own value: 7180 here and 7198 for the header. One cannot
         * stand in for the other.
         */
        public static final int ClassicsFooter_srlAccentColor = 7180;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 7181;
        public static final int ClassicsFooter_srlDrawableArrow = 7182;
        public static final int ClassicsFooter_srlDrawableArrowSize = 7183;
        public static final int ClassicsFooter_srlDrawableMarginRight = 7184;
        public static final int ClassicsFooter_srlDrawableProgress = 7185;
        public static final int ClassicsFooter_srlDrawableProgressSize = 7186;
        public static final int ClassicsFooter_srlDrawableSize = 7187;
        public static final int ClassicsFooter_srlFinishDuration = 7188;
        public static final int ClassicsFooter_srlPrimaryColor = 7189;
        public static final int ClassicsFooter_srlTextFailed = 7190;
        public static final int ClassicsFooter_srlTextFinish = 7191;
        public static final int ClassicsFooter_srlTextLoading = 7192;
        public static final int ClassicsFooter_srlTextNothing = 7193;
        public static final int ClassicsFooter_srlTextPulling = 7194;
        public static final int ClassicsFooter_srlTextRefreshing = 7195;
        public static final int ClassicsFooter_srlTextRelease = 7196;
        public static final int ClassicsFooter_srlTextSizeTitle = 7197;
        public static final int ClassicsHeader_srlAccentColor = 7198;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 7199;
        public static final int ClassicsHeader_srlDrawableArrow = 7200;
        public static final int ClassicsHeader_srlDrawableArrowSize = 7201;
        public static final int ClassicsHeader_srlDrawableMarginRight = 7202;
        public static final int ClassicsHeader_srlDrawableProgress = 7203;
        public static final int ClassicsHeader_srlDrawableProgressSize = 7204;
        public static final int ClassicsHeader_srlDrawableSize = 7205;
        public static final int ClassicsHeader_srlEnableLastTime = 7206;
        public static final int ClassicsHeader_srlFinishDuration = 7207;
        public static final int ClassicsHeader_srlPrimaryColor = 7208;
        public static final int ClassicsHeader_srlTextFailed = 7209;
        public static final int ClassicsHeader_srlTextFinish = 7210;
        public static final int ClassicsHeader_srlTextLoading = 7211;
        public static final int ClassicsHeader_srlTextPulling = 7212;
        public static final int ClassicsHeader_srlTextRefreshing = 7213;
        public static final int ClassicsHeader_srlTextRelease = 7214;
        public static final int ClassicsHeader_srlTextSecondary = 7215;
        public static final int ClassicsHeader_srlTextSizeTime = 7216;
        public static final int ClassicsHeader_srlTextSizeTitle = 7217;
        public static final int ClassicsHeader_srlTextTimeMarginTop = 7218;
        public static final int ClassicsHeader_srlTextUpdate = 7219;
        /**
         * These two Layout entries sort first by name within CollapsingToolbarLayout, yet they
         * hold 7236 and 7237. That places them after toolbarId (7235), the last of the group's
         * 7220 to 7235, so name order and value order disagree here.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 7236;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 7237;
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 7220;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 7221;
        public static final int CollapsingToolbarLayout_contentScrim = 7222;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 7223;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 7224;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 7225;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 7226;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 7227;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 7228;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 7229;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 7230;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 7231;
        public static final int CollapsingToolbarLayout_statusBarScrim = 7232;
        public static final int CollapsingToolbarLayout_title = 7233;
        public static final int CollapsingToolbarLayout_titleEnabled = 7234;
        public static final int CollapsingToolbarLayout_toolbarId = 7235;
        /**
         * Within ColorStateListItem the android_ attributes come first by value: android_color is
         * 7238, android_alpha 7239, and alpha 7240. This is the reverse of the listed order.
         */
        public static final int ColorStateListItem_alpha = 7240;
        public static final int ColorStateListItem_android_alpha = 7239;
        public static final int ColorStateListItem_android_color = 7238;
        public static final int CompoundButton_android_button = 7241;
        public static final int CompoundButton_buttonCompat = 7242;
        public static final int CompoundButton_buttonTint = 7243;
        public static final int CompoundButton_buttonTintMode = 7244;
        /**
         * ConstraintLayout_Layout does the same. Its android_ entries are numbered orientation
         * 7245, maxWidth 7246, maxHeight 7247, minWidth 7248 and minHeight 7249. The remaining
         * attributes then follow in name order from 7250.
         */
        public static final int ConstraintLayout_Layout_android_maxHeight = 7247;
        public static final int ConstraintLayout_Layout_android_maxWidth = 7246;
        public static final int ConstraintLayout_Layout_android_minHeight = 7249;
        public static final int ConstraintLayout_Layout_android_minWidth = 7248;
        public static final int ConstraintLayout_Layout_android_orientation = 7245;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 7250;
        public static final int ConstraintLayout_Layout_barrierDirection = 7251;
        public static final int ConstraintLayout_Layout_chainUseRtl = 7252;
        public static final int ConstraintLayout_Layout_constraintSet = 7253;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 7254;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 7255;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 7256;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 7257;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 7258;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 7259;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 7260;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 7261;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 7262;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 7263;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 7264;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 7265;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 7266;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 7267;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 7268;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 7269;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 7270;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 7271;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 7272;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 7273;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 7274;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 7275;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 7276;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 7277;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 7278;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 7279;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 7280;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 7281;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 7282;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 7283;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 7284;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 7285;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 7286;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 7287;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 7288;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 7289;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 7290;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 7291;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 7292;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 7293;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 7294;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 7295;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 7296;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 7297;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 7298;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 7299;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 7300;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 7301;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 7302;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 7303;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 7304;
        /**
         * The two placeholder entries take 7305 and 7306, directly after the Layout group ends at
         * optimizationLevel (7304).
         */
        public static final int ConstraintLayout_placeholder_content = 7305;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 7306;
        /**
         * ConstraintSet's android_ entries are numbered in a fixed, non-alphabetical sequence. It
         * starts at android_orientation 7307 and ends at android_elevation 7333. The other entries
         * then continue in name order, from barrierAllowsGoneWidgets 7334 to goneMarginTop 7386.
         */
        public static final int ConstraintSet_android_alpha = 7320;
        public static final int ConstraintSet_android_elevation = 7333;
        public static final int ConstraintSet_android_id = 7308;
        public static final int ConstraintSet_android_layout_height = 7311;
        public static final int ConstraintSet_android_layout_marginBottom = 7315;
        public static final int ConstraintSet_android_layout_marginEnd = 7331;
        public static final int ConstraintSet_android_layout_marginLeft = 7312;
        public static final int ConstraintSet_android_layout_marginRight = 7314;
        public static final int ConstraintSet_android_layout_marginStart = 7330;
        public static final int ConstraintSet_android_layout_marginTop = 7313;
        public static final int ConstraintSet_android_layout_width = 7310;
        public static final int ConstraintSet_android_maxHeight = 7317;
        public static final int ConstraintSet_android_maxWidth = 7316;
        public static final int ConstraintSet_android_minHeight = 7319;
        public static final int ConstraintSet_android_minWidth = 7318;
        public static final int ConstraintSet_android_orientation = 7307;
        public static final int ConstraintSet_android_rotation = 7327;
        public static final int ConstraintSet_android_rotationX = 7328;
        public static final int ConstraintSet_android_rotationY = 7329;
        public static final int ConstraintSet_android_scaleX = 7325;
        public static final int ConstraintSet_android_scaleY = 7326;
        public static final int ConstraintSet_android_transformPivotX = 7321;
        public static final int ConstraintSet_android_transformPivotY = 7322;
        public static final int ConstraintSet_android_translationX = 7323;
        public static final int ConstraintSet_android_translationY = 7324;
        public static final int ConstraintSet_android_translationZ = 7332;
        public static final int ConstraintSet_android_visibility = 7309;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 7334;
        public static final int ConstraintSet_barrierDirection = 7335;
        public static final int ConstraintSet_chainUseRtl = 7336;
        public static final int ConstraintSet_constraint_referenced_ids = 7337;
        public static final int ConstraintSet_layout_constrainedHeight = 7338;
        public static final int ConstraintSet_layout_constrainedWidth = 7339;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 7340;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 7341;
        public static final int ConstraintSet_layout_constraintBottom_creator = 7342;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 7343;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 7344;
        public static final int ConstraintSet_layout_constraintCircle = 7345;
        public static final int ConstraintSet_layout_constraintCircleAngle = 7346;
        public static final int ConstraintSet_layout_constraintCircleRadius = 7347;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 7348;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 7349;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 7350;
        public static final int ConstraintSet_layout_constraintGuide_begin = 7351;
        public static final int ConstraintSet_layout_constraintGuide_end = 7352;
        public static final int ConstraintSet_layout_constraintGuide_percent = 7353;
        public static final int ConstraintSet_layout_constraintHeight_default = 7354;
        public static final int ConstraintSet_layout_constraintHeight_max = 7355;
        public static final int ConstraintSet_layout_constraintHeight_min = 7356;
        public static final int ConstraintSet_layout_constraintHeight_percent = 7357;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 7358;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 7359;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 7360;
        public static final int ConstraintSet_layout_constraintLeft_creator = 7361;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 7362;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 7363;
        public static final int ConstraintSet_layout_constraintRight_creator = 7364;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 7365;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 7366;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 7367;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 7368;
        public static final int ConstraintSet_layout_constraintTop_creator = 7369;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 7370;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 7371;
        public static final int ConstraintSet_layout_constraintVertical_bias = 7372;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 7373;
        public static final int ConstraintSet_layout_constraintVertical_weight = 7374;
        public static final int ConstraintSet_layout_constraintWidth_default = 7375;
        public static final int ConstraintSet_layout_constraintWidth_max = 7376;
        public static final int ConstraintSet_layout_constraintWidth_min = 7377;
        public static final int ConstraintSet_layout_constraintWidth_percent = 7378;
        public static final int ConstraintSet_layout_editor_absoluteX = 7379;
        public static final int ConstraintSet_layout_editor_absoluteY = 7380;
        public static final int ConstraintSet_layout_goneMarginBottom = 7381;
        public static final int ConstraintSet_layout_goneMarginEnd = 7382;
        public static final int ConstraintSet_layout_goneMarginLeft = 7383;
        public static final int ConstraintSet_layout_goneMarginRight = 7384;
        public static final int ConstraintSet_layout_goneMarginStart = 7385;
        public static final int ConstraintSet_layout_goneMarginTop = 7386;
        /**
         * CoordinatorLayout's own keylines (7387) and statusBarBackground (7388) hold lower values
         * than these Layout entries (7389 to 7395), even though they are listed after them.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 7389;
        public static final int CoordinatorLayout_Layout_layout_anchor = 7390;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 7391;
        public static final int CoordinatorLayout_Layout_layout_behavior = 7392;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 7393;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 7394;
        public static final int CoordinatorLayout_Layout_layout_keyline = 7395;
        public static final int CoordinatorLayout_keylines = 7387;
        public static final int CoordinatorLayout_statusBarBackground = 7388;
        public static final int DesignTheme_bottomSheetDialogTheme = 7396;
        public static final int DesignTheme_bottomSheetStyle = 7397;
        public static final int DiscreteSeekBar_dsb_allowTrackClickToDrag = 7398;
        public static final int DiscreteSeekBar_dsb_indicatorColor = 7399;
        public static final int DiscreteSeekBar_dsb_indicatorElevation = 7400;
        public static final int DiscreteSeekBar_dsb_indicatorFormatter = 7401;
        public static final int DiscreteSeekBar_dsb_indicatorPopupEnabled = 7402;
        public static final int DiscreteSeekBar_dsb_indicatorSeparation = 7403;
        public static final int DiscreteSeekBar_dsb_indicatorTextAppearance = 7404;
        public static final int DiscreteSeekBar_dsb_max = 7405;
        public static final int DiscreteSeekBar_dsb_min = 7406;
        public static final int DiscreteSeekBar_dsb_mirrorForRtl = 7407;
        public static final int DiscreteSeekBar_dsb_progressColor = 7408;
        public static final int DiscreteSeekBar_dsb_rippleColor = 7409;
        public static final int DiscreteSeekBar_dsb_scrubberHeight = 7410;
        public static final int DiscreteSeekBar_dsb_thumbSize = 7411;
        public static final int DiscreteSeekBar_dsb_trackColor = 7412;
        public static final int DiscreteSeekBar_dsb_trackHeight = 7413;
        public static final int DiscreteSeekBar_dsb_value = 7414;
        public static final int DrawerArrowToggle_arrowHeadLength = 7415;
        public static final int DrawerArrowToggle_arrowShaftLength = 7416;
        public static final int DrawerArrowToggle_barLength = 7417;
        public static final int DrawerArrowToggle_color = 7418;
        public static final int DrawerArrowToggle_drawableSize = 7419;
        public static final int DrawerArrowToggle_gapBetweenBars = 7420;
        public static final int DrawerArrowToggle_spinBars = 7421;
        public static final int DrawerArrowToggle_thickness = 7422;
        /**
         * This Behavior_Layout entry is listed first but holds 7436, the value after
         * useCompatPadding (7435). FloatingActionButton's own attributes therefore occupy 7423 to
         * 7435 without it.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 7436;
        public static final int FloatingActionButton_backgroundTint = 7423;
        public static final int FloatingActionButton_backgroundTintMode = 7424;
        public static final int FloatingActionButton_borderWidth = 7425;
        public static final int FloatingActionButton_elevation = 7426;
        public static final int FloatingActionButton_fabCustomSize = 7427;
        public static final int FloatingActionButton_fabSize = 7428;
        public static final int FloatingActionButton_hideMotionSpec = 7429;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 7430;
        public static final int FloatingActionButton_maxImageSize = 7431;
        public static final int FloatingActionButton_pressedTranslationZ = 7432;
        public static final int FloatingActionButton_rippleColor = 7433;
        public static final int FloatingActionButton_showMotionSpec = 7434;
        public static final int FloatingActionButton_useCompatPadding = 7435;
        public static final int FlowLayout_itemSpacing = 7437;
        public static final int FlowLayout_lineSpacing = 7438;
        /**
         * FontFamilyFont takes 7446 to 7455, after FontFamily's 7439 to 7445, even though it is
         * listed first. Its android_ entries (7446 to 7450) come before the plain ones (7451 to
         * 7455), and among the android_ entries font is 7446, fontWeight 7447 and fontStyle 7448.
         */
        public static final int FontFamilyFont_android_font = 7446;
        public static final int FontFamilyFont_android_fontStyle = 7448;
        public static final int FontFamilyFont_android_fontVariationSettings = 7450;
        public static final int FontFamilyFont_android_fontWeight = 7447;
        public static final int FontFamilyFont_android_ttcIndex = 7449;
        public static final int FontFamilyFont_font = 7451;
        public static final int FontFamilyFont_fontStyle = 7452;
        public static final int FontFamilyFont_fontVariationSettings = 7453;
        public static final int FontFamilyFont_fontWeight = 7454;
        public static final int FontFamilyFont_ttcIndex = 7455;
        public static final int FontFamily_fontProviderAuthority = 7439;
        public static final int FontFamily_fontProviderCerts = 7440;
        public static final int FontFamily_fontProviderFetchStrategy = 7441;
        public static final int FontFamily_fontProviderFetchTimeout = 7442;
        public static final int FontFamily_fontProviderPackage = 7443;
        public static final int FontFamily_fontProviderQuery = 7444;
        public static final int FontFamily_fontProviderSystemFontFamily = 7445;
        public static final int ForegroundLinearLayout_android_foreground = 7456;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 7457;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 7458;
        /**
         * Fragment numbers run android_name 7459, android_id 7460 and android_tag 7461, which is
         * not the listed order.
         */
        public static final int Fragment_android_id = 7460;
        public static final int Fragment_android_name = 7459;
        public static final int Fragment_android_tag = 7461;
        /**
         * FragmentContainerView's two entries, 7462 and 7463, follow straight after Fragment's
         * last value, 7461.
         */
        public static final int FragmentContainerView_android_name = 7462;
        public static final int FragmentContainerView_android_tag = 7463;
        public static final int GenericDraweeHierarchy_actualImageScaleType = 7464;
        public static final int GenericDraweeHierarchy_backgroundImage = 7465;
        public static final int GenericDraweeHierarchy_fadeDuration = 7466;
        public static final int GenericDraweeHierarchy_failureImage = 7467;
        public static final int GenericDraweeHierarchy_failureImageScaleType = 7468;
        /**
         * This is the highest value in the class, 7469, which closes the run that began at 7174.
         */
        public static final int GenericDraweeHierarchy_overlayImage = 7469;
    }
}
