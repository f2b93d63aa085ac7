package com.ai.utils;

public final class R {
  private R() {}

  public static final class anim {
    public static final int dialog_alpha_hide = 2130771999;

    public static final int dialog_alpha_show = 2130772000;

    public static final int dialog_slide_in_from_bottom = 2130772001;

    public static final int dialog_slide_in_from_top = 2130772002;

    public static final int dialog_slide_in_from_top_view = 2130772003;

    public static final int dialog_slide_out_to_bottom = 2130772004;

    public static final int dialog_slide_out_to_top = 2130772005;

    public static final int dialog_slide_out_to_top_view = 2130772006;

    private anim() {}
  }

  public static final class attr {
    public static final int in_circle_color = 2130969216;

    public static final int out_line_color = 2130969582;

    public static final int out_line_width = 2130969583;

    public static final int progress_bar_color = 2130969641;

    public static final int progress_bar_width = 2130969642;

    private attr() {}
  }

  public static final class color {
    public static final int black = 2131099681;

    public static final int black40 = 2131099683;

    public static final int black80 = 2131099686;

    public static final int color006CFF = 2131099704;

    public static final int color007DFF = 2131099705;

    public static final int color007DFF_30 = 2131099706;

    public static final int color007DFF_50 = 2131099707;

    public static final int color00C76C = 2131099708;

    public static final int color011765 = 2131099709;

    public static final int color011765_00 = 2131099710;

    public static final int color013EE0 = 2131099711;

    public static final int color0266EE = 2131099713;

    public static final int color0272F2 = 2131099714;

    public static final int color181B2E = 2131099716;

    public static final int color181B2E_0 = 2131099717;

    public static final int color181B2F = 2131099718;

    public static final int color1B5EEA = 2131099720;

    public static final int color26293B = 2131099722;

    public static final int color27396F = 2131099723;

    public static final int color2B2934_00 = 2131099726;

    public static final int color2B2934_70 = 2131099727;

    public static final int color2B2934_80 = 2131099728;

    public static final int color2B2F49 = 2131099729;

    public static final int color2F3244 = 2131099730;

    public static final int color303030 = 2131099731;

    public static final int color303553 = 2131099733;

    public static final int color313550 = 2131099735;

    public static final int color313550_80 = 2131099736;

    public static final int color353A5C_00 = 2131099737;

    public static final int color3C4374 = 2131099740;

    public static final int color434343 = 2131099742;

    public static final int color4BACFD = 2131099746;

    public static final int color4C4D4F = 2131099747;

    public static final int color4C4D4F_30 = 2131099748;

    public static final int color5E88E1 = 2131099749;

    public static final int color5E88E1_30 = 2131099750;

    public static final int color6 = 2131099751;

    public static final int color606266 = 2131099752;

    public static final int color636466 = 2131099753;

    public static final int color6C6E72 = 2131099755;

    public static final int color7079C8 = 2131099756;

    public static final int color8D9095 = 2131099758;

    public static final int color8D9096 = 2131099759;

    public static final int color937C1D = 2131099762;

    public static final int color9382F4 = 2131099763;

    public static final int color9870C8 = 2131099764;

    public static final int colorA2A6AD = 2131099765;

    public static final int colorA3A6AD = 2131099766;

    public static final int colorCFD3DC = 2131099768;

    public static final int colorFF4034 = 2131099776;

    public static final int colorFFA100 = 2131099777;

    public static final int colorFFA100_30 = 2131099778;

    public static final int colorFFB100 = 2131099779;

    public static final int colorFFB200 = 2131099780;

    public static final int colorFFCF00 = 2131099781;

    public static final int purple = 2131100562;

    public static final int red = 2131100563;

    public static final int selector_card = 2131100570;

    public static final int transparent = 2131100582;

    public static final int white = 2131100583;

    public static final int white10 = 2131100585;

    public static final int white50 = 2131100590;

    public static final int white60 = 2131100591;

    public static final int yellow = 2131100597;

    private color() {}
  }

  public static final class drawable {
    public static final int activity_bg = 2131230839;

    public static final int ali_bean_icon = 2131230841;

    public static final int app_launcher_288 = 2131230842;

    public static final int bean_selected = 2131230848;

    public static final int bean_unseleced = 2131230849;

    public static final int bg_circle = 2131230850;

    public static final int bg_gradient_0272f2_013ee0 = 2131230851;

    public static final int bg_gradient_0272f2_013ee0_radius_12 = 2131230852;

    public static final int bg_gradient_0272f2_013ee0_radius_7 = 2131230853;

