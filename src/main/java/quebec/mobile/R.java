package quebec.mobile;

public final class R
{

    public static final class anim
    {

        public static final int button_pressed = 0x7f040000;
        public static final int button_released = 0x7f040001;
        public static final int popup_hide = 0x7f040002;
        public static final int popup_show = 0x7f040003;
        public static final int rotate_90_left = 0x7f040004;
        public static final int rotate_90_right = 0x7f040005;
        public static final int slide_from_left_in = 0x7f040006;
        public static final int slide_from_left_out = 0x7f040007;
        public static final int slide_from_right_in = 0x7f040008;
        public static final int slide_from_right_out = 0x7f040009;
    }

    public static final class attr
    {

        public static final int ambientEnabled = 0x7f010010;
        public static final int buttonSize = 0x7f010011;
        public static final int cameraBearing = 0x7f010001;
        public static final int cameraTargetLat = 0x7f010002;
        public static final int cameraTargetLng = 0x7f010003;
        public static final int cameraTilt = 0x7f010004;
        public static final int cameraZoom = 0x7f010005;
        public static final int circleCrop = 0x7f010016;
        public static final int colorScheme = 0x7f010012;
        public static final int imageAspectRatio = 0x7f010015;
        public static final int imageAspectRatioAdjust = 0x7f010014;
        public static final int liteMode = 0x7f010006;
        public static final int mapType = 0x7f010000;
        public static final int scopeUris = 0x7f010013;
        public static final int uiCompass = 0x7f010007;
        public static final int uiMapToolbar = 0x7f01000f;
        public static final int uiRotateGestures = 0x7f010008;
        public static final int uiScrollGestures = 0x7f010009;
        public static final int uiTiltGestures = 0x7f01000a;
        public static final int uiZoomControls = 0x7f01000b;
        public static final int uiZoomGestures = 0x7f01000c;
        public static final int useViewLifecycle = 0x7f01000d;
        public static final int zOrderOnTop = 0x7f01000e;
    }

    public static final class color
    {

        public static final int common_action_bar_splitter = 0x7f060008;
        public static final int common_google_signin_btn_text_dark = 0x7f060011;
        public static final int common_google_signin_btn_text_dark_default = 0x7f060009;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f06000b;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f06000c;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f06000a;
        public static final int common_google_signin_btn_text_light = 0x7f060012;
        public static final int common_google_signin_btn_text_light_default = 0x7f06000d;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f06000f;
        public static final int common_google_signin_btn_text_light_focused = 0x7f060010;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f06000e;
        public static final int common_plus_signin_btn_text_dark = 0x7f060013;
        public static final int common_plus_signin_btn_text_dark_default = 0x7f060000;
        public static final int common_plus_signin_btn_text_dark_disabled = 0x7f060002;
        public static final int common_plus_signin_btn_text_dark_focused = 0x7f060003;
        public static final int common_plus_signin_btn_text_dark_pressed = 0x7f060001;
        public static final int common_plus_signin_btn_text_light = 0x7f060014;
        public static final int common_plus_signin_btn_text_light_default = 0x7f060004;
        public static final int common_plus_signin_btn_text_light_disabled = 0x7f060006;
        public static final int common_plus_signin_btn_text_light_focused = 0x7f060007;
        public static final int common_plus_signin_btn_text_light_pressed = 0x7f060005;
    }

    public static final class drawable
    {

