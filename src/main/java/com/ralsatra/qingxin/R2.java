/*
 * Five nested classes, attr, integer, layout, style and styleable, hold nothing but int constants.
 * Each field is declared static final with a literal value, and no class here has a method or any
 * state that changes. Because every field is a compile-time constant, code that reads one gets the
 * number written into its own compiled form, can use it as a case label or an annotation value,
 * and does not start any class initialization by reading it. The classes use ranges that do not
 * overlap: attr 604 to 1078, integer 5098 to 5118, layout 5181 to 5546, style 6455 to 6742 and
 * styleable 7174 to 7791. Inside each range every value is used once, so each number in the file
 * belongs to exactly one field. For the same reason, a changed value reaches other code only when
 * that code is compiled again.
 */
package com.ralsatra.qingxin;

/**
 * R2 declares no fields of its own, only the five nested classes. A qualified name such as
 * R2.layout.text is resolved by the compiler to its number, here 5386, at the place where it is
 * written. Because the ranges of the nested classes do not overlap, a single switch may mix labels
 * taken from different classes without two labels colliding.
 */
public final class R2 {
    /**
     * The values in this nested class form one unbroken run from 7174 to 7791, which is 7791 -
     * 7174 + 1 = 618 numbers for 618 fields, and no two fields share a value. A switch over
     * several of these fields depends on that uniqueness, because duplicate case labels do not
     * compile. A new field given a number that is already in use would break such a switch.
     */
    public static final class styleable {
        /**
         * CircleIndicator takes 7174 through 7179, six fields numbered in the order they are
         * listed, so CircleIndicator_ci_selectedRadiusColor, the sixth, is 7174 + 5 = 7179.
         */
        public static final int CircleIndicator_ci_isStroke = 7174;
        public static final int CircleIndicator_ci_normalRadius = 7175;
        public static final int CircleIndicator_ci_normalRadiusColor = 7176;
        public static final int CircleIndicator_ci_normalStrokeWidth = 7177;
        public static final int CircleIndicator_ci_selectedRadius = 7178;
        public static final int CircleIndicator_ci_selectedRadiusColor = 7179;
        /**
         * ClassicsFooter continues at 7180 with no gap and runs to 7197, eighteen fields in listed
         * order. For example srlTextFailed is the eleventh field, so its value is 7180 + 10 =
         * 7190.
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
        /**
         * ClassicsHeader holds 7198 through 7219, twenty-two fields. It repeats many
         * ClassicsFooter suffixes, but the distance between twins is not fixed. srlAccentColor is
         * 7180 and 7198, 18 apart, while srlTextSizeTitle is 7197 and 7217, 20 apart. The
         * difference comes from the header's extra srlEnableLastTime, srlTextSecondary and
         * srlTextSizeTime before that point, against the footer's srlTextNothing. A header value
         * can't be derived from a footer value by adding a constant.
         */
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
         * These two CollapsingToolbarLayout_Layout fields are listed ahead of the rest of the
         * group, yet they hold 7236 and 7237. Those are above every other CollapsingToolbarLayout
         * field, which end at toolbarId = 7235. Listing order and value order part ways here, so
         * the highest value of a group can't be read off its last listed line.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 7236;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 7237;
        /**
         * CollapsingToolbarLayout proper runs 7220 to 7235, sixteen fields in listed order. It
         * starts one above ClassicsHeader's last value, 7219.
         */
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
         * The three ColorStateListItem fields are numbered against their listing: android_color is
         * 7238, android_alpha 7239 and alpha 7240. The field listed last is therefore the lowest,
         * and sorting these names does not sort their values.
         */
        public static final int ColorStateListItem_alpha = 7240;
        public static final int ColorStateListItem_android_alpha = 7239;
        public static final int ColorStateListItem_android_color = 7238;
        /**
         * CompoundButton fills 7241 to 7244 in listed order.
         */
        public static final int CompoundButton_android_button = 7241;
        public static final int CompoundButton_buttonCompat = 7242;
        public static final int CompoundButton_buttonTint = 7243;
        public static final int CompoundButton_buttonTintMode = 7244;
        /**
         * The five android_ fields of ConstraintLayout_Layout fill 7245 to 7249 in an order of
         * their own. That order is orientation 7245, maxWidth 7246, maxHeight 7247, minWidth 7248
         * and minHeight 7249, so maxHeight, listed first, is only the third value.
         */
        public static final int ConstraintLayout_Layout_android_maxHeight = 7247;
        public static final int ConstraintLayout_Layout_android_maxWidth = 7246;
        public static final int ConstraintLayout_Layout_android_minHeight = 7249;
        public static final int ConstraintLayout_Layout_android_minWidth = 7248;
        public static final int ConstraintLayout_Layout_android_orientation = 7245;
        /**
         * From barrierAllowsGoneWidgets at 7250 to layout_optimizationLevel at 7304, each field is
         * one above the one before it. That makes 7304 - 7250 + 1 = 55 fields.
         */
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 7250;
        public static final int ConstraintLayout_Layout_barrierDirection = 7251;
        public static final int ConstraintLayout_Layout_chainUseRtl = 7252;
        /**
         * constraintSet (7253) has no twin among the ConstraintSet_ fields. Because of it, the
         * distance between same-suffix pairs in the two groups drops from 84 to 83 after this
         * point.
         */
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
         * The two placeholder fields take 7305 and 7306, directly after layout_optimizationLevel
         * at 7304, and close the ConstraintLayout range.
         */
        public static final int ConstraintLayout_placeholder_content = 7305;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 7306;
        /**
         * ConstraintSet's twenty-seven android_ fields fill 7307 to 7333, but not in listed order.
         * orientation is 7307, id 7308, visibility 7309 and layout_width 7310, and elevation is
         * the highest at 7333. android_alpha, listed first, is the fourteenth value: 7307 + 13 =
         * 7320.
         */
        public static final int ConstraintSet_android_alpha = 7320;
        public static final int ConstraintSet_android_elevation = 7333;
        /**
         * android_id is 7308, one above android_orientation at 7307, although the listing puts
         * many fields between them.
         */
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
        /**
         * The other fifty-three ConstraintSet fields run 7334 to 7386 in listed order. Each has a
         * ConstraintLayout_Layout twin. The gap between twins is 84 up to chainUseRtl (7252 and
         * 7336) and 83 from constraint_referenced_ids onward (7254 and 7337), because
         * ConstraintLayout_Layout has constraintSet at 7253 with no counterpart here.
         * layout_goneMarginTop shows the later gap: 7303 and 7386.
         */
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
         * CoordinatorLayout_Layout takes 7389 to 7395, which is above keylines and
         * statusBarBackground at 7387 and 7388, although it is listed before them. As with
         * CollapsingToolbarLayout_Layout, the Layout subgroup is numbered after its parent group's
         * own fields.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 7389;
        public static final int CoordinatorLayout_Layout_layout_anchor = 7390;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 7391;
        public static final int CoordinatorLayout_Layout_layout_behavior = 7392;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 7393;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 7394;
        public static final int CoordinatorLayout_Layout_layout_keyline = 7395;
        /**
         * keylines at 7387 is the first value after ConstraintSet's last, 7386.
         */
        public static final int CoordinatorLayout_keylines = 7387;
        public static final int CoordinatorLayout_statusBarBackground = 7388;
        /**
         * DesignTheme holds 7396 and 7397. MaterialComponentsTheme repeats both suffixes under
         * different numbers, 7552 and 7553.
         */
        public static final int DesignTheme_bottomSheetDialogTheme = 7396;
        public static final int DesignTheme_bottomSheetStyle = 7397;
        /**
         * DiscreteSeekBar runs 7398 to 7414, seventeen fields in listed order. As a result dsb_max
         * (7405) sits one below dsb_min (7406): the numbers follow the order of the names, not
         * their meaning.
         */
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
        /**
         * DrawerArrowToggle takes 7415 to 7422, eight fields in listed order.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 7415;
        public static final int DrawerArrowToggle_arrowShaftLength = 7416;
        public static final int DrawerArrowToggle_barLength = 7417;
        public static final int DrawerArrowToggle_color = 7418;
        public static final int DrawerArrowToggle_drawableSize = 7419;
        public static final int DrawerArrowToggle_gapBetweenBars = 7420;
        public static final int DrawerArrowToggle_spinBars = 7421;
        public static final int DrawerArrowToggle_thickness = 7422;
        /**
         * This field is listed first in its block but numbered last: behavior_autoHide is 7436,
         * one above FloatingActionButton_useCompatPadding at 7435. It follows the same
         * Layout-after-parent order seen at 7236 and 7389.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 7436;
        /**
         * FloatingActionButton proper runs 7423 to 7435, thirteen fields. Its backgroundTint
         * (7423) and rippleColor (7433) share suffixes with MaterialButton fields at 7538 and
         * 7547; the suffix is the same, but the number is not.
         */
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
        /**
         * FlowLayout has two fields, 7437 and 7438.
         */
        public static final int FlowLayout_itemSpacing = 7437;
        public static final int FlowLayout_lineSpacing = 7438;
        /**
         * FontFamilyFont is listed before FontFamily but numbered after it, from 7446 to 7455. Its
         * five android_ fields take 7446 to 7450 in their own order: font 7446, fontWeight 7447,
         * fontStyle 7448, ttcIndex 7449 and fontVariationSettings 7450.
         */
        public static final int FontFamilyFont_android_font = 7446;
        public static final int FontFamilyFont_android_fontStyle = 7448;
        public static final int FontFamilyFont_android_fontVariationSettings = 7450;
        public static final int FontFamilyFont_android_fontWeight = 7447;
        public static final int FontFamilyFont_android_ttcIndex = 7449;
        /**
         * The five unprefixed FontFamilyFont fields take 7451 to 7455 in listed order, so each
         * sits a different distance from its android_ twin. fontStyle is 7448 and 7452, four
         * apart, while fontWeight is 7447 and 7454, seven apart.
         */
        public static final int FontFamilyFont_font = 7451;
        public static final int FontFamilyFont_fontStyle = 7452;
        public static final int FontFamilyFont_fontVariationSettings = 7453;
        public static final int FontFamilyFont_fontWeight = 7454;
        public static final int FontFamilyFont_ttcIndex = 7455;
        /**
         * FontFamily runs 7439 to 7445, seven fields in listed order, starting one above
         * FlowLayout's 7438.
         */
        public static final int FontFamily_fontProviderAuthority = 7439;
        public static final int FontFamily_fontProviderCerts = 7440;
        public static final int FontFamily_fontProviderFetchStrategy = 7441;
        public static final int FontFamily_fontProviderFetchTimeout = 7442;
        public static final int FontFamily_fontProviderPackage = 7443;
        public static final int FontFamily_fontProviderQuery = 7444;
        public static final int FontFamily_fontProviderSystemFontFamily = 7445;
        /**
         * ForegroundLinearLayout fills 7456 to 7458.
         */
        public static final int ForegroundLinearLayout_android_foreground = 7456;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 7457;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 7458;
        /**
         * Fragment's three fields are 7459 to 7461, with name lowest: name 7459, id 7460, tag
         * 7461. The listing puts id first.
         */
        public static final int Fragment_android_id = 7460;
        public static final int Fragment_android_name = 7459;
        public static final int Fragment_android_tag = 7461;
        /**
         * FragmentContainerView holds 7462 and 7463. Its name and tag are different numbers from
         * Fragment's name (7459) and tag (7461).
         */
        public static final int FragmentContainerView_android_name = 7462;
        public static final int FragmentContainerView_android_tag = 7463;
        /**
         * GenericDraweeHierarchy covers 7464 to 7488, twenty-five fields in listed order.
         * SimpleDraweeView repeats all twenty-five suffixes further down, so each of these
         * suffixes stands for two numbers in this class.
         */
        public static final int GenericDraweeHierarchy_actualImageScaleType = 7464;
        public static final int GenericDraweeHierarchy_backgroundImage = 7465;
        public static final int GenericDraweeHierarchy_fadeDuration = 7466;
        public static final int GenericDraweeHierarchy_failureImage = 7467;
        public static final int GenericDraweeHierarchy_failureImageScaleType = 7468;
        /**
         * 7469 closes the part that began at 7174; the run goes on at 7470 below.
         */
        public static final int GenericDraweeHierarchy_overlayImage = 7469;

