#!/usr/bin/env bash
# usage: aapt-package.sh <basedir> <build dir>. Unpacks the AARs that maven-dependency-plugin copied,
# puts their classes on the class paths, links all res with Debian's aapt, writes R.java + Robolectric config.
set -euo pipefail; export LC_ALL=C
BASE=$(cd "$1" && pwd); mkdir -p "$2"; OUT=$(cd "$2" && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "need: apt-get install -y aapt android-framework-res" >&2; exit 1; }
unpack() { # <dir of .aar files> <classes dir>
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d=$OUT/aars/$(basename "$aar" .aar)
    [ -d "$d" ] && [ ! "$aar" -nt "$d" ] && continue
    rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$aar")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$2" && jar xf "$j"); done
    rm -f "$2/META-INF/MANIFEST.MF"
    [ -d "$d/res" ] || continue
    # aapt v1 reads neither <id name="x"/> nor a format on a re-declared android: attr
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E -e 's#<id name="([^"]*)"( */)?>#<item type="id" name="\1"/>#g' \
      -e 's#</id>##g' -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    # declare each R.txt id not declared yet: aapt v1 fails on @id/x met before @+id/x, and on a twice-declared id
    [ -s "$d/R.txt" ] || continue
    mkdir -p "$d/res/values"
    have=$(cat "$d"/res/values*/*.xml | grep -oE '<item (name="[^"]*" type="id"|type="id" name="[^"]*")' | grep -oE 'name="[^"]*"' | cut -d'"' -f2 | sort -u || true)
    { echo '<resources>'; awk '$2=="id"{print $3}' "$d/R.txt" | sort -u | comm -23 - <(printf '%s\n' "$have") \
        | sed 's#.*#<item type="id" name="&"/>#'; echo '</resources>'; } > "$d/res/values/zz-aar-ids.xml"
  done
}
unpack "$OUT/aar-files/main" "$OUT/classes"
unpack "$OUT/aar-files/test" "$OUT/test-classes"
GEN=$OUT/generated-sources/aapt; APK=$OUT/app-resources.apk; rm -rf "$GEN"; mkdir -p "$GEN"
args=(-S "$BASE/src/main/res"); pkgs=()   # app res first: the first -S wins
for aar in "$OUT"/aar-files/main/*.aar; do
  d=$OUT/aars/$(basename "$aar" .aar)
  [ -d "$d/res" ] && args+=(-S "$d/res")
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
# the app's own R copies: every package whose R the code imports, and app.ad, which uses R unqualified
pkgs+=($(grep -rhoE '^import [a-zA-Z0-9_.]+\.R;' "$BASE/src/main/java" | sed -E 's/^import (.*)\.R;/\1/' | grep -vx com.scan.scanassistant) app.ad)
[ -d "$BASE/src/main/assets" ] && args+=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" "${args[@]}" \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)" -J "$GEN" -F "$APK"
mkdir -p "$OUT/test-classes/com/android/tools"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$BASE/src/main/AndroidManifest.xml" "$APK" com.scan.scanassistant > "$OUT/test-classes/com/android/tools/test_config.properties"
