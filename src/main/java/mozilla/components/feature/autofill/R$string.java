/*
 * Holds named int constants, one per string entry, so other code can refer to each entry by a
 * checked name instead of a raw number. Most fields are constant variables initialised inline,
 * which the Java compiler copies into any class that reads them. The fields declared without an
 * initializer are blank finals that get their values only when the static block runs during class
 * initialisation. Reading one of those blank finals therefore performs a real field load at run
 * time, and that load first triggers initialisation of this class.
 */
package mozilla.components.feature.autofill;

/**
 * Final, so it cannot be subclassed; it declares only static fields, so callers read them through
 * the class name and no instance state exists.
 */
public final class R$string {
    /**
     * Inline hex initializers make these compile-time constants, so a caller compiled against this
     * class keeps the copied value even if this file changes later, until that caller is
     * recompiled.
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
    public static final int confirm_device_credential_password = 0x7f1200f2;
    public static final int copy = 0x7f1200fa;
    public static final int default_error_msg = 0x7f12013f;
    public static final int expand_button_title = 0x7f120191;
    public static final int fingerprint_dialog_touch_sensor = 0x7f12019b;
    public static final int fingerprint_error_hw_not_available = 0x7f12019c;
    public static final int fingerprint_error_hw_not_present = 0x7f12019d;
    public static final int fingerprint_error_lockout = 0x7f12019e;
    public static final int fingerprint_error_no_fingerprints = 0x7f12019f;
    public static final int fingerprint_error_user_canceled = 0x7f1201a0;
    public static final int fingerprint_not_recognized = 0x7f1201a1;
    public static final int generic_error_no_device_credential = 0x7f1201ab;
    public static final int generic_error_no_keyguard = 0x7f1201ac;
    public static final int generic_error_user_canceled = 0x7f1201ad;

    /**
     * Blank final: the compiler demands exactly one assignment before class initialisation ends,
     * which the static block provides; dropping that assignment is a compile error rather than a
     * silent zero.
     */
    public static final int mozac_feature_autofill_confirmation_authenticity;

    public static final int mozac_feature_autofill_confirmation_no;

    public static final int mozac_feature_autofill_confirmation_title;

    public static final int mozac_feature_autofill_confirmation_yes;

    public static final int mozac_feature_autofill_popup_no_username;

    public static final int mozac_feature_autofill_popup_password;

    public static final int mozac_feature_autofill_popup_unlock_application;
    /**
     * Unlike the autofill entries declared just above and below it, this one is initialised
     * inline, so it is a compiled-in constant while those are fetched from the field at run time.
     */
    public static final int mozac_feature_autofill_search_hint = 0x7f1202f1;

    /**
     * Last of the blank finals, and like the others it must be assigned in the static block below.
     */
    public static final int mozac_feature_autofill_search_suggestions;
    public static final int mozac_support_base_locale_preference_key_locale = 0x7f1203ad;
    public static final int mozac_support_base_permissions_needed_negative_button = 0x7f1203ae;
    public static final int mozac_support_base_permissions_needed_positive_button = 0x7f1203af;
    public static final int mozac_support_ktx_menu_call_with = 0x7f1203b0;
    public static final int mozac_support_ktx_menu_email_with = 0x7f1203b1;
    public static final int mozac_support_ktx_menu_share_with = 0x7f1203b2;
    public static final int mozac_support_ktx_share_dialog_title = 0x7f1203b3;
    public static final int not_set = 0x7f1203e9;
    public static final int preference_copied = 0x7f120562;
    public static final int search_menu_title = 0x7f1206e4;
    public static final int status_bar_notification_info_overflow = 0x7f120725;
    public static final int summary_collapsed_preference_list = 0x7f120731;
    public static final int v7_preference_off = 0x7f1207be;
    public static final int v7_preference_on = 0x7f1207bf;

    static {
        // Assigns each of the eight blank finals declared above exactly once, using plain decimal
        // int literals; the block runs a single time, when the class is first initialised.
        mozac_feature_autofill_confirmation_authenticity = 2131886826;
        mozac_feature_autofill_confirmation_no = 2131886827;
        mozac_feature_autofill_confirmation_title = 2131886828;
        mozac_feature_autofill_confirmation_yes = 2131886829;
        mozac_feature_autofill_popup_no_username = 2131886830;
        mozac_feature_autofill_popup_password = 2131886831;
        mozac_feature_autofill_popup_unlock_application = 2131886832;
        // A blank final added to this class later needs a matching assignment in this block, or
        // compilation fails.
        mozac_feature_autofill_search_suggestions = 2131886834;
    }
}
