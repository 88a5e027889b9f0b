#!/usr/bin/env bash
# Unpacks the AARs that Maven resolved (target/aar/main.list, test.list), puts their classes on the
# class paths (target/classes, target/test-classes) and links all resources with Debian's aapt,
# which writes R for the app and for each library package into target/generated-sources/r.
set -euo pipefail
: "${AAPT:=aapt}" "${FRAMEWORK_RES:=/usr/share/android-framework-res/framework-res.apk}"
: "${BASEDIR:=$(pwd)}" "${TARGET:=$BASEDIR/target}" "${JAR:=jar}" "${LOCAL_REPO:=$HOME/.m2/repository}"
cd "$BASEDIR"
AAR="$TARGET/aar"
lists() { tr ':' '\n' < "$AAR/$1.list" | grep '\.aar$' | sort || true; }
stamp="$AAR/set.txt"
{ lists main; echo --; lists test; } > "$AAR/set.new"
if ! cmp -s "$AAR/set.new" "$stamp"; then
  rm -rf "$TARGET/classes" "$TARGET/test-classes" "$TARGET/maven-status" "$TARGET/android"
fi
mkdir -p "$TARGET/classes" "$TARGET/test-classes" "$TARGET/android" "$TARGET/generated-sources/r"
resdirs=()
pkgs=()
unpack() {  # $1 aar, $2 classes dir
  local aar="$1" rel dir
  rel="${aar#"$LOCAL_REPO"/}"; dir="$AAR/x/${rel%.aar}"
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    (cd "$dir" && "$JAR" xf "$aar")
    if [ -d "$dir/res" ]; then  # what aapt v1 can't read in newer AARs
      find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"\s*/>#<attr name="\1"/>#g'
      find "$dir/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
    fi
    touch "$dir/.done"
  fi
  if [ ! -f "$2/.aar-$(echo "$rel" | tr '/' '_')" ]; then
    [ -f "$dir/classes.jar" ] && (cd "$2" && "$JAR" xf "$dir/classes.jar")
    for l in "$dir"/libs/*.jar; do [ -f "$l" ] && (cd "$2" && "$JAR" xf "$l"); done
    rm -rf "$2/META-INF"; touch "$2/.aar-$(echo "$rel" | tr '/' '_')"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then resdirs+=(-S "$dir/res"); fi
  local p; p=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && pkgs+=("$p")
}
while read -r a; do unpack "$a" "$TARGET/classes"; done < <(lists main)
while read -r a; do unpack "$a" "$TARGET/test-classes"; done < <(lists test)
mv "$AAR/set.new" "$stamp"
out="$TARGET/android/resources.ap_"
if [ -f "$out" ] && [ -z "$(find src/main/res src/main/assets src/main/AndroidManifest.xml "$stamp" -newer "$out" 2>/dev/null | head -1)" ]; then
  exit 0
fi
rm -rf "$TARGET/generated-sources/r"; mkdir -p "$TARGET/generated-sources/r"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
"$AAPT" package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK_RES" \
  -S src/main/res "${resdirs[@]}" -A src/main/assets \
  -J "$TARGET/generated-sources/r" --extra-packages "$extra" -F "$out"
