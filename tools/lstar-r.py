#!/usr/bin/env python3
"""Puts android:lStar (API 31, id 0x01010647) back into the ColorStateListItem styleable of the
generated R.java files. Debian's aapt2 links against an older framework that lacks the attribute,
so aapt1-compat.pl drops it from the AARs' resources; androidx.core's colour-state-list inflater
still reads R.styleable.ColorStateListItem_android_lStar. usage: lstar-r.py <generated r dir>"""
import os, re, sys

LSTAR = 0x01010647
for dp, _, fn in os.walk(sys.argv[1]):
    for f in fn:
        if f != 'R.java':
            continue
        p = os.path.join(dp, f)
        s = open(p, encoding='utf-8').read()
        m = re.search(r'(public static final int\[\] ColorStateListItem=\{\s*)([^}]*?)(\s*\};)', s)
        if not m or 'ColorStateListItem_android_lStar' in s:
            continue
        ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
        ids = sorted(ids + [LSTAR])
        pos = ids.index(LSTAR)
        s = s[:m.start(2)] + ', '.join('0x%08x' % i for i in ids) + s[m.end(2):]
        # later indices move up by one
        s = re.sub(r'(public static int ColorStateListItem_\w+=)(\d+);',
                   lambda k: k.group(1) + str(int(k.group(2)) + (int(k.group(2)) >= pos)) + ';', s)
        s = s.replace('    public static final int[] ColorStateListItem={',
                      '    public static int ColorStateListItem_android_lStar=%d;\n'
                      '    public static final int[] ColorStateListItem={' % pos, 1)
        open(p, 'w', encoding='utf-8').write(s)
