/*
 * Binds a swipeable notification row that shows a date, an employee header and name and a title
 * and, for header types 1 and 3, a creation time and a working-hours text computed from the client
 * clock and the in-punch time. setAdapterOnBindViewModel and setItemClickListener set dirty bits
 * 0x1 and 0x2, and invalidateAll sets 0x4. executeBindings first rebuilds the click forwarder when
 * 0x2 or 0x4 is set, then recomputes all texts and visibilities when 0x1 or 0x4 is set. The final
 * fields here are second names for views the superclass already holds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.punch.presenter.NotificationItemViewModel;
import app.datetime.TimeFormatter;
import app.ui.listener.ViewClickListener;

import com.daimajia.swipe.SwipeLayout;
import com.dortato.supervisor.BR;
import com.dortato.supervisor.R;
import com.dortato.supervisor.utils.fonts.FontBoldText;
import com.dortato.supervisor.utils.fonts.FontLightText;
import com.dortato.supervisor.utils.fonts.FontRegularText;

public class WorkingHoursItemBinding extends SwipeItemBinding {

    /**
     * Four views that have ids but no binding expressions are placed at slots 11 to 14 of the
     * 15-slot bindings array.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.editIcon, 11);
        VIEWS_WITH_IDS.put(R.id.list_group_parent_layout, 12);
        VIEWS_WITH_IDS.put(R.id.rightLayout, 13);
        VIEWS_WITH_IDS.put(R.id.txtWorkingHoursText, 14);
    }
    /**
     * Created on the first pass that has a listener and kept after that, so later passes only
     * replace its presenter.
     */
    public ViewClickForwarder mClickHandlerListener;
    /**
     * Pending bits: 0x1 view model, 0x2 click listener, 0x4 full refresh.
     */
    public long mDirtyFlags = -1L;
    public final ImageView empImage;
    public final SwipeLayout mboundView0;
    public final FontRegularText txtTitle;
    public final FontLightText txtSubTitle;
    public final FontRegularText txtStatus;
    public final FontBoldText txtDate;
    public final FontRegularText txtTime;
    public final FontRegularText txtDetails;
    public final FontBoldText txtNotificationTitle;

    public WorkingHoursItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEWS_WITH_IDS));
    }
    private WorkingHoursItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, slot 0, tracks the view model; the click listener is not observed.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[1]
                , (TextView) bindings[11]
                , (FrameLayout) bindings[2]
                , (LinearLayout) bindings[12]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[13]
                , (SwipeLayout) bindings[0]
                , (FontRegularText) bindings[10]
                , (FontLightText) bindings[7]
                , (FontRegularText) bindings[5]
                , (FontBoldText) bindings[6]
                , (FontBoldText) bindings[4]
                , (FontRegularText) bindings[9]
                , (FontRegularText) bindings[14]
                , (FontRegularText) bindings[8]
                );
        // These assignments copy references from the superclass fields, so each pair of names
        // points at the same view object.
        this.empImage = avatarImage;
        this.mboundView0 = swipeLayout;
        this.txtTitle = statusText;
        this.txtSubTitle = empIdText;
        this.txtStatus = nameText;
        this.txtDate = primaryLabel;
        this.txtTime = timeText;
        this.txtDetails = detailText;
        this.txtNotificationTitle = secondaryLabel;
        this.contentLayout.setTag(null);
        this.actionsFrame.setTag(null);
        this.empImage.setTag(null);
        this.mboundView0.setTag(null);
        this.txtTitle.setTag(null);
        this.txtSubTitle.setTag(null);
        this.txtStatus.setTag(null);
        this.txtDate.setTag(null);
        this.txtTime.setTag(null);
        this.txtDetails.setTag(null);
        this.txtNotificationTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces the initial -1 and passes both the 0x6 and 0x5 masks, so the first
                // pass binds both clicks and content.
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
                return onChangeListItem((NotificationItemViewModel) object, fieldId);
        }
        return false;
    }
    @Override
    public void setAdapterOnBindViewModel(NotificationItemViewModel adapterOnBindViewModel) {
        // Moves observer slot 0 to the new model so its change notifications reach
        // onChangeListItem.
        updateRegistration(0, adapterOnBindViewModel);
        this.viewModel = adapterOnBindViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapterOnBindViewModel);
        super.requestRebind();
    }

    @Override
    public void setItemClickListener(ViewClickListener itemClickListener) {
        // Only bit 0x2 is set, so executeBindings reattaches the click listeners without
        // recomputing any text.
        this.presenter = itemClickListener;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.adapterOnBindViewModel == variableId) {
            setAdapterOnBindViewModel((NotificationItemViewModel) variable);
        } else if (BR.itemClickListener == variableId) {
            setItemClickListener((ViewClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    private boolean onChangeListItem(NotificationItemViewModel ListItem, int fieldId) {
        // Only fieldId 0 marks the row dirty; other property ids return false.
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
            // Reads and clears under the lock, so changes made during this pass set fresh bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ViewClickListener clickHandler = this.presenter;
        NotificationItemViewModel listItem = this.viewModel;
        ViewClickForwarder clickListener;
        // Example: setItemClickListener(null) sets 0x2; the mask matches but the handler is null,
        // so clickListener is null and both layouts lose their click listener.
        if ((dirtyFlags & 0x6L) != 0 && clickHandler != null) {
            clickListener = mClickHandlerListener;
            if (clickListener == null) {
                clickListener = new ViewClickForwarder();
                mClickHandlerListener = clickListener;
            }
            clickListener.presenter = clickHandler;
        } else {
            clickListener = null;
        }
        // With a null view model every string stays null and the read flag stays false, so the
        // unread layout is shown with empty texts.
        String notificationItemViewModelEmployeeName = null;
        String listItemEmployeeHeader = null;
        String listItemDate = null;
        String notificationItemViewModelTitle = null;
        String time = null;
        String workingHours = null;
        int imageVisible = 0;
        int statusVisible = 0;
        int primaryVisible = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                boolean listItemIsRead = false;

                if (listItem != null) {
                    // working hours are shown only for header types 1 and 3
                    Integer headerType = listItem.notification.getHeaderType();
                    // A null header type fails both tests and leaves workingHours as an empty
                    // string.
                    boolean showHours = headerType != null && headerType.intValue() == 1;
                    if (!showHours) {
                        Integer secondHeaderType = listItem.notification.getHeaderType();
                        showHours = secondHeaderType != null && secondHeaderType.intValue() == 3;
                    }
                    if (showHours) {
                        TimeFormatter timeFormatter = listItem.dateUtils;
                        // clientTime is read here but not registered as an observable, so its
                        // changes alone schedule no rebind; the row updates only on a view-model
                        // change or a full refresh.
                        String currentTime = String.valueOf(listItem.clientTime.get());
                        // Example: for header type 1 the text is the formatter's difference
                        // between the client time string and the in-punch time, followed by "
                        // hrs".
                        workingHours = timeFormatter.formatTimeDifference(currentTime, listItem.notification.getInPunchTime()) + " hrs";
                    } else {
                        workingHours = "";
                    }
                    notificationItemViewModelTitle = listItem.getTitle();
                    listItemEmployeeHeader = listItem.getEmployeeHeader();
                    Integer timeHeaderType = listItem.notification.getHeaderType();
                    // The same header-type rule decides whether the creation time is formatted;
                    // any other type gives an empty time.
                    boolean showTime = timeHeaderType != null && timeHeaderType.intValue() == 1;
                    if (!showTime) {
                        Integer secondTimeHeaderType = listItem.notification.getHeaderType();
                        showTime = secondTimeHeaderType != null && secondTimeHeaderType.intValue() == 3;
                    }
                    if (showTime) {
                        TimeFormatter timeFormatter = listItem.dateUtils;
                        time = timeFormatter.formatDate(11, listItem.notification.getCreatedOn());
                    } else {
                        time = "";
                    }
                    listItemIsRead = listItem.notification.getIsRead();
                    listItemDate = listItem.getDate();
                    notificationItemViewModelEmployeeName = listItem.getEmployeeName();
                }
                if(listItemIsRead) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                if (listItemIsRead) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                // Example: a read row shows txtStatus, removes txtDate with GONE and hides
                // empImage with INVISIBLE, which keeps its space; an unread row shows txtDate and
                // empImage and removes txtStatus.
                statusVisible = listItemIsRead ? View.VISIBLE : View.GONE;
                primaryVisible = listItemIsRead ? View.GONE : View.VISIBLE;
                imageVisible = listItemIsRead ? View.INVISIBLE : View.VISIBLE;
        }
        // The content layout and the actions frame get the same forwarder, or null when no
        // listener is set.
        if ((dirtyFlags & 0x6L) != 0) {
            this.contentLayout.setOnClickListener(clickListener);
            this.actionsFrame.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.empImage.setVisibility(imageVisible);
            TextViewBindingAdapter.setText(this.txtTitle, listItemDate);
            TextViewBindingAdapter.setText(this.txtSubTitle, listItemEmployeeHeader);
            TextViewBindingAdapter.setText(this.txtStatus, notificationItemViewModelEmployeeName);
            this.txtStatus.setVisibility(statusVisible);
            // txtStatus and txtDate both carry the employee name; the visibilities above make only
            // one of them appear.
            TextViewBindingAdapter.setText(this.txtDate, notificationItemViewModelEmployeeName);
            this.txtDate.setVisibility(primaryVisible);
            TextViewBindingAdapter.setText(this.txtTime, time);
            // workingHours and time are empty strings outside header types 1 and 3, which blanks
            // those views instead of leaving text from an earlier bind.
            TextViewBindingAdapter.setText(this.txtDetails, workingHours);
            TextViewBindingAdapter.setText(this.txtNotificationTitle, notificationItemViewModelTitle);
        }
    }
}
