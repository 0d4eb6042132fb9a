#!/usr/bin/env python3
"""Placeholder strings and pictures for the start, navigation and page-stack screens (README, "Resources").

Usage: python3 tools/shell-res.py FILE.java...
Same rules as tools/content-res.py (whose helpers it uses), writing strings to
res/values/strings_shell.xml. The two rate-prompt stars are drawn in their own colours so the
filled and empty states differ.
"""
import importlib.util, os, sys

spec = importlib.util.spec_from_file_location('content_res', os.path.join(os.path.dirname(__file__), 'content-res.py'))
cr = importlib.util.module_from_spec(spec)
spec.loader.exec_module(cr)
cr.OWN = os.path.join(cr.RES, 'values', 'strings_shell.xml')

if __name__ == '__main__':
    d = os.path.join(cr.RES, 'drawable')
    os.makedirs(d, exist_ok=True)
    for name, rgb in (('ic_star', (0xB0, 0xB0, 0xB0)), ('ic_star_filled', (0xFF, 0xB3, 0x00))):
        if not os.path.exists(os.path.join(d, name + '.png')):
            cr.png(os.path.join(d, name + '.png'), 32, 32, rgb, True)
    cr.main(sys.argv[1:])
