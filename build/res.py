#!/usr/bin/env python3
"""Compiles the app's resources and those of its AARs with Debian's aapt (v1) into
target/res/resources.ap_, writes the R class of each library package (the app's own R.java is
checked in and keeps its ids through res/values/public.xml) and points Robolectric at the result.
Run by Maven in generate-sources, after build/deps.py has filled the local repository.
"""
import os, re, subprocess, sys, zipfile

APP = "com.melvatec.minecraft.MyHeroAcademiaSkins"
TOP = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OUT = os.path.join(TOP, "target", "res")
REPO = os.path.expanduser(os.environ.get("M2_REPO", "~/.m2/repository"))
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# attributes that the framework-res of aapt v1 (API 29) does not know
UNKNOWN_ATTRS = ("android:lStar",)


def extract(aar, dest):
    """Unpacks res/, R.txt and the manifest of one AAR; returns (package, res dir or None)."""
    with zipfile.ZipFile(aar) as z:
        for n in z.namelist():
            if n.startswith("res/") or n in ("R.txt", "AndroidManifest.xml"):
                z.extract(n, dest)
    pkg = re.search(r'package="([^"]+)"', open(os.path.join(dest, "AndroidManifest.xml")).read()).group(1)
    res = os.path.join(dest, "res")
    if os.path.isdir(res):
        for d, _, files in os.walk(res):
            for f in files:
                if d.split(os.sep)[-1].startswith("values") and f.endswith(".xml"):
                    fix_values(os.path.join(d, f))
    return pkg, res if os.path.isdir(res) else None


def fix_values(f):
    s = open(f, encoding="utf-8").read()
    t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
    for attr in UNKNOWN_ATTRS:
        t = re.sub(r'\s*<item name="%s">[^<]*</item>' % attr, "", t)
        t = re.sub(r'\s*<attr name="%s"\s*/>' % attr, "", t)
    if t != s:
        open(f, "w", encoding="utf-8").write(t)


def symbols(rtxt):
    """{(type, name): (java type, value)} from an R.txt."""
    out = {}
    for line in open(rtxt):
        m = re.match(r"(int\[\]|int) (\w+) (\w+) (.*)", line.strip())
        if m:
            out[(m.group(2), m.group(3))] = (m.group(1), m.group(4))
    return out


def write_r(pkg, names, merged, src):
    types = {}
    for t, n in sorted(names):
        if (t, n) in merged:
            types.setdefault(t, []).append((n,) + merged[(t, n)])
    body = "".join(
        f"  public static final class {t} {{\n" + "".join(
            f"    public static {jt} {n} = {v};\n" for n, jt, v in items) + "  }\n"
        for t, items in types.items())
    d = os.path.join(src, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "R.java"), "w").write(f"package {pkg};\n\npublic final class R {{\n{body}}}\n")


def main():
    aars = open(os.path.join(REPO, "local", "skins", "main-deps", "1", "aars.txt")).read().split()
    libs, res_dirs = {}, []
    for aar in aars:
        pkg, res = extract(aar, os.path.join(OUT, "aar", os.path.basename(aar)[:-4]))
        libs.setdefault(pkg, []).append(os.path.join(OUT, "aar", os.path.basename(aar)[:-4], "R.txt"))
        if res:
            res_dirs += ["-S", res]
    os.makedirs(os.path.join(OUT, "r"), exist_ok=True)
    subprocess.run(["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                    "-M", os.path.join(TOP, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
                    "-F", os.path.join(OUT, "resources.ap_"), "-A", os.path.join(TOP, "src/main/assets"),
                    "--output-text-symbols", OUT, "-J", os.path.join(OUT, "r"),
                    "-S", os.path.join(TOP, "src/main/res")] + res_dirs, check=True)
    merged = symbols(os.path.join(OUT, "R.txt"))
    src = os.path.join(TOP, "target", "generated-sources", "r")
    for pkg, rtxts in libs.items():
        if pkg != APP:
            names = set()
            for r in rtxts:
                if os.path.exists(r):
                    names |= set(symbols(r))
            write_r(pkg, names, merged, src)
    cfg = os.path.join(TOP, "target", "test-classes", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={TOP}/src/main/AndroidManifest.xml\n"
                f"android_resource_apk={OUT}/resources.ap_\nandroid_custom_package={APP}\n")


if __name__ == "__main__":
    sys.exit(main())
