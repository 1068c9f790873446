package app.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.binding.callback.OnClickListener;
import app.api.ApiConstants;
import app.punch.presenter.SummaryDetailViewModel;

import com.dortato.supervisor.R;
import com.dortato.supervisor.app.tabs.activity.PunchDetailsActivity;
import com.dortato.supervisor.utils.fonts.FontMediumText;
import com.dortato.supervisor.utils.fonts.FontRegularText;

import java.util.Objects;

public class PunchDetailsCardBinding extends BaseShiftCardBinding implements OnClickListener.Listener {

  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // Only nameTimeLayout is found by id, in slot 10. The other slots are tagged views, 11 slots
    // in all.
    viewIdMap.put(R.id.nameTimeLayout, 10);
  }

  public long dirtyFlags = -1;

  public final RelativeLayout nameTimeContainer;
  public final FontRegularText employeeNameText;

  public final View.OnClickListener itemClickListener;


    public PunchDetailsCardBinding(f.k.f_2 bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.v(bindingComponent, root, 11, null, viewIdMap));
    }

    private PunchDetailsCardBinding(f.k.f_2 bindingComponent, View root, Object[] bindings) {
        // Slot order is fixed by the layout. Slots 1 and 2 are kept in this class rather than in
        // the base class.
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
        // Source id 1 comes back as sourceId in the click callback. It is the only listener
        // created here.
        this.itemClickListener = new OnClickListener(this, 1);
        this.s();
    }

  @Override
  public void n() {
    long dirtyFlags = 0;
    synchronized (this) {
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

    // With a null view model every text stays null and the views below are cleared. A null value
    // in any of the four hour counts throws instead of showing an empty value.
    if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
      Integer ot2Hrs = viewModel.summaryResponse.getOT2Hrs();
      Objects.requireNonNull(ot2Hrs);
      overtimeHours2Text = viewModel.dateTimeHelper.formatDuration(ot2Hrs);
      Integer ot1Hrs = viewModel.summaryResponse.getOT1Hrs();
      Objects.requireNonNull(ot1Hrs);
      overtimeHours1Text = viewModel.dateTimeHelper.formatDuration(ot1Hrs);
      // Both dates go through String.valueOf, so a missing date arrives at formatDate as "null".
      // The same format code 8 is used for start and end.
      timeRangeText = viewModel.dateTimeHelper.formatDate(8, String.valueOf(viewModel.summaryResponse.getTcStartDate()))
          + " - " + viewModel.dateTimeHelper.formatDate(8, String.valueOf(viewModel.summaryResponse.getTcEndDate()));
      employeeIdText = viewModel.context.getString(R.string.emp_text, viewModel.summaryResponse.getHREmpId());
      // String.valueOf turns a missing name into the text "null" rather than clearing the view.
      employeeNameText = String.valueOf(viewModel.summaryResponse.getEmployeeName());
      Integer totalHrs = viewModel.summaryResponse.getTotalHrs();
      Objects.requireNonNull(totalHrs);
      totalHoursText = viewModel.dateTimeHelper.formatDuration(totalHrs) + " " + viewModel.context.getString(R.string.hrs);
      Integer regHrs = viewModel.summaryResponse.getRegHrs();
      Objects.requireNonNull(regHrs);
      regularHoursText = viewModel.dateTimeHelper.formatDuration(regHrs);
      totalPaidText = viewModel.context.getString(R.string.total_paid) + " ";
    }

    if ((dirtyFlags & 0x3L) != 0) {
      f.h.b.k_2.X(this.subtitleText, timeRangeText);
      f.h.b.k_2.X(this.detailText, employeeIdText);
      f.h.b.k_2.X(this.employeeNameText, employeeNameText);
      f.h.b.k_2.X(this.timeText, overtimeHours1Text);
      f.h.b.k_2.X(this.nameText, overtimeHours2Text);
      f.h.b.k_2.X(this.empIdText, regularHoursText);
      f.h.b.k_2.X(this.statusText, totalPaidText);
      f.h.b.k_2.X(this.primaryLabel, totalHoursText);
    }

    // Only a full rebind reattaches the listener; shift item changes alone do not.
    if ((dirtyFlags & 0x2L) != 0) {
      this.nameTimeContainer.setOnClickListener(this.itemClickListener);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    SummaryDetailViewModel viewModel = shiftItem;
    boolean isNotNull = viewModel != null;
    if (isNotNull) {
      Intent intent = new Intent(viewModel.context, PunchDetailsActivity.class);
      intent.putExtra("empIdWn", viewModel.summaryResponse.getWnEmpId());
      intent.putExtra("idWorker", viewModel.summaryResponse.getWorkerId());
      intent.putExtra("nameEmp", viewModel.summaryResponse.getEmployeeName());
      // Here the HR id goes through String.valueOf before formatting, unlike in the card text.
      intent.putExtra("codeEmp", viewModel.context.getString(R.string.emp_text,
          String.valueOf(viewModel.summaryResponse.getHREmpId())));
      intent.putExtra("imageEmp", ApiConstants.BASE_URL + "DBCommons/DownloadImage?subfolder=1&filename="
          + viewModel.summaryResponse.getProfileImage());
      intent.putExtra("idTimeCard", viewModel.summaryResponse.getWorkTimecardId());
      viewModel.context.startActivity(intent);
    }
  }

  @Override
  public boolean r() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public void s() {
    synchronized (this) {
      this.dirtyFlags = 0x2L;
    }
    this.z();
  }

  @Override
  public boolean w(int localFieldId, Object object, int fieldId) {
    boolean isUpdated = false;

    switch (localFieldId) {
      case 0:
        SummaryDetailViewModel itemModel = (SummaryDetailViewModel) object;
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

}
