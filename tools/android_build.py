#!/usr/bin/env python3
"""Android steps that Maven has no plugin for here, run by exec-maven-plugin in generate-sources.

Unpacks the AARs that the dependency plugin copied (classes into target/classes, test AARs into
target/test-classes), copies their res/ with the rewrites Debian's aapt (v1, API 29 framework)
needs, runs aapt over the app's and the libraries' resources (R.java and target/resources.ap_),
writes each library's R from its own R.txt with the final ids, and writes the config Robolectric
reads to load those resources.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ANDROID = '{http://schemas.android.com/apk/res/android}'
for prefix, uri in [('android', ANDROID[1:-1]), ('app', 'http://schemas.android.com/apk/res-auto'),
                    ('tools', 'http://schemas.android.com/tools'), ('aapt', 'http://schemas.android.com/aapt'),
                    ('xliff', 'urn:oasis:names:tc:xliff:document:1.2')]:
    ET.register_namespace(prefix, uri)


def framework_names():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x\w+ android:(\w+/[\w.]+):', out))


def unzip_jar(data, dest):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.namelist():
            if entry.endswith('/') or re.match(r'META-INF/.*\.(SF|RSA|DSA|MF)$', entry):
                continue
            path = os.path.join(dest, entry)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            content = jar.read(entry)
            if entry.startswith('META-INF/services/') and os.path.exists(path):
                content = open(path, 'rb').read() + b'\n' + content
            with open(path, 'wb') as f:
                f.write(content)


def unpack(aar_dir, classes_dir, res_root, skip):
    libraries = []
    for aar in sorted(glob.glob(os.path.join(aar_dir, '*.aar'))):
        name = os.path.basename(aar)[:-4]
        if name in skip:
            continue
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            for entry in names:
                if entry == 'classes.jar' or re.match(r'libs/[^/]+\.jar$', entry):
                    unzip_jar(z.read(entry), classes_dir)
            package = re.search(r'package="([\w.]+)"', z.read('AndroidManifest.xml').decode()).group(1)
            res = [e for e in names if e.startswith('res/') and not e.endswith('/')]
            if res_root and 'R.txt' in names and z.read('R.txt').strip():
                lib = os.path.join(res_root, name)
                for entry in res:
                    z.extract(entry, lib)
                z.extract('R.txt', lib)
                libraries.append((name, package, lib))
    return libraries


def too_new(folder):
    return any(int(v) > 29 for v in re.findall(r'-v(\d+)', folder))


def android_ref_missing(text, known):
    for kind, name in re.findall(r'[@?]android:(?:(\w+)/)?([\w.]+)', text or ''):
        if (kind or 'attr') + '/' + name not in known:
            return True
    return False


def fix_values(root, known, macros):
    for parent in root.iter():
        for child in list(parent):
            tag = child.tag
            name = child.get('name', '')
            if tag == 'macro':
                parent.remove(child)
                continue
            if tag == 'attr' and name.startswith('android:'):
                if 'attr/' + name[8:] not in known:
                    parent.remove(child)
                    continue
                child.attrib.pop('format', None)
            if tag == 'item' and name.startswith('android:') and 'attr/' + name[8:] not in known:
                parent.remove(child)
                continue
            if tag == 'item' and android_ref_missing(child.text, known):
                parent.remove(child)
                continue
            if tag == 'id':
                child.tag = 'item'
                child.set('type', 'id')
                child.text = None
            if tag == 'dimen' and (child.text or '').strip().endswith('%'):
                child.tag = 'item'
                child.set('type', 'dimen')
                child.set('format', 'fraction')
            if tag == 'public':
                parent.remove(child)


def fix_xml(root, known):
    for element in root.iter():
        for key in list(element.attrib):
            value = element.attrib[key]
            if key.startswith(ANDROID) and 'attr/' + key[len(ANDROID):] not in known:
                del element.attrib[key]
            elif android_ref_missing(value, known):
                del element.attrib[key]
            elif value.startswith('@id/'):
                element.attrib[key] = '@+id/' + value[4:]


def copy_res(lib, known):
    src, dest = os.path.join(lib, 'res'), os.path.join(lib, 'fixed')
    shutil.rmtree(dest, ignore_errors=True)
    macros = {}
    for path in glob.glob(os.path.join(src, 'values*', '*.xml')):
        for macro in ET.parse(path).getroot().iter('macro'):
            macros[macro.get('name')] = macro.text or ''
    for folder in sorted(os.listdir(src)) if os.path.isdir(src) else []:
        if too_new(folder):
            continue
        os.makedirs(os.path.join(dest, folder))
        for file in os.listdir(os.path.join(src, folder)):
            path, out = os.path.join(src, folder, file), os.path.join(dest, folder, file)
            if not file.endswith('.xml'):
                shutil.copy(path, out)
                continue
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], open(path, encoding='utf-8').read())
            tree = ET.ElementTree(ET.fromstring(text.encode('utf-8')))
            if folder.startswith('values'):
                fix_values(tree.getroot(), known, macros)
            else:
                fix_xml(tree.getroot(), known)
            tree.write(out, encoding='utf-8', xml_declaration=True)
    return dest


def read_symbols(path):
    values, arrays = {}, {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        kind, type_, name, value = parts
        if kind == 'int[]':
            arrays[name] = [v.strip() for v in value.strip().strip('{}').split(',') if v.strip()]
        else:
            values[(type_, name)] = value.strip()
    return values, arrays


def write_r(package, r_txt, app_values, out_dir):
    values, arrays = read_symbols(r_txt)
    lines = {}
    for (type_, name), value in values.items():
        if type_ == 'styleable':
            continue
        final = app_values.get((type_, name))
        if final is not None:
            lines.setdefault(type_, []).append(f'public static final int {name} = {final};')
    for styleable, ids in arrays.items():
        children = sorted(((int(v), n) for (t, n), v in values.items()
                           if t == 'styleable' and n.startswith(styleable + '_')
                           and styleable_child(n[len(styleable) + 1:], arrays, styleable)), key=lambda c: c[0])
        attrs = []
        for index, child in children:
            attr = child[len(styleable) + 1:]
            if attr.startswith('android_'):
                attr_id = ids[index]
            else:
                attr_id = app_values.get(('attr', attr), ids[index])
            attrs.append((int(attr_id, 16), child))
        attrs.sort()
        body = lines.setdefault('styleable', [])
        body.append(f'public static final int[] {styleable} = {{ {", ".join(hex(a) for a, _ in attrs)} }};')
        for i, (_, child) in enumerate(attrs):
            body.append(f'public static final int {child} = {i};')
    path = os.path.join(out_dir, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write(f'package {package};\n\npublic final class R {{\n')
        for type_, body in sorted(lines.items()):
            f.write(f'  public static final class {type_} {{\n    ' + '\n    '.join(body) + '\n  }\n')
        f.write('}\n')


def styleable_child(attr, arrays, styleable):
    # A longer styleable name with the same prefix owns its own children (Foo_Bar_x is Foo_Bar's).
    return not any(other != styleable and other.startswith(styleable + '_') and
                   (styleable + '_' + attr).startswith(other + '_') for other in arrays)


def main():
    target = sys.argv[1] if len(sys.argv) > 1 else 'target'
    classes, test_classes = os.path.join(target, 'classes'), os.path.join(target, 'test-classes')
    shutil.rmtree(classes, ignore_errors=True)
    os.makedirs(classes)
    os.makedirs(test_classes, exist_ok=True)
    work = os.path.join(target, 'aar-res')
    shutil.rmtree(work, ignore_errors=True)
    libraries = unpack(os.path.join(target, 'aars'), classes, work, set())
    runtime = {os.path.basename(a)[:-4] for a in glob.glob(os.path.join(target, 'aars', '*.aar'))}
    unpack(os.path.join(target, 'test-aars'), test_classes, None, runtime)

    known = framework_names()
    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', 'src/main/AndroidManifest.xml', '-I', FRAMEWORK, '-J', gen,
               '-F', os.path.join(target, 'resources.ap_'), '--output-text-symbols', target, '-S', 'src/main/res']
    for _, _, lib in libraries:
        fixed = copy_res(lib, known)
        if os.path.isdir(fixed):
            command += ['-S', fixed]
    subprocess.run(command, check=True)
    app_values, _ = read_symbols(os.path.join(target, 'R.txt'))
    seen = {'pe.evbelor.nanda'}
    for _, package, lib in libraries:
        if package not in seen:
            seen.add(package)
            write_r(package, os.path.join(lib, 'R.txt'), app_values, gen)

    config = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=pe.evbelor.nanda\n' % (
            os.path.abspath('src/main/AndroidManifest.xml'), os.path.abspath(os.path.join(target, 'resources.ap_'))))


if __name__ == '__main__':
    main()
