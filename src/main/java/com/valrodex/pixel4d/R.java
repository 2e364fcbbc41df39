package com.valrodex.pixel4d;

public final class R {
    private R() {}

    public static final class anim {
        public static int shake = 2130772004;

        private anim() {}
    }

    public static final class array {
        public static int com_google_android_gms_fonts_certs = 2130903040;

        public static int com_google_android_gms_fonts_certs_dev = 2130903041;

        public static int com_google_android_gms_fonts_certs_prod = 2130903042;

        public static int dummy_new = 2130903044;

        public static int preloaded_fonts = 2130903045;

        public static int rainbow_dash_new = 2130903047;

        private array() {}
    }

    public static final class attr {
        public static int font = 2130968972;

        public static int lkwBackgroundColor = 2130969156;

        public static int lkwCenterImage = 2130969157;

        public static int lkwCursor = 2130969158;

        public static int lkwEdgeColor = 2130969159;

        public static int lkwEdgeWidth = 2130969160;

        public static int lkwSecondaryTextSize = 2130969161;

        public static int lkwTopTextColor = 2130969162;

        public static int lkwTopTextPadding = 2130969163;

        public static int lkwTopTextSize = 2130969164;

        public static int wheel_arrow_color = 2130969579;

        public static int wheel_colors = 2130969580;

        public static int wheel_items = 2130969581;

        public static int wheel_stroke_color = 2130969582;

        public static int wheel_stroke_width = 2130969583;

        public static int wheel_text_color = 2130969584;

        public static int wheel_text_size = 2130969585;

        private attr() {}
    }

    public static final class color {
        public static int black = 2131099681;

        public static int gadient_end = 2131099773;

        public static int gadient_start = 2131099774;

        public static int gray = 2131099775;

        public static int main_accent_color = 2131099778;

        public static int main_back_blue = 2131099779;

        public static int native_call_button_color = 2131099865;

        public static int rainbowDashBlue = 2131099878;

        public static int rainbowDashGreen = 2131099879;

        public static int rainbowDashPeach = 2131099880;

        public static int rainbowDashRed = 2131099881;

        public static int rainbowDashYellow = 2131099882;

        public static int red = 2131099883;

        public static int tran_white_color = 2131099903;

        public static int white = 2131099904;

        private color() {}
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131165263;

        public static int activity_vertical_margin = 2131165264;

        public static int fab_margin = 2131165346;

        public static int nav_header_height = 2131165572;

        public static int nav_header_vertical_spacing = 2131165573;

        private dimen() {}
    }

    public static final class drawable {
        public static int add_button = 2131230813;

        public static int arrow_down = 2131230816;

        public static int back_button = 2131230819;

        public static int bottom_icon_1 = 2131230820;

        public static int bottom_icon_2 = 2131230821;

        public static int bottom_icon_3 = 2131230822;

        public static int bottom_icon_4 = 2131230823;

        public static int circle_image = 2131230832;

        public static int close_icon = 2131230833;

        public static int coin_icon = 2131230834;

        public static int customize_text_back = 2131230877;

        public static int delete_icon = 2131230878;

        public static int dialog_back = 2131230885;

        public static int dot_icon = 2131230886;

        public static int eye_gold = 2131230887;

        public static int flare = 2131230888;

        public static int fourd_icon = 2131230889;

        public static int gradient_round_corner = 2131230892;

        public static int ic_baseline_cancel_24 = 2131230893;

        public static int ic_baseline_image_24 = 2131230894;

        public static int ic_baseline_search_24 = 2131230895;

        public static int ic_download_icon = 2131230897;

        public static int ic_filter = 2131230898;

        public static int ic_launcher_2 = 2131230900;

        public static int ic_launcher_background = 2131230901;

        public static int ic_launcher_foreground = 2131230902;

        public static int ic_launcher_no_back = 2131230903;

        public static int ic_menu_camera = 2131230904;

        public static int ic_menu_gallery = 2131230905;

        public static int ic_menu_manage = 2131230906;

        public static int ic_menu_send = 2131230907;

        public static int ic_menu_share = 2131230908;

        public static int ic_menu_slideshow = 2131230909;

        public static int ic_premium = 2131230914;

