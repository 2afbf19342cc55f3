#!/usr/bin/env bash
# Builds R (app and library packages) and the resource package Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/empty" "$T/classes" "$T/aars"
# Maven puts no AAR on a class path: unpack each, its classes into target/classes, its res/ to aapt
for f in "$T"/aar-files/*.aar; do
  d="$T/aars/$(basename "$f" .aar)"
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
  fi
done
args=(-S src/main/res)
[ -d src/main/assets ] && args+=(-A src/main/assets)
pkgs=()
for d in stubs/*/res; do [ -d "$d" ] && args+=(-S "$d"); done
for aar in "$T"/aars/*/; do
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    args+=(-S "$aar/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
  fi
done
for d in stubs/*/package; do [ -f "$d" ] && pkgs+=("$(cat "$d")"); done
rm -rf "$T/generated-sources/r"
mkdir -p "$T/generated-sources/r" "$T/test-classes/com/android/tools"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${args[@]}" -I "$FRAMEWORK" \
  -J "$T/generated-sources/r" ${extra:+--extra-packages "$extra"} -F "$T/app.ap_"
# R is compiled here: the given R*.java files are excluded from the main compile by name
find "$T/generated-sources/r" -name '*.java' > "$T/r-sources.txt"
# Classes inline R's ids, and ids shift when resources come or go: a changed R recompiles everything
sum=$(cat $(sort "$T/r-sources.txt") | md5sum)
if [ "$sum" != "$(cat "$T/r.sum" 2>/dev/null)" ]; then rm -rf "$T/maven-status"; echo "$sum" > "$T/r.sum"; fi
javac -nowarn --release 17 -d "$T/classes" @"$T/r-sources.txt"
here=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$here/src/main/AndroidManifest.xml
android_merged_assets=$here/src/main/assets
android_resource_apk=$here/$T/app.ap_
android_custom_package=com.galdevex.android
PROPS
