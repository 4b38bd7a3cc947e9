/*
 * Names a set of drawable resource identifiers as public static final int fields, one per name, so
 * callers can refer to a drawable by field rather than by a raw number. Nothing here runs and
 * there is no mutable state: the class is only a table of constants read directly by other code.
 * Every value begins with 0x7f08, and the values rise with the alphabetical order of the names.
 * Each field is a compile-time constant, so javac copies its value into every class that reads it;
 * a changed number here reaches those readers only after they are recompiled, and any field can
 * serve as a switch case label.
 */
package mozilla.components.compose.browser.awesomebar;

/**
 * Declared final with no explicit constructor, so the language supplies a public no-argument one,
 * but an instance would carry no state. Every member is reached statically, and with the shared
 * 0x7f08 upper part, only the low four hex digits tell entries apart.
 */
public final class R$drawable {
	/**
	 * Smallest value in the class: 0x7f08003c is 2130706432 + 524288 + 60 = 2131230780. The top
	 * bit is clear, so this field and every larger one here is a positive int and none is 0.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08003c;

	public static final int abc_action_bar_item_background_material = 0x7f08003d;

	public static final int abc_btn_borderless_material = 0x7f08003e;

	public static final int abc_btn_check_material = 0x7f08003f;

	public static final int abc_btn_check_material_anim = 0x7f080040;

	public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080041;

	public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080042;

	public static final int abc_btn_colored_material = 0x7f080043;

	public static final int abc_btn_default_mtrl_shape = 0x7f080044;

	public static final int abc_btn_radio_material = 0x7f080045;

	public static final int abc_btn_radio_material_anim = 0x7f080046;

	public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080047;

	public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080048;

	/**
	 * The two suffixes differ by eleven, yet the values are consecutive, 0x7f080049 and
	 * 0x7f08004a, so digits in a name carry no arithmetic relation to its value.
	 */
	public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080049;

	public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08004a;

	public static final int abc_cab_background_internal_bg = 0x7f08004b;

	public static final int abc_cab_background_top_material = 0x7f08004c;

	public static final int abc_cab_background_top_mtrl_alpha = 0x7f08004d;

	public static final int abc_control_background_material = 0x7f08004e;

	public static final int abc_dialog_material_background = 0x7f08004f;

	public static final int abc_edit_text_material = 0x7f080050;

	public static final int abc_ic_ab_back_material = 0x7f080051;

	public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080052;

	public static final int abc_ic_clear_material = 0x7f080053;

	public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080054;

	public static final int abc_ic_go_search_api_material = 0x7f080055;

	public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080056;

	public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080057;

	public static final int abc_ic_menu_overflow_material = 0x7f080058;

	public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080059;

	public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08005a;

	public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08005b;

	public static final int abc_ic_search_api_material = 0x7f08005c;

	public static final int abc_ic_voice_search_api_material = 0x7f08005d;

	public static final int abc_item_background_holo_dark = 0x7f08005e;

	public static final int abc_item_background_holo_light = 0x7f08005f;

	public static final int abc_list_divider_material = 0x7f080060;

	public static final int abc_list_divider_mtrl_alpha = 0x7f080061;

	public static final int abc_list_focused_holo = 0x7f080062;

	public static final int abc_list_longpressed_holo = 0x7f080063;

	public static final int abc_list_pressed_holo_dark = 0x7f080064;

	public static final int abc_list_pressed_holo_light = 0x7f080065;

	public static final int abc_list_selector_background_transition_holo_dark = 0x7f080066;

	public static final int abc_list_selector_background_transition_holo_light = 0x7f080067;

	public static final int abc_list_selector_disabled_holo_dark = 0x7f080068;

	public static final int abc_list_selector_disabled_holo_light = 0x7f080069;

	public static final int abc_list_selector_holo_dark = 0x7f08006a;

	public static final int abc_list_selector_holo_light = 0x7f08006b;

	public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08006c;

	public static final int abc_popup_background_mtrl_mult = 0x7f08006d;

	public static final int abc_ratingbar_indicator_material = 0x7f08006e;

	public static final int abc_ratingbar_material = 0x7f08006f;

	public static final int abc_ratingbar_small_material = 0x7f080070;

	public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080071;

	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080072;

	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080073;

	public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080074;

	public static final int abc_scrubber_track_mtrl_alpha = 0x7f080075;

	public static final int abc_seekbar_thumb_material = 0x7f080076;

	public static final int abc_seekbar_tick_mark_material = 0x7f080077;

	public static final int abc_seekbar_track_material = 0x7f080078;

	public static final int abc_spinner_mtrl_am_alpha = 0x7f080079;

	public static final int abc_spinner_textfield_background_material = 0x7f08007a;

	public static final int abc_star_black_48dp = 0x7f08007b;

	public static final int abc_star_half_black_48dp = 0x7f08007c;

	public static final int abc_switch_thumb_material = 0x7f08007d;

