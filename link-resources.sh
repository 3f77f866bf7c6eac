# Unpacks the AAR dependencies into target/classes and links the resources and assets with aapt
# into target/app.apk, writing the R classes into target/r. $1 is Capacitor's src/main folder.
set -e
cd target
c=$1
s="-S ../src/main/res -S $c/res" p=
rm -rf assets
mkdir -p aar r assets
for a in dependency/*.aar; do
  d=aar/$(basename $a .aar)
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d classes
  p=$p:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  [ -d $d/res ] && s="$s -S $d/res"
done
sed -i 's/<id /<item type="id" /' aar/*/res/values/values.xml
cp -r ../src/main/assets/. $c/assets/. assets
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I dependency/android-all-*.jar $s \
  -A assets -J r --custom-package com.getcapacitor.android --extra-packages ${p#:} -F app.apk