    public static final int bg_gradient_2b2934_70_0 = 2131230855;

    public static final int bg_gradient_2b2934_80_2b2934_0 = 2131230856;

    public static final int bg_gradient_353a5c_0_181b2f = 2131230857;

    public static final int bg_gradient_9382f4_4bacfd = 2131230858;

    public static final int bg_gradient_9382f4_4bacfd_radius_7 = 2131230859;

    public static final int bg_gradient_black40_black80_radius_12 = 2131230861;

    public static final int bg_shape_12_color007dff = 2131230863;

    public static final int bg_shape_12_color3c4374 = 2131230864;

    public static final int bg_shape_16_color26293b = 2131230865;

    public static final int bg_shape_5_color2b2f49 = 2131230866;

    public static final int bg_shape_circle_color007dff = 2131230867;

    public static final int bg_shape_circle_color3c4374 = 2131230868;

    public static final int bg_stroke_4_ffa100 = 2131230869;

    public static final int bg_stroke_4_ffcf00_radius_5 = 2131230870;

    public static final int bg_stroke_5e88e1 = 2131230871;

    public static final int bg_stroke_5e88e1_radius_12 = 2131230872;

    public static final int bg_stroke_5e88e1_solid_26293b = 2131230873;

    public static final int bg_stroke_black = 2131230874;

    public static final int bg_stroke_white = 2131230875;

    public static final int bottom_common_bg = 2131230876;

    public static final int coil_default = 2131230919;

    public static final int coil_default_circle = 2131230920;

    public static final int coil_default_circleing = 2131230921;

    public static final int coil_defaulting = 2131230922;

    public static final int corners_10 = 2131230942;

    public static final int corners_12 = 2131230943;

    public static final int corners_14 = 2131230944;

    public static final int corners_16 = 2131230945;

    public static final int corners_19 = 2131230946;

    public static final int corners_2 = 2131230947;

    public static final int corners_20 = 2131230948;

    public static final int corners_22 = 2131230949;

    public static final int corners_26 = 2131230950;

    public static final int corners_30 = 2131230951;

    public static final int corners_4 = 2131230952;

    public static final int corners_7 = 2131230953;

    public static final int cout_down_time = 2131230954;

    public static final int dashed_line = 2131230955;

    public static final int ditudingwei = 2131230964;

    public static final int edittext_cursor = 2131230966;

    public static final int hot_suo = 2131231075;

    public static final int ic_back_black = 2131231081;

    public static final int ic_close = 2131231106;

    public static final int ic_vip = 2131231182;

    public static final int icon_arrow_right_gray = 2131231207;

    public static final int icon_city_video = 2131231223;

    public static final int icon_identify_close = 2131231232;

    public static final int icon_listen_guide = 2131231236;

    public static final int icon_record_seekbar = 2131231263;

    public static final int icon_record_start = 2131231264;

    public static final int icon_record_started = 2131231265;

    public static final int icon_record_stop = 2131231266;

    public static final int icon_unlisten_guide = 2131231293;

    public static final int item_home_locate = 2131231306;

    public static final int item_home_setting = 2131231307;

    public static final int login_back = 2131231369;

    public static final int me_item_bg = 2131231410;

    public static final int no_image = 2131231460;

    public static final int no_msg = 2131231461;

    public static final int no_network = 2131231462;

    public static final int no_order = 2131231463;

    public static final int no_search = 2131231464;

    public static final int no_ticket = 2131231465;

    public static final int pressed_12_color007dff = 2131231485;

    public static final int pressed_12_color3c4374 = 2131231486;

    public static final int pressed_circle_color007dff = 2131231487;

    public static final int pressed_circle_color3c4374 = 2131231488;

    public static final int pressed_color181b2f = 2131231489;

    public static final int pressed_color2b2f49 = 2131231490;

    public static final int pressed_me = 2131231491;

    public static final int progress_background = 2131231493;

    public static final int progressbar_updata_version = 2131231494;

    public static final int selector_viewpager2 = 2131231584;

    public static final int selector_way = 2131231585;

    public static final int stroke_bg = 2131231597;

    public static final int suggestion_close = 2131231598;

    public static final int tab_indicator_custom = 2131231602;

    public static final int unread_point_max = 2131231620;

    public static final int unread_point_min = 2131231621;

    public static final int upload_camera = 2131231622;

    public static final int upload_image_delete = 2131231623;

    public static final int vertical_line = 2131231626;

    public static final int wechat_bean_icon = 2131231628;

    private drawable() {}
  }