	public static final int abc_switch_track_mtrl_alpha = 0x7f08007e;

	public static final int abc_tab_indicator_material = 0x7f08007f;

	public static final int abc_tab_indicator_mtrl_alpha = 0x7f080080;

	public static final int abc_text_cursor_material = 0x7f080081;

	public static final int abc_text_select_handle_left_mtrl = 0x7f080082;

	public static final int abc_text_select_handle_middle_mtrl = 0x7f080083;

	public static final int abc_text_select_handle_right_mtrl = 0x7f080084;

	public static final int abc_textfield_activated_mtrl_alpha = 0x7f080085;

	public static final int abc_textfield_default_mtrl_alpha = 0x7f080086;

	public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080087;

	public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080088;

	public static final int abc_textfield_search_material = 0x7f080089;

	public static final int abc_vector_test = 0x7f08008a;

	/**
	 * Values are not contiguous. The previous field holds 0x7f08008a and this one 0x7f080091,
	 * skipping six numbers, so code must not step from one constant to the next by adding one or
	 * assume a range without holes.
	 */
	public static final int btn_checkbox_checked_mtrl = 0x7f080091;

	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080092;

	public static final int btn_checkbox_unchecked_mtrl = 0x7f080093;

	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080094;

	public static final int btn_radio_off_mtrl = 0x7f080095;

	public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080096;

	public static final int btn_radio_on_mtrl = 0x7f080097;

	public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080098;

	/**
	 * The eight ic_cc_logo_ fields hold the consecutive values 0x7f0800dc to 0x7f0800e3, reached
	 * after a jump of 0x44 from 0x7f080098.
	 */
	public static final int ic_cc_logo_amex = 0x7f0800dc;

	public static final int ic_cc_logo_diners = 0x7f0800dd;

	public static final int ic_cc_logo_discover = 0x7f0800de;

	public static final int ic_cc_logo_jcb = 0x7f0800df;

	public static final int ic_cc_logo_mastercard = 0x7f0800e0;

	public static final int ic_cc_logo_mir = 0x7f0800e1;

	public static final int ic_cc_logo_unionpay = 0x7f0800e2;

	public static final int ic_cc_logo_visa = 0x7f0800e3;

	/**
	 * Sits between two wide gaps, 0x7f0800e3 before it and 0x7f080171 after it, so its value
	 * relates to its neighbours only through the ascending order.
	 */
	public static final int ic_icon_credit_card_generic = 0x7f080103;

	/**
	 * Opens the mozac_ic_ group, which runs up to 0x7f0801c4. Within the group most values step by
	 * one, but several numbers are skipped, as the fields below show.
	 */
	public static final int mozac_ic_add_to_home_screen = 0x7f080171;

	public static final int mozac_ic_arrowhead_down = 0x7f080172;

	public static final int mozac_ic_arrowhead_right = 0x7f080173;

	public static final int mozac_ic_arrowhead_up = 0x7f080174;

	public static final int mozac_ic_autoplay_blocked = 0x7f080175;

	public static final int mozac_ic_back = 0x7f080176;

	public static final int mozac_ic_briefcase = 0x7f080177;

	public static final int mozac_ic_broken_lock = 0x7f080178;

	public static final int mozac_ic_cart = 0x7f080179;

	public static final int mozac_ic_check = 0x7f08017a;

	public static final int mozac_ic_chill = 0x7f08017b;

	public static final int mozac_ic_circle = 0x7f08017c;

	public static final int mozac_ic_clear = 0x7f08017d;

	public static final int mozac_ic_close = 0x7f08017e;

	public static final int mozac_ic_close_20 = 0x7f08017f;

	public static final int mozac_ic_cookies = 0x7f080180;

	public static final int mozac_ic_delete = 0x7f080181;

	public static final int mozac_ic_device_desktop = 0x7f080182;

	public static final int mozac_ic_device_mobile = 0x7f080183;

	public static final int mozac_ic_dollar = 0x7f080184;

	public static final int mozac_ic_download = 0x7f080185;

	public static final int mozac_ic_edit_suggestion = 0x7f080186;

	public static final int mozac_ic_extensions = 0x7f080187;

	/**
	 * 0x7f080188 is skipped here. The previous field holds 0x7f080187 and this one holds
	 * 0x7f080189, so no field in the class carries the number between them.
	 */
	public static final int mozac_ic_fence = 0x7f080189;

	public static final int mozac_ic_fingerprint = 0x7f08018a;

	public static final int mozac_ic_font = 0x7f08018b;

	public static final int mozac_ic_food = 0x7f08018c;

	public static final int mozac_ic_forward = 0x7f08018d;

	public static final int mozac_ic_fruit = 0x7f08018e;

	public static final int mozac_ic_gift = 0x7f08018f;

	public static final int mozac_ic_globe = 0x7f080190;

	public static final int mozac_ic_grid = 0x7f080191;

