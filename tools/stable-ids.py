#!/usr/bin/env python3
"""Prints aapt2 --stable-ids lines ("pkg:type/name = 0x7f......") for every id that a given
R.java under src/main/java fixes (com.lp.st.base, .ui, .upgrade: ids in aapt2's type order)."""
import os, re, sys

src, package = sys.argv[1:3]
ids = {}
for dp, dn, fn in os.walk(src):
    if "R.java" not in fn:
        continue
    text = open(os.path.join(dp, "R.java"), encoding="utf-8").read()
    # an attr that only a styleable array names: X_attr = index, X = { ids }
    arrays = {n: re.findall(r"0x[0-9a-fA-F]+|\d+", body)
              for n, body in re.findall(r"public static int\[\] (\w+) = new int\[\] \{([^}]*)\}", text)}
    for group, attr, index in re.findall(r"public static int (\w+?)_(\w+) = (\d+);", text):
        if group in arrays and int(index) < len(arrays[group]) and not attr.startswith("android_"):
            ids.setdefault(f"{package}:attr/{attr}", "0x%08x" % int(arrays[group][int(index)], 0))
    kind = None
    for line in text.splitlines():
        m = re.search(r"class (\w+) \{", line)
        if m:
            kind = m.group(1)
            continue
        m = re.search(r"public static int (\w+) = (0x[0-9a-fA-F]+|\d+);", line)
        if m and kind and kind != "styleable":
            ids[f"{package}:{kind}/{m.group(1)}"] = "0x%08x" % int(m.group(2), 0)
for key in sorted(ids):
    print(f"{key} = {ids[key]}")