        /**
         * From placeholderImage at 7470 through viewAspectRatio at 7488, the values rise by one
         * per field, 7488 - 7470 + 1 = 19 fields.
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
        /**
         * GradientColorItem is listed ahead of GradientColor but holds the two higher values,
         * color 7501 and offset 7502.
         */
        public static final int GradientColorItem_android_color = 7501;
        public static final int GradientColorItem_android_offset = 7502;
        /**
         * GradientColor's twelve fields fill 7489 to 7500 in an order unrelated to the listing.
         * That order is startColor 7489, endColor 7490, type 7491, centerX 7492, centerY 7493,
         * gradientRadius 7494, tileMode 7495, centerColor 7496, startX 7497, startY 7498, endX
         * 7499 and endY 7500.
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
        /**
         * HeaderViewPager has a single field, 7503.
         */
        public static final int HeaderViewPager_hvp_topOffset = 7503;
        /**
         * HexagonView runs 7504 to 7515, twelve fields in listed order.
         */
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
         * Five fields in this class end in android_orientation, and each has its own number. They
         * are ConstraintLayout_Layout at 7245, ConstraintSet at 7307, this one at 7516,
         * LinearLayoutCompat at 7518 and RecyclerView at 7677.
         */
        public static final int LinearConstraintLayout_android_orientation = 7516;
        /**
         * LinearLayoutCompat_Layout holds 7526 to 7529, above the parent group's 7517 to 7525.
         * Inside it the order is layout_gravity 7526, layout_width 7527, layout_height 7528 and
         * layout_weight 7529.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 7526;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 7528;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 7529;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 7527;
        /**
         * LinearLayoutCompat's five android_ fields take 7517 to 7521 in their own order: gravity
         * 7517, orientation 7518, baselineAligned 7519, baselineAlignedChildIndex 7520 and
         * weightSum 7521. divider through showDividers then follow at 7522 to 7525 in listed
         * order.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 7519;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 7520;
        public static final int LinearLayoutCompat_android_gravity = 7517;
        public static final int LinearLayoutCompat_android_orientation = 7518;
        public static final int LinearLayoutCompat_android_weightSum = 7521;
        public static final int LinearLayoutCompat_divider = 7522;
        public static final int LinearLayoutCompat_dividerPadding = 7523;
        public static final int LinearLayoutCompat_measureWithLargestChild = 7524;
        public static final int LinearLayoutCompat_showDividers = 7525;
        /**
         * ListPopupWindow holds 7530 and 7531.
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 7530;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 7531;
        /**
         * LoopViewPager holds 7532 and 7533. The attr class has lvp_delayTime at 621 and
         * lvp_isAutoLoop at 622. A styleable value and the attr value with the same suffix are
         * therefore unrelated numbers and can't stand in for each other.
         */
        public static final int LoopViewPager_lvp_delayTime = 7532;
        public static final int LoopViewPager_lvp_isAutoLoop = 7533;
        /**
         * MaterialButton's four android_inset fields fill 7534 to 7537 as Left, Right, Top and
         * Bottom, so insetBottom, listed first, is the highest of them. The remaining twelve
         * fields run 7538 to 7549 in listed order.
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
        public static final int MaterialButton_iconTint = 7545;
        public static final int MaterialButton_iconTintMode = 7546;
        public static final int MaterialButton_rippleColor = 7547;
        public static final int MaterialButton_strokeColor = 7548;
        public static final int MaterialButton_strokeWidth = 7549;
        /**
         * MaterialCardView holds strokeColor at 7550 and strokeWidth at 7551. The same suffixes
         * are 7548 and 7549 under MaterialButton, and 914 and 916 in attr.
         */
        public static final int MaterialCardView_strokeColor = 7550;
        public static final int MaterialCardView_strokeWidth = 7551;
        /**
         * MaterialComponentsTheme runs 7552 to 7583, thirty-two fields in listed order.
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
         * MenuGroup's six fields fill 7584 to 7589, not in listed order. The value order is
         * enabled 7584, id 7585, visible 7586, menuCategory 7587, orderInCategory 7588 and
         * checkableBehavior 7589.
         */
        public static final int MenuGroup_android_checkableBehavior = 7589;
        public static final int MenuGroup_android_enabled = 7584;
        public static final int MenuGroup_android_id = 7585;
        public static final int MenuGroup_android_menuCategory = 7587;
        public static final int MenuGroup_android_orderInCategory = 7588;
        public static final int MenuGroup_android_visible = 7586;
        /**
         * MenuItem spans 7590 to 7612. Its thirteen android_ fields take 7590 to 7602 in an order
         * of their own, with icon lowest and onClick highest. Its ten unprefixed fields take 7603
         * to 7612 in listed order, even though four of them are listed before any android_ field.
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
         * MenuView fills 7613 to 7621. Its seven android_ fields take 7613 to 7619, with
         * windowAnimationStyle lowest and itemIconDisabledAlpha highest. preserveIconSpacing
         * (7620) and subMenuArrow (7621) come last.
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
        /**
         * MultiStateView holds 7622 to 7625. The attr fields with the same suffixes, msv_emptyView
         * to msv_viewState, are 635 to 638.
         */
        public static final int MultiStateView_msv_emptyView = 7622;
        public static final int MultiStateView_msv_errorView = 7623;
        public static final int MultiStateView_msv_loadingView = 7624;
        public static final int MultiStateView_msv_viewState = 7625;
        /**
         * NavigationView runs 7626 to 7637, twelve fields in listed order. The suffix
         * android_maxWidth alone has five numbers in this class: 7246, 7316, 7628, 7694 and 7776.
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
        /**
         * PagerSlidingTabStrip runs 7638 to 7648, eleven fields in listed order. attr has fifteen
         * psts fields from 711 to 725, and eleven of those suffixes appear here.
         */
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
        /**
         * PictureLongScaleImageView fills 7649 to 7654, six fields in listed order.
         */
        public static final int PictureLongScaleImageView_assetName = 7649;
        public static final int PictureLongScaleImageView_panEnabled = 7650;
        public static final int PictureLongScaleImageView_quickScaleEnabled = 7651;
        public static final int PictureLongScaleImageView_src = 7652;
        public static final int PictureLongScaleImageView_tileBackgroundColor = 7653;
        public static final int PictureLongScaleImageView_zoomEnabled = 7654;
        /**
         * PopupWindow's lowest value is popupBackground at 7655, although it is listed second.
         * popupAnimationStyle (7656) and overlapAnchor (7657) follow.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 7656;
        public static final int PopupWindow_android_popupBackground = 7655;
        public static final int PopupWindow_overlapAnchor = 7657;
        /**
         * PopupWindowBackgroundState_state_above_anchor is 7658, while attr.state_above_anchor is
         * 907.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 7658;
        /**
         * PreviewView holds 7659 and 7660.
         */
        public static final int PreviewView_implementationMode = 7659;
        public static final int PreviewView_scaleType = 7660;
        /**
         * PullZoomView takes 7661 to 7664. attr holds the same four suffixes at 726 to 729.
         */
        public static final int PullZoomView_pzv_isParallax = 7661;
        public static final int PullZoomView_pzv_isZoomEnable = 7662;
        public static final int PullZoomView_pzv_sensitive = 7663;
        public static final int PullZoomView_pzv_zoomTime = 7664;
        /**
         * RVPIndicator runs 7665 to 7674, ten fields. It is listed before RecycleListView and also
         * numbered before it.
         */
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
        /**
         * RecycleListView holds 7675 and 7676.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 7675;
        public static final int RecycleListView_paddingTopNoTitle = 7676;
        /**
         * RecyclerView's android_orientation (7677) is its lowest value, although it is listed
         * third. clipToPadding (7678) and descendantFocusability (7679) follow, then the nine
         * unprefixed fields from 7680 to 7688 in listed order.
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
        /**
         * RoundImageView holds 7689 and 7690.
         */
        public static final int RoundImageView_borderRadius = 7689;
        public static final int RoundImageView_type = 7690;
        /**
         * ScrimInsetsFrameLayout is 7691 and ScrollingViewBehavior_Layout is 7692, one field each.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 7691;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 7692;
        /**
         * SearchView's four android_ fields are numbered focusable 7693, maxWidth 7694, inputType
         * 7695 and imeOptions 7696, which is not their listed order. The thirteen others run 7697
         * to 7709 in listed order.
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
         * SimpleDraweeView runs 7710 to 7736, twenty-seven fields in listed order. Against
         * GenericDraweeHierarchy the gap is 247 for actualImageScaleType (7464 and 7711). From
         * backgroundImage onward it is 248 (7465 and 7713, 7488 and 7736), because actualImageUri
         * at 7712 has no twin there.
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
         * SmartRefreshLayout_Layout's two fields are 7772 and 7773, above the whole
         * SmartRefreshLayout block although listed at its top. This is the same
         * Layout-after-parent order as the other _Layout groups.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 7772;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 7773;
        /**
         * SmartRefreshLayout proper runs 7737 to 7771, thirty-five fields in listed order. The
         * suffix srlAccentColor carries a different number in each of its three groups, 7180, 7198
         * and 7737, and 836 in attr.
         */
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
         * Snackbar holds 7774 and 7775, and SnackbarLayout holds 7776 to 7778.
         * Snackbar_snackbarButtonStyle (7774) is a different number from
         * MaterialComponentsTheme_snackbarButtonStyle (7568).
         */
        public static final int Snackbar_snackbarButtonStyle = 7774;
        public static final int Snackbar_snackbarStyle = 7775;
        public static final int SnackbarLayout_android_maxWidth = 7776;
        public static final int SnackbarLayout_elevation = 7777;
        public static final int SnackbarLayout_maxActionInlineWidth = 7778;
        /**
         * SobotRCAttrs runs 7779 to 7787, nine fields in listed order. attr keeps the same
         * suffixes at values between 803 and 823.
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
         * Spinner's dropDownWidth is 7791, the highest value in this class, even though it is
         * listed first in its group. entries (7788), popupBackground (7789) and prompt (7790)
         * follow in listed order. The last listed field, prompt, is therefore not the maximum, so
         * the next unused number can't be found by adding one to the last line.
         */
        public static final int Spinner_android_dropDownWidth = 7791;
        public static final int Spinner_android_entries = 7788;
        public static final int Spinner_android_popupBackground = 7789;
        public static final int Spinner_android_prompt = 7790;
    
    }

