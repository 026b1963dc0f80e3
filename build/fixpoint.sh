#!/bin/bash
# Usage: fixpoint.sh [maven args]  (run in a project root). Compiles; files with errors go back on the
# out-list (build/outlist.py out), until the build compiles. Prints what it put out. Log: target/fixpoint.log
cd "$(dirname "$0")/.."; mkdir -p target
for i in $(seq 1 40); do
  mvn -q -B -o compile "$@" > target/fixpoint.log 2>&1 && { echo "compiles after $i rounds"; exit 0; }
  files=$(grep -o 'src-in/[^:\[ ]*\.\(kt\|java\)' target/fixpoint.log | sed 's#src-in/##' | sort -u)
  if [ -z "$files" ]; then echo "build fails with no file errors:"; grep ERROR target/fixpoint.log | head -20; exit 1; fi
  echo "round $i: out $(echo "$files" | wc -l) files"; echo "$files" >> target/fixpoint-out.txt
  python3 build/outlist.py out $files
done
