package repository;

import app.cables.CableCatalog;
import app.calc.model.CalculatorRegistry;
import app.ports.PortRegistry;
import boards.BoardCatalog;
import electronics.reference.ReferenceTables;
import pinout.PinoutRegistry;

/**
 * Finds any item by its id; the id range tells the catalogue: 0-999 interfaces, 1000s ports,
 * 2000s pinouts, 3000s reference topics, 4000s calculators, 5000s boards.
 */
public final class ItemRepository {

    private ItemRepository() { }

    /**
     * Returns the item's model (InterfaceItem, PortInfo, ChipInfo, ReferenceCategory, CalcItem or
     * BoardInfo), or null for an id no catalogue holds.
     */
    public static Object getById(int id) {
        // Each check relies on the ones before it. For example, 2045 passes no bound until 3000
        // and goes to PinoutRegistry.
        if (id < 0) return null;
        if (id < 1000) return CableCatalog.getCable(id);
        if (id < 2000) return PortRegistry.getPort(id);
        if (id < 3000) return PinoutRegistry.findPinout(id);
        if (id < 4000) return ReferenceTables.getTopic(id);
        if (id < 5000) return CalculatorRegistry.findCalculator(id);
        if (id < 6000) return BoardCatalog.getBoardInfo(id);
        // Ids of 6000 and above belong to no catalogue.
        return null;
    }
}
