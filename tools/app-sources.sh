#!/usr/bin/env bash
# Copies src/main/java into BUILD/app-src, less the first-commit files listed in
# pending.txt: those not compiled yet (the list only ever shrinks).
# Usage: app-sources.sh BASEDIR BUILD_DIR
set -euo pipefail
base=$1 out=$2/app-src
# PENDING_FILE=other-list (optional) tries a build with another list.
pending=${PENDING_FILE:-$base/pending.txt}
rm -rf "$out"
mkdir -p "$out"
cd "$base/src/main/java"
find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort |
  comm -23 - <(grep -v '^#' "$pending" | sed '/^$/d' | sort) |
  while read -r f; do
    mkdir -p "$out/$(dirname "$f")"
    cp -p "$f" "$out/$f"
  done
# stubs/ less stubs/standin (the outside servers' stand-ins, compiled with the tests only).
rm -rf "$2/stubs-src"
mkdir -p "$2/stubs-src"
tar -C "$base/stubs" --exclude=./standin -cf - . | tar -C "$2/stubs-src" -xf -
echo "app-sources.sh: $(find "$out" -type f | wc -l) files compiled, $(grep -vc '^#' "$pending") pending"
