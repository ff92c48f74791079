#!/usr/bin/env python3
"""Fills the local Maven repository with the app's Android libraries, which plain Maven cannot
put on a class path (AARs, and POMs that name AAR-only artifacts without <type>aar</type>).

Walks the POMs from the roots below, keeps the highest version of each artifact (Gradle's rule)
with the pins below, fetches everything through `mvn`, writes each AAR's classes.jar beside it as
<artifactId>-<version>.jar and installs two aggregator POMs, local.skins:main-deps:1 and
local.skins:test-deps:1, which pom.xml depends on. Run it before the first `mvn` build.
"""
import os, re, subprocess, sys, tempfile, zipfile
import xml.etree.ElementTree as ET

MAIN_ROOTS = """
androidx.activity:activity-compose:1.9.3 androidx.activity:activity-ktx:1.9.3
androidx.compose.runtime:runtime-android:1.7.6 androidx.compose.runtime:runtime-livedata:1.7.6
androidx.compose.ui:ui-android:1.7.6 androidx.compose.ui:ui-tooling-preview-android:1.7.6
androidx.databinding:viewbinding:8.7.2 androidx.compose.foundation:foundation-android:1.7.6
androidx.compose.material3:material3-android:1.3.1
androidx.compose.material:material-icons-core-android:1.7.6
androidx.constraintlayout:constraintlayout-compose-android:1.1.1
androidx.lifecycle:lifecycle-viewmodel-ktx:2.8.7 androidx.lifecycle:lifecycle-livedata-ktx:2.8.7
androidx.lifecycle:lifecycle-runtime-ktx-android:2.8.7 androidx.annotation:annotation-jvm:1.8.1
com.google.dagger:hilt-android:2.56 org.jetbrains.kotlinx:kotlinx-coroutines-android:1.9.0
com.google.code.gson:gson:2.11.0 com.godaddy.android.colorpicker:compose-color-picker-android:0.7.0
""".split()
TEST_ROOTS = "androidx.compose.ui:ui-test-junit4-android:1.7.6 androidx.test:monitor:1.8.0".split()
# group (or group:artifact) -> version, whatever the POMs ask for
PINS = {"androidx.compose.runtime": "1.7.6", "androidx.compose.ui": "1.7.6",
        "androidx.compose.foundation": "1.7.6", "androidx.compose.animation": "1.7.6",
        "androidx.compose.material": "1.7.6", "androidx.compose.material3": "1.3.1",
        "androidx.lifecycle": "2.8.7", "androidx.core:core": "1.13.1", "androidx.core:core-ktx": "1.13.1",
        "androidx.activity": "1.9.3", "org.jetbrains.kotlin": "2.2.21", "androidx.test:monitor": "1.8.0",
        "androidx.annotation:annotation": "1.8.1", "androidx.annotation:annotation-jvm": "1.8.1"}
# left to Robolectric's own (plain Maven) resolution on the test side
SKIP = {"junit:junit", "org.hamcrest:hamcrest-core"}

REPO = os.path.expanduser(os.environ.get("M2_REPO", "~/.m2/repository"))
NS = "{http://maven.apache.org/POM/4.0.0}"


def path(g, a, v, ext):
    return os.path.join(REPO, *g.split("."), a, v, f"{a}-{v}.{ext}")


def mvn_fetch(coords, check=True):
    """Fetches artifacts (g, a, v, type) without their dependencies, in one mvn run."""
    deps = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                   f"<type>{t}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
                   f"</exclusion></exclusions></dependency>" for g, a, v, t in coords)
    with tempfile.TemporaryDirectory() as d:
        with open(os.path.join(d, "pom.xml"), "w") as f:
            f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                    '<groupId>local.skins</groupId><artifactId>fetch</artifactId><version>1</version>'
                    f'<packaging>pom</packaging><dependencies>{deps}</dependencies></project>')
        subprocess.run(["mvn", "-B", "-q", f"-Dmaven.repo.local={REPO}", "-f", os.path.join(d, "pom.xml"),
                        "dependency:resolve"], check=check,
                       stdout=None if check else subprocess.DEVNULL)


def served(g, a):
    """The released versions that the registry lists (Central mirrors only part of AndroidX)."""
    meta = os.path.join(REPO, *g.split("."), a, "maven-metadata-central.xml")
    if not os.path.exists(meta):
        mvn_fetch([(g, a, "[0,)", "pom")], check=False)
    if not os.path.exists(meta):
        return []
    return [v for v in re.findall(r"<version>([^<]+)</version>", open(meta).read()) if "-" not in v]


def available(g, a, v):
    """v, or the nearest served version above it (else below it), with its POM fetched; None when
    none is served."""
    if os.path.exists(path(g, a, v, "pom")):
        return v
    vs = sorted(served(g, a), key=vkey)
    w = ([u for u in vs if vkey(u) >= vkey(v)] or vs[-1:] or [None])[0]
    if w is not None and not os.path.exists(path(g, a, w, "pom")):
        mvn_fetch([(g, a, w, "pom")])
    return w


def vkey(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r"[.\-]", v)]


