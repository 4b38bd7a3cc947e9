/*
 * Names a set of string resource identifiers as public static final int fields, one per name, so
 * callers refer to a string by field rather than by its number. The class does no work and holds
 * no mutable state. All values begin with 0x7f12 and rise with the alphabetical order of the
 * names. Being compile-time constants, the values are copied into every class that reads them when
 * that class is compiled, so a change here reaches those readers only after they are recompiled.
 */
package mozilla.components.compose.browser.awesomebar;

/**
 * Final and without an explicit constructor, so it cannot be subclassed, an instance adds nothing,
 * and all access is static.
 */
public final class R$string {
	/**
	 * Smallest value here, 0x7f120004, which is 2131886084 in decimal. The top bit is clear, so
	 * like every other field this one is a positive int and never 0.
	 */
	public static final int abc_action_bar_home_description = 0x7f120004;

	public static final int abc_action_bar_up_description = 0x7f120005;

	public static final int abc_action_menu_overflow_description = 0x7f120006;

	public static final int abc_action_mode_done = 0x7f120007;

	public static final int abc_activity_chooser_view_see_all = 0x7f120008;

	public static final int abc_activitychooserview_choose_application = 0x7f120009;

	public static final int abc_capital_off = 0x7f12000a;

	public static final int abc_capital_on = 0x7f12000b;

	public static final int abc_menu_alt_shortcut_label = 0x7f12000c;

	public static final int abc_menu_ctrl_shortcut_label = 0x7f12000d;

	public static final int abc_menu_delete_shortcut_label = 0x7f12000e;

	public static final int abc_menu_enter_shortcut_label = 0x7f12000f;

	public static final int abc_menu_function_shortcut_label = 0x7f120010;

	public static final int abc_menu_meta_shortcut_label = 0x7f120011;

	public static final int abc_menu_shift_shortcut_label = 0x7f120012;

	public static final int abc_menu_space_shortcut_label = 0x7f120013;

	public static final int abc_menu_sym_shortcut_label = 0x7f120014;

	public static final int abc_prepend_shortcut_label = 0x7f120015;

	public static final int abc_search_hint = 0x7f120016;

	public static final int abc_searchview_description_clear = 0x7f120017;

	public static final int abc_searchview_description_query = 0x7f120018;

	public static final int abc_searchview_description_search = 0x7f120019;

	public static final int abc_searchview_description_submit = 0x7f12001a;

	public static final int abc_searchview_description_voice = 0x7f12001b;

	public static final int abc_shareactionprovider_share_with = 0x7f12001c;

	public static final int abc_shareactionprovider_share_with_application = 0x7f12001d;

	public static final int abc_toolbar_collapse_description = 0x7f12001e;

	/**
	 * A gap of 0x37 separates this value from the previous field's 0x7f12001e. The fields are
	 * ordered but not contiguous, so no field can be reached by adding an offset to another.
	 */
	public static final int androidx_startup = 0x7f120055;

	/**
	 * Adjacent names with nothing sorting between them take adjacent values, here 0x7f1200c8 and
	 * 0x7f1200c9.
	 */
	public static final int close_drawer = 0x7f1200c8;

	public static final int close_sheet = 0x7f1200c9;

	public static final int copy_toast_msg = 0x7f1200fb;

	public static final int default_error_message = 0x7f12013e;

	public static final int default_popup_window_title = 0x7f120141;

	public static final int dropdown_menu = 0x7f12016c;

	/**
	 * The three fallback_menu_item_ fields hold the consecutive values 0x7f120197 to 0x7f120199.
	 */
	public static final int fallback_menu_item_copy_link = 0x7f120197;

	public static final int fallback_menu_item_open_in_browser = 0x7f120198;

	public static final int fallback_menu_item_share_link = 0x7f120199;

	public static final int in_progress = 0x7f1201d2;

	public static final int indeterminate = 0x7f1201e7;

	/**
	 * Holds 0x7f120218, directly before the errorpages block, which starts at the next value,
	 * 0x7f120219.
	 */
	public static final int mozac_browser_awesomebar_edit_suggestion = 0x7f120218;

	/**
	 * Most errorpages fields come in _message and _title pairs whose values differ by one, with
	 * the message first because it sorts first. For example, connection_failure uses 0x7f120219
	 * for the message and 0x7f12021a for the title.
	 */
	public static final int mozac_browser_errorpages_connection_failure_message = 0x7f120219;

	public static final int mozac_browser_errorpages_connection_failure_title = 0x7f12021a;

	public static final int mozac_browser_errorpages_content_crashed_message = 0x7f12021b;

	public static final int mozac_browser_errorpages_content_crashed_title = 0x7f12021c;

	public static final int mozac_browser_errorpages_corrupted_content_message = 0x7f12021d;

