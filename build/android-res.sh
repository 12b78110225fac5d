#!/usr/bin/env bash
# Build step run by pom.xml (generate-sources): unpacks the AARs, links src/main/res with Debian's
# aapt into R and writes Robolectric's test_config.properties.
# Usage: android-res.sh TARGET_DIR FRAMEWORK_RES_APK
set -euo pipefail
shopt -s nullglob
t=$1; fw=$2; base=$(cd "$(dirname "$0")/.." && pwd)

# 1. AARs: each into its own folder; their classes into target/classes (test ones: test-classes).
unpack() { # folder-of-aars classes-dir
  for aar in "$1"/*.aar; do
    d="$t/aars/$(basename "$aar" .aar)"
    if [ ! -d "$d" ]; then
      mkdir -p "$d"; unzip -qo "$aar" -d "$d"
      # unzip exits 11 where a jar holds nothing but META-INF
      for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] || continue; unzip -qo "$j" -d "$2" -x 'META-INF/MANIFEST.MF' || [ $? = 11 ]; done
    fi
    echo "$d"
  done
}
mkdir -p "$t/classes" "$t/test-classes"
mapfile -t aars < <(unpack "$t/aar-files" "$t/classes")
unpack "$t/aar-test-files" "$t/test-classes" >/dev/null

# 2. Resources: aapt v1 reads aapt2 syntax badly, so rewrite copies of every res folder.
fix_res() {
  find "$1" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e '/<declare-styleable/,/<\/declare-styleable>/ s#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
    -e '/<declare-styleable/,/<\/declare-styleable>/ s#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
  find "$1" -name '*.xml' ! -path '*/values*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
}
rm -rf "$t/app-res"; mkdir -p "$t/app-res"
[ -d "$base/src/main/res" ] && cp -r "$base/src/main/res/." "$t/app-res/"
fix_res "$t/app-res"
args=(-S "$t/app-res"); pkgs=()
for d in "${aars[@]}"; do
  if [ -d "$d/res" ]; then
    if [ ! -f "$d/.fixed" ]; then fix_res "$d/res"; touch "$d/.fixed"; fi
    args+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
assets="$base/src/main/assets"; mkdir -p "$assets" 2>/dev/null || true
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
extra=$(IFS=:; echo "${pkgs[*]}")
if ! out=$(aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
      -I "$fw" "${args[@]}" --extra-packages "$extra" -A "$assets" \
      -J "$t/generated-sources/r" -F "$t/app-resources.ap_" 2>&1); then
  echo "$out" >&2; echo "aapt failed" >&2; exit 1
fi

# 3. Robolectric reads the linked resources through this file.
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/app-resources.ap_
android_merged_assets=$assets
android_custom_package=com.ralterix.android.health
P
