#!/usr/bin/env python3
"""Packages the app's resources with Debian's aapt (v1), the way Robolectric loads them.

Every AAR on the class path gives its res/ (rewritten where aapt v1 can't read modern resource
syntax) and its package name, for which an R class is generated. The committed R classes of
com.daldetro.GMart and com.belvador.library give the ids: a public.xml made
from them pins each of their resources to its committed id, but for the types attr and anim:
aapt v1 wants attr as the package's first type, where the committed R has anim. So the R classes
that are built are aapt's, with the committed numbers but for those two types. Output: target/generated-sources/aapt
(the R classes) and target/app.ap_. Run from the project root after tools/android_deps.py.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
OUT = 'target/aapt'
GEN = 'target/generated-sources/aapt'
OWN_RES = ['src/main/res', 'src/main/res-belvador', 'src/main/res-calroren']
COMMITTED_R = ['src/main/java/com/daldetro/GMart/R.java', 'src/main/java/com/belvador/library/R.java']
EXTRA = ['com.belvador.library', 'com.calroren.view']


def aars():
    subprocess.run(['mvn', '-B', '-q', 'dependency:list', '-DoutputAbsoluteArtifactFilename=true',
                    '-DoutputFile=' + OUT + '/deps.txt'], check=True)
    for line in open(OUT + '/deps.txt'):
        m = re.search(r'(/\S+)\.[aj]ar', line)
        if m and os.path.exists(m.group(1) + '.aar'):
            yield m.group(1) + '.aar'


def rewrite_values(text):
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<font name="([^"]+)">([^<]*)</font>', r'<item name="\1" type="font">\2</item>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    text = re.sub(r'<item name="android:lStar">[^<]*</item>', '', text)

    def styleable(m):
        return re.sub(r'<attr( format="[^"]*")? name="(android:[^"]+)"( format="[^"]*")?', r'<attr name="\2"', m.group(0))
    return re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, text, flags=re.S)


def copy_res(src, dst):
    macros = {}
    for f in glob.glob(src + '/values*/*.xml'):
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f).read()))
    for folder in os.listdir(src):
        m = re.search(r'-v(\d+)(-|$)', folder)
        if m and int(m.group(1)) > 29:
            continue
        for f in os.listdir(os.path.join(src, folder)):
            data = open(os.path.join(src, folder, f), 'rb').read()
            if f.endswith('.xml'):
                text = data.decode('utf-8')
                text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
                text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
                if folder.startswith('values'):
                    text = rewrite_values(text)
                if folder.startswith('layout'):
                    text = text.replace('"@id/', '"@+id/')
                data = text.encode('utf-8')
            os.makedirs(os.path.join(dst, folder), exist_ok=True)
            open(os.path.join(dst, folder, f), 'wb').write(data)


def defined_names(res_dirs):
    names = set()
    for res in res_dirs:
        for path in glob.glob(res + '/*/*'):
            folder = os.path.basename(os.path.dirname(path)).split('-')[0]
            if folder != 'values':
                names.add((folder, os.path.basename(path).split('.')[0]))
            text = open(path, 'rb').read().decode('utf-8', 'replace') if path.endswith('.xml') else ''
            names.update(('id', n) for n in re.findall(r'@\+id/([\w.]+)', text))
            for tag, attrs in re.findall(r'<(\w[\w-]*)\s([^>]*?)/?>', text):
                n = re.search(r'\bname="([^"]+)"', attrs)
                if not n or folder != 'values':
                    continue
                kind = re.search(r'\btype="([^"]+)"', attrs)
                kind = kind.group(1) if tag == 'item' and kind else {'string-array': 'array', 'integer-array': 'array',
                                                                    'declare-styleable': 'styleable'}.get(tag, tag)
                names.add((kind, n.group(1).replace('.', '_')))
    return names


def public_xml(res_dirs, path):
    defined, entries = defined_names(res_dirs), {}
    for r in COMMITTED_R:
        for kind, body in re.findall(r'class (\w+) \{(.*?)\n    \}', open(r).read(), re.S):
            for name, value in re.findall(r'int (\w+) = (\d+);', body):
                if (kind, name) in defined and kind not in ('attr', 'anim'):
                    entries[(kind, name)] = int(value)
    styles = {n.replace('.', '_'): n for res in res_dirs for f in glob.glob(res + '/values*/*.xml')
              for n in re.findall(r'<style name="([^"]+)"', open(f).read())}
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('<resources>\n')
        for (kind, name), value in sorted(entries.items(), key=lambda e: e[1]):
            name = styles.get(name, name) if kind == 'style' else name
            f.write(f'  <public type="{kind}" name="{name}" id="0x{value:08x}"/>\n')
        f.write('</resources>\n')
    # aapt pins an id only when values declare it.
    with open(os.path.join(os.path.dirname(path), 'public_ids.xml'), 'w') as f:
        f.write('<resources>\n')
        for kind, name in sorted(entries):
            if kind == 'id':
                f.write(f'  <item type="id" name="{name}"/>\n')
        f.write('</resources>\n')


def main():
    shutil.rmtree(OUT, ignore_errors=True)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(OUT)
    packages, lib_res = [], []
    for i, aar in enumerate(sorted(set(aars()))):
        with zipfile.ZipFile(aar) as z:
            manifest = z.read('AndroidManifest.xml').decode('utf-8')
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
            if not any(n.startswith('res/') and not n.endswith('/') for n in z.namelist()):
                continue
            z.extractall(f'{OUT}/aar{i}', [n for n in z.namelist() if n.startswith('res/')])
        lib_res.append(f'{OUT}/lib{i}')
        copy_res(f'{OUT}/aar{i}/res', lib_res[-1])
    own = [d for d in OWN_RES if os.path.isdir(d)]
    own_copy = f'{OUT}/own'
    copy_res(own[0], own_copy)
    public_xml(own, f'{own_copy}/values/public.xml')
    args = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml',
            '-I', FRAMEWORK, '-J', GEN, '-F', 'target/app.ap_', '-S', own_copy]
    for d in own[1:] + lib_res:
        args += ['-S', d]
    if os.path.isdir('src/main/assets'):
        args += ['-A', 'src/main/assets']   # Robolectric's binary resources read assets from the apk
    extra = sorted(set(packages + EXTRA) - {'com.daldetro.GMart'})
    os.makedirs(GEN, exist_ok=True)
    r = subprocess.run(args + ['--extra-packages', ':'.join(extra)], capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stderr[-6000:])
        return 1
    print(f'resources: packaged target/app.ap_ with {len(lib_res)} library res folders')
    return 0


if __name__ == '__main__':
    sys.exit(main())
