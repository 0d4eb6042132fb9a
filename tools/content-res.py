#!/usr/bin/env python3
"""Placeholder resources for the content models and item pages (see README, "Resources").

Usage: python3 tools/content-res.py FILE.java...
For every R.string / R.drawable the given sources name and src/main/res lacks, writes a plain
English string (from the resource name) to res/values/strings_content.xml and one small PNG with
a solid shape to res/drawable/, its colour telling the kind of picture apart.
"""
import os, re, struct, sys, zlib
from xml.sax.saxutils import escape

RES = os.path.join(os.path.dirname(__file__), '..', 'src', 'main', 'res')
OWN = os.path.join(RES, 'values', 'strings_content.xml')

ACRONYMS = {'usb', 'rs232', 'rj', 'scart', 'dvi', 'hdmi', 'dp', 'vga', 'vesa', 'evc', 'cvbs', 'av',
            'spdif', 'dmx', 'atx', 'pata', 'sata', 'isa', 'eisa', 'mca', 'vl', 'pci', 'pcie', 'agp',
            'ps2', 'at', 'midi', 'pdmi', 'obd', 'sd', 'sim', 'gpib', 'jtag', 'iso', 'rca', 'trs',
            'trrs', 'ts', 'xlr', 'din', 'de', 'db', 'da', 'hd', 'smd', 'adc', 'rms', 'pd', 'eps',
            'ybpr', 'csvb', 'lte', 'gsm', 'io', 'ic', 'mkr', 'ble', 'iot', 'rtc', 'pwm', 'uart',
            'i2c', 'spi', 'can', 'sram', 'eeprom', 'fpga', 'mcu', 'ism', 'eu', 'awg', 'led', 'ac',
            'dc', 'pcb', 'smt', 'ttl', 'cmos', 'rf', 'uhf', 'vhf', 'am', 'fm', 'ir', 'pt', 'ntc',
            'ptc', 'lcd', 'rgb', 'cpu', 'gpu', 'os', 'tv', 'pc', 'j1962', 'e', 'x', 'c', 'a', 'b', 'vlb'}
SUFFIX = {'name': '', 'port_name': 'port', 'fn': 'function', 'overview': 'overview',
          'history': 'history', 'desc': 'description', 'title': '', 'short': '', 'thumb': ''}


def words(name):
    out = []
    for w in name.split('_'):
        if not w:
            continue
        out.append(w.upper() if w in ACRONYMS or re.match(r'^\d', w) else w)
    return ' '.join(out)


def text(name):
    parts = name.split('_')
    if name.endswith('_port_name'):
        return words(name[:-len('_port_name')]) + ' port'
    if parts[0] == 'pinout':
        base = words('_'.join(p for p in parts[1:] if p != 'pinout'))
        return base + ' pinout'
    if parts[0] == 'table':
        return words('_'.join(parts[1:]))
    if parts[0] == 'family':
        return words('_'.join(parts[1:]))
    if parts[0] == 'res' and parts[-1] != 'desc':
        return words('_'.join(parts[1:]))
    last = parts[-1]
    base = '_'.join(parts[:-1])
    if parts[0] == 'res':
        base = '_'.join(parts[1:-1])
    if last in ('name', 'title'):
        return words(base)
    if last == 'fn':
        return words(base) + ' function'
    if last == 'overview':
        return 'Overview of ' + words(base) + '.'
    if last == 'history':
        return 'History of ' + words(base) + '.'
    if last in ('desc', 'description'):
        return 'About ' + words(base) + '.'
    w = words(name)
    return w[:1].upper() + w[1:]


def defined():
    strings, drawables = set(), set()
    for dp, _, fs in os.walk(RES):
        for f in fs:
            p = os.path.join(dp, f)
            if os.path.basename(dp).startswith('values') and f.endswith('.xml') and p != OWN:
                strings |= set(re.findall(r'<string\s+name="([^"]+)"', open(p).read()))
            if os.path.basename(dp).startswith('drawable'):
                drawables.add(os.path.splitext(f)[0])
    return strings, drawables


KINDS = [  # (test, rgb, shape)
    (lambda n: n.startswith('calc_'), (0x6A, 0xC9, 0xB9), 'rect'),
    (lambda n: n.startswith('res_'), (0xFF, 0xA2, 0x87), 'rect'),
    (lambda n: n.startswith('iso_') or 'trailer' in n, (0x8E, 0x6C, 0xD8), 'rect'),
    (lambda n: n.startswith('ic_') or n.endswith('_small') and not n.startswith('small_'), (0x03, 0x9A, 0x8D), 'rect'),
    (lambda n: n.endswith('_port') or '_port_' in n, (0x4E, 0x7F, 0xDF), 'rect'),
    (lambda n: 'cable' in n, (0xF8, 0xB4, 0x25), 'rect'),
    (lambda n: True, (0x8A, 0x8A, 0x8A), 'rect'),
]


def png(path, w, h, rgb, circle):
    rows = []
    for y in range(h):
        row = bytearray([0])
        for x in range(w):
            inside = True
            if circle:
                inside = (x - w / 2 + .5) ** 2 + (y - h / 2 + .5) ** 2 <= (min(w, h) / 2) ** 2
            row += bytes(rgb + (255,)) if inside else bytes((0, 0, 0, 0))
        rows.append(bytes(row))
    raw = zlib.compress(b''.join(rows), 9)

    def chunk(t, d):
        return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    data = b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6, 0, 0, 0)) \
        + chunk(b'IDAT', raw) + chunk(b'IEND', b'')
    open(path, 'wb').write(data)


def main(files):
    want_s, want_d = set(), set()
    for f in files:
        s = open(f).read()
        want_s |= set(re.findall(r'R\.string\.(\w+)', s))
        want_d |= set(re.findall(r'R\.drawable\.(\w+)', s))
    have_s, have_d = defined()
    own = {}
    if os.path.exists(OWN):
        own = dict(re.findall(r'<string name="([^"]+)">(.*?)</string>', open(OWN).read(), re.S))
    for n in sorted(want_s - have_s):
        t = text(n)
        own.setdefault(n, escape(t[:1].upper() + t[1:]).replace("'", "\\'"))
    own = {k: v for k, v in own.items() if k not in have_s}
    with open(OWN, 'w') as out:
        out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for k in sorted(own):
            out.write('  <string name="%s">%s</string>\n' % (k, own[k]))
        out.write('</resources>\n')
    os.makedirs(os.path.join(RES, 'drawable'), exist_ok=True)
    for n in sorted(want_d - have_d):
        rgb, shape = next((c, s) for t, c, s in KINDS if t(n))
        small = n.startswith('small_') or n.endswith('_small') or n.endswith('_thumb')
        png(os.path.join(RES, 'drawable', n + '.png'), 24 if small else 96, 24 if small else 48,
            rgb, small)


if __name__ == '__main__':
    main(sys.argv[1:])
