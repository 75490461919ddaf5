#!/usr/bin/env python3
"""Build step of app/: packages the app's resources (src/main/res, src/main/assets, the manifest) with the libraries'
resources using Debian's aapt (v1, API 29 framework), and writes the R classes:
  - ru.velvebex.mh.R from aapt;
  - one R per library package, from the library's R.txt, with the ids of the merged table (library R classes that the
    app's sources hold are left to them);
  - com/android/tools/test_config.properties, which tells Robolectric where the manifest and resources are.
aapt v1 rejects some newer library resources, so it reads rewritten copies (target/libres): <macro> bodies put in
place, <id name> as <item type="id">, `format` dropped on android: attrs in declare-styleable, forward @id/ as @+id/,
percent dimens as fractions, folders for API 30+ and framework attrs newer than API 29 left out.
usage: resources.py <project root> <libs/target/unpacked> <app/target>"""
import os, re, shutil, subprocess, sys, zipfile

root, unpacked, target = sys.argv[1:4]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
HELD = {'androidx.viewpager', 'coil3.core', 'dev.icerock.moko.permissions',
        'dev.icerock.moko.permissions.location', 'io.github.vinceglb.filekit.dialogs'}
APP = 'ru.velvebex.mh'
manifest = os.path.join(root, 'src/main/AndroidManifest.xml')
app_res, assets = os.path.join(root, 'src/main/res'), os.path.join(root, 'src/main/assets')
libres, gen, rsrc = os.path.join(target, 'libres'), os.path.join(target, 'aapt-gen'), \
    os.path.join(target, 'generated-sources/r')


def api_level(folder):
    m = re.search(r'-v(\d+)(?:-|$)', folder)
    return int(m.group(1)) if m else 0


def rewrite_values(text, macros):
    text = re.sub(r'<id\s+name=', '<item type="id" name=', text)
    text = re.sub(r'(<item type="id" name="[^"]*")\s*/>', r'\1/>', text)
    text = re.sub(r'<macro\s+name="([^"]+)">(.*?)</macro>', lambda m: macros.setdefault(m.group(1), m.group(2)) and '',
                  text, flags=re.S)
    text = re.sub(r'<attr\b[^>]*name="android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
    text = re.sub(r'<dimen\s+name="([^"]+)">\s*([\d.]+%)\s*</dimen>',
                  lambda m: macros.setdefault('%' + m.group(1), '') + '<item name="%s" type="fraction">%s</item>'
                  % m.groups(), text)
    return text


def copy_lib_res(src, dst, dropped):
    """Rewritten copy of one library's res folder."""
    macros = {}
    files = []
    for folder in sorted(os.listdir(src)):
        if api_level(folder) >= 30:
            continue
        for f in sorted(os.listdir(os.path.join(src, folder))):
            files.append((folder, f))
    texts = {}
    for folder, f in files:
        path = os.path.join(src, folder, f)
        if f.endswith('.xml'):
            text = open(path, encoding='utf-8').read()
            if folder.startswith('values'):
                text = rewrite_values(text, macros)
            else:
                text = text.replace('"@id/', '"@+id/')
            texts[(folder, f)] = text
        else:
            os.makedirs(os.path.join(dst, folder), exist_ok=True)
            shutil.copy(path, os.path.join(dst, folder, f))
    for (folder, f), text in texts.items():
        for name, body in macros.items():
            if name.startswith('%'):
                text = text.replace('@dimen/%s<' % name[1:], '@fraction/%s<' % name[1:])
            else:
                text = text.replace('@macro/' + name, body.strip())
        text = drop_attrs(text, dropped)
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        open(os.path.join(dst, folder, f), 'w', encoding='utf-8').write(text)


def drop_attrs(text, dropped):
    for a in dropped:
        text = re.sub(r'\s+android:%s="[^"]*"' % a, '', text)
        text = re.sub(r'\s*<item name="android:%s"[^>]*>[^<]*</item>' % a, '', text)
        text = re.sub(r'\s*<attr name="android:%s"\s*/>' % a, '', text)
    return text


def libraries():
    """(folder, package, res dir or None, R.txt or None) for each unpacked AAR."""
    out = []
    for name in sorted(os.listdir(unpacked)):
        d = os.path.join(unpacked, name)
        man = os.path.join(d, 'AndroidManifest.xml')
        if not os.path.exists(man):
            continue
        pkg = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read()).group(1)
        res = os.path.join(d, 'res')
        rtxt = os.path.join(d, 'R.txt')
        out.append((name, pkg, res if os.path.isdir(res) and os.listdir(res) else None,
                    rtxt if os.path.exists(rtxt) and os.path.getsize(rtxt) else None))
    return out


