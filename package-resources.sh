#!/usr/bin/env bash
# Packages the res/ of every AAR that Maven copied to target/aars into target/resources.ap_ with
# Debian's aapt, each id pinned at the value R.java gives it by a public.xml made from R.java.
# Usage: package-resources.sh <android-all jar>
set -euo pipefail
cd "$(dirname "$0")"
dirs=(-S target/public-res)
for aar in target/aars/*.aar; do
  name=target/aars/$(basename "$aar" .aar)
  rm -rf "$name" && mkdir -p "$name" && unzip -q "$aar" -d "$name"
  if [ -d "$name/res" ]; then dirs+=(-S "$name/res"); fi
done
mkdir -p target/public-res/values
{
  echo '<resources>'
  awk '/ class / { type = $5 }
       / = [0-9]+;$/ { sub(";", ""); printf "    <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, $(NF - 2), $NF }' \
    src/main/java/unnamed/R.java
  echo '</resources>'
} > target/public-res/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -I "$1" -F target/resources.ap_ "${dirs[@]}"
