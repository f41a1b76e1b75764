#!/usr/bin/env bash
# Run by Maven (antrun) before compiling: unzips each AAR that copy-dependencies put under
# AAR_DIR/<scope>/, puts its classes beside ours (test-scope ones beside the tests), and runs aapt
# once over our resources and the AARs', so that R of every package and the resource APK share ids.
# Usage: aapt.sh AAR_DIR CLASSES TEST_CLASSES MANIFEST RES FRAMEWORK_RES GEN_DIR APK
set -euo pipefail
aar_dir=$1 classes=$2 test_classes=$3 manifest=$4 app_res=$5 framework=$6 gen=$7 apk=$8

cd "$aar_dir"
res=() pkgs=()
for aar in */*.aar; do
    dir=${aar%.aar} scope=${aar%%/*}
    rm -rf "$dir"
    unzip -qo "$aar" -d "$dir"
    out=$classes
    [ "$scope" = test ] && out=$test_classes
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$out"
    done
    [ "$scope" = test ] && continue
    [ -d "$dir/res" ] && res+=(-S "$PWD/$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done
extra=$(IFS=:; echo "${pkgs[*]}")

mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -M "$manifest" -I "$framework" -S "$app_res" "${res[@]}" \
    --extra-packages "$extra" -J "$gen" -F "$apk"
