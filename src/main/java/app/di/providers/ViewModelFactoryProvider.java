/*
 * Creates a new ViewModelFactory on every get() from the map of ViewModel classes to their
 * providers, fetching that map from its own provider at call time.
 */
package app.di.providers;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Provider {

  @Override
  public Object get() {
    return new ViewModelFactory(viewModelFactoriesProvider.get());
  }

  public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      viewModelFactoriesProvider;

  public ViewModelFactoryProvider(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
          viewModelFactoriesProvider) {
    this.viewModelFactoriesProvider = viewModelFactoriesProvider;
  }

}
