#!/bin/sh
# Runs before the app compiles: aapt makes R.java and the resource package from src/main/res and
# the unpacked AARs, and Robolectric gets its test config.
set -e
app=$(cd "$(dirname "$0")" && pwd)
top=$(dirname "$app")
out=$app/target
res=""
packages=""
for d in "$top"/aars/target/aar/*; do
  [ -d "$d/res" ] && res="$res -S $d/res"
  if [ -s "$d/R.txt" ]; then
    packages="$packages:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
  fi
done
rm -rf "$out/r" && mkdir -p "$out/r" "$out/test-config/com/android/tools"
aapt package -f -m --auto-add-overlay --non-constant-id -J "$out/r" -M "$top/src/main/AndroidManifest.xml" \
  -S "$top/src/main/res" $res -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "${packages#:}" -F "$out/resources.ap_"
cat > "$out/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.velsazo.landstede
PROPS
exit 0
