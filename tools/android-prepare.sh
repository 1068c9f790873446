#!/usr/bin/env bash
# Runs in Maven's generate-sources phase, after maven-dependency-plugin has copied
# every AAR to target/aar/main-files/<groupId>.<artifactId>.aar (compile/runtime scope)
# and target/aar/test-files/ (test scope).
#  1. unzips each AAR into target/aar/main/<groupId>.<artifactId>/ (resp. test/), patches
#     its res/ for aapt v1, and extracts its classes.jar (and libs/*.jar) into
#     target/classes (resp. target/test-classes)
#  2. runs Debian's aapt over src/main/res + every AAR's res/, producing
#     target/generated-sources/r/**/R.java (app package + each library package whose
#     classes read their R)
#     and target/android/resources.ap_ (binary resources apk)
#  3. writes target/test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail

BASEDIR="$1"     # ${project.basedir}
TARGET="$2"      # ${project.build.directory}
APP_PACKAGE="$3" # ${android.package}

FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
APP_RES="$BASEDIR/src/main/res"
AAR_MAIN="$TARGET/aar/main"
AAR_TEST="$TARGET/aar/test"
GEN="$TARGET/generated-sources/r"
OUT="$TARGET/android"

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install android-framework-res" >&2; exit 1; }

# AARs' res/ was written for aapt2; aapt (v1) rejects two constructs in them:
#  - <id name="x"/>                       -> <item type="id" name="x"/>
#  - <attr format=".." name="android:x"/>  (a format on a framework attr inside a
#    declare-styleable counts as a 2nd definition) -> <attr name="android:x"/>
# and one more in layouts, see below.
fix_res_for_aapt1() {
  [ -d "$1/res" ] || return 0
  find "$1/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
  #  - a forward reference "@id/x" to an id declared later in the same layout
  #    ("No resource found"): make every reference a declaration, "@+id/x"
  find "$1/res" -name '*.xml' ! -path '*/values*/*' -print0 | xargs -0 -r sed -i -E \
    -e 's#"@id/#"@+id/#g'
}

# Unzip every AAR of one scope into <dest>/<groupId>.<artifactId>/ and put the classes of
# its classes.jar (and libs/*.jar) into a class directory. Redone only when the AAR files
# changed (content hash), so repeated builds skip it.
prepare_aars() { # $1 = dir with .aar files, $2 = unpack dir, $3 = class dir
  local src="$1" dest="$2" classes="$3" stamp="$2.sha1"
  mkdir -p "$classes"
  [ -d "$src" ] || return 0
  local sig; sig=$(cd "$src" && sha1sum -- *.aar 2>/dev/null | sha1sum | cut -c1-40)
  if [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$sig" ] && [ -d "$dest" ]; then return 0; fi
  rm -rf "$dest"; mkdir -p "$dest"
  for f in "$src"/*.aar; do
    [ -f "$f" ] || continue
    local d="$dest/$(basename "$f" .aar)"
    mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    fix_res_for_aapt1 "$d"
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -q -o "$jar" -d "$classes"
    done
  done
  rm -f "$classes/META-INF/MANIFEST.MF" "$classes/module-info.class"
  echo "$sig" > "$stamp"
}
prepare_aars "$TARGET/aar/main-files" "$AAR_MAIN" "$TARGET/classes"
prepare_aars "$TARGET/aar/test-files" "$AAR_TEST" "$TARGET/test-classes"

# ---- resources -------------------------------------------------------------
# Order of -S matters to aapt: earlier dirs override later ones. App first, then
# libraries that depend on others before their dependencies (material before
# appcompat before core ...). PRIORITY lists the AARs (groupId.artifactId) that come first;
# everything else follows alphabetically.
PRIORITY="com.google.android.material.material androidx.appcompat.appcompat androidx.appcompat.appcompat-resources androidx.constraintlayout.constraintlayout androidx.recyclerview.recyclerview androidx.fragment.fragment androidx.activity.activity androidx.core.core"
res_args=()
[ -d "$APP_RES" ] && res_args+=(-S "$APP_RES")
packages=()
declare -A seen=()
add_aar() {
  local d="$AAR_MAIN/$1"
  [ -d "$d" ] || return 0
  [ -n "${seen[$1]:-}" ] && return 0
  seen[$1]=1
  local pkg
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -1 || true)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
  fi
  # An R class for each library package whose code reads it (its classes.jar names
  # <pkg>/R$...; AGP leaves R out of an AAR's classes.jar). aapt writes every
  # resource into each such R, so R.id.x of a dependency is found too.
  if [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && [ -f "$d/classes.jar" ] \
     && { unzip -p "$d/classes.jar" "*.class" 2>/dev/null || true; } | grep -aqF "${pkg//.//}/R\$"; then
    packages+=("$pkg")
  fi
}
for a in $PRIORITY; do add_aar "$a"; done
for d in "$AAR_MAIN"/*/; do add_aar "$(basename "$d")"; done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
EXTRA_ARGS=()
[ -n "$extra" ] && EXTRA_ARGS=(--extra-packages "$extra")

rm -rf "$GEN"; mkdir -p "$GEN" "$OUT"
ASSETS_ARGS=()
[ -d "$BASEDIR/src/main/assets" ] && ASSETS_ARGS=(-A "$BASEDIR/src/main/assets")

"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  "${res_args[@]}" \
  "${ASSETS_ARGS[@]}" \
  -J "$GEN" \
  --custom-package "$APP_PACKAGE" \
  "${EXTRA_ARGS[@]}" \
  -F "$OUT/resources.ap_"
# aapt v1 writes long javadoc into each R.java (≈2 MB per package): drop comments so
# kotlinc and javac parse less
find "$GEN" -name R.java -print0 | xargs -0 -r perl -0pi -e 's{/\*.*?\*/}{}gs; s{\n\s*\n}{\n}g'

# ---- Robolectric binary-resources config -----------------------------------
mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
echo "android-prepare: R for $APP_PACKAGE + $(echo "$extra" | tr ':' '\n' | wc -l) library packages, $(( ${#res_args[@]} / 2 )) res dirs"
