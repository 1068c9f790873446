package app.di.providers;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.Signature;
import android.os.Build;
import android.provider.Settings;

import g.a.a.a.h_2;
import g.a.a.a.k_2;
import g.a.a.a.l_2;
import g.a.a.a.n_2;
import g.a.a.a.o_2;
import g.a.a.a.p_2;
import g.a.a.a.q_2;
import g.a.a.a.u;
import g.a.a.a.v;

import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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
    byte[] defaultSalt = g.a.a.a.e.a;
    // Also used below to derive the preferences file name, so its arguments decide which file is
    // opened.
    p_2 prefNameHasher = new p_2(defaultSalt, 20);
    n_2 configBuilder = new n_2(null);
    configBuilder.a = 0;
    configBuilder.d = new g.a.a.a.c();
    configBuilder.c = 0;
    configBuilder.f = new k_2();
    configBuilder.e = new q_2();
    ArrayList<o_2> additionalConfigs = new ArrayList<>(2);
    new SecureRandom();
    v recoveryPolicy = new v(true, false);
    SecureRandom random = new SecureRandom();
    byte[][] fingerprintParts = new byte[6][];

    // Hash of all APK signatures
    byte[] signatureHash;
    try (ByteArrayOutputStream stream = new ByteArrayOutputStream()) {
      // Flag 64 asks for the package signatures. All of them are concatenated before hashing, so
      // their order affects the hash.
      Signature[] signatures = context.getPackageManager()
          .getPackageInfo(context.getPackageName(), 64).signatures;
      for (Signature signature : signatures) {
        stream.write(signature.toByteArray());
      }
      signatureHash = g.a.a.b.f_2.g0(stream.toByteArray()).Z().d;
    } catch (Exception e) {
      // Without the signature hash no fingerprint can be built, so failure aborts creation instead
      // of falling back.
      throw new IllegalStateException("could not get apk signature hash", e);
    }
    fingerprintParts[0] = signatureHash;

    String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
    // Some devices return null here. The fixed fallback keeps the fingerprint stable on such a
    // device, but every such device then shares that part.
    if (androidId == null) {
      Object[] args = new Object[0];
      q.a.a[] trees = q.a.b.b;
      for (q.a.a tree : trees) {
        tree.c("This devices returned null as ANDROID_ID, using fallback. This is not expected and may be a device bug. If this behaviour is non-deterministic, it may disrupt the possibility of decrypting the content.",
            args);
      }
      androidId = "0000000000000000";
    }
    fingerprintParts[1] = g.a.a.b.f_2.U(androidId).d;
    fingerprintParts[2] = g.a.a.b.f_2.U(String.valueOf(context.getApplicationContext().getPackageName())).d;
    fingerprintParts[3] = g.a.a.b.f_2.U(Build.DEVICE + Build.MODEL + Build.MANUFACTURER).d;
    fingerprintParts[4] = g.a.a.a.e.b;
    fingerprintParts[5] = g.a.a.b.f_2.U("").d;
    byte[] fingerprintBytes = g.a.a.b.f_2.g0(f.r.a.g(fingerprintParts)).d;
    l_2 fingerprint = new l_2(fingerprintBytes);

    // A custom encryption preset on the base config cannot be combined with the KitKat config, so
    // it is rejected up front.
    o_2 config = configBuilder.a();
    if (config.b != null) {
      throw new IllegalStateException("enabling kitkat support will prevent using custom encryption implementation");
    }
    // The KitKat config is always registered as an additional config, even on newer SDKs.
    n_2 kitKatBuilder = o_2.a(config);
    kitKatBuilder.b = new g.a.a.a.a(random, null);
    kitKatBuilder.a = -19;
    o_2 kitKatConfig = kitKatBuilder.a();
    additionalConfigs.add(kitKatConfig);
    int sdkInt = Build.VERSION.SDK_INT;
    // Below API 21 the KitKat config becomes the primary one.
    if (sdkInt < 21) {
      config = kitKatConfig;
    }
    // On API 21 and above config.b is still null here, because of the check above, so the default
    // encryption is always filled in.
    if (config.b == null) {
      n_2 defaultBuilder = o_2.a(config);
      defaultBuilder.b = new g.a.a.a.b(random, null);
      config = defaultBuilder.a();
    }
    List<o_2> unmodifiableConfigs = Collections.unmodifiableList(additionalConfigs);
    h_2 protocol = new h_2(config, fingerprint, prefNameHasher, random, true, unmodifiableConfigs);
    g.a.a.a.d encryption = config.b;
    if (sdkInt == 19 && encryption.getClass().equals(g.a.a.a.b.class)) {
      throw new UnsupportedOperationException("aes gcm is not supported with KitKat, add support manually with Armadillo.Builder.enableKitKatSupport()");
    }
    // The file name itself is hashed, so the file is found only with the same hasher settings.
    // Mode 0 keeps the file private to the app.
    SharedPreferences sharedPreferences = context.getSharedPreferences(
        prefNameHasher.a("PrefDortaToSupervisor", "prefName"), 0);
    u securePreferences = new u(sharedPreferences, protocol, recoveryPolicy, null, false);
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
