package com.evravia.pay;

public final class R {
    private R() {}
    public static final class array {
        private array() {}
        public static final int coupons_list = 2130903041;
    }
    public static final class color {
        private color() {}
        public static final int color181B2F = 2131099718;
        public static final int color26293B = 2131099722;
        public static final int color4A4F72 = 2131099744;
        public static final int color4C4D4F = 2131099747;
        public static final int colorA2A6AD = 2131099765;
        public static final int colorA3A6AD = 2131099766;
        public static final int colorE5EAF3 = 2131099770;
        public static final int colorFF4034 = 2131099776;
        public static final int white = 2131100583;
    }
    public static final class drawable {
        private drawable() {}
        public static final int ic_product_unavailable_coupon = 2131231157;
    }
    public static final class id {
        public static final int actual_price = 2131361870;
        public static final int actual_price_space = 2131361871;
        public static final int actual_title = 2131361874;
        public static final int ali = 2131361899;
        public static final int ali_check_box = 2131361900;
        public static final int ali_space = 2131361901;
        private id() {}
        public static final int banner_image = 2131361966;
        public static final int benefit_image = 2131361979;
        public static final int benefit_image_recycler_view = 2131361980;
        public static final int benefit_layout = 2131361981;
        public static final int benefit_recycler_view = 2131361982;
        public static final int benefit_space = 2131361983;
        public static final int benefit_text1 = 2131361984;
        public static final int benefit_text2 = 2131361985;
        public static final int benefit_text3 = 2131361986;
        public static final int benefit_title = 2131361987;
        public static final int bg = 2131361989;
        public static final int bottom_bg = 2131362007;
        public static final int bottom_text = 2131362023;
        public static final int check_box = 2131362080;
        public static final int chronometer = 2131362100;
        public static final int circle_bottom = 2131362104;
        public static final int circle_top = 2131362106;
        public static final int close = 2131362122;
        public static final int confirm = 2131362143;
        public static final int content = 2131362151;
        public static final int coupons_arrow = 2131362164;
        public static final int coupons_available = 2131362165;
        public static final int coupons_layout = 2131362166;
        public static final int coupons_price = 2131362167;
        public static final int coupons_title = 2131362168;
        public static final int cover = 2131362169;
        public static final int discount_label = 2131362221;
        public static final int discount_price = 2131362222;
        public static final int discount_title = 2131362223;
        public static final int enjoy_benefit = 2131362266;
        public static final int get = 2131362396;
        public static final int gift_recycler_view = 2131362402;
        public static final int gift_text = 2131362403;
        public static final int guide2 = 2131362420;
        public static final int guide3 = 2131362421;
        public static final int icon = 2131362451;
        public static final int icon_back = 2131362452;
        public static final int image = 2131362467;
        public static final int include_line = 2131362476;
        public static final int include_text = 2131362479;
        public static final int intro = 2131362489;
        public static final int item_recycler_view = 2131362502;
        public static final int layout = 2131362520;
        public static final int layout_root = 2131362524;
        public static final int line = 2131362543;
        public static final int name = 2131362715;
        public static final int number = 2131362767;
        public static final int order_bg = 2131362798;
        public static final int order_info = 2131362808;
        public static final int order_price = 2131362813;
        public static final int order_price_title = 2131362814;
        public static final int original_price = 2131362820;
        public static final int package_recycler_view = 2131362827;
        public static final int package_title = 2131362828;
        public static final int package_title_intro = 2131362829;
        public static final int package_title_line = 2131362830;
        public static final int price = 2131362902;
        public static final int price_unit = 2131362907;
        public static final int product_bg = 2131362910;
        public static final int product_image = 2131362911;
        public static final int product_info = 2131362912;
        public static final int product_intro = 2131362913;
        public static final int product_introduction = 2131362914;
        public static final int product_introduction_title = 2131362915;
        public static final int product_number = 2131362917;
        public static final int product_video = 2131362919;
        public static final int product_video_layout = 2131362920;
        public static final int product_video_title = 2131362921;
        public static final int protocol = 2131362932;
        public static final int qrcode = 2131362958;
        public static final int recycler_view = 2131362983;
        public static final int recycler_view_include = 2131362984;
        public static final int recycler_view_space = 2131362990;
        public static final int rule = 2131363071;
        public static final int scroll_view = 2131363090;
        public static final int selected = 2131363121;
        public static final int tab_layout = 2131363250;
        public static final int tab_tv = 2131363251;
        public static final int tag = 2131363252;
        public static final int time = 2131363309;
        public static final int tips = 2131363318;
        public static final int title = 2131363324;
        public static final int title2 = 2131363325;
        public static final int title3 = 2131363326;
        public static final int total_text = 2131363349;
        public static final int use_rule = 2131363403;
        public static final int view_pager = 2131363429;
        public static final int vip_image = 2131363438;
        public static final int vip_status = 2131363439;
        public static final int vip_title = 2131363440;
        public static final int way_bg = 2131363448;
        public static final int way_title = 2131363449;
        public static final int wechat = 2131363453;
        public static final int wechat_check_box = 2131363454;
    }
    public static final class layout {
        private layout() {}
        public static final int activity_auto_renew = 2131558436;
        public static final int activity_confirm_order = 2131558451;
        public static final int activity_order_gift_one = 2131558500;
        public static final int activity_order_gift_one_more = 2131558501;
        public static final int activity_select_coupons = 2131558520;
        public static final int dialog_pay = 2131558591;
        public static final int dialog_product = 2131558592;
        public static final int dialog_subscription_success = 2131558607;
        public static final int fragment_coupons_available = 2131558637;
        public static final int fragment_coupons_unavailable = 2131558638;
        public static final int item_auto_renew_benefit = 2131558676;
        public static final int item_auto_renew_package = 2131558679;
        public static final int item_auto_renew_vip_benefit = 2131558681;
        public static final int item_auto_renew_vip_benefit_image = 2131558682;
        public static final int item_confirm_order_include = 2131558716;
        public static final int item_coupons_available = 2131558719;
        public static final int item_coupons_unavailable = 2131558720;
        public static final int item_gift_discount = 2131558723;
        public static final int item_order_package = 2131558810;
        public static final int item_order_package_gift = 2131558811;
        public static final int item_order_package_item = 2131558812;
        public static final int item_product = 2131558824;
        public static final int tab_select_coupons = 2131558982;
    }
    public static final class string {
        public static final int auto_renew_back_intro = 2132017361;
        public static final int confirm_order = 2132017483;
        public static final int confirm_ordered = 2132017484;
        public static final int discount_gift = 2132017517;
        public static final int enjoy_benefit = 2132017529;
        public static final int format_available_coupon = 2132017631;
        public static final int format_discounted_platform_coupon_by = 2132017635;
        public static final int gift_extra = 2132017655;
        public static final int go_pay = 2132017657;
        public static final int join_group_unlock_vip = 2132017769;
        public static final int least_bean_time = 2132017774;
        public static final int loading_checking = 2132017789;
        public static final int membership_benefits = 2132017883;
        public static final int min_second_format = 2132017887;
        public static final int no_available_coupon = 2132017977;
        public static final int only_day_price_format = 2132018007;
        public static final int opening_means_agreeing = 2132018012;
        public static final int order_cancel = 2132018014;
        public static final int order_least_bean_time = 2132018023;
        public static final int order_now = 2132018024;
        public static final int original_price_format = 2132018031;
        public static final int package_selection = 2132018035;
        public static final int payed = 2132018045;
        public static final int price_unit = 2132018110;
        private string() {}
        public static final int product_introduction = 2132018117;
        public static final int product_list = 2132018118;
        public static final int product_main_image = 2132018119;
        public static final int product_video = 2132018121;
        public static final int protocol_pay = 2132018126;
        public static final int regular_user = 2132018249;
        public static final int rights_and_benefits = 2132018271;
        public static final int save_group_qr_code_wechat_scan = 2132018295;
        public static final int save_qr_code = 2132018298;
        public static final int select_bean_way = 2132018313;
        public static final int select_coupon = 2132018315;
        public static final int subscription_package = 2132018369;
        public static final int toast_cancel = 2132018396;
        public static final int toast_subscription_open_success = 2132018446;
        public static final int use_rule_text = 2132018481;
        public static final int vip_member = 2132018504;
        public static final int your_membership_activated = 2132018517;
    }
}
