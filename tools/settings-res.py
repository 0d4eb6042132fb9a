#!/usr/bin/env python3
"""Placeholder flags of the settings language row and picker (README, "Resources").

Usage: python3 tools/settings-res.py
One small PNG a flag the code names (a solid rectangle, each language in its own colour), drawn
with tools/content-res.py's helper; existing files are kept.
"""
import importlib.util, os

spec = importlib.util.spec_from_file_location('content_res', os.path.join(os.path.dirname(__file__), 'content-res.py'))
cr = importlib.util.module_from_spec(spec)
spec.loader.exec_module(cr)

FLAGS = {'flag_united_kingdom': (0x01, 0x21, 0x69), 'flag_germany': (0x20, 0x20, 0x20),
         'flag_spain': (0xC6, 0x0B, 0x1E), 'flag_france': (0x00, 0x55, 0xA4),
         'flag_indonesia': (0xFF, 0x00, 0x00), 'flag_italy': (0x00, 0x92, 0x46),
         'flag_japan': (0xF0, 0xF0, 0xF0), 'flag_south_korea': (0x00, 0x47, 0xA0),
         'flag_portugal': (0x00, 0x66, 0x00)}

if __name__ == '__main__':
    d = os.path.join(cr.RES, 'drawable')
    os.makedirs(d, exist_ok=True)
    for name, rgb in FLAGS.items():
        path = os.path.join(d, name + '.png')
        if not os.path.exists(path):
            cr.png(path, 36, 24, rgb, False)
