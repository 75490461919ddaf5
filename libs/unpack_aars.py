#!/usr/bin/env python3
"""Build step of libs/ and testlibs/: unpacks every AAR (target/aars and those of the folders given after it) to target/unpacked/<name>/ and merges
their classes.jar and libs/*.jar into target/classes, so that the module's jar holds all Android library classes.
Classes that the app's sources hold copies of are left out (the app's copy is the one built); Kotlin
module files are renamed after their AAR, as several AARs name theirs alike, and their service files are joined."""
import os, sys, zipfile

target, extra = sys.argv[1], sys.argv[2:]
unpacked, classes = os.path.join(target, 'unpacked'), os.path.join(target, 'classes')
SKIP = ('com/hannesdorfmann/adapterdelegates2/ListDelegationAdapter', 'dev/icerock/moko/geo/Speed')

aars = [os.path.join(target, 'aars', f) for f in sorted(os.listdir(os.path.join(target, 'aars')))]
for folder in extra:
    aars += [os.path.join(folder, f) for f in sorted(os.listdir(folder))]
os.makedirs(classes, exist_ok=True)
for aar in aars:
    name = os.path.basename(aar)[:-4]
    out = os.path.join(unpacked, name)
    stamp = os.path.join(out, '.stamp')
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar):
        continue
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    for jar in ['classes.jar'] + ['libs/' + j for j in sorted(os.listdir(os.path.join(out, 'libs')))
                                  if j.endswith('.jar')] if os.path.isdir(os.path.join(out, 'libs')) else ['classes.jar']:
        path = os.path.join(out, jar)
        if not os.path.exists(path):
            continue
        with zipfile.ZipFile(path) as z:
            for e in z.infolist():
                n = e.filename
                if e.is_dir() or n.startswith(SKIP) or n.endswith('module-info.class') \
                        or (n.startswith('META-INF/') and n.rsplit('.', 1)[-1] in ('SF', 'RSA', 'DSA', 'MF')):
                    continue
                if n.endswith('.kotlin_module'):  # module files of several AARs share a name
                    e.filename = 'META-INF/%s-%s' % (name, n.rsplit('/', 1)[-1])
                if n.startswith('META-INF/services/'):  # several AARs name the same service: their lines are joined
                    dest = os.path.join(classes, n)
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    have = open(dest).read().splitlines() if os.path.exists(dest) else []
                    with open(dest, 'a') as f:
                        f.writelines(l + '\n' for l in z.read(n).decode().splitlines() if l not in have)
                    continue
                z.extract(e, classes)
    open(stamp, 'w').close()
print('unpacked %d AARs' % len(aars))