class Pom:
    def __init__(self, g, a, v):
        self.root = ET.parse(path(g, a, v, "pom")).getroot()
        self.props = {"project.version": v, "version": v, "project.groupId": g}
        self.parent = None
        p = self.root.find(NS + "parent")
        if p is not None:
            self.parent = Pom(self.text(p, "groupId"), self.text(p, "artifactId"), self.text(p, "version"))
            self.props.update({k: w for k, w in self.parent.props.items() if not k.startswith("project.")})
            self.props["project.parent.version"] = self.parent.props["project.version"]
        for e in self.root.findall(NS + "properties/*"):
            self.props[e.tag[len(NS):]] = (e.text or "").strip()
        self.managed = dict(self.parent.managed) if self.parent else {}
        for d in self.root.findall(NS + "dependencyManagement/" + NS + "dependencies/" + NS + "dependency"):
            g2, a2, v2 = self.sub(self.text(d, "groupId")), self.text(d, "artifactId"), self.sub(self.text(d, "version"))
            if self.text(d, "scope") == "import":
                self.managed.update(Pom(g2, a2, v2).managed)
            else:
                self.managed[(g2, a2)] = v2

    def text(self, e, tag):
        t = e.find(NS + tag)
        return (t.text or "").strip() if t is not None else ""

    def sub(self, s):
        return re.sub(r"\$\{([^}]+)\}", lambda m: self.props.get(m.group(1), m.group(0)), s)

    def packaging(self):
        return self.text(self.root, "packaging") or "jar"

    def deps(self):
        for d in self.root.findall(NS + "dependencies/" + NS + "dependency"):
            if self.text(d, "scope") in ("test", "provided", "system") or self.text(d, "optional") == "true":
                continue
            g, a = self.sub(self.text(d, "groupId")), self.sub(self.text(d, "artifactId"))
            v = self.sub(self.text(d, "version")) or self.managed.get((g, a), "")
            yield g, a, re.sub(r"[\[\]()]", "", v).split(",")[0]


def pinned(g, a, v):
    return PINS.get(f"{g}:{a}", PINS.get(g, v))


def walk(roots, known):
    """Returns {(g, a): version} for the closure of roots."""
    want = {}
    for r in roots:
        g, a, v = r.split(":")
        want[(g, a)] = pinned(g, a, v)
    done, subst = set(), {}
    while True:
        todo = [(g, a, v) for (g, a), v in want.items() if (g, a, v) not in done]
        if not todo:
            return want
        missing = [(g, a, v, "pom") for g, a, v in todo if not os.path.exists(path(g, a, v, "pom"))]
        if missing:
            mvn_fetch(missing, check=False)
        for g, a, v in todo:
            w = available(g, a, v)
            if w is None:
                sys.exit(f"deps: {g}:{a}:{v} is not served, nor any other version of it")
            if w != v:
                print(f"deps: {g}:{a}:{v} is not served, taking {w}", file=sys.stderr)
                done.add((g, a, v))
                subst[(g, a, v)] = want[(g, a)] = w
                continue
            done.add((g, a, v))
            known[(g, a, v)] = pom = Pom(g, a, v)
            for g2, a2, v2 in pom.deps():
                if f"{g2}:{a2}" in SKIP:
                    continue
                v2 = pinned(g2, a2, v2)
                v2 = subst.get((g2, a2, v2), v2)
                if not v2:
                    print(f"deps: {g}:{a}:{v} leaves out {g2}:{a2}", file=sys.stderr)
                    continue
                if (g2, a2) not in want or vkey(v2) > vkey(want[(g2, a2)]):
                    want[(g2, a2)] = v2


def install(name, closure, known):
    arts = []
    for (g, a), v in sorted(closure.items()):
        kind = known[(g, a, v)].packaging()
        if kind == "pom":
            continue
        arts.append((g, a, v, "aar" if kind == "aar" else "jar"))
    need = [c for c in arts if not os.path.exists(path(c[0], c[1], c[2], c[3]))]
    if need:
        mvn_fetch(need)
    deps = []
    for g, a, v, t in arts:
        if t == "aar":
            jar = path(g, a, v, "jar")
            if not os.path.exists(jar):
                with zipfile.ZipFile(path(g, a, v, "aar")) as z, open(jar, "wb") as out:
                    out.write(z.read("classes.jar") if "classes.jar" in z.namelist() else empty_jar())
                with open(os.path.join(os.path.dirname(jar), "_remote.repositories"), "a") as f:
                    f.write(f"{a}-{v}.jar>=\n")
        deps.append(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                    "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion>"
                    "</exclusions></dependency>")
    pom = path("local.skins", name, "1", "pom")
    os.makedirs(os.path.dirname(pom), exist_ok=True)
    with open(pom, "w") as f:
        f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                f'<groupId>local.skins</groupId><artifactId>{name}</artifactId><version>1</version>'
                f'<packaging>pom</packaging><dependencies>\n{chr(10).join(deps)}\n</dependencies></project>\n')
    with open(os.path.join(os.path.dirname(pom), "_remote.repositories"), "w") as f:
        f.write(f"{name}-1.pom>=\n")
    # the AARs whose resources the app's build compiles (build/res.py)
    with open(os.path.join(os.path.dirname(pom), "aars.txt"), "w") as f:
        f.write("".join(path(g, a, v, "aar") + "\n" for g, a, v, t in arts if t == "aar"))


def empty_jar():
    import io
    buf = io.BytesIO()
    zipfile.ZipFile(buf, "w").close()
    return buf.getvalue()


if __name__ == "__main__":
    known = {}
    main = walk(MAIN_ROOTS, known)
    install("main-deps", main, known)
    test = walk(MAIN_ROOTS + TEST_ROOTS, known)
    install("test-deps", {k: v for k, v in test.items() if main.get(k) != v}, known)
    print(f"deps: {len(main)} main, {len(test) - len(main)} more for tests", file=sys.stderr)
