#!/usr/bin/env bash
# Unpacks every AAR that maven-dependency-plugin copied to $1/aars: one folder an AAR under $1/aar-x,
# its classes.jar and libs/*.jar merged into $1/classes (kotlin_module files kept), and its res/
# rewritten where Debian's aapt 10 rejects it as shipped (see shared BUILD-NOTES.md).
set -euo pipefail
target=$1
mkdir -p "$target/aar-x" "$target/classes"
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar-x/$name"
  mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar")
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$j" ] && (cd "$target/classes" && jar xf "$j")
  done
  [ -d "$dir/res" ] || continue
  # API 30 and newer folders name system resources that API-29 framework-res lacks
  find "$dir/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])$' -exec rm -rf {} +
  for f in "$dir"/res/values*/*.xml; do
    [ -f "$f" ] || continue
    perl -0pi -e '
      s#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g;
      s#<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="$1">$2</item>#g;
      s#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g;
      s#(<attr\b[^>]*name="android:[^"]+")\s+format="[^"]*"#$1#g;
      s#(<attr\b[^>]*)\s+format="[^"]*"(\s+name="android:[^"]+")#$1$2#g;
    ' "$f"
  done
  find "$dir/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's#="\@id/#="\@+id/#g'
done
rm -f "$target/classes/META-INF/MANIFEST.MF"
