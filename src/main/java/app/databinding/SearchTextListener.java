/*
 * Copies text typed into the search field back into the view model for two-way binding. Each
 * onChange() reads binding.searchEditText as a string and sets it on viewModel.errorLiveData.
 * Nothing is written when the binding has no view model or that field is null.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.punch.presenter.TimecardBaseViewModel;

public class SearchTextListener implements InverseBindingListener {
  public final ClientSettingsBinding binding;

  public SearchTextListener(ClientSettingsBinding binding) {
    this.binding = binding;
  }

  @Override
  public void onChange() {
    String textString = TextViewBindingAdapter.getTextString(this.binding.searchEditText);
    {
      boolean hasValue = false;
      TimecardBaseViewModel viewModel = binding.viewModel;
      hasValue = (viewModel != null);
      if (hasValue) {
        {
          hasValue = false;
          ObservableField<String> messageField = viewModel.errorLiveData;
          hasValue = (messageField != null);
          if (hasValue) {
            messageField.set(textString);
          }
        }
      }
    }
  }
}
