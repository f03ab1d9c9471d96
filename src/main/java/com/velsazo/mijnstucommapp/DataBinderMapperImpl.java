/*
 * Maps layout resource ids to data-binding classes and back. A static SparseIntArray gives each of
 * 219 layouts a consecutive index from 1. getLayoutId turns a root view's tag, such as
 * "layout/absence_fragment_0", into its R.layout id by reflection. The single-view getDataBinder
 * turns a layout id into its index, picks one of five helpers by blocks of 50, and that helper
 * matches the view's tag exactly before building the binding class. Four layouts also accept a
 * "layout-land/" tag with a separate class, and a second static table resolves variable ids to
 * names.
 */
package com.velsazo.mijnstucommapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsazo.landstede.R;

import java.util.ArrayList;
import java.util.List;

import databinding.AbsenceFragmentBindingImpl;
import databinding.ActivityLoginDemoBindingImpl;
import databinding.ActivityLoginExternalBindingImpl;
import databinding.ActivityLoginLdapBindingImpl;
import databinding.ActivityLoginSsoBindingImpl;
import databinding.ActivityPasscodeBindingImpl;
import databinding.ActivityTimetableSettingsBindingImpl;
import databinding.ActivityWebviewBindingImpl;
import databinding.AttendanceFragmentBindingImpl;
import databinding.AttendanceListItemRecentAbsenceBindingImpl;
import databinding.AttendanceProgressBarBindingImpl;
import databinding.BetaTesterActivityBindingImpl;
import databinding.BuddyBeginnerOverviewFragmentBindingImpl;
import databinding.BuddyDetailFragmentBindingImpl;
import databinding.BuddyOverviewListItemBindingImpl;
import databinding.BuddyProfileFragmentBindingImpl;
import databinding.BuddySelectionOverlayBindingImpl;
import databinding.BuddyStartFragmentBindingImpl;
import databinding.CampusMapDetailFragmentBindingImpl;
import databinding.CampusMapFloorsDropdownDialogListItemBindingImpl;
import databinding.CampusMapOverviewFragmentBindingImpl;
import databinding.CampusMapOverviewListItemBindingImpl;
import databinding.CampusMapOverviewSubListItemBindingImpl;
import databinding.CardPlaceholderBindingImpl;
import databinding.CardPlaceholderFullScreenBindingImpl;
import databinding.CardPlaceholderFullScreenNoMarginBindingImpl;
import databinding.CardPlaceholderFullScreenNoMarginBindingLandImpl;
import databinding.CardPlaceholderStudentSupportBindingImpl;
import databinding.CheckInListItemBindingImpl;
import databinding.CheckInOverviewFragmentBindingImpl;
import databinding.ContactsOverviewFragmentBindingImpl;
import databinding.ContactsOverviewHeaderItemBindingImpl;
import databinding.ContactsOverviewListItemBindingImpl;
import databinding.CustomHeaderBindingImpl;
import databinding.DashboardDeprecatedNotificationCardBindingImpl;
import databinding.DashboardEnrollmentProgressCardBindingImpl;
import databinding.DashboardEnrollmentProgressCardItemLayoutBindingImpl;
import databinding.DashboardEnrollmentProgressStatusActionListItemBindingImpl;
import databinding.DashboardFragmentBindingImpl;
import databinding.DashboardFragmentBindingLandImpl;
import databinding.DashboardNewsRecyclerBindingImpl;
import databinding.DashboardNewsRecyclerCardItemBindingImpl;
import databinding.DashboardResultsCardBindingImpl;
import databinding.DashboardResultsCardListItemBindingImpl;
import databinding.DashboardTimetableCardBindingImpl;
import databinding.DashboardUpdateNotificationCardBindingImpl;
import databinding.DeprecatedOverlayBindingImpl;
import databinding.DisclaimerFragmentBindingImpl;
import databinding.DropdownCardBindingImpl;
import databinding.DynamicContentDropdownDialogItemBindingImpl;
import databinding.DynamicContentFragmentBindingImpl;
import databinding.DynamicContentFragmentHeaderBindingImpl;
import databinding.DynamicContentItemHeaderBindingImpl;
import databinding.DynamicContentItemImageBindingImpl;
import databinding.DynamicContentItemTextBindingImpl;
import databinding.DynamicContentItemUrlBindingImpl;
import databinding.EventsDetailFragmentBindingImpl;
import databinding.EventsOverviewFragmentBindingImpl;
import databinding.EventsOverviewItemBindingImpl;
import databinding.ExamRegistrationFragmentBindingImpl;
import databinding.ExamRegistrationFragmentDetailBindingImpl;
import databinding.ExamRegistrationListItemOverviewBindingImpl;
import databinding.ExamRegistrationOverlayBindingImpl;
import databinding.ExamRegistrationOverviewListHeaderBindingImpl;
import databinding.FaqFragmentBindingImpl;
import databinding.FaqListItemBindingImpl;
import databinding.FeaturedJobsItemBindingImpl;
import databinding.FollowFunctionActivityAddPersonBindingImpl;
import databinding.FollowFunctionActivityAddPersonLoginCodeBindingImpl;
import databinding.FollowFunctionFragmentEditPersonBindingImpl;
import databinding.FollowFunctionFragmentOverviewBindingImpl;
import databinding.FollowFunctionImageViewLoginCodeBindingImpl;
import databinding.FollowFunctionPersonFollowingItemBindingImpl;
import databinding.FollowFunctionTitleItemBindingImpl;
import databinding.ForcedUpdateOverlayBindingImpl;
import databinding.FragmentNotificationsSettingsItemBindingImpl;
import databinding.FragmentSurveyOverviewListItemBindingImpl;
import databinding.FragmentWalkthroughSlideMvvmBindingImpl;
import databinding.FullscreenImageActivityBindingImpl;
import databinding.FullscreenOverlayFragmentBindingImpl;
import databinding.ItemGenericDetailBindingImpl;
import databinding.JobsDetailContactMeActivityBindingImpl;
import databinding.JobsDetailContactMeMailBindingImpl;
import databinding.JobsDetailContactMePhoneBindingImpl;
import databinding.JobsDetailContactMeWhatsappBindingImpl;
import databinding.JobsDetailFragmentBindingImpl;
import databinding.JobsDetailTabCompanyInfoBindingImpl;
import databinding.JobsDetailTabJobInfoBindingImpl;
import databinding.JobsFilterActivityBindingImpl;
import databinding.JobsLocationActivityBindingImpl;
import databinding.JobsLocationItemBindingImpl;
import databinding.JobsOverviewFeaturedJobsRecyclerBindingImpl;
import databinding.JobsOverviewFragmentBindingImpl;
import databinding.JobsOverviewJobsCardBindingImpl;
import databinding.JobsOverviewListItemBindingImpl;
import databinding.LecturerInfoListItemBindingImpl;
import databinding.LecturerOverviewCardSearchTabsBindingImpl;
import databinding.LecturerOverviewFragmentBindingImpl;
import databinding.LecturerOverviewListHeaderBindingImpl;
import databinding.LecturerOverviewListItemBindingImpl;
import databinding.LoginActivityBindingImpl;
import databinding.MainActivityBindingImpl;
import databinding.MenuMoreListItemBindingImpl;
import databinding.ModalDialogFragmentBindingImpl;
import databinding.MoreMenuFragmentBindingImpl;
import databinding.MyBuddyFragmentBindingImpl;
import databinding.NewsDetailFragmentBindingImpl;
import databinding.NewsOverviewFragmentBindingImpl;
import databinding.NewsOverviewItemBindingImpl;
import databinding.NewsOverviewItemLoadingIndicatorBindingImpl;
import databinding.NoConfigOverlayBindingImpl;
import databinding.NoInternetMessageBindingImpl;
import databinding.NoInternetOverlayBindingImpl;
import databinding.NotificationCenterFragmentBindingImpl;
import databinding.NotificationCenterListItemBindingImpl;
import databinding.NotificationSettingsFragmentOverviewBindingImpl;
import databinding.ObsoleteOverlayBindingImpl;
import databinding.PageIndicatorStudentCardBindingImpl;
import databinding.PageProgressBarBindingImpl;
import databinding.PasscodeActivityBindingImpl;
import databinding.PasscodeFragmentSettingsBindingImpl;
import databinding.PresenceRegistrationFragmentBindingImpl;
import databinding.PrivacyFragmentBindingImpl;
import databinding.QrCodeScannerActivityBindingImpl;
import databinding.QrCodeScannerRegisterOverlayBindingImpl;
import databinding.RadioButtonAnswerItemBindingImpl;
import databinding.RecyclerItemLoadingIndicatorBindingImpl;
import databinding.RegistrationDropdownDialogItemBindingImpl;
import databinding.RegistrationFragmentBindingImpl;
import databinding.RegistrationFragmentHeaderBindingImpl;
import databinding.RegistrationFragmentItemBindingImpl;
import databinding.RegistrationItemEmptyCardBindingImpl;
import databinding.ResultFragmentDetailBindingImpl;
import databinding.ResultListHeaderBindingImpl;
import databinding.ResultListItemBindingImpl;
import databinding.ResultsCardSearchTabsBindingImpl;
import databinding.ResultsOverviewFragmentBindingImpl;
import databinding.RoomAvailabilityDetailFragmentBindingImpl;
import databinding.RoomAvailabilityOverviewFragmentBindingImpl;
import databinding.RoomAvailabilityOverviewListItemBindingImpl;
import databinding.RoomAvailabilitySearchCardBindingImpl;
import databinding.SettingThemeTypeDropdownDialogListItemBindingImpl;
import databinding.SettingsFragmentBindingImpl;
import databinding.SettingsSectionCardBindingImpl;
import databinding.SettingsSectionRowBindingImpl;
import databinding.SplashActivityBindingImpl;
import databinding.SsoActivityBindingImpl;
import databinding.StatusMessageFragmentBindingImpl;
import databinding.StudentCardContainerFragmentBindingImpl;
import databinding.StudentCardDropdownDialogListItemBindingImpl;
import databinding.StudentCardOverviewFragmentBindingImpl;
import databinding.StudentCardPropertiesCardBindingImpl;
import databinding.StudentCardPropertiesListFragmentBindingImpl;
import databinding.StudentLibraryCardFragmentBindingImpl;
import databinding.StudentSupportDetailFragmentBindingImpl;
import databinding.StudentSupportIssueReportOverlayBindingImpl;
import databinding.StudentSupportOverviewAskQuestionsCardBindingImpl;
import databinding.StudentSupportOverviewFragmentBindingImpl;
import databinding.StudentSupportOverviewHeaderItemBindingImpl;
import databinding.StudentSupportOverviewQuestionItemBindingImpl;
import databinding.StudentSupportReportIssueActivityBindingImpl;
import databinding.StudentSupportReportIssueDropdownDialogListItemBindingImpl;
import databinding.StudentSupportReportIssueFormBindingImpl;
import databinding.StudyProgressDetailFragmentBindingImpl;
import databinding.StudyProgressDetailListItemBindingImpl;
import databinding.StudyProgressListItemHeaderRowBindingImpl;
import databinding.StudyProgressListItemRowBindingImpl;
import databinding.StudyProgressOverviewFragmentBindingImpl;
import databinding.StudyProgressProgramCardBindingImpl;
import databinding.StudyprogressDetailDropdownDialogListItemBindingImpl;
import databinding.StudyprogressDropdownDialogListItemBindingImpl;
import databinding.SurveyActivityBindingImpl;
import databinding.SurveyOverviewFragmentBindingImpl;
import databinding.TalentDetailContactMeActivityBindingImpl;
import databinding.TalentDetailContactMeMailBindingImpl;
import databinding.TalentDetailContactMePhoneBindingImpl;
import databinding.TalentDetailContactMeWhatsappBindingImpl;
import databinding.TalentDetailFragmentBindingImpl;
import databinding.TalentDetailSubviewTabCompanyBindingImpl;
import databinding.TalentDetailSubviewTabFunctionBindingImpl;
import databinding.TalentLocationRadiusCircleBindingImpl;
import databinding.TalentOverviewFragmentBindingImpl;
import databinding.TalentOverviewListItemBindingImpl;
import databinding.TalentStartFragmentBindingImpl;
import databinding.TalentWizardActivityBindingImpl;
import databinding.TalentWizardListItemStepChoiceBindingImpl;
import databinding.TalentWizardListItemStepLocationBindingImpl;
import databinding.TalentWizardListItemStepMultipleChoiceBindingImpl;
import databinding.TalentWizardStepFragmentInterestsBindingImpl;
import databinding.TalentWizardStepFragmentLocationBindingImpl;
import databinding.TalentWizardStepFragmentMultipleChoiceBindingImpl;
import databinding.TalentWizardStepFragmentPreferencesBindingImpl;
import databinding.TalentWizardStepFragmentSingleChoiceBindingImpl;
import databinding.TalentWizardStepInterestSelectedBindingImpl;
import databinding.TalentWizardStepListItemInterestBindingImpl;
import databinding.TimetableCardEventItemLayoutBindingImpl;
import databinding.TimetableCardTransparentHeaderOverlayBindingImpl;
import databinding.TimetableEventCardLayoutBindingImpl;
import databinding.TimetableEventDetailLayoutBindingImpl;
import databinding.TimetableMonthViewBindingImpl;
import databinding.TimetableNewDayHeaderBindingImpl;
import databinding.TimetableOverviewEventNewBindingImpl;
import databinding.TimetableOverviewFragmentBindingImpl;
import databinding.TimetableOverviewFragmentBindingLandImpl;
import databinding.TimetableOverviewRowItemViewBindingImpl;
import databinding.TimetableRowViewBindingImpl;
import databinding.TimetableSettingsFragmentBindingImpl;
import databinding.TimetableSubscriptionDetailFragmentBindingImpl;
import databinding.TimetableSubscriptionDetailItemBindingImpl;
import databinding.TimetableSubscriptionItemBindingImpl;
import databinding.TimetableSubscriptionSearchResultItemBindingImpl;
import databinding.TimetableSubscriptionSearchSearchCardBindingImpl;
import databinding.TimetableSubscriptionSearchTimetableOptionItemBindingImpl;
import databinding.TimetableSubscriptionWizardActivityBindingImpl;
import databinding.TimetableSubscriptionWizardListItemBindingImpl;
import databinding.TimetableSubscriptionWizardResultItemBindingImpl;
import databinding.TimetableSubscriptionsSearchDropdownDialogListItemBindingImpl;
import databinding.TimetableSubscriptionsSearchFragmentBindingImpl;
import databinding.ViewStarRatingBarBindingImpl;
import databinding.WalkThroughActivityBindingImpl;
import databinding.WhatsNewActivityBindingImpl;
import databinding.WhatsNewActivityBindingLandImpl;
import databinding.WhatsNewListItemBindingImpl;

