#!/bin/sh
# Does the Android Gradle plugin's part, then builds and tests with Maven.
set -e
npm install
mvn -q dependency:copy-dependencies -DoutputDirectory=target/deps
cap=node_modules/@capacitor/android/capacitor/src/main
cd target
rm -rf aar gen && mkdir -p aar gen classes
res="-S ../$cap/res" pkgs=com.getcapacitor.android
for a in deps/*.aar; do
    d=aar/$(basename $a .aar)
    unzip -qo $a -d $d
    [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d classes
    [ ! -d $d/res ] || res="$res -S $d/res"
    pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's|<id name=|<item type="id" name=|' aar/*/res/values/values.xml
aapt package -f -m -J gen -M ../src/main/AndroidManifest.xml -I deps/android-all-*.jar $res \
    --auto-add-overlay -A ../src/main/assets -A ../$cap/assets --extra-packages $pkgs -F app.apk
rm gen/com/kt/givegita/R.java
javac -nowarn -d classes -cp "classes:$(echo deps/*.jar | tr ' ' :)" \
    $(find gen ../$cap/java -name '*.java')
cd ..
mvn -q test
