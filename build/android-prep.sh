#!/usr/bin/env bash
# Android build step for Maven (run by exec-maven-plugin at generate-sources).
# 1. writes target/AndroidManifest.xml for aapt and Robolectric: adds package="$APP_PACKAGE"
#    and <uses-sdk> from $MIN_SDK/$TARGET_SDK when the manifest has none (AGP keeps them in
#    build.gradle) and drops android: attributes that the API 29 framework-res.apk lacks
# 2. unpacks the AARs that maven-dependency-plugin copied to target/aar/{main,test}
# 3. unzips AAR classes.jar (and libs/*.jar) into target/classes (main) or
#    target/test-classes (test-only AARs, e.g. androidx.test:monitor), because
#    Maven puts no AAR on a class path
# 4. rewrites aapt2-only syntax in library resources so Debian's aapt 1 accepts it,
#    and drops library res dirs for API 30+ (framework-res.apk is API 29)
# 5. compiles app + library resources with aapt into target/resources.ap_ and
#    R.java (app package + every library package) into target/generated-sources/r
# 6. mirrors src/main/java as symlinks into target/main-src, which the compilers read, without
#    the committed R.java files (aapt's R is the one built)
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && [ -f "$FRAMEWORK_RES" ] || {
  echo "need Debian's aapt and android-framework-res: apt-get install aapt android-framework-res" >&2; exit 1; }

APP_PACKAGE=${APP_PACKAGE:-} MIN_SDK=${MIN_SDK:-} TARGET_SDK=${TARGET_SDK:-}
mkdir -p "$T"
aapt dump resources "$FRAMEWORK_RES" \
  | sed -n 's/.*spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > "$T/framework-attrs.txt"
ATTRS="$T/framework-attrs.txt" PKG="$APP_PACKAGE" MIN="$MIN_SDK" TGT="$TARGET_SDK" perl -0pe '
  BEGIN { local $/ = "\n"; open my $f, "<", $ENV{ATTRS} or die; %ok = map { chomp; ($_ => 1) } <$f>; }
  s/\s+android:([A-Za-z0-9_]+)="[^"]*"/exists $ok{$1} ? $& : do { print STDERR "manifest: dropped android:$1 (not in API 29)\n"; "" }/ge;
  s/<manifest\b/<manifest package="$ENV{PKG}"/ if $ENV{PKG} ne "" && !/<manifest\b[^>]*\bpackage=/s;
  s/(<manifest\b[^>]*>)/$1\n    <uses-sdk android:minSdkVersion="$ENV{MIN}" android:targetSdkVersion="$ENV{TGT}" \/>/s
    if $ENV{MIN} ne "" && $ENV{TGT} ne "" && !/<uses-sdk\b/;
' src/main/AndroidManifest.xml > "$T/AndroidManifest.xml"

X=$T/aar/x
rm -rf "$X" "$T/generated-sources/r"
mkdir -p "$X/main" "$X/test" "$T/generated-sources/r" "$T/classes" "$T/test-classes"

for a in "$T"/aar/main/*.aar; do
  n=$(basename "$a" .aar); unzip -q -o "$a" -d "$X/main/$n"
done
for a in "$T"/aar/test/*.aar; do
  n=$(basename "$a" .aar); [ -e "$T/aar/main/$n.aar" ] && continue
  unzip -q -o "$a" -d "$X/test/$n"
done

# classes
for kind in main test; do
  dest=$T/classes; [ $kind = test ] && dest=$T/test-classes
  for d in "$X/$kind"/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$dest"
    done
  done
done

# resources: aapt2-only syntax -> aapt 1 syntax; API 30+ dirs removed
S=() PKGS=()
for d in "$X"/main/*/; do
  [ -d "${d}res" ] || continue
  find "${d}res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
  find "${d}res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
    s/<attr format="[^"]*" name="(android:[^"]+)"/<attr name="$1"/g;
    s/<attr name="(android:[^"]+)" format="[^"]*"/<attr name="$1"/g;
    s/<dimen name="([^"]+)">([^<]*%)<\/dimen>/<item name="$1" type="dimen">$2<\/item>/g'
  find "${d}res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's/"\@id\//"\@+id\//g'
  S+=(-S "${d}res")
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)")
done

ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$T/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  -S src/main/res "${S[@]}" \
  "${ASSETS[@]}" \
  -J "$T/generated-sources/r" --extra-packages "$EXTRA" \
  -F "$T/resources.ap_"
echo "aapt: $T/resources.ap_ with ${#PKGS[@]} library packages"

rm -rf "$T/main-src"
cp -rs "$PWD/src/main/java" "$T/main-src"
rm -f "$T/main-src/org/solvatro/mysikshana/R.java" "$T/main-src/com/ixrerix/widget/R.java"