        public static final int about_logo_amalgame = 0x7f020000;
        public static final int about_logo_canada = 0x7f020001;
        public static final int about_logo_capitale_nationale = 0x7f020002;
        public static final int about_logo_cld = 0x7f020003;
        public static final int about_logo_cote_beaupre = 0x7f020004;
        public static final int about_logo_ile_orleans = 0x7f020005;
        public static final int about_logo_jacques_cartier = 0x7f020006;
        public static final int about_logo_dalranex_large = 0x7f020007;
        public static final int about_logo_dalranex_medium = 0x7f020008;
        public static final int about_logo_otq_large_en = 0x7f020009;
        public static final int about_logo_otq_large_fr = 0x7f02000a;
        public static final int about_logo_otq_medium_en = 0x7f02000b;
        public static final int about_logo_otq_medium_fr = 0x7f02000c;
        public static final int about_logo_portneuf = 0x7f02000d;
        public static final int about_logo_quebec = 0x7f02000e;
        public static final int about_logo_ville_quebec = 0x7f02000f;
        public static final int about_mail = 0x7f020010;
        public static final int button_orange = 0x7f020011;
        public static final int button_orange_selected = 0x7f020012;
        public static final int button_white_border = 0x7f020013;
        public static final int cell_disclosure = 0x7f020014;
        public static final int cell_disclosure_left = 0x7f020015;
        public static final int checkbox_off = 0x7f020016;
        public static final int checkbox_on = 0x7f020017;
        public static final int comment_icon_cell_off = 0x7f020018;
        public static final int comment_icon_cell_on = 0x7f020019;
        public static final int comment_icon_large_off = 0x7f02001a;
        public static final int comment_icon_large_on = 0x7f02001b;
        public static final int common_full_open_on_phone = 0x7f02001c;
        public static final int common_google_signin_btn_icon_dark = 0x7f02001d;
        public static final int common_google_signin_btn_icon_dark_disabled = 0x7f02001e;
        public static final int common_google_signin_btn_icon_dark_focused = 0x7f02001f;
        public static final int common_google_signin_btn_icon_dark_normal = 0x7f020020;
        public static final int common_google_signin_btn_icon_dark_pressed = 0x7f020021;
        public static final int common_google_signin_btn_icon_light = 0x7f020022;
        public static final int common_google_signin_btn_icon_light_disabled = 0x7f020023;
        public static final int common_google_signin_btn_icon_light_focused = 0x7f020024;
        public static final int common_google_signin_btn_icon_light_normal = 0x7f020025;
        public static final int common_google_signin_btn_icon_light_pressed = 0x7f020026;
        public static final int common_google_signin_btn_text_dark = 0x7f020027;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f020028;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f020029;
        public static final int common_google_signin_btn_text_dark_normal = 0x7f02002a;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f02002b;
        public static final int common_google_signin_btn_text_light = 0x7f02002c;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f02002d;
        public static final int common_google_signin_btn_text_light_focused = 0x7f02002e;
        public static final int common_google_signin_btn_text_light_normal = 0x7f02002f;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f020030;
        public static final int common_ic_googleplayservices = 0x7f020031;
        public static final int common_plus_signin_btn_icon_dark = 0x7f020032;
        public static final int common_plus_signin_btn_icon_dark_disabled = 0x7f020033;
        public static final int common_plus_signin_btn_icon_dark_focused = 0x7f020034;
        public static final int common_plus_signin_btn_icon_dark_normal = 0x7f020035;
        public static final int common_plus_signin_btn_icon_dark_pressed = 0x7f020036;
        public static final int common_plus_signin_btn_icon_light = 0x7f020037;
        public static final int common_plus_signin_btn_icon_light_disabled = 0x7f020038;
        public static final int common_plus_signin_btn_icon_light_focused = 0x7f020039;
        public static final int common_plus_signin_btn_icon_light_normal = 0x7f02003a;
        public static final int common_plus_signin_btn_icon_light_pressed = 0x7f02003b;
        public static final int common_plus_signin_btn_text_dark = 0x7f02003c;
        public static final int common_plus_signin_btn_text_dark_disabled = 0x7f02003d;
        public static final int common_plus_signin_btn_text_dark_focused = 0x7f02003e;
        public static final int common_plus_signin_btn_text_dark_normal = 0x7f02003f;
        public static final int common_plus_signin_btn_text_dark_pressed = 0x7f020040;
        public static final int common_plus_signin_btn_text_light = 0x7f020041;
        public static final int common_plus_signin_btn_text_light_disabled = 0x7f020042;
        public static final int common_plus_signin_btn_text_light_focused = 0x7f020043;
        public static final int common_plus_signin_btn_text_light_normal = 0x7f020044;
        public static final int common_plus_signin_btn_text_light_pressed = 0x7f020045;
        public static final int event_cancel_en = 0x7f020046;
        public static final int event_cancel_fr = 0x7f020047;
        public static final int favorites_button_delete = 0x7f020048;
        public static final int filter_count_bkg = 0x7f020049;
        public static final int icon = 0x7f02004a;
        public static final int icon_action_call = 0x7f02004b;
        public static final int icon_action_directions = 0x7f02004c;
        public static final int icon_action_website = 0x7f02004d;
        public static final int icon_dollars_large_off = 0x7f02004e;
        public static final int icon_dollars_large_on = 0x7f02004f;
        public static final int icon_dollars_off = 0x7f020050;
        public static final int icon_dollars_on = 0x7f020051;
        public static final int icon_download = 0x7f020052;
        public static final int icon_nav_back = 0x7f020053;
        public static final int icon_nav_favorites = 0x7f020054;
        public static final int icon_nav_home = 0x7f020055;
        public static final int icon_nav_import_fav = 0x7f020056;
        public static final int icon_nav_next = 0x7f020057;
        public static final int icon_nav_previous = 0x7f020058;
        public static final int icon_nav_refresh = 0x7f020059;
        public static final int icon_nav_search = 0x7f02005a;
        public static final int icon_star_large_off = 0x7f02005b;
        public static final int icon_star_large_on = 0x7f02005c;
        public static final int icon_star_off = 0x7f02005d;
        public static final int icon_star_on = 0x7f02005e;
        public static final int icon_sun_large_off = 0x7f02005f;
        public static final int icon_sun_large_on = 0x7f020060;
        public static final int icon_sun_off = 0x7f020061;
        public static final int icon_sun_on = 0x7f020062;
        public static final int icone_download = 0x7f020063;
        public static final int image_download = 0x7f020064;
        public static final int inputbox_bkg = 0x7f020065;
        public static final int inputbox_noborder_bkg = 0x7f020066;
        public static final int larger_photo_icon = 0x7f020067;
        public static final int list_disclosure_checkmark = 0x7f020068;
        public static final int list_header_lrq = 0x7f020069;
        public static final int list_header_must_see = 0x7f02006a;
        public static final int list_placeholder_about = 0x7f02006b;
        public static final int list_placeholder_activities = 0x7f02006c;
        public static final int list_placeholder_contact = 0x7f02006d;
        public static final int list_placeholder_events = 0x7f02006e;
        public static final int list_placeholder_explore = 0x7f02006f;
        public static final int list_placeholder_gastronomy = 0x7f020070;
        public static final int list_placeholder_images = 0x7f020071;
        public static final int list_placeholder_infos = 0x7f020072;
        public static final int list_placeholder_lodging = 0x7f020073;
        public static final int list_placeholder_shopping = 0x7f020074;
        public static final int map_bkg_annotation = 0x7f020075;
        public static final int map_disclosure = 0x7f020076;
        public static final int map_marker_camera = 0x7f020077;
        public static final int map_marker_hidden = 0x7f020078;
        public static final int map_marker_poi = 0x7f020079;
        public static final int map_pin_default = 0x7f02007a;
        public static final int map_pin_userlocation = 0x7f02007b;
        public static final int mask_roundcorner = 0x7f02007c;
        public static final int menu_apropos_blanc = 0x7f02007d;
        public static final int menu_apropos_bleu = 0x7f02007e;
        public static final int menu_attrait_blanc = 0x7f02007f;
        public static final int menu_attrait_bleu = 0x7f020080;
        public static final int menu_decouverte_blanc = 0x7f020081;
        public static final int menu_decouverte_bleu = 0x7f020082;
        public static final int menu_event_blanc = 0x7f020083;
        public static final int menu_event_bleu = 0x7f020084;
        public static final int menu_fav_blanc = 0x7f020085;
        public static final int menu_fav_bleu = 0x7f020086;
        public static final int menu_header_otq_en = 0x7f020087;
        public static final int menu_header_otq_fr = 0x7f020088;
        public static final int menu_hebergement_blanc = 0x7f020089;
        public static final int menu_hebergement_bleu = 0x7f02008a;
        public static final int menu_icon_favorites = 0x7f02008b;
        public static final int menu_image_blanc = 0x7f02008c;
        public static final int menu_image_bleu = 0x7f02008d;
        public static final int menu_info_blanc = 0x7f02008e;
        public static final int menu_info_bleu = 0x7f02008f;
        public static final int menu_magasin_blanc = 0x7f020090;
        public static final int menu_magasin_bleu = 0x7f020091;
        public static final int menu_overlay_content = 0x7f020092;
        public static final int menu_parent_disclosure = 0x7f020093;
        public static final int menu_resto_blanc = 0x7f020094;
        public static final int menu_resto_bleu = 0x7f020095;
        public static final int menu_setting_blanc = 0x7f020096;
        public static final int menu_setting_bleu = 0x7f020097;
        public static final int menu_social_blanc = 0x7f020098;
        public static final int menu_social_bleu = 0x7f020099;
        public static final int page_control_dot_off = 0x7f02009a;
        public static final int page_control_dot_on = 0x7f02009b;
        public static final int pin_bleu = 0x7f02009c;
        public static final int pin_orange = 0x7f02009d;
        public static final int prompt = 0x7f02009e;
        public static final int roundedlist_bkg = 0x7f02009f;
        public static final int roundedlist_bkg_pressed = 0x7f0200a0;
        public static final int roundedlistbottomcell = 0x7f0200a1;
        public static final int roundedlistbottomcellselected = 0x7f0200a2;
        public static final int roundedlistmiddlecell = 0x7f0200a3;
        public static final int roundedlistmiddlecellselected = 0x7f0200a4;
        public static final int roundedlisttopcell = 0x7f0200a5;
        public static final int roundedlisttopcellselected = 0x7f0200a6;
        public static final int slider_bkg_off = 0x7f0200a7;
        public static final int slider_bkg_on = 0x7f0200a8;
        public static final int slider_thumb = 0x7f0200a9;
        public static final int slideshow_icon_close = 0x7f0200aa;
        public static final int slideshow_icon_show_image = 0x7f0200ab;
        public static final int slideshow_icon_show_map = 0x7f0200ac;
        public static final int sort_vertical_line = 0x7f0200ad;
        public static final int splash = 0x7f0200ae;
        public static final int splash_summer = 0x7f0200af;
        public static final int splash_winter = 0x7f0200b0;
        public static final int tab_comment = 0x7f0200b1;
        public static final int tab_info = 0x7f0200b2;
        public static final int tab_list = 0x7f0200b3;
        public static final int tab_map = 0x7f0200b4;
        public static final int tabbar_bkg_off = 0x7f0200b5;
        public static final int tabbar_bkg_on = 0x7f0200b6;
        public static final int tabbar_icon_about_credits = 0x7f0200b7;
        public static final int tabbar_icon_about_info = 0x7f0200b8;
        public static final int tabbar_icon_about_support = 0x7f0200b9;
        public static final int wheel_bg = 0x7f0200ba;
        public static final int wheel_val = 0x7f0200bb;
    }