/**
 * Holds no instance state. Both lookup tables are static, filled once by the static blocks when
 * the class is initialized and only read afterwards, so every instance answers every call the same
 * way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps each layout resource id to an internal index from 1 to 219
  private static final SparseIntArray layoutIds = new SparseIntArray(219);

  static {
    // No layout gets index 0. SparseIntArray.get answers 0 for a key it does not hold, and both
    // getLayoutId and getDataBinder treat only values above 0 as mapped. An entry stored with
    // index 0 would therefore look absent.
    layoutIds.put(R.layout.absence_fragment, 1);
    // Each index must equal the case label for the same layout in the helper whose range covers
    // it. Index 2 pairs with case 2 in createBindingFor1To50. If they drifted apart, that case
    // would compare against another layout's tag and throw IllegalArgumentException even for a
    // correctly tagged view.
    layoutIds.put(R.layout.activity_login_demo, 2);
    layoutIds.put(R.layout.activity_login_external, 3);
    layoutIds.put(R.layout.activity_login_ldap, 4);
    layoutIds.put(R.layout.activity_login_sso, 5);
    layoutIds.put(R.layout.activity_passcode, 6);
    layoutIds.put(R.layout.activity_timetable_settings, 7);
    layoutIds.put(R.layout.activity_webview, 8);
    layoutIds.put(R.layout.attendance_fragment, 9);
    layoutIds.put(R.layout.attendance_list_item_recent_absence, 10);
    layoutIds.put(R.layout.attendance_progress_bar, 11);
    layoutIds.put(R.layout.beta_tester_activity, 12);
    layoutIds.put(R.layout.buddy_beginner_overview_fragment, 13);
    layoutIds.put(R.layout.buddy_detail_fragment, 14);
    layoutIds.put(R.layout.buddy_overview_list_item, 15);
    layoutIds.put(R.layout.buddy_profile_fragment, 16);
    layoutIds.put(R.layout.buddy_selection_overlay, 17);
    layoutIds.put(R.layout.buddy_start_fragment, 18);
    layoutIds.put(R.layout.campus_map_detail_fragment, 19);
    layoutIds.put(R.layout.campus_map_floors_dropdown_dialog_list_item, 20);
    layoutIds.put(R.layout.campus_map_overview_fragment, 21);
    layoutIds.put(R.layout.campus_map_overview_list_item, 22);
    layoutIds.put(R.layout.campus_map_overview_sub_list_item, 23);
    layoutIds.put(R.layout.card_placeholder, 24);
    layoutIds.put(R.layout.card_placeholder_full_screen, 25);
    // One entry serves both the portrait and the landscape variant of this layout. Resources that
    // differ only by folder qualifier share one R.layout id, so case 26 tells them apart by the
    // "layout/" or "layout-land/" prefix of the tag, not by the id.
    layoutIds.put(R.layout.card_placeholder_full_screen_no_margin, 26);
    layoutIds.put(R.layout.card_placeholder_student_support, 27);
    layoutIds.put(R.layout.check_in_list_item, 28);
    layoutIds.put(R.layout.check_in_overview_fragment, 29);
    layoutIds.put(R.layout.contacts_overview_fragment, 30);
    layoutIds.put(R.layout.contacts_overview_header_item, 31);
    layoutIds.put(R.layout.contacts_overview_list_item, 32);
    layoutIds.put(R.layout.custom_header, 33);
    layoutIds.put(R.layout.dashboard_deprecated_notification_card, 34);
    layoutIds.put(R.layout.dashboard_enrollment_progress_card, 35);
    layoutIds.put(R.layout.dashboard_enrollment_progress_card_item_layout, 36);
    layoutIds.put(R.layout.dashboard_enrollment_progress_status_action_list_item, 37);
    // Index 38 is the second of four layouts with a landscape class. Like 26, 201 and 218, it
    // needs a single entry, because the tag and not the layout id selects the class.
    layoutIds.put(R.layout.dashboard_fragment, 38);
    layoutIds.put(R.layout.dashboard_news_recycler, 39);
    layoutIds.put(R.layout.dashboard_news_recycler_card_item, 40);
    layoutIds.put(R.layout.dashboard_results_card, 41);
    layoutIds.put(R.layout.dashboard_results_card_list_item, 42);
    layoutIds.put(R.layout.dashboard_timetable_card, 43);
    layoutIds.put(R.layout.dashboard_update_notification_card, 44);
    layoutIds.put(R.layout.deprecated_overlay, 45);
    layoutIds.put(R.layout.disclaimer_fragment, 46);
    layoutIds.put(R.layout.dropdown_card, 47);
    layoutIds.put(R.layout.dynamic_content_dropdown_dialog_item, 48);
    layoutIds.put(R.layout.dynamic_content_fragment, 49);
    // Index 50 is the last one routed to createBindingFor1To50, since (50 - 1) / 50 = 0 in integer
    // division.
    layoutIds.put(R.layout.dynamic_content_fragment_header, 50);
    // Index 51 opens the second block: (51 - 1) / 50 = 1 selects createBindingFor51To100.
    layoutIds.put(R.layout.dynamic_content_item_header, 51);
    layoutIds.put(R.layout.dynamic_content_item_image, 52);
    layoutIds.put(R.layout.dynamic_content_item_text, 53);
    layoutIds.put(R.layout.dynamic_content_item_url, 54);
    layoutIds.put(R.layout.events_detail_fragment, 55);
    layoutIds.put(R.layout.events_overview_fragment, 56);
    layoutIds.put(R.layout.events_overview_item, 57);
    layoutIds.put(R.layout.exam_registration_fragment, 58);
    layoutIds.put(R.layout.exam_registration_fragment_detail, 59);
    layoutIds.put(R.layout.exam_registration_list_item_overview, 60);
    layoutIds.put(R.layout.exam_registration_overlay, 61);
    layoutIds.put(R.layout.exam_registration_overview_list_header, 62);
    layoutIds.put(R.layout.faq_fragment, 63);
    layoutIds.put(R.layout.faq_list_item, 64);
    layoutIds.put(R.layout.featured_jobs_item, 65);
    layoutIds.put(R.layout.follow_function_activity_add_person, 66);
    layoutIds.put(R.layout.follow_function_activity_add_person_login_code, 67);
    layoutIds.put(R.layout.follow_function_fragment_edit_person, 68);
    layoutIds.put(R.layout.follow_function_fragment_overview, 69);
    layoutIds.put(R.layout.follow_function_image_view_login_code, 70);
    layoutIds.put(R.layout.follow_function_person_following_item, 71);
    layoutIds.put(R.layout.follow_function_title_item, 72);
    layoutIds.put(R.layout.forced_update_overlay, 73);
    layoutIds.put(R.layout.fragment_notifications_settings_item, 74);
    layoutIds.put(R.layout.fragment_survey_overview_list_item, 75);
    layoutIds.put(R.layout.fragment_walkthrough_slide_mvvm, 76);
    layoutIds.put(R.layout.fullscreen_image_activity, 77);
    layoutIds.put(R.layout.fullscreen_overlay_fragment, 78);
    layoutIds.put(R.layout.item_generic_detail, 79);
    layoutIds.put(R.layout.jobs_detail_contact_me_activity, 80);
    layoutIds.put(R.layout.jobs_detail_contact_me_mail, 81);
    layoutIds.put(R.layout.jobs_detail_contact_me_phone, 82);
    layoutIds.put(R.layout.jobs_detail_contact_me_whatsapp, 83);
    layoutIds.put(R.layout.jobs_detail_fragment, 84);
    layoutIds.put(R.layout.jobs_detail_tab_company_info, 85);
    layoutIds.put(R.layout.jobs_detail_tab_job_info, 86);
    layoutIds.put(R.layout.jobs_filter_activity, 87);
    layoutIds.put(R.layout.jobs_location_activity, 88);
    layoutIds.put(R.layout.jobs_location_item, 89);
    layoutIds.put(R.layout.jobs_overview_featured_jobs_recycler, 90);
    layoutIds.put(R.layout.jobs_overview_fragment, 91);
    layoutIds.put(R.layout.jobs_overview_jobs_card, 92);
    layoutIds.put(R.layout.jobs_overview_list_item, 93);
    layoutIds.put(R.layout.lecturer_info_list_item, 94);
    layoutIds.put(R.layout.lecturer_overview_card_search_tabs, 95);
    layoutIds.put(R.layout.lecturer_overview_fragment, 96);
    layoutIds.put(R.layout.lecturer_overview_list_header, 97);
    layoutIds.put(R.layout.lecturer_overview_list_item, 98);
    layoutIds.put(R.layout.login_activity, 99);
    // Index 100 still belongs to the second block because (100 - 1) / 50 = 1. Without the
    // subtraction it would compute 100 / 50 = 2 and reach a helper that has no case 100.
    layoutIds.put(R.layout.main_activity, 100);
    // Index 101 gives (101 - 1) / 50 = 2, the block handled by createBindingFor101To150.
    layoutIds.put(R.layout.menu_more_list_item, 101);
    layoutIds.put(R.layout.modal_dialog_fragment, 102);
    layoutIds.put(R.layout.more_menu_fragment, 103);
    layoutIds.put(R.layout.my_buddy_fragment, 104);
    layoutIds.put(R.layout.news_detail_fragment, 105);
    layoutIds.put(R.layout.news_overview_fragment, 106);
    layoutIds.put(R.layout.news_overview_item, 107);
    layoutIds.put(R.layout.news_overview_item_loading_indicator, 108);
    layoutIds.put(R.layout.no_config_overlay, 109);
    layoutIds.put(R.layout.no_internet_message, 110);
    layoutIds.put(R.layout.no_internet_overlay, 111);
    layoutIds.put(R.layout.notification_center_fragment, 112);
    layoutIds.put(R.layout.notification_center_list_item, 113);
    layoutIds.put(R.layout.notification_settings_fragment_overview, 114);
    layoutIds.put(R.layout.obsolete_overlay, 115);
    layoutIds.put(R.layout.page_indicator_student_card, 116);
    layoutIds.put(R.layout.page_progress_bar, 117);
    layoutIds.put(R.layout.passcode_activity, 118);
    layoutIds.put(R.layout.passcode_fragment_settings, 119);
    layoutIds.put(R.layout.presence_registration_fragment, 120);
    layoutIds.put(R.layout.privacy_fragment, 121);
    layoutIds.put(R.layout.qr_code_scanner_activity, 122);
    layoutIds.put(R.layout.qr_code_scanner_register_overlay, 123);
    layoutIds.put(R.layout.radio_button_answer_item, 124);
    layoutIds.put(R.layout.recycler_item_loading_indicator, 125);
    layoutIds.put(R.layout.registration_dropdown_dialog_item, 126);
    layoutIds.put(R.layout.registration_fragment, 127);
    layoutIds.put(R.layout.registration_fragment_header, 128);
    layoutIds.put(R.layout.registration_fragment_item, 129);
    layoutIds.put(R.layout.registration_item_empty_card, 130);
    layoutIds.put(R.layout.result_fragment_detail, 131);
    layoutIds.put(R.layout.result_list_header, 132);
    layoutIds.put(R.layout.result_list_item, 133);
    layoutIds.put(R.layout.results_card_search_tabs, 134);
    layoutIds.put(R.layout.results_overview_fragment, 135);
    layoutIds.put(R.layout.room_availability_detail_fragment, 136);
    layoutIds.put(R.layout.room_availability_overview_fragment, 137);
    layoutIds.put(R.layout.room_availability_overview_list_item, 138);
    layoutIds.put(R.layout.room_availability_search_card, 139);
    layoutIds.put(R.layout.setting_theme_type_dropdown_dialog_list_item, 140);
    layoutIds.put(R.layout.settings_fragment, 141);
    layoutIds.put(R.layout.settings_section_card, 142);
    layoutIds.put(R.layout.settings_section_row, 143);
    layoutIds.put(R.layout.splash_activity, 144);
    layoutIds.put(R.layout.sso_activity, 145);
    layoutIds.put(R.layout.status_message_fragment, 146);
    layoutIds.put(R.layout.student_card_container_fragment, 147);
    layoutIds.put(R.layout.student_card_dropdown_dialog_list_item, 148);
    layoutIds.put(R.layout.student_card_overview_fragment, 149);
    // Index 150 closes the third block: (150 - 1) / 50 = 2.
    layoutIds.put(R.layout.student_card_properties_card, 150);
    // Index 151 gives (151 - 1) / 50 = 3 and is handled by createBindingFor151To200.
    layoutIds.put(R.layout.student_card_properties_list_fragment, 151);
    layoutIds.put(R.layout.student_library_card_fragment, 152);
    layoutIds.put(R.layout.student_support_detail_fragment, 153);
    layoutIds.put(R.layout.student_support_issue_report_overlay, 154);
    layoutIds.put(R.layout.student_support_overview_ask_questions_card, 155);
    layoutIds.put(R.layout.student_support_overview_fragment, 156);
    layoutIds.put(R.layout.student_support_overview_header_item, 157);
    layoutIds.put(R.layout.student_support_overview_question_item, 158);
    layoutIds.put(R.layout.student_support_report_issue_activity, 159);
    layoutIds.put(R.layout.student_support_report_issue_dropdown_dialog_list_item, 160);
    layoutIds.put(R.layout.student_support_report_issue_form, 161);
    layoutIds.put(R.layout.study_progress_detail_fragment, 162);
    layoutIds.put(R.layout.study_progress_detail_list_item, 163);
    layoutIds.put(R.layout.study_progress_list_item_header_row, 164);
    layoutIds.put(R.layout.study_progress_list_item_row, 165);
    layoutIds.put(R.layout.study_progress_overview_fragment, 166);
    layoutIds.put(R.layout.study_progress_program_card, 167);
    layoutIds.put(R.layout.studyprogress_detail_dropdown_dialog_list_item, 168);
    layoutIds.put(R.layout.studyprogress_dropdown_dialog_list_item, 169);
    layoutIds.put(R.layout.survey_activity, 170);
    layoutIds.put(R.layout.survey_overview_fragment, 171);
    layoutIds.put(R.layout.talent_detail_contact_me_activity, 172);
    layoutIds.put(R.layout.talent_detail_contact_me_mail, 173);
    layoutIds.put(R.layout.talent_detail_contact_me_phone, 174);
    layoutIds.put(R.layout.talent_detail_contact_me_whatsapp, 175);
    layoutIds.put(R.layout.talent_detail_fragment, 176);
    layoutIds.put(R.layout.talent_detail_subview_tab_company, 177);
    layoutIds.put(R.layout.talent_detail_subview_tab_function, 178);
    layoutIds.put(R.layout.talent_location_radius_circle, 179);
    layoutIds.put(R.layout.talent_overview_fragment, 180);
    layoutIds.put(R.layout.talent_overview_list_item, 181);
    layoutIds.put(R.layout.talent_start_fragment, 182);
    layoutIds.put(R.layout.talent_wizard_activity, 183);
    layoutIds.put(R.layout.talent_wizard_list_item_step_choice, 184);
    layoutIds.put(R.layout.talent_wizard_list_item_step_location, 185);
    layoutIds.put(R.layout.talent_wizard_list_item_step_multiple_choice, 186);
    layoutIds.put(R.layout.talent_wizard_step_fragment_interests, 187);
    layoutIds.put(R.layout.talent_wizard_step_fragment_location, 188);
    layoutIds.put(R.layout.talent_wizard_step_fragment_multiple_choice, 189);
    layoutIds.put(R.layout.talent_wizard_step_fragment_preferences, 190);
    layoutIds.put(R.layout.talent_wizard_step_fragment_single_choice, 191);
    layoutIds.put(R.layout.talent_wizard_step_interest_selected, 192);
    layoutIds.put(R.layout.talent_wizard_step_list_item_interest, 193);
    layoutIds.put(R.layout.timetable_card_event_item_layout, 194);
    layoutIds.put(R.layout.timetable_card_transparent_header_overlay, 195);
    layoutIds.put(R.layout.timetable_event_card_layout, 196);
    layoutIds.put(R.layout.timetable_event_detail_layout, 197);
    layoutIds.put(R.layout.timetable_month_view, 198);
    layoutIds.put(R.layout.timetable_new_day_header, 199);
    // Index 200 gives 199 / 50 = 3 in integer division, so it stays with createBindingFor151To200
    // rather than moving on to the last helper.
    layoutIds.put(R.layout.timetable_overview_event_new, 200);
    // Index 201 gives 200 / 50 = 4, routing to createBindingFor201To219. This layout also has a
    // landscape class, chosen there by a "layout-land/" tag.
    layoutIds.put(R.layout.timetable_overview_fragment, 201);
    layoutIds.put(R.layout.timetable_overview_row_item_view, 202);
    layoutIds.put(R.layout.timetable_row_view, 203);
    layoutIds.put(R.layout.timetable_settings_fragment, 204);
    layoutIds.put(R.layout.timetable_subscription_detail_fragment, 205);
    layoutIds.put(R.layout.timetable_subscription_detail_item, 206);
    layoutIds.put(R.layout.timetable_subscription_item, 207);
    layoutIds.put(R.layout.timetable_subscription_search_result_item, 208);
    layoutIds.put(R.layout.timetable_subscription_search_search_card, 209);
    layoutIds.put(R.layout.timetable_subscription_search_timetable_option_item, 210);
    layoutIds.put(R.layout.timetable_subscription_wizard_activity, 211);
    layoutIds.put(R.layout.timetable_subscription_wizard_list_item, 212);
    layoutIds.put(R.layout.timetable_subscription_wizard_result_item, 213);
    layoutIds.put(R.layout.timetable_subscriptions_search_dropdown_dialog_list_item, 214);
    layoutIds.put(R.layout.timetable_subscriptions_search_fragment, 215);
    layoutIds.put(R.layout.view_star_rating_bar, 216);
    layoutIds.put(R.layout.walk_through_activity, 217);
    // Index 218 is the last of the four layouts whose case accepts both a "layout/" and a
    // "layout-land/" tag.
    layoutIds.put(R.layout.whats_new_activity, 218);
    // With this entry the table holds 219 entries, matching the capacity passed to the
    // constructor. A further index 220 would compute (220 - 1) / 50 = 4 and land in
    // createBindingFor201To219. That helper would then also need a case 220; without one,
    // getDataBinder returns null for that layout.
    layoutIds.put(R.layout.whats_new_list_item, 219);
  }

  /**
   * The layout that a root view's tag names, "layout/absence_fragment_0" giving R.layout.absence_fragment,
   * when layoutIds holds it; 0 otherwise.
   */
  @Override
  public int getLayoutId(String tag) {
    // Cheap string tests run before any reflection. A null tag, a tag without the "_0" suffix, or
    // a tag without a '/' returns 0 at once. So "layout/absence_fragment_1" and
    // "absence_fragment_0" both give 0 without touching R.layout.
    if (tag == null || !tag.endsWith("_0") || tag.indexOf('/') < 0) {
      return 0;
    }
    // The tag ends in "_0", so its first '/' lies at least three characters before the end. The
    // start index therefore never exceeds tag.length() - 2, and substring cannot throw.
    // "layout/_0" yields the empty name, which getField rejects inside this try.
    try {
      // The field name is the text after the first '/' minus the two-character suffix. For
      // "layout/absence_fragment_0" (25 characters) the slash is at 6, so substring(7, 23) gives
      // "absence_fragment". For "layout-land/dashboard_fragment_0" (32 characters) the slash is at
      // 11, and substring(12, 30) gives "dashboard_fragment". Both orientations therefore resolve
      // to the same static int.
      int layoutId = R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.length() - 2)).getInt(null);
      // A field that exists in R.layout but has no entry in layoutIds still yields 0, because get
      // returns 0 for missing keys. Only the 219 mapped layouts produce a non-zero result, and
      // that result is the R.layout id, not the internal index.
      return layoutIds.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // Covers NoSuchFieldException for an unknown name and IllegalAccessException. Either one
      // returns 0, the same answer as an unmapped layout, so a caller cannot tell a bad name from
      // an unmapped one.
      return 0;
    }
  }

  // The binding variable ids that the bindings' setVariable checks.
  private static final SparseArray<String> brIds = new SparseArray<String>();

  static {
    // Keys are sparse: 0, 1, 24, 25 and 63. SparseArray keeps them in sorted arrays, so the gaps
    // cost no slots, and every other key reads back as null.
    brIds.put(0, "_all");
    brIds.put(1, "item");
    brIds.put(24, "selectedTitle");
    brIds.put(25, "spaceRegistration");
    brIds.put(63, "viewModel");
  }

  /**
   * Returns the name stored for localId, or null for any id outside the five keys, for example 2
   * or 64. Nothing here throws, whatever int is passed.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return brIds.get(localId);
  }

  /**
   * Builds a new ArrayList and a new base-adapters mapper on each call rather than caching them. A
   * caller may keep or change the returned list without affecting the next call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because that class has the same simple name as this one. Java cannot
    // import a type whose simple name clashes with the class being declared in the file.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Multi-view overload. It looks the layout up the same way as the single-view overload further
   * down, but it reads at most views[0], and it never reaches the createBindingFor helpers.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or zero-length array returns null before views[0] is indexed, so no
    // ArrayIndexOutOfBoundsException can arise here.
    if(views == null || views.length == 0) {
      return null;
    }
    // An id missing from layoutIds reads as 0, which skips the tag check entirely.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a mapped layout, a first view without a tag raises RuntimeException. The tag's content
      // is not compared in this overload, and views after the first are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Handles indices 1 to 50. Each case accepts only the exact tag string for its layout and throws
   * IllegalArgumentException for anything else. Its only caller is the single-view getDataBinder,
   * which has already rejected a null tag, so the tag reaching here is never null.
   */
  private final ViewDataBinding createBindingFor1To50(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is the value from layoutIds (1 to 219), not the R.layout id. The case labels
    // therefore follow the table order rather than resource numbering.
    switch (internalId) {
      case 1: {
        // (1 - 1) / 50 = 0 routes index 1 here. The literal is the receiver of equals, so a tag
        // that is not a String simply compares false and falls to the throw below.
        if ("layout/absence_fragment_0".equals(tag)) {
          // A new binding object is constructed on every call; this mapper keeps no reference to
          // it.
          return new AbsenceFragmentBindingImpl(component, view);
        }
        // Reached when id and tag disagree. R.layout.absence_fragment passed with a view tagged
        // "layout/dashboard_fragment_0" throws here, because the tag is only checked and never
        // used to find another layout. The concatenation prints a non-String tag through its
        // toString.
        throw new IllegalArgumentException("The tag for absence_fragment is invalid. Received: " + tag);
      }
      // Every case ends in a return or a throw inside its own block, so control never falls
      // through from one case into the next.
      case 2: {
        if ("layout/activity_login_demo_0".equals(tag)) {
          return new ActivityLoginDemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_demo is invalid. Received: " + tag);
      }
      // Each accepted tag is "layout/", the layout name and "_0". For index 3 that is exactly the
      // string getLayoutId maps back to R.layout.activity_login_external.
      case 3: {
        if ("layout/activity_login_external_0".equals(tag)) {
          return new ActivityLoginExternalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_external is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_login_ldap_0".equals(tag)) {
          return new ActivityLoginLdapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_ldap is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_login_sso_0".equals(tag)) {
          return new ActivityLoginSsoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_sso is invalid. Received: " + tag);
      }
      // Index 6, activity_passcode, and index 118, passcode_activity, are separate layouts with
      // separate classes. The whole-string comparison keeps their tags apart even though they
      // share the same words.
      case 6: {
        if ("layout/activity_passcode_0".equals(tag)) {
          return new ActivityPasscodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_passcode is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_timetable_settings_0".equals(tag)) {
          return new ActivityTimetableSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_timetable_settings is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/attendance_fragment_0".equals(tag)) {
          return new AttendanceFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attendance_fragment is invalid. Received: " + tag);
      }
      // Index 10: (10 - 1) / 50 = 0. The tag must match character for character; a differently
      // spelled tag throws below.
      case 10: {
        if ("layout/attendance_list_item_recent_absence_0".equals(tag)) {
          return new AttendanceListItemRecentAbsenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attendance_list_item_recent_absence is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/attendance_progress_bar_0".equals(tag)) {
          return new AttendanceProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attendance_progress_bar is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/beta_tester_activity_0".equals(tag)) {
          return new BetaTesterActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for beta_tester_activity is invalid. Received: " + tag);
      }
      // Index 13 has only a portrait class. A "layout-land/buddy_beginner_overview_fragment_0" tag
      // would not match here and would throw below.
      case 13: {
        if ("layout/buddy_beginner_overview_fragment_0".equals(tag)) {
          return new BuddyBeginnerOverviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buddy_beginner_overview_fragment is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/buddy_detail_fragment_0".equals(tag)) {
          return new BuddyDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buddy_detail_fragment is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/buddy_overview_list_item_0".equals(tag)) {
          return new BuddyOverviewListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buddy_overview_list_item is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/buddy_profile_fragment_0".equals(tag)) {
          return new BuddyProfileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buddy_profile_fragment is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/buddy_selection_overlay_0".equals(tag)) {
          return new BuddySelectionOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buddy_selection_overlay is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/buddy_start_fragment_0".equals(tag)) {
          return new BuddyStartFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buddy_start_fragment is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/campus_map_detail_fragment_0".equals(tag)) {
          return new CampusMapDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for campus_map_detail_fragment is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/campus_map_floors_dropdown_dialog_list_item_0".equals(tag)) {
          return new CampusMapFloorsDropdownDialogListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for campus_map_floors_dropdown_dialog_list_item is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/campus_map_overview_fragment_0".equals(tag)) {
          return new CampusMapOverviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for campus_map_overview_fragment is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/campus_map_overview_list_item_0".equals(tag)) {
          return new CampusMapOverviewListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for campus_map_overview_list_item is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/campus_map_overview_sub_list_item_0".equals(tag)) {
          return new CampusMapOverviewSubListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for campus_map_overview_sub_list_item is invalid. Received: " + tag);
      }
      // Indices 24 to 27 share the card_placeholder prefix. equals compares whole strings, so
      // "layout/card_placeholder_0" cannot match any of the longer variants.
      case 24: {
        if ("layout/card_placeholder_0".equals(tag)) {
          return new CardPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_placeholder is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/card_placeholder_full_screen_0".equals(tag)) {
          return new CardPlaceholderFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_placeholder_full_screen is invalid. Received: " + tag);
      }
      // Index 26 is the first of four cases with two accepted tags. Both tags come with the same
      // R.layout id, so the id cannot pick the class and the tag must.
      case 26: {
        // The two literals differ, so at most one can match, and the order of the two tests does
        // not change the result.
        if ("layout/card_placeholder_full_screen_no_margin_0".equals(tag)) {
          return new CardPlaceholderFullScreenNoMarginBindingImpl(component, view);
        }
        // A view whose tag carries the "layout-land/" prefix ends up here. getLayoutId strips that
        // prefix the same way it strips "layout/", so such a tag also reaches case 26 through
        // index 26.
        if ("layout-land/card_placeholder_full_screen_no_margin_0".equals(tag)) {
          // The landscape tag gets its own binding class, separate from the portrait class above.
          return new CardPlaceholderFullScreenNoMarginBindingLandImpl(component, view);
        }
        // Thrown for any third tag, including one with another folder qualifier such as
        // "layout-sw600dp/". Only the two prefixes above are accepted for this layout.
        throw new IllegalArgumentException("The tag for card_placeholder_full_screen_no_margin is invalid. Received: " + tag);
      }
      // Index 27 accepts only the portrait tag again, unlike index 26 just before it.
      case 27: {
        if ("layout/card_placeholder_student_support_0".equals(tag)) {
          return new CardPlaceholderStudentSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_placeholder_student_support is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/check_in_list_item_0".equals(tag)) {
          return new CheckInListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_in_list_item is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/check_in_overview_fragment_0".equals(tag)) {
          return new CheckInOverviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_in_overview_fragment is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/contacts_overview_fragment_0".equals(tag)) {
          return new ContactsOverviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contacts_overview_fragment is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/contacts_overview_header_item_0".equals(tag)) {
          return new ContactsOverviewHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contacts_overview_header_item is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/contacts_overview_list_item_0".equals(tag)) {
          return new ContactsOverviewListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contacts_overview_list_item is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/custom_header_0".equals(tag)) {
          return new CustomHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_header is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/dashboard_deprecated_notification_card_0".equals(tag)) {
          return new DashboardDeprecatedNotificationCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_deprecated_notification_card is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/dashboard_enrollment_progress_card_0".equals(tag)) {
          return new DashboardEnrollmentProgressCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_enrollment_progress_card is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/dashboard_enrollment_progress_card_item_layout_0".equals(tag)) {
          return new DashboardEnrollmentProgressCardItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_enrollment_progress_card_item_layout is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/dashboard_enrollment_progress_status_action_list_item_0".equals(tag)) {
          return new DashboardEnrollmentProgressStatusActionListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_enrollment_progress_status_action_list_item is invalid. Received: " + tag);
      }
      // Index 38, with (38 - 1) / 50 = 0, is the second case that has a landscape branch.
      case 38: {
        // The portrait tag comes from the same R.layout id as the landscape one, so this
        // comparison alone selects DashboardFragmentBindingImpl.
        if ("layout/dashboard_fragment_0".equals(tag)) {
          return new DashboardFragmentBindingImpl(component, view);
        }
        // Tried only after the portrait tag has failed. "layout-land/dashboard_fragment_0" selects
        // the landscape class.
        if ("layout-land/dashboard_fragment_0".equals(tag)) {
          return new DashboardFragmentBindingLandImpl(component, view);
        }
        // Reached for any tag other than the two above, for example one with a "_1" suffix or
        // another folder prefix.
        throw new IllegalArgumentException("The tag for dashboard_fragment is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/dashboard_news_recycler_0".equals(tag)) {
          return new DashboardNewsRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_news_recycler is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/dashboard_news_recycler_card_item_0".equals(tag)) {
          return new DashboardNewsRecyclerCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_news_recycler_card_item is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/dashboard_results_card_0".equals(tag)) {
          return new DashboardResultsCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_results_card is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/dashboard_results_card_list_item_0".equals(tag)) {
          return new DashboardResultsCardListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_results_card_list_item is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/dashboard_timetable_card_0".equals(tag)) {
          return new DashboardTimetableCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_timetable_card is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/dashboard_update_notification_card_0".equals(tag)) {
          return new DashboardUpdateNotificationCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_update_notification_card is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/deprecated_overlay_0".equals(tag)) {
          return new DeprecatedOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deprecated_overlay is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/disclaimer_fragment_0".equals(tag)) {
          return new DisclaimerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for disclaimer_fragment is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/dropdown_card_0".equals(tag)) {
          return new DropdownCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dropdown_card is invalid. Received: " + tag);
      }
      // Index 48: (48 - 1) / 50 = 0. The dynamic_content layouts continue through index 54, so the
      // next four reach createBindingFor51To100 instead.
      case 48: {
        if ("layout/dynamic_content_dropdown_dialog_item_0".equals(tag)) {
          return new DynamicContentDropdownDialogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_content_dropdown_dialog_item is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/dynamic_content_fragment_0".equals(tag)) {
          return new DynamicContentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_content_fragment is invalid. Received: " + tag);
      }
      // Index 50 is the highest index this helper receives: (50 - 1) / 50 = 0, while 51 already
      // goes to the next helper.
      case 50: {
        if ("layout/dynamic_content_fragment_header_0".equals(tag)) {
          return new DynamicContentFragmentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_content_fragment_header is invalid. Received: " + tag);
      }
    }
    // Any index outside 1 to 50 returns null. Through getDataBinder, only indices 1 to 50 arrive
    // here, and each of them has a case above.
    return null;
  }

  /**
   * Handles indices 51 to 100 with the same pattern, all portrait only. Each case returns a new
   * binding for the exact "layout/<name>_0" tag and throws IllegalArgumentException otherwise.
   * getDataBinder sends an index here when (index - 1) / 50 equals 1.
   */
  private final ViewDataBinding createBindingFor51To100(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Case labels 51 to 100 continue the table order without gaps, so each index in this range has
    // exactly one case.
    switch (internalId) {
      case 51: {
        // Index 51: (51 - 1) / 50 = 1 makes it the first index routed to this helper.
        if ("layout/dynamic_content_item_header_0".equals(tag)) {
          return new DynamicContentItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_content_item_header is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/dynamic_content_item_image_0".equals(tag)) {
          return new DynamicContentItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_content_item_image is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/dynamic_content_item_text_0".equals(tag)) {
          return new DynamicContentItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_content_item_text is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/dynamic_content_item_url_0".equals(tag)) {
          return new DynamicContentItemUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_content_item_url is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/events_detail_fragment_0".equals(tag)) {
          return new EventsDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for events_detail_fragment is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/events_overview_fragment_0".equals(tag)) {
          return new EventsOverviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for events_overview_fragment is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/events_overview_item_0".equals(tag)) {
          return new EventsOverviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for events_overview_item is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/exam_registration_fragment_0".equals(tag)) {
          return new ExamRegistrationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_registration_fragment is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/exam_registration_fragment_detail_0".equals(tag)) {
          return new ExamRegistrationFragmentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_registration_fragment_detail is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/exam_registration_list_item_overview_0".equals(tag)) {
          return new ExamRegistrationListItemOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_registration_list_item_overview is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/exam_registration_overlay_0".equals(tag)) {
          return new ExamRegistrationOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_registration_overlay is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/exam_registration_overview_list_header_0".equals(tag)) {
          return new ExamRegistrationOverviewListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_registration_overview_list_header is invalid. Received: " + tag);
      }
      // Index 63 is a layout index. It is unrelated to variable id 63 in brIds, because the two
      // numbering schemes are independent.
      case 63: {
        if ("layout/faq_fragment_0".equals(tag)) {
          return new FaqFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_fragment is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/faq_list_item_0".equals(tag)) {
          return new FaqListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_list_item is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/featured_jobs_item_0".equals(tag)) {
          return new FeaturedJobsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for featured_jobs_item is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/follow_function_activity_add_person_0".equals(tag)) {
          return new FollowFunctionActivityAddPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_function_activity_add_person is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/follow_function_activity_add_person_login_code_0".equals(tag)) {
          return new FollowFunctionActivityAddPersonLoginCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_function_activity_add_person_login_code is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/follow_function_fragment_edit_person_0".equals(tag)) {
          return new FollowFunctionFragmentEditPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_function_fragment_edit_person is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/follow_function_fragment_overview_0".equals(tag)) {
          return new FollowFunctionFragmentOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_function_fragment_overview is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/follow_function_image_view_login_code_0".equals(tag)) {
          return new FollowFunctionImageViewLoginCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_function_image_view_login_code is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/follow_function_person_following_item_0".equals(tag)) {
          return new FollowFunctionPersonFollowingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_function_person_following_item is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/follow_function_title_item_0".equals(tag)) {
          return new FollowFunctionTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_function_title_item is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/forced_update_overlay_0".equals(tag)) {
          return new ForcedUpdateOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forced_update_overlay is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/fragment_notifications_settings_item_0".equals(tag)) {
          return new FragmentNotificationsSettingsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications_settings_item is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/fragment_survey_overview_list_item_0".equals(tag)) {
          return new FragmentSurveyOverviewListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_survey_overview_list_item is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/fragment_walkthrough_slide_mvvm_0".equals(tag)) {
          return new FragmentWalkthroughSlideMvvmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_walkthrough_slide_mvvm is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/fullscreen_image_activity_0".equals(tag)) {
          return new FullscreenImageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fullscreen_image_activity is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/fullscreen_overlay_fragment_0".equals(tag)) {
          return new FullscreenOverlayFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fullscreen_overlay_fragment is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/item_generic_detail_0".equals(tag)) {
          return new ItemGenericDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generic_detail is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/jobs_detail_contact_me_activity_0".equals(tag)) {
          return new JobsDetailContactMeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobs_detail_contact_me_activity is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/jobs_detail_contact_me_mail_0".equals(tag)) {
          return new JobsDetailContactMeMailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobs_detail_contact_me_mail is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/jobs_detail_contact_me_phone_0".equals(tag)) {
          return new JobsDetailContactMePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobs_detail_contact_me_phone is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/jobs_detail_contact_me_whatsapp_0".equals(tag)) {
          return new JobsDetailContactMeWhatsappBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobs_detail_contact_me_whatsapp is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/jobs_detail_fragment_0".equals(tag)) {
          return new JobsDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobs_detail_fragment is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/jobs_detail_tab_company_info_0".equals(tag)) {
          return new JobsDetailTabCompanyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobs_detail_tab_company_info is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/jobs_detail_tab_job_info_0".equals(tag)) {
          return new JobsDetailTabJobInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobs_detail_tab_job_info is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/jobs_filter_activity_0".equals(tag)) {
          return new JobsFilterActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobs_filter_activity is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/jobs_location_activity_0".equals(tag)) {
          return new JobsLocationActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobs_location_activity is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/jobs_location_item_0".equals(tag)) {
          return new JobsLocationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobs_location_item is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/jobs_overview_featured_jobs_recycler_0".equals(tag)) {
          return new JobsOverviewFeaturedJobsRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobs_overview_featured_jobs_recycler is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/jobs_overview_fragment_0".equals(tag)) {
          return new JobsOverviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobs_overview_fragment is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/jobs_overview_jobs_card_0".equals(tag)) {
          return new JobsOverviewJobsCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobs_overview_jobs_card is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/jobs_overview_list_item_0".equals(tag)) {
          return new JobsOverviewListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobs_overview_list_item is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/lecturer_info_list_item_0".equals(tag)) {
          return new LecturerInfoListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lecturer_info_list_item is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/lecturer_overview_card_search_tabs_0".equals(tag)) {
          return new LecturerOverviewCardSearchTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lecturer_overview_card_search_tabs is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/lecturer_overview_fragment_0".equals(tag)) {
          return new LecturerOverviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lecturer_overview_fragment is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/lecturer_overview_list_header_0".equals(tag)) {
          return new LecturerOverviewListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lecturer_overview_list_header is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/lecturer_overview_list_item_0".equals(tag)) {
          return new LecturerOverviewListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lecturer_overview_list_item is invalid. Received: " + tag);
      }
      // Index 99: (99 - 1) / 50 = 1.
      case 99: {
        if ("layout/login_activity_0".equals(tag)) {
          return new LoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
      }
      // Index 100 is the last one here; 99 / 50 = 1 in integer division keeps it in this block.
      case 100: {
        if ("layout/main_activity_0".equals(tag)) {
          return new MainActivityBindingImpl(component, view);
        }
        // The message names the layout but not the index, so tracing this error means finding the
        // index in layoutIds by layout name.
        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
      }
    }
    // Any index outside 51 to 100 returns null. getDataBinder sends only that range here, and
    // every index in it has a case.
    return null;
  }

  /**
   * Handles indices 101 to 150, all portrait only, with the same exact-tag test and
   * IllegalArgumentException on mismatch. getDataBinder routes an index here when (index - 1) / 50
   * equals 2.
   */
  private final ViewDataBinding createBindingFor101To150(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch (internalId) {
      // (101 - 1) / 50 = 2 makes index 101 the first one sent to this helper.
      case 101: {
        if ("layout/menu_more_list_item_0".equals(tag)) {
          return new MenuMoreListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_more_list_item is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/modal_dialog_fragment_0".equals(tag)) {
          return new ModalDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for modal_dialog_fragment is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/more_menu_fragment_0".equals(tag)) {
          return new MoreMenuFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_menu_fragment is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/my_buddy_fragment_0".equals(tag)) {
          return new MyBuddyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_buddy_fragment is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/news_detail_fragment_0".equals(tag)) {
          return new NewsDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_detail_fragment is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/news_overview_fragment_0".equals(tag)) {
          return new NewsOverviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_overview_fragment is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/news_overview_item_0".equals(tag)) {
          return new NewsOverviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_overview_item is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/news_overview_item_loading_indicator_0".equals(tag)) {
          return new NewsOverviewItemLoadingIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_overview_item_loading_indicator is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/no_config_overlay_0".equals(tag)) {
          return new NoConfigOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_config_overlay is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/no_internet_message_0".equals(tag)) {
          return new NoInternetMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_internet_message is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/no_internet_overlay_0".equals(tag)) {
          return new NoInternetOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_internet_overlay is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/notification_center_fragment_0".equals(tag)) {
          return new NotificationCenterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_center_fragment is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/notification_center_list_item_0".equals(tag)) {
          return new NotificationCenterListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_center_list_item is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/notification_settings_fragment_overview_0".equals(tag)) {
          return new NotificationSettingsFragmentOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_settings_fragment_overview is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/obsolete_overlay_0".equals(tag)) {
          return new ObsoleteOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for obsolete_overlay is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/page_indicator_student_card_0".equals(tag)) {
          return new PageIndicatorStudentCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_indicator_student_card is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/page_progress_bar_0".equals(tag)) {
          return new PageProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_progress_bar is invalid. Received: " + tag);
      }
      // Index 118, passcode_activity, is distinct from index 6, activity_passcode, and it yields a
      // different class. Only the whole-string tag test separates the two.
      case 118: {
        if ("layout/passcode_activity_0".equals(tag)) {
          return new PasscodeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for passcode_activity is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/passcode_fragment_settings_0".equals(tag)) {
          return new PasscodeFragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for passcode_fragment_settings is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/presence_registration_fragment_0".equals(tag)) {
          return new PresenceRegistrationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for presence_registration_fragment is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/privacy_fragment_0".equals(tag)) {
          return new PrivacyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for privacy_fragment is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/qr_code_scanner_activity_0".equals(tag)) {
          return new QrCodeScannerActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qr_code_scanner_activity is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/qr_code_scanner_register_overlay_0".equals(tag)) {
          return new QrCodeScannerRegisterOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qr_code_scanner_register_overlay is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/radio_button_answer_item_0".equals(tag)) {
          return new RadioButtonAnswerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for radio_button_answer_item is invalid. Received: " + tag);
      }
      // Index 125 and index 108 both end in loading_indicator but are separate layouts with
      // separate classes; the full tag decides which one is built.
      case 125: {
        if ("layout/recycler_item_loading_indicator_0".equals(tag)) {
          return new RecyclerItemLoadingIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_loading_indicator is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/registration_dropdown_dialog_item_0".equals(tag)) {
          return new RegistrationDropdownDialogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for registration_dropdown_dialog_item is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/registration_fragment_0".equals(tag)) {
          return new RegistrationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for registration_fragment is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/registration_fragment_header_0".equals(tag)) {
          return new RegistrationFragmentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for registration_fragment_header is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/registration_fragment_item_0".equals(tag)) {
          return new RegistrationFragmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for registration_fragment_item is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/registration_item_empty_card_0".equals(tag)) {
          return new RegistrationItemEmptyCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for registration_item_empty_card is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/result_fragment_detail_0".equals(tag)) {
          return new ResultFragmentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for result_fragment_detail is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/result_list_header_0".equals(tag)) {
          return new ResultListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for result_list_header is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/result_list_item_0".equals(tag)) {
          return new ResultListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for result_list_item is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/results_card_search_tabs_0".equals(tag)) {
          return new ResultsCardSearchTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for results_card_search_tabs is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/results_overview_fragment_0".equals(tag)) {
          return new ResultsOverviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for results_overview_fragment is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/room_availability_detail_fragment_0".equals(tag)) {
          return new RoomAvailabilityDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for room_availability_detail_fragment is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/room_availability_overview_fragment_0".equals(tag)) {
          return new RoomAvailabilityOverviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for room_availability_overview_fragment is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/room_availability_overview_list_item_0".equals(tag)) {
          return new RoomAvailabilityOverviewListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for room_availability_overview_list_item is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/room_availability_search_card_0".equals(tag)) {
          return new RoomAvailabilitySearchCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for room_availability_search_card is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/setting_theme_type_dropdown_dialog_list_item_0".equals(tag)) {
          return new SettingThemeTypeDropdownDialogListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_theme_type_dropdown_dialog_list_item is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/settings_fragment_0".equals(tag)) {
          return new SettingsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/settings_section_card_0".equals(tag)) {
          return new SettingsSectionCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_section_card is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/settings_section_row_0".equals(tag)) {
          return new SettingsSectionRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_section_row is invalid. Received: " + tag);
      }
      // Index 144: (144 - 1) / 50 = 2.
      case 144: {
        if ("layout/splash_activity_0".equals(tag)) {
          return new SplashActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
      }
      // Index 145, sso_activity, is a separate layout from index 5, activity_login_sso. A view
      // carrying one tag cannot be bound as the other.
      case 145: {
        if ("layout/sso_activity_0".equals(tag)) {
          return new SsoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sso_activity is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/status_message_fragment_0".equals(tag)) {
          return new StatusMessageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for status_message_fragment is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/student_card_container_fragment_0".equals(tag)) {
          return new StudentCardContainerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_card_container_fragment is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/student_card_dropdown_dialog_list_item_0".equals(tag)) {
          return new StudentCardDropdownDialogListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_card_dropdown_dialog_list_item is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/student_card_overview_fragment_0".equals(tag)) {
          return new StudentCardOverviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_card_overview_fragment is invalid. Received: " + tag);
      }
      // Index 150: 149 / 50 = 2, the last index this helper receives.
      case 150: {
        if ("layout/student_card_properties_card_0".equals(tag)) {
          return new StudentCardPropertiesCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_card_properties_card is invalid. Received: " + tag);
      }
    }
    // Any index outside 101 to 150 returns null. Every index that getDataBinder sends here has a
    // case.
    return null;
  }

  /**
   * Handles indices 151 to 200, all portrait only. getDataBinder routes an index here when (index
   * - 1) / 50 equals 3.
   */
  private final ViewDataBinding createBindingFor151To200(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch (internalId) {
      // Index 151: 150 / 50 = 3 makes it the first one in this block.
      case 151: {
        if ("layout/student_card_properties_list_fragment_0".equals(tag)) {
          return new StudentCardPropertiesListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_card_properties_list_fragment is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/student_library_card_fragment_0".equals(tag)) {
          return new StudentLibraryCardFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_library_card_fragment is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/student_support_detail_fragment_0".equals(tag)) {
          return new StudentSupportDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_support_detail_fragment is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/student_support_issue_report_overlay_0".equals(tag)) {
          return new StudentSupportIssueReportOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_support_issue_report_overlay is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/student_support_overview_ask_questions_card_0".equals(tag)) {
          return new StudentSupportOverviewAskQuestionsCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_support_overview_ask_questions_card is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/student_support_overview_fragment_0".equals(tag)) {
          return new StudentSupportOverviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_support_overview_fragment is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/student_support_overview_header_item_0".equals(tag)) {
          return new StudentSupportOverviewHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_support_overview_header_item is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/student_support_overview_question_item_0".equals(tag)) {
          return new StudentSupportOverviewQuestionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_support_overview_question_item is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/student_support_report_issue_activity_0".equals(tag)) {
          return new StudentSupportReportIssueActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_support_report_issue_activity is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/student_support_report_issue_dropdown_dialog_list_item_0".equals(tag)) {
          return new StudentSupportReportIssueDropdownDialogListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_support_report_issue_dropdown_dialog_list_item is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/student_support_report_issue_form_0".equals(tag)) {
          return new StudentSupportReportIssueFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_support_report_issue_form is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/study_progress_detail_fragment_0".equals(tag)) {
          return new StudyProgressDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_progress_detail_fragment is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/study_progress_detail_list_item_0".equals(tag)) {
          return new StudyProgressDetailListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_progress_detail_list_item is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/study_progress_list_item_header_row_0".equals(tag)) {
          return new StudyProgressListItemHeaderRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_progress_list_item_header_row is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/study_progress_list_item_row_0".equals(tag)) {
          return new StudyProgressListItemRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_progress_list_item_row is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/study_progress_overview_fragment_0".equals(tag)) {
          return new StudyProgressOverviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_progress_overview_fragment is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/study_progress_program_card_0".equals(tag)) {
          return new StudyProgressProgramCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_progress_program_card is invalid. Received: " + tag);
      }
      // The tag text is compared exactly, including the "studyprogress" spelling without the
      // underscore that indices 162 to 167 use.
      case 168: {
        if ("layout/studyprogress_detail_dropdown_dialog_list_item_0".equals(tag)) {
          return new StudyprogressDetailDropdownDialogListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for studyprogress_detail_dropdown_dialog_list_item is invalid. Received: " + tag);
      }
      // Index 169 shares the "studyprogress" spelling with index 168. The tag must use that
      // spelling, because equals does no normalizing.
      case 169: {
        if ("layout/studyprogress_dropdown_dialog_list_item_0".equals(tag)) {
          return new StudyprogressDropdownDialogListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for studyprogress_dropdown_dialog_list_item is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/survey_activity_0".equals(tag)) {
          return new SurveyActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_activity is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/survey_overview_fragment_0".equals(tag)) {
          return new SurveyOverviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_overview_fragment is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/talent_detail_contact_me_activity_0".equals(tag)) {
          return new TalentDetailContactMeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for talent_detail_contact_me_activity is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/talent_detail_contact_me_mail_0".equals(tag)) {
          return new TalentDetailContactMeMailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for talent_detail_contact_me_mail is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/talent_detail_contact_me_phone_0".equals(tag)) {
          return new TalentDetailContactMePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for talent_detail_contact_me_phone is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/talent_detail_contact_me_whatsapp_0".equals(tag)) {
          return new TalentDetailContactMeWhatsappBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for talent_detail_contact_me_whatsapp is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/talent_detail_fragment_0".equals(tag)) {
          return new TalentDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for talent_detail_fragment is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/talent_detail_subview_tab_company_0".equals(tag)) {
          return new TalentDetailSubviewTabCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for talent_detail_subview_tab_company is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/talent_detail_subview_tab_function_0".equals(tag)) {
          return new TalentDetailSubviewTabFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for talent_detail_subview_tab_function is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/talent_location_radius_circle_0".equals(tag)) {
          return new TalentLocationRadiusCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for talent_location_radius_circle is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/talent_overview_fragment_0".equals(tag)) {
          return new TalentOverviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for talent_overview_fragment is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/talent_overview_list_item_0".equals(tag)) {
          return new TalentOverviewListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for talent_overview_list_item is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/talent_start_fragment_0".equals(tag)) {
          return new TalentStartFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for talent_start_fragment is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/talent_wizard_activity_0".equals(tag)) {
          return new TalentWizardActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for talent_wizard_activity is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/talent_wizard_list_item_step_choice_0".equals(tag)) {
          return new TalentWizardListItemStepChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for talent_wizard_list_item_step_choice is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/talent_wizard_list_item_step_location_0".equals(tag)) {
          return new TalentWizardListItemStepLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for talent_wizard_list_item_step_location is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/talent_wizard_list_item_step_multiple_choice_0".equals(tag)) {
          return new TalentWizardListItemStepMultipleChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for talent_wizard_list_item_step_multiple_choice is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/talent_wizard_step_fragment_interests_0".equals(tag)) {
          return new TalentWizardStepFragmentInterestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for talent_wizard_step_fragment_interests is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/talent_wizard_step_fragment_location_0".equals(tag)) {
          return new TalentWizardStepFragmentLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for talent_wizard_step_fragment_location is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/talent_wizard_step_fragment_multiple_choice_0".equals(tag)) {
          return new TalentWizardStepFragmentMultipleChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for talent_wizard_step_fragment_multiple_choice is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/talent_wizard_step_fragment_preferences_0".equals(tag)) {
          return new TalentWizardStepFragmentPreferencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for talent_wizard_step_fragment_preferences is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/talent_wizard_step_fragment_single_choice_0".equals(tag)) {
          return new TalentWizardStepFragmentSingleChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for talent_wizard_step_fragment_single_choice is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/talent_wizard_step_interest_selected_0".equals(tag)) {
          return new TalentWizardStepInterestSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for talent_wizard_step_interest_selected is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/talent_wizard_step_list_item_interest_0".equals(tag)) {
          return new TalentWizardStepListItemInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for talent_wizard_step_list_item_interest is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/timetable_card_event_item_layout_0".equals(tag)) {
          return new TimetableCardEventItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timetable_card_event_item_layout is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/timetable_card_transparent_header_overlay_0".equals(tag)) {
          return new TimetableCardTransparentHeaderOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timetable_card_transparent_header_overlay is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/timetable_event_card_layout_0".equals(tag)) {
          return new TimetableEventCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timetable_event_card_layout is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/timetable_event_detail_layout_0".equals(tag)) {
          return new TimetableEventDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timetable_event_detail_layout is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/timetable_month_view_0".equals(tag)) {
          return new TimetableMonthViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timetable_month_view is invalid. Received: " + tag);
      }
      // Index 199: (199 - 1) / 50 = 3.
      case 199: {
        if ("layout/timetable_new_day_header_0".equals(tag)) {
          return new TimetableNewDayHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timetable_new_day_header is invalid. Received: " + tag);
      }
      // Index 200: 199 / 50 = 3 keeps it here, while index 201 moves to the last helper.
      case 200: {
        if ("layout/timetable_overview_event_new_0".equals(tag)) {
          return new TimetableOverviewEventNewBindingImpl(component, view);
        }
        // Like every case, the thrown message names the layout, not the index or the layout id
        // that was requested.
        throw new IllegalArgumentException("The tag for timetable_overview_event_new is invalid. Received: " + tag);
      }
    }
    // Any index outside 151 to 200 returns null. getDataBinder sends only that range here, and
    // each index in it has a case.
    return null;
  }

  /**
   * Final block, for indices 201 to 219. It has 19 cases, fewer than the 50 in each earlier
   * helper. Two of them, 201 and 218, also accept a "layout-land/" tag and build a landscape
   * class.
   */
  private final ViewDataBinding createBindingFor201To219(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The table holds no index above 219, so every index reaching this switch has one of the cases
    // below.
    switch (internalId) {
      // Index 201: (201 - 1) / 50 = 4. It is the third of the four layouts with a landscape
      // branch.
      case 201: {
        // The portrait tag is tested first. Since both tags come with the same layout id, the
        // string alone picks the class.
        if ("layout/timetable_overview_fragment_0".equals(tag)) {
          return new TimetableOverviewFragmentBindingImpl(component, view);
        }
        // Reached only after the portrait tag fails. "layout-land/timetable_overview_fragment_0"
        // selects TimetableOverviewFragmentBindingLandImpl.
        if ("layout-land/timetable_overview_fragment_0".equals(tag)) {
          // The landscape class is a separate type, so code that holds this binding sees whichever
          // of the two classes matched the tag.
          return new TimetableOverviewFragmentBindingLandImpl(component, view);
        }
        // Any other tag for this layout, such as one with a "_1" suffix or another folder prefix,
        // ends here.
        throw new IllegalArgumentException("The tag for timetable_overview_fragment is invalid. Received: " + tag);
      }
      // Index 202 is portrait only again, like most cases in this block.
      case 202: {
        if ("layout/timetable_overview_row_item_view_0".equals(tag)) {
          return new TimetableOverviewRowItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timetable_overview_row_item_view is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/timetable_row_view_0".equals(tag)) {
          return new TimetableRowViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timetable_row_view is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/timetable_settings_fragment_0".equals(tag)) {
          return new TimetableSettingsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timetable_settings_fragment is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/timetable_subscription_detail_fragment_0".equals(tag)) {
          return new TimetableSubscriptionDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timetable_subscription_detail_fragment is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/timetable_subscription_detail_item_0".equals(tag)) {
          return new TimetableSubscriptionDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timetable_subscription_detail_item is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/timetable_subscription_item_0".equals(tag)) {
          return new TimetableSubscriptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timetable_subscription_item is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/timetable_subscription_search_result_item_0".equals(tag)) {
          return new TimetableSubscriptionSearchResultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timetable_subscription_search_result_item is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/timetable_subscription_search_search_card_0".equals(tag)) {
          return new TimetableSubscriptionSearchSearchCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timetable_subscription_search_search_card is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/timetable_subscription_search_timetable_option_item_0".equals(tag)) {
          return new TimetableSubscriptionSearchTimetableOptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timetable_subscription_search_timetable_option_item is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/timetable_subscription_wizard_activity_0".equals(tag)) {
          return new TimetableSubscriptionWizardActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timetable_subscription_wizard_activity is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/timetable_subscription_wizard_list_item_0".equals(tag)) {
          return new TimetableSubscriptionWizardListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timetable_subscription_wizard_list_item is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/timetable_subscription_wizard_result_item_0".equals(tag)) {
          return new TimetableSubscriptionWizardResultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timetable_subscription_wizard_result_item is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/timetable_subscriptions_search_dropdown_dialog_list_item_0".equals(tag)) {
          return new TimetableSubscriptionsSearchDropdownDialogListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timetable_subscriptions_search_dropdown_dialog_list_item is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/timetable_subscriptions_search_fragment_0".equals(tag)) {
          return new TimetableSubscriptionsSearchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timetable_subscriptions_search_fragment is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/view_star_rating_bar_0".equals(tag)) {
          return new ViewStarRatingBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_star_rating_bar is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/walk_through_activity_0".equals(tag)) {
          return new WalkThroughActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for walk_through_activity is invalid. Received: " + tag);
      }
      // Index 218: 217 / 50 = 4. It is the last of the four layouts with two accepted tags.
      case 218: {
        // The portrait tag is checked first; the two literals differ, so at most one of them can
        // match.
        if ("layout/whats_new_activity_0".equals(tag)) {
          return new WhatsNewActivityBindingImpl(component, view);
        }
        // A "layout-land/" tag reaches this case through the same index 218, because getLayoutId
        // strips either prefix.
        if ("layout-land/whats_new_activity_0".equals(tag)) {
          // The landscape tag yields WhatsNewActivityBindingLandImpl instead of the portrait
          // class.
          return new WhatsNewActivityBindingLandImpl(component, view);
        }
        // Reached for any tag other than the portrait and landscape strings above.
        throw new IllegalArgumentException("The tag for whats_new_activity is invalid. Received: " + tag);
      }
      // Index 219 is the highest in the table: 218 / 50 = 4 keeps it in this block.
      case 219: {
        if ("layout/whats_new_list_item_0".equals(tag)) {
          return new WhatsNewListItemBindingImpl(component, view);
        }
        // As in every case, a non-String tag is printed through its toString in the message.
        throw new IllegalArgumentException("The tag for whats_new_list_item is invalid. Received: " + tag);
      }
    }
    // Any index outside 201 to 219 returns null. Through getDataBinder, only 201 to 219 arrive
    // here.
    return null;
  }

  /**
   * Single-view entry point. It turns the layout id into its index, requires a tag on the view,
   * picks the helper for the index's block of 50, and lets that helper build the binding or throw
   * on a mismatched tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from layoutIds reads as 0. A value of 1 to 219 is the internal index used by
    // the case labels.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only mapped layouts get a tag check. For any other id the method falls through to return
    // null, without an exception.
    if(localizedLayoutId > 0) {
      // The tag is read here and passed down as an Object, because the helpers compare it with
      // equals and never cast it.
      final Object tag = view.getTag();
      if(tag == null) {
        // A mapped layout whose view has no tag is an error rather than a null result; the helpers
        // never see a null tag.
        throw new RuntimeException("view must have a tag");
      }
      // Internal indices are handled in blocks of 50 by the helper methods
      switch ((localizedLayoutId - 1) / 50) {
        // Block 0 covers indices 1 to 50, for example index 26: (26 - 1) / 50 = 0.
        case 0: {
          return createBindingFor1To50(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers indices 51 to 100, for example index 100: 99 / 50 = 1.
        case 1: {
          return createBindingFor51To100(component, view, localizedLayoutId, tag);
        }
        // Block 2 covers indices 101 to 150, for example index 150: 149 / 50 = 2.
        case 2: {
          return createBindingFor101To150(component, view, localizedLayoutId, tag);
        }
        // Block 3 covers indices 151 to 200, for example index 200: 199 / 50 = 3.
        case 3: {
          return createBindingFor151To200(component, view, localizedLayoutId, tag);
        }
        // Block 4 covers indices 201 to 219. (219 - 1) / 50 = 4 is the largest block number the
        // table can produce, so no further case is reached.
        case 4: {
          return createBindingFor201To219(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an id missing from layoutIds. A mapped id whose index has a case in its helper
    // returns that helper's binding or exception instead.
    return null;
  }
}