	public static final int mozac_ic_help = 0x7f080192;

	public static final int mozac_ic_home = 0x7f080193;

	public static final int mozac_ic_info = 0x7f080194;

	public static final int mozac_ic_information = 0x7f080195;

	public static final int mozac_ic_link = 0x7f080196;

	public static final int mozac_ic_location = 0x7f080197;

	public static final int mozac_ic_lock = 0x7f080198;

	public static final int mozac_ic_login = 0x7f080199;

	public static final int mozac_ic_menu = 0x7f08019a;

	public static final int mozac_ic_microphone = 0x7f08019b;

	public static final int mozac_ic_mozilla = 0x7f08019c;

	public static final int mozac_ic_new = 0x7f08019d;

	public static final int mozac_ic_notification = 0x7f08019e;

	public static final int mozac_ic_open_in = 0x7f08019f;

	public static final int mozac_ic_password_hide = 0x7f0801a0;

	public static final int mozac_ic_password_reveal = 0x7f0801a1;

	/**
	 * Another hole: the previous field's 0x7f0801a1 is followed by 0x7f0801a3, leaving 0x7f0801a2
	 * unused by every field in this class.
	 */
	public static final int mozac_ic_pet = 0x7f0801a3;

	public static final int mozac_ic_pin = 0x7f0801a4;

	public static final int mozac_ic_pin_filled = 0x7f0801a5;

	public static final int mozac_ic_pin_filled_2 = 0x7f0801a6;

	public static final int mozac_ic_pin_remove = 0x7f0801a7;

	public static final int mozac_ic_preferences = 0x7f0801a8;

	public static final int mozac_ic_private_browsing = 0x7f0801a9;

	public static final int mozac_ic_quit = 0x7f0801aa;

	public static final int mozac_ic_reader_mode = 0x7f0801ab;

	public static final int mozac_ic_refresh = 0x7f0801ac;

	public static final int mozac_ic_reorder = 0x7f0801ad;

	public static final int mozac_ic_rocket = 0x7f0801ae;

	public static final int mozac_ic_rocket_filled = 0x7f0801af;

	public static final int mozac_ic_search = 0x7f0801b0;

	public static final int mozac_ic_select_all = 0x7f0801b1;

	public static final int mozac_ic_settings = 0x7f0801b2;

	public static final int mozac_ic_share = 0x7f0801b3;

	public static final int mozac_ic_shield = 0x7f0801b4;

	public static final int mozac_ic_shield_disabled = 0x7f0801b5;

	/**
	 * The values jump from 0x7f0801b5 to 0x7f0801b7, skipping one number.
	 */
	public static final int mozac_ic_stop = 0x7f0801b7;

	public static final int mozac_ic_storage = 0x7f0801b8;

	public static final int mozac_ic_sync = 0x7f0801b9;

	public static final int mozac_ic_tab = 0x7f0801ba;

	public static final int mozac_ic_tab_new = 0x7f0801bb;

	/**
	 * Three values, 0x7f0801bc through 0x7f0801be, are absent between the previous field and this
	 * one.
	 */
	public static final int mozac_ic_tree = 0x7f0801bf;

	public static final int mozac_ic_vacation = 0x7f0801c0;

	public static final int mozac_ic_video = 0x7f0801c1;

	public static final int mozac_ic_warning = 0x7f0801c2;

	/**
	 * Skips 0x7f0801c3 and closes the mozac_ic_ group; the next field jumps to 0x7f0801d7.
	 */
	public static final int mozac_ic_web_extension_default_icon = 0x7f0801c4;

	/**
	 * The notification_ and notify_ fields fill the unbroken run 0x7f0801d7 to 0x7f0801e2. The
	 * notification_ names sort before notify_, matching the rising values.
	 */
	public static final int notification_action_background = 0x7f0801d7;

	public static final int notification_bg = 0x7f0801d8;

	public static final int notification_bg_low = 0x7f0801d9;

	public static final int notification_bg_low_normal = 0x7f0801da;

	public static final int notification_bg_low_pressed = 0x7f0801db;

	public static final int notification_bg_normal = 0x7f0801dc;

	public static final int notification_bg_normal_pressed = 0x7f0801dd;

	public static final int notification_icon_background = 0x7f0801de;

	public static final int notification_template_icon_bg = 0x7f0801df;

	public static final int notification_template_icon_low_bg = 0x7f0801e0;

	public static final int notification_tile_bg = 0x7f0801e1;

	public static final int notify_panel_notification_icon_bg = 0x7f0801e2;

	/**
	 * A late jump, from 0x7f0801e2 to 0x7f08020d, precedes the last two fields, which differ from
	 * each other by one.
	 */
	public static final int tooltip_frame_dark = 0x7f08020d;

	/**
	 * Largest value in the class, 0x7f08020e. Because the fields are in ascending order, it is
	 * also the last one.
	 */
	public static final int tooltip_frame_light = 0x7f08020e;
}
