/*
 * Holds named int constants for text entries, one per field, so other code can refer to an entry
 * by a symbolic name instead of a raw number. Every field is a public static final int set to a
 * literal, so there is no state, no required call order and nothing to initialize. In this listing
 * the names run in alphabetical order and their values rise strictly in that same order. Values
 * come in runs of consecutive numbers broken by jumps, so neighbouring entries cannot be assumed
 * to differ by one.
 */
package mozilla.components.feature.findinpage;

/**
 * The dollar sign is an ordinary identifier character in Java, so this is a top-level class
 * literally named R$string, and callers write R$string.tab and the like. It is final and declares
 * no constructor, so only the implicit public no-argument constructor exists, and an instance
 * would carry nothing because every member is static.
 */
public final class R$string {
    /**
     * Each field is static, final and initialized with a literal, which makes it a compile-time
     * constant. javac copies the number into each class that reads it, so changing a value here
     * does not reach already compiled callers until they are rebuilt. Such constants may also
     * serve as case labels in a switch.
     */
    public static final int abc_action_bar_home_description = 2131886084;
    public static final int abc_action_bar_up_description = 2131886085;
    public static final int abc_action_menu_overflow_description = 2131886086;
    public static final int abc_action_mode_done = 2131886087;
    public static final int abc_activity_chooser_view_see_all = 2131886088;
    public static final int abc_activitychooserview_choose_application = 2131886089;
    public static final int abc_capital_off = 2131886090;
    public static final int abc_capital_on = 2131886091;
    public static final int abc_menu_alt_shortcut_label = 2131886092;
    public static final int abc_menu_ctrl_shortcut_label = 2131886093;
    public static final int abc_menu_delete_shortcut_label = 2131886094;
    public static final int abc_menu_enter_shortcut_label = 2131886095;
    public static final int abc_menu_function_shortcut_label = 2131886096;
    public static final int abc_menu_meta_shortcut_label = 2131886097;
    public static final int abc_menu_shift_shortcut_label = 2131886098;
    public static final int abc_menu_space_shortcut_label = 2131886099;
    public static final int abc_menu_sym_shortcut_label = 2131886100;
    public static final int abc_prepend_shortcut_label = 2131886101;
    public static final int abc_search_hint = 2131886102;
    public static final int abc_searchview_description_clear = 2131886103;
    public static final int abc_searchview_description_query = 2131886104;
    public static final int abc_searchview_description_search = 2131886105;
    public static final int abc_searchview_description_submit = 2131886106;
    public static final int abc_searchview_description_voice = 2131886107;
    public static final int abc_shareactionprovider_share_with = 2131886108;
    public static final int abc_shareactionprovider_share_with_application = 2131886109;
    /**
     * From abc_action_bar_home_description at 2131886084 down to this field at 2131886110 is one
     * dense run: 2131886110 - 2131886084 + 1 = 27 values for 27 fields.
     */
    public static final int abc_toolbar_collapse_description = 2131886110;
    /**
     * The run breaks here: the previous value is 2131886110 and this one is 2131886165, a jump of
     * 55, so this ID cannot be derived from an abc_ one by adding an offset.
     */
    public static final int androidx_startup = 2131886165;
    public static final int close_drawer = 2131886280;
    public static final int close_sheet = 2131886281;
    public static final int copy_toast_msg = 2131886331;
    public static final int default_error_message = 2131886398;
    public static final int default_popup_window_title = 2131886401;
    public static final int dropdown_menu = 2131886444;
    public static final int fallback_menu_item_copy_link = 2131886487;
    public static final int fallback_menu_item_open_in_browser = 2131886488;
    public static final int fallback_menu_item_share_link = 2131886489;
    public static final int in_progress = 2131886546;
    public static final int indeterminate = 2131886567;
    /**
     * Within the mozac_browser_errorpages_ entries, a _message sorts just before its _title, so
     * where no other name falls between them the title is exactly one above its message. Here,
     * connection_failure_message is 2131886617 and connection_failure_title is 2131886618.
     */
    public static final int mozac_browser_errorpages_connection_failure_message = 2131886617;
    public static final int mozac_browser_errorpages_connection_failure_title = 2131886618;
    public static final int mozac_browser_errorpages_content_crashed_message = 2131886619;
    public static final int mozac_browser_errorpages_content_crashed_title = 2131886620;
    public static final int mozac_browser_errorpages_corrupted_content_message = 2131886621;
    public static final int mozac_browser_errorpages_corrupted_content_title = 2131886622;
    public static final int mozac_browser_errorpages_file_access_denied_message = 2131886623;
    public static final int mozac_browser_errorpages_file_access_denied_title = 2131886624;
    public static final int mozac_browser_errorpages_file_not_found_message = 2131886625;
    public static final int mozac_browser_errorpages_file_not_found_title = 2131886626;
    public static final int mozac_browser_errorpages_generic_message = 2131886627;
    public static final int mozac_browser_errorpages_generic_title = 2131886628;
    public static final int mozac_browser_errorpages_httpsonly_button = 2131886629;
    public static final int mozac_browser_errorpages_httpsonly_message = 2131886630;
    public static final int mozac_browser_errorpages_httpsonly_title = 2131886631;
    public static final int mozac_browser_errorpages_invalid_content_encoding_message = 2131886632;
    public static final int mozac_browser_errorpages_invalid_content_encoding_title = 2131886633;
    public static final int mozac_browser_errorpages_malformed_uri_message = 2131886634;
    /**
     * Extra variants sort between a message and its title, so the offset is not fixed.
     * malformed_uri_message is 2131886634 and this alternative is 2131886635, which puts
     * malformed_uri_title at 2131886636, two above its message rather than one.
     */
    public static final int mozac_browser_errorpages_malformed_uri_message_alternative = 2131886635;
    public static final int mozac_browser_errorpages_malformed_uri_title = 2131886636;
    public static final int mozac_browser_errorpages_malformed_uri_title_alternative = 2131886637;
    public static final int mozac_browser_errorpages_net_interrupt_message = 2131886638;
    public static final int mozac_browser_errorpages_net_interrupt_title = 2131886639;
    public static final int mozac_browser_errorpages_net_reset_message = 2131886640;
    public static final int mozac_browser_errorpages_net_reset_title = 2131886641;
    public static final int mozac_browser_errorpages_net_timeout_message = 2131886642;
    public static final int mozac_browser_errorpages_net_timeout_title = 2131886643;
    public static final int mozac_browser_errorpages_no_internet_message = 2131886644;
    public static final int mozac_browser_errorpages_no_internet_refresh_button = 2131886645;
    public static final int mozac_browser_errorpages_no_internet_title = 2131886646;
    public static final int mozac_browser_errorpages_offline_message = 2131886647;
    public static final int mozac_browser_errorpages_offline_title = 2131886648;
    /**
     * The sequence jumps around this field: offline_title is 2131886648, this one is 2131886650,
     * and port_blocked_message is 2131886652. The errorpages names are adjacent, but their values
     * do not form one unbroken range.
     */
    public static final int mozac_browser_errorpages_page_refresh = 2131886650;
    public static final int mozac_browser_errorpages_port_blocked_message = 2131886652;
    public static final int mozac_browser_errorpages_port_blocked_title = 2131886653;
    public static final int mozac_browser_errorpages_proxy_connection_refused_message = 2131886654;
    public static final int mozac_browser_errorpages_proxy_connection_refused_title = 2131886655;
    public static final int mozac_browser_errorpages_redirect_loop_message = 2131886656;
    public static final int mozac_browser_errorpages_redirect_loop_title = 2131886657;
    public static final int mozac_browser_errorpages_safe_browsing_malware_uri_message = 2131886658;
    public static final int mozac_browser_errorpages_safe_browsing_malware_uri_title = 2131886659;
    public static final int mozac_browser_errorpages_safe_browsing_unwanted_uri_message = 2131886660;
    public static final int mozac_browser_errorpages_safe_browsing_unwanted_uri_title = 2131886661;
    public static final int mozac_browser_errorpages_safe_harmful_uri_message = 2131886662;
    public static final int mozac_browser_errorpages_safe_harmful_uri_title = 2131886663;
    public static final int mozac_browser_errorpages_safe_phishing_uri_message = 2131886664;
    public static final int mozac_browser_errorpages_safe_phishing_uri_title = 2131886665;
    public static final int mozac_browser_errorpages_security_bad_cert_accept_temporary = 2131886666;
    public static final int mozac_browser_errorpages_security_bad_cert_advanced = 2131886667;
    public static final int mozac_browser_errorpages_security_bad_cert_back = 2131886668;
    public static final int mozac_browser_errorpages_security_bad_cert_message = 2131886669;
    public static final int mozac_browser_errorpages_security_bad_cert_techInfo = 2131886670;
    public static final int mozac_browser_errorpages_security_bad_cert_title = 2131886671;
    public static final int mozac_browser_errorpages_security_bad_hsts_cert_advanced = 2131886672;
    public static final int mozac_browser_errorpages_security_bad_hsts_cert_back = 2131886673;
    public static final int mozac_browser_errorpages_security_bad_hsts_cert_message = 2131886674;
    public static final int mozac_browser_errorpages_security_bad_hsts_cert_techInfo = 2131886675;
    /**
     * techInfo2 sorts right after techInfo, so the two take consecutive values 2131886675 and
     * 2131886676, and the hsts title follows at 2131886677.
     */
    public static final int mozac_browser_errorpages_security_bad_hsts_cert_techInfo2 = 2131886676;
    public static final int mozac_browser_errorpages_security_bad_hsts_cert_title = 2131886677;
    public static final int mozac_browser_errorpages_security_ssl_message = 2131886678;
    public static final int mozac_browser_errorpages_security_ssl_title = 2131886679;
    public static final int mozac_browser_errorpages_unknown_host_message = 2131886680;
    public static final int mozac_browser_errorpages_unknown_host_title = 2131886681;
    public static final int mozac_browser_errorpages_unknown_protocol_message = 2131886682;
    public static final int mozac_browser_errorpages_unknown_protocol_title = 2131886683;
    public static final int mozac_browser_errorpages_unknown_proxy_host_message = 2131886684;
    public static final int mozac_browser_errorpages_unknown_proxy_host_title = 2131886685;
    public static final int mozac_browser_errorpages_unknown_socket_type_message = 2131886686;
    public static final int mozac_browser_errorpages_unknown_socket_type_title = 2131886687;
    public static final int mozac_browser_errorpages_unsafe_content_type_message = 2131886688;
    public static final int mozac_browser_errorpages_unsafe_content_type_title = 2131886689;
    /**
     * The mozac_error_ group is its own dense run of 11 fields, from 2131886709 through
     * 2131886719. It starts 20 above the last errorpages value, 2131886689.
     */
    public static final int mozac_error_asleep = 2131886709;
    public static final int mozac_error_confused = 2131886710;
    public static final int mozac_error_eye_roll = 2131886711;
    public static final int mozac_error_hourglass = 2131886712;
    public static final int mozac_error_inspect = 2131886713;
    public static final int mozac_error_lock = 2131886714;
    public static final int mozac_error_no_internet = 2131886715;
    public static final int mozac_error_question_file = 2131886716;
    public static final int mozac_error_shred_file = 2131886717;
    public static final int mozac_error_surprised = 2131886718;
    public static final int mozac_error_unplugged = 2131886719;
    /**
     * The six find-in-page entries fill 2131886879 to 2131886884 with no gaps, in the alphabetical
     * order of their suffixes from accessibility_result to result.
     */
    public static final int mozac_feature_findindpage_accessibility_result = 2131886879;
    public static final int mozac_feature_findindpage_dismiss = 2131886880;
    public static final int mozac_feature_findindpage_input = 2131886881;
    public static final int mozac_feature_findindpage_next_result = 2131886882;
    public static final int mozac_feature_findindpage_previous_result = 2131886883;
    public static final int mozac_feature_findindpage_result = 2131886884;
    /**
     * The mozac_support_ block covers seven consecutive values, 2131887021 to 2131887027. It
     * follows a jump of 137 from the last find-in-page value, 2131886884.
     */
    public static final int mozac_support_base_locale_preference_key_locale = 2131887021;
    public static final int mozac_support_base_permissions_needed_negative_button = 2131887022;
    public static final int mozac_support_base_permissions_needed_positive_button = 2131887023;
    public static final int mozac_support_ktx_menu_call_with = 2131887024;
    public static final int mozac_support_ktx_menu_email_with = 2131887025;
    public static final int mozac_support_ktx_menu_share_with = 2131887026;
    public static final int mozac_support_ktx_share_dialog_title = 2131887027;
    public static final int navigation_menu = 2131887069;
    public static final int not_selected = 2131887080;
    public static final int off = 2131887091;
    /**
     * off and on are adjacent, at 2131887091 and 2131887092, because off sorts before on. The next
     * field, range_end, jumps by 671 to 2131887763.
     */
    public static final int on = 2131887092;
    public static final int range_end = 2131887763;
    public static final int range_start = 2131887764;
    public static final int search_menu_title = 2131887844;
    public static final int selected = 2131887864;
    public static final int status_bar_notification_info_overflow = 2131887909;
    public static final int tab = 2131887958;
    /**
     * The last and largest value, 2131888027, is still below Integer.MAX_VALUE (2147483647). The
     * first value is also positive, so, given the strictly rising order, every constant here is a
     * positive int and none is zero.
     */
    public static final int template_percent = 2131888027;
}
