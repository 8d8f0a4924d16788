package com.ralsatra.qingxin;

/**
 * Holds int constants grouped by kind in two nested holders. Every field is static final and set
 * from a literal, so each is a compile-time constant. javac copies the number into any class that
 * reads it, so a reader built against an old value keeps that value until it is recompiled. The
 * same property lets these fields appear in annotation arguments and switch case labels, where a
 * non-final field would not compile. The outer class declares nothing besides the two holders.
 */
public final class R2 {
    /**
     * The lowercase holder name does not clash with java.lang.Integer, because Java names are
     * case-sensitive. The values here run from 5098 to 5118 with no gaps, which gives 21 entries
     * (5118 - 5098 + 1).
     */
    public static final class integer {
        /**
         * Fields are listed in ascending name order and take consecutive numbers in that same
         * order. A new name inserted where it sorts would push every later value up by one, and
         * every class that reads a shifted value would then need recompiling. The position of a
         * field is its value minus 5098; for example, show_password_duration is 5112 - 5098 = 14,
         * the fifteenth entry.
         */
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
        /**
         * The values in this holder and in layout never overlap. A switch that mixes constants
         * from both holders therefore cannot hit a duplicate case label, which the compiler would
         * reject.
         */
        public static final int show_password_duration = 5112;
        public static final int sobot_emotiocon_line = 5113;
        public static final int sobot_emotiocon_row = 5114;
        public static final int sobot_plus_menu_line = 5115;
        public static final int sobot_plus_menu_row = 5116;
        public static final int status_bar_notification_info_maxnum = 5117;
        public static final int ucrop_progress_loading_anim_time = 5118;
    }

    /**
     * Layout values start at 5181, so no field in this file uses 5119 to 5180. They end at 5546,
     * which gives 366 entries (5546 - 5181 + 1). Every value here is distinct, and it has to stay
     * that way if two of them are ever case labels in the same switch, because duplicate case
     * constants do not compile.
     */
    public static final class layout {
        /**
         * This is the lowest layout value. Subtracting 5181 from any layout field gives its
         * zero-based place in the list; for example, item_price is 5190 - 5181 = 9, the tenth
         * entry.
         */
        public static final int hms_download_progress = 5181;
        public static final int hwpush_buttons_layout = 5182;
        public static final int hwpush_icons_layout = 5183;
        public static final int hwpush_layout2 = 5184;
        public static final int hwpush_layout4 = 5185;
        public static final int hwpush_layout7 = 5186;
        public static final int hwpush_layout8 = 5187;
        public static final int include_pickerview_topbar = 5188;
        public static final int item_msg_root = 5189;
        public static final int item_price = 5190;
        public static final int jz_dialog_brightness = 5191;
        public static final int jz_dialog_progress = 5192;
        public static final int jz_dialog_volume = 5193;
        public static final int jz_layout_clarity = 5194;
        public static final int jz_layout_clarity_item = 5195;
        public static final int jz_layout_std = 5196;
        public static final int layout_basepickerview = 5197;
        public static final int layout_fast_reply_item = 5198;
        /**
         * The ordering compares names character by character, and '_' sorts before lowercase
         * letters. That is why make_up (5199) comes before makeup_item (5200), even though the
         * second name looks like it has the shorter stem.
         */
        public static final int make_up = 5199;
        public static final int makeup_item = 5200;
        public static final int media_item = 5201;
        public static final int mob_authorize_dialog = 5202;
        public static final int mtrl_layout_snackbar = 5203;
        public static final int mtrl_layout_snackbar_include = 5204;
        public static final int native_stick_item = 5205;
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
        /**
         * Numbering keeps the one-step spacing across every prefix change, with no reserved gaps
         * between groups of names. Adding a name inside any group therefore moves all values after
         * it, not just the values within that group.
         */
        public static final int select_dialog_item_material = 5249;
        public static final int select_dialog_multichoice_material = 5250;
        public static final int select_dialog_singlechoice_material = 5251;
        public static final int sharesdk_agreement_dialog = 5252;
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
        /**
         * A short name like this one still follows plain name order. It sits between
         * support_simple_spinner_dropdown_item (5385) and toast_view (5387).
         */
        public static final int text = 5386;
        public static final int toast_view = 5387;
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
        public static final int wbcf_base_fragment_layout = 5400;
        public static final int wbcf_dialog_layout = 5401;
        public static final int wbcf_face_guide_layout = 5402;
        public static final int wbcf_face_protocol_layout = 5403;
        public static final int wbcf_face_verify_layout = 5404;
        public static final int wbcf_fragment_face_live = 5405;
        public static final int yue_auth_activity = 5406;
        public static final int yue_my_auth_activity = 5407;
        public static final int yue_price_activity = 5408;
        public static final int yue_task_activity = 5409;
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
         * This is the highest value in the file. A name that sorts after every existing one would
         * take 5547, and no other value would move.
         */
        public static final int yue_xia_view_toast = 5546;
    }
}
