#!/usr/bin/env python3
"""Pinout table texts (src/main/assets/tables/ID.xml) in their plainest form, from what the code
holds: the pins of each pinout's connector. Numbered pins run 1..pin count of the port
(PortRegistry); named pins are the labels of the pinout's pin map (PinoutLayout, ItemTypeMap).
Format read by tables.TableInflater: <table><r><c>..</c></r>...</table>.
"""
import os, re
from xml.sax.saxutils import escape

J = os.path.join(os.path.dirname(__file__), '..', 'src', 'main', 'java')
OUT = os.path.join(os.path.dirname(__file__), '..', 'src', 'main', 'assets', 'tables')


def read(p):
    return open(os.path.join(J, p)).read()


pinouts = []  # (id, portId, assetKey)
for m in re.finditer(r'new ConnectorPinout\((\d+),[^;]*?,\s*(\d+),\s*\d+,\s*(\d+)\)\);', read('pinout/PinoutRegistry.java'), re.S):
    pinouts.append(tuple(int(x) for x in m.groups()))
for m in re.finditer(r'new IsoCablePinout\((\d+),[^;]*?,\s*(\d+),\s*(\d+)\)\);', read('pinout/PinoutRegistry.java'), re.S):
    pinouts.append(tuple(int(x) for x in m.groups()))
types = {int(a): int(b) for a, b in re.findall(r'typeByItem\.put\((\d+),\s*(\d+)\)', read('app/cable/lookup/ItemTypeMap.java'))}
pins = {int(a): int(b) for a, b in re.findall(r'new PortInfo\((\d+),\s*R\.string\.\w+,\s*(\d+),', read('app/ports/PortRegistry.java'))}
maps, pending = {}, []
for line in read('com/jallevex/electrobox/electronics/ui/PinoutLayout.java').splitlines():
    c = re.match(r'\s*case (\d+):', line)
    if c:
        pending.append(int(c.group(1)))
    x = re.match(r'\s*xml = "(.*)";', line)
    if x:
        labels = re.findall(r'<p n=\\"([^\\]*)\\"', x.group(1))
        for t in pending:
            maps[t] = labels
        pending = []

os.makedirs(OUT, exist_ok=True)
done = set()
for pid, port, key in sorted(pinouts):
    if key in done:
        continue
    labels = maps.get(types.get(pid), [])
    if not labels or all(l.isdigit() for l in labels):
        count = max([pins.get(port, 0)] + [int(l) for l in labels])
        labels = [str(i) for i in range(1, count + 1)]
    if not labels:
        continue
    done.add(key)
    with open(os.path.join(OUT, '%d.xml' % key), 'w') as f:
        f.write('<table>\n<r><c>Pin</c></r>\n')
        for l in labels:
            f.write('<r><c>%s</c></r>\n' % escape(l))
        f.write('</table>\n')
print(len(done), 'tables')

# Reference topic tables (ids 114-160): the table's title over the topic's description, from
# the strings the topics name (res/values/strings_content.xml).
RES = os.path.join(os.path.dirname(__file__), '..', 'src', 'main', 'res', 'values')
strings = {}
for f in os.listdir(RES):
    if f.startswith('strings'):
        strings.update(re.findall(r'<string name="([^"]+)">(.*?)</string>', open(os.path.join(RES, f)).read(), re.S))
topics = 0
for m in re.finditer(r'new ReferenceTopic\(\d+, R\.string\.(\w+), R\.string\.(\w+),.*?\}\}\)\);', read('electronics/reference/ReferenceTables.java'), re.S):
    for key, label in re.findall(r'SubItem\((\d+), R\.string\.(\w+)\)', m.group(0)):
        with open(os.path.join(OUT, '%s.xml' % key), 'w') as f:
            f.write('<table>\n<r><c>%s</c></r>\n<r><c>%s</c></r>\n</table>\n' % (strings[label], strings[m.group(2)]))
        topics += 1
print(topics, 'topic tables')

# Board pinout tables (ids 161-180): the pin rows of the board's spec (BoardSpecRegistry).
FULL = ['name', 'microcontroller', 'fpga', 'usb', 'digitalPins', 'analogInputPins', 'analogOutputPins',
        'pwmPins', 'uart', 'can', 'bluetooth', 'wifi', 'ioVoltage', 'inputVoltage', 'ioCurrent',
        'powerSupplyConnector', 'batteryPowered', 'mainProcessor', 'rtc', 'usbToSerial', 'flash', 'sram',
        'eeprom', 'weight', 'width', 'length']
COMPACT = ['name', 'microcontroller', 'digitalPins', 'analogInputPins', 'analogOutputPins', 'pwmPins',
           'bluetooth', 'wifi', 'gsm', 'lte', 'lora', 'inputVoltage', 'ioCurrent', 'batteryPowered',
           'mainProcessor', 'rtc', 'flash', 'sram', 'weight', 'width', 'length']
ROWS = [('Digital pins', 'digitalPins'), ('Analog input pins', 'analogInputPins'),
        ('Analog output pins', 'analogOutputPins'), ('PWM pins', 'pwmPins'), ('I/O voltage', 'ioVoltage'),
        ('I/O current', 'ioCurrent')]
specs = {}
for m in re.finditer(r'case (\d+):(?:(?!case \d).)*?return new (BoardSpec|BoardSpecCompact)\((.*?)\);', read('boards/BoardSpecRegistry.java'), re.S):
    values = re.findall(r'"((?:[^"\\]|\\.)*)"', m.group(3))
    specs[int(m.group(1))] = dict(zip(FULL if m.group(2) == 'BoardSpec' else COMPACT, values))
boards = 0
for m in re.finditer(r'boardInfos\.put\((\d+),.*?\}\}', read('boards/BoardCatalog.java'), re.S):
    spec = specs[int(m.group(1))]
    for key in re.findall(r'PinoutEntry\((\d+)\)', m.group(0)):
        with open(os.path.join(OUT, '%s.xml' % key), 'w') as f:
            f.write('<table>\n<r><c>Pins</c><c>%s</c></r>\n' % escape(spec['name']))
            for title, field in ROWS:
                if field in spec:
                    f.write('<r><c>%s</c><c>%s</c></r>\n' % (title, escape(spec[field])))
            f.write('</table>\n')
        boards += 1
print(boards, 'board tables')
