package app.databinding;

import app.punches.camera.ShiftViewModel;

public class SummaryTextObserver implements f.k.h_2 {
    public final ShiftDetailBindingImpl owner;

    public SummaryTextObserver(ShiftDetailBindingImpl owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        String messageInputText = f.h.b.k_2.B(owner.messageInput);
        ShiftViewModel model1 = owner.model;
        boolean modelPresenter = (model1 != null ? true : false);
        if (modelPresenter) {
            f.k.n_2<String> summary = null;
            if (model1 != null) {
                summary = model1.message;
            }
            boolean modelSummary = (summary != null ? true : false);
            if (modelSummary) {
                summary.n(messageInputText);
            }
        }
    }
}
