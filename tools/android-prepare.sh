#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase initialize) after dependency:copy-dependencies has
# copied every AAR into $TARGET/aar/{main,test}/<repository layout>/*.aar.
#  1. unpacks each AAR into $TARGET/aar/x/<group>/<artifact>/<version>/ and unzips its classes.jar
#     + libs/*.jar into target/classes (test AARs: target/test-classes), on every class path
#  2. lays the sources to compile into target/src-main: src/main/java less excluded-sources.txt
#  3. aapt2: compiles the AARs' res/ (-v30+ folders dropped: the framework here is API 29) and the
#     app's res/ (tools/aapt1-compat.pl inlines macros and drops API 31+ attributes first), links them and the app's assets/ into target/resources.ap_ with ids pinned by target/stable-ids.txt
#     (from the R.java files that the sources give), and writes R.java for the app package, the
#     module packages that import an R which the sources lack, and every AAR package that uses its R
# Needs: bash, python3, unzip, aapt (holds aapt2), android-framework-res
set -eu
: "${TARGET:?}" "${POM:?}" "${MANIFEST:?}" "${RES:?}" "${PACKAGE:?}" "${SRC:?}" "${EXCLUDES:?}"
EXTRA_PACKAGES=${EXTRA_PACKAGES:-}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
here=$(cd "$(dirname "$0")" && pwd)
CLASSES=$TARGET/classes
TEST_CLASSES=$TARGET/test-classes
X=$TARGET/aar/x
FLAT=$TARGET/aapt2
mkdir -p "$CLASSES" "$TEST_CLASSES" "$X" "$FLAT"

# -- 1: unpack ---------------------------------------------------------------------------------
uz() {  # unzip, quiet about -x patterns that match nothing
  local rc
  unzip -q -o "$@" 2>&1 >/dev/null | { grep -v 'excluded filename not matched' >&2 || true; }
  rc=${PIPESTATUS[0]}; [ "$rc" -eq 0 ] || [ "$rc" -eq 11 ]
}
unpack() {  # $1 = aar file, $2 = class output dir
  local aar=$1 out=$2 rel dir
  rel=${aar#"$TARGET"/aar/*/}; dir=$X/$(dirname "$rel")
  if [ -f "$dir/.done" ] && [ "$dir/.done" -nt "$aar" ] && [ -f "$out/.aars" ] && grep -qxF "$rel" "$out/.aars"; then return; fi
  rm -rf "$dir"; mkdir -p "$dir"
  uz "$aar" -d "$dir" -x 'jni/*' 'aidl/*' 'proguard.txt' 'lint.jar' 'annotations.zip' 'baseline-prof.txt'
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    uz "$jar" -d "$out" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*'
  done
  rm -rf "$dir"/res/*-v3[0-9]* "$dir"/res/*-v[4-9][0-9]*
  [ -d "$dir/res" ] && perl "$here/aapt1-compat.pl" "$dir/res"   # Debian's aapt2 knows no <macro>, lStar
  echo "$rel" >> "$out/.aars"
  touch "$dir/.done"
}
[ -d "$TARGET/aar/main" ] && while IFS= read -r f; do unpack "$f" "$CLASSES"; done < <(find "$TARGET/aar/main" -name '*.aar' | sort)
[ -d "$TARGET/aar/test" ] && while IFS= read -r f; do unpack "$f" "$TEST_CLASSES"; done < <(find "$TARGET/aar/test" -name '*.aar' | sort)

# -- 2: sources --------------------------------------------------------------------------------
python3 "$here/filter-sources.py" "$SRC" "$EXCLUDES" "$TARGET/src-main"

# -- 3: aapt2 ----------------------------------------------------------------------------------
LIBS=(); PKGS=()
while IFS=: read -r g a v; do
  dir=$X/${g//.//}/$a/$v
  [ -f "$dir/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    flat=$FLAT/$g.$a.$v.zip
    [ -f "$flat" ] || aapt2 compile --dir "$dir/res" -o "$flat"
    LIBS+=("$flat")
  fi
  # An R class is needed for every package whose classes refer to it (pkg/R$...).
  if [ -n "$pkg" ] && [ -f "$dir/classes.jar" ] && unzip -p "$dir/classes.jar" '*.class' 2>/dev/null | grep -aqF "${pkg//.//}/R\$"; then
    PKGS+=("$pkg")
  fi
done < <(sed -n 's#.*<groupId>\([^<]*\)</groupId><artifactId>\([^<]*\)</artifactId><version>\([^<]*\)</version><type>aar</type>.*#\1:\2:\3#p' "$POM")

rm -f "$FLAT/app.zip"
aapt2 compile --dir "$RES" -o "$FLAT/app.zip"
# The ids that the given R.java files fix (aapt2 type order) stay those names' ids.
python3 "$here/stable-ids.py" "$SRC" "$PACKAGE" > "$TARGET/stable-ids.txt"
[ -n "$EXTRA_PACKAGES" ] && IFS=: read -r -a extra <<< "$EXTRA_PACKAGES" && PKGS+=("${extra[@]}")
R=$TARGET/generated-sources/r
rm -rf "$R"; mkdir -p "$R"
args=(link -I "$FRAMEWORK" --manifest "$MANIFEST" --auto-add-overlay --no-version-vectors --non-final-ids
      --stable-ids "$TARGET/stable-ids.txt" --java "$R" -o "$TARGET/resources.ap_")
pk=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vxF "$PACKAGE" | paste -sd: -)
[ -n "$pk" ] && args+=(--extra-packages "$pk")
for l in "${LIBS[@]}"; do args+=(-R "$l"); done
args+=(-R "$FLAT/app.zip")
ASSETS=$(dirname "$RES")/assets   # the app's assets (data files the code opens) go into the package
[ -d "$ASSETS" ] && args+=(-A "$ASSETS")
aapt2 "${args[@]}"
python3 "$here/lstar-r.py" "$R"   # androidx.core reads android:lStar, which this aapt2 doesn't know
echo "aapt2: ${#LIBS[@]} library res dirs; R.java for $(find "$R" -name R.java | wc -l) packages; $TARGET/resources.ap_"