        public static int ic_star = 2131230915;

        public static int in_app_back = 2131230916;

        public static int loader = 2131230917;

        public static int lock_icon = 2131230918;

        public static int no_internet = 2131230948;

        public static int parallax_lock = 2131230961;

        public static int right_arrow = 2131230962;

        public static int round_corner = 2131230963;

        public static int round_corner_2 = 2131230964;

        public static int rounded_corner = 2131230965;

        public static int screen = 2131230966;

        public static int setting_icon = 2131230967;

        public static int side_nav_bar = 2131230968;

        public static int spin_the_wheel = 2131230969;

        public static int storage_icon = 2131230970;

        public static int support_icon = 2131230971;

        public static int tag_background = 2131230972;

        public static int test1 = 2131230973;

        public static int text_background = 2131230975;

        public static int text_gradient = 2131230976;

        public static int unnamed = 2131230979;

        public static int user_icon = 2131230980;

        public static int walloop = 2131230981;

        private drawable() {}
    }

    public static final class font {
        public static int lato_bold = 2131296256;

        public static int lato_regular = 2131296257;

        public static int reggaeone_regular = 2131296258;

        private font() {}
    }

    public static final class id {
        public static int CancleBtn = 2131361796;

        public static int FeaturedRecyclerView = 2131361798;

        public static int Featuretitle = 2131361799;

        public static int GuidelineEnd = 2131361800;

        public static int GuidelineStart = 2131361801;

        public static int GuidelineTop = 2131361802;

        public static int Image = 2131361803;

        public static int ImageProduct = 2131361804;

        public static int ImageRecyclerView = 2131361805;

        public static int TagRecyclerView = 2131361817;

        public static int action_color = 2131361860;

        public static int action_search = 2131361870;

        public static int ad_advertiser = 2131361874;

        public static int ad_app_icon = 2131361875;

        public static int ad_body = 2131361876;

        public static int ad_call_to_action = 2131361877;

        public static int ad_headline = 2131361878;

        public static int ad_lay = 2131361879;

        public static int ad_media = 2131361880;

        public static int ad_price = 2131361881;

        public static int ad_stars = 2131361882;

        public static int ad_store = 2131361883;

        public static int add_coins_lay = 2131361885;

        public static int anim_container = 2131361892;

        public static int app_bar_main = 2131361895;

        public static int apply_wall = 2131361896;

        public static int back_arrow = 2131361904;

        public static int button = 2131361918;

        public static int button10 = 2131361919;

        public static int button2 = 2131361920;

        public static int button3 = 2131361921;

        public static int button4 = 2131361922;

        public static int button5 = 2131361923;

        public static int button6 = 2131361924;

        public static int button7 = 2131361925;

        public static int button8 = 2131361926;

        public static int button9 = 2131361927;

        public static int cancel_button = 2131361931;

        public static int card_v = 2131361932;

        public static int close = 2131361952;

        public static int close_ad = 2131361953;

        public static int close_ad_pr = 2131361954;

        public static int close_lay = 2131361955;

        public static int coinNow = 2131361956;

        public static int coins_text = 2131361957;

        public static int coins_text_2 = 2131361958;

        public static int constraintLayout2 = 2131361972;

        public static int container_lay = 2131361974;

        public static int delete_icon = 2131361992;

        public static int dload_icon = 2131362008;

        public static int dot = 2131362009;

        public static int drawer_layout = 2131362016;

        public static int enter_button = 2131362028;

        public static int filter_text = 2131362037;

        public static int fl_adplaceholder = 2131362040;

        public static int flare_effect_lay = 2131362041;

        public static int free_text = 2131362046;

        public static int full_ad_lay = 2131362047;

        public static int gif = 2131362050;

        public static int header_text = 2131362060;

        public static int headerlay = 2131362062;

        public static int imageView = 2131362074;

        public static int imageView16 = 2131362075;

        public static int imageView2 = 2131362076;

        public static int imageView3 = 2131362077;

        public static int imageView4 = 2131362078;

        public static int imageView5 = 2131362079;

        public static int imageView6 = 2131362080;

        public static int imageView7 = 2131362081;

        public static int imageView8 = 2131362082;

