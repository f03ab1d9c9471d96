#!/bin/sh
# Unpacks each copied AAR into target/aar/<artifactId> and rewrites <id name="x"/>, which aapt rejects, as <item type="id" name="x"/>.
set -e
cd "$(dirname "$0")/target"
for f in aar-files/*.aar; do
  n=$(basename "$f" .aar)
  rm -rf "aar/$n" && mkdir -p "aar/$n" && unzip -q -o "$f" -d "aar/$n"
done
for f in aar/*/res/values*/*.xml; do
  [ -f "$f" ] && sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' "$f"
done
exit 0
