package com.cyrivia.ads;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int gnt_template_type = 2130903856;
    }

    public static final class color {
        private color() {
        }

        public static int black = 2131034170;
        public static int color_btn_subscribe = 2131034203;
        public static int gnt_black = 2131034315;
        public static int gnt_outline = 2131034316;
        public static int gnt_test_background_color = 2131034317;
        public static int gnt_white = 2131034318;
        public static int purple_200 = 2131035222;
        public static int purple_500 = 2131035223;
        public static int purple_700 = 2131035224;
        public static int teal_200 = 2131035242;
        public static int teal_700 = 2131035243;
        public static int white = 2131035267;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int _20dp = 2131099781;
        public static int gnt_default_margin = 2131100596;
        public static int gnt_no_margin = 2131100597;
        public static int gnt_no_size = 2131100598;
        public static int gnt_text_size_large = 2131100599;
        public static int gnt_text_size_small = 2131100600;
        public static int switch_padding = 2131101511;
        public static int switch_radius = 2131101512;
        public static int switch_size = 2131101513;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int bg_bound_warning = 2131165417;
        public static int bg_btn_apply = 2131165418;
        public static int bg_btn_get_it_on_play = 2131165421;
        public static int bg_btn_goto_store = 2131165422;
        public static int bg_btn_rating = 2131165426;
        public static int bg_btn_subscribe = 2131165428;
        public static int bg_btn_subscribe_new = 2131165429;
        public static int bg_circle_transparent = 2131165432;
        public static int bg_dialog_network = 2131165440;
        public static int bg_dialog_new_app = 2131165441;
        public static int bg_dialog_rating = 2131165442;
        public static int bg_text_ad = 2131165475;
        public static int bg_text_ad_collapsible = 2131165476;
        public static int gnt_outline_shape = 2131165548;
        public static int gnt_outline_shape_no_border = 2131165550;
        public static int gnt_round_item_ads = 2131165551;
        public static int ic_arrow_rating = 2131165571;
        public static int ic_baseline_clear_24 = 2131165576;
        public static int ic_close_ads = 2131165596;
        public static int ic_close_native = 2131165600;
        public static int ic_flag_africa = 2131165610;
        public static int ic_flag_brazil = 2131165611;
        public static int ic_flag_china = 2131165612;
        public static int ic_flag_english = 2131165613;
        public static int ic_flag_france = 2131165614;
        public static int ic_flag_georgia = 2131165615;
        public static int ic_flag_germany = 2131165616;
        public static int ic_flag_greece = 2131165617;
        public static int ic_flag_india = 2131165618;
        public static int ic_flag_indonesia = 2131165619;
        public static int ic_flag_israel = 2131165620;
        public static int ic_flag_italy = 2131165621;
        public static int ic_flag_japan = 2131165622;
        public static int ic_flag_korea = 2131165623;
        public static int ic_flag_nederland = 2131165624;
        public static int ic_flag_nigeria = 2131165625;
        public static int ic_flag_philippin = 2131165626;
        public static int ic_flag_poland = 2131165627;
        public static int ic_flag_portugal = 2131165628;
        public static int ic_flag_romania = 2131165629;
        public static int ic_flag_romansh = 2131165630;
        public static int ic_flag_russia = 2131165631;
        public static int ic_flag_spain = 2131165632;
        public static int ic_flag_thailand = 2131165633;
        public static int ic_flag_turkey = 2131165634;
        public static int ic_flag_uae = 2131165635;
        public static int ic_flag_vietnam = 2131165636;
        public static int ic_gg_play = 2131165650;
        public static int ic_launcher_background = 2131165657;
        public static int ic_letter = 2131165659;
        public static int ic_no_connect = 2131165672;
        public static int ic_rate_1 = 2131165681;
        public static int ic_rate_2 = 2131165682;
        public static int ic_rate_3 = 2131165683;
        public static int ic_rate_4 = 2131165684;
        public static int ic_rate_5 = 2131165685;
        public static int ic_rating2 = 2131165687;
        public static int ic_rating_disable = 2131165688;
        public static int ic_rating_enable = 2131165689;
        public static int ic_warning = 2131165719;
        public static int ratingbar_full = 2131165999;
    }

    public static final class font {
        private font() {
        }

        public static int inter_bold = 2131230732;
        public static int inter_regular = 2131230733;
        public static int inter_semibold = 2131230734;
        public static int roboto_regular = 2131230736;
    }

    public static final class id {
        private id() {
        }

        public static int ad_advertiser = 2131296347;
        public static int ad_notification_view = 2131296351;
        public static int ad_stars = 2131296354;
        public static int background = 2131296405;
        public static int body = 2131296423;
        public static int btnCloseAds = 2131296448;
        public static int btnCloseCollapsible = 2131296450;
        public static int btnContinue = 2131296452;
        public static int btnDoLater = 2131296461;
        public static int btnGetItOn = 2131296469;
        public static int btnGotoStore = 2131296471;
        public static int btnMaybeLater = 2131296475;
        public static int btnRatingApp = 2131296485;
        public static int btnRetry = 2131296491;
        public static int content = 2131296564;
        public static int csBanner = 2131296573;
        public static int csMain = 2131296574;
        public static int cta = 2131296575;
        public static int ctaBanner = 2131296576;
        public static int customGridView = 2131296579;
        public static int cvIcon = 2131296582;
        public static int headline = 2131296720;
        public static int icon = 2131296731;
        public static int iconBanner = 2131296732;
        public static int imgIconRate = 2131296741;
        public static int ivGGPlay = 2131296766;
        public static int ivStar1 = 2131296785;
        public static int ivStar2 = 2131296786;
        public static int ivStar3 = 2131296787;
        public static int ivStar4 = 2131296788;
        public static int ivStar5 = 2131296789;
        public static int ivTop = 2131296790;
        public static int ivWarning = 2131296791;
        public static int layoutLoadingAds = 2131296816;
        public static int llMid = 2131296850;
        public static int llNative = 2131296851;
        public static int ll_headline = 2131296854;
        public static int lnRating = 2131296855;
        public static int loaderMediaView = 2131296856;
        public static int lottieView = 2131296860;
        public static int media_view = 2131297080;
        public static int middle = 2131297083;
        public static int native_ad_view = 2131297121;
        public static int primary = 2131297198;
        public static int primaryBanner = 2131297199;
        public static int ratingbar = 2131297212;
        public static int row_two = 2131297238;
        public static int secondary = 2131297266;
        public static int secondaryBanner = 2131297267;
        public static int spin_kit = 2131297301;
        public static int tt = 2131297402;
        public static int tvGGPlay = 2131297422;
        public static int tvGetItOn = 2131297423;
        public static int tvInfo = 2131297424;
        public static int tv_title = 2131297446;
        public static int txtAds = 2131297447;
        public static int txtDesDialogRating = 2131297448;
        public static int txtTitleDialogRating = 2131297451;
        public static int viewTop = 2131297463;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_welcome_back = 2131492910;
        public static int dialog_new_app_new_store = 2131492942;
        public static int dialog_update_version = 2131492943;
        public static int gnt_collapsible_template_view = 2131492949;
        public static int gnt_full_template_view = 2131492950;
        public static int gnt_medium_template_language_view = 2131492951;
        public static int gnt_medium_template_language_view_1 = 2131492952;
        public static int gnt_medium_template_language_view_2 = 2131492953;
        public static int gnt_medium_template_view = 2131492954;
        public static int gnt_medium_template_view_new_format = 2131492955;
        public static int gnt_small_template_view = 2131492957;
        public static int gnt_small_template_view_new = 2131492958;
        public static int gnt_small_template_view_new_format = 2131492959;
        public static int layout_dialog_no_network = 2131492977;
        public static int layout_dialog_rating_app = 2131492980;
        public static int layout_loading_ads = 2131493006;
    }

    public static final class raw {
        private raw() {
        }

        public static int welcomeback = 2131820572;
    }

    public static final class string {
        private string() {
        }

        public static int app_name = 2131886111;
        public static int app_name_ads_open_id = 2131886112;
        public static int app_name_app_id = 2131886113;
        public static int app_name_banner_id = 2131886114;
        public static int app_name_collapsible_banner_id = 2131886115;
        public static int app_name_full_native_id = 2131886116;
        public static int app_name_inters_id = 2131886117;
        public static int app_name_native_id = 2131886118;
        public static int app_name_reward_ads_id = 2131886119;
        public static int app_name_reward_interstitial_ads_id = 2131886120;
        public static int app_name_splash_inters_id = 2131886121;
        public static int dutch = 2131886231;
        public static int email_feedback = 2131886249;
        public static int english = 2131886250;
        public static int french = 2131886272;
        public static int georgian = 2131886274;
        public static int german = 2131886275;
        public static int germany = 2131886276;
        public static int greek = 2131886281;
        public static int india = 2131886288;
        public static int indonesia = 2131886289;
        public static int israel = 2131886290;
        public static int italy = 2131886291;
        public static int japan = 2131886293;
        public static int korea = 2131886295;
        public static int nederland = 2131886525;
        public static int philippines = 2131886534;
        public static int polish = 2131886536;
        public static int portugal = 2131886537;
        public static int romanian = 2131886541;
        public static int romansh = 2131886542;
        public static int russia = 2131886543;
        public static int sounth_african = 2131886551;
        public static int spain = 2131886552;
        public static int thailand = 2131886559;
        public static int title_warning_version = 2131886560;
        public static int turkish = 2131886695;
        public static int txt_check_your_internet = 2131886725;
        public static int txt_content_bad = 2131886732;
        public static int txt_content_good = 2131886737;
        public static int txt_des = 2131886749;
        public static int txt_do_later = 2131886752;
        public static int txt_get_it_on = 2131886788;
        public static int txt_google_play = 2131886794;
        public static int txt_goto_store = 2131886795;
        public static int txt_help_to_improve_us_body = 2131886798;
        public static int txt_help_to_improve_us_email_subject = 2131886799;
        public static int txt_inform_user = 2131886805;
        public static int txt_loading_ads = 2131886808;
        public static int txt_maybe_later = 2131886810;
        public static int txt_no_connection = 2131886822;
        public static int txt_no_mail_found = 2131886824;
        public static int txt_notification = 2131886826;
        public static int txt_rate_us = 2131886847;
        public static int txt_retry = 2131886865;
        public static int txt_the_best_rate = 2131886896;
        public static int txt_title_bad = 2131886900;
        public static int txt_title_good = 2131886903;
        public static int txt_title_rate = 2131886907;
        public static int uae = 2131886948;
        public static int vietnamese = 2131886950;
    }

    public static final class style {
        private style() {
        }

        public static int BottomSheetDialogStyle = 2131951914;
        public static int CustomTextAppearanceTabLayout = 2131951921;
        public static int CustomTextViewAds = 2131951922;
        public static int Theme_Ads = 2131952308;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int[] TemplateView = {2130903856};
        public static int TemplateView_gnt_template_type = 0;
    }

    public static final class xml {
        private xml() {
        }

        public static int network_security_config = 2132082697;
    }
}
