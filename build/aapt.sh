#!/bin/sh
# Unpacks the AAR dependencies, puts their classes on the class path and builds R and the resource package with aapt.
set -e
T=target; cd "$(dirname "$0")/.."
S=""; P=""
for a in $T/aar/*.aar; do
  d=${a%.aar}; rm -rf $d; mkdir -p $d; (cd $d && jar xf ../$(basename $a))
  [ -f $d/classes.jar ] && (cd $T/classes && jar xf ../../$d/classes.jar)
  if [ -d $d/res ] && [ -n "$(ls $d/res)" ]; then
    S="$S -S $d/res"; P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
  fi
done
mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S --extra-packages ${P#:} \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_
# aapt refuses non-ASCII asset names (the documents are named after their Chinese titles): add assets/ to the package itself.
python3 -c 'import os, sys, zipfile
with zipfile.ZipFile(sys.argv[1], "a") as z:
    for d, _, fs in os.walk("src/main/assets"):
        for f in fs: z.write(os.path.join(d, f), os.path.relpath(os.path.join(d, f), "src/main"))' $T/resources.ap_
