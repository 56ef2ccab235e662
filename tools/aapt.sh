#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the AARs' classes, which Maven puts on no
# class path, and runs Debian's aapt to generate com.chot.tzpy3d.vivo.R (and the R of each AAR's
# package) and the resource apk that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
res=() packages=()
for scope in main test; do
    out=$t/classes
    if [ $scope = test ]; then out=$t/test-classes; fi
    for aar in $t/aar/$scope/*.aar; do
        x=$t/aar/unpacked/$(basename "$aar" .aar)
        rm -rf "$x" && mkdir -p "$x"
        unzip -q -o "$aar" -d "$x"
        if [ -f "$x/classes.jar" ]; then unzip -q -o "$x/classes.jar" '*.class' -d $out; fi
        if [ $scope = main ] && [ -n "$(ls -A "$x/res" 2>/dev/null)" ]; then
            res+=(-S "$x/res")
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml")")
        fi
    done
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk \
    -J $t/generated-sources/r -F $t/resources.ap_
echo "android_resource_apk=$PWD/$t/resources.ap_" > $t/test-classes/com/android/tools/test_config.properties
