#!/bin/bash
# Unpacks the AARs that Maven copied to $1/aars and builds the app's resource APK with Debian's
# aapt: $1/resources.ap_ (read by Robolectric) and the library R classes in
# $1/generated-sources/r. The app's own R.java is the committed one; aapt's copy only serves to
# check that every pinned resource keeps its number.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
gen=$target/generated-sources/r
rm -rf "$target/aar" "$target/test-aar-classes" "$gen" "$target/aapt-r"
mkdir -p "$target/aar" "$target/classes" "$target/test-aar-classes" "$gen" "$target/aapt-r"

packages=()
res=()
for aar in "$target"/aars/test/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$target/aar/$name
    unzip -qo "$aar" -d "$dir"
    if [ -f "$target/aars/main/$name.aar" ]; then
        classes=$target/classes
    else
        classes=$target/test-aar-classes
    fi
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d "$classes"
    fi
    if [ -f "$target/aars/main/$name.aar" ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # aapt v1 fix-ups: <id name>, android:lStar, format on android: attrs, API 31 values.
        find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i \
            -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
            -e 's|<attr name="android:lStar"\s*/>||g' \
            -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' {} +
        case $name in core-splashscreen-*) rm -rf "$dir/res/values-v31" ;; esac
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
        res+=(-S "$dir/res")
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
    -A "$base/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/aapt-r" -F "$target/resources.ap_" --extra-packages "$extra"

# Every resource that aapt numbered and R.java names must have R.java's number.
python3 - "$target/aapt-r/cursive/letters/alphabets/R.java" "$base/src/main/java/cursive/letters/alphabets/R.java" <<'EOF'
import re, sys
def ids(path, pattern):
    text = open(path).read()
    found = {}
    for block in re.finditer(r'static final class (\w+) \{(.*?)\n    \}', text, re.S):
        for name, value in re.findall(pattern, block.group(2)):
            found[block.group(1) + '.' + name] = int(value, 0)
    return found
built = ids(sys.argv[1], r'int (\w+)\s*=\s*(0x[0-9a-fA-F]+);')
committed = ids(sys.argv[2], r'int (\w+) = (\d+);')
wrong = [k for k in committed if k in built and built[k] != committed[k]]
if wrong:
    sys.exit('resources with another number than R.java: ' + ', '.join(sorted(wrong)))
EOF

cp -r "$target/aapt-r/." "$gen"
rm -rf "$gen/cursive"
