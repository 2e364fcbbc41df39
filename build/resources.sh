#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts each AAR's classes on the class path, links
# the app's and the AARs' resources with aapt2 into the package Robolectric loads, giving every
# resource the id the committed R classes hold, and makes the backend stand-in's TLS stores.
set -euo pipefail
AAPT2=${AAPT2:-/usr/lib/android-sdk/build-tools/debian/aapt2}
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
T=target
rm -rf $T/aar $T/res-flat $T/generated-sources/r $T/r-all
mkdir -p $T/aar $T/res-flat $T/generated-sources/r $T/r-all $T/classes $T/test-classes $T/backend

# AAR classes: the app's into target/classes, the test-only ones into target/test-classes.
overlays=()
packages=()
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for aar in $T/aars/$scope/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d $out
    done
    if [ $scope = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      "$AAPT2" compile --dir "$dir/res" -o $T/res-flat/$name.zip
      overlays+=(-R $T/res-flat/$name.zip)
    fi
    if [ $scope = main ]; then
      pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
      [ -n "$pkg" ] && packages+=("$pkg")
    fi
  done
done

# The app's resources, linked last so they override the libraries'.
"$AAPT2" compile --dir src/main/res -o $T/res-flat/app.zip
java build/ResourceIds.java stable $T/stable-ids.txt \
  src/main/java/com/valrodex/pixel4d/R.java src/main/java/androidx/lifecycle/extensions/R.java
extra=$(IFS=:; echo "${packages[*]}")
"$AAPT2" link -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  --non-final-ids --stable-ids $T/stable-ids.txt --extra-packages "$extra" \
  --java $T/r-all -A src/main/assets -o $T/resources.ap_ "${overlays[@]}" -R $T/res-flat/app.zip

# The committed R classes stay; a drift between them and the linked table fails the build.
java build/ResourceIds.java check $T/r-all/com/valrodex/pixel4d/R.java src/main/java/com/valrodex/pixel4d/R.java
java build/ResourceIds.java check $T/r-all/com/valrodex/pixel4d/R.java src/main/java/androidx/lifecycle/extensions/R.java
rm -f $T/r-all/com/valrodex/pixel4d/R.java $T/r-all/androidx/lifecycle/extensions/R.java
cp -r $T/r-all/. $T/generated-sources/r/

# TLS for the backend stand-in: a certificate for wallpaper-backend.example, trusted by the JVM
# that runs the app (see the surefire argLine).
if [ ! -f $T/backend/truststore.p12 ]; then
  keytool -genkeypair -alias backend -keyalg RSA -keysize 2048 -validity 3650 \
    -dname CN=wallpaper-backend.example -ext SAN=dns:wallpaper-backend.example \
    -keystore $T/backend/keystore.p12 -storetype PKCS12 -storepass changeit -keypass changeit >/dev/null 2>&1
  keytool -exportcert -alias backend -keystore $T/backend/keystore.p12 -storepass changeit \
    -file $T/backend/backend.cer >/dev/null 2>&1
  keytool -importcert -noprompt -alias backend -file $T/backend/backend.cer \
    -keystore $T/backend/truststore.p12 -storetype PKCS12 -storepass changeit >/dev/null 2>&1
fi