    /**
     * style holds 288 fields for 288 values, 6742 - 6455 + 1, with no number skipped in between.
     * Values follow the listing except in a few spots where an underscore-separated name and a
     * longer single word sit side by side, as in the DialogWhenLarge and ButtonBar cases below.
     */
    public static final class style {
        /**
         * The three Platform_ fields take 6455 to 6457, the lowest numbers in this class.
         */
        public static final int Platform_V25_AppCompat = 6455;
        public static final int Platform_V25_AppCompat_Light = 6456;
        public static final int Platform_Widget_AppCompat_Spinner = 6457;
        /**
         * RtlOverlay runs 6458 to 6472, fifteen fields in listed order.
         */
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
        /**
         * The two RtlUnderlay fields follow directly at 6473 and 6474.
         */
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 6473;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 6474;
        /**
         * TextAppearance runs 6475 to 6558, eighty-four fields in strict listed order, so position
         * gives the value. TextAppearance_AppCompat_Title, the twenty-seventh, is 6475 + 26 =
         * 6501.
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
        /**
         * The ten Compat_Notification fields sit at 6523 to 6532, between the AppCompat text
         * appearances and the Design ones that start at 6533.
         */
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
        /**
         * The MaterialComponents text appearances take 6541 to 6555, and the three Widget text
         * appearances after them close the block at 6556 to 6558.
         */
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
         * ThemeOverlay is listed ahead of Theme_ but numbered after it, from 6608 to 6628. Its
         * twenty-one fields are in listed order and begin one above
         * Theme_MaterialComponents_NoActionBar_Bridge at 6607.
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
         * Theme_ runs 6559 to 6607, forty-nine fields. In five places a DialogWhenLarge field is
         * listed before its Dialog_Alert and Dialog_MinWidth siblings but numbered after them.
         */
        public static final int Theme_AppCompat = 6559;
        public static final int Theme_AppCompat_CompactMenu = 6560;
        public static final int Theme_AppCompat_DayNight = 6561;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 6562;
        public static final int Theme_AppCompat_DayNight_Dialog = 6563;
        /**
         * DayNight_DialogWhenLarge is 6566, while the two fields listed after it are 6564 and
         * 6565. The next field, DayNight_NoActionBar, returns to listed order at 6567.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 6566;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 6564;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 6565;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 6567;
        public static final int Theme_AppCompat_Dialog = 6568;
        /**
         * Theme_AppCompat_DialogWhenLarge is 6571, above Dialog_Alert at 6569 and Dialog_MinWidth
         * at 6570.
         */
        public static final int Theme_AppCompat_DialogWhenLarge = 6571;
        public static final int Theme_AppCompat_Dialog_Alert = 6569;
        public static final int Theme_AppCompat_Dialog_MinWidth = 6570;
        public static final int Theme_AppCompat_Empty = 6572;
        public static final int Theme_AppCompat_Light = 6573;
        public static final int Theme_AppCompat_Light_DarkActionBar = 6574;
        public static final int Theme_AppCompat_Light_Dialog = 6575;
        /**
         * Light_DialogWhenLarge at 6578 comes after Light_Dialog_Alert (6576) and
         * Light_Dialog_MinWidth (6577) in value, though before them in the listing.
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
         * MaterialComponents_DialogWhenLarge is 6594, above its Dialog_Alert and Dialog_MinWidth
         * siblings at 6592 and 6593.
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
         * Light_DialogWhenLarge is 6603, above 6601 and 6602, the last of the five out-of-order
         * cases in Theme_.
         */
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 6603;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 6601;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 6602;
        public static final int Theme_MaterialComponents_Light_NoActionBar = 6604;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 6605;
        public static final int Theme_MaterialComponents_NoActionBar = 6606;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 6607;
        /**
         * The two Translucent fields, 6629 and 6630, sit between the last ThemeOverlay value,
         * 6628, and the first Widget value, 6631.
         */
        public static final int TranslucentCustom = 6629;
        public static final int TranslucentNoTitle = 6630;
        /**
         * Widget runs 6631 to 6742, one hundred and twelve fields, mostly in listed order.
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
         * ButtonBar (6648) and ButtonBar_AlertDialog (6649) are listed before the Button_ variants
         * but numbered after Button_Small at 6647. This mirrors the DialogWhenLarge case in
         * Theme_.
         */
        public static final int Widget_AppCompat_ButtonBar = 6648;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 6649;
        public static final int Widget_AppCompat_Button_Borderless = 6643;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 6644;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 6645;
        public static final int Widget_AppCompat_Button_Colored = 6646;
        public static final int Widget_AppCompat_Button_Small = 6647;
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
        /**
         * The two DiscreteSeekBar styles, 6716 and 6717, sit between Widget_Design_TextInputLayout
         * (6715) and the MaterialComponents widgets that start at 6718.
         */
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
         * 6742 is the highest style value. The next number used anywhere in the file is the first
         * styleable value, 7174.
         */
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 6742;
    }

