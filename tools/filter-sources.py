#!/usr/bin/env python3
"""Lays target/src-main: the files of src/main/java less those that excluded-sources.txt names.

excluded-sources.txt: one path a line, relative to src/main/java; a path that ends in '/' names a
whole folder; a line '!path' takes a file or folder back in from an excluded folder; '#' starts a
comment. The tree is laid as symbolic links to the real files, so that
an edit shows at once and compiler messages name src/main/java after `readlink`."""
import os, sys

src, excludes, out = (os.path.abspath(a) for a in sys.argv[1:4])
rules = []
for line in open(excludes, encoding="utf-8"):
    line = line.split("#", 1)[0].strip()
    if line:
        rules.append(line)
back = [r[1:] for r in rules if r.startswith("!")]
rules = [r for r in rules if not r.startswith("!")]
folders = tuple(r for r in rules if r.endswith("/"))
files = {r for r in rules if not r.endswith("/")}
back_folders = tuple(r for r in back if r.endswith("/"))
back_files = {r for r in back if not r.endswith("/")}

keep = set()
for dp, dn, fn in os.walk(src):
    for f in fn:
        rel = os.path.relpath(os.path.join(dp, f), src)
        if (rel in files or rel.startswith(folders)) and not (rel in back_files or rel.startswith(back_folders)):
            continue
        keep.add(rel)
# make the tree match `keep`: drop stale links, add missing ones
have = set()
for dp, dn, fn in os.walk(out):
    for f in fn:
        rel = os.path.relpath(os.path.join(dp, f), out)
        if rel in keep:
            have.add(rel)
        else:
            os.remove(os.path.join(dp, f))
for rel in keep - have:
    dst = os.path.join(out, rel)
    os.makedirs(os.path.dirname(dst), exist_ok=True)
    os.symlink(os.path.join(src, rel), dst)
print(f"sources: {len(keep)} files kept, {len(rules)} exclude rules")
