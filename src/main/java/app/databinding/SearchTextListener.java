package app.databinding;

import app.punch.presenter.TimecardBaseViewModel;

public class SearchTextListener implements f.k.h_2 {
  public final ClientSettingsBinding binding;

  public SearchTextListener(ClientSettingsBinding binding) {
    this.binding = binding;
  }

  @Override
  public void a() {
    String textString = f.h.b.k_2.B(this.binding.searchEditText);
    {
      boolean hasValue = false;
      TimecardBaseViewModel viewModel = binding.viewModel;
      hasValue = (viewModel != null);
      if (hasValue) {
        {
          hasValue = false;
          f.k.n_2<String> messageField = viewModel.messageLiveData;
          hasValue = (messageField != null);
          if (hasValue) {
            messageField.n(textString);
          }
        }
      }
    }
  }
}
