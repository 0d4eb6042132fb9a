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
 * Runnable with two jobs chosen by kind. Kind 0 fills every category list of a SearchIndex and
 * then tells its listeners. Any other kind calls refresh on a Refreshable target.
 */
public final class LoadTask implements Runnable {
    /**
     * Only 0 has its own branch in run. Every other value falls through to refresh.
     */
    public final int kind;
    /**
     * For kind 0 this must be a SearchIndex, otherwise a Refreshable. A target of the wrong type
     * throws ClassCastException when the task runs, not when it is built.
     */
    public final Object target;

    public LoadTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 fills six categories in a fixed order, then builds the index, then posts the
        // notification. Each later step reads the lists the earlier steps filled.
        switch (kind) {
            case 0: {
                SearchIndex index = (SearchIndex) target;
                // Cables are fetched one id at a time, and this order becomes the order of
                // buildKeywords. Id 43 is never requested, so it appears in none of the three
                // cable lists. If a lookup returns null, the null is added here and the comparator
                // later throws NullPointerException when it reads nameRes.
                index.buildKeywords.add(CableCatalog.getCable(0));
                index.buildKeywords.add(CableCatalog.getCable(1));
                index.buildKeywords.add(CableCatalog.getCable(2));
                index.buildKeywords.add(CableCatalog.getCable(3));
                index.buildKeywords.add(CableCatalog.getCable(4));
                index.buildKeywords.add(CableCatalog.getCable(5));
                index.buildKeywords.add(CableCatalog.getCable(6));
                index.buildKeywords.add(CableCatalog.getCable(7));
                index.buildKeywords.add(CableCatalog.getCable(8));
                index.buildKeywords.add(CableCatalog.getCable(9));
                index.buildKeywords.add(CableCatalog.getCable(10));
                index.buildKeywords.add(CableCatalog.getCable(11));
                index.buildKeywords.add(CableCatalog.getCable(12));
                index.buildKeywords.add(CableCatalog.getCable(13));
                index.buildKeywords.add(CableCatalog.getCable(14));
                index.buildKeywords.add(CableCatalog.getCable(15));
                index.buildKeywords.add(CableCatalog.getCable(16));
                index.buildKeywords.add(CableCatalog.getCable(17));
                index.buildKeywords.add(CableCatalog.getCable(18));
                index.buildKeywords.add(CableCatalog.getCable(19));
                index.buildKeywords.add(CableCatalog.getCable(20));
                index.buildKeywords.add(CableCatalog.getCable(21));
                index.buildKeywords.add(CableCatalog.getCable(22));
                index.buildKeywords.add(CableCatalog.getCable(23));
                index.buildKeywords.add(CableCatalog.getCable(24));
                index.buildKeywords.add(CableCatalog.getCable(25));
                index.buildKeywords.add(CableCatalog.getCable(26));
                index.buildKeywords.add(CableCatalog.getCable(27));
                index.buildKeywords.add(CableCatalog.getCable(28));
                index.buildKeywords.add(CableCatalog.getCable(29));
                index.buildKeywords.add(CableCatalog.getCable(30));
                index.buildKeywords.add(CableCatalog.getCable(31));
                index.buildKeywords.add(CableCatalog.getCable(32));
                index.buildKeywords.add(CableCatalog.getCable(33));
                index.buildKeywords.add(CableCatalog.getCable(34));
                index.buildKeywords.add(CableCatalog.getCable(35));
                index.buildKeywords.add(CableCatalog.getCable(36));
                index.buildKeywords.add(CableCatalog.getCable(37));
                index.buildKeywords.add(CableCatalog.getCable(38));
                index.buildKeywords.add(CableCatalog.getCable(39));
                index.buildKeywords.add(CableCatalog.getCable(40));
                index.buildKeywords.add(CableCatalog.getCable(41));
                index.buildKeywords.add(CableCatalog.getCable(42));
                index.buildKeywords.add(CableCatalog.getCable(44));

                // Each category is kept three ways: in add order, sorted by localized name
                // ignoring case, and that sorted list reversed. The sorted copy is taken from the
                // unsorted list, so every add must come before this line. Items added afterwards
                // would be missing from both sorted copies.
                index.buildKeywordsSorted.addAll(index.buildKeywords);
                // List.sort is stable, so items whose names are equal ignoring case keep their add
                // order.
                index.buildKeywordsSorted.sort(
                        new CircuitNameComparator(index)
                );
                // The descending list is a reversed copy of the ascending one. Ties therefore
                // appear in reverse add order rather than being sorted again.
                index.buildKeywordsReversed.addAll(index.buildKeywordsSorted);
                Collections.reverse(index.buildKeywordsReversed);

                // Ports run from 1000 to 1113. Ids 1017, 1028, 1036, 1048, 1055, 1067 and 1077 are
                // not requested, and the unsorted list follows this id order.
                index.portItems.add(PortRegistry.getPort(1000));
                index.portItems.add(PortRegistry.getPort(1001));
                index.portItems.add(PortRegistry.getPort(1002));
                index.portItems.add(PortRegistry.getPort(1003));
                index.portItems.add(PortRegistry.getPort(1004));
                index.portItems.add(PortRegistry.getPort(1005));
                index.portItems.add(PortRegistry.getPort(1006));
                index.portItems.add(PortRegistry.getPort(1007));
                index.portItems.add(PortRegistry.getPort(1008));
                index.portItems.add(PortRegistry.getPort(1009));
                index.portItems.add(PortRegistry.getPort(1010));
                index.portItems.add(PortRegistry.getPort(1011));
                index.portItems.add(PortRegistry.getPort(1012));
                index.portItems.add(PortRegistry.getPort(1013));
                index.portItems.add(PortRegistry.getPort(1014));
                index.portItems.add(PortRegistry.getPort(1015));
                index.portItems.add(PortRegistry.getPort(1016));
                index.portItems.add(PortRegistry.getPort(1018));
                index.portItems.add(PortRegistry.getPort(1019));
                index.portItems.add(PortRegistry.getPort(1020));
                index.portItems.add(PortRegistry.getPort(1021));
                index.portItems.add(PortRegistry.getPort(1022));
                index.portItems.add(PortRegistry.getPort(1023));
                index.portItems.add(PortRegistry.getPort(1024));
                index.portItems.add(PortRegistry.getPort(1025));
                index.portItems.add(PortRegistry.getPort(1026));
                index.portItems.add(PortRegistry.getPort(1027));
                index.portItems.add(PortRegistry.getPort(1029));
                index.portItems.add(PortRegistry.getPort(1030));
                index.portItems.add(PortRegistry.getPort(1031));
                index.portItems.add(PortRegistry.getPort(1032));
                index.portItems.add(PortRegistry.getPort(1033));
                index.portItems.add(PortRegistry.getPort(1034));
                index.portItems.add(PortRegistry.getPort(1035));
                index.portItems.add(PortRegistry.getPort(1037));
                index.portItems.add(PortRegistry.getPort(1038));
                index.portItems.add(PortRegistry.getPort(1039));
                index.portItems.add(PortRegistry.getPort(1040));
                index.portItems.add(PortRegistry.getPort(1041));
                index.portItems.add(PortRegistry.getPort(1042));
                index.portItems.add(PortRegistry.getPort(1043));
                index.portItems.add(PortRegistry.getPort(1044));
                index.portItems.add(PortRegistry.getPort(1045));
                index.portItems.add(PortRegistry.getPort(1046));
                index.portItems.add(PortRegistry.getPort(1047));
                index.portItems.add(PortRegistry.getPort(1049));
                index.portItems.add(PortRegistry.getPort(1050));
                index.portItems.add(PortRegistry.getPort(1051));
                index.portItems.add(PortRegistry.getPort(1052));
                index.portItems.add(PortRegistry.getPort(1053));
                index.portItems.add(PortRegistry.getPort(1054));
                index.portItems.add(PortRegistry.getPort(1056));
                index.portItems.add(PortRegistry.getPort(1057));
                index.portItems.add(PortRegistry.getPort(1058));
                index.portItems.add(PortRegistry.getPort(1059));
                index.portItems.add(PortRegistry.getPort(1060));
                index.portItems.add(PortRegistry.getPort(1061));
                index.portItems.add(PortRegistry.getPort(1062));
                index.portItems.add(PortRegistry.getPort(1063));
                index.portItems.add(PortRegistry.getPort(1064));
                index.portItems.add(PortRegistry.getPort(1065));
                index.portItems.add(PortRegistry.getPort(1066));
                index.portItems.add(PortRegistry.getPort(1068));
                index.portItems.add(PortRegistry.getPort(1069));
                index.portItems.add(PortRegistry.getPort(1070));
                index.portItems.add(PortRegistry.getPort(1071));
                index.portItems.add(PortRegistry.getPort(1072));
                index.portItems.add(PortRegistry.getPort(1073));
                index.portItems.add(PortRegistry.getPort(1074));
                index.portItems.add(PortRegistry.getPort(1075));
                index.portItems.add(PortRegistry.getPort(1076));
                index.portItems.add(PortRegistry.getPort(1078));
                index.portItems.add(PortRegistry.getPort(1079));
                index.portItems.add(PortRegistry.getPort(1080));
                index.portItems.add(PortRegistry.getPort(1081));
                index.portItems.add(PortRegistry.getPort(1082));
                index.portItems.add(PortRegistry.getPort(1083));
                index.portItems.add(PortRegistry.getPort(1084));
                index.portItems.add(PortRegistry.getPort(1085));
                index.portItems.add(PortRegistry.getPort(1086));
                index.portItems.add(PortRegistry.getPort(1087));
                index.portItems.add(PortRegistry.getPort(1088));
                index.portItems.add(PortRegistry.getPort(1089));
                index.portItems.add(PortRegistry.getPort(1090));
                index.portItems.add(PortRegistry.getPort(1091));
                index.portItems.add(PortRegistry.getPort(1092));
                index.portItems.add(PortRegistry.getPort(1093));
                index.portItems.add(PortRegistry.getPort(1094));
                index.portItems.add(PortRegistry.getPort(1095));
                index.portItems.add(PortRegistry.getPort(1096));
                index.portItems.add(PortRegistry.getPort(1097));
                index.portItems.add(PortRegistry.getPort(1098));
                index.portItems.add(PortRegistry.getPort(1099));
                index.portItems.add(PortRegistry.getPort(1100));
                index.portItems.add(PortRegistry.getPort(1101));
                index.portItems.add(PortRegistry.getPort(1102));
                index.portItems.add(PortRegistry.getPort(1103));
                index.portItems.add(PortRegistry.getPort(1104));
                index.portItems.add(PortRegistry.getPort(1105));
                index.portItems.add(PortRegistry.getPort(1106));
                index.portItems.add(PortRegistry.getPort(1107));
                index.portItems.add(PortRegistry.getPort(1108));
                index.portItems.add(PortRegistry.getPort(1109));
                index.portItems.add(PortRegistry.getPort(1110));
                index.portItems.add(PortRegistry.getPort(1111));
                index.portItems.add(PortRegistry.getPort(1112));
                index.portItems.add(PortRegistry.getPort(1113));

                // Sorted by the localized port name. Re-sorting later gives a different order if
                // the device locale has changed, because the name is fetched on every comparison.
                index.portItemsSorted.addAll(index.portItems);
                index.portItemsSorted.sort(
                        new ItemNameComparator(index)
                );
                index.portItemsReversed.addAll(index.portItemsSorted);
                Collections.reverse(index.portItemsReversed);

                // Pinouts mostly follow id order, but 2119 to 2122 are added straight after 2027.
                // They therefore sit before 2028 in pinoutItems, and id 2047 is not requested.
                // Only the unsorted list keeps this order.
                index.pinoutItems.add(PinoutRegistry.findPinout(2000));
                index.pinoutItems.add(PinoutRegistry.findPinout(2001));
                index.pinoutItems.add(PinoutRegistry.findPinout(2002));
                index.pinoutItems.add(PinoutRegistry.findPinout(2003));
                index.pinoutItems.add(PinoutRegistry.findPinout(2004));
                index.pinoutItems.add(PinoutRegistry.findPinout(2005));
                index.pinoutItems.add(PinoutRegistry.findPinout(2006));
                index.pinoutItems.add(PinoutRegistry.findPinout(2007));
                index.pinoutItems.add(PinoutRegistry.findPinout(2008));
                index.pinoutItems.add(PinoutRegistry.findPinout(2009));
                index.pinoutItems.add(PinoutRegistry.findPinout(2010));
                index.pinoutItems.add(PinoutRegistry.findPinout(2011));
                index.pinoutItems.add(PinoutRegistry.findPinout(2012));
                index.pinoutItems.add(PinoutRegistry.findPinout(2013));
                index.pinoutItems.add(PinoutRegistry.findPinout(2014));
                index.pinoutItems.add(PinoutRegistry.findPinout(2015));
                index.pinoutItems.add(PinoutRegistry.findPinout(2016));
                index.pinoutItems.add(PinoutRegistry.findPinout(2017));
                index.pinoutItems.add(PinoutRegistry.findPinout(2018));
                index.pinoutItems.add(PinoutRegistry.findPinout(2019));
                index.pinoutItems.add(PinoutRegistry.findPinout(2020));
                index.pinoutItems.add(PinoutRegistry.findPinout(2021));
                index.pinoutItems.add(PinoutRegistry.findPinout(2022));
                index.pinoutItems.add(PinoutRegistry.findPinout(2023));
                index.pinoutItems.add(PinoutRegistry.findPinout(2024));
                index.pinoutItems.add(PinoutRegistry.findPinout(2025));
                index.pinoutItems.add(PinoutRegistry.findPinout(2026));
                index.pinoutItems.add(PinoutRegistry.findPinout(2027));
                index.pinoutItems.add(PinoutRegistry.findPinout(2119));
                index.pinoutItems.add(PinoutRegistry.findPinout(2120));
                index.pinoutItems.add(PinoutRegistry.findPinout(2121));
                index.pinoutItems.add(PinoutRegistry.findPinout(2122));
                index.pinoutItems.add(PinoutRegistry.findPinout(2028));
                index.pinoutItems.add(PinoutRegistry.findPinout(2029));
                index.pinoutItems.add(PinoutRegistry.findPinout(2030));
                index.pinoutItems.add(PinoutRegistry.findPinout(2031));
                index.pinoutItems.add(PinoutRegistry.findPinout(2032));
                index.pinoutItems.add(PinoutRegistry.findPinout(2033));
                index.pinoutItems.add(PinoutRegistry.findPinout(2034));
                index.pinoutItems.add(PinoutRegistry.findPinout(2035));
                index.pinoutItems.add(PinoutRegistry.findPinout(2036));
                index.pinoutItems.add(PinoutRegistry.findPinout(2037));
                index.pinoutItems.add(PinoutRegistry.findPinout(2038));
                index.pinoutItems.add(PinoutRegistry.findPinout(2039));
                index.pinoutItems.add(PinoutRegistry.findPinout(2040));
                index.pinoutItems.add(PinoutRegistry.findPinout(2041));
                index.pinoutItems.add(PinoutRegistry.findPinout(2042));
                index.pinoutItems.add(PinoutRegistry.findPinout(2043));
                index.pinoutItems.add(PinoutRegistry.findPinout(2044));
                index.pinoutItems.add(PinoutRegistry.findPinout(2045));
                index.pinoutItems.add(PinoutRegistry.findPinout(2046));
                index.pinoutItems.add(PinoutRegistry.findPinout(2048));
                index.pinoutItems.add(PinoutRegistry.findPinout(2049));
                index.pinoutItems.add(PinoutRegistry.findPinout(2050));
                index.pinoutItems.add(PinoutRegistry.findPinout(2051));
                index.pinoutItems.add(PinoutRegistry.findPinout(2052));
                index.pinoutItems.add(PinoutRegistry.findPinout(2053));
                index.pinoutItems.add(PinoutRegistry.findPinout(2054));
                index.pinoutItems.add(PinoutRegistry.findPinout(2055));
                index.pinoutItems.add(PinoutRegistry.findPinout(2056));
                index.pinoutItems.add(PinoutRegistry.findPinout(2057));
                index.pinoutItems.add(PinoutRegistry.findPinout(2058));
                index.pinoutItems.add(PinoutRegistry.findPinout(2059));
                index.pinoutItems.add(PinoutRegistry.findPinout(2060));
                index.pinoutItems.add(PinoutRegistry.findPinout(2061));
                index.pinoutItems.add(PinoutRegistry.findPinout(2062));
                index.pinoutItems.add(PinoutRegistry.findPinout(2063));
                index.pinoutItems.add(PinoutRegistry.findPinout(2064));
                index.pinoutItems.add(PinoutRegistry.findPinout(2065));
                index.pinoutItems.add(PinoutRegistry.findPinout(2066));
                index.pinoutItems.add(PinoutRegistry.findPinout(2067));
                index.pinoutItems.add(PinoutRegistry.findPinout(2068));
                index.pinoutItems.add(PinoutRegistry.findPinout(2069));
                index.pinoutItems.add(PinoutRegistry.findPinout(2070));
                index.pinoutItems.add(PinoutRegistry.findPinout(2071));
                index.pinoutItems.add(PinoutRegistry.findPinout(2072));
                index.pinoutItems.add(PinoutRegistry.findPinout(2073));
                index.pinoutItems.add(PinoutRegistry.findPinout(2074));
                index.pinoutItems.add(PinoutRegistry.findPinout(2075));
                index.pinoutItems.add(PinoutRegistry.findPinout(2076));
                index.pinoutItems.add(PinoutRegistry.findPinout(2077));
                index.pinoutItems.add(PinoutRegistry.findPinout(2078));
                index.pinoutItems.add(PinoutRegistry.findPinout(2079));
                index.pinoutItems.add(PinoutRegistry.findPinout(2080));
                index.pinoutItems.add(PinoutRegistry.findPinout(2081));
                index.pinoutItems.add(PinoutRegistry.findPinout(2082));
                index.pinoutItems.add(PinoutRegistry.findPinout(2083));
                index.pinoutItems.add(PinoutRegistry.findPinout(2084));
                index.pinoutItems.add(PinoutRegistry.findPinout(2085));
                index.pinoutItems.add(PinoutRegistry.findPinout(2086));
                index.pinoutItems.add(PinoutRegistry.findPinout(2087));
                index.pinoutItems.add(PinoutRegistry.findPinout(2088));
                index.pinoutItems.add(PinoutRegistry.findPinout(2089));
                index.pinoutItems.add(PinoutRegistry.findPinout(2090));
                index.pinoutItems.add(PinoutRegistry.findPinout(2091));
                index.pinoutItems.add(PinoutRegistry.findPinout(2092));
                index.pinoutItems.add(PinoutRegistry.findPinout(2093));
                index.pinoutItems.add(PinoutRegistry.findPinout(2094));
                index.pinoutItems.add(PinoutRegistry.findPinout(2095));
                index.pinoutItems.add(PinoutRegistry.findPinout(2096));
                index.pinoutItems.add(PinoutRegistry.findPinout(2097));
                index.pinoutItems.add(PinoutRegistry.findPinout(2098));
                index.pinoutItems.add(PinoutRegistry.findPinout(2099));
                index.pinoutItems.add(PinoutRegistry.findPinout(2100));
                index.pinoutItems.add(PinoutRegistry.findPinout(2101));
                index.pinoutItems.add(PinoutRegistry.findPinout(2102));
                index.pinoutItems.add(PinoutRegistry.findPinout(2103));
                index.pinoutItems.add(PinoutRegistry.findPinout(2104));
                index.pinoutItems.add(PinoutRegistry.findPinout(2105));
                index.pinoutItems.add(PinoutRegistry.findPinout(2106));
                index.pinoutItems.add(PinoutRegistry.findPinout(2107));
                index.pinoutItems.add(PinoutRegistry.findPinout(2108));
                index.pinoutItems.add(PinoutRegistry.findPinout(2109));
                index.pinoutItems.add(PinoutRegistry.findPinout(2110));
                index.pinoutItems.add(PinoutRegistry.findPinout(2111));
                index.pinoutItems.add(PinoutRegistry.findPinout(2112));
                index.pinoutItems.add(PinoutRegistry.findPinout(2113));
                index.pinoutItems.add(PinoutRegistry.findPinout(2114));
                index.pinoutItems.add(PinoutRegistry.findPinout(2115));
                index.pinoutItems.add(PinoutRegistry.findPinout(2116));
                index.pinoutItems.add(PinoutRegistry.findPinout(2117));
                index.pinoutItems.add(PinoutRegistry.findPinout(2118));

                // Sorted with EntryNameComparator, so every element must be a ChipInfo.
                index.pinoutItemsSorted.addAll(index.pinoutItems);
                index.pinoutItemsSorted.sort(
                        new EntryNameComparator(index)
                );
                index.pinoutItemsReversed.addAll(index.pinoutItemsSorted);
                Collections.reverse(index.pinoutItemsReversed);

                // Topic 3026 is added right after 3002, and 3019 and 3021 are not requested. This
                // order shows only in resourceItems, since both sorted lists are rebuilt by name.
                index.resourceItems.add(ReferenceTables.getTopic(3000));
                index.resourceItems.add(ReferenceTables.getTopic(3001));
                index.resourceItems.add(ReferenceTables.getTopic(3002));
                index.resourceItems.add(ReferenceTables.getTopic(3026));
                index.resourceItems.add(ReferenceTables.getTopic(3003));
                index.resourceItems.add(ReferenceTables.getTopic(3004));
                index.resourceItems.add(ReferenceTables.getTopic(3005));
                index.resourceItems.add(ReferenceTables.getTopic(3006));
                index.resourceItems.add(ReferenceTables.getTopic(3007));
                index.resourceItems.add(ReferenceTables.getTopic(3008));
                index.resourceItems.add(ReferenceTables.getTopic(3009));
                index.resourceItems.add(ReferenceTables.getTopic(3010));
                index.resourceItems.add(ReferenceTables.getTopic(3011));
                index.resourceItems.add(ReferenceTables.getTopic(3012));
                index.resourceItems.add(ReferenceTables.getTopic(3013));
                index.resourceItems.add(ReferenceTables.getTopic(3014));
                index.resourceItems.add(ReferenceTables.getTopic(3015));
                index.resourceItems.add(ReferenceTables.getTopic(3016));
                index.resourceItems.add(ReferenceTables.getTopic(3017));
                index.resourceItems.add(ReferenceTables.getTopic(3018));
                index.resourceItems.add(ReferenceTables.getTopic(3020));
                index.resourceItems.add(ReferenceTables.getTopic(3022));
                index.resourceItems.add(ReferenceTables.getTopic(3023));
                index.resourceItems.add(ReferenceTables.getTopic(3024));
                index.resourceItems.add(ReferenceTables.getTopic(3025));
                index.resourceItems.add(ReferenceTables.getTopic(3027));
                index.resourceItems.add(ReferenceTables.getTopic(3028));
                // Sorted with PartNameComparator, so every element must be a ReferenceCategory.
                index.resourceItemsSorted.addAll(index.resourceItems);
                index.resourceItemsSorted.sort(
                        new PartNameComparator(index)
                );
                index.resourceItemsReversed.addAll(index.resourceItemsSorted);
                Collections.reverse(index.resourceItemsReversed);

                // Calculators are added in a fixed order that is not by id, and that order is the
                // order of calculatorItems. The sorted and reversed lists do not depend on it.
                index.calculatorItems.add(CalculatorRegistry.findCalculator(4009));
                index.calculatorItems.add(CalculatorRegistry.findCalculator(4012));
                index.calculatorItems.add(CalculatorRegistry.findCalculator(4010));
                index.calculatorItems.add(CalculatorRegistry.findCalculator(4002));
                index.calculatorItems.add(CalculatorRegistry.findCalculator(4003));
                index.calculatorItems.add(CalculatorRegistry.findCalculator(4011));
                index.calculatorItems.add(CalculatorRegistry.findCalculator(4004));
                index.calculatorItems.add(CalculatorRegistry.findCalculator(4013));
                index.calculatorItems.add(CalculatorRegistry.findCalculator(4005));
                index.calculatorItems.add(CalculatorRegistry.findCalculator(4007));
                index.calculatorItems.add(CalculatorRegistry.findCalculator(4006));
                index.calculatorItems.add(CalculatorRegistry.findCalculator(4008));
                index.calculatorItems.add(CalculatorRegistry.findCalculator(4001));
                index.calculatorItems.add(CalculatorRegistry.findCalculator(4000));
                // Sorted with ModuleNameComparator, so every element must be a CalcItem.
                index.calculatorItemsSorted.addAll(index.calculatorItems);
                index.calculatorItemsSorted.sort(
                        new ModuleNameComparator(index)
                );
                index.calculatorItemsReversed.addAll(
                        index.calculatorItemsSorted
                );
                Collections.reverse(index.calculatorItemsReversed);

                // Boards 5000 to 5019 are added in id order with no gaps.
                index.arduinoItems.add(BoardCatalog.getBoardInfo(5000));
                index.arduinoItems.add(BoardCatalog.getBoardInfo(5001));
                index.arduinoItems.add(BoardCatalog.getBoardInfo(5002));
                index.arduinoItems.add(BoardCatalog.getBoardInfo(5003));
                index.arduinoItems.add(BoardCatalog.getBoardInfo(5004));
                index.arduinoItems.add(BoardCatalog.getBoardInfo(5005));
                index.arduinoItems.add(BoardCatalog.getBoardInfo(5006));
                index.arduinoItems.add(BoardCatalog.getBoardInfo(5007));
                index.arduinoItems.add(BoardCatalog.getBoardInfo(5008));
                index.arduinoItems.add(BoardCatalog.getBoardInfo(5009));
                index.arduinoItems.add(BoardCatalog.getBoardInfo(5010));
                index.arduinoItems.add(BoardCatalog.getBoardInfo(5011));
                index.arduinoItems.add(BoardCatalog.getBoardInfo(5012));
                index.arduinoItems.add(BoardCatalog.getBoardInfo(5013));
                index.arduinoItems.add(BoardCatalog.getBoardInfo(5014));
                index.arduinoItems.add(BoardCatalog.getBoardInfo(5015));
                index.arduinoItems.add(BoardCatalog.getBoardInfo(5016));
                index.arduinoItems.add(BoardCatalog.getBoardInfo(5017));
                index.arduinoItems.add(BoardCatalog.getBoardInfo(5018));
                index.arduinoItems.add(BoardCatalog.getBoardInfo(5019));

                index.arduinoItemsSorted.addAll(index.arduinoItems);
                // Boards are sorted by their own name field through IndexedComparator mode 0. The
                // other categories instead look names up through the index context, so board order
                // does not depend on string resources.
                index.arduinoItemsSorted.sort(new IndexedComparator(0));
                index.arduinoItemsReversed.addAll(index.arduinoItemsSorted);
                Collections.reverse(index.arduinoItemsReversed);

                // Runs only after all eighteen lists are complete, so it sees their final
                // contents.
                index.buildIndex();

                // Listeners are told through the index handler, so they run on that handler's
                // thread rather than the one running this task. The index stays pending until
                // NotifyTask clears the flag.
                index.handler.post(new NotifyTask(0, index));
                // Returning here keeps kind 0 from reaching the refresh branch.
                return;
            }
            // Any kind other than 0, negative values included, treats the target as a Refreshable.
            default:
                ((Refreshable) target).refresh();
        }
    }
}
