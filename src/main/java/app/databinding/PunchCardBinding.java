/*
 * Binds one EmployeeHeaderViewModel to a punch card showing a status label, name, date, label
 * text, profile image, hours badge and action button. The model sits in local slot 0 (dirty bit 1)
 * and its hoursValue in slot 1 (bit 2); bit 4 means a full rebind. executeBindings maps the
 * model's last punch type to a label, its hours code to a badge background and its punch status
 * code to a button background. It chains these comparisons with extra bits set in a local copy of
 * the mask. Tapping the card opens PunchDetailsActivity with the employee's identifiers.
 */
package app.databinding;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortato.supervisor.BR;
import com.dortato.supervisor.R;
import com.dortato.supervisor.app.tabs.activity.PunchDetailsActivity;
import com.dortato.supervisor.utils.fonts.FontRegularText;

import app.punch.presenter.EmployeeHeaderViewModel;
import app.ui.listener2.ItemClickListener;
import app.ui.listener2.ItemClickWrapper;
import app.datetime.image.ImageLoader;

/**
 * 打卡的卡片
 */
public class PunchCardBinding extends ItemInfoBindingBase implements ItemClickListener {
    /**
     * Wraps this binding with id 1 and is attached to leftCard only on a full rebind; onItemClick
     * ignores both of its arguments.
     */
    public final View.OnClickListener punchClickListener;

    /**
     * Views without binding expressions, keyed by layout id, with their slots 9 to 11 in the
     * mapped array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-change bits: 1 is the model, 2 its hoursValue, and 4 a full rebind.
     */
    public long dirtyFlags;
    public final CardView card;
    public final ConstraintLayout leftCard;
    public final ImageView profileImage;
    public final RelativeLayout fabLayout;
    public final FontRegularText textTime;
    public final FontRegularText tvStatus;
    public final FontRegularText tvHours;
    public final FontRegularText textTitle;

    static {
        sViewsWithIds.put(R.id.userDefault, 9);
        sViewsWithIds.put(R.id.tempText, 10);
        sViewsWithIds.put(R.id.iconDetails, 11);
    }

