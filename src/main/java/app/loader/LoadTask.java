/*
 * Builds the contents of a SearchIndex on whatever thread runs it, or, for any kind other than 0,
 * calls refresh on a Refreshable target. For kind 0, six groups (cables, ports, pinouts, reference
 * topics, calculators and boards) follow the same path: entries are fetched by fixed ids into an
 * unsorted list, copied into an A-Z list that is sorted by name, and that sorted list is copied
 * into a Z-A list and reversed. Only after all eighteen lists are filled does the index run
 * buildIndex, and then a NotifyTask is posted to the index's handler to end the load.
 */
package app.loader;

import app.calc.model.CalculatorRegistry;
import app.cables.CableCatalog;
import app.ports.PortRegistry;
import base.Refreshable;
import boards.BoardCatalog;
import electronics.reference.ReferenceTables;
import java.util.Collections;
import pinout.PinoutRegistry;

/**
 * Pairs a selector with its target. The target must be a SearchIndex when kind is 0 and a
 * Refreshable otherwise, and a mismatched pair fails with ClassCastException only when run is
 * called, not at construction.
 */
public final class LoadTask implements Runnable {
    /**
     * Only the value 0 is treated specially; every other int, negative ones included, selects the
     * refresh path.
     */
    public final int kind;
    /**
     * Held as Object and cast in run without an instanceof check, so the constructor accepts any
     * reference, including null. A null target fails with NullPointerException on either path.
     */
    public final Object target;

