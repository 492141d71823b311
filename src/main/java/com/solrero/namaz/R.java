package com.solrero.namaz;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int list_preference_entries = 0x7f030001;
        public static final int list_preference_entry_values = 0x7f030002;
        public static final int menu_array_sub_title = 0x7f030003;
        public static final int menu_array_title = 0x7f030004;
        public static final int multi_select_list_preference_default_value = 0x7f030005;
        public static final int pref_example_list_titles = 0x7f030006;
        public static final int pref_example_list_values = 0x7f030007;
        public static final int pref_sync_frequency_titles = 0x7f030008;
        public static final int pref_sync_frequency_values = 0x7f030009;

        private array() {
        }
    }

    public static final class attr {
        public static final int buttonText = 0x7f040097;
        public static final int circle_color = 0x7f0400da;
        public static final int circle_fill = 0x7f0400db;
        public static final int circle_progress_color = 0x7f0400dc;
        public static final int circle_stroke_width = 0x7f0400dd;
        public static final int circle_x_radius = 0x7f0400de;
        public static final int circle_y_radius = 0x7f0400df;
        public static final int cropImageStyle = 0x7f040159;
        public static final int end_angle = 0x7f0401a5;
        public static final int highlightColor = 0x7f04021d;
        public static final int insetForeground = 0x7f040242;
        public static final int lock_enabled = 0x7f0402d2;
        public static final int maintain_equal_circle = 0x7f0402d7;
        public static final int max = 0x7f04030a;
        public static final int metaButtonBarButtonStyle = 0x7f04031a;
        public static final int metaButtonBarStyle = 0x7f04031b;
        public static final int move_outside_circle = 0x7f040356;
        public static final int pointer_alpha_ontouch = 0x7f04038e;
        public static final int pointer_color = 0x7f04038f;
        public static final int pointer_halo_border_width = 0x7f040390;
        public static final int pointer_halo_color = 0x7f040391;
        public static final int pointer_halo_color_ontouch = 0x7f040392;
        public static final int pointer_halo_width = 0x7f040393;
        public static final int pointer_radius = 0x7f040394;
        public static final int progress = 0x7f0403a0;
        public static final int pstsActivateTextColor = 0x7f0403a3;
        public static final int pstsDeactivateTextColor = 0x7f0403a4;
        public static final int pstsDividerColor = 0x7f0403a5;
        public static final int pstsDividerPadding = 0x7f0403a6;
        public static final int pstsIndicatorColor = 0x7f0403a7;
        public static final int pstsIndicatorHeight = 0x7f0403a8;
        public static final int pstsScrollOffset = 0x7f0403a9;
        public static final int pstsShouldExpand = 0x7f0403aa;
        public static final int pstsTabBackground = 0x7f0403ab;
        public static final int pstsTabPaddingLeftRight = 0x7f0403ac;
        public static final int pstsTextAllCaps = 0x7f0403ad;
        public static final int pstsUnderlineColor = 0x7f0403ae;
        public static final int pstsUnderlineHeight = 0x7f0403af;
        public static final int showHandles = 0x7f0403f6;
        public static final int showThirds = 0x7f0403fa;
        public static final int start_angle = 0x7f04042b;
        public static final int use_custom_radii = 0x7f04050d;

        private attr() {
        }
    }

    public static final class color {
        public static final int app_background_color = 0x7f06001d;
        public static final int app_color = 0x7f06001e;
        public static final int app_sub_text_color = 0x7f06001f;
        public static final int app_text_color = 0x7f060020;
        public static final int background_splash = 0x7f060025;
        public static final int black = 0x7f060026;
        public static final int black_overlay = 0x7f060027;
        public static final int blue = 0x7f060028;
        public static final int blue_10 = 0x7f060029;
        public static final int blue_50 = 0x7f06002a;
        public static final int brown = 0x7f060031;
        public static final int colorAccent = 0x7f06003c;
        public static final int colorPrimary = 0x7f06003d;
        public static final int colorPrimaryDark = 0x7f06003e;
        public static final int colorPrimary_old = 0x7f06003f;
        public static final int colorWhiteTransparent = 0x7f060040;
        public static final int green = 0x7f060081;
        public static final int greenDark = 0x7f060082;
        public static final int grey = 0x7f060083;
        public static final int grey_dark = 0x7f060084;
        public static final int grey_light = 0x7f060085;
        public static final int light_blue = 0x7f060088;
        public static final int progress_bar_color = 0x7f0602ad;
        public static final int red = 0x7f060405;
        public static final int tab_strip_text_color_selected = 0x7f060412;
        public static final int white = 0x7f060415;
        public static final int yellow = 0x7f060416;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f0702e5;
        public static final int activity_vertical_margin = 0x7f0702e6;
        public static final int app_bar_height = 0x7f0702e7;
        public static final int appbar_padding_top = 0x7f0702e8;
        public static final int calendar_button_height = 0x7f0702ee;
        public static final int calendar_button_width = 0x7f0702ef;
        public static final int dimention_10dp = 0x7f07032e;
        public static final int dimention_15dp = 0x7f07032f;
        public static final int dimention_20dp = 0x7f070330;
        public static final int dimention_5dp = 0x7f070331;
        public static final int dimention_8dp = 0x7f070332;
        public static final int fab_margin = 0x7f070358;
        public static final int list_image_height = 0x7f070366;
        public static final int list_image_width = 0x7f070367;
        public static final int nav_header_height = 0x7f070578;
        public static final int nav_header_vertical_spacing = 0x7f070579;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int about = 0x7f080077;
        public static final int allah_name_icon = 0x7f08007a;
        public static final int arrow = 0x7f08007b;
        public static final int audio_logo = 0x7f08007c;
        public static final int audio_logo_1 = 0x7f08007d;
        public static final int button_background = 0x7f080089;
        public static final int button_background_selected = 0x7f08008a;
        public static final int button_selector = 0x7f08008b;
        public static final int compass = 0x7f0800a0;
        public static final int go_arrow = 0x7f0800f7;
        public static final int ic_action_about = 0x7f0800fa;
        public static final int ic_action_allah = 0x7f0800fb;
        public static final int ic_action_book = 0x7f0800fc;
        public static final int ic_action_book_library = 0x7f0800fd;
        public static final int ic_action_city = 0x7f0800fe;
        public static final int ic_action_compass = 0x7f0800ff;
        public static final int ic_action_hadith = 0x7f080100;
        public static final int ic_action_help = 0x7f080101;
        public static final int ic_action_info = 0x7f080102;
        public static final int ic_action_listen = 0x7f080103;
        public static final int ic_action_mohammad = 0x7f080104;
        public static final int ic_action_namaz_timings = 0x7f080105;
        public static final int ic_action_privacy_policy = 0x7f080106;
        public static final int ic_action_quran = 0x7f080107;
        public static final int ic_action_quran_audio = 0x7f080108;
        public static final int ic_action_quran_selected = 0x7f080109;
        public static final int ic_action_search = 0x7f08010a;
        public static final int ic_action_send = 0x7f08010b;
        public static final int ic_action_setting = 0x7f08010c;
        public static final int ic_action_share = 0x7f08010d;
        public static final int ic_action_star = 0x7f08010e;
        public static final int ic_action_term_and_codition = 0x7f08010f;
        public static final int ic_allah_name = 0x7f080110;
        public static final int ic_arrow = 0x7f080111;
        public static final int ic_calendar = 0x7f080113;
        public static final int ic_current = 0x7f080116;
        public static final int ic_menu_camera = 0x7f08011b;
        public static final int ic_menu_gallery = 0x7f08011c;
        public static final int ic_menu_manage = 0x7f08011d;
        public static final int ic_menu_send = 0x7f08011e;
        public static final int ic_menu_share = 0x7f08011f;
        public static final int ic_menu_slideshow = 0x7f080120;
        public static final int ic_next_month = 0x7f080125;
        public static final int ic_next_year = 0x7f080126;
        public static final int ic_playing = 0x7f080127;
        public static final int ic_prayer = 0x7f080128;
        public static final int ic_previous_month = 0x7f080129;
        public static final int ic_previous_year = 0x7f08012a;
        public static final int ic_sync_black_24dp = 0x7f08012c;
        public static final int icon_hadith = 0x7f08012d;
        public static final int icon_side_navigation = 0x7f08012e;
        public static final int image_allah_text = 0x7f08012f;
        public static final int image_dua = 0x7f080130;
        public static final int image_mohammad_text = 0x7f080131;
        public static final int image_not_found = 0x7f080132;
        public static final int image_placehodler = 0x7f080133;
        public static final int nav_namaz_timings = 0x7f0801bb;
        public static final int quraan_image_notification = 0x7f0801d0;
        public static final int quran_db_logo = 0x7f0801d2;
        public static final int read_quran_placeholder = 0x7f0801d1;
        public static final int side_nav_bar = 0x7f0801d3;
        public static final int splash_background = 0x7f0801d4;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_calculation_methods = 0x7f0a003b;
        public static final int action_languages = 0x7f0a0040;
        public static final int action_location = 0x7f0a0041;
        public static final int action_settings = 0x7f0a0047;
        public static final int adViewBanner = 0x7f0a004b;
        public static final int always = 0x7f0a0053;
        public static final int appBar = 0x7f0a0058;
        public static final int appBarLayout = 0x7f0a0059;
        public static final int appbar = 0x7f0a005a;
        public static final int arrow = 0x7f0a005c;
        public static final int audioRecyclerView = 0x7f0a005f;
        public static final int bottomLinearLayoutButton = 0x7f0a0071;
        public static final int buttonSearch = 0x7f0a007d;
        public static final int buttonShare = 0x7f0a007e;
        public static final int button_close = 0x7f0a007f;
        public static final int button_share = 0x7f0a0080;
        public static final int calulationMethodButton = 0x7f0a0083;
        public static final int calulationMethodList = 0x7f0a0084;
        public static final int cardLinearLayout = 0x7f0a0087;
        public static final int cardViewArabic = 0x7f0a0088;
        public static final int cardViewBook = 0x7f0a0089;
        public static final int cardViewDataFrom = 0x7f0a008a;
        public static final int cardViewEnglish = 0x7f0a008b;
        public static final int card_view = 0x7f0a008e;
        public static final int categoryImageView = 0x7f0a0090;
        public static final int categoryTextLanguage = 0x7f0a0091;
        public static final int categoryTextType = 0x7f0a0092;
        public static final int changing = 0x7f0a009b;
        public static final int compassTextCalulated = 0x7f0a00a7;
        public static final int compassTextInfo = 0x7f0a00a8;
        public static final int container = 0x7f0a00ac;
        public static final int correctLocation = 0x7f0a00b2;
        public static final int detailWeb = 0x7f0a00c7;
        public static final int drawer_layout = 0x7f0a00d8;
        public static final int duaButton = 0x7f0a00da;
        public static final int duaRecyclerView = 0x7f0a00db;
        public static final int duaShareButton = 0x7f0a00dc;
        public static final int duaTextDua = 0x7f0a00dd;
        public static final int duaTextExplenation = 0x7f0a00de;
        public static final int duaTextHeading = 0x7f0a00df;
        public static final int editTextSearch = 0x7f0a00e4;
        public static final int exo_close = 0x7f0a00f6;
        public static final int exo_duration = 0x7f0a00f7;
        public static final int exo_ffwd = 0x7f0a00f8;
        public static final int exo_next = 0x7f0a00f9;
        public static final int exo_play_pause = 0x7f0a00fa;
        public static final int exo_position = 0x7f0a00fb;
        public static final int exo_prev = 0x7f0a00fc;
        public static final int exo_progress_placeholder = 0x7f0a00fd;
        public static final int exo_rew = 0x7f0a00fe;
        public static final int exo_time = 0x7f0a00ff;
        public static final int fab = 0x7f0a0123;
        public static final int findingLocation = 0x7f0a0129;
        public static final int fragment_container_book = 0x7f0a0136;
        public static final int fragment_container_quran = 0x7f0a0137;
        public static final int fragment_container_quran_read = 0x7f0a0138;
        public static final int frameLayoutParent = 0x7f0a013a;
        public static final int horizontalProgressbar = 0x7f0a014f;
        public static final int imageView = 0x7f0a0159;
        public static final int imageView2 = 0x7f0a015a;
        public static final int imageViewDua = 0x7f0a015b;
        public static final int imageViewIcon = 0x7f0a015c;
        public static final int image_button_current = 0x7f0a015d;
        public static final int image_button_next_month = 0x7f0a015e;
        public static final int image_button_next_year = 0x7f0a015f;
        public static final int image_button_previous_month = 0x7f0a0160;
        public static final int image_button_previous_year = 0x7f0a0161;
        public static final int image_view = 0x7f0a0164;
        public static final int image_view_playing = 0x7f0a0165;
        public static final int imgCompass = 0x7f0a0166;
        public static final int incorrectLocation = 0x7f0a0169;
        public static final int info_text_city = 0x7f0a016c;
        public static final int info_text_country = 0x7f0a016d;
        public static final int info_text_state = 0x7f0a016e;
        public static final int linearLayoutArabic = 0x7f0a017f;
        public static final int linearLayoutBackGroundImage = 0x7f0a0180;
        public static final int linearLayoutBook = 0x7f0a0181;
        public static final int linearLayoutDataFrom = 0x7f0a0182;
        public static final int linearLayoutEnglish = 0x7f0a0183;
        public static final int linearLayoutImages = 0x7f0a0184;
        public static final int linearLayoutMain = 0x7f0a0185;
        public static final int linearLayoutSerchEditTextAndButton = 0x7f0a0186;
        public static final int linearLayoutSerchResultDetalis = 0x7f0a0187;
        public static final int linear_layout_date = 0x7f0a0188;
        public static final int linear_layout_day = 0x7f0a0189;
        public static final int linear_layout_designation = 0x7f0a018a;
        public static final int linear_layout_format = 0x7f0a018b;
        public static final int linear_layout_header = 0x7f0a018c;
        public static final int linear_layout_month = 0x7f0a018d;
        public static final int linear_layout_title = 0x7f0a018e;
        public static final int linear_layout_today = 0x7f0a018f;
        public static final int locationInfo = 0x7f0a0192;
        public static final int locationInfoLayout = 0x7f0a0193;
        public static final int main_content = 0x7f0a0195;
        public static final int nameRecyclerView = 0x7f0a01d7;
        public static final int nav_about = 0x7f0a01d8;
        public static final int nav_allah_names = 0x7f0a01d9;
        public static final int nav_dua = 0x7f0a01da;
        public static final int nav_gallery = 0x7f0a01db;
        public static final int nav_help = 0x7f0a01dc;
        public static final int nav_manage = 0x7f0a01dd;
        public static final int nav_mohammad_names = 0x7f0a01de;
        public static final int nav_privacy_policy = 0x7f0a01df;
        public static final int nav_qibla = 0x7f0a01e0;
        public static final int nav_quran = 0x7f0a01e1;
        public static final int nav_send = 0x7f0a01e2;
        public static final int nav_share = 0x7f0a01e3;
        public static final int nav_term_and_conditions = 0x7f0a01e4;
        public static final int nav_view = 0x7f0a01e5;
        public static final int never = 0x7f0a01ed;
        public static final int notification_close = 0x7f0a01f6;
        public static final int notification_image = 0x7f0a01f7;
        public static final int notification_pause = 0x7f0a01fa;
        public static final int notification_play = 0x7f0a01fb;
        public static final int notification_text = 0x7f0a01fc;
        public static final int notification_title = 0x7f0a01fd;
        public static final int playerProgressBar = 0x7f0a0223;
        public static final int player_view = 0x7f0a0224;
        public static final int progressBar = 0x7f0a022a;
        public static final int progress_bar = 0x7f0a022b;
        public static final int read_quran_item_image_view = 0x7f0a0230;
        public static final int recyclerViewGrid = 0x7f0a0232;
        public static final int recyclerViewLoadMore = 0x7f0a0233;
        public static final int recycler_view = 0x7f0a0234;
        public static final int recycler_view_header = 0x7f0a0235;
        public static final int recycler_view_quran_read_menu = 0x7f0a0236;
        public static final int relativeLayoutBackGroundImage = 0x7f0a0237;
        public static final int relative_layout_parent = 0x7f0a0238;
        public static final int retryButton = 0x7f0a0239;
        public static final int scrollViewSearchResultDetails = 0x7f0a024b;
        public static final int search = 0x7f0a024d;
        public static final int section_label = 0x7f0a0267;
        public static final int splashText = 0x7f0a027d;
        public static final int splashTextVersion = 0x7f0a027e;
        public static final int sttingListView = 0x7f0a0292;
        public static final int tabs = 0x7f0a0298;
        public static final int textView = 0x7f0a02ae;
        public static final int textViewAboutApp = 0x7f0a02af;
        public static final int textViewAboutMe = 0x7f0a02b0;
        public static final int textViewArabic = 0x7f0a02b1;
        public static final int textViewArabicHeading = 0x7f0a02b2;
        public static final int textViewBook = 0x7f0a02b3;
        public static final int textViewBookName = 0x7f0a02b4;
        public static final int textViewBookNameHeading = 0x7f0a02b5;
        public static final int textViewBookNumber = 0x7f0a02b6;
        public static final int textViewBookNumberHeading = 0x7f0a02b7;
        public static final int textViewBookVolume = 0x7f0a02b8;
        public static final int textViewBookVolumeHeading = 0x7f0a02b9;
        public static final int textViewChange = 0x7f0a02ba;
        public static final int textViewChapter = 0x7f0a02bb;
        public static final int textViewChapterHeading = 0x7f0a02bc;
        public static final int textViewChapterName = 0x7f0a02bd;
        public static final int textViewData1 = 0x7f0a02be;
        public static final int textViewData2 = 0x7f0a02bf;
        public static final int textViewData3 = 0x7f0a02c0;
        public static final int textViewData4 = 0x7f0a02c1;
        public static final int textViewData5 = 0x7f0a02c2;
        public static final int textViewData6 = 0x7f0a02c3;
        public static final int textViewData7 = 0x7f0a02c4;
        public static final int textViewData8 = 0x7f0a02c5;
        public static final int textViewDataFrom = 0x7f0a02c6;
        public static final int textViewDataFromHeading = 0x7f0a02c7;
        public static final int textViewDate0 = 0x7f0a02c8;
        public static final int textViewDate1 = 0x7f0a02c9;
        public static final int textViewDate2 = 0x7f0a02ca;
        public static final int textViewDescription = 0x7f0a02cb;
        public static final int textViewDownloadThanks = 0x7f0a02cc;
        public static final int textViewEnglish = 0x7f0a02cd;
        public static final int textViewEnglishHeading = 0x7f0a02ce;
        public static final int textViewExplanationHeading = 0x7f0a02cf;
        public static final int textViewExplanationText = 0x7f0a02d0;
        public static final int textViewFastSearch = 0x7f0a02d1;
        public static final int textViewFastSearch1 = 0x7f0a02d2;
        public static final int textViewFastSearch2 = 0x7f0a02d3;
        public static final int textViewFastSearch3 = 0x7f0a02d4;
        public static final int textViewFastSearch4 = 0x7f0a02d5;
        public static final int textViewFastSearch5 = 0x7f0a02d6;
        public static final int textViewFastSearch6 = 0x7f0a02d7;
        public static final int textViewHeading = 0x7f0a02d8;
        public static final int textViewHeadingAboutMe = 0x7f0a02d9;
        public static final int textViewHeadingAsar = 0x7f0a02da;
        public static final int textViewHeadingFajar = 0x7f0a02db;
        public static final int textViewHeadingIsha = 0x7f0a02dc;
        public static final int textViewHeadingMaghrib = 0x7f0a02dd;
        public static final int textViewHeadingShrooq = 0x7f0a02de;
        public static final int textViewHeadingZohar = 0x7f0a02df;
        public static final int textViewMeaning = 0x7f0a02e0;
        public static final int textViewNavHeaderVersion = 0x7f0a02e1;
        public static final int textViewPart = 0x7f0a02e2;
        public static final int textViewPartHeading = 0x7f0a02e3;
        public static final int textViewPronounciationHeading = 0x7f0a02e4;
        public static final int textViewPronounciationText = 0x7f0a02e5;
        public static final int textViewSection = 0x7f0a02e6;
        public static final int textViewSectionHeading = 0x7f0a02e7;
        public static final int textViewSubDescription = 0x7f0a02e8;
        public static final int textViewSubHeading = 0x7f0a02e9;
        public static final int textViewTitle = 0x7f0a02ea;
        public static final int textViewValue = 0x7f0a02eb;
        public static final int textViewValueAsar = 0x7f0a02ec;
        public static final int textViewValueFajar = 0x7f0a02ed;
        public static final int textViewValueIsha = 0x7f0a02ee;
        public static final int textViewValueMaghrib = 0x7f0a02ef;
        public static final int textViewValueShrooq = 0x7f0a02f0;
        public static final int textViewValueZohar = 0x7f0a02f1;
        public static final int textViewViews = 0x7f0a02f2;
        public static final int textViewWriterName = 0x7f0a02f3;
        public static final int text_city = 0x7f0a02f4;
        public static final int text_country = 0x7f0a02f5;
        public static final int text_state = 0x7f0a02f9;
        public static final int text_view_day0 = 0x7f0a02fa;
        public static final int text_view_day1 = 0x7f0a02fb;
        public static final int text_view_day2 = 0x7f0a02fc;
        public static final int text_view_designation0 = 0x7f0a02fd;
        public static final int text_view_designation1 = 0x7f0a02fe;
        public static final int text_view_designation2 = 0x7f0a02ff;
        public static final int text_view_event = 0x7f0a0300;
        public static final int text_view_format0 = 0x7f0a0301;
        public static final int text_view_format1 = 0x7f0a0302;
        public static final int text_view_format2 = 0x7f0a0303;
        public static final int text_view_heading = 0x7f0a0304;
        public static final int text_view_info = 0x7f0a0305;
        public static final int text_view_month0 = 0x7f0a0306;
        public static final int text_view_month1 = 0x7f0a0307;
        public static final int text_view_month2 = 0x7f0a0308;
        public static final int text_view_month_1 = 0x7f0a0309;
        public static final int text_view_month_2 = 0x7f0a030a;
        public static final int text_view_name = 0x7f0a030b;
        public static final int text_view_title0 = 0x7f0a030c;
        public static final int text_view_title1 = 0x7f0a030d;
        public static final int text_view_title2 = 0x7f0a030e;
        public static final int text_view_today0 = 0x7f0a030f;
        public static final int text_view_today1 = 0x7f0a0310;
        public static final int text_view_today2 = 0x7f0a0311;
        public static final int toolbar = 0x7f0a031e;
        public static final int viewPager = 0x7f0a0331;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_about = 0x7f0d001c;
        public static final int activity_book = 0x7f0d001d;
        public static final int activity_calendar = 0x7f0d001e;
        public static final int activity_dua = 0x7f0d001f;
        public static final int activity_dua_explanation = 0x7f0d0020;
        public static final int activity_main = 0x7f0d0021;
        public static final int activity_menu = 0x7f0d0022;
        public static final int activity_method_of_calculation = 0x7f0d0023;
        public static final int activity_namaz_timings = 0x7f0d0024;
        public static final int activity_name_explanation = 0x7f0d0025;
        public static final int activity_name_list = 0x7f0d0026;
        public static final int activity_open_url = 0x7f0d0027;
        public static final int activity_play_audio = 0x7f0d0028;
        public static final int activity_qibla_direction = 0x7f0d0029;
        public static final int activity_quran_audio = 0x7f0d002a;
        public static final int activity_quran_read = 0x7f0d002b;
        public static final int activity_search_hadith = 0x7f0d002c;
        public static final int activity_settings = 0x7f0d002d;
        public static final int app_bar_main = 0x7f0d002f;
        public static final int audio_custom_notification = 0x7f0d0030;
        public static final int audio_list_item = 0x7f0d0031;
        public static final int content_audio_play = 0x7f0d0038;
        public static final int detail_bottomsheet = 0x7f0d0049;
        public static final int dua_list_item = 0x7f0d004b;
        public static final int fragment_book_list = 0x7f0d0056;
        public static final int fragment_hadith_list = 0x7f0d0057;
        public static final int fragment_namaz_timings = 0x7f0d0058;
        public static final int fragment_quran_audio = 0x7f0d0059;
        public static final int fragment_quran_read = 0x7f0d005a;
        public static final int fragment_quran_read_menu = 0x7f0d005b;
        public static final int fragment_quran_surah = 0x7f0d005c;
        public static final int fragment_search = 0x7f0d005d;
        public static final int fragment_search_result = 0x7f0d005e;
        public static final int fragment_search_result_details = 0x7f0d005f;
        public static final int item_grid = 0x7f0d0061;
        public static final int item_loading = 0x7f0d0062;
        public static final int item_row_result_hadith = 0x7f0d0063;
        public static final int more_info_layout = 0x7f0d0082;
        public static final int namaz_timing_activity = 0x7f0d00a3;
        public static final int nav_header_main = 0x7f0d00a4;
        public static final int player_control_view = 0x7f0d00bc;
        public static final int quran_read_item = 0x7f0d00bd;
        public static final int read_quran_menu_item = 0x7f0d00be;
        public static final int row_book_item = 0x7f0d00bf;
        public static final int row_chapter_item = 0x7f0d00c0;
        public static final int row_hadith_item = 0x7f0d00c1;
        public static final int row_item = 0x7f0d00c2;
        public static final int row_item_header = 0x7f0d00c3;
        public static final int row_name_item = 0x7f0d00c4;
        public static final int row_quran_audio_item = 0x7f0d00c5;
        public static final int row_quran_reciter_item = 0x7f0d00c6;
        public static final int row_setting = 0x7f0d00c7;
        public static final int row_timings = 0x7f0d00c8;
        public static final int search_book_activity = 0x7f0d00ca;
        public static final int splash = 0x7f0d00ce;

        private layout() {
        }
    }

    public static final class menu {
        public static final int activity_main_drawer = 0x7f0f0000;
        public static final int main = 0x7f0f0001;
        public static final int menu_book = 0x7f0f0002;
        public static final int menu_book_search = 0x7f0f0003;
        public static final int menu_method_of_calculation = 0x7f0f0004;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_calendar = 0x7f100000;
        public static final int ic_calendar_round = 0x7f100001;
        public static final int ic_launcher = 0x7f100002;
        public static final int ic_launcher_round = 0x7f100003;
        public static final int ic_launcher_round_foreground = 0x7f100004;
        public static final int ic_launcher_round_round = 0x7f100005;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int about_app_heading = 0x7f13001b;
        public static final int about_me_heading = 0x7f13001c;
        public static final int action_settings = 0x7f13001d;
        public static final int ad_mob_add_dua_list_id = 0x7f13001e;
        public static final int ad_mob_add_hadith_list_id = 0x7f13001f;
        public static final int ad_mob_add_namaz_list_id = 0x7f130020;
        public static final int ad_mob_add_name_list_id = 0x7f130021;
        public static final int ad_mob_add_surah_list_id = 0x7f130022;
        public static final int ad_mob_app_id = 0x7f130023;
        public static final int app_name = 0x7f130025;
        public static final int correct_address = 0x7f130045;
        public static final int default_web_client_id = 0x7f130047;
        public static final int directon_from_north = 0x7f130048;
        public static final int finding_location = 0x7f130097;
        public static final int firebase_database_url = 0x7f130098;
        public static final int gcm_defaultSenderId = 0x7f130099;
        public static final int google_api_key = 0x7f13009a;
        public static final int google_app_id = 0x7f13009b;
        public static final int google_crash_reporting_api_key = 0x7f13009c;
        public static final int google_storage_bucket = 0x7f13009d;
        public static final int menu_item_names_allah_text = 0x7f1300c8;
        public static final int menu_item_names_mohammad_text = 0x7f1300c9;
        public static final int name_asar = 0x7f13010a;
        public static final int name_date = 0x7f13010b;
        public static final int name_fajar = 0x7f13010c;
        public static final int name_isha = 0x7f13010d;
        public static final int name_maghrib = 0x7f13010e;
        public static final int name_shurooq = 0x7f13010f;
        public static final int name_zohar = 0x7f130110;
        public static final int navigation_drawer_close = 0x7f130114;
        public static final int navigation_drawer_open = 0x7f130115;
        public static final int navigation_sub_heading = 0x7f130116;
        public static final int navigation_title_compass = 0x7f130117;
        public static final int navigation_title_more_info = 0x7f130118;
        public static final int navigation_title_quran = 0x7f130119;
        public static final int no_internet_connection = 0x7f13011a;
        public static final int places_api_key = 0x7f130127;
        public static final int project_id = 0x7f130130;
        public static final int qibla_info_text = 0x7f130131;
        public static final int sensor_not_available = 0x7f13013d;
        public static final int server_error = 0x7f13013e;
        public static final int somthing_went_wrong = 0x7f130141;
        public static final int text_about = 0x7f130143;
        public static final int text_about_us = 0x7f130144;
        public static final int text_address = 0x7f130145;
        public static final int text_arabic = 0x7f130146;
        public static final int text_back = 0x7f130147;
        public static final int text_book = 0x7f130148;
        public static final int text_calculation_method = 0x7f130149;
        public static final int text_calculation_methods = 0x7f13014a;
        public static final int text_change = 0x7f13014b;
        public static final int text_change_city = 0x7f13014c;
        public static final int text_chapter = 0x7f13014d;
        public static final int text_city = 0x7f13014e;
        public static final int text_close_dialog = 0x7f13014f;
        public static final int text_country = 0x7f130150;
        public static final int text_data_form = 0x7f130151;
        public static final int text_duayen = 0x7f130152;
        public static final int text_english = 0x7f130153;
        public static final int text_explanation = 0x7f130154;
        public static final int text_favourite = 0x7f130155;
        public static final int text_hadith_availability = 0x7f130156;
        public static final int text_haj = 0x7f130157;
        public static final int text_heading = 0x7f130158;
        public static final int text_help = 0x7f130159;
        public static final int text_language = 0x7f13015a;
        public static final int text_languages = 0x7f13015b;
        public static final int text_lat_long = 0x7f13015c;
        public static final int text_link = 0x7f13015d;
        public static final int text_map_image = 0x7f13015e;
        public static final int text_namaz = 0x7f13015f;
        public static final int text_no = 0x7f130160;
        public static final int text_no_url_found = 0x7f130161;
        public static final int text_number = 0x7f130162;
        public static final int text_part = 0x7f130163;
        public static final int text_prayer_method_name = 0x7f130164;
        public static final int text_pressure = 0x7f130165;
        public static final int text_privacy_policy = 0x7f130166;
        public static final int text_pronunciation = 0x7f130167;
        public static final int text_qible_direction_angle = 0x7f130168;
        public static final int text_retry = 0x7f130169;
        public static final int text_roza = 0x7f13016a;
        public static final int text_sea_level = 0x7f13016b;
        public static final int text_search = 0x7f13016c;
        public static final int text_search_fast = 0x7f13016d;
        public static final int text_search_help = 0x7f13016e;
        public static final int text_search_here = 0x7f13016f;
        public static final int text_search_here_examples = 0x7f130170;
        public static final int text_section = 0x7f130171;
        public static final int text_select_language = 0x7f130172;
        public static final int text_select_method = 0x7f130173;
        public static final int text_select_this_language = 0x7f130174;
        public static final int text_send = 0x7f130175;
        public static final int text_setting = 0x7f130176;
        public static final int text_share = 0x7f130177;
        public static final int text_star = 0x7f130178;
        public static final int text_state = 0x7f130179;
        public static final int text_tauheed = 0x7f13017a;
        public static final int text_tempreture = 0x7f13017b;
        public static final int text_term_and_conditions = 0x7f13017c;
        public static final int text_thanks_for_downloading = 0x7f13017d;
        public static final int text_timezone = 0x7f13017e;
        public static final int text_value = 0x7f13017f;
        public static final int text_views = 0x7f130180;
        public static final int text_volume = 0x7f130181;
        public static final int text_yes = 0x7f130182;
        public static final int text_your_city_info = 0x7f130183;
        public static final int text_your_search = 0x7f130184;
        public static final int text_your_search_count = 0x7f130185;
        public static final int text_your_search_details = 0x7f130186;
        public static final int text_zakat = 0x7f130187;
        public static final int title_activity_languages = 0x7f130188;
        public static final int title_activity_menu = 0x7f130189;
        public static final int title_activity_method_of_calculation = 0x7f13018a;
        public static final int title_activity_namaz_timings = 0x7f13018b;
        public static final int title_activity_qibla_direction = 0x7f13018c;
        public static final int title_activity_settings = 0x7f13018d;
        public static final int title_audio = 0x7f13018e;
        public static final int title_list_names_allah = 0x7f13018f;
        public static final int title_list_names_muhammad = 0x7f130190;
        public static final int title_name_explanation = 0x7f130191;
        public static final int title_name_list = 0x7f130192;
        public static final int title_read_holy_quran = 0x7f130193;
        public static final int unable_to_find = 0x7f130194;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 0x7f140009;
        public static final int AppTheme_AppBarOverlay = 0x7f14000a;
        public static final int AppTheme_NoActionBar = 0x7f14000b;
        public static final int AppTheme_PopupOverlay = 0x7f14000c;
        public static final int AppTheme_Splash = 0x7f14000d;
        public static final int FullscreenActionBarStyle = 0x7f140150;
        public static final int FullscreenTheme = 0x7f140151;
        public static final int MySeekBarStyle = 0x7f140166;
        public static final int Theme_Calendar = 0x7f140253;
        public static final int progressBarTintWhite = 0x7f140489;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] ButtonBarContainerTheme = {0x7f04031a, 0x7f04031b};
        public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 0x00000000;
        public static final int ButtonBarContainerTheme_metaButtonBarStyle = 0x00000001;
        public static final int[] CircularSeekBar = {0x7f0400da, 0x7f0400db, 0x7f0400dc, 0x7f0400dd, 0x7f0400de, 0x7f0400df, 0x7f0401a5, 0x7f0402d2, 0x7f0402d7, 0x7f04030a, 0x7f040356, 0x7f04038e, 0x7f04038f, 0x7f040390, 0x7f040391, 0x7f040392, 0x7f040393, 0x7f040394, 0x7f0403a0, 0x7f04042b, 0x7f04050d};
        public static final int CircularSeekBar_circle_color = 0x00000000;
        public static final int CircularSeekBar_circle_fill = 0x00000001;
        public static final int CircularSeekBar_circle_progress_color = 0x00000002;
        public static final int CircularSeekBar_circle_stroke_width = 0x00000003;
        public static final int CircularSeekBar_circle_x_radius = 0x00000004;
        public static final int CircularSeekBar_circle_y_radius = 0x00000005;
        public static final int CircularSeekBar_end_angle = 0x00000006;
        public static final int CircularSeekBar_lock_enabled = 0x00000007;
        public static final int CircularSeekBar_maintain_equal_circle = 0x00000008;
        public static final int CircularSeekBar_max = 0x00000009;
        public static final int CircularSeekBar_move_outside_circle = 0x0000000a;
        public static final int CircularSeekBar_pointer_alpha_ontouch = 0x0000000b;
        public static final int CircularSeekBar_pointer_color = 0x0000000c;
        public static final int CircularSeekBar_pointer_halo_border_width = 0x0000000d;
        public static final int CircularSeekBar_pointer_halo_color = 0x0000000e;
        public static final int CircularSeekBar_pointer_halo_color_ontouch = 0x0000000f;
        public static final int CircularSeekBar_pointer_halo_width = 0x00000010;
        public static final int CircularSeekBar_pointer_radius = 0x00000011;
        public static final int CircularSeekBar_progress = 0x00000012;
        public static final int CircularSeekBar_start_angle = 0x00000013;
        public static final int CircularSeekBar_use_custom_radii = 0x00000014;
        public static final int[] CropImageView = {0x7f04021d, 0x7f0403f6, 0x7f0403fa};
        public static final int CropImageView_highlightColor = 0x00000000;
        public static final int CropImageView_showHandles = 0x00000001;
        public static final int CropImageView_showThirds = 0x00000002;
        public static final int[] MediaRouterButtonView = {0x7f040097};
        public static final int MediaRouterButtonView_buttonText = 0x00000000;
        public static final int[] PagerSlidingTabStrip = {0x7f0403a3, 0x7f0403a4, 0x7f0403a5, 0x7f0403a6, 0x7f0403a7, 0x7f0403a8, 0x7f0403a9, 0x7f0403aa, 0x7f0403ab, 0x7f0403ac, 0x7f0403ad, 0x7f0403ae, 0x7f0403af};
        public static final int PagerSlidingTabStrip_pstsActivateTextColor = 0x00000000;
        public static final int PagerSlidingTabStrip_pstsDeactivateTextColor = 0x00000001;
        public static final int PagerSlidingTabStrip_pstsDividerColor = 0x00000002;
        public static final int PagerSlidingTabStrip_pstsDividerPadding = 0x00000003;
        public static final int PagerSlidingTabStrip_pstsIndicatorColor = 0x00000004;
        public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 0x00000005;
        public static final int PagerSlidingTabStrip_pstsScrollOffset = 0x00000006;
        public static final int PagerSlidingTabStrip_pstsShouldExpand = 0x00000007;
        public static final int PagerSlidingTabStrip_pstsTabBackground = 0x00000008;
        public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 0x00000009;
        public static final int PagerSlidingTabStrip_pstsTextAllCaps = 0x0000000a;
        public static final int PagerSlidingTabStrip_pstsUnderlineColor = 0x0000000b;
        public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 0x0000000c;
        public static final int[] ScrimInsetsView = {0x7f040242};
        public static final int ScrimInsetsView_insetForeground = 0x00000000;

        private styleable() {
        }
    }

    public static final class xml {
        public static final int remote_config_defaults = 0x7f170001;

        private xml() {
        }
    }
}
