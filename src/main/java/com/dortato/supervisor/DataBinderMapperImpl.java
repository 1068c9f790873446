/*
 * Resolves layout ids and root-view tags to data binding objects for this module, and turns
 * variable ids into their names, as the androidx DataBinderMapper contract asks. A layout id
 * passed to getDataBinder goes through layoutIds to a local number from 1 to 46. The switch picks
 * the case for that number, checks the root view's tag against one expected string, and builds a
 * new binding from the component and the view. getLayoutId runs the other way, from a tag to a
 * layout id, through InnerLayoutIdLookup. All lookup tables are filled in static blocks when their
 * classes load, and the code here only reads them afterwards.
 */
package com.dortato.supervisor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AgencyListBinding;
import app.databinding.ClientCardBinding;
import app.databinding.ClientCardBinding2;
import app.databinding.ClientCardBinding3;
import app.databinding.ClientSelectionBinding;
import app.databinding.ClientSettingsBinding;
import app.databinding.ContainerMainBinding;
import app.databinding.DayValueBinding;
import app.databinding.EmployeeCardBinding;
import app.databinding.EmployeeHomeBinding;
import app.databinding.EmployeeHomeFragmentBinding;
import app.databinding.EmployeeSelectBinding;
import app.databinding.HeaderOptionsBinding;
import app.databinding.LanguageSelectionBinding;
import app.databinding.LoginBinding;
import app.databinding.LoginBinding2;
import app.databinding.MaintenanceBinding;
import app.databinding.NotificationCenterBinding;
import app.databinding.PayPeriodFilterBinding;
import app.databinding.PunchCardBinding;
import app.databinding.PunchCardBinding2;
import app.databinding.PunchDetailsCardBinding;
import app.databinding.PunchInOutBinding;
import app.databinding.PunchItemBinding;
import app.databinding.PunchItemBinding2;
import app.databinding.PunchTotalsBinding;
import app.databinding.ProgressRetryBinding;
import app.databinding.SearchBarBinding;
import app.databinding.SearchBoxBinding;
import app.databinding.SelectEmployeeBinding;
import app.databinding.SettingsBinding;
import app.databinding.ShiftCardBinding;
import app.databinding.ShiftDetailBindingImpl;
import app.databinding.SingleLayoutBinding;
import app.databinding.SplashBinding;
import app.databinding.StatusItemBinding;
import app.databinding.SummaryRowBindingImpl;
import app.databinding.SupervisorHomeBinding;
import app.databinding.SupervisorInfoBinding;
import app.databinding.TimeCardFragmentBindingImpl;
import app.databinding.TimePickerBinding;
import app.databinding.ToolbarBinding;
import app.databinding.ToolbarBinding2;
import app.databinding.UserSelectionBinding;
import app.databinding.UserSelectionBinding2;
import app.databinding.WorkingHoursItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This class maps R.layout ids and root view tags to ViewDataBinding instances. Three tables must
 * cover the same 46 layouts for any one layout to resolve end to end: the layoutIds array, the
 * switch in getDataBinder, and InnerLayoutIdLookup.sKeys.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 46 with no gaps, and 0 stays reserved as the "not mapped" result of
   * layoutIds.get. A new layout needs a constant here, a put in the static block, a case in getDataBinder and
   * a key in InnerLayoutIdLookup, or one of the lookups will miss it.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSETTINGS = 1;
  private static final int LAYOUT_ACTIVITYCAMERAPUNCH = 2;
  private static final int LAYOUT_ACTIVITYCHANGEAGENCYCLIENT = 3;
  private static final int LAYOUT_ACTIVITYCLOCKSETTINGS = 4;
  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 5;
  private static final int LAYOUT_ACTIVITYLANGUAGESETTINGS = 6;
  private static final int LAYOUT_ACTIVITYLOGIN = 7;
  private static final int LAYOUT_ACTIVITYMAIN = 8;
  private static final int LAYOUT_ACTIVITYMAINTENANCE = 9;
  private static final int LAYOUT_ACTIVITYNEWAPPUPDATE = 10;
  private static final int LAYOUT_ACTIVITYPUNCHDETAILEDIT = 11;
  private static final int LAYOUT_ACTIVITYPUNCHDETAILS = 12;
  private static final int LAYOUT_ACTIVITYPUNCHEMPLOYEE = 13;
  private static final int LAYOUT_ACTIVITYPUNCHINOUTSETTINGS = 14;
  private static final int LAYOUT_ACTIVITYPUNCHES = 15;
  private static final int LAYOUT_ACTIVITYSELECTEMPLOYEES = 16;
  private static final int LAYOUT_ACTIVITYSPLASH = 17;
  private static final int LAYOUT_ACTIVITYUSERAGENCIES = 18;
  private static final int LAYOUT_ACTIVITYUSERCLIENTS = 19;
  private static final int LAYOUT_ACTIVITYUSERSELECTION = 20;
  /**
   * The local ids follow the alphabetical order of the layout names: 1 to 20 are activity layouts,
   * 21 to 25 fragments, 26 to 42 layout_ files and 43 to 46 the rest. Lookup never depends on this
   * grouping, only on each number being unique and above 0.
   */
  private static final int LAYOUT_FRAGMENTHOME = 21;
  private static final int LAYOUT_FRAGMENTNOTIFICATIONCENTER = 22;
  private static final int LAYOUT_FRAGMENTSCHEDULE = 23;
  private static final int LAYOUT_FRAGMENTSETTINGS = 24;
  private static final int LAYOUT_FRAGMENTSUMMARY = 25;
  private static final int LAYOUT_LAYOUTADAPTERAGENCY = 26;
  private static final int LAYOUT_LAYOUTADAPTERCLIENT = 27;
  private static final int LAYOUT_LAYOUTADAPTERSHIFTS = 28;
  private static final int LAYOUT_LAYOUTADAPTERSUMMARY = 29;
  private static final int LAYOUT_LAYOUTADAPTERUSERSELECTION = 30;
  private static final int LAYOUT_LAYOUTCAMERAPUNCHADAPTER = 31;
  private static final int LAYOUT_LAYOUTCOMMONHEADERNAMELAYOUT = 32;
  private static final int LAYOUT_LAYOUTCUSTOMEMPLOYEEADAPTER = 33;
  private static final int LAYOUT_LAYOUTCUSTOMFAB = 34;
  private static final int LAYOUT_LAYOUTCUSTOMHEADERMAIN = 35;
  private static final int LAYOUT_LAYOUTCUSTOMHEADEROPTIONS = 36;
  private static final int LAYOUT_LAYOUTCUSTOMHEADERSIMPLE = 37;
  private static final int LAYOUT_LAYOUTPUNCHADAPTERMAIN = 38;
  private static final int LAYOUT_LAYOUTPUNCHADAPTERTIME = 39;
  private static final int LAYOUT_LAYOUTSEARCHHEADER = 40;
  private static final int LAYOUT_LAYOUTSELECTEMPLOYEEADAPTER = 41;
  private static final int LAYOUT_LAYOUTSETDATETIME = 42;
  private static final int LAYOUT_NOTIFICATIONCENTERGROUPLAYOUT = 43;
  private static final int LAYOUT_NOTIFICATIONCENTERROWLAYOUT = 44;
  private static final int LAYOUT_NOTIFICATIONCENTERROWOLDERLAYOUT = 45;
  /**
   * The highest local id, 46, equals the capacity given to layoutIds and
   * InnerLayoutIdLookup.sKeys. A 47th layout would still work, because both collections grow past
   * their initial capacity.
   */
  private static final int LAYOUT_PUNCHDEATAILSRECYCLERVIEW = 46;

  /**
   * Keys are the layoutId values callers pass to getDataBinder, and values are the local ids
   * above. get returns 0 for any key never put here, and both getDataBinder overloads read that 0
   * as "not this module's layout" and return null. The field is public, so it can be read from
   * outside this class as well.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(46);

  static {
    // The order of these puts does not affect lookup, because SparseIntArray keeps its keys
    // sorted. Each put pairs a different layout with a different local id, so no entry overwrites
    // another.
    layoutIds.put(R.layout.activity_account_settings, LAYOUT_ACTIVITYACCOUNTSETTINGS);
    layoutIds.put(R.layout.activity_camera_punch, LAYOUT_ACTIVITYCAMERAPUNCH);
    layoutIds.put(R.layout.activity_change_agency_client, LAYOUT_ACTIVITYCHANGEAGENCYCLIENT);
    layoutIds.put(R.layout.activity_clock_settings, LAYOUT_ACTIVITYCLOCKSETTINGS);
    layoutIds.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    layoutIds.put(R.layout.activity_language_settings, LAYOUT_ACTIVITYLANGUAGESETTINGS);
    layoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_maintenance, LAYOUT_ACTIVITYMAINTENANCE);
    layoutIds.put(R.layout.activity_new_app_update, LAYOUT_ACTIVITYNEWAPPUPDATE);
    layoutIds.put(R.layout.activity_punch_detail_edit, LAYOUT_ACTIVITYPUNCHDETAILEDIT);
    layoutIds.put(R.layout.activity_punch_details, LAYOUT_ACTIVITYPUNCHDETAILS);
    layoutIds.put(R.layout.activity_punch_employee, LAYOUT_ACTIVITYPUNCHEMPLOYEE);
    layoutIds.put(R.layout.activity_punch_in_out_settings, LAYOUT_ACTIVITYPUNCHINOUTSETTINGS);
    layoutIds.put(R.layout.activity_punches, LAYOUT_ACTIVITYPUNCHES);
    layoutIds.put(R.layout.activity_select_employees, LAYOUT_ACTIVITYSELECTEMPLOYEES);
    layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIds.put(R.layout.activity_user_agencies, LAYOUT_ACTIVITYUSERAGENCIES);
    layoutIds.put(R.layout.activity_user_clients, LAYOUT_ACTIVITYUSERCLIENTS);
    layoutIds.put(R.layout.activity_user_selection, LAYOUT_ACTIVITYUSERSELECTION);
    layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(R.layout.fragment_notification_center, LAYOUT_FRAGMENTNOTIFICATIONCENTER);
    layoutIds.put(R.layout.fragment_schedule, LAYOUT_FRAGMENTSCHEDULE);
    layoutIds.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    layoutIds.put(R.layout.fragment_summary, LAYOUT_FRAGMENTSUMMARY);
    layoutIds.put(R.layout.layout_adapter_agency, LAYOUT_LAYOUTADAPTERAGENCY);
    layoutIds.put(R.layout.layout_adapter_client, LAYOUT_LAYOUTADAPTERCLIENT);
    layoutIds.put(R.layout.layout_adapter_shifts, LAYOUT_LAYOUTADAPTERSHIFTS);
    layoutIds.put(R.layout.layout_adapter_summary, LAYOUT_LAYOUTADAPTERSUMMARY);
    layoutIds.put(R.layout.layout_adapter_user_selection, LAYOUT_LAYOUTADAPTERUSERSELECTION);
    layoutIds.put(R.layout.layout_camera_punch_adapter, LAYOUT_LAYOUTCAMERAPUNCHADAPTER);
    layoutIds.put(R.layout.layout_common_header_name_layout, LAYOUT_LAYOUTCOMMONHEADERNAMELAYOUT);
    layoutIds.put(R.layout.layout_custom_employee_adapter, LAYOUT_LAYOUTCUSTOMEMPLOYEEADAPTER);
    layoutIds.put(R.layout.layout_custom_fab, LAYOUT_LAYOUTCUSTOMFAB);
    layoutIds.put(R.layout.layout_custom_header_main, LAYOUT_LAYOUTCUSTOMHEADERMAIN);
    layoutIds.put(R.layout.layout_custom_header_options, LAYOUT_LAYOUTCUSTOMHEADEROPTIONS);
    layoutIds.put(R.layout.layout_custom_header_simple, LAYOUT_LAYOUTCUSTOMHEADERSIMPLE);
    layoutIds.put(R.layout.layout_punch_adapter_main, LAYOUT_LAYOUTPUNCHADAPTERMAIN);
    layoutIds.put(R.layout.layout_punch_adapter_time, LAYOUT_LAYOUTPUNCHADAPTERTIME);
    layoutIds.put(R.layout.layout_search_header, LAYOUT_LAYOUTSEARCHHEADER);
    layoutIds.put(R.layout.layout_select_employee_adapter, LAYOUT_LAYOUTSELECTEMPLOYEEADAPTER);
    layoutIds.put(R.layout.layout_set_date_time, LAYOUT_LAYOUTSETDATETIME);
    layoutIds.put(R.layout.notification_center_group_layout, LAYOUT_NOTIFICATIONCENTERGROUPLAYOUT);
    layoutIds.put(R.layout.notification_center_row_layout, LAYOUT_NOTIFICATIONCENTERROWLAYOUT);
    layoutIds.put(R.layout.notification_center_row_older_layout, LAYOUT_NOTIFICATIONCENTERROWOLDERLAYOUT);
    // The name punch_deatails_recyclerview is spelled the same way in the constant, the tag string
    // in its case and the key in InnerLayoutIdLookup. The string lookups match only that exact
    // spelling, so a rename must change all of them together.
    layoutIds.put(R.layout.punch_deatails_recyclerview, LAYOUT_PUNCHDEATAILSRECYCLERVIEW);
  }

  // Mappers of the libraries this module depends on.
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 fits the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // This mapper comes from the androidx data binding library itself. Returning it here lets the
    // data binding framework consult it alongside this one, which is why that library's layouts
    // need no entries in this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  // Creates the binding for a single inflated root view of the given layout.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_main gives 8, and R.layout.fragment_home gives 21. Any layout id
    // that was not put in the static block gives 0, skips the whole block and reaches the final
    // return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    // The > 0 test works because 0 is SparseIntArray's default for a missing key and the local ids
    // start at 1.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch. A mapped layout whose root has no tag therefore fails
      // with a RuntimeException before any tag string is compared, while an unmapped layout id
      // never looks at the tag at all.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, and none falls through. Because all 46
      // constants have a case, the final return null is reached only for layout ids that layoutIds
      // does not map.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTSETTINGS: {
          // The string literal is the receiver of equals, so a tag of any type can be compared
          // without a cast. A tag that is not an equal String, for example an Integer or the tag
          // of a different layout, fails the test and reaches the throw below.
          if ("layout/activity_account_settings_0".equals(tag)) {
            // Which binding class a layout gets is decided only by this case, and the class names
            // do not follow the layout names. Here activity_account_settings yields
            // ClientSettingsBinding, so check the case before assuming a class from a layout's
            // name.
            return new ClientSettingsBinding(component, view);
          }
          // The message names the layout the case expects and appends the received tag through
          // string concatenation, which calls toString on it. A view that was inflated from a
          // different layout therefore shows its own "layout/..._0" text here.
          throw new IllegalArgumentException("The tag for activity_account_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERAPUNCH: {
          if ("layout/activity_camera_punch_0".equals(tag)) {
            return new EmployeeHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera_punch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEAGENCYCLIENT: {
          if ("layout/activity_change_agency_client_0".equals(tag)) {
            // activity_change_agency_client gets UserSelectionBinding2, while
            // activity_user_selection in case 20 gets UserSelectionBinding. The two are separate
            // classes, each built in only one case.
            return new UserSelectionBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_agency_client is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOCKSETTINGS: {
          if ("layout/activity_clock_settings_0".equals(tag)) {
            return new HeaderOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clock_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            // activity_forgot_password gets LoginBinding, and activity_login in the next case gets
            // LoginBinding2. Swapping these two case bodies would hand each root view to the other
            // layout's class.
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGESETTINGS: {
          if ("layout/activity_language_settings_0".equals(tag)) {
            return new LanguageSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ContainerMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINTENANCE: {
          if ("layout/activity_maintenance_0".equals(tag)) {
            return new MaintenanceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_maintenance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWAPPUPDATE: {
          if ("layout/activity_new_app_update_0".equals(tag)) {
            // activity_new_app_update builds SplashBinding, while activity_splash in case 17
            // builds ProgressRetryBinding. Here too the class is chosen by the case, not by a
            // shared name.
            return new SplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_app_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUNCHDETAILEDIT: {
          if ("layout/activity_punch_detail_edit_0".equals(tag)) {
            return new SupervisorHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_punch_detail_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUNCHDETAILS: {
          if ("layout/activity_punch_details_0".equals(tag)) {
            // Classes whose names end in Impl are built the same way as the others, through a
            // constructor that takes the component and the root view.
            return new TimeCardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_punch_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUNCHEMPLOYEE: {
          if ("layout/activity_punch_employee_0".equals(tag)) {
            return new SelectEmployeeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_punch_employee is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUNCHINOUTSETTINGS: {
          if ("layout/activity_punch_in_out_settings_0".equals(tag)) {
            return new PunchInOutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_punch_in_out_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUNCHES: {
          if ("layout/activity_punches_0".equals(tag)) {
            return new ShiftDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_punches is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTEMPLOYEES: {
          if ("layout/activity_select_employees_0".equals(tag)) {
            return new EmployeeSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_employees is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ProgressRetryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERAGENCIES: {
          if ("layout/activity_user_agencies_0".equals(tag)) {
            return new AgencyListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_agencies is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCLIENTS: {
          if ("layout/activity_user_clients_0".equals(tag)) {
            return new ClientSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_clients is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSELECTION: {
          if ("layout/activity_user_selection_0".equals(tag)) {
            return new UserSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new EmployeeHomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONCENTER: {
          if ("layout/fragment_notification_center_0".equals(tag)) {
            return new NotificationCenterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULE: {
          if ("layout/fragment_schedule_0".equals(tag)) {
            return new SingleLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new SettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUMMARY: {
          if ("layout/fragment_summary_0".equals(tag)) {
            return new PayPeriodFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADAPTERAGENCY: {
          if ("layout/layout_adapter_agency_0".equals(tag)) {
            // The three adapter card layouts here use three distinct classes: ClientCardBinding2
            // for the agency adapter, ClientCardBinding3 for the client adapter and
            // ClientCardBinding for the user selection adapter in case 30.
            return new ClientCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_adapter_agency is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADAPTERCLIENT: {
          if ("layout/layout_adapter_client_0".equals(tag)) {
            return new ClientCardBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_adapter_client is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADAPTERSHIFTS: {
          if ("layout/layout_adapter_shifts_0".equals(tag)) {
            return new ShiftCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_adapter_shifts is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADAPTERSUMMARY: {
          if ("layout/layout_adapter_summary_0".equals(tag)) {
            return new PunchDetailsCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_adapter_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADAPTERUSERSELECTION: {
          if ("layout/layout_adapter_user_selection_0".equals(tag)) {
            return new ClientCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_adapter_user_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCAMERAPUNCHADAPTER: {
          if ("layout/layout_camera_punch_adapter_0".equals(tag)) {
            return new EmployeeCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_camera_punch_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONHEADERNAMELAYOUT: {
          if ("layout/layout_common_header_name_layout_0".equals(tag)) {
            return new SupervisorInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_header_name_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMEMPLOYEEADAPTER: {
          if ("layout/layout_custom_employee_adapter_0".equals(tag)) {
            // layout_custom_employee_adapter builds PunchCardBinding, and
            // punch_deatails_recyclerview in case 46 builds PunchCardBinding2. The same split
            // applies to PunchItemBinding and PunchItemBinding2 in cases 41 and 39.
            return new PunchCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_employee_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMFAB: {
          if ("layout/layout_custom_fab_0".equals(tag)) {
            return new SummaryRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_fab is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMHEADERMAIN: {
          if ("layout/layout_custom_header_main_0".equals(tag)) {
            return new SearchBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_header_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMHEADEROPTIONS: {
          if ("layout/layout_custom_header_options_0".equals(tag)) {
            // The two header layouts use ToolbarBinding for the options header and ToolbarBinding2
            // for the simple header, while the main header in case 35 uses SearchBarBinding.
            return new ToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_header_options is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMHEADERSIMPLE: {
          if ("layout/layout_custom_header_simple_0".equals(tag)) {
            return new ToolbarBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_header_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPUNCHADAPTERMAIN: {
          if ("layout/layout_punch_adapter_main_0".equals(tag)) {
            return new PunchTotalsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_punch_adapter_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPUNCHADAPTERTIME: {
          if ("layout/layout_punch_adapter_time_0".equals(tag)) {
            return new PunchItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_punch_adapter_time is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHHEADER: {
          if ("layout/layout_search_header_0".equals(tag)) {
            return new SearchBoxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTEMPLOYEEADAPTER: {
          if ("layout/layout_select_employee_adapter_0".equals(tag)) {
            return new PunchItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_employee_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETDATETIME: {
          if ("layout/layout_set_date_time_0".equals(tag)) {
            return new TimePickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_set_date_time is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONCENTERGROUPLAYOUT: {
          if ("layout/notification_center_group_layout_0".equals(tag)) {
            return new DayValueBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_center_group_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONCENTERROWLAYOUT: {
          if ("layout/notification_center_row_layout_0".equals(tag)) {
            return new WorkingHoursItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_center_row_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONCENTERROWOLDERLAYOUT: {
          if ("layout/notification_center_row_older_layout_0".equals(tag)) {
            return new StatusItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_center_row_older_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PUNCHDEATAILSRECYCLERVIEW: {
          // Example: a root tagged "layout/punch_deatails_recyclerview_0" returns a new
          // PunchCardBinding2. A root tagged "layout/activity_main_0" that arrives with this
          // layout id throws, and the message shows that tag.
          if ("layout/punch_deatails_recyclerview_0".equals(tag)) {
            return new PunchCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for punch_deatails_recyclerview is invalid. Received: " + tag);
        }
      }
    }
    // Null here means the layout id is not one of this module's 46 layouts. A mapped id never gets
    // this far, because its case has already returned or thrown.
    return null;
  }

  // No layout here uses merge roots, so only the tag check remains.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view method, and an unmapped id skips the tag
    // check.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a mapped layout, a first view without a tag still throws, the same as in getDataBinder. With a tag
      // present the method still returns null, because no layout here builds a binding from
      // several root views.
      final Object tag = views[0].getTag();
      // Only the first view's tag is checked, and the other elements of the array are never read.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends here with null, whether or not the
    // layout is mapped.
    return null;
  }

  // Resolves a view tag to its layout resource id, 0 if unknown.
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag string that is not in the map.
    if (tag == null) {
      return 0;
    }
    // The keys here are the same strings that getDataBinder compares against. Example:
    // "layout/activity_login_0" resolves to R.layout.activity_login, layoutIds maps that to 7, and
    // case 7 in getDataBinder builds LoginBinding2.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key makes get return null, and unboxing that null Integer would throw a
    // NullPointerException. The conditional returns 0 instead. Example: "layout/activity_login_1"
    // is not a key, so the result is 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for localId, or null when the id was never put in InnerBrLookup,
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holding the table in a nested class means its static block runs only when sKeys is first
   * touched, which in this code happens on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 26 equals the number of puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      // Each value is the exact text of the field name it is paired with. Example: BR.viewModel
      // gives "viewModel", and BR._all gives "_all".
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.adapterOnBindViewModel, "adapterOnBindViewModel");
      sKeys.put(BR.adapterOnBindViewModelTimePair, "adapterOnBindViewModelTimePair");
      sKeys.put(BR.clickHandler, "clickHandler");
      sKeys.put(BR.clickListener, "clickListener");
      sKeys.put(BR.dayValueModel, "dayValueModel");
      sKeys.put(BR.employeeAdapter, "employeeAdapter");
      sKeys.put(BR.employeeHome, "employeeHome");
      sKeys.put(BR.employeeHomeModel, "employeeHomeModel");
      sKeys.put(BR.handler, "handler");
      sKeys.put(BR.handlerExtra, "handlerExtra");
      sKeys.put(BR.headerHandler, "headerHandler");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.itemClickListener, "itemClickListener");
      sKeys.put(BR.itemModel, "itemModel");
      sKeys.put(BR.listener, "listener");
      sKeys.put(BR.model, "model");
      sKeys.put(BR.presenter, "presenter");
      sKeys.put(BR.punchItem, "punchItem");
      sKeys.put(BR.refreshModel, "refreshModel");
      sKeys.put(BR.report, "report");
      sKeys.put(BR.reportHandler, "reportHandler");
      sKeys.put(BR.shiftItem, "shiftItem");
      sKeys.put(BR.viewClickListener, "viewClickListener");
      sKeys.put(BR.viewListener, "viewListener");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * The class is abstract and has only a static map, so it cannot be instantiated itself. Its
   * static block runs on the first read of sKeys, which in this code is the first getLayoutId call
   * with a non-null tag.
   */
  public abstract static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings, and values are the layout ids that layoutIds uses as keys. The two
     * maps therefore chain from tag to layout id to local id, and each must hold the same 46
     * layouts for that chain to complete.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Each key is "layout/" plus the layout name plus "_0". That is the same tag getDataBinder expects for
      // the layout, so a change to one string must be made in both places.
      sKeys.put("layout/activity_account_settings_0", R.layout.activity_account_settings);
      // The entries follow the same order as the layoutIds puts and the switch cases, which makes
      // a missing entry easy to spot. Order has no effect on HashMap lookup.
      sKeys.put("layout/activity_camera_punch_0", R.layout.activity_camera_punch);
      sKeys.put("layout/activity_change_agency_client_0", R.layout.activity_change_agency_client);
      sKeys.put("layout/activity_clock_settings_0", R.layout.activity_clock_settings);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_language_settings_0", R.layout.activity_language_settings);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_maintenance_0", R.layout.activity_maintenance);
      sKeys.put("layout/activity_new_app_update_0", R.layout.activity_new_app_update);
      sKeys.put("layout/activity_punch_detail_edit_0", R.layout.activity_punch_detail_edit);
      sKeys.put("layout/activity_punch_details_0", R.layout.activity_punch_details);
      sKeys.put("layout/activity_punch_employee_0", R.layout.activity_punch_employee);
      sKeys.put("layout/activity_punch_in_out_settings_0", R.layout.activity_punch_in_out_settings);
      sKeys.put("layout/activity_punches_0", R.layout.activity_punches);
      sKeys.put("layout/activity_select_employees_0", R.layout.activity_select_employees);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_user_agencies_0", R.layout.activity_user_agencies);
      sKeys.put("layout/activity_user_clients_0", R.layout.activity_user_clients);
      sKeys.put("layout/activity_user_selection_0", R.layout.activity_user_selection);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_notification_center_0", R.layout.fragment_notification_center);
      sKeys.put("layout/fragment_schedule_0", R.layout.fragment_schedule);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_summary_0", R.layout.fragment_summary);
      sKeys.put("layout/layout_adapter_agency_0", R.layout.layout_adapter_agency);
      sKeys.put("layout/layout_adapter_client_0", R.layout.layout_adapter_client);
      sKeys.put("layout/layout_adapter_shifts_0", R.layout.layout_adapter_shifts);
      sKeys.put("layout/layout_adapter_summary_0", R.layout.layout_adapter_summary);
      sKeys.put("layout/layout_adapter_user_selection_0", R.layout.layout_adapter_user_selection);
      sKeys.put("layout/layout_camera_punch_adapter_0", R.layout.layout_camera_punch_adapter);
      sKeys.put("layout/layout_common_header_name_layout_0", R.layout.layout_common_header_name_layout);
      sKeys.put("layout/layout_custom_employee_adapter_0", R.layout.layout_custom_employee_adapter);
      sKeys.put("layout/layout_custom_fab_0", R.layout.layout_custom_fab);
      sKeys.put("layout/layout_custom_header_main_0", R.layout.layout_custom_header_main);
      sKeys.put("layout/layout_custom_header_options_0", R.layout.layout_custom_header_options);
      sKeys.put("layout/layout_custom_header_simple_0", R.layout.layout_custom_header_simple);
      sKeys.put("layout/layout_punch_adapter_main_0", R.layout.layout_punch_adapter_main);
      sKeys.put("layout/layout_punch_adapter_time_0", R.layout.layout_punch_adapter_time);
      sKeys.put("layout/layout_search_header_0", R.layout.layout_search_header);
      sKeys.put("layout/layout_select_employee_adapter_0", R.layout.layout_select_employee_adapter);
      sKeys.put("layout/layout_set_date_time_0", R.layout.layout_set_date_time);
      sKeys.put("layout/notification_center_group_layout_0", R.layout.notification_center_group_layout);
      sKeys.put("layout/notification_center_row_layout_0", R.layout.notification_center_row_layout);
      sKeys.put("layout/notification_center_row_older_layout_0", R.layout.notification_center_row_older_layout);
      // This is the last of the 46 keys. It pairs with local id 46 in layoutIds and with the final
      // case of getDataBinder.
      sKeys.put("layout/punch_deatails_recyclerview_0", R.layout.punch_deatails_recyclerview);
    }
  }
}
