#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes onto the class path, res/ for aapt) and runs Debian's aapt
# on the app's resources with the libraries', writing the R classes and the resources package.
# Called by Maven (generate-sources) as: android-resources.sh BUILD_DIR CLASSES_DIR TEST_CLASSES_DIR
set -euo pipefail
build=$1 classes=$2 testclasses=$3
cd "$(dirname "$0")/.."
mkdir -p "$build/aar-unpacked" "$build/generated-sources/r" "$classes" "$testclasses"
res=() pkgs=()
unpack() { # aar, class output folder
  local d="$build/aar-unpacked/$(basename "$1" .aar)"
  [ -d "$d" ] || { mkdir -p "$d"; unzip -q -o "$1" -d "$d"; }
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$2" -x 'META-INF/*'
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
}
for a in "$build"/aar/*.aar; do unpack "$a" "$classes"; done
for a in "$build"/test-aar/*.aar; do unpack "$a" "$testclasses"; done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$build/generated-sources/r" -F "$build/resources.ap_"
