#!/bin/bash
# Usage: aar-res.sh AAR_DIR OUT_DIR LIBRARY_LIST
# The resources of the Android libraries named (by package) in LIBRARY_LIST, made fit for Debian's aapt (Android 10,
# API 29): each AAR's res/ goes to OUT_DIR/<package>/res, with its R.txt, less the folders qualified for API 30 and up
# (-v30 ...; they use framework attrs that aapt does not know), and with what only aapt2 reads written the aapt way:
# <macro> inlined, <id name=x/> as <item type="id">, "@id/x" before its "@+id/x" as "@+id/x", a dimen N% or a bare N as an item,
# no format on android: attrs in styleables, and no android:lStar (API 31; ColorStateListItem_android_lStar then takes
# the index of the library's own lStar, see r-classes.sh). Writes OUT_DIR/aapt-args.txt: "-S dir" per library, in
# the list's order (a library before those it depends on, as aapt gives the first -S the priority).
set -e
aars=$1 out=$2 list=$3
mkdir -p "$out"
args=""
declare -A aar_of
for pkg in $(grep -v '^#' "$list"); do
  d="$out/$pkg"
  if [ ! -f "$d/.done" ]; then
    if [ ${#aar_of[@]} = 0 ]; then
      for f in "$aars"/*.aar; do
        aar_of[$(unzip -p "$f" AndroidManifest.xml | grep -o 'package="[^"]*"' | head -1 | cut -d'"' -f2)]=$f
      done
    fi
    aar=${aar_of[$pkg]}
    [ -n "$aar" ] || { echo "aar-res.sh: no AAR has the package $pkg" >&2; exit 1; }
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$aar" 'res/*' 'R.txt' -d "$d"
    for r in "$d"/res/*/; do
      basename "$r" | grep -qE -- '-v(3[0-9]|[4-9][0-9]|[1-9][0-9][0-9])(-|$)' && rm -rf "$r"
    done
    macros=$(mktemp)
    cat "$d"/res/values/*.xml 2>/dev/null \
      | sed -n 's#^ *<macro name="\([^"]*\)">\([^<]*\)</macro>#s~@macro/\1([<"])~\2\\1~g#p' > "$macros"
    find "$d/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#"@id/#"@+id/#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+)</dimen>#<item name="\1" type="dimen" format="float">\2</item>#g' \
      -e '/name="android:lStar"/d' -e 's# android:lStar="[^"]*"##g' \
      -e '/<macro name=/d' -f "$macros"
    rm "$macros"
    touch "$d/.done"
  fi
  args="$args -S $d/res"
done
echo "$args" > "$out/aapt-args.txt"
