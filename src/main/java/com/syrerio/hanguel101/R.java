package com.syrerio.hanguel101;

public final class R {

    public static final class anim {
        public static final int as_anim_in = 2130968576;
        public static final int as_anim_out = 2130968577;
    }

    public static final class array {
        public static final int xwalk_resources_list = 2131296256;
    }

    public static final class attr {
        public static final int adSize = 2130771970;
        public static final int adSizes = 2130771971;
        public static final int adUnitId = 2130771972;
        public static final int circleCrop = 2130771975;
        public static final int imageAspectRatio = 2130771974;
        public static final int imageAspectRatioAdjust = 2130771973;
        public static final int layoutManager = 2130771976;
        public static final int reverseLayout = 2130771978;
        public static final int select_dialog_multichoice = 2130771968;
        public static final int select_dialog_singlechoice = 2130771969;
        public static final int spanCount = 2130771977;
        public static final int stackFromEnd = 2130771979;
    }

    public static final class color {
        public static final int color_picker_background_color = 2131361792;
        public static final int color_picker_border_color = 2131361793;
        public static final int dropdown_dark_divider_color = 2131361794;
        public static final int dropdown_divider_color = 2131361795;
        public static final int keyboard_accessory_suggestion_background_color = 2131361796;
    }

    public static final class dimen {
        public static final int color_button_height = 2131427328;
        public static final int color_picker_gradient_margin = 2131427329;
        public static final int config_min_scaling_span = 2131427330;
        public static final int config_min_scaling_touch_major = 2131427331;
        public static final int dropdown_item_divider_height = 2131427332;
        public static final int dropdown_item_height = 2131427333;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131427334;
        public static final int link_preview_overlay_radius = 2131427335;
    }

    public static final class drawable {
        public static final int as_button_black = 2130837504;
        public static final int as_header = 2130837505;
        public static final int bubble = 2130837506;
        public static final int bubble_arrow_up = 2130837507;
        public static final int color_button_background = 2130837508;
        public static final int color_picker_advanced_select_handle = 2130837509;
        public static final int color_picker_border = 2130837510;
        public static final int dropdown_popup_background = 2130837511;
        public static final int dropdown_popup_background_down = 2130837512;
        public static final int dropdown_popup_background_up = 2130837513;
        public static final int ic_action_next_item = 2130837514;
        public static final int ic_action_previous_item = 2130837515;
        public static final int ic_action_remove = 2130837516;
        public static final int ic_action_search = 2130837517;
        public static final int ic_action_settings = 2130837518;
        public static final int ic_check = 2130837519;
        public static final int ic_delete = 2130837520;
        public static final int ic_han101 = 2130837521;
        public static final int ic_info = 2130837522;
        public static final int ic_menu_share_holo_light = 2130837523;
        public static final int ic_search = 2130837524;
        public static final int ic_shop = 2130837525;
        public static final int ic_warning = 2130837526;
        public static final int ondemand_overlay = 2130837527;
        public static final int splash = 2130837528;
        public static final int verify_checkmark = 2130837529;
        public static final int wait = 2130837530;
    }

    public static final class id {
        public static final int adjust_height = 2131492866;
        public static final int adjust_width = 2131492867;
        public static final int ampm = 2131492895;
        public static final int arrow_image = 2131492902;
        public static final int color_button_swatch = 2131492905;
        public static final int color_picker_advanced = 2131492873;
        public static final int color_picker_simple = 2131492874;
        public static final int date_picker = 2131492880;
        public static final int date_time_suggestion = 2131492882;
        public static final int date_time_suggestion_label = 2131492884;
        public static final int date_time_suggestion_value = 2131492883;
        public static final int dropdown_icon = 2131492888;
        public static final int dropdown_label = 2131492886;
        public static final int dropdown_label_wrapper = 2131492885;
        public static final int dropdown_popup_window = 2131492864;
        public static final int dropdown_sublabel = 2131492887;
        public static final int gradient = 2131492871;
        public static final int gradient_border = 2131492870;
        public static final int hour = 2131492889;
        public static final int icon_view = 2131492900;
        public static final int item_touch_helper_previous_elevation = 2131492865;
        public static final int main_text = 2131492903;
        public static final int milli = 2131492894;
        public static final int minute = 2131492890;
        public static final int more_colors_button = 2131492876;
        public static final int more_colors_button_border = 2131492875;
        public static final int none = 2131492868;
        public static final int pickers = 2131492896;
        public static final int position_in_year = 2131492897;
        public static final int second = 2131492892;
        public static final int second_colon = 2131492891;
        public static final int second_dot = 2131492893;
        public static final int seek_bar = 2131492872;
        public static final int select_action_menu_copy = 2131492908;
        public static final int select_action_menu_cut = 2131492907;
        public static final int select_action_menu_paste = 2131492909;
        public static final int select_action_menu_select_all = 2131492906;
        public static final int select_action_menu_share = 2131492910;
        public static final int select_action_menu_web_search = 2131492911;
        public static final int selected_color_view = 2131492879;
        public static final int selected_color_view_border = 2131492878;
        public static final int sub_text = 2131492904;
        public static final int text = 2131492869;
        public static final int text_wrapper = 2131492901;
        public static final int time_picker = 2131492881;
        public static final int title = 2131492877;
        public static final int top_view = 2131492899;
        public static final int year = 2131492898;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131558400;
    }