  public static final class id {
    public static final int add_txt = 2131361876;

    public static final int bg = 2131361989;

    public static final int cancel = 2131362048;

    public static final int circle_bottom = 2131362104;

    public static final int circle_top = 2131362106;

    public static final int close = 2131362122;

    public static final int confirm = 2131362143;

    public static final int content = 2131362151;

    public static final int error_click = 2131362276;

    public static final int error_image = 2131362277;

    public static final int error_text = 2131362278;

    public static final int go_setting = 2131362405;

    public static final int icon = 2131362451;

    public static final int image = 2131362467;

    public static final int image_delete = 2131362472;

    public static final int intro = 2131362489;

    public static final int layout = 2131362520;

    public static final int layout_root = 2131362524;

    public static final int line = 2131362543;

    public static final int line2 = 2131362545;

    public static final int permission_description_message = 2131362855;

    public static final int permission_description_title = 2131362856;

    public static final int recycler_view = 2131362983;

    public static final int refresh_layout = 2131362992;

    public static final int time = 2131363309;

    public static final int title = 2131363324;

    private id() {}
  }

  public static final class layout {
    public static final int base_layout_error = 2131558531;

    public static final int base_smart_rv = 2131558532;

    public static final int dialog_base_loading = 2131558552;

    public static final int dialog_base_pag_loading = 2131558553;

    public static final int dialog_base_simple = 2131558554;

    public static final int dialog_home_coupons = 2131558565;

    public static final int dialog_location_permission = 2131558574;

    public static final int item_blue_tags = 2131558685;

    public static final int item_chat_tour_tags = 2131558711;

    public static final int item_home_coupons = 2131558747;

    public static final int item_suggestion_photo = 2131558842;

    public static final int item_yellow_tags = 2131558851;

    public static final int item_yellow_tags_no_bg = 2131558852;

    public static final int permission_description_popup = 2131558932;

    private layout() {}
  }

  public static final class mipmap {
    public static final int app_launcher = 2131755008;

    private mipmap() {}
  }

  public static final class string {
    public static final int activate_vip_intro = 2132017185;

    public static final int activate_vip_now = 2132017186;

    public static final int activation_time_format = 2132017193;

    public static final int actual_bean = 2132017195;

    public static final int ali = 2132017334;

    public static final int all_city = 2132017337;

    public static final int bean_way = 2132017364;

    public static final int bean_way_mao = 2132017365;

    public static final int buy_immediately = 2132017379;

    public static final int cancel = 2132017390;

    public static final int cancel_topping = 2132017396;

    public static final int card_code_format = 2132017397;

    public static final int checked_foot_locate = 2132017434;

    public static final int click_enter = 2132017450;

    public static final int confirm = 2132017481;

    public static final int connect_ssl_title = 2132017485;

    public static final int continue_to_open = 2132017489;

    public static final int conversation_history_count = 2132017490;

    public static final int count_format = 2132017499;

    public static final int coupon = 2132017500;

    public static final int cruelly_leaving = 2132017502;

    public static final int delete = 2132017510;

    public static final int discount_title = 2132017518;

    public static final int distance_form_u_format = 2132017520;

    public static final int distance_form_u_format1 = 2132017521;

    public static final int effective_time_format = 2132017527;

    public static final int exclusive_member_coupon = 2132017539;

    public static final int exclusive_rights = 2132017540;

    public static final int expiration_date_format = 2132017600;

    public static final int expired_date = 2132017602;

    public static final int explore_view = 2132017607;

    public static final int feedback_photo = 2132017612;

    public static final int forever = 2132017627;

    public static final int free_chat = 2132017644;

    public static final int go_setting = 2132017658;

    public static final int go_setting_location_content = 2132017659;

    public static final int go_setting_location_title = 2132017660;

    public static final int go_subscribe = 2132017662;

    public static final int go_use_it = 2132017665;

    public static final int have_no_location_perm = 2132017679;

    public static final int hint_input_key = 2132017690;

    public static final int hint_please_enter_the_activation_code = 2132017699;

    public static final int hint_roast = 2132017701;

    public static final int i_know = 2132017740;

    public static final int i_knows = 2132017741;

    public static final int know_it = 2132017771;

    public static final int limited_coupon_redemption = 2132017777;

    public static final int limited_time_coupon = 2132017778;

    public static final int list_loading = 2132017779;

    public static final int list_nothing = 2132017780;

    public static final int loading_commit = 2132017790;

    public static final int loading_deleting = 2132017791;

    public static final int loading_generating = 2132017794;

    public static final int loading_identifying = 2132017797;