	public static final int mozac_browser_errorpages_corrupted_content_title = 0x7f12021e;

	public static final int mozac_browser_errorpages_file_access_denied_message = 0x7f12021f;

	public static final int mozac_browser_errorpages_file_access_denied_title = 0x7f120220;

	public static final int mozac_browser_errorpages_file_not_found_message = 0x7f120221;

	public static final int mozac_browser_errorpages_file_not_found_title = 0x7f120222;

	public static final int mozac_browser_errorpages_generic_message = 0x7f120223;

	public static final int mozac_browser_errorpages_generic_title = 0x7f120224;

	public static final int mozac_browser_errorpages_httpsonly_button = 0x7f120225;

	public static final int mozac_browser_errorpages_httpsonly_message = 0x7f120226;

	public static final int mozac_browser_errorpages_httpsonly_title = 0x7f120227;

	public static final int mozac_browser_errorpages_invalid_content_encoding_message = 0x7f120228;

	public static final int mozac_browser_errorpages_invalid_content_encoding_title = 0x7f120229;

	public static final int mozac_browser_errorpages_malformed_uri_message = 0x7f12022a;

	/**
	 * The _alternative variants sort right after their base names. The malformed_uri entries
	 * therefore run message, message_alternative, title, title_alternative at 0x7f12022a to
	 * 0x7f12022d.
	 */
	public static final int mozac_browser_errorpages_malformed_uri_message_alternative = 0x7f12022b;

	public static final int mozac_browser_errorpages_malformed_uri_title = 0x7f12022c;

	public static final int mozac_browser_errorpages_malformed_uri_title_alternative = 0x7f12022d;

	public static final int mozac_browser_errorpages_net_interrupt_message = 0x7f12022e;

	public static final int mozac_browser_errorpages_net_interrupt_title = 0x7f12022f;

	public static final int mozac_browser_errorpages_net_reset_message = 0x7f120230;

	public static final int mozac_browser_errorpages_net_reset_title = 0x7f120231;

	public static final int mozac_browser_errorpages_net_timeout_message = 0x7f120232;

	public static final int mozac_browser_errorpages_net_timeout_title = 0x7f120233;

	public static final int mozac_browser_errorpages_no_internet_message = 0x7f120234;

	public static final int mozac_browser_errorpages_no_internet_refresh_button = 0x7f120235;

	public static final int mozac_browser_errorpages_no_internet_title = 0x7f120236;

	public static final int mozac_browser_errorpages_offline_message = 0x7f120237;

	public static final int mozac_browser_errorpages_offline_title = 0x7f120238;

	/**
	 * Holes appear around this field: 0x7f120239 is unused between the previous field and this
	 * one, and 0x7f12023b is unused between this one and the next.
	 */
	public static final int mozac_browser_errorpages_page_refresh = 0x7f12023a;

	public static final int mozac_browser_errorpages_port_blocked_message = 0x7f12023c;

	public static final int mozac_browser_errorpages_port_blocked_title = 0x7f12023d;

	public static final int mozac_browser_errorpages_proxy_connection_refused_message = 0x7f12023e;

	public static final int mozac_browser_errorpages_proxy_connection_refused_title = 0x7f12023f;

	public static final int mozac_browser_errorpages_redirect_loop_message = 0x7f120240;

	public static final int mozac_browser_errorpages_redirect_loop_title = 0x7f120241;

	public static final int mozac_browser_errorpages_safe_browsing_malware_uri_message = 0x7f120242;

	public static final int mozac_browser_errorpages_safe_browsing_malware_uri_title = 0x7f120243;

	public static final int mozac_browser_errorpages_safe_browsing_unwanted_uri_message = 0x7f120244;

	public static final int mozac_browser_errorpages_safe_browsing_unwanted_uri_title = 0x7f120245;

	public static final int mozac_browser_errorpages_safe_harmful_uri_message = 0x7f120246;

	public static final int mozac_browser_errorpages_safe_harmful_uri_title = 0x7f120247;

	public static final int mozac_browser_errorpages_safe_phishing_uri_message = 0x7f120248;

	public static final int mozac_browser_errorpages_safe_phishing_uri_title = 0x7f120249;

	/**
	 * The security_bad_cert fields do not pair as _message and _title. The six names in this group
	 * take the consecutive values 0x7f12024a to 0x7f12024f.
	 */
	public static final int mozac_browser_errorpages_security_bad_cert_accept_temporary = 0x7f12024a;

	public static final int mozac_browser_errorpages_security_bad_cert_advanced = 0x7f12024b;

	public static final int mozac_browser_errorpages_security_bad_cert_back = 0x7f12024c;

	public static final int mozac_browser_errorpages_security_bad_cert_message = 0x7f12024d;

