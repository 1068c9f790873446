/*
 * Completes the reverse half of a two-way binding: on each text change it reads the search input's
 * text as a string and stores it in the model's message field. Nothing is stored when the owner
 * has no model or the message field is null.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.punches.camera.ShiftViewModel;

public class SummaryTextObserver implements InverseBindingListener {
    public final ShiftDetailBindingImpl owner;

    public SummaryTextObserver(ShiftDetailBindingImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String messageInputText = TextViewBindingAdapter.getTextString(owner.searchEditText);
        ShiftViewModel model1 = owner.mModel;
        boolean modelPresenter = (model1 != null ? true : false);
        if (modelPresenter) {
            ObservableField<String> summary = null;
            if (model1 != null) {
                summary = model1.message;
            }
            boolean modelSummary = (summary != null ? true : false);
            if (modelSummary) {
                summary.set(messageInputText);
            }
        }
    }
}
