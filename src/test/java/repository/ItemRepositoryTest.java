/*
 * Checks that ItemRepository.getById picks the catalogue type from the id's numeric range: 0 gives
 * a CableInfo, 1054 a PortInfo, 3000 a ReferenceTopic, 4009 a CalcItem and 5019 a BoardInfo.
 */
package repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.cables.CableInfo;
import app.calc.model.CalcItem;
import app.ports.PortInfo;
import boards.BoardInfo;
import electronics.reference.ReferenceTopic;
import pinout.IsoCablePinout;
import pinout.PhonePinout;
import pinout.RcaPinout;

@RunWith(RobolectricTestRunner.class)
public class ItemRepositoryTest {

    @Test public void theIdRangeChoosesTheCatalogue() {
        assertTrue(ItemRepository.getById(0) instanceof CableInfo);
        assertTrue(ItemRepository.getById(1054) instanceof PortInfo);
        // Ids 2073, 2125 and 2129 all lie in the 2000s yet map to three different pinout classes,
        // so that range is split further.
        assertTrue(ItemRepository.getById(2073) instanceof IsoCablePinout);
        assertTrue(ItemRepository.getById(2125) instanceof RcaPinout);
        assertTrue(ItemRepository.getById(2129) instanceof PhonePinout);
        assertTrue(ItemRepository.getById(3000) instanceof ReferenceTopic);
        assertTrue(ItemRepository.getById(4009) instanceof CalcItem);
        // The cast checks the type, and the id check shows the returned board keeps the requested
        // id.
        assertEquals(5019, ((BoardInfo) ItemRepository.getById(5019)).id);
    }
}