    public static final class id
    {

        public static final int adjust_height = 0x7f0a000b;
        public static final int adjust_width = 0x7f0a000c;
        public static final int auto = 0x7f0a0008;
        public static final int dark = 0x7f0a0009;
        public static final int hybrid = 0x7f0a0000;
        public static final int icon_only = 0x7f0a0005;
        public static final int imageButtonDisclosure = 0x7f0a0013;
        public static final int imageViewBackground = 0x7f0a000d;
        public static final int imageViewThumbnail = 0x7f0a000f;
        public static final int light = 0x7f0a000a;
        public static final int linearLayout1 = 0x7f0a0010;
        public static final int linearLayout2 = 0x7f0a000e;
        public static final int none = 0x7f0a0001;
        public static final int normal = 0x7f0a0002;
        public static final int satellite = 0x7f0a0003;
        public static final int standard = 0x7f0a0006;
        public static final int terrain = 0x7f0a0004;
        public static final int textViewSubtitle = 0x7f0a0012;
        public static final int textViewTitle = 0x7f0a0011;
        public static final int wide = 0x7f0a0007;
    }

    public static final class integer
    {

        public static final int google_play_services_version = 0x7f080000;
    }

    public static final class layout
    {

        public static final int mapcalloutlayout = 0x7f030000;
    }

