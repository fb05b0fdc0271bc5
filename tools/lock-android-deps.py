#!/usr/bin/env python3
"""Lock the Android (AAR + jar) dependencies into pom.xml as a flat list.

Maven cannot resolve androidx graphs by itself: nearest-wins instead of Gradle's highest-wins,
hard ranges like [2.4.1,2.4.1], runtime-scoped deps the code compiles against, POMs that name an
AAR without <type>aar</type> (material), and a registry here that serves only some versions.
So this resolves the graph the Gradle way (highest version wins, plus the version alignment
constraints from the Gradle .module files), and writes every artifact of the closure as a direct
compile dependency with <exclusions>*:*</exclusions> between the markers
  <!-- BEGIN android-deps lock ... -->  and  <!-- END android-deps lock -->
in pom.xml. Maven then does no transitive resolution of its own for them.

Usage: python3 tools/lock-android-deps.py [pom.xml] [android-deps.txt]
android-deps.txt: one root "group:artifact:version" per line (# comments allowed).
Missing POMs / .module files / artifacts are downloaded into ~/.m2 by Maven itself.
"""
import json, os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

POM = sys.argv[1] if len(sys.argv) > 1 else "pom.xml"
ROOTS = sys.argv[2] if len(sys.argv) > 2 else "android-deps.txt"
REPO = os.path.expanduser(os.environ.get("M2_REPO", "~/.m2/repository"))
NS = "{http://maven.apache.org/POM/4.0.0}"
UNSTABLE = re.compile(r"(?i)alpha|beta|rc|dev|snapshot")


def log(*a):
    print(*a, file=sys.stderr)


def vkey(v):
    """Rough Maven ComparableVersion: numbers numerically, alpha<beta<milestone<rc<release<sp."""
    q = {"alpha": -5, "a": -5, "beta": -4, "b": -4, "milestone": -3, "m": -3, "rc": -2, "cr": -2,
         "snapshot": -1, "": 0, "final": 0, "ga": 0, "release": 0, "sp": 1}
    out = [(1, int(t), "") if t.isdigit() else (0, q.get(t.lower(), -6), t.lower())
           for t in re.findall(r"\d+|[a-zA-Z]+", v)]
    while out and out[-1] == (1, 0, ""):
        out.pop()
    return out + [(0, 0, "")]


def path(g, a, v, ext):
    return os.path.join(REPO, g.replace(".", "/"), a, v, f"{a}-{v}.{ext}")


def mvn_resolve(coords, ext, ranged=False):
    """Let Maven download g:a:v with the given type/extension (no transitives); returns nothing."""
    if not coords:
        return
    d = tempfile.mkdtemp()
    typ = "" if ext == "jar" else f"<type>{ext}</type>"
    deps = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId>"
        f"<version>{'[' + v + ',)' if ranged else v}</version>{typ}"
        "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
        for g, a, v in sorted(coords))
    with open(os.path.join(d, "pom.xml"), "w") as f:
        f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                '<groupId>x</groupId><artifactId>fetch</artifactId><version>1</version>'
                f'<dependencies>{deps}</dependencies></project>')
    # a failure for one artifact still downloads the others; callers check the files
    subprocess.run(["mvn", "-B", "-q", "-U", "-f", os.path.join(d, "pom.xml"), "dependency:resolve"],
                   capture_output=True, text=True)


SUBST = {}      # (g,a,v) -> next version that this registry really serves
NO_MODULE = set()


def fetch_poms(coords):
    coords = {c for c in coords if not os.path.exists(path(*c, "pom"))}
    if not coords:
        return
    log(f"fetching {len(coords)} POMs ...")
    mvn_resolve(coords, "pom")
    gone = [c for c in coords if not os.path.exists(path(*c, "pom"))]
    mvn_resolve(gone, "pom", ranged=True)  # brings maven-metadata.xml of the missing ones
    for g, a, v in gone:
        d = os.path.join(REPO, g.replace(".", "/"), a)
        served = set()
        for f in os.listdir(d) if os.path.isdir(d) else []:
            if f.startswith("maven-metadata") and f.endswith(".xml"):
                served |= set(re.findall(r"<version>([^<]+)</version>", open(os.path.join(d, f)).read()))
        up = sorted((x for x in served if vkey(x) > vkey(v) and not UNSTABLE.search(x)), key=vkey)
        if not up:
            sys.exit(f"{g}:{a}:{v} is not served, nor any newer stable version")
        SUBST[(g, a, v)] = up[0]
        log(f"note: {g}:{a}:{v} is not served here; taking {up[0]}")


