#!/usr/bin/env bash
# Build step run by Maven in generate-sources (no Android Gradle plugin here):
# unpacks each AAR that Maven copied to target/aars, puts its classes where javac and the tests
# see them (target/classes), and has Debian's aapt make R.java and the resource package (.ap_)
# that Robolectric loads, from the app's res and every library's res.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r"
packages=()
res_args=()
for aar in "$T"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$T/aar/$name"
    if [ ! -f "$dir/.done" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes" -x 'META-INF/*' 2>/dev/null || true
        done
        if [ -d "$dir/res" ]; then
            # aapt 10 rejects some newer forms; rewrite the unpacked copies only.
            rm -rf "$dir"/res/*-v3[0-9]* "$dir"/res/*-v[4-9][0-9]*
            find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
                -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
                -e 's#"@id/#"@+id/#g'
            find "$dir/res/values" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
                -e '/<attr [^>]*name="android:/ s# format="[^"]*"##'
        fi
        touch "$dir/.done"
    fi
    if [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
done
# AARs only the tests use (androidx.test, which Robolectric loads): classes into target/test-classes.
mkdir -p "$T/test-classes"
for aar in "$T"/test-aars/*.aar; do
    if [ ! -f "$T/aars/$(basename "$aar")" ] && [ ! -f "$T/test-classes/.$(basename "$aar")" ]; then
        unzip -p "$aar" classes.jar > "$T/test.jar" && unzip -qo "$T/test.jar" -d "$T/test-classes" -x 'META-INF/*' 2>/dev/null || true
        rm "$T/test.jar" && touch "$T/test-classes/.$(basename "$aar")"
    fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$T/generated-sources/r" -F "$T/diplomaian.ap_" --extra-packages "$extra"
