/*
 * Binds one employee row of a punch list: an employee item view model drives the name and code
 * texts, last-punch date and type, an hours label, two punch icons and a coloured action view, and
 * a tap on the row opens the punch details screen for that employee. State flows through
 * mDirtyFlags: setViewModel, onFieldChange and invalidateAll set bits under the object lock and
 * request a rebind. executeBindings then snapshots and clears the bits, derives each displayed
 * value through cascades of extra bits, and writes only the views whose source changed. The view
 * model and its hoursValue field are observed as local fields 1 and 0.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.api.ApiConstants;
import app.punches.camera.EmployeeItemViewModel2;
import app.ui.listener2.ItemClickListener;
import app.ui.listener2.ItemClickWrapper;

import com.dortato.supervisor.BR;
import com.dortato.supervisor.R;
import com.dortato.supervisor.app.tabs.activity.PunchDetailsActivity;
import com.dortato.supervisor.utils.fonts.FontRegularText;

public class PunchItemBinding extends ContentBinding implements ItemClickListener {
    /**
     * Maps a view found by id rather than by binding tag to slot 10 of the array that mapBindings
     * fills; the tagged views take the other slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iconDetails, 10);
    }

    public final CardView cardView;

    /**
     * Public entry point: collects the 11 views of the inflated layout into an array and hands it
     * to the private constructor, which casts each slot to its view type.
     */
    public PunchItemBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 11, null, sViewsWithIds));
    }

    /**
     * Passes 2 as the observed local field count, matching the two registrations made later:
     * hoursValue as 0 and the view model as 1. Slot 0 is the CardView root and slot 10 the image
     * mapped by id.
     */
    private PunchItemBinding(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        super(bindings, root, 2,
            (RelativeLayout) bindingComponents[1],
            (FontRegularText) bindingComponents[8],
            (ImageView) bindingComponents[10],
            (FontRegularText) bindingComponents[6],
            (FontRegularText) bindingComponents[5],
            (FontRegularText) bindingComponents[9],
            (FontRegularText) bindingComponents[7],
            (RelativeLayout) bindingComponents[4],
            (ImageView) bindingComponents[3],
            (ImageView) bindingComponents[2]
            );
        // Clears the binding tag each view carried for mapBindings, now that the view is held in a
        // field.
        this.layoutRoot.setTag(null);
        this.titleText.setTag(null);
        this.cardView = (CardView) bindingComponents[0];
        this.cardView.setTag(null);
        this.phoneText.setTag(null);
        this.emailText.setTag(null);
        this.versionText.setTag(null);
        this.nameText.setTag(null);
        this.headerLayout.setTag(null);
        this.logoImage.setTag(null);
        this.iconImage.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so code holding only the
        // view can fetch its binding.
        root.setTag(R.id.dataBinding, this);
        // Click listener built from this binding, as an ItemClickListener, with source id 1.
        this.mCallback = new ItemClickWrapper(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with the full-rebind bit alone, so
        // the first executeBindings fills every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0 :
                ObservableField<String> hoursValue = (ObservableField<String>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                            changed = true;
                    }
                }
                return changed;
            case 1 :
                EmployeeItemViewModel2 viewModel = (EmployeeItemViewModel2) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                            changed = true;
                    }
                }
                return changed;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so a change arriving during this pass
        // sets new bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once; a null view model leaves texts null, flags false and numbers 0 in the
        // branches below.
        EmployeeItemViewModel2 viewModel = mViewModel;
        boolean employeeSelected;
        String lastPunchDateText;
        String lastPunchTypeText;
        String empNameText;
        boolean hoursWorkedOne;
        boolean selectedPunchIn;
        boolean punchTypeCodeOne;
        boolean lastPunchTypeEmpty;
        String employeeText;
        int hoursVisibility;
        String hoursValueText;
        int hoursWorked;
        int punchIconVisibility;
        int punchTypeCode;

        // 0x7 covers hoursValue, the view model and a full rebind; with none of them set every
        // local keeps its default and the writes guarded by these bits are skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            // Employee fields are read only when the view model changed or a full rebind is due; a
            // change of hoursValue alone (0x1) skips this block.
            if ((dirtyFlags & 0x6L) != 0) {
                int selectedPunchType;
                if (viewModel != null) {
                    employeeSelected = viewModel.employeeModel.isEmployeeSelected();
                    employeeText = viewModel.getEmployeeText();
                    hoursWorked = viewModel.getHoursWorked();
                    // A missing last punch time gives an empty date text; any other value is
                    // turned into a string and formatted by dateUtils.formatDate.
                    lastPunchDateText = viewModel.employeeModel.getLastPunchDateTime() == null ? ""
                            : viewModel.dateUtils.formatDate(3, String.valueOf(viewModel.employeeModel.getLastPunchDateTime()));
                    selectedPunchType = viewModel.employeeModel.getSelectedPunchType();
                    viewModelPunchTypeCode:
                    punchTypeCode = viewModel.getPunchTypeCode();
                    // -1 and 0 mean no punch has been recorded yet
                    if (viewModel.employeeModel.getLastPunchType() != -1 && viewModel.employeeModel.getLastPunchType() != 0) {
                        // Maps the last punch type to a string resource: 1 in_type, 2 out, 4
                        // lunch_s, 6 break_s, 5 break_e, 3 lunch_e; any other value besides -1 and
                        // 0 also gets lunch_e.
                        if (viewModel.employeeModel.getLastPunchType() == 1) {
                            lastPunchTypeText = viewModel.context.getString(R.string.in_type);
                        } else if (viewModel.employeeModel.getLastPunchType() == 2) {
                            lastPunchTypeText = viewModel.context.getString(R.string.out);
                        } else if (viewModel.employeeModel.getLastPunchType() == 4) {
                            lastPunchTypeText = viewModel.context.getString(R.string.lunch_s);
                        } else if (viewModel.employeeModel.getLastPunchType() == 6) {
                            lastPunchTypeText = viewModel.context.getString(R.string.break_s);
                        } else if (viewModel.employeeModel.getLastPunchType() == 5) {
                            lastPunchTypeText = viewModel.context.getString(R.string.break_e);
                        } else if (viewModel.employeeModel.getLastPunchType() == 3) {
                            lastPunchTypeText = viewModel.context.getString(R.string.lunch_e);
                        } else {
                            lastPunchTypeText = viewModel.context.getString(R.string.lunch_e);
                        }
                    } else {
                        // An empty label, unlike null, marks the row as having no punch; the
                        // action view and the blank icon depend on it below.
                        lastPunchTypeText = "";
                    }
                    // String.valueOf turns a null name into the text null instead of throwing.
                    empNameText = String.valueOf(viewModel.employeeModel.getEmpName());
                } else {
                    lastPunchTypeText = null;
                    empNameText = null;
                    lastPunchDateText = null;
                    employeeText = null;
                    hoursWorked = 0;
                    punchTypeCode = 0;
                    employeeSelected = false;
                    selectedPunchType = 0;
                }
                // Records the selection as 0x4000 and 0x400000 or as 0x2000 and 0x200000; the
                // blank-icon step below reads 0x200000.
                if (employeeSelected) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                }
                // The punch icon (logoImage) shows only for a selected employee; INVISIBLE keeps
                // its space in the layout.
                punchIconVisibility = employeeSelected ? View.VISIBLE : View.INVISIBLE;
                hoursWorkedOne = hoursWorked == 1;
                selectedPunchIn = selectedPunchType == 1;
                punchTypeCodeOne = punchTypeCode == 1;
                // Starts the hours-background cascade: 0x40000 means hoursWorked is 1 and is
                // resolved to green near the end; 0x20000 sends the value on to the tests for 2, 3
                // and 4.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (hoursWorkedOne) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // Starts the icon cascade: a selected punch type of 1 sets 0x10000 and 0x100000000
                // and later takes the punch-in pair; any other value sets 0x8000 for the blank
                // icon and 0x80000000 for the punch icon, which lead to the lunch-start test.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (selectedPunchIn) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // Starts the action-background cascade: punchTypeCode 1 sets 0x100000 and later
                // takes the punch-in background; any other value sets 0x80000, which leads to the
                // test for 4.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (punchTypeCodeOne) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // A null label, which happens only without a view model, counts as not empty.
                if (lastPunchTypeText != null) {
                    lastPunchTypeEmpty = lastPunchTypeText.equals("");
                } else {
                    lastPunchTypeEmpty = false;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= lastPunchTypeEmpty ? 0x40L : 0x20L;
                }
            } else {
                // Only hoursValue changed: employee values stay at defaults and are not written,
                // because those writes require 0x6.
                lastPunchTypeText = null;
                empNameText = null;
                lastPunchDateText = null;
                employeeText = null;
                hoursWorked = 0;
                punchIconVisibility = 0;
                hoursWorkedOne = false;
                punchTypeCode = 0;
                lastPunchTypeEmpty = false;
                employeeSelected = false;
                selectedPunchIn = false;
                punchTypeCodeOne = false;
            }
            // The field is fetched on every pass, so registration 0 follows whichever
            // ObservableField the current view model holds.
            ObservableField<String> hoursValue;
            if (viewModel != null) {
                hoursValue = viewModel.hoursValue;
            } else {
                hoursValue = null;
            }
            // Points observed local field 0 at the current hoursValue, so its change notifications
            // reach onFieldChange with localFieldId 0.
            updateRegistration(0, hoursValue);
            if (hoursValue != null) {
                hoursValueText = hoursValue.get();
            } else {
                hoursValueText = null;
            }
            boolean hoursValueEmpty;
            // Only an empty string hides the hours label; a null value leaves it VISIBLE with no
            // text.
            if (hoursValueText != null) {
                hoursValueEmpty = hoursValueText.equals("");
            } else {
                hoursValueEmpty = false;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= hoursValueEmpty ? 0x4000000000L : 0x2000000000L;
            }
            hoursVisibility = hoursValueEmpty ? View.INVISIBLE : View.VISIBLE;
        } else {
            lastPunchTypeText = null;
            empNameText = null;
            employeeText = null;
            hoursValueText = null;
            lastPunchDateText = null;
            hoursVisibility = 0;
            punchIconVisibility = 0;
            hoursWorkedOne = false;
            punchTypeCode = 0;
            lastPunchTypeEmpty = false;
            employeeSelected = false;
            selectedPunchIn = false;
            hoursWorked = 0;
            punchTypeCodeOne = false;
        }

        int fabVisibility;
        if ((dirtyFlags & 0x6L) != 0) {
            // The action view (headerLayout) is hidden when the punch label is empty or the
            // employee is selected. Example: last punch type 2 on an unselected employee gives
            // VISIBLE.
            boolean hideFab = lastPunchTypeEmpty ? true : employeeSelected;
            dirtyFlags |= hideFab ? 0x1000000000L : 0x800000000L;
            fabVisibility = hideFab ? View.INVISIBLE : View.VISIBLE;
        } else {
            fabVisibility = 0;
        }

        boolean hoursWorkedTwo;
        int selectedPunchType;
        boolean selectedLunchStart;
        boolean punchTypeCodeFour;
        // 0x800a8000 is the OR of 0x80000000, 0x8000, 0x20000 and 0x80000, the cascade bits that
        // each need one more value from the view model.
        if ((dirtyFlags & 0x800a8000L) != 0) {
            if ((dirtyFlags & 0x20000L) != 0) {
                if (viewModel != null) {
                    hoursWorked = viewModel.getHoursWorked();
                }
                hoursWorkedTwo = hoursWorked == 2;
                dirtyFlags |= hoursWorkedTwo ? 0x10000000L : 0x8000000L;
            } else {
                hoursWorkedTwo = false;
            }
            if ((dirtyFlags & 0x80008000L) != 0) {
                if (viewModel != null) {
                    selectedPunchType = viewModel.employeeModel.getSelectedPunchType();
                } else {
                    selectedPunchType = 0;
                }
                // A selected punch type of 4 sets 0x40000000000 and 0x100000000000 for the
                // lunch-start drawables; any other value sets 0x20000000000 and 0x80000000000,
                // which lead to the lunch-end test.
                selectedLunchStart = selectedPunchType == 4;
                if ((dirtyFlags & 0x8000L) != 0) {
                    dirtyFlags |= selectedLunchStart ? 0x40000000000L : 0x20000000000L;
                }
                if ((dirtyFlags & 0x80000000L) != 0) {
                    dirtyFlags |= selectedLunchStart ? 0x100000000000L : 0x80000000000L;
                }
            } else {
                selectedPunchType = 0;
                selectedLunchStart = false;
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                if (viewModel != null) {
                    punchTypeCode = viewModel.getPunchTypeCode();
                }
                punchTypeCodeFour = punchTypeCode == 4;
                dirtyFlags |= punchTypeCodeFour ? 0x4000000L : 0x2000000L;
            } else {
                punchTypeCodeFour = false;
            }
        } else {
            selectedPunchType = 0;
            selectedLunchStart = false;
            hoursWorkedTwo = false;
            punchTypeCodeFour = false;
        }

        // 0x200000 marks an unselected employee; then the blank icon is hidden whenever a punch
        // label exists, and without the bit the value stays false.
        boolean hideBlankIcon;
        if ((dirtyFlags & 0x200000L) != 0) {
            hideBlankIcon = !lastPunchTypeEmpty;
        } else {
            hideBlankIcon = false;
        }
        int blankIconVisibility;
        // A selected employee always hides the blank icon, so it shows only for an unselected
        // employee with an empty punch label. Example: last punch type 0 and not selected gives
        // VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            if (employeeSelected) {
                hideBlankIcon = true;
            }
            dirtyFlags |= hideBlankIcon ? 0x10L : 0x8L;
            blankIconVisibility = hideBlankIcon ? View.INVISIBLE : View.VISIBLE;
        } else {
            blankIconVisibility = 0;
        }

        Drawable blankIcon;
        Drawable punchIcon;
        // 0xa0000000000 is 0x20000000000 or 0x80000000000, reached only when the type is neither 1
        // nor 4. Here 3 gives the end-lunch drawables and anything else the punch-out ones;
        // example: type 2 gives ic_list_punch_out and its blank variant.
        if ((dirtyFlags & 0xa0000000000L) != 0) {
            boolean selectedLunchEnd = selectedPunchType == 3;
            if ((dirtyFlags & 0x80000000000L) != 0) {
                dirtyFlags |= selectedLunchEnd ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x20000000000L) != 0) {
                dirtyFlags |= selectedLunchEnd ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x80000000000L) != 0) {
                punchIcon = AppCompatResources.getDrawable(this.logoImage.getContext(),
                        selectedLunchEnd ? R.drawable.ic_list_end_lunch : R.drawable.ic_list_punch_out);
            } else {
                punchIcon = null;
            }
            if ((dirtyFlags & 0x20000000000L) != 0) {
                blankIcon = AppCompatResources.getDrawable(this.iconImage.getContext(),
                        selectedLunchEnd ? R.drawable.ic_list_end_lunch_blank : R.drawable.ic_list_punch_out_blank);
            } else {
                blankIcon = null;
            }
        } else {
            blankIcon = null;
            punchIcon = null;
        }

        boolean hoursWorkedThree;
        boolean punchTypeCodeThree;
        if ((dirtyFlags & 0xa000000L) != 0) {
            if ((dirtyFlags & 0x8000000L) != 0) {
                if (viewModel != null) {
                    hoursWorked = viewModel.getHoursWorked();
                }
                hoursWorkedThree = hoursWorked == 3;
                dirtyFlags |= hoursWorkedThree ? 0x100L : 0x80L;
            } else {
                hoursWorkedThree = false;
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                if (viewModel != null) {
                    punchTypeCode = viewModel.getPunchTypeCode();
                }
                punchTypeCodeThree = punchTypeCode == 3;
                dirtyFlags |= punchTypeCodeThree ? 0x40000000L : 0x20000000L;
            } else {
                punchTypeCodeThree = false;
            }
        } else {
            hoursWorkedThree = false;
            punchTypeCodeThree = false;
        }

        // Replaces the icons with the lunch-start drawables when type 4 was seen; when the
        // not-punch-in bit is absent the value is reset to null and the punch-in choice below
        // supplies the drawable instead.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (selectedLunchStart) {
                blankIcon = AppCompatResources.getDrawable(this.iconImage.getContext(), R.drawable.ic_list_lunch_start_blank);
            }
        } else {
            blankIcon = null;
        }
        if ((dirtyFlags & 0x80000000L) != 0) {
            if (selectedLunchStart) {
                punchIcon = AppCompatResources.getDrawable(this.logoImage.getContext(), R.drawable.ic_list_lunch_start);
            }
        } else {
            punchIcon = null;
        }
        Drawable punchIconDrawable;
        Drawable blankIconDrawable;
        // Final icon choice: type 1 gives the punch-in pair, any other type the value the cascade
        // left. Trace for type 3: not 1 sets 0x8000, not 4 sets 0x20000000000, and 3 picks
        // ic_list_end_lunch_blank.
        if ((dirtyFlags & 0x6L) != 0) {
            blankIconDrawable = selectedPunchIn
                    ? AppCompatResources.getDrawable(this.iconImage.getContext(), R.drawable.ic_list_punch_in_blank) : blankIcon;
            punchIconDrawable = selectedPunchIn
                    ? AppCompatResources.getDrawable(this.logoImage.getContext(), R.drawable.ic_list_punch_in) : punchIcon;
        } else {
            punchIconDrawable = null;
            blankIconDrawable = null;
        }

        boolean punchTypeCodeTwo;
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (viewModel != null) {
                punchTypeCode = viewModel.getPunchTypeCode();
            }
            punchTypeCodeTwo = punchTypeCode == 2;
            dirtyFlags |= punchTypeCodeTwo ? 0x400000000L : 0x200000000L;
        } else {
            punchTypeCodeTwo = false;
        }

        // background of the hours label, chosen by hoursWorked: 1 green, 2 yellow, 3 red, 4 blue, else white
        Drawable hoursBackground;
        // The blocks from here run from the deepest test back up, each replacing the drawable only
        // when its own value matched. Example: hoursWorked 3 sets 0x20000, 0x8000000 and then
        // 0x100, so this block leaves null and the red test supplies the drawable; a value such as
        // 7 reaches this block and gets white, which no later block replaces.
        if ((dirtyFlags & 0x80L) != 0) {
            boolean hoursWorkedFour = hoursWorked == 4;
            dirtyFlags |= hoursWorkedFour ? 0x400L : 0x200L;
            hoursBackground = AppCompatResources.getDrawable(this.versionText.getContext(),
                    hoursWorkedFour ? R.drawable.drawable_rectangle_blue : R.drawable.drawable_rectangle_white);
        } else {
            hoursBackground = null;
        }
        if ((dirtyFlags & 0x8000000L) != 0) {
            if (hoursWorkedThree) {
                hoursBackground = AppCompatResources.getDrawable(this.versionText.getContext(), R.drawable.drawable_rectangle_red);
            }
        } else {
            hoursBackground = null;
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            if (hoursWorkedTwo) {
                hoursBackground = AppCompatResources.getDrawable(this.versionText.getContext(), R.drawable.drawable_rectangle_yellow);
            }
        } else {
            hoursBackground = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (hoursWorkedOne) {
                hoursBackground = AppCompatResources.getDrawable(this.versionText.getContext(), R.drawable.drawable_rectangle_green);
            }
        } else {
            hoursBackground = null;
        }

        // button background, chosen by punchTypeCode: 1 punch in, 2 punch out, 3 lunch end, 4 lunch start, 5 break end, else break start
        Drawable fabBackground;
        // Same pattern for the action background. Example: punchTypeCode 2 sets 0x80000,
        // 0x2000000, 0x20000000 and then 0x400000000, so this block leaves null and the punch-out
        // test below sets the drawable; a code of 6 reaches this block and gets the break-start
        // background.
        if ((dirtyFlags & 0x200000000L) != 0) {
            boolean punchTypeCodeFive = punchTypeCode == 5;
            dirtyFlags |= punchTypeCodeFive ? 0x10000000000L : 0x8000000000L;
            fabBackground = AppCompatResources.getDrawable(this.headerLayout.getContext(),
                    punchTypeCodeFive ? R.drawable.drawable_break_end_fab : R.drawable.drawable_break_start_fab);
        } else {
            fabBackground = null;
        }
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (punchTypeCodeTwo) {
                fabBackground = AppCompatResources.getDrawable(this.headerLayout.getContext(), R.drawable.drawable_punch_out_fab);
            }
        } else {
            fabBackground = null;
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (punchTypeCodeThree) {
                fabBackground = AppCompatResources.getDrawable(this.headerLayout.getContext(), R.drawable.drawable_lunch_end_fab);
            }
        } else {
            fabBackground = null;
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            if (punchTypeCodeFour) {
                fabBackground = AppCompatResources.getDrawable(this.headerLayout.getContext(), R.drawable.drawable_lunch_start_fab);
            }
        } else {
            fabBackground = null;
        }
        // Holds the 0x6 test for the writes below; with it clear the texts, icons and backgrounds
        // keep their current values.
        long viewModelDirty = dirtyFlags & 0x6L;
        Drawable fabDrawable = viewModelDirty != 0
                ? punchTypeCodeOne ? AppCompatResources.getDrawable(this.headerLayout.getContext(), R.drawable.drawable_punch_in_fab) : fabBackground
                : null;

        // The row click listener is attached only on a full rebind, so supplying a new view model
        // does not attach it again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutRoot.setOnClickListener(mCallback);
        }
        // Writes the texts, the hours background, the action view background and visibility, and
        // both icons, all of which were computed under 0x6.
        if (viewModelDirty != 0) {
            TextViewBindingAdapter.setText(this.titleText, employeeText);
            TextViewBindingAdapter.setText(this.phoneText, lastPunchDateText);
            TextViewBindingAdapter.setText(this.emailText, lastPunchTypeText);
            this.versionText.setBackground(hoursBackground);
            TextViewBindingAdapter.setText(this.nameText, empNameText);
            this.headerLayout.setBackground(fabDrawable);
            this.headerLayout.setVisibility(fabVisibility);
            this.logoImage.setImageDrawable(punchIconDrawable);
            this.logoImage.setVisibility(punchIconVisibility);
            this.iconImage.setImageDrawable(blankIconDrawable);
            this.iconImage.setVisibility(blankIconVisibility);
        }
        // The hours label is rewritten on any of the three bits, including a change of hoursValue
        // alone.
        if ((dirtyFlags & 0x7L) != 0) {
            this.versionText.setVisibility(hoursVisibility);
            TextViewBindingAdapter.setText(this.versionText, hoursValueText);
        }
    }

    /**
     * Registers the new model as observed local field 1 so its later change notifications set 0x2,
     * then marks 0x2 and requests a rebind so the row refreshes on the next executeBindings.
     */
    public void setViewModel(EmployeeItemViewModel2 viewModel) {
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((EmployeeItemViewModel2) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        EmployeeItemViewModel2 viewModel = mViewModel;
        if (viewModel != null) {
            // Starts PunchDetailsActivity from the view model's context, passing the employee ids,
            // name, code and an image URL as extras.
            Intent intent = new Intent(viewModel.context, PunchDetailsActivity.class);
            intent.putExtra("empIdWn", viewModel.employeeModel.getWnEmpId());
            intent.putExtra("idWorker", viewModel.employeeModel.getWorkerId());
            intent.putExtra("nameEmp", String.valueOf(viewModel.employeeModel.getEmpName()));
            intent.putExtra("codeEmp", viewModel.getEmployeeText());
            // The image extra joins ApiConstants.baseUrl, a fixed download path and the profile
            // image name; a null name is appended as the text null.
            intent.putExtra("imageEmp",
                    ApiConstants.baseUrl + "DBCommons/DownloadImage?subfolder=1&filename=" + viewModel.employeeModel.getProfileImage());
            viewModel.context.startActivity(intent);
        }
    }

    /**
     * Built in the constructor and attached to layoutRoot during a full rebind.
     */
    public final View.OnClickListener mCallback;
    // bit 0x1: viewModel.hoursValue, bit 0x2: viewModel, bit 0x4: full rebind
    public long mDirtyFlags = -1L;
}
