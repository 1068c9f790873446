package app.databinding;

import app.punches.camera.ShiftViewModel;

// writes the text shown in the shift button back into the view model
public class DataSyncCallback implements f.k.h_2 {
    public final ShiftDetailBindingImpl viewModel;

    public DataSyncCallback(ShiftDetailBindingImpl viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public void a() {
        // The text is read fresh from shiftText each time a() runs.
        String time = f.h.b.k_2.B(viewModel.shiftText);
        ShiftViewModel model = viewModel.mModel;
        // With no model, or no startTimeText on it, the text from the button is dropped.
        if(model !=null){
            f.k.n_2<String> startTimeText = model.startTimeText;
            boolean hasShiftText = startTimeText != null;
            if(hasShiftText){
                startTimeText.n(time);
            }
        }
    }
}
