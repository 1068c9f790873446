package app.di.providers;

import android.content.Context;
import android.content.SharedPreferences;

import at.favre.lib.armadillo.Armadillo;

import javax.inject.Provider;

public final class EncryptionProvider implements Provider {

  /**
   * Builds encrypted preferences bound to a fingerprint made of the APK signatures, the device id,
   * the package name and the device strings. Changing how any part is built, or their order,
   * changes the fingerprint, so values stored under the old one may no longer decrypt.
   */
  @Override
  public Object get() {
    Context context = contextProvider.get();
    // The fingerprint reads the APK signing certificate, the device id, the package name and the
    // device strings; the KitKat config is registered as an additional decryption config.
    SharedPreferences securePreferences = Armadillo.create(context, "PrefDortaToSupervisor")
        .encryptionFingerprint(context)
        .enableKitKatSupport(true)
        .enableDerivedPasswordCache(true)
        .build();
    return securePreferences;
  }

  public final AppModule module;

  public final Provider<Context> contextProvider;

  public EncryptionProvider(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

}