    /**
     * integer has twenty-one fields from 5098 to 5118, each one above the last in listed order. No
     * class here uses 5119 to 5180, which lie between integer's top and layout's bottom.
     */
    public static final class integer {
        public static final int abc_config_activityDefaultDur = 5098;
        public static final int abc_config_activityShortDur = 5099;
        public static final int animation_default_duration = 5100;
        public static final int app_bar_elevation_anim_duration = 5101;
        public static final int bottom_sheet_slide_duration = 5102;
        public static final int cancel_button_image_alpha = 5103;
        public static final int config_tooltipAnimTime = 5104;
        public static final int design_snackbar_text_max_lines = 5105;
        public static final int design_tab_indicator_anim_duration_ms = 5106;
        public static final int hide_password_duration = 5107;
        public static final int mtrl_btn_anim_delay_ms = 5108;
        public static final int mtrl_btn_anim_duration_ms = 5109;
        public static final int mtrl_chip_anim_duration = 5110;
        public static final int mtrl_tab_indicator_anim_duration_ms = 5111;
        public static final int show_password_duration = 5112;
        /**
         * The four sobot_ integer fields take 5113 to 5116, in the middle of the run.
         */
        public static final int sobot_emotiocon_line = 5113;
        public static final int sobot_emotiocon_row = 5114;
        public static final int sobot_plus_menu_line = 5115;
        public static final int sobot_plus_menu_row = 5116;
        public static final int status_bar_notification_info_maxnum = 5117;
        /**
         * ucrop_progress_loading_anim_time at 5118 is the highest integer value.
         */
        public static final int ucrop_progress_loading_anim_time = 5118;
    }

