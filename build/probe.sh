#!/bin/bash
# build/probe.sh : run in the project root. Compiles with ALL of com/garvotia (driver, services, data) brought in for this
# run only (out-list.txt is restored afterwards; commit no probe state), and writes the unique Kotlin errors to
# target/probe-errors.txt as "path:line:col message" (paths relative to src/main/java). ~6-10 min.
# Kotlin errors in .kt files come first; javac errors in .java files show only once Kotlin is clean.

cp out-list.txt /tmp/probe-outlist.$$
python3 build/outlist.py in com/garvotia >/dev/null
MAVEN_OPTS="${MAVEN_OPTS:--Xmx10g}" mvn -B -o -ntp compile > target/probe.log 2>&1
cp /tmp/probe-outlist.$$ out-list.txt; rm -f /tmp/probe-outlist.$$
grep -E "^\[ERROR\] (file://)?/" target/probe.log | sed -E 's#^\[ERROR\] (file://)?[^ ]*/target/src-in/##' | sort -u > target/probe-errors.txt
echo "$(wc -l < target/probe-errors.txt) errors in $(cut -d: -f1 target/probe-errors.txt | sort -u | wc -l) files (target/probe-errors.txt)"
