#!/usr/bin/env bash
# Unpacks the AARs that Maven resolved (target/aar-main.txt, target/aar-test.txt) into the class
# folders and runs Debian's aapt over the app's and the AARs' resources to make R and the .ap_.
set -euo pipefail
framework=$1
cd "$(dirname "$0")/.."
t=${2:-target}
rm -rf $t/aar $t/generated-sources/r
mkdir -p $t/aar $t/classes $t/test-classes $t/generated-sources/r

IFS=: read -r -a main <<< "$(cat $t/aar-main.txt)"
IFS=: read -r -a test <<< "$(cat $t/aar-test.txt)"

# Unzip each AAR into its own numbered folder (two AARs share a file name).
declare -A dir
n=0
for a in "${test[@]}"; do
  [ -n "$a" ] || continue
  n=$((n+1)); dir[$a]=$t/aar/$n
  unzip -q -o "$a" -d "$t/aar/$n"
done

extract() { # $1 = aar folder, $2 = class folder
  for j in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$2"
  done
  return 0
}
# Last first, so that the first on the class path wins.
for ((i=${#main[@]}-1; i>=0; i--)); do
  a=${main[$i]}; [ -n "$a" ] && extract "${dir[$a]}" $t/classes
done
for ((i=${#test[@]}-1; i>=0; i--)); do
  a=${test[$i]}; [ -n "$a" ] || continue
  case ":$(cat $t/aar-main.txt):" in *":$a:"*) ;; *) extract "${dir[$a]}" $t/test-classes ;; esac
done

# aapt: the app's resources first, then each library's in resolution order.
res=(-S src/main/res)
pkgs=com.briterel.base
for a in "${main[@]}"; do
  [ -n "$a" ] || continue
  d=${dir[$a]}
  case "$a" in
    */androidx/appcompat/*|*/androidx/core/*) ;;  # duplicates of appcompat-v7 / support-compat 28
    *) [ -d "$d/res" ] && res+=(-S "$d/res") ;;
  esac
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs="$pkgs:$p"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  -I "$framework" -J $t/generated-sources/r -F $t/resources.ap_ --extra-packages "$pkgs"
