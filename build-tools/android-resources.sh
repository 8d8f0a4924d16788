#!/usr/bin/env bash
# Makes the AAR dependencies that Maven resolved usable by javac/kotlinc/surefire/Robolectric,
# and compiles the app's Android resources with Debian's aapt (Android 10).
#
#   bash android-resources.sh <project.basedir> <project.build.directory>
#
# Inputs, written by maven-dependency-plugin:build-classpath in Maven's dependency order:
#   <target>/aar/main.path   AARs of scope compile/runtime (one line, ':'-separated .aar paths in ~/.m2)
#   <target>/aar/test.path   AARs of scope test only (androidx.test:monitor etc. from robolectric)
# Outputs:
#   <target>/aar/<artifact>-<version>/   unpacked AAR (res/ normalised for aapt v1, see normalize_res)
#   <target>/classes, <target>/test-classes
#                                        classes of every AAR (classes.jar + libs/*.jar): Maven puts
#                                        the output directories on the compile/test class paths
#   <target>/generated-sources/r/        R.java of the app (aapt -J) and of every AAR package that has
#                                        resources (only the AAR's own R.txt symbols, with the app's ids)
#   <target>/android/resources.ap_       binary resource apk for Robolectric (test_config.properties)
#   <target>/android/R.txt               all symbols with their final ids (aapt --output-text-symbols)
# Env: AAPT (default aapt), ANDROID_FRAMEWORK_RES (default Debian's framework-res.apk),
#      R_MODE=slim (default) | full (aapt --extra-packages: every package gets every symbol; slower javac)
set -euo pipefail

base=$1
out=$2
framework_res=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
aapt=${AAPT:-aapt}
r_mode=${R_MODE:-slim}
manifest=$base/src/main/AndroidManifest.xml
app_res=$base/src/main/res
app_assets=$base/src/main/assets
gen=$out/generated-sources/r
apk=$out/android/resources.ap_

for tool in "$aapt" unzip awk sed; do
  command -v "$tool" >/dev/null || { echo "android-resources.sh: '$tool' not found (apt-get install -y aapt android-framework-res unzip)" >&2; exit 1; }
done
[ -f "$framework_res" ] || { echo "android-resources.sh: $framework_res missing (apt-get install -y android-framework-res)" >&2; exit 1; }

# AARs are built for aapt2; Debian's aapt (v1) rejects these constructs found in androidx/material res
# (the fixes touch only the unpacked copies under target/aar):
#  * <id name="x"/> in values          -> "Found tag id where item is expected" (lifecycle, savedstate)
#  * <attr format="float" name="android:alpha"/> inside <declare-styleable>
#                                      -> "Attribute "android:alpha" has already been defined" (constraintlayout 2.x)
#  * "@id/x" in a layout, x created (@+id/x) only later or elsewhere
#                                      -> "No resource found that matches the given name" (material 1.4 layouts);
#                                         "@+id/x" is the same id and creates it if needed.
normalize_res() {
  local f
  for f in "$1"/res/values*/*.xml; do
    [ -f "$f" ] || continue
    sed -i -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
           -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' "$f"
  done
  for f in "$1"/res/*/*.xml; do
    case $f in */res/values*) continue ;; esac
    [ -f "$f" ] || continue
    sed -i -e 's#"@id/#"@+id/#g' "$f"
  done
}

# unpack_aar <file.aar>: unpacks once (again when the .aar is newer), prints the directory
unpack_aar() {
  local aar=$1 dir
  dir=$out/aar/$(basename "$aar" .aar)
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qq -o "$aar" -d "$dir"
    rm -f "$dir/lint.jar"
    normalize_res "$dir"
    touch "$dir/.unpacked"
  fi
  echo "$dir"
}