        public static int image_1 = 2131362083;

        public static int linearLayout = 2131362109;

        public static int live_recyler = 2131362112;

        public static int loadingLay = 2131362113;

        public static int loadingText = 2131362114;

        public static int lockImg = 2131362115;

        public static int main_container = 2131362117;

        public static int main_lay = 2131362118;

        public static int main_pr_bar = 2131362119;

        public static int mobile_navigation = 2131362146;

        public static int more_creations = 2131362153;

        public static int nav_gallery = 2131362181;

        public static int nav_home = 2131362182;

        public static int nav_host_fragment_content_main = 2131362184;

        public static int nav_premium = 2131362185;

        public static int nav_setting = 2131362186;

        public static int nav_slideshow = 2131362187;

        public static int nav_support = 2131362188;

        public static int nav_view = 2131362189;

        public static int noBackIcon = 2131362193;

        public static int numOfDownlods = 2131362200;

        public static int parallax_recyler = 2131362212;

        public static int pendingTxt = 2131362221;

        public static int pitch_text = 2131362224;

        public static int prBar = 2131362227;

        public static int prBar1 = 2131362228;

        public static int prLay = 2131362229;

        public static int pr_bar = 2131362230;

        public static int pr_bar_lay = 2131362231;

        public static int pre_view_icon = 2131362232;

        public static int premium = 2131362233;

        public static int presetProgressBar = 2131362234;

        public static int price_icon = 2131362235;

        public static int price_text = 2131362236;

        public static int prime_box = 2131362237;

        public static int progressBar = 2131362238;

        public static int progress_bar2 = 2131362240;

        public static int rate_app = 2131362244;

        public static int ratingBar = 2131362245;

        public static int rb_c_blue = 2131362247;

        public static int rb_c_green = 2131362248;

        public static int rb_c_red = 2131362249;

        public static int rb_c_white = 2131362250;

        public static int rb_c_yellow = 2131362251;

        public static int rd_grp = 2131362252;

        public static int recycle = 2131362254;

        public static int recylerView = 2131362255;

        public static int relativeLayout = 2131362256;

        public static int relativeLayout2 = 2131362257;

        public static int relativeLayout3 = 2131362258;

        public static int relativeLayout4 = 2131362259;

        public static int remove_ads = 2131362260;

        public static int roll_text = 2131362269;

        public static int rotate_btn = 2131362270;

        public static int searchViewEditText = 2131362283;

        public static int seek_bar = 2131362294;

        public static int setting = 2131362298;

        public static int share_app = 2131362299;

        public static int singleList = 2131362305;

        public static int singlelist = 2131362306;

        public static int spin_wheel_banner = 2131362318;

        public static int storage_icon = 2131362336;

        public static int support = 2131362340;

        public static int surface_container = 2131362341;

        public static int switch1 = 2131362342;

        public static int tab_layout = 2131362344;

        public static int textView = 2131362369;

        public static int textView10 = 2131362370;

        public static int textView11 = 2131362371;

        public static int textView12 = 2131362372;

        public static int textView13 = 2131362373;

        public static int textView14 = 2131362374;

        public static int textView15 = 2131362375;

        public static int textView16 = 2131362376;

        public static int textView2 = 2131362377;

        public static int textView3 = 2131362378;

        public static int textView4 = 2131362379;

        public static int textView5 = 2131362380;

        public static int textView6 = 2131362381;

        public static int textView7 = 2131362382;

        public static int textView8 = 2131362383;

        public static int textView9 = 2131362384;

        public static int text_gallery = 2131362386;

        public static int text_slideshow = 2131362390;

        public static int text_splash = 2131362391;

        public static int thum_nail = 2131362398;

        public static int title = 2131362400;

        public static int toolbar = 2131362404;

        public static int topbar = 2131362407;

        public static int topview = 2131362408;

        public static int ttl_dloads = 2131362418;

        public static int unlock_btn = 2131362424;

        public static int view_pager = 2131362428;

        public static int watch_ad = 2131362434;

        public static int wheel = 2131362435;

        private id() {}
    }

    public static final class layout {
        public static int activity_main = 2131558428;

        public static int activity_splash = 2131558429;

