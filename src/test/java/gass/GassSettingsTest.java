package gass;

import static org.junit.Assert.*;

import org.junit.Test;

public class GassSettingsTest {
    @Test
    public void dispatchAnswersEachIndex() {
        GassSettings settings = GassSettings.DEFAULT_INSTANCE;
        assertSame(settings, ProtoMessage.defaultInstanceMap.get(GassSettings.class));
        assertEquals((byte) 1, settings.dispatch(1, null, null));
        assertNull(settings.dispatch(2, null, null));
        ProtoSchemaInfo info = (ProtoSchemaInfo) settings.dispatch(3, null, null);
        assertSame(settings, info.defaultInstance);
        assertSame(GassEnumVerifier.INSTANCE, info.objects[2]);
        Object fresh = settings.dispatch(4, null, null);
        assertTrue(fresh instanceof GassSettings && fresh != settings);
        GassSettingsBuilder builder = (GassSettingsBuilder) settings.dispatch(5, null, null);
        assertNotSame(settings, builder.instance);
        assertSame(settings, settings.dispatch(6, null, null));
        assertNull(settings.dispatch(7, null, null));
    }
}
