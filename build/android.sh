#!/usr/bin/env bash
# Android build step (Maven's generate-sources phase): unpacks the AARs that Maven copied into
# target/aars (classes onto the class path in target/classes, res for aapt), then Debian's aapt links
# src/main/res with the AARs' res against framework-res.apk into R.java (one table for every package
# the code imports R from) and the resource apk that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/generated-sources/r" "$T/res-public"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/res-public/values" "$T/test-classes/com/android/tools"

# React Native's Android library is served by the npm registry only (in the react-native package);
# it is kept in a cache beside Maven's and handled as the AARs Maven copies.
RN=react-native-0.70.6
if [ ! -f "$T/aars/$RN-release.aar" ]; then
  cache="${HOME}/.cache/npm-aars"
  [ -f "$cache/$RN.tgz" ] || { mkdir -p "$cache" && (cd "$cache" && npm pack -q "${RN/-0/@0}" >/dev/null); }
  tar -xzf "$cache/$RN.tgz" -O "package/android/com/facebook/react/react-native/0.70.6/$RN-release.aar" > "$T/aars/$RN-release.aar"
fi

resdirs=()
pkgs=()
for a in "$T"/aars/*.aar; do
  n=$(basename "$a" .aar)
  d="$T/aar/$n"
  mkdir -p "$d"
  unzip -q -o "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes"
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt (Android 10) reads ids declared as <item type="id">, not the newer <id> tag
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's|<id name="([^"]+)"\s*/>|<item type="id" name="\1"/>|g' {} +
    # nor a format on a framework attribute inside a declare-styleable
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's|<attr format="[a-z|]+" name="android:|<attr name="android:|g' {} +
    # nor a framework attribute newer than API 29 (core 1.7's android:lStar): a local one keeps its R name
    find "$d/res" -path '*/values*/*.xml' -exec sed -i 's|<attr name="android:lStar"/>|<attr format="float" name="android_lStar"/>|g' {} +
    # and it wants an id declared before a layout refers to it
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
    resdirs+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

rm -f "$T/classes/META-INF/MANIFEST.MF"
# Libraries built against the old support library (SmartRefreshLayout 2.x, ARouter 1.5.2) are made to
# name AndroidX instead, as jetifier does in a Gradle build.
python3 build/jetify.py "$T/classes"
# ARouter's route processor, jetified the same way (it looks up android.support.v4.app.Fragment)
rm -rf "$T/processor/arouter-compiler"
unzip -q -o "$T/processor/arouter-compiler.jar" -d "$T/processor/arouter-compiler"
python3 build/jetify.py "$T/processor/arouter-compiler"

# Every package of the tree that reads R: an R.java for each, all from the one table.
while read -r p; do pkgs+=("$p"); done < build/r-packages.txt

# Pin the names that the tree's R$ copies fix to their numeric values.
python3 build/public_ids.py src/main/java "$T/res-public/values/public.xml" src/main/res "$T"/aar/*/res

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res -S "$T/res-public" "${resdirs[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$extra"

root=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$root/$T/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=com.cylavik.android.syvetec
PROPS

# R is compiled here, once, so that javac and kotlinc read it from the class path.
find "$T/generated-sources/r" -name R.java | sort > "$T/r-sources.txt"
# Only when R changed (aapt writes it anew each build; compiling it takes minutes and gigabytes).
rsum=$(cat $(cat "$T/r-sources.txt") | md5sum | cut -d' ' -f1)
if [ "$rsum" != "$(cat "$T/r-sources.md5" 2>/dev/null)" ] || [ ! -f "$T/classes/com/cylavik/android/syvetec/R.class" ]; then
  javac -J-Xmx1500m -nowarn -encoding UTF-8 --release 17 -d "$T/classes" @"$T/r-sources.txt"
  echo "$rsum" > "$T/r-sources.md5"
fi
# The build lists only the roots of the project's code and javac takes the rest from the source path,
# so Maven can't tell when one of those files (or R, whose values javac copies) changed: compile anew.
touch src/main/java/com/cylavik/app_boot/CSPApplication.java

# The IM protocol's messages, from src/main/proto (lite runtime code, as the app's other messages).
rm -rf "$T/generated-sources/proto" && mkdir -p "$T/generated-sources/proto"
protoc --java_out=lite:"$T/generated-sources/proto" -I src/main/proto/im src/main/proto/im/*.proto

# Native stand-ins in stubs/native (the app loads them with System.loadLibrary).
sh stubs/native/sign/build.sh "$T/native"