def fetch_modules(coords):
    coords = {c for c in coords if c not in NO_MODULE and not os.path.exists(path(*c, "module"))}
    if coords:
        log(f"fetching {len(coords)} Gradle .module files ...")
        mvn_resolve(coords, "module")
        NO_MODULE.update(c for c in coords if not os.path.exists(path(*c, "module")))


class Missing(Exception):
    pass


def txt(e, tag, d=None):
    x = e.find(NS + tag)
    return x.text.strip() if x is not None and x.text else d


_cache = {}


def load(g, a, v):
    """POM of g:a:v -> dict(packaging, deps=[(g,a,v,scope,optional,exclusions)], props, mgmt, gradle)"""
    k = (g, a, v)
    if k in _cache:
        return _cache[k]
    if not os.path.exists(path(g, a, v, "pom")):
        raise Missing("pom", k)
    root = ET.parse(path(g, a, v, "pom")).getroot()
    props, mgmt = {}, {}
    par = root.find(NS + "parent")
    if par is not None:
        p = load(txt(par, "groupId"), txt(par, "artifactId"), txt(par, "version"))
        props.update(p["props"]); mgmt.update(p["mgmt"])
    pe = root.find(NS + "properties")
    for c in (pe if pe is not None else []):
        props[c.tag.replace(NS, "")] = (c.text or "").strip()
    props.update({"project.version": v, "project.groupId": g, "pom.version": v, "version": v, "project.artifactId": a})
    sub = lambda s: re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s) if s else s
    for de in root.findall(f"{NS}dependencyManagement/{NS}dependencies/{NS}dependency"):
        dg, da, dv = sub(txt(de, "groupId")), sub(txt(de, "artifactId")), sub(txt(de, "version"))
        if txt(de, "scope") == "import":
            mgmt.update(load(dg, da, dv)["mgmt"])
        else:
            mgmt[(dg, da)] = dv
    deps = []
    for de in root.findall(f"{NS}dependencies/{NS}dependency"):
        dg, da = sub(txt(de, "groupId")), sub(txt(de, "artifactId"))
        dv = sub(txt(de, "version")) or mgmt.get((dg, da))
        excl = frozenset((txt(x, "groupId"), txt(x, "artifactId")) for x in de.findall(f"{NS}exclusions/{NS}exclusion"))
        deps.append((dg, da, dv, txt(de, "scope", "compile"), txt(de, "optional", "false") == "true", excl))
    gradle = "published-with-gradle-metadata" in open(path(g, a, v, "pom")).read()
    r = {"packaging": txt(root, "packaging", "jar"), "deps": deps, "props": props, "mgmt": mgmt, "gradle": gradle}
    _cache[k] = r
    return r


def constraints(g, a, v):
    """Version alignment constraints of the JVM/Android runtime variants of the Gradle .module file."""
    if not load(g, a, v)["gradle"] or (g, a, v) in NO_MODULE:
        return []
    if not os.path.exists(path(g, a, v, "module")):
        raise Missing("module", (g, a, v))
    out = []
    for var in json.load(open(path(g, a, v, "module"))).get("variants", []):
        at = var.get("attributes", {})
        if at.get("org.jetbrains.kotlin.platform.type", "androidJvm") not in ("androidJvm", "jvm", "common"):
            continue
        for c in var.get("dependencyConstraints", []):
            cv = c.get("version", {})
            cv = cv.get("strictly") or cv.get("requires")
            if cv:
                out.append((c["group"], c["module"], cv))
    return out


def norm(v):  # "[1.6.1]" or "[2.4.1,2.4.1]" -> lower bound
    m = re.match(r"^[\[(]\s*([^,\])]*)", v or "")
    return m.group(1).strip() if m else v


def excluded(g, a, excl):
    return any(eg in ("*", g) and ea in ("*", a) for eg, ea in excl)


roots, GLOBAL_EXCL, PINS = [], set(), {}
for line in open(ROOTS):
    line = line.split("#")[0].strip()
    if line.startswith("!"):   # "!group:artifact" (artifact may be *): left out wherever it is asked for
        GLOBAL_EXCL.add(tuple(line[1:].split(":")[:2]))
    elif line.startswith("="):   # "=group:artifact:version": that version whatever asks for a newer one
        g, a, v = line[1:].split(":")[:3]
        PINS[(g, a)] = v
    elif line:
        roots.append(tuple(line.split(":")[:3]))