# extract_classes <unpacked aar> <class output dir>: classes.jar and libs/*.jar, once per output dir
extract_classes() {
  local dir=$1 dest=$2 jar stamp
  stamp=$dest/.aar-classes/$(basename "$dir")
  [ -f "$stamp" ] && [ ! "$dir/.unpacked" -nt "$stamp" ] && return 0
  mkdir -p "$dest/.aar-classes"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d "$dest"
  done
  rm -f "$dest/META-INF/MANIFEST.MF" "$dest"/META-INF/*.SF "$dest"/META-INF/*.RSA "$dest"/META-INF/*.DSA "$dest/module-info.class"
  touch "$stamp"
}

read_path_file() {  # one line, entries separated by ':' (File.pathSeparator on Linux)
  [ -s "$1" ] || return 0
  tr ':' '\n' < "$1" | grep -v '^$' || true
}

# The AAR set changed (version bump, new dependency): classes of the old AARs would linger in
# target/classes, so start the class output over (javac/kotlinc recompile the app's own classes).
if [ -f "$out/aar/main.path.last" ] && ! cat "$out/aar/main.path" "$out/aar/test.path" 2>/dev/null | cmp -s - "$out/aar/main.path.last"; then
  echo "android-resources.sh: AAR dependencies changed, clearing class output"
  rm -rf "$out/classes" "$out/test-classes" "$out/kotlin-ic" "$out/maven-status"
fi
cat "$out/aar/main.path" "$out/aar/test.path" 2>/dev/null > "$out/aar/main.path.last" || true

res_args=()
[ -d "$app_res" ] && res_args+=(-S "$app_res")   # first -S wins: app, then AARs in Maven's order
lib_rtxt=()                                      # "package<TAB>R.txt" of AARs that have resources
while read -r aar; do
  dir=$(unpack_aar "$aar")
  extract_classes "$dir" "$out/classes"
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
    [ -n "$pkg" ] && lib_rtxt+=("$pkg	$dir/R.txt")
  fi
done < <(read_path_file "$out/aar/main.path")

while read -r aar; do
  dir=$(unpack_aar "$aar")
  extract_classes "$dir" "$out/test-classes"
done < <(read_path_file "$out/aar/test.path")

# --- aapt: skipped when nothing it reads changed since the last run (keeps R.java timestamps,
#     so an unchanged incremental `mvn test` does not recompile) ---
stamp=$out/android/.aapt-inputs
inputs=$( { echo "$r_mode"; cat "$out/aar/main.path" 2>/dev/null;
            find "$manifest" "$app_res" "$app_assets" -type f -printf '%p %T@ %s\n' 2>/dev/null | sort || true; } | md5sum)
if [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$inputs" ] && [ -f "$apk" ] && [ -d "$gen" ]; then
  echo "android-resources.sh: resources up to date"
  exit 0
fi

rm -rf "$gen"; mkdir -p "$gen" "$out/android"
args=(package -f -m --auto-add-overlay --no-crunch
      -M "$manifest" -I "$framework_res" -J "$gen" -F "$apk"
      --output-text-symbols "$out/android" "${res_args[@]}")
[ -d "$app_assets" ] && args+=(-A "$app_assets")

packages=$(printf '%s\n' "${lib_rtxt[@]}" | cut -f1 | awk 'NF && !seen[$0]++' | paste -s -d: -)
if [ "$r_mode" = full ] && [ -n "$packages" ]; then
  args+=(--extra-packages "$packages")
fi
echo "$aapt ${args[*]}" > "$out/android/aapt-command.txt"
"$aapt" "${args[@]}"

# the beauty library (com.quararen.beautyui) shares the app's res/: its R is the app's R under its own package
for pkg in com.quararen.beautyui; do
  mkdir -p "$gen/${pkg//.//}"
  sed "s/^package com\.ralsatra\.qingxin;/package $pkg;/" "$gen/com/ralsatra/qingxin/R.java" > "$gen/${pkg//.//}/R.java"
done

if [ "$r_mode" != full ]; then
  # One R class per library package holding just the symbols of its R.txt, valued from the app's R.txt.
  app_rtxt=$(ls "$out"/android/R.txt)
  for pkg in $(printf '%s\n' "${lib_rtxt[@]}" | cut -f1 | awk 'NF && !seen[$0]++'); do
    files=$(printf '%s\n' "${lib_rtxt[@]}" | awk -F'\t' -v p="$pkg" '$1 == p { print $2 }')
    pdir=$gen/${pkg//.//}
    mkdir -p "$pdir"
    # shellcheck disable=SC2086
    awk -v pkg="$pkg" '
      FNR == NR { t = $1; c = $2; n = $3; $1 = $2 = $3 = ""; sub(/^ +/, "");
                  type[c, n] = t; val[c, n] = $0; next }
      { c = $2; n = $3
        if ((c, n) in done) next
        done[c, n] = 1
        if (!((c, n) in val)) { missing++; next }
        if (!(c in seen)) { seen[c] = 1; order[++nc] = c }
        body[c] = body[c] sprintf("    public static final %s %s = %s;\n", type[c, n], n, val[c, n]) }
      END {
        printf "/* Generated by android-resources.sh from the AAR R.txt; ids from the app R.txt. */\n"
        printf "package %s;\n\npublic final class R {\n  private R() {}\n", pkg
        for (i = 1; i <= nc; i++) printf "  public static final class %s {\n    private %s() {}\n%s  }\n", order[i], order[i], body[order[i]]
        printf "}\n"
        # symbols of older dependency versions (e.g. material 1.4 R.txt lists appcompat 1.2 drawables)
        if (missing && ENVIRON["ANDROID_RES_VERBOSE"] != "") printf "android-resources.sh: %s: %d symbols of R.txt not in the app R.txt (skipped)\n", pkg, missing > "/dev/stderr"
      }' "$app_rtxt" $files > "$pdir/R.java"
  done
fi
echo "$inputs" > "$stamp"