    /**
     * Stores both values unchanged; no work happens until run is called.
     */
    public LoadTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Writes the index lists directly, with no lock shown here. Other code learns that the lists
     * are complete only when the posted NotifyTask runs.
     */
    @Override
    public final void run() {
        // The switch has only two paths, so a new kind value without its own case goes to refresh.
        switch (kind) {
            case 0: {
                // A wrong target type throws ClassCastException here, before any list is changed,
                // so a failed cast leaves the index as it was.
                SearchIndex index = (SearchIndex) target;
                // Cables are fetched one id at a time, and this order becomes the order of
                // interfaces. Id 43 is never requested, so it appears in none of the three
                // cable lists. If a lookup returns null, the null is added here and the comparator
                // later throws NullPointerException when it reads nameRes.
                index.interfaces.add(CableCatalog.getCable(0));
                index.interfaces.add(CableCatalog.getCable(1));
                index.interfaces.add(CableCatalog.getCable(2));
                index.interfaces.add(CableCatalog.getCable(3));
                index.interfaces.add(CableCatalog.getCable(4));
                index.interfaces.add(CableCatalog.getCable(5));
                index.interfaces.add(CableCatalog.getCable(6));
                index.interfaces.add(CableCatalog.getCable(7));
                index.interfaces.add(CableCatalog.getCable(8));
                index.interfaces.add(CableCatalog.getCable(9));
                index.interfaces.add(CableCatalog.getCable(10));
                index.interfaces.add(CableCatalog.getCable(11));
                index.interfaces.add(CableCatalog.getCable(12));
                index.interfaces.add(CableCatalog.getCable(13));
                index.interfaces.add(CableCatalog.getCable(14));
                index.interfaces.add(CableCatalog.getCable(15));
                index.interfaces.add(CableCatalog.getCable(16));
                index.interfaces.add(CableCatalog.getCable(17));
                index.interfaces.add(CableCatalog.getCable(18));
                index.interfaces.add(CableCatalog.getCable(19));
                index.interfaces.add(CableCatalog.getCable(20));
                index.interfaces.add(CableCatalog.getCable(21));
                index.interfaces.add(CableCatalog.getCable(22));
                index.interfaces.add(CableCatalog.getCable(23));
                index.interfaces.add(CableCatalog.getCable(24));
                index.interfaces.add(CableCatalog.getCable(25));
                index.interfaces.add(CableCatalog.getCable(26));
                index.interfaces.add(CableCatalog.getCable(27));
                index.interfaces.add(CableCatalog.getCable(28));
                index.interfaces.add(CableCatalog.getCable(29));
                index.interfaces.add(CableCatalog.getCable(30));
                index.interfaces.add(CableCatalog.getCable(31));
                index.interfaces.add(CableCatalog.getCable(32));
                index.interfaces.add(CableCatalog.getCable(33));
                index.interfaces.add(CableCatalog.getCable(34));
                index.interfaces.add(CableCatalog.getCable(35));
                index.interfaces.add(CableCatalog.getCable(36));
                index.interfaces.add(CableCatalog.getCable(37));
                index.interfaces.add(CableCatalog.getCable(38));
                index.interfaces.add(CableCatalog.getCable(39));
                index.interfaces.add(CableCatalog.getCable(40));
                index.interfaces.add(CableCatalog.getCable(41));
                index.interfaces.add(CableCatalog.getCable(42));
                // Id 44 is the last cable request. On an index whose lists start empty, interfaces
                // ends with 44 entries: ids 0 to 42, plus 44.
                index.interfaces.add(CableCatalog.getCable(44));

                // The A-Z copy is taken only after every cable is added, so no later id is missing
                // from the sorted lists. addAll appends, so anything already in interfacesAz is
                // sorted together with the new entries.
                index.interfacesAz.addAll(index.interfaces);
                // CircuitNameComparator resolves each title through the index's context on every
                // comparison and compares the strings ignoring case. Titles resolving to "beta"
                // and "Alpha" therefore sort as "Alpha", "beta", and "usb" and "USB" rank as
                // equal.
                index.interfacesAz.sort(
                        new CircuitNameComparator(index)
                );
                // Copied from the sorted interfacesAz, not from interfaces, so a single reverse
                // gives Z-A order; copying the unsorted list would only reverse the fetch order.
                index.interfacesZa.addAll(index.interfacesAz);
                // Reversal mirrors the A-Z list exactly, so entries with equal names also swap
                // places. If interfacesAz holds X then Y with equal titles, interfacesZa holds Y
                // then X.
                Collections.reverse(index.interfacesZa);

                // Ports are requested upward from 1000 and keep that order in ports. Ids 1017,
                // 1028, 1036, 1048, 1055, 1067 and 1077 are not requested, so 107 of the 114 ids
                // from 1000 to 1113 are added.
                index.ports.add(PortRegistry.getPort(1000));
                index.ports.add(PortRegistry.getPort(1001));
                index.ports.add(PortRegistry.getPort(1002));
                index.ports.add(PortRegistry.getPort(1003));
                index.ports.add(PortRegistry.getPort(1004));
                index.ports.add(PortRegistry.getPort(1005));
                index.ports.add(PortRegistry.getPort(1006));
                index.ports.add(PortRegistry.getPort(1007));
                index.ports.add(PortRegistry.getPort(1008));
                index.ports.add(PortRegistry.getPort(1009));
                index.ports.add(PortRegistry.getPort(1010));
                index.ports.add(PortRegistry.getPort(1011));
                index.ports.add(PortRegistry.getPort(1012));
                index.ports.add(PortRegistry.getPort(1013));
                index.ports.add(PortRegistry.getPort(1014));
                index.ports.add(PortRegistry.getPort(1015));
                index.ports.add(PortRegistry.getPort(1016));
                index.ports.add(PortRegistry.getPort(1018));
                index.ports.add(PortRegistry.getPort(1019));
                index.ports.add(PortRegistry.getPort(1020));
                index.ports.add(PortRegistry.getPort(1021));
                index.ports.add(PortRegistry.getPort(1022));
                index.ports.add(PortRegistry.getPort(1023));
                index.ports.add(PortRegistry.getPort(1024));
                index.ports.add(PortRegistry.getPort(1025));
                index.ports.add(PortRegistry.getPort(1026));
                index.ports.add(PortRegistry.getPort(1027));
                index.ports.add(PortRegistry.getPort(1029));
                index.ports.add(PortRegistry.getPort(1030));
                index.ports.add(PortRegistry.getPort(1031));
                index.ports.add(PortRegistry.getPort(1032));
                index.ports.add(PortRegistry.getPort(1033));
                index.ports.add(PortRegistry.getPort(1034));
                index.ports.add(PortRegistry.getPort(1035));
                index.ports.add(PortRegistry.getPort(1037));
                index.ports.add(PortRegistry.getPort(1038));
                index.ports.add(PortRegistry.getPort(1039));
                index.ports.add(PortRegistry.getPort(1040));
                index.ports.add(PortRegistry.getPort(1041));
                index.ports.add(PortRegistry.getPort(1042));
                index.ports.add(PortRegistry.getPort(1043));
                index.ports.add(PortRegistry.getPort(1044));
                index.ports.add(PortRegistry.getPort(1045));
                index.ports.add(PortRegistry.getPort(1046));
                index.ports.add(PortRegistry.getPort(1047));
                index.ports.add(PortRegistry.getPort(1049));
                index.ports.add(PortRegistry.getPort(1050));
                index.ports.add(PortRegistry.getPort(1051));
                index.ports.add(PortRegistry.getPort(1052));
                index.ports.add(PortRegistry.getPort(1053));
                index.ports.add(PortRegistry.getPort(1054));
                index.ports.add(PortRegistry.getPort(1056));
                index.ports.add(PortRegistry.getPort(1057));
                index.ports.add(PortRegistry.getPort(1058));
                index.ports.add(PortRegistry.getPort(1059));
                index.ports.add(PortRegistry.getPort(1060));
                index.ports.add(PortRegistry.getPort(1061));
                index.ports.add(PortRegistry.getPort(1062));
                index.ports.add(PortRegistry.getPort(1063));
                index.ports.add(PortRegistry.getPort(1064));
                index.ports.add(PortRegistry.getPort(1065));
                index.ports.add(PortRegistry.getPort(1066));
                index.ports.add(PortRegistry.getPort(1068));
                index.ports.add(PortRegistry.getPort(1069));
                index.ports.add(PortRegistry.getPort(1070));
                index.ports.add(PortRegistry.getPort(1071));
                index.ports.add(PortRegistry.getPort(1072));
                index.ports.add(PortRegistry.getPort(1073));
                index.ports.add(PortRegistry.getPort(1074));
                index.ports.add(PortRegistry.getPort(1075));
                index.ports.add(PortRegistry.getPort(1076));
                // From 1078 on, every id through 1113 is requested with no gap.
                index.ports.add(PortRegistry.getPort(1078));
                index.ports.add(PortRegistry.getPort(1079));
                index.ports.add(PortRegistry.getPort(1080));
                index.ports.add(PortRegistry.getPort(1081));
                index.ports.add(PortRegistry.getPort(1082));
                index.ports.add(PortRegistry.getPort(1083));
                index.ports.add(PortRegistry.getPort(1084));
                index.ports.add(PortRegistry.getPort(1085));
                index.ports.add(PortRegistry.getPort(1086));
                index.ports.add(PortRegistry.getPort(1087));
                index.ports.add(PortRegistry.getPort(1088));
                index.ports.add(PortRegistry.getPort(1089));
                index.ports.add(PortRegistry.getPort(1090));
                index.ports.add(PortRegistry.getPort(1091));
                index.ports.add(PortRegistry.getPort(1092));
                index.ports.add(PortRegistry.getPort(1093));
                index.ports.add(PortRegistry.getPort(1094));
                index.ports.add(PortRegistry.getPort(1095));
                index.ports.add(PortRegistry.getPort(1096));
                index.ports.add(PortRegistry.getPort(1097));
                index.ports.add(PortRegistry.getPort(1098));
                index.ports.add(PortRegistry.getPort(1099));
                index.ports.add(PortRegistry.getPort(1100));
                index.ports.add(PortRegistry.getPort(1101));
                index.ports.add(PortRegistry.getPort(1102));
                index.ports.add(PortRegistry.getPort(1103));
                index.ports.add(PortRegistry.getPort(1104));
                index.ports.add(PortRegistry.getPort(1105));
                index.ports.add(PortRegistry.getPort(1106));
                index.ports.add(PortRegistry.getPort(1107));
                index.ports.add(PortRegistry.getPort(1108));
                index.ports.add(PortRegistry.getPort(1109));
                index.ports.add(PortRegistry.getPort(1110));
                index.ports.add(PortRegistry.getPort(1111));
                index.ports.add(PortRegistry.getPort(1112));
                index.ports.add(PortRegistry.getPort(1113));

                // Same copy, sort and mirror steps as for cables, started only after the last port
                // is added.
                index.portsAz.addAll(index.ports);
                // ItemNameComparator casts each element to PortInfo and reads its title. A null
                // from getPort, or any other element type, throws out of run, so the groups below
                // are never built and NotifyTask is never posted.
                index.portsAz.sort(
                        new ItemNameComparator(index)
                );
                // portsZa receives the same object references as portsAz, so both hold the same
                // ports, only in opposite order.
                index.portsZa.addAll(index.portsAz);
                Collections.reverse(index.portsZa);

                // Pinouts mostly follow id order, but 2119 to 2122 are added straight after 2027.
                // They therefore sit before 2028 in pinouts, and id 2047 is not requested.
                // Only the unsorted list keeps this order.
                index.pinouts.add(PinoutRegistry.findPinout(2000));
                // Pinouts 2000 to 2027 are requested in unbroken id order before the jump to 2119.
                index.pinouts.add(PinoutRegistry.findPinout(2001));
                index.pinouts.add(PinoutRegistry.findPinout(2002));
                index.pinouts.add(PinoutRegistry.findPinout(2003));
                index.pinouts.add(PinoutRegistry.findPinout(2004));
                index.pinouts.add(PinoutRegistry.findPinout(2005));
                index.pinouts.add(PinoutRegistry.findPinout(2006));
                index.pinouts.add(PinoutRegistry.findPinout(2007));
                index.pinouts.add(PinoutRegistry.findPinout(2008));
                index.pinouts.add(PinoutRegistry.findPinout(2009));
                index.pinouts.add(PinoutRegistry.findPinout(2010));
                index.pinouts.add(PinoutRegistry.findPinout(2011));
                index.pinouts.add(PinoutRegistry.findPinout(2012));
                index.pinouts.add(PinoutRegistry.findPinout(2013));
                index.pinouts.add(PinoutRegistry.findPinout(2014));
                index.pinouts.add(PinoutRegistry.findPinout(2015));
                index.pinouts.add(PinoutRegistry.findPinout(2016));
                index.pinouts.add(PinoutRegistry.findPinout(2017));
                index.pinouts.add(PinoutRegistry.findPinout(2018));
                index.pinouts.add(PinoutRegistry.findPinout(2019));
                index.pinouts.add(PinoutRegistry.findPinout(2020));
                index.pinouts.add(PinoutRegistry.findPinout(2021));
                index.pinouts.add(PinoutRegistry.findPinout(2022));
                index.pinouts.add(PinoutRegistry.findPinout(2023));
                index.pinouts.add(PinoutRegistry.findPinout(2024));
                index.pinouts.add(PinoutRegistry.findPinout(2025));
                index.pinouts.add(PinoutRegistry.findPinout(2026));
                index.pinouts.add(PinoutRegistry.findPinout(2027));
                // Ids 2119 to 2122 are requested only here and not again after 2118, so each of
                // them appears once.
                index.pinouts.add(PinoutRegistry.findPinout(2119));
                index.pinouts.add(PinoutRegistry.findPinout(2120));
                index.pinouts.add(PinoutRegistry.findPinout(2121));
                index.pinouts.add(PinoutRegistry.findPinout(2122));
                // Sequential requests resume at 2028 and continue to 2118.
                index.pinouts.add(PinoutRegistry.findPinout(2028));
                index.pinouts.add(PinoutRegistry.findPinout(2029));
                index.pinouts.add(PinoutRegistry.findPinout(2030));
                index.pinouts.add(PinoutRegistry.findPinout(2031));
                index.pinouts.add(PinoutRegistry.findPinout(2032));
                index.pinouts.add(PinoutRegistry.findPinout(2033));
                index.pinouts.add(PinoutRegistry.findPinout(2034));
                index.pinouts.add(PinoutRegistry.findPinout(2035));
                index.pinouts.add(PinoutRegistry.findPinout(2036));
                index.pinouts.add(PinoutRegistry.findPinout(2037));
                index.pinouts.add(PinoutRegistry.findPinout(2038));
                index.pinouts.add(PinoutRegistry.findPinout(2039));
                index.pinouts.add(PinoutRegistry.findPinout(2040));
                index.pinouts.add(PinoutRegistry.findPinout(2041));
                index.pinouts.add(PinoutRegistry.findPinout(2042));
                index.pinouts.add(PinoutRegistry.findPinout(2043));
                index.pinouts.add(PinoutRegistry.findPinout(2044));
                index.pinouts.add(PinoutRegistry.findPinout(2045));
                index.pinouts.add(PinoutRegistry.findPinout(2046));
                index.pinouts.add(PinoutRegistry.findPinout(2048));
                index.pinouts.add(PinoutRegistry.findPinout(2049));
                index.pinouts.add(PinoutRegistry.findPinout(2050));
                index.pinouts.add(PinoutRegistry.findPinout(2051));
                index.pinouts.add(PinoutRegistry.findPinout(2052));
                index.pinouts.add(PinoutRegistry.findPinout(2053));
                index.pinouts.add(PinoutRegistry.findPinout(2054));
                index.pinouts.add(PinoutRegistry.findPinout(2055));
                index.pinouts.add(PinoutRegistry.findPinout(2056));
                index.pinouts.add(PinoutRegistry.findPinout(2057));
                index.pinouts.add(PinoutRegistry.findPinout(2058));
                index.pinouts.add(PinoutRegistry.findPinout(2059));
                index.pinouts.add(PinoutRegistry.findPinout(2060));
                index.pinouts.add(PinoutRegistry.findPinout(2061));
                index.pinouts.add(PinoutRegistry.findPinout(2062));
                index.pinouts.add(PinoutRegistry.findPinout(2063));
                index.pinouts.add(PinoutRegistry.findPinout(2064));
                index.pinouts.add(PinoutRegistry.findPinout(2065));
                index.pinouts.add(PinoutRegistry.findPinout(2066));
                index.pinouts.add(PinoutRegistry.findPinout(2067));
                index.pinouts.add(PinoutRegistry.findPinout(2068));
                index.pinouts.add(PinoutRegistry.findPinout(2069));
                index.pinouts.add(PinoutRegistry.findPinout(2070));
                index.pinouts.add(PinoutRegistry.findPinout(2071));
                index.pinouts.add(PinoutRegistry.findPinout(2072));
                index.pinouts.add(PinoutRegistry.findPinout(2073));
                index.pinouts.add(PinoutRegistry.findPinout(2074));
                index.pinouts.add(PinoutRegistry.findPinout(2075));
                index.pinouts.add(PinoutRegistry.findPinout(2076));
                index.pinouts.add(PinoutRegistry.findPinout(2077));
                index.pinouts.add(PinoutRegistry.findPinout(2078));
                index.pinouts.add(PinoutRegistry.findPinout(2079));
                index.pinouts.add(PinoutRegistry.findPinout(2080));
                index.pinouts.add(PinoutRegistry.findPinout(2081));
                index.pinouts.add(PinoutRegistry.findPinout(2082));
                index.pinouts.add(PinoutRegistry.findPinout(2083));
                index.pinouts.add(PinoutRegistry.findPinout(2084));
                index.pinouts.add(PinoutRegistry.findPinout(2085));
                index.pinouts.add(PinoutRegistry.findPinout(2086));
                index.pinouts.add(PinoutRegistry.findPinout(2087));
                index.pinouts.add(PinoutRegistry.findPinout(2088));
                index.pinouts.add(PinoutRegistry.findPinout(2089));
                index.pinouts.add(PinoutRegistry.findPinout(2090));
                index.pinouts.add(PinoutRegistry.findPinout(2091));
                index.pinouts.add(PinoutRegistry.findPinout(2092));
                index.pinouts.add(PinoutRegistry.findPinout(2093));
                index.pinouts.add(PinoutRegistry.findPinout(2094));
                index.pinouts.add(PinoutRegistry.findPinout(2095));
                index.pinouts.add(PinoutRegistry.findPinout(2096));
                index.pinouts.add(PinoutRegistry.findPinout(2097));
                index.pinouts.add(PinoutRegistry.findPinout(2098));
                index.pinouts.add(PinoutRegistry.findPinout(2099));
                index.pinouts.add(PinoutRegistry.findPinout(2100));
                index.pinouts.add(PinoutRegistry.findPinout(2101));
                index.pinouts.add(PinoutRegistry.findPinout(2102));
                index.pinouts.add(PinoutRegistry.findPinout(2103));
                index.pinouts.add(PinoutRegistry.findPinout(2104));
                index.pinouts.add(PinoutRegistry.findPinout(2105));
                index.pinouts.add(PinoutRegistry.findPinout(2106));
                index.pinouts.add(PinoutRegistry.findPinout(2107));
                index.pinouts.add(PinoutRegistry.findPinout(2108));
                index.pinouts.add(PinoutRegistry.findPinout(2109));
                index.pinouts.add(PinoutRegistry.findPinout(2110));
                index.pinouts.add(PinoutRegistry.findPinout(2111));
                index.pinouts.add(PinoutRegistry.findPinout(2112));
                index.pinouts.add(PinoutRegistry.findPinout(2113));
                index.pinouts.add(PinoutRegistry.findPinout(2114));
                index.pinouts.add(PinoutRegistry.findPinout(2115));
                index.pinouts.add(PinoutRegistry.findPinout(2116));
                index.pinouts.add(PinoutRegistry.findPinout(2117));
                // 2118 ends the pinouts. The ids 2000 to 2118, less 2047, give 118 entries; adding
                // the four moved ids gives 122 entries on an index that starts empty.
                index.pinouts.add(PinoutRegistry.findPinout(2118));

                // Copied after the moved ids are in, so pinoutsAz holds all 122. Apart from
                // entries whose names compare equal, its sorted order does not depend on where
                // 2119 to 2122 were inserted.
                index.pinoutsAz.addAll(index.pinouts);
                // EntryNameComparator casts each element to ChipInfo and compares context-resolved
                // titles ignoring case, the same way as the cable and port comparators.
                index.pinoutsAz.sort(
                        new EntryNameComparator(index)
                );
                // Built from pinoutsAz, so pinoutsZa is name order backwards, not id order
                // backwards: the pinout whose name sorts last in pinoutsAz comes first here.
                index.pinoutsZa.addAll(index.pinoutsAz);
                Collections.reverse(index.pinoutsZa);

                // Topic 3026 is added right after 3002, and 3019 and 3021 are not requested. This
                // order shows only in resources, since both sorted lists are rebuilt by name.
                index.resources.add(ReferenceTables.getTopic(3000));
                // Topics 3000 to 3002 are requested in id order before 3026 is inserted.
                index.resources.add(ReferenceTables.getTopic(3001));
                index.resources.add(ReferenceTables.getTopic(3002));
                index.resources.add(ReferenceTables.getTopic(3026));
                index.resources.add(ReferenceTables.getTopic(3003));
                index.resources.add(ReferenceTables.getTopic(3004));
                index.resources.add(ReferenceTables.getTopic(3005));
                index.resources.add(ReferenceTables.getTopic(3006));
                index.resources.add(ReferenceTables.getTopic(3007));
                index.resources.add(ReferenceTables.getTopic(3008));
                index.resources.add(ReferenceTables.getTopic(3009));
                index.resources.add(ReferenceTables.getTopic(3010));
                index.resources.add(ReferenceTables.getTopic(3011));
                index.resources.add(ReferenceTables.getTopic(3012));
                index.resources.add(ReferenceTables.getTopic(3013));
                index.resources.add(ReferenceTables.getTopic(3014));
                index.resources.add(ReferenceTables.getTopic(3015));
                index.resources.add(ReferenceTables.getTopic(3016));
                index.resources.add(ReferenceTables.getTopic(3017));
                index.resources.add(ReferenceTables.getTopic(3018));
                index.resources.add(ReferenceTables.getTopic(3020));
                index.resources.add(ReferenceTables.getTopic(3022));
                index.resources.add(ReferenceTables.getTopic(3023));
                index.resources.add(ReferenceTables.getTopic(3024));
                index.resources.add(ReferenceTables.getTopic(3025));
                index.resources.add(ReferenceTables.getTopic(3027));
                // 3028 is the last topic. The ids 3000 to 3028, less the two skipped ids, give 27
                // entries.
                index.resources.add(ReferenceTables.getTopic(3028));
                // The copy starts from resources in insertion order, so 3026 is fourth until the
                // sort moves it to its place by name.
                index.resourcesAz.addAll(index.resources);
                // PartNameComparator casts each element to ReferenceCategory and compares
                // context-resolved titles ignoring case.
                index.resourcesAz.sort(
                        new PartNameComparator(index)
                );
                // Mirrors resourcesAz after sorting, as in the other groups, so resourcesZa starts
                // with the topic whose name sorts last.
                index.resourcesZa.addAll(index.resourcesAz);
                Collections.reverse(index.resourcesZa);

                // Calculators are added in a fixed order that is not by id, and that order is the
                // order of calculators. The sorted and reversed lists do not depend on it.
                index.calculators.add(CalculatorRegistry.findCalculator(4009));
                index.calculators.add(CalculatorRegistry.findCalculator(4012));
                index.calculators.add(CalculatorRegistry.findCalculator(4010));
                index.calculators.add(CalculatorRegistry.findCalculator(4002));
                index.calculators.add(CalculatorRegistry.findCalculator(4003));
                index.calculators.add(CalculatorRegistry.findCalculator(4011));
                index.calculators.add(CalculatorRegistry.findCalculator(4004));
                index.calculators.add(CalculatorRegistry.findCalculator(4013));
                index.calculators.add(CalculatorRegistry.findCalculator(4005));
                index.calculators.add(CalculatorRegistry.findCalculator(4007));
                index.calculators.add(CalculatorRegistry.findCalculator(4006));
                index.calculators.add(CalculatorRegistry.findCalculator(4008));
                index.calculators.add(CalculatorRegistry.findCalculator(4001));
                // 4000 comes last, after 4001; together, the 14 requests cover every id from 4000
                // to 4013 once.
                index.calculators.add(CalculatorRegistry.findCalculator(4000));
                // calculatorsAz starts in the fixed call order, with 4009 first and 4000 last,
                // until the sort reorders it by name.
                index.calculatorsAz.addAll(index.calculators);
                // ModuleNameComparator casts each element to CalcItem. Its A-Z result is the same
                // for any insertion order, except among calculators whose names compare equal.
                index.calculatorsAz.sort(
                        new ModuleNameComparator(index)
                );
                // Copies calculatorsAz after it is sorted, so reversing the copy yields Z-A order.
                index.calculatorsZa.addAll(
                        index.calculatorsAz
                );
                Collections.reverse(index.calculatorsZa);

                // Boards 5000 to 5019 are requested in id order with no gap, 20 entries in all.
                index.boards.add(BoardCatalog.getBoardInfo(5000));
                index.boards.add(BoardCatalog.getBoardInfo(5001));
                index.boards.add(BoardCatalog.getBoardInfo(5002));
                index.boards.add(BoardCatalog.getBoardInfo(5003));
                index.boards.add(BoardCatalog.getBoardInfo(5004));
                index.boards.add(BoardCatalog.getBoardInfo(5005));
                index.boards.add(BoardCatalog.getBoardInfo(5006));
                index.boards.add(BoardCatalog.getBoardInfo(5007));
                index.boards.add(BoardCatalog.getBoardInfo(5008));
                index.boards.add(BoardCatalog.getBoardInfo(5009));
                index.boards.add(BoardCatalog.getBoardInfo(5010));
                index.boards.add(BoardCatalog.getBoardInfo(5011));
                index.boards.add(BoardCatalog.getBoardInfo(5012));
                index.boards.add(BoardCatalog.getBoardInfo(5013));
                index.boards.add(BoardCatalog.getBoardInfo(5014));
                index.boards.add(BoardCatalog.getBoardInfo(5015));
                index.boards.add(BoardCatalog.getBoardInfo(5016));
                index.boards.add(BoardCatalog.getBoardInfo(5017));
                index.boards.add(BoardCatalog.getBoardInfo(5018));
                index.boards.add(BoardCatalog.getBoardInfo(5019));

                // boardsAz starts in id order, with 5000 first, until the sort moves entries by
                // name.
                index.boardsAz.addAll(index.boards);
                // IndexedComparator mode 0 compares BoardInfo.name directly instead of a title
                // resolved through the context. Names "delta" and "Gamma" therefore sort as
                // "delta", "Gamma".
                index.boardsAz.sort(new IndexedComparator(0));
                // Same mirror step: copy the sorted boards, then reverse the copy.
                index.boardsZa.addAll(index.boardsAz);
                Collections.reverse(index.boardsZa);

                // Runs only after all eighteen lists are filled, so whatever buildIndex reads from
                // them is complete and already sorted.
                index.buildIndex();

                // Handler.post queues NotifyTask to run later on the handler's thread, where it
                // clears loading and calls each listener; until then, loading keeps whatever value
                // it had. This line is reached only if every lookup and sort above finished
                // without an exception.
                index.handler.post(new NotifyTask(0, index));
                // Without this return, control would fall through into the default branch and cast
                // the SearchIndex to Refreshable.
                return;
            }
            // Any kind other than 0 skips all list building and the post, and only calls refresh
            // on the target, on the same thread that runs this task.
            default:
                ((Refreshable) target).refresh();
        }
    }
}
