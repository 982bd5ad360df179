#!/usr/bin/env bash
# Starts IPI under Robolectric (the host's part) on this machine:
#   ./start.sh [key=value ...]     e.g. ./start.sh tab=2 reminder_text="Позвонить маме"
# The arguments become MainActivity's intent extras. Prints the screen's texts and writes screenshot.png.
set -euo pipefail
cd "$(dirname "$0")"
./build.sh -q test-compile
# shellcheck disable=SC2086
mvn -B -q ${MVN_ARGS:-} dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test-classpath.txt
# shellcheck disable=SC2086
repo=$(mvn -B -q ${MVN_ARGS:-} help:evaluate -Dstyle.color=never -Dexpression=settings.localRepository -DforceStdout | sed "s/\x1b\[[0-9;]*m//g")
exec java -Xmx3g -Drobolectric.usePreinstrumentedJars=false \
  -Drobolectric.dependency.dir="$repo/org/robolectric/android-all/15-robolectric-14663667-2" \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" st.ipi.app.Launcher "$@"
