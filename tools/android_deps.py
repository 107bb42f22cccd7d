#!/usr/bin/env python3
"""Makes the AAR dependencies of pom.xml usable by Maven.

Maven puts no AAR on a class path, and the POMs of Android libraries name their AAR
dependencies without a type. For each artifact that `mvn dependency:resolve` reports missing as
a jar, this fetches the AAR of the same coordinates and installs its classes.jar as that jar in
the local repository, then tries again until everything resolves. An artifact whose POM says aar
but that is served as a jar as well gets its AAR beside that jar, for the res/ and R class that
tools/resources.py makes from it.
It also installs what the build takes from Debian (aapt and android-framework-res) when missing.
Run from the project root (the README's commands and .ci/run do).
"""
import os, re, shutil, subprocess, sys, tempfile, zipfile

M2 = os.path.expanduser('~/.m2/repository')
MISSING = re.compile(r'([\w.\-]+):([\w.\-]+):jar:([\w.\-]+)')


def mvn(args, pom='pom.xml'):
    return subprocess.run(['mvn', '-B', '-f', pom] + args, capture_output=True, text=True)


def path(g, a, v, ext):
    return os.path.join(M2, *g.split('.'), a, v, f'{a}-{v}.{ext}')


def fetch_aars(coords):
    deps = ''.join(
        f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
        f'<type>aar</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
        f'</exclusion></exclusions></dependency>' for g, a, v in coords)
    with tempfile.TemporaryDirectory() as d:
        pom = os.path.join(d, 'pom.xml')
        with open(pom, 'w') as f:
            f.write('<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>aars</artifactId>'
                    f'<version>1</version><dependencies>{deps}</dependencies></project>')
        mvn(['-q', 'dependency:resolve'], pom)


def install_jar(g, a, v):
    aar = path(g, a, v, 'aar')
    if not os.path.exists(aar):
        return False
    with zipfile.ZipFile(aar) as z, open(path(g, a, v, 'jar'), 'wb') as out:
        out.write(z.read('classes.jar') if 'classes.jar' in z.namelist() else empty_jar())
    for stale in os.listdir(os.path.dirname(aar)):
        if stale.endswith('.lastUpdated'):
            os.remove(os.path.join(os.path.dirname(aar), stale))
    return True


def empty_jar():
    with tempfile.TemporaryFile() as t:
        zipfile.ZipFile(t, 'w').close()
        t.seek(0)
        return t.read()


def aars_of_served_jars():
    r = mvn(['dependency:list', '-DoutputAbsoluteArtifactFilename=true'])
    coords = []
    for g, a, v, jar in re.findall(r'([\w.\-]+):([\w.\-]+):jar:([\w.\-]+):\w+:(/\S+)\.jar', r.stdout):
        pom = jar + '.pom'
        if not os.path.exists(jar + '.aar') and os.path.exists(pom) and '<packaging>aar</packaging>' in open(pom).read():
            coords.append((g, a, v))
    if coords:
        fetch_aars(coords)
        print(f'android_deps: fetched {len(coords)} AARs of served jars')


def debian_tools():
    if shutil.which('aapt') and os.path.exists('/usr/share/android-framework-res/framework-res.apk'):
        return
    subprocess.run(['apt-get', 'update', '-qq'], check=True)
    subprocess.run(['apt-get', 'install', '-y', '-qq', 'aapt', 'android-framework-res'], check=True)


def main():
    debian_tools()
    for _ in range(20):
        r = mvn(['dependency:resolve'])
        if r.returncode == 0:
            aars_of_served_jars()
            print('android_deps: all dependencies resolve')
            return 0
        missing = sorted(set(MISSING.findall(r.stdout)) - {('com.daldetro', 'gmart', '1.0')})
        if not missing:
            sys.stdout.write(r.stdout[-4000:])
            return 1
        fetch_aars(missing)
        failed = [':'.join(c) for c in missing if not install_jar(*c)]
        if failed:
            print('android_deps: no AAR or jar served for ' + ', '.join(failed))
            return 1
        print(f'android_deps: installed {len(missing)} AAR class jars')
    return 1


if __name__ == '__main__':
    sys.exit(main())
