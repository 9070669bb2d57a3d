#!/usr/bin/env bash
# Run by Maven (generate-sources) once copy-dependencies has put every AAR in target/aar:
# unpacks each AAR, puts its classes in target/classes, and has Debian's aapt make R (target/r)
# and the resource package target/app.ap_ from the app's res and assets and the AARs' res.
set -e
cd "$(dirname "$0")"
res=(-S src/main/res); pkgs=()
for aar in target/aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  if [ -d "$dir/res" ]; then
    res+=(-S "$dir/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d target/classes
  done
done
mkdir -p target/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" -A src/main/assets \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J target/r -F target/app.ap_