    /**
     * layout holds 366 fields from 5181 to 5546, each one above the one before. A field's value is
     * therefore 5181 plus its zero-based position: hms_download_progress at position 0 is 5181,
     * and text at position 205 is 5386.
     */
    public static final class layout {
        public static final int hms_download_progress = 5181;
        /**
         * The six hwpush fields fill 5182 to 5187 in listed order.
         */
        public static final int hwpush_buttons_layout = 5182;
        public static final int hwpush_icons_layout = 5183;
        public static final int hwpush_layout2 = 5184;
        public static final int hwpush_layout4 = 5185;
        public static final int hwpush_layout7 = 5186;
        public static final int hwpush_layout8 = 5187;
        public static final int include_pickerview_topbar = 5188;
        public static final int item_msg_root = 5189;
        public static final int item_price = 5190;
        /**
         * The six jz_ fields take 5191 to 5196.
         */
        public static final int jz_dialog_brightness = 5191;
        public static final int jz_dialog_progress = 5192;
        public static final int jz_dialog_volume = 5193;
        public static final int jz_layout_clarity = 5194;
        public static final int jz_layout_clarity_item = 5195;
        public static final int jz_layout_std = 5196;
        public static final int layout_basepickerview = 5197;
        public static final int layout_fast_reply_item = 5198;
        public static final int make_up = 5199;
        public static final int makeup_item = 5200;
        public static final int media_item = 5201;
        public static final int mob_authorize_dialog = 5202;
        public static final int mtrl_layout_snackbar = 5203;
        public static final int mtrl_layout_snackbar_include = 5204;
        public static final int native_stick_item = 5205;
        /**
         * The fifteen notification_ fields run 5206 to 5220.
         */
        public static final int notification_action = 5206;
        public static final int notification_action_tombstone = 5207;
        public static final int notification_media_action = 5208;
        public static final int notification_media_cancel_action = 5209;
        public static final int notification_template_big_media = 5210;
        public static final int notification_template_big_media_custom = 5211;
        public static final int notification_template_big_media_narrow = 5212;
        public static final int notification_template_big_media_narrow_custom = 5213;
        public static final int notification_template_custom_big = 5214;
        public static final int notification_template_icon_group = 5215;
        public static final int notification_template_lines_media = 5216;
        public static final int notification_template_media = 5217;
        public static final int notification_template_media_custom = 5218;
        public static final int notification_template_part_chronometer = 5219;
        public static final int notification_template_part_time = 5220;
        public static final int pager_navigator_layout = 5221;
        public static final int pager_navigator_layout_no_scroll = 5222;
        public static final int pickerview_options = 5223;
        public static final int pickerview_time = 5224;
        /**
         * The twenty-four picture_ fields run 5225 to 5248.
         */
        public static final int picture_activity_external_preview = 5225;
        public static final int picture_activity_video_play = 5226;
        public static final int picture_album_folder_item = 5227;
        public static final int picture_alert_dialog = 5228;
        public static final int picture_audio_dialog = 5229;
        public static final int picture_bottom_bar = 5230;
        public static final int picture_camera_view = 5231;
        public static final int picture_dialog_camera_selected = 5232;
        public static final int picture_empty = 5233;
        public static final int picture_image_grid_item = 5234;
        public static final int picture_image_preview = 5235;
        public static final int picture_item_camera = 5236;
        public static final int picture_new_bottom_bar = 5237;
        public static final int picture_new_title_bar = 5238;
        public static final int picture_play_audio = 5239;
        public static final int picture_preview = 5240;
        public static final int picture_prompt_dialog = 5241;
        public static final int picture_selector = 5242;
        public static final int picture_title_bar = 5243;
        public static final int picture_wechat_preview_gallery = 5244;
        public static final int picture_wechat_style_preview = 5245;
        public static final int picture_wechat_style_selector = 5246;
        public static final int picture_wind_base_dialog = 5247;
        public static final int picture_window_folder = 5248;
        public static final int select_dialog_item_material = 5249;
        public static final int select_dialog_multichoice_material = 5250;
        public static final int select_dialog_singlechoice_material = 5251;
        public static final int sharesdk_agreement_dialog = 5252;
        /**
         * The sobot_ fields form one unbroken stretch from 5253 to 5382, 130 fields, between
         * sharesdk_agreement_dialog at 5252 and sticker_item at 5383.
         */
        public static final int sobot_activity_camera = 5253;
        public static final int sobot_activity_choose_file = 5254;
        public static final int sobot_activity_consultation_list = 5255;
        public static final int sobot_activity_cusfield = 5256;
        public static final int sobot_activity_cusfield_listview_items = 5257;
        public static final int sobot_activity_file_detail = 5258;
        public static final int sobot_activity_help_center = 5259;
        public static final int sobot_activity_muit_post_msg = 5260;
        public static final int sobot_activity_post_category = 5261;
        public static final int sobot_activity_post_category_items = 5262;
        public static final int sobot_activity_post_leave_msg = 5263;
        public static final int sobot_activity_post_msg = 5264;
        public static final int sobot_activity_problem_category = 5265;
        public static final int sobot_activity_problem_detail = 5266;
        public static final int sobot_activity_query_from = 5267;
        public static final int sobot_activity_skill_group = 5268;
        public static final int sobot_activity_ticket_detail = 5269;
        public static final int sobot_activity_video = 5270;
        public static final int sobot_activity_webview = 5271;
        public static final int sobot_back_popup = 5272;
        public static final int sobot_camera_view = 5273;
        public static final int sobot_chat_act = 5274;
        public static final int sobot_chat_fragment = 5275;
        public static final int sobot_chat_fs_fragment = 5276;
        public static final int sobot_chat_fs_main = 5277;
        public static final int sobot_chat_main = 5278;
        public static final int sobot_chat_msg_file_l = 5279;
        public static final int sobot_chat_msg_item_article_card_l = 5280;
        public static final int sobot_chat_msg_item_audiot_r = 5281;
        public static final int sobot_chat_msg_item_card_l = 5282;
        public static final int sobot_chat_msg_item_card_r = 5283;
        public static final int sobot_chat_msg_item_consult = 5284;
        public static final int sobot_chat_msg_item_evaluate = 5285;
        public static final int sobot_chat_msg_item_file_l = 5286;
        public static final int sobot_chat_msg_item_file_r = 5287;
        public static final int sobot_chat_msg_item_imgt_l = 5288;
        public static final int sobot_chat_msg_item_imgt_r = 5289;
        public static final int sobot_chat_msg_item_location_r = 5290;
        public static final int sobot_chat_msg_item_mini_program_card_l = 5291;
        public static final int sobot_chat_msg_item_muiti_leave_msg = 5292;
        public static final int sobot_chat_msg_item_notice = 5293;
        public static final int sobot_chat_msg_item_order_card_l = 5294;
        public static final int sobot_chat_msg_item_order_card_r = 5295;
        public static final int sobot_chat_msg_item_qr_item = 5296;
        public static final int sobot_chat_msg_item_question_recommend = 5297;
        public static final int sobot_chat_msg_item_retracted_msg = 5298;
        public static final int sobot_chat_msg_item_rich = 5299;
        public static final int sobot_chat_msg_item_rich_vedio_view = 5300;
        public static final int sobot_chat_msg_item_robot_answer_items_l = 5301;
        public static final int sobot_chat_msg_item_robot_keyword_items_l = 5302;
        public static final int sobot_chat_msg_item_sdk_history_r = 5303;
        public static final int sobot_chat_msg_item_system_tip = 5304;
        public static final int sobot_chat_msg_item_template1_item_l = 5305;
        public static final int sobot_chat_msg_item_template1_l = 5306;
        public static final int sobot_chat_msg_item_template2_item_l = 5307;
        public static final int sobot_chat_msg_item_template2_l = 5308;
        public static final int sobot_chat_msg_item_template3_item_l = 5309;
        public static final int sobot_chat_msg_item_template3_l = 5310;
        public static final int sobot_chat_msg_item_template4_l = 5311;
        public static final int sobot_chat_msg_item_template5_l = 5312;
        public static final int sobot_chat_msg_item_template6_l = 5313;
        public static final int sobot_chat_msg_item_tip = 5314;
        public static final int sobot_chat_msg_item_txt_l = 5315;
        public static final int sobot_chat_msg_item_txt_r = 5316;
        public static final int sobot_chat_msg_item_video_l = 5317;
        public static final int sobot_chat_msg_item_video_r = 5318;
        public static final int sobot_chat_msg_link_card = 5319;
        public static final int sobot_choose_dir_item = 5320;
        public static final int sobot_choose_file_item = 5321;
        public static final int sobot_clear_history_dialog = 5322;
        public static final int sobot_clear_history_msg_popup = 5323;
        public static final int sobot_custom_toast_layout = 5324;
        public static final int sobot_custom_toast_layout_2 = 5325;
        public static final int sobot_delete_picture_popup = 5326;
        public static final int sobot_dialog_title = 5327;
        public static final int sobot_dropdown_lv_head = 5328;
        public static final int sobot_emoticon_layout = 5329;
        public static final int sobot_fragment_post_msg = 5330;
        public static final int sobot_fragment_ticket_info = 5331;
        public static final int sobot_free_account_tip_popup = 5332;
        public static final int sobot_item_auto_complete_menu = 5333;
        public static final int sobot_item_emoticonpage = 5334;
        public static final int sobot_item_pluspage = 5335;
        public static final int sobot_layout_attachment_view = 5336;
        public static final int sobot_layout_auto_complete = 5337;
        public static final int sobot_layout_basepickerview = 5338;
        public static final int sobot_layout_chat_bottom = 5339;
        public static final int sobot_layout_chat_fs_bottom = 5340;
        public static final int sobot_layout_chat_loading = 5341;
        public static final int sobot_layout_dialog_reply = 5342;
        public static final int sobot_layout_evaluate = 5343;
        public static final int sobot_layout_evaluate_item = 5344;
        public static final int sobot_layout_lable = 5345;
        public static final int sobot_layout_net_error = 5346;
        public static final int sobot_layout_online_service_btn = 5347;
        public static final int sobot_layout_post_msg_tmps = 5348;
        public static final int sobot_layout_switch_robot = 5349;
        public static final int sobot_layout_ticket_evaluate = 5350;
        public static final int sobot_layout_titlebar = 5351;
        public static final int sobot_layout_titlebar1 = 5352;
        public static final int sobot_layout_top_divider = 5353;
        public static final int sobot_list_item_emoticon = 5354;
        public static final int sobot_list_item_help_category = 5355;
        public static final int sobot_list_item_help_center = 5356;
        public static final int sobot_list_item_plus_menu = 5357;
        public static final int sobot_list_item_robot = 5358;
        public static final int sobot_list_item_skill = 5359;
        public static final int sobot_list_item_skill_second_style = 5360;
        public static final int sobot_list_item_skill_third_style = 5361;
        public static final int sobot_msg_center_item = 5362;
        public static final int sobot_permission_popup = 5363;
        public static final int sobot_permission_purpose_tip_popup = 5364;
        public static final int sobot_photo_activity = 5365;
        public static final int sobot_pickerview_time = 5366;
        public static final int sobot_piclist_item = 5367;
        public static final int sobot_pop_chat_room_long_press = 5368;
        public static final int sobot_post_msg_cusfield_list_item = 5369;
        public static final int sobot_progress_dialog = 5370;
        public static final int sobot_resend_message_dialog = 5371;
        public static final int sobot_take_pic_pop = 5372;
        public static final int sobot_ten_rating_item = 5373;
        public static final int sobot_ticket_detail_completed_item = 5374;
        public static final int sobot_ticket_detail_created_item = 5375;
        public static final int sobot_ticket_detail_foot_item = 5376;
        public static final int sobot_ticket_detail_head_item = 5377;
        public static final int sobot_ticket_detail_processing_item = 5378;
        public static final int sobot_ticket_info_item = 5379;
        public static final int sobot_upload_layout = 5380;
        public static final int sobot_video_view = 5381;
        public static final int sobot_viewpager = 5382;
        public static final int sticker_item = 5383;
        public static final int sticker_options_item = 5384;
        public static final int support_simple_spinner_dropdown_item = 5385;
        public static final int text = 5386;
        public static final int toast_view = 5387;
        /**
         * The seven ucrop_ fields run 5388 to 5394.
         */
        public static final int ucrop_activity_photobox = 5388;
        public static final int ucrop_aspect_ratio = 5389;
        public static final int ucrop_controls = 5390;
        public static final int ucrop_layout_rotate_wheel = 5391;
        public static final int ucrop_layout_scale_wheel = 5392;
        public static final int ucrop_picture_gf_adapter_edit_list = 5393;
        public static final int ucrop_view = 5394;
        public static final int upsdk_app_dl_progress_dialog = 5395;
        public static final int upsdk_ota_update_view = 5396;
        public static final int view_indicator_seekbar = 5397;
        public static final int view_wheel_date_picker = 5398;
        public static final int warm_dialog = 5399;
        /**
         * The six wbcf_ fields take 5400 to 5405.
         */
        public static final int wbcf_base_fragment_layout = 5400;
        public static final int wbcf_dialog_layout = 5401;
        public static final int wbcf_face_guide_layout = 5402;
        public static final int wbcf_face_protocol_layout = 5403;
        public static final int wbcf_face_verify_layout = 5404;
        public static final int wbcf_fragment_face_live = 5405;
        /**
         * The four yue_ fields without xia, 5406 to 5409, come just before the yue_xia_ block.
         */
        public static final int yue_auth_activity = 5406;
        public static final int yue_my_auth_activity = 5407;
        public static final int yue_price_activity = 5408;
        public static final int yue_task_activity = 5409;
        /**
         * The yue_xia_ fields run from 5410 to the end of the class at 5546, 137 fields.
         */
        public static final int yue_xia_activity_alipay_result = 5410;
        public static final int yue_xia_activity_auth = 5411;
        public static final int yue_xia_activity_base = 5412;
        public static final int yue_xia_activity_career_choice = 5413;
        public static final int yue_xia_activity_edit = 5414;
        public static final int yue_xia_activity_edit_auth_info = 5415;
        public static final int yue_xia_activity_edit_head = 5416;
        public static final int yue_xia_activity_edit_signature = 5417;
        public static final int yue_xia_activity_edit_user_name = 5418;
        public static final int yue_xia_activity_login = 5419;
        public static final int yue_xia_activity_login_new = 5420;
        public static final int yue_xia_activity_main = 5421;
        public static final int yue_xia_activity_my_time = 5422;
        public static final int yue_xia_activity_myinfo_detail = 5423;
        public static final int yue_xia_activity_register = 5424;
        public static final int yue_xia_activity_report = 5425;
        public static final int yue_xia_activity_set_video_price = 5426;
        public static final int yue_xia_activity_setting_beauty = 5427;
        public static final int yue_xia_activity_show_login = 5428;
        public static final int yue_xia_activity_simple_fragment = 5429;
        public static final int yue_xia_activity_upload_video = 5430;
        public static final int yue_xia_activity_vchat_short_video_player = 5431;
        public static final int yue_xia_activity_webview = 5432;
        public static final int yue_xia_activity_wx_result = 5433;
        public static final int yue_xia_app_start = 5434;
        public static final int yue_xia_banner_layout = 5435;
        public static final int yue_xia_bottom_tab_indicator = 5436;
        public static final int yue_xia_dialog_agree_agreement = 5437;
        public static final int yue_xia_dialog_cancel_account = 5438;
        public static final int yue_xia_dialog_city = 5439;
        public static final int yue_xia_dialog_common = 5440;
        public static final int yue_xia_dialog_fragment_larger_image = 5441;
        public static final int yue_xia_dialog_gift_list = 5442;
        public static final int yue_xia_dialog_height = 5443;
        public static final int yue_xia_dialog_id_card = 5444;
        public static final int yue_xia_dialog_invite_code = 5445;
        public static final int yue_xia_dialog_my_intro = 5446;
        public static final int yue_xia_dialog_my_labels = 5447;
        public static final int yue_xia_dialog_name = 5448;
        public static final int yue_xia_dialog_price = 5449;
        public static final int yue_xia_dialog_recharge_item = 5450;
        public static final int yue_xia_dialog_share_item = 5451;
        public static final int yue_xia_dialog_show = 5452;
        public static final int yue_xia_dialog_show_broadcaster_vchat_result = 5453;
        public static final int yue_xia_dialog_show_call = 5454;
        public static final int yue_xia_dialog_show_download_view = 5455;
        public static final int yue_xia_dialog_show_onback_view = 5456;
        public static final int yue_xia_dialog_show_recharge = 5457;
        public static final int yue_xia_dialog_show_vchat_result = 5458;
        public static final int yue_xia_dialog_sign = 5459;
        public static final int yue_xia_dialog_single_confirm = 5460;
        public static final int yue_xia_dialog_to_video = 5461;
        public static final int yue_xia_dialog_toast = 5462;
        public static final int yue_xia_dialog_webview = 5463;
        public static final int yue_xia_dialog_weight = 5464;
        public static final int yue_xia_effect_and_filter_item_view = 5465;
        public static final int yue_xia_fragment_appointment = 5466;
        public static final int yue_xia_fragment_attention = 5467;
        public static final int yue_xia_fragment_bind_phone = 5468;
        public static final int yue_xia_fragment_commission = 5469;
        public static final int yue_xia_fragment_diamonds = 5470;
        public static final int yue_xia_fragment_gift_contribution = 5471;
        public static final int yue_xia_fragment_my_call = 5472;
        public static final int yue_xia_fragment_my_call_price = 5473;
        public static final int yue_xia_fragment_my_collection = 5474;
        public static final int yue_xia_fragment_my_diamond_list = 5475;
        public static final int yue_xia_fragment_my_diamonds = 5476;
        public static final int yue_xia_fragment_my_package = 5477;
        public static final int yue_xia_fragment_my_time = 5478;
        public static final int yue_xia_fragment_push_manage = 5479;
        public static final int yue_xia_fragment_ranking = 5480;
        public static final int yue_xia_fragment_ranking_child = 5481;
        public static final int yue_xia_fragment_search_index = 5482;
        public static final int yue_xia_fragment_setting = 5483;
        public static final int yue_xia_fragment_vchat_conversation_list = 5484;
        public static final int yue_xia_fragment_vchat_conversation_list_main = 5485;
        public static final int yue_xia_fragment_vchat_home_page = 5486;
        public static final int yue_xia_fragment_vchat_message_detail = 5487;
        public static final int yue_xia_fragment_vchat_message_list = 5488;
        public static final int yue_xia_fragment_vchat_other_info_dialog = 5489;
        public static final int yue_xia_fragment_vchat_user_data = 5490;
        public static final int yue_xia_fragment_vchat_user_tag = 5491;
        public static final int yue_xia_gift_item = 5492;
        public static final int yue_xia_home_empty_view = 5493;
        public static final int yue_xia_index_child_list_item = 5494;
        public static final int yue_xia_index_fragment = 5495;
        public static final int yue_xia_index_fragment_child = 5496;
        public static final int yue_xia_index_like_fragment = 5497;
        public static final int yue_xia_item_appointment = 5498;
        public static final int yue_xia_item_attention = 5499;
        public static final int yue_xia_item_career_first = 5500;
        public static final int yue_xia_item_career_second = 5501;
        public static final int yue_xia_item_filter_image = 5502;
        public static final int yue_xia_item_gift_contribution = 5503;
        public static final int yue_xia_item_index_child_list = 5504;
        public static final int yue_xia_item_message_left = 5505;
        public static final int yue_xia_item_message_left_image = 5506;
        public static final int yue_xia_item_message_right = 5507;
        public static final int yue_xia_item_message_right_image = 5508;
        public static final int yue_xia_item_my_call = 5509;
        public static final int yue_xia_item_my_diamond_list = 5510;
        public static final int yue_xia_item_private_chat = 5511;
        public static final int yue_xia_item_rank_child_list = 5512;
        public static final int yue_xia_item_select_gold = 5513;
        public static final int yue_xia_item_select_num = 5514;
        public static final int yue_xia_item_show_gift = 5515;
        public static final int yue_xia_item_tagging_record = 5516;
        public static final int yue_xia_item_vchat_new_video = 5517;
        public static final int yue_xia_item_vchat_video = 5518;
        public static final int yue_xia_layout_bottom_dialog = 5519;
        public static final int yue_xia_layout_circle_image = 5520;
        public static final int yue_xia_layout_danmu = 5521;
        public static final int yue_xia_layout_danmu_new = 5522;
        public static final int yue_xia_layout_slideshow = 5523;
        public static final int yue_xia_load_layout = 5524;
        public static final int yue_xia_my_info_item_layout = 5525;
        public static final int yue_xia_new_empty_view = 5526;
        public static final int yue_xia_new_hot_fragment_child = 5527;
        public static final int yue_xia_peiliao_item = 5528;
        public static final int yue_xia_peiliao_item_before = 5529;
        public static final int yue_xia_pop_view_share = 5530;
        public static final int yue_xia_pop_view_share_video = 5531;
        public static final int yue_xia_price_fragment_chat = 5532;
        public static final int yue_xia_price_fragment_video = 5533;
        public static final int yue_xia_reward_dialog = 5534;
        public static final int yue_xia_vchat_dialog_appointment = 5535;
        public static final int yue_xia_vchat_head_title_layout = 5536;
        public static final int yue_xia_vchat_message_list_item = 5537;
        public static final int yue_xia_vchat_other_info_top_view = 5538;
        public static final int yue_xia_video_layout_item = 5539;
        public static final int yue_xia_view_actionbar_title = 5540;
        public static final int yue_xia_view_actionsheet = 5541;
        public static final int yue_xia_view_base_toast = 5542;
        public static final int yue_xia_view_diamonds_foot = 5543;
        public static final int yue_xia_view_diamonds_head = 5544;
        public static final int yue_xia_view_show_gifts_gv = 5545;
        /**
         * This is the highest layout value. A name that sorts after every existing one would
         * take 5547, and no other value would move.
         */
        public static final int yue_xia_view_toast = 5546;
    }