	public static final int mozac_browser_errorpages_security_bad_cert_techInfo = 0x7f12024e;

	public static final int mozac_browser_errorpages_security_bad_cert_title = 0x7f12024f;

	public static final int mozac_browser_errorpages_security_bad_hsts_cert_advanced = 0x7f120250;

	public static final int mozac_browser_errorpages_security_bad_hsts_cert_back = 0x7f120251;

	public static final int mozac_browser_errorpages_security_bad_hsts_cert_message = 0x7f120252;

	public static final int mozac_browser_errorpages_security_bad_hsts_cert_techInfo = 0x7f120253;

	/**
	 * The name ending in 2 follows its sibling's 0x7f120253 with 0x7f120254, so the digit adds
	 * nothing beyond the ordering.
	 */
	public static final int mozac_browser_errorpages_security_bad_hsts_cert_techInfo2 = 0x7f120254;

	public static final int mozac_browser_errorpages_security_bad_hsts_cert_title = 0x7f120255;

	public static final int mozac_browser_errorpages_security_ssl_message = 0x7f120256;

	public static final int mozac_browser_errorpages_security_ssl_title = 0x7f120257;

	public static final int mozac_browser_errorpages_unknown_host_message = 0x7f120258;

	public static final int mozac_browser_errorpages_unknown_host_title = 0x7f120259;

	public static final int mozac_browser_errorpages_unknown_protocol_message = 0x7f12025a;

	public static final int mozac_browser_errorpages_unknown_protocol_title = 0x7f12025b;

	public static final int mozac_browser_errorpages_unknown_proxy_host_message = 0x7f12025c;

	public static final int mozac_browser_errorpages_unknown_proxy_host_title = 0x7f12025d;

	public static final int mozac_browser_errorpages_unknown_socket_type_message = 0x7f12025e;

	public static final int mozac_browser_errorpages_unknown_socket_type_title = 0x7f12025f;

	public static final int mozac_browser_errorpages_unsafe_content_type_message = 0x7f120260;

	public static final int mozac_browser_errorpages_unsafe_content_type_title = 0x7f120261;

	/**
	 * After 0x7f120261 the values jump to 0x7f120275. The mozac_error_ fields then fill 0x7f120275
	 * to 0x7f12027f without holes, eleven in all.
	 */
	public static final int mozac_error_asleep = 0x7f120275;

	public static final int mozac_error_confused = 0x7f120276;

	public static final int mozac_error_eye_roll = 0x7f120277;

	public static final int mozac_error_hourglass = 0x7f120278;

	public static final int mozac_error_inspect = 0x7f120279;

	public static final int mozac_error_lock = 0x7f12027a;

	public static final int mozac_error_no_internet = 0x7f12027b;

	public static final int mozac_error_question_file = 0x7f12027c;

	public static final int mozac_error_shred_file = 0x7f12027d;

	public static final int mozac_error_surprised = 0x7f12027e;

	public static final int mozac_error_unplugged = 0x7f12027f;

	/**
	 * The mozac_support_ fields take the unbroken run 0x7f1203ad to 0x7f1203b3, seven values.
	 */
	public static final int mozac_support_base_locale_preference_key_locale = 0x7f1203ad;

	public static final int mozac_support_base_permissions_needed_negative_button = 0x7f1203ae;

	public static final int mozac_support_base_permissions_needed_positive_button = 0x7f1203af;

	public static final int mozac_support_ktx_menu_call_with = 0x7f1203b0;

	public static final int mozac_support_ktx_menu_email_with = 0x7f1203b1;

	public static final int mozac_support_ktx_menu_share_with = 0x7f1203b2;

	public static final int mozac_support_ktx_share_dialog_title = 0x7f1203b3;

	public static final int navigation_menu = 0x7f1203dd;

	public static final int not_selected = 0x7f1203e8;

	/**
	 * off and on sort next to each other and hold the neighbouring values 0x7f1203f3 and
	 * 0x7f1203f4. The higher value goes to on only because of the sort order.
	 */
	public static final int off = 0x7f1203f3;

	public static final int on = 0x7f1203f4;

	/**
	 * range_end comes before range_start because the names sort that way: end is 0x7f120693 and
	 * start is 0x7f120694. A smaller value here does not mean an earlier position in a range.
	 */
	public static final int range_end = 0x7f120693;

	public static final int range_start = 0x7f120694;

	public static final int search_menu_title = 0x7f1206e4;

	public static final int selected = 0x7f1206f8;

	public static final int status_bar_notification_info_overflow = 0x7f120725;

	public static final int tab = 0x7f120756;

	/**
	 * Last and largest value, 0x7f12079b. The span from 0x7f120004 is far wider than the number of
	 * fields, since most numbers in it have no field in this class.
	 */
	public static final int template_percent = 0x7f12079b;
}
