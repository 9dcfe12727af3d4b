#!/usr/bin/env bash
# Compiles src/main/res and the AndroidManifest together with every unpacked AAR's res/ (build/unpack-aars.sh)
# with Debian's aapt: R classes for the app package, each com.melbenix module package and each library
# package go to $3, the resource package that Robolectric loads to $4.
# usage: aapt.sh <repo root> <aar-x dir> <R sources dir> <.ap_ file>
set -euo pipefail
root=$1; aarx=$2; gen=$3; apk=$4
modules=com.melbenix.config:com.melbenix.commonlib:com.melbenix.widget:com.melbenix.network:com.melbenix.businesslayerlib:com.melbenix.player:com.melbenix.subtitle:com.melbenix.home:com.melbenix.drama:com.melbenix.usercenter:com.melbenix.payment:com.pssdk.publish_module
res=(-S "$root/src/main/res")
pkgs=$modules
for dir in "$aarx"/*/; do
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -d "$dir/res" ] && pkgs="$pkgs:$p"
done
rm -rf "$gen"; mkdir -p "$gen" "$(dirname "$apk")"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  "${res[@]}" --extra-packages "$pkgs" -J "$gen" -F "$apk"
# com.melbenix.model.R is a first-commit file (its ids are pinned in res/values/public.xml)
rm -f "$gen/com/melbenix/model/R.java"