    /**
     * attr has 475 fields covering 604 to 1078, the lowest range in the file. Values follow listed
     * order, except in the picture_ block, where a few neighbours trade places.
     */
    public static final class attr {
        /**
         * 604 is the smallest number anywhere in R2.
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
         * picture_folder_checked_dot is 677, although it is listed ahead of
         * picture_folder_textColor (675) and picture_folder_textSize (676). Those two take the
         * values below it.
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
         * picture_statusFontColor is 686 and picture_status_color is 685, so for this pair listed
         * order is the reverse of value order. The same swap holds for picture_titleBar_height
         * (690) and picture_title_textColor (689).
         */
        public static final int picture_statusFontColor = 686;
        public static final int picture_status_color = 685;
        public static final int picture_style_checkNumMode = 687;
        public static final int picture_style_numComplete = 688;
        public static final int picture_titleBar_height = 690;
        public static final int picture_title_textColor = 689;
        public static final int picture_titleRightArrow_LeftPadding = 691;
        /**
         * From pinchToZoomEnabled at 692 to the end of the class, every field is one above the
         * last: 1078 - 692 + 1 = 387 fields.
         */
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
        public static final int quickScaleEnabled = 732;
        public static final int quickoption_icon_album_selector = 733;
        public static final int quickoption_icon_note_selector = 734;
        public static final int quickoption_icon_photo_selector = 735;
        public static final int quickoption_icon_scan_selector = 736;
        public static final int quickoption_icon_text_selector = 737;
        public static final int quickoption_icon_voice_selector = 738;
        public static final int radioButtonStyle = 739;
        public static final int radius = 740;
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
         * rtvBgColor (761) and rtv_bg_color (765) differ only in spelling but hold different
         * numbers. The same holds for the other three rtv pairs, 762 and 766, 763 and 767, 764 and
         * 768, so using the wrong spelling still compiles and yields the other entry's number.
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
         * The sobot_ attrs run 800 to 826, twenty-seven fields in listed order.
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
        public static final int src = 833;
        public static final int srcCompat = 834;
        public static final int src_left_image = 835;
        /**
         * The srl fields run 836 to 900, sixty-five in listed order.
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
        /**
         * textColor (979) and textColor_ (982) are distinct entries three apart, with
         * textColorAlertDialogListItem and textColorSearchUrl between them.
         */
        public static final int textColor = 979;
        public static final int textColorAlertDialogListItem = 980;
        public static final int textColorSearchUrl = 981;
        public static final int textColor_ = 982;
        public static final int textColor_checked = 983;
        public static final int textColor_normal = 984;
        public static final int textEndPadding = 985;
        public static final int textInputStyle = 986;
        public static final int textLocale = 987;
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
         * The tti_ fields run 1038 to 1053, sixteen in listed order.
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
         * The ucrop_ attrs take 1055 to 1070, sixteen fields.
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
         * 1078 is the highest attr value. integer starts at 5098, so nothing from 1079 to 5097 is
         * used by any class here.
         */
        public static final int wbcfCustomDialogNoBtnTextColor = 1078;
    }
}
