# Unpacks the AARs; aapt makes R and res.apk for Robolectric.
set -e
cd target
for a in aar/*.aar; do
  x=${a%.aar}; unzip -qo $a -d $x
  [ -f $x/classes.jar ] && unzip -qo $x/classes.jar -d classes
  [ -d $x/res ] && S="$S -S $x/res"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $x/AndroidManifest.xml)
done
find aar -path '*/values*' -name '*.xml' | xargs sed -i 's/<id name=/<item type="id" name=/'
mkdir -p r classes/com/android/tools
aapt package -f -m --auto-add-overlay --non-constant-id -M ../src/main/AndroidManifest.xml -S ../src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${P#:} -J r -F res.apk
echo -e "android_resource_apk=$PWD/res.apk\nandroid_merged_manifest=$PWD/../src/main/AndroidManifest.xml" > classes/com/android/tools/test_config.properties