sel = {(g, a): PINS.get((g, a), v) for g, a, v in roots}   # (g,a) -> selected version; only ever raised


def raise_to(g, a, v):
    v = PINS.get((g, a), SUBST.get((g, a, v), v))
    cur = sel.get((g, a))
    if cur is None or vkey(v) > vkey(cur):
        sel[(g, a)] = v
        return True
    return False


while True:
    changed, seen, reach = False, set(), set()
    missing = {"pom": set(), "module": set()}
    cons = []
    stack = [(g, a, frozenset()) for g, a, _ in roots]
    while stack:
        g, a, excl = stack.pop()
        if (g, a) in sel and (g, a, sel[(g, a)]) in SUBST:
            sel[(g, a)] = SUBST[(g, a, sel[(g, a)])]
        if (g, a, excl) in seen:
            continue
        seen.add((g, a, excl)); reach.add((g, a))
        try:
            node = load(g, a, sel[(g, a)])
            cons += constraints(g, a, sel[(g, a)])
        except Missing as m:
            missing[m.args[0]].add(m.args[1]); continue
        for dg, da, dv, scope, opt, dex in node["deps"]:
            if scope not in ("compile", "runtime") or opt or dv is None or excluded(dg, da, excl | GLOBAL_EXCL):
                continue
            changed |= raise_to(dg, da, norm(dv))
            stack.append((dg, da, excl | dex))
    for cg, ca, cv in cons:            # Gradle constraints apply only to modules already in the graph,
        for pa in (ca, ca + "-android", ca + "-jvm"):  # and a KMP root's constraint to its platform module too
            if (cg, pa) in reach:
                changed |= raise_to(cg, pa, norm(cv))
    if missing["pom"] or missing["module"]:
        fetch_poms(missing["pom"]); fetch_modules(missing["module"]); continue
    if not changed:
        break

# Order: dependents before their dependencies (aapt1 gives the first -S directory priority)
graph = {}
for (g, a) in reach:
    graph[(g, a)] = [(d[0], d[1]) for d in load(g, a, sel[(g, a)])["deps"]
                     if d[3] in ("compile", "runtime") and not d[4] and (d[0], d[1]) in reach]
order, state = [], {}
def visit(n):
    if state.get(n):
        return
    state[n] = 1
    for m in sorted(graph[n]):
        visit(m)
    order.append(n)
for n in sorted(reach):
    visit(n)
order.reverse()

# Artifacts: KMP root modules (e.g. androidx.compose.ui:ui) may have no .aar/.jar of their own.
locked = []
for (g, a) in order:
    v = sel[(g, a)]
    p = load(g, a, v)["packaging"]
    if p != "pom":
        locked.append((g, a, v, "aar" if p == "aar" else "jar"))
for ext in ("aar", "jar"):
    mvn_resolve([(g, a, v) for g, a, v, e in locked if e == ext and not os.path.exists(path(g, a, v, e))], ext)
final = []
for g, a, v, e in locked:
    if os.path.exists(path(g, a, v, e)):
        final.append((g, a, v, e))
    elif any(d[1] in (a + "-android", a + "-jvm", a + "-desktop") for d in load(g, a, v)["deps"]):
        log(f"note: {g}:{a}:{v} is a multiplatform root without its own {e}; its platform artifact is locked instead")
    else:
        sys.exit(f"{g}:{a}:{v}:{e} could not be downloaded")

rows = "\n".join(
    f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
    + ("<type>aar</type>" if e == "aar" else "")
    + "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
    for g, a, v, e in final)
s = open(POM).read()
s2, n = re.subn(r"(<!-- BEGIN android-deps lock[^\n]*-->).*?(\n[ \t]*<!-- END android-deps lock -->)",
                lambda m: m.group(1) + "\n" + rows + m.group(2), s, flags=re.S)
if n != 1:
    sys.exit("markers <!-- BEGIN android-deps lock --> / <!-- END android-deps lock --> not found in " + POM)
open(POM, "w").write(s2)
log(f"locked {len(final)} artifacts ({sum(e == 'aar' for *_, e in final)} AARs) into {POM}")
for g, a, v in roots:
    if sel[(g, a)] != v:
        log(f"note: root {g}:{a}:{v} was raised to {sel[(g, a)]}")