        public static int activity_wallpaper_details = 2131558430;

        public static int ad_unified = 2131558431;

        public static int app_bar_main = 2131558432;

        public static int coin_redeem_dialog = 2131558435;

        public static int content_main = 2131558441;

        public static int download_dialog_ad = 2131558458;

        public static int feedback_frag = 2131558459;

        public static int fragment_gallery = 2131558460;

        public static int fragment_home = 2131558461;

        public static int fragment_product_image = 2131558462;

        public static int fragment_slideshow = 2131558463;

        public static int generic_dialog = 2131558464;

        public static int in_app = 2131558465;

        public static int live_full_activity = 2131558469;

        public static int live_theme_single = 2131558470;

        public static int live_wall_frag = 2131558471;

        public static int load_main_coin_dialog = 2131558472;

        public static int loading_ad_dialog = 2131558473;

        public static int nav_header_main = 2131558522;

        public static int new_main_activity = 2131558523;

        public static int new_wallpaper_frag = 2131558524;

        public static int new_wallpaper_single = 2131558525;

        public static int parallax_adapter_single = 2131558541;

        public static int parallax_fragment = 2131558542;

        public static int premium_fragment = 2131558543;

        public static int preview_class = 2131558544;

        public static int preview_wallpaper = 2131558545;

        public static int rate_dialog = 2131558546;

        public static int rate_us_dialog = 2131558547;

        public static int row_feature = 2131558548;

        public static int row_navigation_layout = 2131558549;

        public static int row_product_img = 2131558550;

        public static int row_tag = 2131558551;

        public static int setting_fragment = 2131558555;

        public static int spin_the_wheel = 2131558556;

        public static int support_fragment = 2131558557;

        public static int unlock_dialog = 2131558573;

        private layout() {}
    }

    public static final class menu {
        public static int activity_main_drawer = 2131623936;

        public static int filtermenu = 2131623937;

        public static int main = 2131623938;

        private menu() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;

        public static int ic_launcher_round = 2131689473;

        private mipmap() {}
    }

    public static final class navigation {
        public static int mobile_navigation = 2131755008;

        private navigation() {}
    }

    public static final class raw {
        public static int middle_img = 2131886091;

        public static int middle_obj = 2131886092;

        private raw() {}
    }

    public static final class string {
        public static int action_settings = 2131951643;

        public static int ad_attribution = 2131951644;

        public static int ad_dis_early = 2131951645;

        public static int animation = 2131951647;

        public static int animation_text = 2131951648;

        public static int animationsub_text = 2131951649;

        public static int app_name = 2131951650;

        public static int app_name_prime = 2131951651;

        public static int autochange = 2131951653;

        public static int autochangeText = 2131951654;

        public static int battery = 2131951655;

        public static int cancel_txt = 2131951658;

        public static int categories = 2131951659;

        public static int com_google_firebase_crashlytics_mapping_file_id = 2131951665;

        public static int congra_prime_user = 2131951707;

        public static int continue_to_app = 2131951708;

        public static int default_notification_channel_id = 2131951710;

        public static int default_web_client_id = 2131951711;

        public static int double_mode = 2131951713;

        public static int facebook = 2131951718;

        public static int facebook_app_id = 2131951719;

        public static int facebook_client_token = 2131951720;

        public static int facebook_text = 2131951721;

        public static int featured = 2131951726;

        public static int feedback = 2131951727;

        public static int feedbacktext = 2131951728;

        public static int free = 2131951729;

        public static int gcm_defaultSenderId = 2131951730;

        public static int google_api_key = 2131951731;

        public static int google_app_id = 2131951732;

        public static int google_crash_reporting_api_key = 2131951733;

        public static int google_storage_bucket = 2131951734;

        public static int hello_blank_fragment = 2131951735;

        public static int loading_ad = 2131951748;

        public static int manage = 2131951749;

        public static int medium_strength = 2131951765;

        public static int menu_gallery = 2131951766;

        public static int menu_home = 2131951767;

        public static int menu_slideshow = 2131951768;

        public static int name = 2131951805;

        public static int nav_header_desc = 2131951808;

        public static int nav_header_subtitle = 2131951809;