    public PunchCardBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the layout's views once and hands them to the main constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private PunchCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[1], (FontRegularText) bindings[7],
                (ImageView) bindings[11], (FontRegularText) bindings[5], (FontRegularText) bindings[4],
                (FontRegularText) bindings[10], (FontRegularText) bindings[8], (ImageView) bindings[9],
                (FontRegularText) bindings[6], (RelativeLayout) bindings[3], (ImageView) bindings[2]);
        // These names alias the same view objects the inherited fields hold, so code can reach
        // each view under either name.
        this.leftCard = rootLayout;
        this.profileImage = iconView;
        this.fabLayout = detailLayout;
        this.textTime = dateText;
        this.tvStatus = statusText;
        this.tvHours = valueText;
        this.textTitle = detailText;
        this.dirtyFlags = -1;
        this.leftCard.setTag(null);
        this.labelText.setTag(null);
        // The card is the layout root, at slot 0.
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        this.textTime.setTag(null);
        this.tvStatus.setTag(null);
        this.tvHours.setTag(null);
        this.textTitle.setTag(null);
        this.fabLayout.setTag(null);
        this.profileImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.punchClickListener = new ItemClickWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 alone selects every update, because the masks 5 and 7 both include it.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * A whole-object change (property id 0) of hoursValue sets bit 2, which refreshes only the
     * hours text and its visibility.
     */
    private boolean onChangeItemModelTimeValue(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * A model change sets bit 1, which recomputes every model-derived value in executeBindings.
     */
    private boolean onChangeItemModel(EmployeeHeaderViewModel employeeHeaderViewModel, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeItemModel((EmployeeHeaderViewModel) obj, i2);
            case 1:
                return onChangeItemModelTimeValue((ObservableField<String>) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshots and clears the bits under the lock, so changes made during the update are
            // kept for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EmployeeHeaderViewModel employeeHeaderViewModel = this.itemModel;
        String str;
        String str2;
        String str3;
        String str4;
        int i;
        int i1;
        int i3;
        int i4;
        int i5;
        String str5;
        int hoursStatus;
        int punchStatus;
        String hoursValue;
        // 7 means any bit, and 5 means the model or a full rebind. Getter-derived values are
        // recomputed only under 5, while the observed hoursValue is also re-read when only bit 2
        // is set.
        if ((j & 7) != 0) {
            if ((j & 5) != 0) {
                if (employeeHeaderViewModel != null) {
                    hoursStatus = employeeHeaderViewModel.getHoursWorked();
                    // Maps the last punch type to a status label: -1 or 0 gives an empty string, 1
                    // in_type, 2 out, 4 lunch_s, 6 break_s, 5 break_e, and any other value
                    // lunch_e. The getter is called again for each test.
                    if (employeeHeaderViewModel.employeeModel.getLastPunchType() == -1 || employeeHeaderViewModel.employeeModel.getLastPunchType() == 0) {
                        str = "";
                    } else if (employeeHeaderViewModel.employeeModel.getLastPunchType() == 1) {
                        str = employeeHeaderViewModel.context.getString(R.string.in_type);
                    } else if (employeeHeaderViewModel.employeeModel.getLastPunchType() == 2) {
                        str = employeeHeaderViewModel.context.getString(R.string.out);
                    } else if (employeeHeaderViewModel.employeeModel.getLastPunchType() == 4) {
                        str = employeeHeaderViewModel.context.getString(R.string.lunch_s);
                    } else if (employeeHeaderViewModel.employeeModel.getLastPunchType() == 6) {
                        str = employeeHeaderViewModel.context.getString(R.string.break_s);
                    } else if (employeeHeaderViewModel.employeeModel.getLastPunchType() == 5) {
                        str = employeeHeaderViewModel.context.getString(R.string.break_e);
                    } else {
                        str = employeeHeaderViewModel.context.getString(R.string.lunch_e);
                    }
                    str2 = String.valueOf(employeeHeaderViewModel.employeeModel.getEmpName());
                    str3 = employeeHeaderViewModel.getProfileImageUrl();
                    punchStatus = employeeHeaderViewModel.getPunchStatusCode();
                    str5 = employeeHeaderViewModel.getEmployeeLabel();
                    // A null last punch time gives an empty date; otherwise its string form is
                    // formatted by dateUtils with style 3.
                    str4 = employeeHeaderViewModel.employeeModel.getLastPunchDateTime() == null ? ""
                            : employeeHeaderViewModel.dateUtils.formatDate(3, String.valueOf(employeeHeaderViewModel.employeeModel.getLastPunchDateTime()));
                } else {
                    // With no model, both codes fall to 0, which below gives a white badge and the
                    // break-start button.
                    punchStatus = 0;
                    hoursStatus = 0;
                    str = null;
                    str2 = null;
                    str3 = null;
                    str4 = null;
                    str5 = null;
                }
                // The bit chain starts here. 256 or 128 records whether hoursStatus is 1, and
                // 65536 or 32768 whether punchStatus is 1. A set 128 or 32768 means the next
                // comparison is still needed, and later blocks run only for those bits.
                i = hoursStatus == 1 ? 1 : 0;
                i1 = punchStatus == 1 ? 1 : 0;
                if ((j & 5) != 0) {
                    j |= i != 0 ? 256 : 128;
                }
                if ((j & 5) != 0) {
                    j |= i1 != 0 ? 65536 : 32768;
                }
                // An empty label (punch type -1 or 0) makes the action button invisible (4 is
                // View.INVISIBLE) and shows the profile image. Any other label, including null for
                // a missing model, shows the button and hides the image.
                boolean z = str != null && str.equals("");
                if ((j & 5) != 0) {
                    if (z) {
                        j |= 1048576;
                        j |= 4194304;
                    } else {
                        j |= 524288;
                        j |= 2097152;
                    }
                }
                i3 = z ? 4 : 0;
                i4 = z ? 0 : 4;
            } else {
                punchStatus = 0;
                hoursStatus = 0;
                i4 = 0;
                i3 = 0;
                str = null;
                str2 = null;
                str3 = null;
                str4 = null;
                i = 0;
                str5 = null;
                i1 = 0;
            }
            ObservableField observableField;
            if (employeeHeaderViewModel != null) {
                observableField = employeeHeaderViewModel.hoursValue;
            } else {
                observableField = null;
            }
            // Re-registers slot 1 on the model's current hoursValue so later changes to it set bit
            // 2. Empty text makes the hours badge invisible, while null keeps it visible with no
            // text.
            updateRegistration(1, observableField);
            hoursValue = observableField != null ? (String) observableField.get() : null;
            boolean z5 = hoursValue != null && hoursValue.equals("");
            if ((j & 7) != 0) {
                j |= z5 ? 1024 : 512;
            }
            i5 = z5 ? 4 : 0;
        } else {
            punchStatus = 0;
            hoursStatus = 0;
            i4 = 0;
            i3 = 0;
            str = null;
            str2 = null;
            hoursValue = null;
            i5 = 0;
            str3 = null;
            str4 = null;
            i = 0;
            i1 = 0;
            str5 = null;
        }
        int i6;
        int i7;
        // 32896 is 32768 plus 128: either chain still needs its next comparison. Example:
        // hoursStatus 2 sets 128 at the first step, then i6 is 1 and bit 16384 ends the hours
        // chain.
        if ((j & 32896) != 0) {
            if ((j & 128) != 0) {
                if (employeeHeaderViewModel != null) {
                    hoursStatus = employeeHeaderViewModel.getHoursWorked();
                }
                i6 = hoursStatus == 2 ? 1 : 0;
                if ((j & 128) != 0) {
                    j |= i6 != 0 ? 16384 : 8192;
                }
            } else {
                i6 = 0;
            }
            if ((j & 32768) != 0) {
                if (employeeHeaderViewModel != null) {
                    punchStatus = employeeHeaderViewModel.getPunchStatusCode();
                }
                i7 = punchStatus == 4 ? 1 : 0;
                if ((j & 32768) != 0) {
                    j |= i7 != 0 ? 262144 : 131072;
                }
            } else {
                i7 = 0;
            }
        } else {
            i6 = 0;
            i7 = 0;
        }
        int i8;
        int i9;
        // 139264 is 131072 plus 8192, the third step of each chain, where both the hours and punch
        // codes are tested against 3.
        if ((j & 139264) != 0) {
            if ((j & 8192) != 0) {
                if (employeeHeaderViewModel != null) {
                    hoursStatus = employeeHeaderViewModel.getHoursWorked();
                }
                i8 = hoursStatus == 3 ? 1 : 0;
                if ((j & 8192) != 0) {
                    j |= i8 != 0 ? 4096 : 2048;
                }
            } else {
                i8 = 0;
            }
            if ((j & 131072) != 0) {
                punchStatus = employeeHeaderViewModel != null ? employeeHeaderViewModel.getPunchStatusCode() : punchStatus;
                i9 = punchStatus == 3 ? 1 : 0;
                if ((j & 131072) != 0) {
                    j |= i9 != 0 ? 16777216 : 8388608;
                }
            } else {
                i9 = 0;
            }
        } else {
            i8 = 0;
            i9 = 0;
        }
        int i10;
        // Fourth punch step: status 2 ends the chain with bit 64; any other value sets 32 for the
        // last test, against 5.
        if ((j & 8388608) != 0) {
            if (employeeHeaderViewModel != null) {
                punchStatus = employeeHeaderViewModel.getPunchStatusCode();
            }
            i10 = punchStatus == 2 ? 1 : 0;
            if ((j & 8388608) != 0) {
                j |= i10 != 0 ? 64 : 32;
            }
        } else {
            i10 = 0;
        }
        Drawable drawable2;
        // Badge drawables are chosen from the deepest step outward. This block picks blue for
        // hours 4 or white otherwise, and each outer block replaces that only when its own test
        // matched: 1 green, 2 yellow, 3 red, 4 blue, else white. A block whose bit is absent
        // resets to null because the chain never reached it; for hours 3, that gives null here,
        // then red.
        if ((j & 2048) != 0) {
            int i11 = hoursStatus == 4 ? 1 : 0;
            if ((j & 2048) != 0) {
                j |= i11 != 0 ? 16 : 8;
            }
            if (i11 != 0) {
                drawable2 = AppCompatResources.getDrawable(this.tvHours.getContext(), R.drawable.drawable_rectangle_blue);
            } else {
                drawable2 = AppCompatResources.getDrawable(this.tvHours.getContext(), R.drawable.drawable_rectangle_white);
            }
        } else {
            drawable2 = null;
        }
        if ((j & 8192) != 0) {
            if (i8 != 0) {
                drawable2 = AppCompatResources.getDrawable(this.tvHours.getContext(), R.drawable.drawable_rectangle_red);
            }
        } else {
            drawable2 = null;
        }
        if ((j & 128) != 0) {
            if (i6 != 0) {
                drawable2 = AppCompatResources.getDrawable(this.tvHours.getContext(), R.drawable.drawable_rectangle_yellow);
            }
        } else {
            drawable2 = null;
        }
        if ((j & 5) != 0) {
            if (i != 0) {
                drawable2 = AppCompatResources.getDrawable(this.tvHours.getContext(), R.drawable.drawable_rectangle_green);
            }
        } else {
            drawable2 = null;
        }
        Drawable drawable3;
        // The button follows the same outward order: status 1 punch-in, 4 lunch start, 3 lunch
        // end, 2 punch out, 5 break end, anything else break start. Example: status 2 sets 32768,
        // 131072 and 8388608, then 64 rather than 32. This block yields null, the 8388608 block
        // picks punch-out, and the outer blocks keep it.
        if ((j & 32) != 0) {
            int i11 = punchStatus == 5 ? 1 : 0;
            if ((j & 32) != 0) {
                j |= i11 != 0 ? 67108864 : 33554432;
            }
            drawable3 = i11 != 0
                    ? AppCompatResources.getDrawable(this.fabLayout.getContext(), R.drawable.drawable_break_end_fab)
                    : AppCompatResources.getDrawable(this.fabLayout.getContext(), R.drawable.drawable_break_start_fab);
        } else {
            drawable3 = null;
        }
        if ((j & 8388608) != 0) {
            if (i10 != 0) {
                drawable3 = AppCompatResources.getDrawable(this.fabLayout.getContext(), R.drawable.drawable_punch_out_fab);
            }
        } else {
            drawable3 = null;
        }
        if ((j & 131072) != 0) {
            if (i9 != 0) {
                drawable3 = AppCompatResources.getDrawable(this.fabLayout.getContext(), R.drawable.drawable_lunch_end_fab);
            }
        } else {
            drawable3 = null;
        }
        if ((j & 32768) != 0) {
            if (i7 != 0) {
                drawable3 = AppCompatResources.getDrawable(this.fabLayout.getContext(), R.drawable.drawable_lunch_start_fab);
            }
        } else {
            drawable3 = null;
        }
        // The outermost button test, status 1, is made here under the model bits rather than
        // inside the chain.
        long j5 = j & 5;
        Drawable drawable5;
        if (j5 != 0) {
            if (i1 != 0) {
                drawable5 = AppCompatResources.getDrawable(this.fabLayout.getContext(), R.drawable.drawable_punch_in_fab);
            } else {
                drawable5 = drawable3;
            }
        } else {
            drawable5 = null;
        }
        // The click listener is attached only on a full rebind, since it never changes.
        if ((j & 4) != 0) {
            this.leftCard.setOnClickListener(this.punchClickListener);
        }
        // All model-derived views update together whenever the model or a full rebind is flagged;
        // the profile URL goes to ImageLoader as is, including null.
        if (j5 != 0) {
            TextViewBindingAdapter.setText(this.labelText, str5);
            TextViewBindingAdapter.setText(this.textTime, str4);
            TextViewBindingAdapter.setText(this.tvStatus, str);
            this.tvHours.setBackground(drawable2);
            TextViewBindingAdapter.setText(this.textTitle, str2);
            this.fabLayout.setBackground(drawable5);
            this.fabLayout.setVisibility(i3);
            this.profileImage.setVisibility(i4);
            ImageLoader.loadImage(this.profileImage, str3);
        }
        // The hours text and its visibility also update when only hoursValue changed.
        if ((j & 7) != 0) {
            this.tvHours.setVisibility(i5);
            TextViewBindingAdapter.setText(this.tvHours, hoursValue);
        }
    }

    public void setItemModel(EmployeeHeaderViewModel itemModel) {
        // Registers the model in slot 0 so its notifications reach onFieldChange case 0, flags bit
        // 1, notifies listeners of itemModel and schedules a rebind.
        updateRegistration(0, itemModel);
        this.itemModel = itemModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only itemModel is accepted; any other id returns false.
        if (BR.itemModel == variableId) {
            setItemModel((EmployeeHeaderViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Reads the model at click time, so a card rebound to another employee opens that
        // employee, and with no model the tap does nothing. The extras go under fixed string keys
        // that the receiving screen must use.
        EmployeeHeaderViewModel employeeHeaderViewModel = this.itemModel;
        if (employeeHeaderViewModel != null) {
            Intent intent = new Intent(employeeHeaderViewModel.context, PunchDetailsActivity.class);
            intent.putExtra("empIdWn", employeeHeaderViewModel.employeeModel.getWnEmpId());
            intent.putExtra("idWorker", employeeHeaderViewModel.employeeModel.getWorkerId());
            intent.putExtra("nameEmp", String.valueOf(employeeHeaderViewModel.employeeModel.getEmpName()));
            intent.putExtra("codeEmp", employeeHeaderViewModel.getEmployeeLabel());
            intent.putExtra("imageEmp", employeeHeaderViewModel.getProfileImageUrl());
            employeeHeaderViewModel.context.startActivity(intent);
        }
    }
}