    public static final class raw
    {

        public static final int gtm_analytics = 0x7f050000;
    }

    public static final class string
    {

        public static final int auth_google_play_services_client_facebook_display_name = 0x7f07001d;
        public static final int auth_google_play_services_client_google_display_name = 0x7f07001c;
        public static final int common_google_play_services_api_unavailable_text = 0x7f070015;
        public static final int common_google_play_services_enable_button = 0x7f070007;
        public static final int common_google_play_services_enable_text = 0x7f070006;
        public static final int common_google_play_services_enable_title = 0x7f070005;
        public static final int common_google_play_services_install_button = 0x7f070004;
        public static final int common_google_play_services_install_text_phone = 0x7f070002;
        public static final int common_google_play_services_install_text_tablet = 0x7f070003;
        public static final int common_google_play_services_install_title = 0x7f070001;
        public static final int common_google_play_services_invalid_account_text = 0x7f070010;
        public static final int common_google_play_services_invalid_account_title = 0x7f07000f;
        public static final int common_google_play_services_network_error_text = 0x7f07000e;
        public static final int common_google_play_services_network_error_title = 0x7f07000d;
        public static final int common_google_play_services_notification_ticker = 0x7f070000;
        public static final int common_google_play_services_restricted_profile_text = 0x7f070019;
        public static final int common_google_play_services_restricted_profile_title = 0x7f070018;
        public static final int common_google_play_services_sign_in_failed_text = 0x7f070017;
        public static final int common_google_play_services_sign_in_failed_title = 0x7f070016;
        public static final int common_google_play_services_unknown_issue = 0x7f07001e;
        public static final int common_google_play_services_unsupported_text = 0x7f070012;
        public static final int common_google_play_services_unsupported_title = 0x7f070011;
        public static final int common_google_play_services_update_button = 0x7f070013;
        public static final int common_google_play_services_update_text = 0x7f070009;
        public static final int common_google_play_services_update_title = 0x7f070008;
        public static final int common_google_play_services_updating_text = 0x7f07000c;
        public static final int common_google_play_services_updating_title = 0x7f07000b;
        public static final int common_google_play_services_wear_update_text = 0x7f07000a;
        public static final int common_open_on_phone = 0x7f070014;
        public static final int common_signin_button_text = 0x7f07001a;
        public static final int common_signin_button_text_long = 0x7f07001b;
    }

