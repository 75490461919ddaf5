#!/usr/bin/env python3
"""Build step of app/: copies the files of src/main/java and stubs/libs that sources.txt names into target/src, which
the compilers read. sources.txt: one glob a line relative to those folders (`*` crosses folders too); a line starting
with `!` leaves out what it matches; `#` starts a comment.
usage: stage_sources.py <sources.txt> <target/src> <source folder>..."""
import fnmatch, os, shutil, sys

listing, out, srcs = sys.argv[1], sys.argv[2], sys.argv[3:]
inc, exc = [], []
for line in open(listing, encoding='utf-8'):
    line = line.split('#', 1)[0].strip()
    if line:
        (exc if line.startswith('!') else inc).append(line.lstrip('!'))

def match(rel, pats):
    return any(fnmatch.fnmatchcase(rel, p) or (p.endswith('/**') and rel.startswith(p[:-2])) for p in pats)

wanted = {}
for src in srcs:
    for root, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), src).replace(os.sep, '/')
            if match(rel, inc) and not match(rel, exc):
                wanted[rel] = os.path.join(src, rel)
for root, _, files in os.walk(out) if os.path.isdir(out) else []:
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), out).replace(os.sep, '/')
        if rel not in wanted:
            os.remove(os.path.join(root, f))
for rel, s in wanted.items():
    d = os.path.join(out, rel)
    if not os.path.exists(d) or os.path.getmtime(d) != os.path.getmtime(s) or os.path.getsize(d) != os.path.getsize(s):
        os.makedirs(os.path.dirname(d), exist_ok=True)
        shutil.copy2(s, d)
print('staged %d of the sources' % len(wanted))
