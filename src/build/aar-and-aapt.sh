#!/bin/bash
# Unzips the AARs that maven-dependency-plugin copied, puts their classes on Maven's
# class paths (main AARs -> target/classes, test-only AARs -> target/test-classes)
# and runs aapt (v1) over the app's res plus every AAR's res.
# args: AAR_DIR CLASSES_DIR TEST_CLASSES_DIR R_DIR AAPT_OUT MANIFEST APP_RES FRAMEWORK_RES
set -euo pipefail
AAR_DIR=$1 CLASSES=$2 TEST_CLASSES=$3 R_DIR=$4 AAPT_OUT=$5 MANIFEST=$6 APP_RES=$7 FRAMEWORK=$8
mkdir -p "$CLASSES" "$TEST_CLASSES" "$R_DIR" "$AAPT_OUT" "$AAR_DIR/x"

unzip_jars() { # unpacked aar dir, destination
  local d=$1 dest=$2 j
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    # exit code 11 = nothing left to extract (umbrella AARs such as support-v4 have an empty classes.jar)
    # stubs/ holds the stand-in for Stripe's token call: the library's own Stripe class stays off the class path
    if [ -f "$j" ]; then unzip -qo "$j" -x 'META-INF/*' 'com/stripe/android/Stripe.class' 'com/stripe/android/Stripe$*' -d "$dest" || [ $? -eq 11 ]; fi
  done
}

res_args=(-S "$APP_RES")
pkgs=()
shopt -s nullglob
for a in "$AAR_DIR"/main/*.aar; do
  n=$(basename "$a" .aar); d="$AAR_DIR/x/$n"
  rm -rf "$d"; unzip -qo "$a" -d "$d"
  unzip_jars "$d" "$CLASSES"
  if [ -d "$d/res" ]; then res_args+=(-S "$d/res"); fi
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2 || true)
  if [ -n "$p" ]; then pkgs+=("$p"); fi
done
# AARs that only the tests use (Robolectric brings androidx.test:monitor as an AAR)
for a in "$AAR_DIR"/all/*.aar; do
  n=$(basename "$a" .aar)
  [ -f "$AAR_DIR/main/$n.aar" ] && continue
  d="$AAR_DIR/x/$n"; rm -rf "$d"; unzip -qo "$a" -d "$d"
  unzip_jars "$d" "$TEST_CLASSES"
done

extra=$(IFS=:; echo "${pkgs[*]}")
set -x
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -I "$FRAMEWORK" \
  "${res_args[@]}" \
  --extra-packages "$extra" \
  -J "$R_DIR" \
  -F "$AAPT_OUT/resources.ap_"