    public static final int loading_loading = 2132017798;

    public static final int loading_path_change = 2132017800;

    public static final int loading_pay = 2132017801;

    public static final int loading_release = 2132017802;

    public static final int loading_upload = 2132017803;

    public static final int me_contact_us = 2132017875;

    public static final int no_conversation = 2132017978;

    public static final int no_data = 2132017979;

    public static final int no_image = 2132017981;

    public static final int no_network = 2132017983;

    public static final int no_order = 2132017984;

    public static final int no_record = 2132017985;

    public static final int no_search = 2132017986;

    public static final int no_ticket = 2132017987;

    public static final int not_subscribed = 2132017990;

    public static final int one_click_claim = 2132018004;

    public static final int open_time_format = 2132018010;

    public static final int order_canceled = 2132018015;

    public static final int order_code = 2132018016;

    public static final int order_complete = 2132018017;

    public static final int order_create = 2132018018;

    public static final int order_detail = 2132018020;

    public static final int order_id_format = 2132018021;

    public static final int order_info = 2132018022;

    public static final int order_price = 2132018026;

    public static final int order_waiting = 2132018030;

    public static final int permission_audio = 2132018048;

    public static final int permission_camera = 2132018049;

    public static final int permission_cancel = 2132018050;

    public static final int permission_confirm = 2132018051;

    public static final int permission_description_title = 2132018052;

    public static final int permission_location = 2132018053;

    public static final int permission_notification = 2132018054;

    public static final int permission_phone_state = 2132018055;

    public static final int permission_storage = 2132018056;

    public static final int permission_title = 2132018057;

    public static final int photo_the_same = 2132018079;

    public static final int platform_discounts = 2132018083;

    public static final int please_select = 2132018088;

    public static final int press_send_move_out_cancel = 2132018103;

    public static final int press_up_cancel = 2132018105;

    public static final int price_format = 2132018109;

    public static final int product_include = 2132018115;

    public static final int product_info = 2132018116;

    public static final int product_sale_count_format = 2132018120;

    public static final int receive_now = 2132018231;

    public static final int received = 2132018232;

    public static final int remind_photo_size = 2132018254;

    public static final int renew_svip_intro = 2132018255;

    public static final int renew_vip_intro = 2132018256;

    public static final int renewal_now = 2132018257;

    public static final int rmb_format = 2132018272;

    public static final int roast = 2132018273;

    public static final int setting = 2132018323;

    public static final int time_min = 2132018386;

    public static final int toast_copy_success = 2132018402;

    public static final int toast_delete = 2132018404;

    public static final int toast_download_fail = 2132018405;

    public static final int toast_download_success = 2132018406;

    public static final int toast_downloading = 2132018407;

    public static final int toast_get_success = 2132018409;

    public static final int toast_no_wechat = 2132018420;

    public static final int toast_pay_failed = 2132018423;

    public static final int toast_pay_success = 2132018424;

    public static final int toast_save_image_to_gallery_fail = 2132018435;

    public static final int toast_save_image_to_gallery_success = 2132018436;

    public static final int toast_submit_success = 2132018445;

    public static final int toast_update_wechat = 2132018448;

    public static final int today_format = 2132018452;

    public static final int today_string_format = 2132018453;

    public static final int topping = 2132018455;

    public static final int total = 2132018456;

    public static final int total_price = 2132018457;

    public static final int unreceived = 2132018468;

    public static final int upload_photo = 2132018472;

    public static final int used_date_format = 2132018482;

    public static final int used_place_format = 2132018483;

    public static final int valid_format = 2132018487;

    public static final int wechat = 2132018507;

    public static final int yesterday_format = 2132018515;

    public static final int yesterday_string_format = 2132018516;

    private string() {}
  }

  public static final class style {
    public static final int alphaDialogAnim = 2132083876;

    public static final int beautyDialogAnim1 = 2132083877;

    public static final int dialog = 2132083878;

    public static final int dialogTop = 2132083879;

    public static final int topPopAni = 2132083883;

    private style() {}
  }

  public static final class styleable {
    public static final int[] CircleProgressbar = { 2130969216, 2130969582, 2130969583, 2130969641, 2130969642 };

    public static final int CircleProgressbar_in_circle_color = 0;

    public static final int CircleProgressbar_out_line_color = 1;

    public static final int CircleProgressbar_out_line_width = 2;

    public static final int CircleProgressbar_progress_bar_color = 3;

    public static final int CircleProgressbar_progress_bar_width = 4;

    private styleable() {}
  }
}
