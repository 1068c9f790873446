/*
 * Binds one summary card from a SummaryDetailViewModel and opens a detail screen when its name and
 * time row is tapped. setItemModel() registers the model as observable local field 0 and sets bit
 * 0x1, and invalidateAll() sets bit 0x2. executeBindings() formats hours, dates and ids from the
 * model's summaryResponse through its dateUtils and string resources. It writes eight texts when
 * either bit is set and attaches the click wrapper only on bit 0x2. onItemClick() copies
 * identifiers from the same summaryResponse into an Intent for PunchDetailsActivity and starts it
 * from the model's context.
 */
package app.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.api.ApiConstants;
import app.punch.presenter.SummaryDetailViewModel;
import app.ui.listener2.ItemClickListener;
import app.ui.listener2.ItemClickWrapper;

import com.dortato.supervisor.BR;
import com.dortato.supervisor.R;
import com.dortato.supervisor.app.tabs.activity.PunchDetailsActivity;
import com.dortato.supervisor.utils.fonts.FontMediumText;
import com.dortato.supervisor.utils.fonts.FontRegularText;

import java.util.Objects;

public class PunchDetailsCardBinding extends BaseShiftCardBinding implements ItemClickListener {

  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // Only this row is found by id; slots 0 to 9 come from binding tags.
    viewIdMap.put(R.id.nameTimeLayout, 10);
  }

  public long dirtyFlags = -1;

  /**
   * Slot 1, the view that receives the click wrapper.
   */
  public final RelativeLayout nameTimeContainer;
  public final FontRegularText employeeNameText;
  /**
   * Refers to the same view as the inherited secondaryTimeText and is given the regular-hours
   * text.
   */
  public final FontRegularText empIdText;
  /**
   * Refers to the same view as labelText and shows the total_paid label.
   */
  public final FontRegularText statusText;
  /**
   * Refers to the same view as titleText and shows the total-hours text.
   */
  public final FontRegularText primaryLabel;

  /**
   * Built once in the constructor with source id 1, and attached only on a pass that has bit 0x2.
   */
  public final View.OnClickListener itemClickListener;


    public PunchDetailsCardBinding(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private PunchDetailsCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the item model at index 0. Slot 10, found by id, is passed up
        // as a LinearLayout.
        super(bindingComponent, root, 1,
                (CardView) bindings[0],
                (FontRegularText) bindings[7],
                (FontRegularText) bindings[6],
                (LinearLayout) bindings[10],
                (FontRegularText) bindings[4],
                (FontRegularText) bindings[5],
                (FontRegularText) bindings[3],
                (FontRegularText) bindings[9],
                (FontMediumText) bindings[8]);
        // The aliases are assigned before the setTag calls below, which go through them.
        this.empIdText = secondaryTimeText;
        this.statusText = labelText;
        this.primaryLabel = titleText;
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.nameTimeContainer = (RelativeLayout) bindings[1];
        this.nameTimeContainer.setTag(null);
        this.employeeNameText = (FontRegularText) bindings[2];
        this.employeeNameText.setTag(null);
        this.timeText.setTag(null);
        this.nameText.setTag(null);
        this.empIdText.setTag(null);
        this.statusText.setTag(null);
        this.primaryLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.itemClickListener = new ItemClickWrapper(this, 1);
        // Replaces the all-ones starting flags with 0x2, so the first pass sets every text and the
        // click listener.
        this.invalidateAll();
    }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Takes and zeroes the flags under the lock, so changes made during the pass stay pending
      // for the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    SummaryDetailViewModel viewModel = this.shiftItem;
    String timeRangeText = null;
    String employeeIdText = null;
    String employeeNameText = null;
    String overtimeHours1Text = null;
    String overtimeHours2Text = null;
    String regularHoursText = null;
    String totalPaidText = null;
    String totalHoursText = null;

    // With no model the strings stay null, and the setText calls below then clear the texts.
    if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
      Integer ot2Hrs = viewModel.summaryResponse.getOT2Hrs();
      // Each hour value must be non-null; otherwise requireNonNull throws NullPointerException in
      // the middle of the binding pass.
      Objects.requireNonNull(ot2Hrs);
      overtimeHours2Text = viewModel.dateUtils.minutesToClock(ot2Hrs);
      Integer ot1Hrs = viewModel.summaryResponse.getOT1Hrs();
      Objects.requireNonNull(ot1Hrs);
      overtimeHours1Text = viewModel.dateUtils.minutesToClock(ot1Hrs);
      // Both ends are turned into text with String.valueOf and formatted with style 8, then joined
      // with " - ".
      timeRangeText = viewModel.dateUtils.formatByStyle(8, String.valueOf(viewModel.summaryResponse.getTcStartDate()))
          + " - " + viewModel.dateUtils.formatByStyle(8, String.valueOf(viewModel.summaryResponse.getTcEndDate()));
      // The employee id is inserted into the emp_text format string.
      employeeIdText = viewModel.context.getString(R.string.emp_text, viewModel.summaryResponse.getHREmpId());
      employeeNameText = String.valueOf(viewModel.summaryResponse.getEmployeeName());
      Integer totalHrs = viewModel.summaryResponse.getTotalHrs();
      Objects.requireNonNull(totalHrs);
      // Total hours become the clock text, a space and the hrs string.
      totalHoursText = viewModel.dateUtils.minutesToClock(totalHrs) + " " + viewModel.context.getString(R.string.hrs);
      Integer regHrs = viewModel.summaryResponse.getRegHrs();
      Objects.requireNonNull(regHrs);
      regularHoursText = viewModel.dateUtils.minutesToClock(regHrs);
      // Holds only the total_paid string followed by a space.
      totalPaidText = viewModel.context.getString(R.string.total_paid) + " ";
    }

    // Example: after setItemModel() the flags are 0x1, and 0x1 & 0x3 = 1, so all eight texts are
    // rewritten. Because 0x1 & 0x2 = 0, the listener below is left as it was.
    if ((dirtyFlags & 0x3L) != 0) {
      // The subtitle gets the date range and detailText the employee id. timeText gets the first
      // overtime value and nameText the second.
      TextViewBindingAdapter.setText(this.subtitleText, timeRangeText);
      TextViewBindingAdapter.setText(this.detailText, employeeIdText);
      TextViewBindingAdapter.setText(this.employeeNameText, employeeNameText);
      TextViewBindingAdapter.setText(this.timeText, overtimeHours1Text);
      TextViewBindingAdapter.setText(this.nameText, overtimeHours2Text);
      TextViewBindingAdapter.setText(this.empIdText, regularHoursText);
      TextViewBindingAdapter.setText(this.statusText, totalPaidText);
      TextViewBindingAdapter.setText(this.primaryLabel, totalHoursText);
    }

    if ((dirtyFlags & 0x2L) != 0) {
      // Only the invalidateAll() pass needs this, because the wrapper object never changes.
      this.nameTimeContainer.setOnClickListener(this.itemClickListener);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View view) {
    // Reads the inherited shiftItem at tap time; with no model the tap does nothing, and neither
    // sourceId nor view is read.
    SummaryDetailViewModel viewModel = shiftItem;
    boolean isNotNull = viewModel != null;
    if (isNotNull) {
      Intent intent = new Intent(viewModel.context, PunchDetailsActivity.class);
      intent.putExtra("empIdWn", viewModel.summaryResponse.getWnEmpId());
      intent.putExtra("idWorker", viewModel.summaryResponse.getWorkerId());
      intent.putExtra("nameEmp", viewModel.summaryResponse.getEmployeeName());
      // codeEmp uses the same emp_text format as the detail text, here with the id passed through
      // String.valueOf.
      intent.putExtra("codeEmp", viewModel.context.getString(R.string.emp_text,
          String.valueOf(viewModel.summaryResponse.getHREmpId())));
      // The image extra is a download URL built from ApiConstants.baseUrl, with the profile image
      // name as the filename parameter.
      intent.putExtra("imageEmp", ApiConstants.baseUrl + "DBCommons/DownloadImage?subfolder=1&filename="
          + viewModel.summaryResponse.getProfileImage());
      intent.putExtra("idTimeCard", viewModel.summaryResponse.getWorkTimecardId());
      viewModel.context.startActivity(intent);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assignment drops a pending 0x1, but 0x2 alone passes the 0x3 mask, so the texts are still
      // rebuilt.
      this.dirtyFlags = 0x2L;
    }
    this.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean isUpdated = false;

    switch (localFieldId) {
      case 0:
        SummaryDetailViewModel itemModel = (SummaryDetailViewModel) object;
        // Only field id 0 marks the model dirty and returns true; any other id returns false, so
        // no rebind is requested.
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x1L;
          }
          isUpdated = true;
        }
        break;
      default:
        break;
    }

    return isUpdated;
  }


  public void setItemModel(SummaryDetailViewModel itemModel) {
    // Registers the model at local field 0 and releases any earlier one, so later changes to it
    // reach onFieldChange().
    updateRegistration(0, itemModel);
    this.shiftItem = itemModel;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.itemModel);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts only BR.itemModel; any other id returns false.
    if (BR.itemModel == variableId) {
      setItemModel((SummaryDetailViewModel) variable);
      return true;
    }
    return false;
  }
}
