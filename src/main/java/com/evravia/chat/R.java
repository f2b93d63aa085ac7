package com.evravia.chat;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int anim_enter_from_top = 2130771980;
        public static final int anim_exit_to_bottom = 2130771982;
        public static final int rotate_animation = 2130772045;

        private anim() {
        }
    }

    public static final class attr {
        public static final int spread_center_color = 2130969767;
        public static final int spread_delay_milliseconds = 2130969768;
        public static final int spread_distance = 2130969769;
        public static final int spread_max_radius = 2130969770;
        public static final int spread_radius = 2130969771;
        public static final int spread_spread_color = 2130969772;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int black05 = 2131099682;
        public static final int black50 = 2131099684;
        public static final int color0266EE = 2131099713;
        public static final int color181B2F = 2131099718;
        public static final int color1B1A3B = 2131099719;
        public static final int color1B5EEA = 2131099720;
        public static final int color26293B = 2131099722;
        public static final int color313550 = 2131099735;
        public static final int color636466 = 2131099753;
        public static final int color6C6E72 = 2131099755;
        public static final int color8D9096 = 2131099759;
        public static final int color909399 = 2131099760;
        public static final int color9382F4 = 2131099763;
        public static final int color9870C8 = 2131099764;
        public static final int colorA3A6AD = 2131099766;
        public static final int colorD8D8D8 = 2131099769;
        public static final int colorFFDF00 = 2131099783;
        public static final int white = 2131100583;
        public static final int white10 = 2131100585;

        private color() {
        }
    }

    public static final class drawable {
        public static final int change_chat_suggestion = 2131230887;
        public static final int chat_ai_tips_gray = 2131230888;
        public static final int chat_ai_tips_white = 2131230889;
        public static final int chat_audio_close_dialog = 2131230890;
        public static final int chat_audio_dialog = 2131230891;
        public static final int chat_audio_start = 2131230892;
        public static final int chat_cai = 2131230893;
        public static final int chat_cai_pressed = 2131230894;
        public static final int chat_copy = 2131230895;
        public static final int chat_game_bg = 2131230896;
        public static final int chat_jiban = 2131230897;
        public static final int chat_phone = 2131230902;
        public static final int chat_phone_close = 2131230903;
        public static final int chat_report = 2131230904;
        public static final int chat_rest = 2131230905;
        public static final int chat_rv_hide = 2131230910;
        public static final int chat_rv_show = 2131230911;
        public static final int chat_send = 2131230912;
        public static final int chat_share = 2131230913;
        public static final int chat_text_fold = 2131230914;
        public static final int chat_text_more = 2131230915;
        public static final int chat_zan = 2131230916;
        public static final int chat_zan_pressed = 2131230917;
        public static final int guide_listen = 2131231063;
        public static final int home_boy = 2131231066;
        public static final int home_girl = 2131231071;
        public static final int ic_chat_audio_close = 2131231100;
        public static final int ic_chat_audio_open = 2131231101;
        public static final int ic_chat_audio_type_arrow = 2131231102;
        public static final int icon_ai_photo_cultural = 2131231197;
        public static final int icon_ai_photo_cultural_camera = 2131231198;
        public static final int icon_ai_photo_cultural_close = 2131231199;
        public static final int icon_chat_cai = 2131231215;
        public static final int icon_chat_cai_press = 2131231216;
        public static final int icon_chat_copy = 2131231217;
        public static final int icon_chat_flod = 2131231218;
        public static final int icon_chat_link_enter = 2131231219;
        public static final int icon_chat_open = 2131231220;
        public static final int icon_chat_zan = 2131231221;
        public static final int icon_chat_zan_press = 2131231222;
        public static final int icon_msg_arrow_xia = 2131231249;
        public static final int icon_node_finish = 2131231252;
        public static final int icon_node_start = 2131231253;
        public static final int icon_photo_cultural = 2131231260;
        public static final int icon_plan_close = 2131231261;
        public static final int icon_stop_ai_chat = 2131231285;
        public static final int icon_suggestion = 2131231287;
        public static final int icon_trip_day = 2131231288;
        public static final int icon_trip_destination = 2131231289;
        public static final int icon_trip_plan = 2131231290;
        public static final int icon_trip_plan_attraction_select = 2131231291;
        public static final int icon_trip_start_plan = 2131231292;
        public static final int item_suggestion_bg = 2131231308;
        public static final int item_suggestion_other_bg = 2131231309;
        public static final int keyboard = 2131231356;
        public static final int left_voice = 2131231363;
        public static final int left_voice1 = 2131231364;
        public static final int left_voice2 = 2131231365;
        public static final int left_voice3 = 2131231366;
        public static final int me_item_bg = 2131231410;
        public static final int right_voice = 2131231569;
        public static final int right_voice1 = 2131231570;
        public static final int right_voice2 = 2131231571;
        public static final int right_voice3 = 2131231572;
        public static final int selector_chat_rv_status = 2131231579;
        public static final int stop_ai_chat = 2131231596;
        public static final int switch_off = 2131231599;
        public static final int switch_on = 2131231600;
        public static final int talk_ai = 2131231603;
        public static final int talk_more = 2131231604;
        public static final int talk_record = 2131231605;

        private drawable() {
        }
    }

    public static final class id {
        public static final int ai_tips = 2131361893;
        public static final int arrow_icon = 2131361928;
        public static final int arrow_left_line = 2131361929;
        public static final int arrow_right_line = 2131361930;
        public static final int arrow_text = 2131361931;
        public static final int attraction_preference_title = 2131361938;
        public static final int attraction_recycler_view = 2131361939;
        public static final int audio = 2131361941;
        public static final int audio_pag = 2131361942;
        public static final int audio_pag_bg = 2131361943;
        public static final int audio_unread = 2131361946;
        public static final int avatar = 2131361954;
        public static final int avatar_bg = 2131361955;
        public static final int bg = 2131361989;
        public static final int blur_bg = 2131361995;
        public static final int bonds_cancel = 2131361996;
        public static final int bonds_confirm = 2131361997;
        public static final int bonds_layout = 2131361998;
        public static final int bonds_my_call = 2131361999;
        public static final int bonds_my_call_edit = 2131362000;
        public static final int bonds_our_relationship = 2131362001;
        public static final int bonds_our_relationship_edit = 2131362002;
        public static final int bottom_layout = 2131362012;
        public static final int budget_recycler_view = 2131362033;
        public static final int budget_title = 2131362034;
        public static final int cai = 2131362038;
        public static final int cai_image = 2131362039;
        public static final int cai_text = 2131362040;
        public static final int chat_bg = 2131362068;
        public static final int chat_close = 2131362069;
        public static final int chat_close_bg = 2131362070;
        public static final int chat_recycler_view = 2131362074;
        public static final int chat_rv_status = 2131362075;
        public static final int chat_tips_title = 2131362076;
        public static final int close = 2131362122;
        public static final int content = 2131362151;
        public static final int copy = 2131362156;
        public static final int copy_image = 2131362157;
        public static final int cover = 2131362169;
        public static final int date = 2131362181;
        public static final int day_edit_text = 2131362190;
        public static final int day_title = 2131362191;
        public static final int destination_edit_text = 2131362208;
        public static final int destination_title = 2131362209;
        public static final int edit_text = 2131362250;
        public static final int expanded = 2131362343;
        public static final int fold = 2131362377;
        public static final int gift = 2131362399;
        public static final int gift_layout = 2131362401;
        public static final int icon_back = 2131362452;
        public static final int icon_day = 2131362453;
        public static final int icon_destination = 2131362454;
        public static final int icon_select = 2131362462;
        public static final int image = 2131362467;
        public static final int image_1 = 2131362468;
        public static final int image_2 = 2131362469;
        public static final int image_3 = 2131362470;
        public static final int intro = 2131362489;
        public static final int intro_1 = 2131362490;
        public static final int intro_2 = 2131362491;
        public static final int intro_3 = 2131362492;
        public static final int intro_4 = 2131362493;
        public static final int intro_text = 2131362494;
        public static final int key_board_view = 2131362514;
        public static final int keyboard = 2131362515;
        public static final int layout = 2131362520;
        public static final int layout_point = 2131362523;
        public static final int layout_root = 2131362524;
        public static final int line = 2131362543;
        public static final int link_enter = 2131362554;
        public static final int link_image = 2131362555;
        public static final int link_layout = 2131362556;
        public static final int link_title = 2131362557;
        public static final int loading = 2131362566;
        public static final int more_layout = 2131362679;
        public static final int more_viewpager = 2131362680;
        public static final int name = 2131362715;
        public static final int need_cultural_label = 2131362735;
        public static final int nick_name = 2131362745;
        public static final int node_image = 2131362752;
        public static final int node_layout = 2131362753;
        public static final int node_text = 2131362754;
        public static final int pag = 2131362832;
        public static final int pause_ai = 2131362849;
        public static final int pause_text = 2131362850;
        public static final int photo = 2131362868;
        public static final int photo_again = 2131362870;
        public static final int photo_cultural = 2131362871;
        public static final int photo_cultural_auto_audio = 2131362872;
        public static final int photo_cultural_chatting_close = 2131362873;
        public static final int photo_cultural_chatting_layout = 2131362874;
        public static final int physical_recycler_view = 2131362879;
        public static final int physical_title = 2131362880;
        public static final int plan = 2131362882;
        public static final int press = 2131362896;
        public static final int press_speak = 2131362897;
        public static final int progress = 2131362922;
        public static final int qrcode = 2131362958;
        public static final int record_status = 2131362976;
        public static final int record_status_text = 2131362977;
        public static final int record_text = 2131362978;
        public static final int recording_pag = 2131362979;
        public static final int recycler_view = 2131362983;
        public static final int scroll_layout = 2131363089;
        public static final int scroll_view = 2131363090;
        public static final int seek_bar = 2131363114;
        public static final int select = 2131363115;
        public static final int select_bg = 2131363116;
        public static final int send_text = 2131363127;
        public static final int share_image = 2131363131;
        public static final int share_text = 2131363132;
        public static final int space = 2131363161;
        public static final int speak = 2131363169;
        public static final int start = 2131363193;
        public static final int start_plan = 2131363203;
        public static final int stop_ai = 2131363215;
        public static final int style = 2131363223;
        public static final int submit = 2131363226;
        public static final int switcher_first_text = 2131363243;
        public static final int switcher_second_text = 2131363247;
        public static final int tag = 2131363252;
        public static final int tag_1 = 2131363253;
        public static final int tag_2 = 2131363254;
        public static final int tag_3 = 2131363255;
        public static final int tag_list = 2131363260;
        public static final int talk_bg = 2131363272;
        public static final int talk_edit_text = 2131363273;
        public static final int talk_free_count = 2131363274;
        public static final int talk_more = 2131363275;
        public static final int talk_person = 2131363276;
        public static final int talk_tips = 2131363277;
        public static final int text = 2131363280;
        public static final int think_content = 2131363303;
        public static final int think_image = 2131363304;
        public static final int think_layout = 2131363305;
        public static final int think_title = 2131363306;
        public static final int time_end = 2131363311;
        public static final int time_start = 2131363316;
        public static final int tips_change = 2131363321;
        public static final int tips_layout = 2131363322;
        public static final int tips_recycler_view = 2131363323;
        public static final int title = 2131363324;
        public static final int top_bg = 2131363334;
        public static final int uid = 2131363388;
        public static final int view_switcher = 2131363432;
        public static final int zan = 2131363493;
        public static final int zan_audio = 2131363494;
        public static final int zan_audio_image = 2131363495;
        public static final int zan_text = 2131363496;
        public static final int zan_text_image = 2131363497;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_chat = 2131558445;
        public static final int activity_chat_link = 2131558446;
        public static final int activity_chat_phone = 2131558448;
        public static final int activity_game_image_preview = 2131558456;
        public static final int activity_image_preview = 2131558476;
        public static final int dialog_chat_landscape = 2131558559;
        public static final int dialog_chat_map = 2131558560;
        public static final int dialog_record_speak = 2131558595;
        public static final int dialog_report = 2131558596;
        public static final int dialog_start_chat = 2131558606;
        public static final int dialog_trip_planning = 2131558608;
        public static final int item_agent_style = 2131558669;
        public static final int item_chat_blank = 2131558688;
        public static final int item_chat_camera_cultural = 2131558689;
        public static final int item_chat_camera_cultural_select_left = 2131558690;
        public static final int item_chat_card_list = 2131558691;
        public static final int item_chat_card_list_item = 2131558692;
        public static final int item_chat_left = 2131558693;
        public static final int item_chat_link = 2131558694;
        public static final int item_chat_phone_left = 2131558697;
        public static final int item_chat_photo_cultural = 2131558698;
        public static final int item_chat_tour_dialog_tag = 2131558699;
        public static final int item_chat_tour_item_more = 2131558700;
        public static final int item_chat_tour_list_game = 2131558701;
        public static final int item_chat_tour_list_game_image = 2131558702;
        public static final int item_chat_tour_list_left = 2131558703;
        public static final int item_chat_tour_list_right = 2131558704;
        public static final int item_chat_tour_list_site = 2131558705;
        public static final int item_chat_tour_list_suggestion = 2131558706;
        public static final int item_chat_tour_list_tips = 2131558707;
        public static final int item_chat_tour_more = 2131558708;
        public static final int item_chat_tour_phone_list_left = 2131558709;
        public static final int item_chat_tour_tag = 2131558710;
        public static final int item_chat_tour_tips = 2131558712;
        public static final int item_trip_plan_attraction = 2131558846;
        public static final int item_trip_plan_budget = 2131558847;
        public static final int item_trip_plan_strength = 2131558848;
        public static final int pop_agent_style = 2131558933;
        public static final int pop_click_chat = 2131558934;
        public static final int view_dialog_view = 2131558984;
        public static final int view_dialog_view1 = 2131558985;

        private layout() {
        }
    }

    public static final class string {
        public static final int above_content_generated_ai = 2132017181;
        public static final int ai_boy_name = 2132017318;
        public static final int ai_chat_phone = 2132017323;
        public static final int ai_girl_name = 2132017325;
        public static final int attraction_preference = 2132017356;
        public static final int audio_spend_guide_count = 2132017358;
        public static final int auto_play = 2132017360;
        public static final int budget_level = 2132017376;
        public static final int change_other_one = 2132017400;
        public static final int chat_audio_dialog = 2132017406;
        public static final int chat_bonds = 2132017408;
        public static final int chat_record_again = 2132017411;
        public static final int chat_record_no_data = 2132017412;
        public static final int chat_record_waite = 2132017413;
        public static final int chat_remind_ai = 2132017414;
        public static final int chat_report = 2132017415;
        public static final int chat_rest = 2132017416;
        public static final int chat_tips_title = 2132017418;
        public static final int click_cai = 2132017448;
        public static final int click_chat_with_me = 2132017449;
        public static final int copy = 2132017491;
        public static final int cultural_relics_identify = 2132017504;
        public static final int format_chat_json_link = 2132017632;
        public static final int format_chat_link = 2132017633;
        public static final int free_explanation_times_format = 2132017645;
        public static final int free_guided_tours = 2132017646;
        public static final int here_are_the_thoughts = 2132017680;
        public static final int hint_input_ai = 2132017687;
        public static final int hint_my_call = 2132017696;
        public static final int hint_our_relationship = 2132017698;
        public static final int hint_report_content = 2132017700;
        public static final int is_rest_chat = 2132017765;
        public static final int is_thinking = 2132017766;
        public static final int listen_complete = 2132017782;
        public static final int listen_complete_intro = 2132017784;
        public static final int loading = 2132017788;
        public static final int network_error_later_try_again = 2132017971;
        public static final int node_finish_think = 2132017989;
        public static final int our_relationship = 2132018032;
        public static final int pause_ai = 2132018042;
        public static final int photo_cultural_chat_intro = 2132018067;
        public static final int photo_cultural_chatting_intro = 2132018068;
        public static final int photo_cultural_photo_again = 2132018069;
        public static final int physical_strength_level = 2132018082;
        public static final int please_explain_cultural_me = 2132018085;
        public static final int please_select_cultural_relics_recognized = 2132018090;
        public static final int press_speak = 2132018104;
        public static final int pull_intro = 2132018208;
        public static final int report = 2132018259;
        public static final int reselect = 2132018262;
        public static final int share = 2132018325;
        public static final int start_chat_dialog = 2132018356;
        public static final int start_game = 2132018360;
        public static final int start_game_intro = 2132018361;
        public static final int submit = 2132018367;
        public static final int supplement_nameplate_photos = 2132018374;
        public static final int to_my_call = 2132018392;
        public static final int toast_chat_audio_dialog_close = 2132018397;
        public static final int toast_chat_audio_dialog_open = 2132018398;
        public static final int toast_click_cai = 2132018400;
        public static final int toast_click_zan = 2132018401;
        public static final int toast_input = 2132018410;
        public static final int toast_report_content = 2132018433;
        public static final int toast_settings_success = 2132018444;
        public static final int toast_voice_timeout_please_try_later = 2132018451;
        public static final int travel_planning = 2132018458;
        public static final int trip_planning_budget = 2132018460;
        public static final int trip_planning_day = 2132018461;
        public static final int trip_planning_default_text = 2132018462;
        public static final int trip_planning_destination = 2132018463;
        public static final int trip_planning_preference = 2132018464;
        public static final int trip_planning_strength = 2132018465;
        public static final int user_pauses_generation = 2132018486;
        public static final int zan_audio = 2132018518;
        public static final int zan_text = 2132018520;

        private string() {
        }
    }

    public static final class styleable {
        public static final int SpreadView_spread_center_color = 0;
        public static final int SpreadView_spread_delay_milliseconds = 1;
        public static final int SpreadView_spread_distance = 2;
        public static final int SpreadView_spread_max_radius = 3;
        public static final int SpreadView_spread_radius = 4;
        public static final int SpreadView_spread_spread_color = 5;
        public static final int[] SpreadView = {2130969767, 2130969768, 2130969769, 2130969770, 2130969771, 2130969772};

        private styleable() {
        }
    }
}