        public static int nav_header_title = 2131951810;

        public static int navigation_drawer_close = 2131951811;

        public static int navigation_drawer_open = 2131951812;

        public static int new_text = 2131951813;

        public static int no_internet_connection = 2131951814;

        public static int parallex = 2131951822;

        public static int parallex_text = 2131951823;

        public static int popular_text = 2131951829;

        public static int premium = 2131951830;

        public static int prime_version = 2131951831;

        public static int privacy = 2131951832;

        public static int project_id = 2131951833;

        public static int quality = 2131951834;

        public static int quality_medium = 2131951835;

        public static int quality_text = 2131951836;

        public static int rate_us = 2131951837;

        public static int recieve_one_4d_coin_by_watching_ad_which_can_be_used_to_unlock_items_in_the_app =
                2131951838;

        public static int remove_add = 2131951839;

        public static int remove_from_storage = 2131951840;

        public static int remove_txt = 2131951841;

        public static int reset = 2131951842;

        public static int save = 2131951850;

        public static int select_text = 2131951852;

        public static int selet_theme = 2131951853;

        public static int setting = 2131951854;

        public static int signin = 2131951855;

        public static int signin_text = 2131951856;

        public static int stop = 2131951858;

        public static int subscription = 2131951859;

        public static int support = 2131951860;

        public static int switch_text = 2131951861;

        public static int terms = 2131951862;

        public static int tex = 2131951863;

        public static int unlock = 2131951864;

        public static int wallpaper_str = 2131951865;

        private string() {}
    }

    public static final class style {
        public static int AppTheme = 2132017160;

        public static int AppTheme_AdAttribution = 2132017161;

        public static int MineCustomTabText = 2132017408;

        public static int MyActionButtonOverflow = 2132017409;

        public static int RatingBar = 2132017424;

        public static int Theme_AppCompat_Translucent = 2132017585;

        public static int Theme_HomeScreen = 2132017592;

        public static int Theme_Pixel4D = 2132017643;

        public static int Theme_Pixel4D_AppBarOverlay = 2132017644;

        public static int Theme_Pixel4D_NoActionBar = 2132017645;

        public static int Theme_Pixel4D_PopupOverlay = 2132017646;

        private style() {}
    }

    public static final class styleable {
        public static int LuckyWheelView_lkwBackgroundColor = 0;

        public static int LuckyWheelView_lkwCenterImage = 1;

        public static int LuckyWheelView_lkwCursor = 2;

        public static int LuckyWheelView_lkwEdgeColor = 3;

        public static int LuckyWheelView_lkwEdgeWidth = 4;

        public static int LuckyWheelView_lkwSecondaryTextSize = 5;

        public static int LuckyWheelView_lkwTopTextColor = 6;

        public static int LuckyWheelView_lkwTopTextPadding = 7;

        public static int LuckyWheelView_lkwTopTextSize = 8;

        public static int MyTextView_font = 0;

        public static int Wheel_wheel_arrow_color = 0;

        public static int Wheel_wheel_colors = 1;

        public static int Wheel_wheel_items = 2;

        public static int Wheel_wheel_stroke_color = 3;

        public static int Wheel_wheel_stroke_width = 4;

        public static int Wheel_wheel_text_color = 5;

        public static int Wheel_wheel_text_size = 6;

        public static int[] LuckyWheelView = {
                R.attr.lkwBackgroundColor, R.attr.lkwCenterImage, R.attr.lkwCursor, R.attr.lkwEdgeColor,
                R.attr.lkwEdgeWidth, R.attr.lkwSecondaryTextSize, R.attr.lkwTopTextColor, R.attr.lkwTopTextPadding,
                R.attr.lkwTopTextSize
        };

        public static int[] MyTextView = {
                R.attr.font
        };

        public static int[] Wheel = {
                R.attr.wheel_arrow_color, R.attr.wheel_colors, R.attr.wheel_items, R.attr.wheel_stroke_color,
                R.attr.wheel_stroke_width, R.attr.wheel_text_color, R.attr.wheel_text_size
        };

        private styleable() {}
    }

    public static final class xml {
        public static int wallpaper = 2132148230;

        private xml() {}
    }
}
