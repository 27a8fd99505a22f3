#!/bin/bash
# Runs Debian's aapt (v1) over the app's res/ and the res/ of every unpacked AAR.
# usage: aapt.sh MANIFEST APP_RES AARS_DIR TARGET_DIR FRAMEWORK_RES_APK [APP_ASSETS]
# out:   TARGET/generated-sources/r/**/R.java  (app package + each library package)
#        TARGET/aapt/resources.ap_ , TARGET/aapt/AndroidManifest.xml , TARGET/aapt/assets
set -euo pipefail
MANIFEST=$1; APP_RES=$2; AARS=$3; TARGET=$4; FW=$5; ASSETS=${6:-}
WORK=$TARGET/aapt; GEN=$TARGET/generated-sources/r
rm -rf "$WORK" "$GEN"; mkdir -p "$WORK/libres" "$WORK/assets" "$GEN"
cp "$MANIFEST" "$WORK/AndroidManifest.xml"
[ -n "$ASSETS" ] && [ -d "$ASSETS" ] && cp -r "$ASSETS"/. "$WORK/assets"
LIBRES=(); PKGS=()
for d in "$AARS"/*/; do
  name=$(basename "$d")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  cp -r "$d/res" "$WORK/libres/$name"
  LIBRES+=(-S "$WORK/libres/$name")
  [ -n "$pkg" ] && PKGS+=("$pkg")
done
python3 "$(dirname "$0")/patch-res.py" "$WORK"/libres/*
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
echo "aapt: app res + $(( ${#LIBRES[@]} / 2 )) library res dirs"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$WORK/AndroidManifest.xml" -I "$FW" \
  -S "$APP_RES" "${LIBRES[@]}" \
  -A "$WORK/assets" -J "$GEN" ${EXTRA:+--extra-packages "$EXTRA"} \
  -F "$WORK/resources.ap_"
