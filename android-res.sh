#!/usr/bin/env bash
# Run by Maven before compiling: unpacks the AARs' classes onto the class path, builds R and the
# resource apk with aapt, and points Robolectric at the manifest and that apk.
set -e
t=$PWD/target res=(-S src/main/res) pk=
for a in "$t"/aar/*.aar; do
  d=${a%.aar}; rm -rf "$d"; unzip -q "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$t/classes"
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pk+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
done
mkdir -p "$t/r" "$t/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --extra-packages "${pk#:}" -J "$t/r" -M src/main/AndroidManifest.xml \
  "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk -F "$t/res.apk"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$PWD/src/main/AndroidManifest.xml" "$t/res.apk" \
  > "$t/test-classes/com/android/tools/test_config.properties"
