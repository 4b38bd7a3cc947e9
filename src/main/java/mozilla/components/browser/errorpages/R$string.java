/*
 * Holds a flat table of named int constants and nothing else: no methods, no state that changes,
 * no call order to keep. Other code reads a field by name to get its number. Each field is a
 * compile-time constant, so the Java compiler copies its value into any class that refers to it.
 * If a value changes here, callers compiled earlier keep the old number until they are rebuilt
 * too. Within the fields shown, a name that sorts later by character code always has a higher
 * number, whatever order the fields are declared in.
 */
package mozilla.components.browser.errorpages;

/**
 * Declared final with only static fields, so subclasses add nothing; the implicit public
 * constructor still allows instances, but they carry no data of their own.
 */
public final class R$string {
    /**
     * Numbers here climb one by one as the names sort, so abc_action_bar_home_description at
     * 2131886084 is followed by abc_action_bar_up_description at 2131886085.
     */
    public static final int abc_action_bar_home_description = 2131886084;
    public static final int abc_action_bar_up_description = 2131886085;
    public static final int abc_action_menu_overflow_description = 2131886086;
    public static final int abc_action_mode_done = 2131886087;
    public static final int abc_activity_chooser_view_see_all = 2131886088;
    /**
     * "activity_chooser" sorts before "activitychooserview" because '_' has a lower character code
     * than 'c', which is why this field gets 2131886089, right after 2131886088.
     */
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
    public static final int abc_toolbar_collapse_description = 2131886110;
    /**
     * These fields are declared after the abc group but before the errorpages group, yet their
     * numbers (2131886709 to 2131886719) are higher than every errorpages value, since
     * "mozac_error" sorts after "mozac_browser".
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
     * In each title/message pair the message has the lower number, because "message" sorts before
     * "title": for example, connection_failure_message is 2131886617 and the title just above it
     * is 2131886618. Declaration order therefore does not follow numeric order.
     */
    public static final int mozac_browser_errorpages_connection_failure_title = 2131886618;
    public static final int mozac_browser_errorpages_connection_failure_message = 2131886617;
    public static final int mozac_browser_errorpages_content_crashed_title = 2131886620;
    public static final int mozac_browser_errorpages_content_crashed_message = 2131886619;
    public static final int mozac_browser_errorpages_corrupted_content_title = 2131886622;
    public static final int mozac_browser_errorpages_corrupted_content_message = 2131886621;
    public static final int mozac_browser_errorpages_file_access_denied_title = 2131886624;
    public static final int mozac_browser_errorpages_file_access_denied_message = 2131886623;
    public static final int mozac_browser_errorpages_file_not_found_title = 2131886626;
    public static final int mozac_browser_errorpages_file_not_found_message = 2131886625;
    public static final int mozac_browser_errorpages_generic_title = 2131886628;
    public static final int mozac_browser_errorpages_generic_message = 2131886627;
    /**
     * Three fields share the httpsonly prefix, so the ordering by name gives button 2131886629,
     * message 2131886630 and title 2131886631.
     */
    public static final int mozac_browser_errorpages_httpsonly_title = 2131886631;
    public static final int mozac_browser_errorpages_httpsonly_message = 2131886630;
    public static final int mozac_browser_errorpages_httpsonly_button = 2131886629;
    public static final int mozac_browser_errorpages_invalid_content_encoding_title = 2131886633;
    public static final int mozac_browser_errorpages_invalid_content_encoding_message = 2131886632;
    /**
     * The malformed_uri title is 2131886636, not message+1, because message_alternative
     * (2131886635) sorts between them. The two alternatives are declared further down but are
     * numbered inside this run.
     */
    public static final int mozac_browser_errorpages_malformed_uri_title = 2131886636;
    public static final int mozac_browser_errorpages_malformed_uri_message = 2131886634;
    public static final int mozac_browser_errorpages_net_interrupt_title = 2131886639;
    public static final int mozac_browser_errorpages_net_interrupt_message = 2131886638;
    public static final int mozac_browser_errorpages_net_reset_title = 2131886641;
    public static final int mozac_browser_errorpages_net_reset_message = 2131886640;
    public static final int mozac_browser_errorpages_net_timeout_title = 2131886643;
    public static final int mozac_browser_errorpages_net_timeout_message = 2131886642;
    /**
     * no_internet has three names, so message, refresh_button and title get 2131886644, 2131886645
     * and 2131886646, and the title sits two above the message.
     */
    public static final int mozac_browser_errorpages_no_internet_title = 2131886646;
    public static final int mozac_browser_errorpages_no_internet_message = 2131886644;
    public static final int mozac_browser_errorpages_no_internet_refresh_button = 2131886645;
    public static final int mozac_browser_errorpages_offline_title = 2131886648;
    public static final int mozac_browser_errorpages_offline_message = 2131886647;
    /**
     * Not every integer is used. The number just below page_refresh (2131886649) and the one
     * between it and port_blocked_message (2131886651) are assigned to no field here.
     */
    public static final int mozac_browser_errorpages_page_refresh = 2131886650;
    public static final int mozac_browser_errorpages_port_blocked_title = 2131886653;
    public static final int mozac_browser_errorpages_port_blocked_message = 2131886652;
    public static final int mozac_browser_errorpages_proxy_connection_refused_title = 2131886655;
    public static final int mozac_browser_errorpages_proxy_connection_refused_message = 2131886654;
    public static final int mozac_browser_errorpages_redirect_loop_title = 2131886657;
    public static final int mozac_browser_errorpages_redirect_loop_message = 2131886656;
    public static final int mozac_browser_errorpages_safe_browsing_malware_uri_title = 2131886659;
    public static final int mozac_browser_errorpages_safe_browsing_malware_uri_message = 2131886658;
    public static final int mozac_browser_errorpages_safe_browsing_unwanted_uri_title = 2131886661;
    public static final int mozac_browser_errorpages_safe_browsing_unwanted_uri_message = 2131886660;
    public static final int mozac_browser_errorpages_safe_harmful_uri_title = 2131886663;
    public static final int mozac_browser_errorpages_safe_harmful_uri_message = 2131886662;
    public static final int mozac_browser_errorpages_safe_phishing_uri_title = 2131886665;
    public static final int mozac_browser_errorpages_safe_phishing_uri_message = 2131886664;
    /**
     * The six bad_cert fields run from 2131886666 to 2131886671 in sorted-name order:
     * accept_temporary, advanced, back, message, techInfo, title. The source order mixes them.
     */
    public static final int mozac_browser_errorpages_security_bad_cert_accept_temporary = 2131886666;
    public static final int mozac_browser_errorpages_security_bad_cert_back = 2131886668;
    public static final int mozac_browser_errorpages_security_bad_cert_techInfo = 2131886670;
    public static final int mozac_browser_errorpages_security_bad_cert_title = 2131886671;
    public static final int mozac_browser_errorpages_security_bad_cert_message = 2131886669;
    public static final int mozac_browser_errorpages_security_bad_cert_advanced = 2131886667;
    /**
     * The hsts group continues directly from bad_cert at 2131886672. techInfo (2131886675) comes
     * before techInfo2 (2131886676) because a shorter prefix sorts first.
     */
    public static final int mozac_browser_errorpages_security_bad_hsts_cert_title = 2131886677;
    public static final int mozac_browser_errorpages_security_bad_hsts_cert_techInfo2 = 2131886676;
    public static final int mozac_browser_errorpages_security_bad_hsts_cert_message = 2131886674;
    public static final int mozac_browser_errorpages_security_bad_hsts_cert_back = 2131886673;
    public static final int mozac_browser_errorpages_security_bad_hsts_cert_advanced = 2131886672;
    public static final int mozac_browser_errorpages_security_bad_hsts_cert_techInfo = 2131886675;
    public static final int mozac_browser_errorpages_security_ssl_title = 2131886679;
    public static final int mozac_browser_errorpages_security_ssl_message = 2131886678;
    public static final int mozac_browser_errorpages_unknown_host_title = 2131886681;
    public static final int mozac_browser_errorpages_unknown_host_message = 2131886680;
    public static final int mozac_browser_errorpages_unknown_protocol_title = 2131886683;
    public static final int mozac_browser_errorpages_unknown_protocol_message = 2131886682;
    public static final int mozac_browser_errorpages_unknown_proxy_host_title = 2131886685;
    public static final int mozac_browser_errorpages_unknown_proxy_host_message = 2131886684;
    /**
     * These two alternatives are declared here but are numbered with the other malformed_uri
     * fields (2131886635 and 2131886637). Moving a declaration does not change a value.
     */
    public static final int mozac_browser_errorpages_malformed_uri_title_alternative = 2131886637;
    public static final int mozac_browser_errorpages_malformed_uri_message_alternative = 2131886635;
    public static final int mozac_browser_errorpages_unknown_socket_type_title = 2131886687;
    public static final int mozac_browser_errorpages_unknown_socket_type_message = 2131886686;
    public static final int mozac_browser_errorpages_unsafe_content_type_title = 2131886689;
    public static final int mozac_browser_errorpages_unsafe_content_type_message = 2131886688;
    /**
     * Numbers jump to 2131887021 for the support_base names. locale_preference_key_locale holds
     * the lowest of these three values even though it is declared last.
     */
    public static final int mozac_support_base_permissions_needed_negative_button = 2131887022;
    public static final int mozac_support_base_permissions_needed_positive_button = 2131887023;
    public static final int mozac_support_base_locale_preference_key_locale = 2131887021;
    /**
     * The ktx fields count down as declared, from 2131887027 to 2131887024. Sorted by name,
     * menu_call_with comes first and share_dialog_title comes last.
     */
    public static final int mozac_support_ktx_share_dialog_title = 2131887027;
    public static final int mozac_support_ktx_menu_share_with = 2131887026;
    public static final int mozac_support_ktx_menu_email_with = 2131887025;
    public static final int mozac_support_ktx_menu_call_with = 2131887024;
    /**
     * The last two fields have the highest values here, matching the fact that "search" and
     * "status" sort after every "mozac" and "abc" name above.
     */
    public static final int search_menu_title = 2131887844;
    public static final int status_bar_notification_info_overflow = 2131887909;
}
