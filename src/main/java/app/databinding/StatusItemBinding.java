/*
 * Binds one notification row: the view model in report supplies the title, date, employee header
 * and name, the read state and, for some header types, a formatted reporting date. The setter and
 * the view model's change callback both set bit 0x1, invalidateAll sets 0x4, and executeBindings
 * rewrites all texts and visibilities whenever either bit is present. The read state decides which
 * of two name views is visible and whether the status icon shows.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.punch.presenter.NotificationItemViewModel;
import app.datetime.TimeFormatter;

import com.dortato.supervisor.BR;
import com.dortato.supervisor.R;
import com.dortato.supervisor.utils.fonts.FontBoldText;
import com.dortato.supervisor.utils.fonts.FontLightText;
import com.dortato.supervisor.utils.fonts.FontMediumText;
import com.dortato.supervisor.utils.fonts.FontRegularText;

public class StatusItemBinding extends ReportItemBinding {

    /**
     * Views that have an id but no binding expression are placed at fixed slots 8 and 9 of the
     * 10-slot bindings array.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.txtStatus, 8);
        VIEWS_WITH_IDS.put(R.id.rightLayout, 9);
    }
    /**
     * Pending bits: 0x1 for a view model that was set or changed, 0x4 for a full refresh; the 0x5
     * mask in executeBindings covers both.
     */
    public long mDirtyFlags = -1L;

    public StatusItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEWS_WITH_IDS));
    }
    private StatusItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, slot 0, is used for the report view model.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[9]
                , (FontRegularText) bindings[7]
                , (FontLightText) bindings[4]
                , (FontRegularText) bindings[2]
                , (FontMediumText) bindings[3]
                , (FontRegularText) bindings[5]
                , (FontBoldText) bindings[8]
                , (FontRegularText) bindings[6]
                );
        this.contentLayout.setTag(null);
        this.statusIcon.setTag(null);
        this.dateText.setTag(null);
        this.headerText.setTag(null);
        this.nameText.setTag(null);
        this.nameLabel.setTag(null);
        this.reportDateText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces the initial -1 and leaves a single bit that still passes the 0x5
                // test.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReport((NotificationItemViewModel) object, fieldId);
        }
        return false;
    }
    @Override
    public void setAdapterOnBindViewModel(NotificationItemViewModel adapterOnBindViewModel) {
        // Moves observer slot 0 to the new model so its change notifications reach onChangeReport.
        updateRegistration(0, adapterOnBindViewModel);
        this.report = adapterOnBindViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapterOnBindViewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the adapterOnBindViewModel id is accepted; any other id returns false without
        // touching the row.
        if (BR.adapterOnBindViewModel == variableId) {
            setAdapterOnBindViewModel((NotificationItemViewModel) variable);
            return true;
        }
        return false;
    }

    private boolean onChangeReport(NotificationItemViewModel Report, int fieldId) {
        // Only fieldId 0 marks the row dirty; any other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are read and cleared together under the lock, so a change arriving during
            // the pass schedules another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NotificationItemViewModel report = this.report;
        // With a null report every string stays null and isRead stays false, so the texts are
        // cleared and the row takes its unread layout.
        String reportEmployeeHeader = null;
        String reportDate = null;
        String reportEmployeeName = null;
        String reportTitle = null;
        String reportingDateText = null;
        int statusIconVisibility = 0;
        int nameTextVisibility = 0;
        int nameLabelVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                boolean isRead = false;

                if (report != null) {
                    // the reporting date is shown only for header types 1 and 3
                    Integer headerType = report.notification.getHeaderType();
                    // A null header type fails both tests, so the reporting date becomes an empty
                    // string.
                    boolean showReportingDate = headerType != null && headerType.intValue() == 1;
                    if (!showReportingDate) {
                        Integer secondHeaderType = report.notification.getHeaderType();
                        showReportingDate = secondHeaderType != null && secondHeaderType.intValue() == 3;
                    }
                    if (showReportingDate) {
                        TimeFormatter timeFormatter = report.dateUtils;
                        // Example: header type 3 fails the first test, passes the second and gets
                        // its reporting date formatted through the model's TimeFormatter; type 2
                        // gets an empty string.
                        reportingDateText = timeFormatter.formatDate(8, report.notification.getReportingDate());
                    } else {
                        reportingDateText = "";
                    }
                    reportTitle = report.getTitle();
                    reportEmployeeHeader = report.getEmployeeHeader();
                    isRead = report.notification.getIsRead();
                    reportDate = report.getDate();
                    reportEmployeeName = report.getEmployeeName();
                }
                if(isRead) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                if (isRead) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                // Example: a read row hides the status icon with INVISIBLE, which keeps its space,
                // shows nameText and removes nameLabel with GONE; an unread row shows the icon and
                // nameLabel and removes nameText.
                statusIconVisibility = isRead ? View.INVISIBLE : View.VISIBLE;
                nameTextVisibility = isRead ? View.VISIBLE : View.GONE;
                nameLabelVisibility = isRead ? View.GONE : View.VISIBLE;
        }
        // Uses the same 0x5 mask as the computation above, so all texts and visibilities are
        // written together from one set of values.
        if ((dirtyFlags & 0x5L) != 0) {
            this.statusIcon.setVisibility(statusIconVisibility);
            TextViewBindingAdapter.setText(this.dateText, reportDate);
            TextViewBindingAdapter.setText(this.headerText, reportEmployeeHeader);
            TextViewBindingAdapter.setText(this.nameText, reportEmployeeName);
            this.nameText.setVisibility(nameTextVisibility);
            // Both name views receive the employee name; only the visibilities chosen above decide
            // which one is seen.
            TextViewBindingAdapter.setText(this.nameLabel, reportEmployeeName);
            this.nameLabel.setVisibility(nameLabelVisibility);
            TextViewBindingAdapter.setText(this.reportDateText, reportingDateText);
            TextViewBindingAdapter.setText(this.titleText, reportTitle);
        }
    }
}
