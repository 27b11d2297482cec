#!/bin/sh
# Run by the build (generate-sources): unpacks the AARs that the build copied to $1, puts each
# classes.jar into the build output (Robolectric's androidx.test AAR into the test output), then
# runs Debian's aapt to write R for the app, its lib package and the support packages, and the
# resource APK that Robolectric reads.
# Arguments: aar folder, project folder, build folder.
set -e
aars="$1"; base="$2"; target="$3"
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r"
cd "$aars"
for a in *.aar; do
    d="${a%.aar}"
    rm -rf "$d"; mkdir "$d"; unzip -qo "$a" -d "$d"
    out="$target/classes"
    case "$a" in androidx.test*) out="$target/test-classes" ;; esac
    if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$out"; fi
done
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" \
    -S com.android.support.appcompat-v7/res \
    -S com.android.support.support-compat/res \
    -S com.android.support.support-media-compat/res \
    -S com.android.support.coordinatorlayout/res \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages ru.quararel.utils.speaktime.lib:android.support.v7.appcompat:android.support.compat:android.support.mediacompat:android.support.coordinatorlayout \
    -J "$target/generated-sources/r" \
    -F "$target/resources.apk"
