/*
 * Uses Robolectric to check every public static field of the generated R.drawable and R.string
 * classes. Each field's id must resolve to a resource of the right type whose entry name matches
 * the field name, and it must actually load. The shared helper checks the names, and each test
 * then checks loading.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    /**
     * The fields are static, so getInt(null) reads them without an instance. The field name serves
     * as the failure message, so a failure names the bad id.
     */
    private void assertNamesItsResource(Field field, String type) throws IllegalAccessException {
        int id = field.getInt(null);
        assertEquals(field.getName(), type, resources.getResourceTypeName(id));
        assertEquals(field.getName(), resources.getResourceEntryName(id));
    }

    @Test
    public void everyDrawableIdLoadsTheDrawableOfItsName() throws IllegalAccessException {
        for (Field field : R.drawable.class.getFields()) {
            assertNamesItsResource(field, "drawable");
            assertNotNull(field.getName(), context.getDrawable(field.getInt(null)));
        }
    }

    @Test
    public void everyStringIdLoadsTheStringOfItsName() throws IllegalAccessException {
        for (Field field : R.string.class.getFields()) {
            assertNamesItsResource(field, "string");
            assertNotNull(field.getName(), context.getString(field.getInt(null)));
        }
        // A non-null check passes for any loaded string, so one exact value pins the text.
        assertEquals("Search…", context.getString(R.string.abc_search_hint));
    }
}
