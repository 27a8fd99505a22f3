#!/bin/bash
# Copies SRC (src/main/java) to OUT less every file named in LIST (paths relative to SRC; '#' starts a comment).
# usage: sources.sh SRC LIST OUT
set -euo pipefail
SRC=$1; LIST=$2; OUT=$3
rm -rf "$OUT"; mkdir -p "$OUT"; cp -r "$SRC"/. "$OUT"
# classes left from an earlier compile of a file now out of the build must not stand in for it
rm -rf "$(dirname "$OUT")/classes"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$LIST" | while read -r f; do
  [ -n "$f" ] && rm -f "$OUT/$f"
done
echo "sources: $(find "$OUT" -name '*.kt' -o -name '*.java' | wc -l) files in the build"