    public static final class style
    {

        public static final int AnimationPopup = 0x7f090001;
        public static final int Theme_Splash = 0x7f090000;
    }

    public static final class styleable
    {

        public static final int LoadingImageView[] = {
            0x7f010014, 0x7f010015, 0x7f010016
        };
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int MapAttrs[] = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 
            0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010
        };
        public static final int MapAttrs_ambientEnabled = 16;
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTargetLat = 2;
        public static final int MapAttrs_cameraTargetLng = 3;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_cameraZoom = 5;
        public static final int MapAttrs_liteMode = 6;
        public static final int MapAttrs_mapType = 0;
        public static final int MapAttrs_uiCompass = 7;
        public static final int MapAttrs_uiMapToolbar = 15;
        public static final int MapAttrs_uiRotateGestures = 8;
        public static final int MapAttrs_uiScrollGestures = 9;
        public static final int MapAttrs_uiTiltGestures = 10;
        public static final int MapAttrs_uiZoomControls = 11;
        public static final int MapAttrs_uiZoomGestures = 12;
        public static final int MapAttrs_useViewLifecycle = 13;
        public static final int MapAttrs_zOrderOnTop = 14;
        public static final int SignInButton[] = {
            0x7f010011, 0x7f010012, 0x7f010013
        };
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }

}
