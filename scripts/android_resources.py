#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): unpacks the AARs that Maven copied to target/aar, and runs
Debian's aapt to make every R.java and the resource APK that Robolectric reads.

- target/aar/main/*.aar: classes.jar and libs/*.jar go into target/classes, res/ is compiled with the app's.
- target/aar/test/*.aar: classes go into target/test-classes.
- aapt v1 cannot read some AAR values as they are; they are compiled from a fixed copy (see fix_values).
"""
import glob, os, re, shutil, subprocess, sys, zipfile
from xml.etree import ElementTree

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGES = ["com.lansadex.module_home", "com.lansadex.module.wallpaper"]
# support-compat is needed for its classes only: its resources clash with androidx.core's.
CLASSES_ONLY = ("support-compat-", "versionedparcelable-28")


def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        jars = [n for n in z.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
        for name in jars:
            with zipfile.ZipFile(z.open(name)) as jar:
                for entry in jar.namelist():
                    # Kotlin finds top-level functions through META-INF/*.kotlin_module.
                    if entry.endswith("/") or (entry.startswith("META-INF/") and not entry.endswith(".kotlin_module")):
                        continue
                    path = os.path.join(dest, entry)
                    os.makedirs(os.path.dirname(path), exist_ok=True)
                    with open(path, "wb") as f:
                        f.write(jar.read(entry))


def unpack_res(aar, dest):
    """Returns the AAR's package, or None when it has no resources."""
    with zipfile.ZipFile(aar) as z:
        manifest = z.read("AndroidManifest.xml").decode("utf-8")
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        names = [n for n in z.namelist() if n.startswith("res/") and not n.endswith("/")]
        if not names:
            return None
        for n in names:
            path = os.path.join(dest, n)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(z.read(n))
    return package


def fix_values(res_dir):
    """aapt v1 needs <item type="id">, no format on android: attrs in a styleable, and no repeated attr line."""
    for path in glob.glob(os.path.join(res_dir, "values*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)

        def styleable(match):
            seen, lines = set(), []
            for line in match.group(0).split("\n"):
                line = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', line)
                key = line.strip()
                if key.startswith("<attr") and key.endswith("/>"):
                    if key in seen:
                        continue
                    seen.add(key)
                lines.append(line)
            return "\n".join(lines)

        text = re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, text, flags=re.S)
        open(path, "w", encoding="utf-8").write(text)


def declare_used_ids(res_dirs, out_dir):
    """Layouts that name @id/x before any @+id/x defines it: one values file declares every id a layout names."""
    ids = set()
    for res in res_dirs:
        for path in glob.glob(os.path.join(res, "layout*", "*.xml")):
            ids.update(re.findall(r'"@\+?id/([A-Za-z0-9_]+)"', open(path, encoding="utf-8").read()))
    os.makedirs(os.path.join(out_dir, "values"), exist_ok=True)
    with open(os.path.join(out_dir, "values", "ids.xml"), "w") as f:
        f.write("<resources>\n%s</resources>\n" % "".join('  <item type="id" name="%s"/>\n' % i for i in sorted(ids)))


def main():
    classes = os.path.join(TARGET, "classes")
    res_root = os.path.join(TARGET, "aar-res")
    shutil.rmtree(res_root, ignore_errors=True)
    packages, res_dirs = [], []
    for aar in sorted(glob.glob(os.path.join(TARGET, "aar", "main", "*.aar"))):
        unpack_classes(aar, classes)
        name = os.path.basename(aar)[:-4]
        if name.startswith(CLASSES_ONLY):
            continue
        package = unpack_res(aar, os.path.join(res_root, name))
        if package:
            res = os.path.join(res_root, name, "res")
            fix_values(res)
            packages.append(package)
            res_dirs.append(res)
    for aar in sorted(glob.glob(os.path.join(TARGET, "aar", "test", "*.aar"))):
        unpack_classes(aar, os.path.join(TARGET, "test-classes"))

    own = [os.path.join(ROOT, "src", "main", "res")]
    if os.path.isdir(os.path.join(ROOT, "stubs", "res")):
        own.append(os.path.join(ROOT, "stubs", "res"))
    ids_dir = os.path.join(res_root, "_ids")
    declare_used_ids(own + res_dirs, ids_dir)

    r_dir = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    cmd = ["aapt", "package", "-f", "-m", "-J", r_dir,
           "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"),
           "-I", FRAMEWORK, "--auto-add-overlay",
           "--extra-packages", ":".join(sorted(set(packages)) + APP_PACKAGES),
           "-F", os.path.join(TARGET, "app.ap_")]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    for res in own + res_dirs + [ids_dir]:
        cmd += ["-S", res]
    result = subprocess.run(cmd)
    sys.exit(result.returncode)


if __name__ == "__main__":
    main()
