#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (exec-maven-plugin).
# Input: AAR files copied by maven-dependency-plugin into target/aars/{main,test}.
# 1. unzip every AAR into target/aar/<scope>/<name>/
# 2. put each AAR's classes.jar (+ libs/*.jar) contents on the class path:
#    main AARs -> target/classes, test-only AARs -> target/test-classes
# 3. aapt v1 package: app res + every AAR's res (overlays), R.java for app + every AAR package
#    (+ src/main/assets; src/main/res/values/public.xml pins the ids at their given values)
# 4. write com/android/tools/test_config.properties for Robolectric (binary resources)
set -euo pipefail
BASEDIR="$1"; AAPT="${AAPT:-aapt}"; FRAMEWORK="${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
T="$BASEDIR/target"; APP_PKG="com.solraria.trafficlaws"
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK: apt-get install android-framework-res" >&2; exit 1; }
rm -rf "$T/aar" "$T/generated-sources/r"; mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
RES_ARGS=(); PKGS=()
for scope in main test; do
  dest="$T/classes"; [ "$scope" = test ] && dest="$T/test-classes"
  for aar in "$T/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); d="$T/aar/$scope/$name"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      # keep META-INF/*.kotlin_module: without them kotlinc can't see top-level fns (core-ktx toUri/isVisible)
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$dest"; fi
    done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      # AAR values are written for aapt2; rewrite the two aapt2-only forms aapt v1 rejects:
      #   <id name="x"/>                      -> <item type="id" name="x"/>
      #   <attr format=".." name="android:x"/> (inside declare-styleable) -> <attr name="android:x"/>
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
      #   layouts may reference an id defined later in the file ("@id/x"): aapt v1 wants "@+id/x"
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#="@id/#="@+id/#g' {} +
      RES_ARGS+=(-S "$d/res")
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -n "$pkg" ] && [ -s "$d/R.txt" ]; then PKGS+=("$pkg"); fi
  done
done
rm -f "$T/classes/META-INF/MANIFEST.MF" "$T/test-classes/META-INF/MANIFEST.MF"
EXTRA=$(IFS=:; echo "${PKGS[*]}")
ASSETS=(); [ -d "$BASEDIR/src/main/assets" ] && ASSETS=(-A "$BASEDIR/src/main/assets")
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -S "$BASEDIR/src/main/res" "${RES_ARGS[@]}" \
  "${ASSETS[@]}" \
  -I "$FRAMEWORK" \
  --extra-packages "$EXTRA" \
  -J "$T/generated-sources/r" \
  -F "$T/resources.ap_"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "aapt-prepare: R for $APP_PKG + ${#PKGS[@]} library packages, $(( ${#RES_ARGS[@]} / 2 )) library res dirs, ${#ASSETS[@]} asset args"
