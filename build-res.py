#!/usr/bin/env python3
"""Android resource step of the Maven build (exec-maven-plugin, phase generate-sources).
Usage: build-res.py <project basedir> <android-all jar>

1. Main AARs (target/aars/main): classes.jar + libs/*.jar are unzipped into target/classes.
2. Test-only AARs (target/aars/test, e.g. androidx.test:monitor): classes -> target/test-classes.
3. The app's src/main/res and every AAR's res/ are staged (target/res/<name>/) with fixes for
   Debian's aapt v1 and its framework-res.apk (Android 10, API 29; read from the apk), which know
   less than the aapt2 and android.jar they were written for:
     - aapt2 <macro> resources are expanded textually (@macro/x -> value) and dropped;
     - <id name="x"/> -> <item type="id" name="x"/>; format= dropped on <attr name="android:x">;
       <dimen>30%</dimen> -> <item type="dimen" format="fraction">30%</item>;
     - "@id/x" -> "@+id/x" outside values (aapt v1 rejects forward references to ids);
     - res/navigation/ is unknown to aapt v1: staged as res/xml/, @navigation/ -> @xml/, and
       R.navigation.* is generated with the same ids;
     - dirs qualified -vNN with NN > 29 are dropped (they use API 30+ framework resources);
     - android:x attributes and <item name="android:x"> style items unknown to the API 29 framework
       are dropped (listed in the output); inside <declare-styleable> they are dropped and then
       re-added to the R classes (id from android-all's android.R$attr), because library code
       reads e.g. R.styleable.ColorStateListItem_android_lStar.
4. aapt package -> target/resources.ap_ and target/R.txt (all symbols, final ids).
5. R.java from R.txt into target/generated-sources/r: the app package gets every symbol, each
   library package (from its AAR manifest) the symbols listed in its own R.txt.
6. target/test-classes/com/android/tools/test_config.properties: the keys Robolectric 4.18.1
   reads (android_merged_manifest, android_resource_apk, android_custom_package).
7. The sources to compile: src/main/java less the files named in not-built.txt (one path a line,
   relative to src/main/java, then its reason), plus stubs/, are copied to target/main-sources,
   the build's source directory.
"""
import glob, io, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
FRAMEWORK_API = int(re.search(r"sdkVersion:'(\d+)'", subprocess.run(  # 29: Debian 12 ships Android 10
    ['aapt', 'dump', 'badging', FRAMEWORK], capture_output=True, text=True).stdout).group(1))

basedir, android_jar = os.path.abspath(sys.argv[1]), sys.argv[2]
T = os.path.join(basedir, 'target')
manifest = os.path.join(basedir, 'src/main/AndroidManifest.xml')
app_res = os.path.join(basedir, 'src/main/res')
assets = os.path.join(basedir, 'src/main/assets')
classes, test_classes = os.path.join(T, 'classes'), os.path.join(T, 'test-classes')
staged, gen = os.path.join(T, 'res'), os.path.join(T, 'generated-sources/r')
srcs = os.path.join(T, 'main-sources')
for d in (staged, gen, srcs, classes, test_classes):  # classes too: no stale class of a file now left out
    shutil.rmtree(d, ignore_errors=True)
app_pkg = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)


def unjar(data, dest):
    with zipfile.ZipFile(io.BytesIO(data)) as z:
        for n in z.namelist():
            if n.endswith('/') or n == 'META-INF/MANIFEST.MF' or n.endswith('module-info.class'):
                continue
            p = os.path.join(dest, n)
            os.makedirs(os.path.dirname(p), exist_ok=True)
            with open(p, 'wb') as f:
                f.write(z.read(n))


def extract_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for n in z.namelist():
            if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                unjar(z.read(n), dest)


# ---- 1.+2. AAR classes; collect resources: (name, package, R.txt symbols, {res path: bytes}) --
sources = [('app', app_pkg, None, {
    os.path.relpath(os.path.join(d, f), app_res): open(os.path.join(d, f), 'rb').read()
    for d, _, fs in os.walk(app_res) for f in fs})]
