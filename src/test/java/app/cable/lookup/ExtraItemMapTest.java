package app.cable.lookup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtraItemMapTest {

    @Test public void onlyTheFirstCategoryHasRelatedResources() {
        assertArrayEquals(new int[] {3000, 3001, 3002}, ExtraItemMap.extraItemsByCategory.get(0));
        assertNull(ExtraItemMap.extraItemsByCategory.get(1));
    }
}
