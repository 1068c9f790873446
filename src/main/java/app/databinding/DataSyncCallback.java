package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.punches.camera.ShiftViewModel;

// writes the text shown in the shift button back into the view model
public class DataSyncCallback implements InverseBindingListener {
    public final ShiftDetailBindingImpl viewModel;

    public DataSyncCallback(ShiftDetailBindingImpl viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public void onChange() {
        // The text is read fresh from shiftText each time onChange() runs.
        String time = TextViewBindingAdapter.getTextString(viewModel.shiftText);
        ShiftViewModel model = viewModel.mModel;
        // With no model, or no startTimeText on it, the text from the button is dropped.
        if(model !=null){
            ObservableField<String> startTimeText = model.startTimeText;
            boolean hasShiftText = startTimeText != null;
            if(hasShiftText){
                startTimeText.set(time);
            }
        }
    }
}
