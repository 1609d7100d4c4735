#!/usr/bin/env python3
"""Jetifier for the unpacked AAR classes: some libraries served on Maven Central are built against the
old Android support library (SmartRefreshLayout 2.x, ARouter 1.5.2, subsampling-scale-image-view 3.10.0). As
Android's Gradle plugin does with jetifier, their class files are rewritten to name the AndroidX classes
instead. Only constant-pool UTF-8 entries change (class names, descriptors, strings); classes of
android.support.* and androidx.* stay as they are. Usage: jetify.py CLASSES_DIR"""
import os
import re
import struct
import sys

PREFIXES = {'android/support/annotation/': 'androidx/annotation/'}
CLASSES = {
    'android/support/v4/view/NestedScrollingChildHelper': 'androidx/core/view/NestedScrollingChildHelper',
    'android/support/v4/view/NestedScrollingParentHelper': 'androidx/core/view/NestedScrollingParentHelper',
    'android/support/v4/view/NestedScrollingParent': 'androidx/core/view/NestedScrollingParent',
    'android/support/v4/view/NestedScrollingChild': 'androidx/core/view/NestedScrollingChild',
    'android/support/v4/view/ScrollingView': 'androidx/core/view/ScrollingView',
    'android/support/v4/view/ViewCompat': 'androidx/core/view/ViewCompat',
    'android/support/v4/view/ViewPager': 'androidx/viewpager/widget/ViewPager',
    'android/support/v4/widget/NestedScrollView': 'androidx/core/widget/NestedScrollView',
    'android/support/v4/content/ContextCompat': 'androidx/core/content/ContextCompat',
    'android/support/v4/app/ActivityCompat': 'androidx/core/app/ActivityCompat',
    'android/support/v4/app/ActivityOptionsCompat': 'androidx/core/app/ActivityOptionsCompat',
    'android/support/v4/app/Fragment': 'androidx/fragment/app/Fragment',
    'android/support/v4/app/FragmentActivity': 'androidx/fragment/app/FragmentActivity',
    'android/support/v4/app/FragmentManager': 'androidx/fragment/app/FragmentManager',
    'android/support/v7/widget/RecyclerView': 'androidx/recyclerview/widget/RecyclerView',
    'android/support/design/widget/AppBarLayout': 'com/google/android/material/appbar/AppBarLayout',
    'android/support/design/widget/CoordinatorLayout': 'androidx/coordinatorlayout/widget/CoordinatorLayout',
    'android/support/media/ExifInterface': 'androidx/exifinterface/media/ExifInterface',
}
NAME = re.compile(r'android([/.])support\1[A-Za-z0-9_/.]*[A-Za-z0-9_]')
unknown = set()


def map_name(m):
    sep = m.group(1)
    name = m.group(0).replace('.', '/')
    for old, new in PREFIXES.items():
        if name.startswith(old):
            return (new + name[len(old):]).replace('/', sep)
    if name in CLASSES:
        return CLASSES[name].replace('/', sep)
    unknown.add(name)
    return m.group(0)


def rewrite(data):
    """Returns the class file with its UTF-8 constants mapped, or None when nothing changed."""
    count = struct.unpack('>H', data[8:10])[0]
    out = [data[:10]]
    pos, i, changed = 10, 1, False
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            raw = data[pos + 3:pos + 3 + length]
            text = raw.decode('utf-8', 'surrogatepass') if b'support' in raw else None
            new = NAME.sub(map_name, text) if text and 'support' in text else None
            if new is not None and new != text:
                enc = new.encode('utf-8', 'surrogatepass')
                out.append(b'\x01' + struct.pack('>H', len(enc)) + enc)
                changed = True
            else:
                out.append(data[pos:pos + 3 + length])
            pos += 3 + length
        else:
            size = sizes[tag]
            out.append(data[pos:pos + 1 + size])
            pos += 1 + size
            if tag in (5, 6):
                i += 1
        i += 1
    out.append(data[pos:])
    return b''.join(out) if changed else None


def main(root):
    done = 0
    for base, _, files in os.walk(root):
        rel = os.path.relpath(base, root).replace(os.sep, '/')
        if rel.startswith(('android/support', 'androidx')):
            continue
        for f in files:
            if not f.endswith('.class'):
                continue
            path = os.path.join(base, f)
            with open(path, 'rb') as fh:
                data = fh.read()
            if b'android/support/' not in data and b'android.support.' not in data:
                continue
            new = rewrite(data)
            if new is not None:
                with open(path, 'wb') as fh:
                    fh.write(new)
                done += 1
    print('jetify: %d classes rewritten' % done)
    for name in sorted(unknown):
        print('jetify: no AndroidX name for ' + name)


if __name__ == '__main__':
    main(sys.argv[1])
