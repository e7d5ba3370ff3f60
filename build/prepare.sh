#!/bin/bash
# Unpacks the AARs that Maven copied, compiles the resources with Debian's aapt into R.java and
# target/resources.ap_ (read by Robolectric), and makes the loopback TLS key and hosts file that
# the stand-in servers and the test/start JVMs use.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
APP=com.welmerix.m.konusarakogrenmobil
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/test-aar-classes $T/aar $T/generated-sources/r $T/aars $T/test-aars

unpack() { # $1 folder of .aar files, $2 classes folder
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
      if [ -d "$dir/res" ]; then # what aapt v1 cannot read
        find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
          -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
          -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
          -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g'
        find "$dir/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
      fi
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/*' 2>/dev/null || true
    done
  done
  return 0
}
unpack $T/aars $T/classes
unpack $T/test-aars $T/test-aar-classes

resdirs=()
for d in $T/aar/*/; do
  n=$(basename "$d")
  [ -f "$T/test-aars/$n.aar" ] && continue
  [ -d "$d/res" ] && resdirs+=(-S "$d/res")
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --extra-packages com.lorrino -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  "${assets[@]}" -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_
# The app's R: nested classes open to the libraries' R classes below; fields stay constants.
R=$T/generated-sources/r/${APP//.//}/R.java
sed -i -e 's/public static final class/public static class/' $R
# Each library package gets an R whose nested classes extend the app's.
for d in $T/aar/*/; do
  n=$(basename "$d")
  [ -f "$T/test-aars/$n.aar" ] && continue
  [ -f "$d/R.txt" ] && [ -s "$d/R.txt" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && [ "$pkg" != "$APP" ] || continue
  out=$T/generated-sources/r/${pkg//.//}/R.java
  mkdir -p "$(dirname "$out")"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for t in $(awk '{print $2}' "$d/R.txt" | sort -u); do
      echo "  public static final class $t extends $APP.R.$t {}"
    done
    echo "}"
  } > "$out"
done

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$APP
PROPS

# Loopback TLS for the stand-in servers, and the hosts file that sends the app's hosts there.
if [ ! -f $T/stub-tls.jks ]; then
  keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=api.app.example \
    -ext SAN=dns:api.app.example,dns:service.app.example,dns:localhost,ip:127.0.0.1 \
    -keystore $T/stub-tls.jks -storepass changeit -keypass changeit >/dev/null 2>&1
fi
printf '127.0.0.1 api.app.example service.app.example cdn.example your_lorrino_app_key.sdk-api.example localhost\n' > $T/hosts
