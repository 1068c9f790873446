package app.datetime;

/**
 * Each get call returns a new TimeFormatter built from the provided PrefHelper.
 */
public final class LoginHelperFactory implements k.a.a {
  public final k.a.a<PrefHelper> prefHelperProvider;

  public LoginHelperFactory(k.a.a<PrefHelper> prefHelperProvider) {
    this.prefHelperProvider = prefHelperProvider;
  }

  @Override
  public Object get() {
    return new TimeFormatter(prefHelperProvider.get());
  }

}
