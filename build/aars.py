#!/usr/bin/env python3
"""Build step run by Maven (exec-maven-plugin): Maven can't unpack AARs, so this does.

Called as aars.py TARGET_DIR main|test [framework-res.apk].
main: unzips target/aar-files/*.aar into target/aar/, puts each AAR's classes.jar (and libs/*.jar) into
      target/classes, then links the app's resources and every AAR's res/ with Debian's aapt (v1) against
      framework-res.apk into target/resources.ap_ and the R classes (target/generated-sources/r).
test: puts the classes of the test-scope AARs (target/test-aar-files) into target/test-classes.
"""
import io
import os
import re
import subprocess
import sys
import zipfile

def unzip_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                with z.open(name) as f:
                    with zipfile.ZipFile(io.BytesIO(f.read())) as jar:
                        for entry in jar.namelist():
                            if entry.endswith('.class') or not entry.startswith('META-INF/'):
                                if not entry.endswith('/'):
                                    jar.extract(entry, dest)


def main(target, mode, framework_res=None):
    src = os.path.join(target, 'aar-files' if mode == 'main' else 'test-aar-files')
    dest = os.path.join(target, 'classes' if mode == 'main' else 'test-classes')
    os.makedirs(dest, exist_ok=True)
    # Legacy support AARs first, so androidx's copy of a class they share is the one kept.
    aars = sorted((f for f in os.listdir(src) if f.endswith('.aar')), key=lambda f: (not f.startswith('support-'), f)) if os.path.isdir(src) else []
    res_dirs, packages = [], []
    for aar in aars:
        path = os.path.join(src, aar)
        unzip_classes(path, dest)
        if mode != 'main' or aar.startswith('support-'):
            continue  # the legacy support AARs serve classes only; androidx has their resources
        out = os.path.join(target, 'aar', aar[:-4])
        if not os.path.isdir(out):
            with zipfile.ZipFile(path) as z:
                z.extractall(out)
        res = os.path.join(out, 'res')
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
        rtxt = os.path.join(out, 'R.txt')
        if os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0:
            manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            if package not in packages:
                packages.append(package)
    if mode != 'main':
        return
    gen = os.path.join(target, 'generated-sources', 'r')
    os.makedirs(gen, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml',
           '-I', framework_res]
    for res in (['src/main/res'] if os.path.isdir('src/main/res') else []) + res_dirs:
        cmd += ['-S', res]
    if os.path.isdir('src/main/assets'):
        cmd += ['-A', 'src/main/assets']
    cmd += ['-J', gen, '--extra-packages', ':'.join(packages), '-F', os.path.join(target, 'resources.ap_')]
    print(' '.join(cmd), flush=True)
    sys.exit(subprocess.call(cmd))


if __name__ == '__main__':
    main(*sys.argv[1:])