    public static final class layout {
        public static final int autofill_suggestion_item = 2130903040;
        public static final int color_picker_advanced_component = 2130903041;
        public static final int color_picker_dialog_content = 2130903042;
        public static final int color_picker_dialog_title = 2130903043;
        public static final int date_time_picker_dialog = 2130903044;
        public static final int date_time_suggestion = 2130903045;
        public static final int dropdown_item = 2130903046;
        public static final int multi_field_time_picker_dialog = 2130903047;
        public static final int two_field_date_picker = 2130903048;
        public static final int validation_message_bubble = 2130903049;
    }

    public static final class menu {
        public static final int select_action_menu = 2131623936;
    }

    public static final class raw {
        public static final int contacts_api = 2131099648;
        public static final int device_capabilities_api = 2131099649;
        public static final int gtm_analytics = 2131099650;
        public static final int icudtl = 2131099651;
        public static final int launch_screen_api = 2131099652;
        public static final int messaging_api = 2131099653;
        public static final int presentation_api = 2131099654;
        public static final int xwalk = 2131099655;
    }

    public static final class string {
        public static final int accept = 2131165251;
        public static final int accessibility_date_picker_month = 2131165185;
        public static final int accessibility_date_picker_week = 2131165186;
        public static final int accessibility_date_picker_year = 2131165187;
        public static final int accessibility_datetime_picker_date = 2131165188;
        public static final int accessibility_datetime_picker_time = 2131165189;
        public static final int accessibility_time_picker_ampm = 2131165190;
        public static final int accessibility_time_picker_hour = 2131165191;
        public static final int accessibility_time_picker_milli = 2131165192;
        public static final int accessibility_time_picker_minute = 2131165193;
        public static final int accessibility_time_picker_second = 2131165194;
        public static final int actionbar_share = 2131165195;
        public static final int actionbar_web_search = 2131165196;
        public static final int app_name = 2131165239;
        public static final int auth_google_play_services_client_facebook_display_name = 2131165252;
        public static final int auth_google_play_services_client_google_display_name = 2131165253;
        public static final int autofill_popup_content_description = 2131165197;
        public static final int buy_btn = 2131165240;
        public static final int cancel_btn = 2131165241;
        public static final int color_picker_button_black = 2131165198;
        public static final int color_picker_button_blue = 2131165199;
        public static final int color_picker_button_cancel = 2131165200;
        public static final int color_picker_button_cyan = 2131165201;
        public static final int color_picker_button_green = 2131165202;
        public static final int color_picker_button_magenta = 2131165203;
        public static final int color_picker_button_more = 2131165204;
        public static final int color_picker_button_red = 2131165205;
        public static final int color_picker_button_set = 2131165206;
        public static final int color_picker_button_white = 2131165207;
        public static final int color_picker_button_yellow = 2131165208;
        public static final int color_picker_dialog_title = 2131165209;
        public static final int color_picker_hue = 2131165210;
        public static final int color_picker_saturation = 2131165211;
        public static final int color_picker_value = 2131165212;
        public static final int common_google_play_services_unknown_issue = 2131165184;
        public static final int copy_to_clipboard_failure_message = 2131165213;
        public static final int create_calendar_message = 2131165254;
        public static final int create_calendar_title = 2131165255;
        public static final int crosswalk_install_title = 2131165256;
        public static final int date_picker_dialog_clear = 2131165214;
        public static final int date_picker_dialog_other_button_label = 2131165215;
        public static final int date_picker_dialog_set = 2131165216;
        public static final int date_picker_dialog_title = 2131165217;
        public static final int date_time_picker_dialog_title = 2131165218;
        public static final int decline = 2131165257;
        public static final int decompression_progress_message = 2131165258;
        public static final int download_already_exists_toast = 2131165259;
        public static final int download_failed_device_not_found = 2131165260;
        public static final int download_failed_insufficient_space = 2131165261;
        public static final int download_failed_message = 2131165262;
        public static final int download_failed_time_out = 2131165263;
        public static final int download_failed_toast = 2131165264;
        public static final int download_finished_toast = 2131165265;
        public static final int download_no_permission_toast = 2131165266;
        public static final int download_progress_message = 2131165267;
        public static final int download_start_toast = 2131165268;
        public static final int err_sku = 2131165242;
        public static final int http_auth_log_in = 2131165269;
        public static final int http_auth_password = 2131165270;
        public static final int http_auth_title = 2131165271;
        public static final int http_auth_user_name = 2131165272;
        public static final int js_alert_title = 2131165273;
        public static final int js_confirm_title = 2131165274;
        public static final int js_prompt_title = 2131165275;
        public static final int low_memory_error = 2131165219;
        public static final int market_open_failed_message = 2131165276;
        public static final int media_player_error_button = 2131165220;
        public static final int media_player_error_text_invalid_progressive_playback = 2131165221;
        public static final int media_player_error_text_unknown = 2131165222;
        public static final int media_player_error_title = 2131165223;
        public static final int media_player_loading_video = 2131165224;
        public static final int menu_settings = 2131165243;
        public static final int month_picker_dialog_title = 2131165225;
        public static final int ok_btn = 2131165244;
        public static final int opening_file_error = 2131165226;
        public static final int password_generation_popup_content_description = 2131165227;
        public static final int profiler_error_toast = 2131165228;
        public static final int profiler_no_storage_toast = 2131165229;
        public static final int profiler_started_toast = 2131165230;
        public static final int profiler_stopped_toast = 2131165231;
        public static final int reset_message = 2131165245;
        public static final int reset_title = 2131165246;
        public static final int ssl_alert_title = 2131165277;
        public static final int startup_architecture_mismatch_message = 2131165278;
        public static final int startup_architecture_mismatch_title = 2131165279;
        public static final int startup_incomplete_library_message = 2131165280;
        public static final int startup_incomplete_library_title = 2131165281;
        public static final int startup_newer_version_message = 2131165282;
        public static final int startup_newer_version_title = 2131165283;
        public static final int startup_not_found_message = 2131165284;
        public static final int startup_not_found_title = 2131165285;
        public static final int startup_older_version_message = 2131165286;
        public static final int startup_older_version_title = 2131165287;
        public static final int startup_signature_check_error_message = 2131165288;
        public static final int startup_signature_check_error_title = 2131165289;
        public static final int store_picture_message = 2131165290;
        public static final int store_picture_title = 2131165291;
        public static final int time_picker_dialog_am = 2131165232;
        public static final int time_picker_dialog_hour_minute_separator = 2131165233;
        public static final int time_picker_dialog_minute_second_separator = 2131165234;
        public static final int time_picker_dialog_pm = 2131165235;
        public static final int time_picker_dialog_second_subsecond_separator = 2131165236;
        public static final int time_picker_dialog_title = 2131165237;
        public static final int title_app = 2131165247;
        public static final int ub0h00120p_complete = 2131165248;
        public static final int ub0h00120p_message = 2131165249;
        public static final int ub0h00120p_title = 2131165250;
        public static final int week_picker_dialog_title = 2131165238;
        public static final int xwalk_cancel = 2131165292;
        public static final int xwalk_close = 2131165293;
        public static final int xwalk_continue = 2131165294;
        public static final int xwalk_get_crosswalk = 2131165295;
        public static final int xwalk_retry = 2131165296;
    }

    public static final class style {
        public static final int Animations = 2131230724;
        public static final int Animations_MenuAnimation = 2131230725;
        public static final int AppTheme = 2131230726;
        public static final int DropdownPopupWindow = 2131230720;
        public static final int SelectActionMenuShare = 2131230721;
        public static final int SelectActionMenuWebSearch = 2131230722;
        public static final int SelectPopupDialog = 2131230723;
        public static final int Theme_IAPTheme = 2131230727;
        public static final int Theme_TransparentTA = 2131230728;
        public static final int Theme_TransparentTA_Floating = 2131230729;
        public static final int button_black = 2131230730;
    }

    public static final class xml {
        public static final int config = 2131034112;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = {R.attr.adSize, R.attr.adSizes, R.attr.adUnitId};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] LoadingImageView = {R.attr.imageAspectRatioAdjust, R.attr.imageAspectRatio, R.attr.circleCrop};
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] RecyclerView = {16842948, R.attr.layoutManager, R.attr.spanCount, R.attr.reverseLayout, R.attr.stackFromEnd};
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_layoutManager = 1;
        public static final int RecyclerView_reverseLayout = 3;
        public static final int RecyclerView_spanCount = 2;
        public static final int RecyclerView_stackFromEnd = 4;
    }
}