def run_aapt(libs, dropped):
    if os.path.exists(libres):
        shutil.rmtree(libres)
    dirs = []
    for name, pkg, res, _ in libs:
        if res:
            dst = os.path.join(libres, name)
            copy_lib_res(res, dst, dropped)
            dirs += ['-S', dst]
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '--min-sdk-version', '21',
           '--target-sdk-version', '34', '-M', manifest, '-I', FRAMEWORK, '-J', gen,
           '--output-text-symbols', gen, '-F', os.path.join(target, 'resources.ap_')]
    if os.path.isdir(app_res):
        cmd += ['-S', app_res]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    return subprocess.run(cmd + dirs, capture_output=True, text=True)


def framework_attr_ids():
    """android.R.attr values of the host's SDK (android-all), for framework attrs that aapt's API 29 lacks."""
    cache = os.path.join(target, 'android-attrs.txt')
    if not os.path.exists(cache):
        jar = os.path.join(os.path.expanduser('~/.m2/repository'), 'org/robolectric/android-all/'
                           '15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar')
        out = subprocess.run(['javap', '-constants', '-cp', jar, 'android.R$attr'], capture_output=True,
                             text=True).stdout
        with open(cache, 'w') as f:
            for m in re.finditer(r'int (\w+) = (-?\d+);', out):
                f.write('%s %s\n' % m.groups())
    return {n: int(v) for n, v in (l.split() for l in open(cache))}


def parse_rtxt(path):
    """[(kind, type, name, value)] of an R.txt."""
    rows = []
    for line in open(path, encoding='utf-8'):
        parts = line.split(None, 3)
        if len(parts) == 4:
            rows.append(tuple(parts))
    return rows


def write_r(pkg, rows, ids, android_attrs, final=True):
    """An R class for pkg holding rows' names, with the merged table's ids (styleables rebuilt and sorted)."""
    types = {}
    placeholder = [0x7f7f0000]
    def value(t, n):
        if (t, n) not in ids:
            placeholder[0] += 1
            ids[(t, n)] = placeholder[0]
        return ids[(t, n)]
    i = 0
    while i < len(rows):
        kind, t, n, v = rows[i]
        if t != 'styleable':
            types.setdefault(t, []).append('public static %sint %s = 0x%08x;' % ('final ' if final else '', n,
                                                                              value(t, n)))
            i += 1
            continue
        # an int[] styleable followed by its index entries
        entries = []
        i += 1
        while i < len(rows) and rows[i][1] == 'styleable' and rows[i][0] == 'int':
            entries.append(rows[i][2][len(n) + 1:])
            i += 1
        attrs = []
        for a in entries:
            if a.startswith('android_'):
                aid = android_attrs.get(a[len('android_'):], 0x0101ffff)
            else:
                aid = value('attr', a)
            attrs.append((aid, a))
        attrs.sort()
        lines = types.setdefault('styleable', [])
        lines.append('public static %sint[] %s = { %s };' % ('final ' if final else '', n,
                                                              ', '.join('0x%08x' % a for a, _ in attrs)))
        for idx, (_, a) in enumerate(attrs):
            lines.append('public static %sint %s_%s = %d;' % ('final ' if final else '', n, a, idx))
    body = ['package %s;' % pkg, '', 'public final class R {']
    for t, lines in types.items():
        body.append('  public static final class %s {' % t)
        body += ['    ' + l for l in lines]
        body.append('  }')
    body.append('}')
    d = os.path.join(rsrc, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w', encoding='utf-8').write('\n'.join(body) + '\n')


def main():
    if not os.path.exists(manifest):
        sys.exit('no src/main/AndroidManifest.xml')
    libs = libraries()
    dropped = set()
    for _ in range(20):
        r = run_aapt(libs, sorted(dropped))
        if r.returncode == 0:
            break
        new = set(re.findall(r"No resource identifier found for attribute '(\w+)' in package 'android'", r.stderr))
        new |= set(re.findall(r"unable to find attribute android:(\w+)", r.stderr))
        if not new - dropped:
            sys.stderr.write(r.stderr)
            sys.exit('aapt failed')
        dropped |= new
    if dropped:
        print('framework attrs newer than API 29 left out of library res: ' + ', '.join(sorted(dropped)))
    shutil.rmtree(rsrc, ignore_errors=True)
    app_r = os.path.join(gen, *APP.split('.'), 'R.java')
    os.makedirs(os.path.join(rsrc, *APP.split('.')))
    shutil.copy(app_r, os.path.join(rsrc, *APP.split('.'), 'R.java'))
    ids = {}
    for kind, t, n, v in parse_rtxt(os.path.join(gen, 'R.txt')):
        if kind == 'int':
            ids[(t, n)] = int(v, 16)
    android_attrs = framework_attr_ids()
    done = {APP} | HELD
    for name, pkg, res, rtxt in libs:
        if rtxt and pkg not in done:
            done.add(pkg)
            write_r(pkg, parse_rtxt(rtxt), ids, android_attrs)
    props = os.path.join(target, 'generated-test-resources/com/android/tools')
    os.makedirs(props, exist_ok=True)
    with open(os.path.join(props, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (os.path.abspath(manifest), os.path.abspath(os.path.join(target, 'resources.ap_')), APP))
    print('resources packaged; R for %d packages' % len(done - HELD))


main()
