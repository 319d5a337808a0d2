#!/usr/bin/env bash
# Run by Maven in generate-sources, after the AARs are copied to target/aar (the app's) and
# target/aar-test (with the test ones). Maven puts no AAR on a class path, so this unpacks their
# classes into target/classes (test-only ones into target/test-classes), and compiles the app's
# resources with theirs through Debian's aapt into R sources and the resource apk Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aar-x && mkdir -p aar-x classes test-classes generated-sources/r
res=() pkgs=()
for aar in aar/*.aar; do
    d=aar-x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qqo "$d/classes.jar" -d classes -x 'META-INF/*'
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
    [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
for aar in aar-test/*.aar; do
    [ -e "aar/$(basename "$aar")" ] && continue
    d=aar-x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    unzip -qqo "$d/classes.jar" -d test-classes -x 'META-INF/*'
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
    -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.ap_
