#!/usr/bin/env bash
# Android step of a Gradle-free Maven build, run by exec-maven-plugin in
# generate-sources after maven-dependency-plugin copied every AAR to
# target/aar-files/ (compile/runtime scope) and target/aar-files-test/ (test scope),
# named <groupId>.<artifactId>.aar. It
#  0. unzips each AAR into target/aars/<groupId>.<artifactId>/;
#  1. puts each AAR's classes.jar (and libs/*.jar) on the class path by extracting
#     it into target/classes (compile + test class path) or, for test-scope AARs,
#     target/test-classes (test class path);
#  2. compiles each AAR's res/ and the app's res/ with aapt2 (after the fixes below
#     that aapt2 29 / framework API 29 need);
#  3. links them against framework-res.apk (API 29) into target/app.ap_ (manifest elements
#     newer than API 29, such as <queries>, only warn), with R.java
#     and R.txt for the app package;
#  4. writes R.java for every AAR package from that AAR's R.txt and the final ids.
# Usage: aapt2-res.sh <basedir> <build dir> <app package>
set -euo pipefail
BASE=$1; OUT=$2; PKG=$3
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MAX_API=29   # framework-res.apk from Debian is API 29: drop res/*-vNN dirs above it
AARS=$OUT/aars
FLAT=$OUT/aapt2-compiled
GEN=$OUT/generated-sources/r

rm -rf "$AARS" "$FLAT" "$GEN"; mkdir -p "$AARS" "$FLAT" "$GEN" "$OUT/classes" "$OUT/test-classes"
declare -A classes_dir   # AAR dir -> where its classes go
for f in "$OUT"/aar-files/*.aar "$OUT"/aar-files-test/*.aar; do
  [ -f "$f" ] || continue
  d=$AARS/$(basename "$f" .aar); unzip -q "$f" -d "$d"
  case $f in */aar-files-test/*) classes_dir[$d]=$OUT/test-classes ;; *) classes_dir[$d]=$OUT/classes ;; esac
done

# public attrs of the framework we link against
aapt2 dump resources "$FRAMEWORK" | sed -n 's|.* attr/\([A-Za-z0-9_]*\) .*|\1|p' | sort -u > "$FLAT/framework-attrs.txt"

overlays=(); dropped=(); renamed=(); declare -A rtxts   # package -> R.txt files
for aar in "$AARS"/*/; do
  aar=${aar%/}; name=$(basename "$aar")
  # 1. classes
  for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "${classes_dir[$aar]}"; fi
  done
  # package of the AAR = package of its R class
  pkg=$(grep -o -m1 'package="[^"]*"' "$aar/AndroidManifest.xml" | cut -d'"' -f2)
  # an AAR whose R.txt is non-empty has code that reads <its package>.R
  [ -n "$pkg" ] && [ "$pkg" != "$PKG" ] && [ -s "$aar/R.txt" ] && rtxts[$pkg]+=" $aar/R.txt"
  # 2. resources
  [ -d "$aar/res" ] || continue
  for dir in "$aar"/res/*/; do
    dir=${dir%/}; v=$(basename "$dir" | sed -n 's/.*-v\([0-9][0-9]*\)$/\1/p')
    if [ -n "$v" ] && [ "$v" -gt "$MAX_API" ]; then dropped+=("$name/res/$(basename "$dir")"); rm -rf "$dir"; fi
  done
  [ -n "$(ls -A "$aar/res")" ] || continue
  # styleables naming framework attrs newer than API 29 (core >= 1.7: android:lStar):
  # rename to a local attr android_X, so the library's R.styleable.Foo_android_X still exists
  for a in $(grep -rhoE '<attr name="android:[A-Za-z0-9_]+"' "$aar"/res/values*/ 2>/dev/null | sed 's/.*android://; s/"//' | sort -u); do
    grep -qx "$a" "$FLAT/framework-attrs.txt" && continue
    sed -i "s#<attr name=\"android:$a\"#<attr format=\"reference|string|integer|boolean|color|float|dimension|fraction\" name=\"android_$a\"#g" "$aar"/res/values*/*.xml
    renamed+=("$name:android:$a")
  done
  # aapt2 29 predates <macro> (material >= 1.7 uses it): inline every @macro/x
  # reference with the macro's value, then drop the <macro> definitions
  if grep -q '<macro ' "$aar"/res/values*/*.xml 2>/dev/null; then
    sed -n 's|^ *<macro name="\([^"]*\)">\([^<]*\)</macro> *$|s#@macro/\1\\b#\2#g|p' "$aar"/res/values*/*.xml > "$FLAT/$name.macros.sed"
    grep -rl '@macro/' "$aar/res" | xargs -r sed -i -f "$FLAT/$name.macros.sed"
    sed -i '/^ *<macro name=/d' "$aar"/res/values*/*.xml
    echo "aapt2-res: inlined $(wc -l < "$FLAT/$name.macros.sed") <macro>s of $name"
  fi
  aapt2 compile --dir "$aar/res" -o "$FLAT/$name.zip"
  overlays+=(-R "$FLAT/$name.zip")
done
aapt2 compile --dir "$BASE/src/main/res" -o "$FLAT/app.zip"
if [ ${#renamed[@]} -gt 0 ]; then
  echo "aapt2-res: framework attrs missing from API $MAX_API, renamed to local android_X attrs: ${renamed[*]}"
fi
if [ ${#dropped[@]} -gt 0 ]; then
  echo "aapt2-res: left out resource folders above API $MAX_API: ${dropped[*]}"
fi

# 3. link: libraries first, app last (last overlay wins); R.java + R.txt for the app package
assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
aapt2 link -o "$OUT/app.ap_" -I "$FRAMEWORK" \
  --manifest "$BASE/src/main/AndroidManifest.xml" \
  --auto-add-overlay --warn-manifest-validation --java "$GEN" --custom-package "$PKG" --output-text-symbols "$OUT/R.txt" \
  "${assets[@]}" "${overlays[@]}" -R "$FLAT/app.zip"

# 4. one R.java per AAR package, holding the symbols of that AAR's R.txt with the
#    final ids aapt2 just assigned (as the Android Gradle plugin does; aapt2's own
#    --extra-packages would write the full app R, ~2 MB of source, for every package)
for pkg in "${!rtxts[@]}"; do
  mkdir -p "$GEN/${pkg//.//}"
  # shellcheck disable=SC2086
  awk -v pkg="$pkg" '
    FNR == NR { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); id[$2 " " $3] = v; next }
    (($2 " " $3) in seen) { next }
    { seen[$2 " " $3] = 1 }
    !(($2 " " $3) in id) { missing++; next }   # only in a left-out -vNN folder, or only in an older dependency version
    {
      if (!($2 in count)) types[++n] = $2
      field[$2, ++count[$2]] = "    public static final " $1 " " $3 " = " id[$2 " " $3] ";"
    }
    END {
      print "package " pkg ";\n\npublic final class R {"
      for (i = 1; i <= n; i++) {
        t = types[i]; print "  public static final class " t " {"
        for (j = 1; j <= count[t]; j++) print field[t, j]
        print "  }"
      }
      print "}"
      if (missing) print "aapt2-res: " pkg ".R: left out " missing " symbols that the linked app lacks" > "/dev/stderr"
    }' "$OUT/R.txt" ${rtxts[$pkg]} > "$GEN/${pkg//.//}/R.java"
done
echo "aapt2-res: linked $OUT/app.ap_ from $(( ${#overlays[@]} / 2 )) AAR res dirs + app res; R.java for $PKG and ${#rtxts[@]} AAR packages"
