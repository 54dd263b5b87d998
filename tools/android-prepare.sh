#!/usr/bin/env bash
# Build step run by Maven (generate-sources): copies the sources that are not listed in
# excluded.txt, unzips the AARs that dependency:copy fetched (classes into target/classes, res kept
# for aapt2), compiles src/main/res with every AAR's res through Debian's aapt2 (R classes for the app
# and each library package), and writes Robolectric's test_config.properties.
set -euo pipefail
export LC_ALL=C
cd "$(dirname "$0")/.."
base=$PWD
t=$base/target
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

# 1. Sources less excluded.txt
rm -rf "$t/build-src"; mkdir -p "$t/build-src"
grep -v '^\s*#' excluded.txt 2>/dev/null | sed 's/\s*#.*//; s/\s*$//' | grep -v '^$' | sort -u > "$t/excluded.list" || true
for root in src/main/java stubs; do
  [ -d "$root" ] || continue
  find "$root" -type f \( -name '*.java' -o -name '*.kt' \) | sort | comm -23 - "$t/excluded.list" |
    while read -r f; do mkdir -p "$t/build-src/$(dirname "$f")"; cp "$f" "$t/build-src/$f"; done
done
mkdir -p "$t/build-src/src/main/java" "$t/build-src/stubs"

# 2. AARs
unpack() { # dir-of-aars classes-dest
  local from=$1 dest=$2 aar name
  mkdir -p "$dest"
  for aar in "$from"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    rm -rf "$t/aar/$name"; mkdir -p "$t/aar/$name"
    unzip -q -o "$aar" -d "$t/aar/$name"
    [ -f "$t/aar/$name/classes.jar" ] && unzip -q -o "$t/aar/$name/classes.jar" -d "$dest"
    for j in "$t/aar/$name"/libs/*.jar; do [ -e "$j" ] && unzip -q -o "$j" -d "$dest"; done
    true
  done
}
rm -rf "$t/classes" "$t/test-classes"  # no class of a file now excluded may linger
unpack "$t/aars" "$t/classes"
unpack "$t/test-aars" "$t/test-classes"

# 3. Resources, through Debian's aapt2 (package aapt): unlike aapt 1 it keeps attr at the type id
# that res/values/public.xml fixes (0x7f04). The three rewrites below were for aapt 1 and do no
# harm here.
aapt2=${AAPT2:-aapt2}
rm -rf "$t/res-compiled"; mkdir -p "$t/res-compiled"
args=(); pkgs=()
for d in "$t"/aar/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    find "$d/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's/<id name=/<item type="id" name=/g' \
      -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' \
      -e 's/<attr format="[^"]*" (name="android:)/<attr \1/g' \
      -e 's/"@id\//"@+id\//g'
    "$aapt2" compile --dir "$d/res" -o "$t/res-compiled/$(basename "$d").zip"
    args+=(-R "$t/res-compiled/$(basename "$d").zip")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
"$aapt2" compile --dir src/main/res -o "$t/res-compiled/app.zip"
extra=$(printf '%s:' "${pkgs[@]}" app | sed 's/:$//')
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
# Libraries first, the app last: later overlays win, so the app's own values override theirs.
"$aapt2" link -o "$t/resources.ap_" -I "$framework" --manifest src/main/AndroidManifest.xml \
  --java "$t/generated-sources/r" --extra-packages "$extra" --auto-add-overlay \
  "${args[@]}" -R "$t/res-compiled/app.zip"

# 4. Robolectric's view of the app
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=messages.message.messanger
PROPS