for aar in sorted(glob.glob(os.path.join(T, 'aars/main/*.aar'))):
    extract_classes(aar, classes)
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        pkg = re.search(rb'package="([^"]+)"', z.read('AndroidManifest.xml')).group(1).decode()
        rtxt = z.read('R.txt').decode() if 'R.txt' in names else ''
        res = {n[4:]: z.read(n) for n in names if n.startswith('res/') and not n.endswith('/')}
    sources.append((os.path.basename(aar)[:-4],
                    pkg, [tuple(l.split()[1:3]) for l in rtxt.splitlines() if l.strip()], res))
for aar in sorted(glob.glob(os.path.join(T, 'aars/test/*.aar'))):
    extract_classes(aar, test_classes)

# ---- 3. stage resources for aapt v1 --------------------------------------------------------
macros = {}
for _, _, _, res in sources:
    for p, data in res.items():
        if p.startswith('values') and b'<macro' in data:
            for m, v in re.findall(rb'<macro name="([^"]+)">(.*?)</macro>', data, re.S):
                macros[m] = v.strip()
fw_attrs = set(re.findall(r'spec resource 0x\w+ android:attr/(\w+):', subprocess.run(
    ['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True, check=True).stdout))
unknown = lambda a: a.decode() not in fw_attrs
readd = {}      # styleable -> [framework attrs to put back into R]
dropped = {}    # what was left out, for the log
navigation = []  # names of res/navigation files (staged as xml)


def note(what, where):
    dropped.setdefault(what, set()).add(where)


def fix_styleable(m):
    body = m.group(2)
    for a in re.findall(rb'<attr[^>]*name="android:(\w+)"', body):
        if unknown(a):
            readd.setdefault(m.group(1).decode(), []).append(a.decode())
            body = re.sub(rb'<attr[^>]*name="android:' + a + rb'"[^>]*/>', b'', body)
    return b'<declare-styleable name="' + m.group(1) + b'">' + body + b'</declare-styleable>'


for name, _, _, res in sources:
    for p, data in res.items():
        d, f = p.split('/', 1)
        api = re.search(r'-v(\d+)$', d)
        if api and int(api.group(1)) > FRAMEWORK_API:
            note('dir ' + d, name)
            continue
        if d.split('-')[0] == 'navigation':
            d = 'xml' + d[len('navigation'):]
            if name == 'app':
                navigation.append(f[:-4])
        if f.endswith('.xml'):
            data = re.sub(rb'\s*<macro name="[^"]+">.*?</macro>', b'', data, flags=re.S)
            while b'@macro/' in data:
                data = re.sub(rb'@macro/(\w+)', lambda m: macros[m.group(1)], data)
            data = data.replace(b'@navigation/', b'@xml/')
            if not d.startswith('values'):
                data = data.replace(b'"@id/', b'"@+id/')
                for a in set(re.findall(rb'\sandroid:(\w+)\s*=\s*"[^"]*"', data)):
                    if unknown(a):
                        note('android:' + a.decode(), name)
                        data = re.sub(rb'\sandroid:' + a + rb'\s*=\s*"[^"]*"', b'', data)
            else:
                data = re.sub(rb'<id name="([^"]+)"\s*/>', rb'<item type="id" name="\1"/>', data)
                data = re.sub(rb'(<attr) format="[^"]*"( name="android:)', rb'\1\2', data)
                data = re.sub(rb'<dimen name="([^"]+)">([^<]*%)</dimen>',
                              rb'<item name="\1" type="dimen" format="fraction">\2</item>', data)
                for a in set(re.findall(rb'<item name="android:(\w+)"', data)):
                    if unknown(a):
                        note('style item android:' + a.decode(), name)
                        data = re.sub(rb'\s*<item name="android:' + a + rb'"\s*>.*?</item>', b'', data,
                                      flags=re.S)
                data = re.sub(rb'<declare-styleable name="(\w+)">(.*?)</declare-styleable>',
                              fix_styleable, data, flags=re.S)
        out = os.path.join(staged, name, d, f)
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with open(out, 'wb') as fh:
            fh.write(data)

# ---- 4. aapt: app res first (the first -S wins), the libraries' as overlays -----------------
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-M', manifest, '-I', FRAMEWORK, '-F', os.path.join(T, 'resources.ap_'),
       '-J', os.path.join(T, 'aapt-r'), '--output-text-symbols', T]
for name, *_ in sources:
    if os.path.isdir(os.path.join(staged, name)):
        cmd += ['-S', os.path.join(staged, name)]
if os.path.isdir(assets):
    cmd += ['-A', assets]
os.makedirs(os.path.join(T, 'aapt-r'), exist_ok=True)
r = subprocess.run(cmd, capture_output=True, text=True)
if r.returncode != 0:
    sys.exit('aapt failed:\n' + r.stderr[-20000:])

# ---- 5. R classes from R.txt --------------------------------------------------------------
sym = {}  # (type, name) -> (java type, value)
for line in open(os.path.join(T, 'R.txt')):
    jt, typ, name, val = line.rstrip('\n').split(' ', 3)
    sym[(typ, name)] = (jt, val)
for n in navigation:
    sym[('navigation', n)] = sym[('xml', n)]
if readd:
    out = subprocess.run(['javap', '-constants', '-classpath', android_jar, 'android.R$attr'],
                         capture_output=True, text=True, check=True).stdout
    ids = {m.group(1): int(m.group(2)) for m in re.finditer(r'int (\w+) = (-?\d+);', out)}
    for sty, attrs in readd.items():
        old = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', sym[('styleable', sty)][1])]
        new = sorted(old + [ids[a] for a in attrs])
        sym[('styleable', sty)] = ('int[]', '{ %s }' % ', '.join('0x%08x' % v for v in new))
        for (typ, name), (jt, val) in list(sym.items()):
            if typ == 'styleable' and jt == 'int' and name.startswith(sty + '_'):
                sym[(typ, name)] = (jt, str(new.index(old[int(val)])))
        for a in attrs:
            sym[('styleable', '%s_android_%s' % (sty, a))] = ('int', str(new.index(ids[a])))


def write_r(pkg, keys):
    by_type = {}
    for k in keys:
        if k in sym:
            by_type.setdefault(k[0], []).append(k)
    lines = ['package %s;' % pkg, '', 'public final class R {']
    for typ in sorted(by_type):
        lines.append('  public static final class %s {' % typ)
        lines += ['    public static final %s %s = %s;' % (sym[k][0], k[1], sym[k][1]) for k in by_type[typ]]
        lines.append('  }')
    path = os.path.join(gen, pkg.replace('.', '/'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write('\n'.join(lines) + '\n}\n')


write_r(app_pkg, list(sym))
lib_syms = {}
for _, pkg, syms, _ in sources[1:]:
    if syms and pkg != app_pkg:
        lib_syms.setdefault(pkg, []).extend(syms)
for pkg, syms in lib_syms.items():
    write_r(pkg, dict.fromkeys(syms))

# ---- 6. Robolectric's build-system config ---------------------------------------------------
cfg = os.path.join(test_classes, 'com/android/tools/test_config.properties')
os.makedirs(os.path.dirname(cfg), exist_ok=True)
with open(cfg, 'w') as f:
    f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
            % (manifest, os.path.join(T, 'resources.ap_'), app_pkg))
print('build-res: %d AARs; R for %s + %d library packages; re-added to R.styleable: %s'
      % (len(sources) - 1, app_pkg, len(lib_syms), readd))
for what, where in sorted(dropped.items()):
    print('build-res: left out (unknown to aapt v1 / API %d): %s in %s'
          % (FRAMEWORK_API, what, ', '.join(sorted(where))))

# ---- 7. sources: src/main/java less not-built.txt, plus stubs/ -------------------------------
left_out = {l.split()[0] for l in open(os.path.join(basedir, 'not-built.txt')) if l.strip()}
for root in ('src/main/java', 'stubs'):
    top = os.path.join(basedir, root)
    for d, _, fs in os.walk(top):
        for f in fs:
            rel = os.path.relpath(os.path.join(d, f), top)
            if root == 'stubs' or rel not in left_out:
                os.makedirs(os.path.join(srcs, os.path.dirname(rel)), exist_ok=True)
                shutil.copyfile(os.path.join(d, f), os.path.join(srcs, rel))
