#!/usr/bin/env python3
"""Writes a public.xml that pins each id, drawable and string the build defines to the value that the
tree's R$id / R$drawable / R$string copies give it, so numeric ids keep their values.
Every id of the copies is declared, so that it keeps its value wherever it is used; drawables and
strings are pinned where the project's own res (the first RES_DIR) defines them.
Usage: public_ids.py SRC_DIR OUT_XML RES_DIR..."""
import os, re, sys

TYPES = {'id': 'id', 'drawable': 'drawable', 'string': 'string'}
FIELD = re.compile(r'public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;')

def pinned(src):
    table = {t: {} for t in TYPES}
    for root, _, names in os.walk(src):
        for n in names:
            m = re.match(r'R\$(\w+)\.java$', n)
            if m and m.group(1) in table:
                with open(os.path.join(root, n), encoding='utf-8') as f:
                    for name, value in FIELD.findall(f.read()):
                        table[m.group(1)][name] = int(value, 0)
    return table

def defined(resdirs):
    found = {t: set() for t in TYPES}
    for res in resdirs:
        if not os.path.isdir(res):
            continue
        for sub in os.listdir(res):
            folder = os.path.join(res, sub)
            kind = sub.split('-')[0]
            for n in os.listdir(folder):
                path = os.path.join(folder, n)
                if kind == 'drawable':
                    found['drawable'].add(n.split('.')[0])
                if not n.endswith('.xml'):
                    continue
                with open(path, encoding='utf-8', errors='replace') as f:
                    text = f.read()
                found['id'].update(re.findall(r'@\+id/(\w+)', text))
                if kind == 'values':
                    found['string'].update(re.findall(r'<string\s+name="(\w+)"', text))
                    found['drawable'].update(re.findall(r'<drawable\s+name="(\w+)"', text))
                    for t, name in re.findall(r'<item\s+type="(\w+)"\s+name="(\w+)"', text) + \
                            [(t, name) for name, t in re.findall(r'<item\s+name="(\w+)"\s+type="(\w+)"', text)]:
                        if t in found:
                            found[t].add(name)
    return found

def main():
    src, out, resdirs = sys.argv[1], sys.argv[2], sys.argv[3:]
    table, names = pinned(src), defined(resdirs[:1])
    names['id'] = set(table['id'])
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    lines += ['  <item type="id" name="%s"/>' % name for name in sorted(table['id'])]
    for t in TYPES:
        for name in sorted(names[t] & set(table[t])):
            lines.append('  <public type="%s" name="%s" id="0x%08x"/>' % (t, name, table[t][name]))
    lines.append('</resources>')
    with open(out, 'w', encoding='utf-8') as f:
        f.write('\n'.join(lines) + '\n')

if __name__ == '__main__':
    main()
