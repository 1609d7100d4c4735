#!/bin/sh
# Builds the libsign stand-in: build.sh OUT_DIR  (JAVA_HOME must point at a JDK)
set -e
out=${1:-target/native}
mkdir -p "$out"
: "${JAVA_HOME:=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}"
cc -shared -fPIC -O2 -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" -o "$out/libsign.so" "$(dirname "$0")/sign.c"
