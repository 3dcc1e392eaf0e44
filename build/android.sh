#!/usr/bin/env bash
# Android build steps that Maven has no plugin for (run by exec-maven-plugin at generate-sources):
#  1. copies the parts of src/main/java that are in the build, and stubs/lib but for the
#     data-binding runtime (compiled before, see the pom), into target/app-src;
#  2. unpacks each AAR (copied to target/aar-files by maven-dependency-plugin), puts its classes on
#     the class path (target/classes) and makes its res/ readable for Debian's aapt (v1);
#  3. runs aapt: R classes for the app, its modules and every AAR with resources, and the resource
#     APK that Robolectric loads (named in com/android/tools/test_config.properties).
# Usage: build/android.sh <build dir> "<dirs or files under src/main/java>" "<files to leave out>"
set -euo pipefail
base="$(cd "$(dirname "$0")/.." && pwd)"
target="$1"
shift
app_package=com.quateto.shenguanji
modules=com.garrilix.answerqy:com.garrilix.common:com.garrilix.tool_cylkh:com.common.withdraw
framework=/usr/share/android-framework-res/framework-res.apk

rm -rf "$target/app-src"
mkdir -p "$target/app-src" "$target/classes" "$target/aars" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
for part in $1; do
  [ -e "$base/src/main/java/$part" ] || continue
  mkdir -p "$target/app-src/$(dirname "$part")"
  cp -r "$base/src/main/java/$part" "$target/app-src/$(dirname "$part")/"
done
for part in ${2:-}; do rm -rf "$target/app-src/$part"; done
cp -r "$base/stubs/lib/." "$target/app-src/"
rm -rf "$target/app-src/androidx/databinding/"*.java "$target/app-src/androidx/databinding/adapters" "$target/app-src/androidx/databinding/library"
cp "$base/src/main/java/androidx/databinding/DataBinderMapperImpl.java" "$target/app-src/androidx/databinding/"

res_args=(-S "$base/src/main/res")
packages="$modules"
for aar in "$target"/aar-files/*.aar; do
  name="$(basename "$aar" .aar)"
  dir="$target/aars/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes"
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"; done
    if [ -d "$dir/res" ]; then
      # aapt v1 reads neither <id/> nor android attributes redeclared with a format, and wants
      # forward id references written as @+id.
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        's/<attr format="[^"]*" name="android:/<attr name="android:/g; s/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
      find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    fi
    touch "$dir/.done"
  fi
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages="$packages:$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
  fi
done

aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  "${res_args[@]}" \
  --extra-packages "$packages" \
  -J "$target/generated-sources/r" \
  -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=$app_package
PROPS
