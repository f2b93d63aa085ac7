package com.evravia.rongcloud;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int anim_enter_right = 2130771981;

        private anim() {
        }
    }

    public static final class array {
        public static final int tab_rong_cloud_select_city = 2130903061;

        private array() {
        }
    }

    public static final class color {
        public static final int color909399 = 2131099760;

        private color() {
        }
    }

    public static final class drawable {
        public static final int chat_left_audio = 2131230898;
        public static final int chat_left_audio1 = 2131230899;
        public static final int chat_left_audio2 = 2131230900;
        public static final int chat_left_audio3 = 2131230901;
        public static final int chat_report = 2131230904;
        public static final int chat_right_audio = 2131230906;
        public static final int chat_right_audio1 = 2131230907;
        public static final int chat_right_audio2 = 2131230908;
        public static final int chat_right_audio3 = 2131230909;
        public static final int chat_send = 2131230912;
        public static final int group_search = 2131231062;
        public static final int icon_arrow_up_yellow = 2131231212;
        public static final int icon_rong_cloud_copy = 2131231269;
        public static final int icon_rong_cloud_delete = 2131231270;
        public static final int icon_rong_cloud_emoji = 2131231271;
        public static final int icon_rong_cloud_name_close = 2131231272;
        public static final int icon_rong_cloud_notice = 2131231273;
        public static final int icon_rong_cloud_quote = 2131231274;
        public static final int icon_rong_cloud_revoke = 2131231275;
        public static final int icon_rong_cloud_setting = 2131231276;
        public static final int icon_rong_cloud_tag_checkin = 2131231277;
        public static final int icon_rong_cloud_tag_ime = 2131231278;
        public static final int icon_rong_cloud_tag_method = 2131231279;
        public static final int keyboard = 2131231356;
        public static final int rong_cloud_qipao_left = 2131231573;
        public static final int rong_cloud_qipao_right = 2131231574;
        public static final int setting_arrow = 2131231586;
        public static final int setting_switch_off = 2131231587;
        public static final int setting_switch_on = 2131231588;
        public static final int siliao_qipao_hui = 2131231589;
        public static final int siliao_qipao_red = 2131231590;
        public static final int talk_more = 2131231604;
        public static final int talk_record = 2131231605;

        private drawable() {
        }
    }

    public static final class id {
        public static final int audio_recorder = 2131361944;
        public static final int audio_recorder_text = 2131361945;
        public static final int avatar = 2131361954;
        public static final int avatar_bg = 2131361955;
        public static final int bg = 2131361989;
        public static final int cancel = 2131362048;
        public static final int cancel_select = 2131362053;
        public static final int chat_on_top = 2131362072;
        public static final int chat_on_top_switch = 2131362073;
        public static final int chat_recycler_view = 2131362074;
        public static final int check_member = 2131362085;
        public static final int city_edit_text = 2131362108;
        public static final int close = 2131362122;
        public static final int confirm = 2131362143;
        public static final int content = 2131362151;
        public static final int copy = 2131362156;
        public static final int delete = 2131362197;
        public static final int edit_text = 2131362250;
        public static final int emoji = 2131362257;
        public static final int emoji_recycler_view = 2131362258;
        public static final int emotion = 2131362259;
        public static final int enter = 2131362267;
        public static final int finish = 2131362359;
        public static final int group_layout = 2131362412;
        public static final int group_name = 2131362413;
        public static final int group_quite = 2131362414;
        public static final int group_report = 2131362415;
        public static final int icon = 2131362451;
        public static final int icon_back = 2131362452;
        public static final int image = 2131362467;
        public static final int input_layout = 2131362487;
        public static final int intro = 2131362489;
        public static final int keyboard = 2131362515;
        public static final int layout = 2131362520;
        public static final int layout_root = 2131362524;
        public static final int left_recyclerview = 2131362530;
        public static final int line = 2131362543;
        public static final int mentioned = 2131362646;
        public static final int message_notification = 2131362648;
        public static final int message_notification_switch = 2131362649;
        public static final int multi_select = 2131362708;
        public static final int name = 2131362715;
        public static final int name_in_group = 2131362716;
        public static final int nickname = 2131362748;
        public static final int notice = 2131362760;
        public static final int number_bg = 2131362768;
        public static final int number_title = 2131362769;
        public static final int pag = 2131362832;
        public static final int press = 2131362896;
        public static final int press_speak = 2131362897;
        public static final int quick_join = 2131362961;
        public static final int quote = 2131362963;
        public static final int quote_content = 2131362964;
        public static final int quote_delete = 2131362965;
        public static final int rc_layout = 2131362968;
        public static final int recycler_view = 2131362983;
        public static final int recycler_view_include = 2131362984;
        public static final int recycler_view_search = 2131362988;
        public static final int recycler_view_search_include = 2131362989;
        public static final int remove = 2131363009;
        public static final int revoke = 2131363023;
        public static final int root_view = 2131363064;
        public static final int scroll_view = 2131363090;
        public static final int select = 2131363115;
        public static final int send_text = 2131363127;
        public static final int setting = 2131363129;
        public static final int speak = 2131363169;
        public static final int stop_text = 2131363216;
        public static final int tab_layout = 2131363250;
        public static final int tab_tv = 2131363251;
        public static final int tag = 2131363252;
        public static final int tag_list = 2131363260;
        public static final int talk_bg = 2131363272;
        public static final int talk_edit_text = 2131363273;
        public static final int text = 2131363280;
        public static final int time = 2131363309;
        public static final int title = 2131363324;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_rong_cloud_chat = 2131558513;
        public static final int activity_rong_cloud_city = 2131558514;
        public static final int activity_rong_cloud_conversation_search = 2131558515;
        public static final int activity_rong_cloud_group_member = 2131558516;
        public static final int activity_rong_cloud_name = 2131558517;
        public static final int activity_rong_cloud_setting = 2131558518;
        public static final int dialog_audio_recorder = 2131558551;
        public static final int dialog_rong_cloud_home_page = 2131558597;
        public static final int dialog_rong_cloud_recommend_group = 2131558598;
        public static final int dialog_rong_cloud_remind = 2131558599;
        public static final int dialog_rong_cloud_tag = 2131558600;
        public static final int item_chat_more_view_pager = 2131558695;
        public static final int item_chat_more_view_pager_item = 2131558696;
        public static final int item_emotion = 2131558721;
        public static final int item_rong_cloud_chat_left = 2131558827;
        public static final int item_rong_cloud_chat_right = 2131558828;
        public static final int item_rong_cloud_conversation_search = 2131558830;
        public static final int item_rong_cloud_group_member = 2131558831;
        public static final int item_rong_cloud_left_city = 2131558832;
        public static final int item_rong_cloud_recommend_group = 2131558833;
        public static final int item_rong_cloud_remind = 2131558834;
        public static final int item_rong_cloud_select_city_group = 2131558835;
        public static final int item_rong_cloud_setting_member = 2131558836;
        public static final int item_rong_cloud_tag = 2131558837;
        public static final int item_rong_cloud_tag_item = 2131558838;
        public static final int pop_rong_cloud_long_click = 2131558941;
        public static final int rc_item_hq_voice_message = 2131558964;
        public static final int tab_rong_cloud_select_city = 2131558980;

        private layout() {
        }
    }

    public static final class string {
        public static final int cancel_select = 2132017395;
        public static final int chat_base = 2132017407;
        public static final int chat_on_top = 2132017409;
        public static final int chat_report = 2132017415;
        public static final int check_group_count = 2132017425;
        public static final int copy = 2132017491;
        public static final int delete = 2132017510;
        public static final int edit_group_nickname = 2132017525;
        public static final int edit_group_nickname_intro = 2132017526;
        public static final int finish = 2132017619;
        public static final int format_audio_recorder = 2132017630;
        public static final int format_joined_group = 2132017638;
        public static final int go_to_modify = 2132017663;
        public static final int group_leader = 2132017671;
        public static final int group_members = 2132017672;
        public static final int group_notification = 2132017673;
        public static final int group_report = 2132017674;
        public static final int group_setting = 2132017675;
        public static final int historical_dialogue = 2132017705;
        public static final int i_have_chosen = 2132017739;
        public static final int intelligent_agent = 2132017755;
        public static final int join_group = 2132017768;
        public static final int message_without_interruption = 2132017884;
        public static final int msg_audio_recorder = 2132017895;
        public static final int multi_select = 2132017958;
        public static final int my_personality_tag = 2132017961;
        public static final int name_in_group = 2132017963;
        public static final int out_group = 2132018033;
        public static final int personal_homepage = 2132018059;
        public static final int please_select_one_more = 2132018093;
        public static final int pop_edit_group_nickname = 2132018098;
        public static final int press_speak = 2132018104;
        public static final int quick_join = 2132018212;
        public static final int quote = 2132018213;
        public static final int recommend_chat_group = 2132018234;
        public static final int recommend_chat_group_intro = 2132018235;
        public static final int revoke = 2132018270;
        public static final int rong_cloud_notice = 2132018274;
        public static final int rong_cloud_tag_checkin = 2132018275;
        public static final int rong_cloud_tag_ime = 2132018276;
        public static final int rong_cloud_tag_method = 2132018277;
        public static final int select_remind_people = 2132018317;
        public static final int select_travel_label = 2132018321;
        public static final int select_travel_label_intro = 2132018322;
        public static final int some_body_mentioned_me = 2132018334;
        public static final int some_body_mentioned_me2 = 2132018335;
        public static final int speak_time_too_short = 2132018336;
        public static final int system_notification = 2132018377;
        public static final int system_notification_msg = 2132018378;
        public static final int toast_max_tags = 2132018414;
        public static final int toast_select_one_group = 2132018441;
        public static final int update_group_tags = 2132018469;

        private string() {
        }
    }
}
