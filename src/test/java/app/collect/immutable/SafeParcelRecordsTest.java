/*
 * Round-trips the app's SafeParcel records through a Parcel under Robolectric, compares every
 * public field by a reflective dump, and checks that readers skip unknown fields and reject
 * truncated data.
 */
package app.collect.immutable;

import static org.junit.Assert.*;

import android.os.Parcel;
import android.os.Parcelable;
import app.model.Info;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SafeParcelRecordsTest {

    private static Parcel written(Parcelable record) {
        Parcel parcel = Parcel.obtain();
        record.writeToParcel(parcel, 0);
        // Rewinds to 0 so the creator reads from the start of what was just written.
        parcel.setDataPosition(0);
        return parcel;
    }

    /** Writes the record, reads it back and checks that every public field survived. */
    private static <T> T roundTrip(Parcelable record, Parcelable.Creator<T> creator) throws Exception {
        T copy = creator.createFromParcel(written(record));
        // Comparing dump strings lets records without equals be checked field by field.
        assertEquals(dump(record), dump(copy));
        return copy;
    }

    /**
     * Lists dump item by item, SafeParcelables as their simple class name plus each non-static
     * public field, and any other value by String.valueOf, so such values need a toString that
     * shows their content.
     */
    private static String dump(Object o) throws Exception {
        if (o instanceof List) {
            StringBuilder s = new StringBuilder("[");
            for (Object item : (List<?>) o) {
                s.append(dump(item)).append(',');
            }
            return s.append(']').toString();
        }
        if (!(o instanceof AbstractSafeParcelable)) {
            return String.valueOf(o);
        }
        StringBuilder s = new StringBuilder(o.getClass().getSimpleName()).append('{');
        for (Field f : o.getClass().getFields()) {
            // Static fields such as CREATOR are left out of the comparison.
            if (!Modifier.isStatic(f.getModifiers())) {
                s.append(f.getName()).append('=').append(dump(f.get(o))).append(';');
            }
        }
        return s.append('}').toString();
    }

    @Test
    public void stringRecordsSurviveRoundTrip() throws Exception {
        roundTrip(new TripleStringParcel("one", null, "three"), TripleStringParcel.CREATOR);
        CountedStringList counted = roundTrip(new CountedStringList(Arrays.asList("t", "u")), CountedStringList.CREATOR);
        assertEquals(Arrays.asList("t", "u"), counted.items);
        // empty items come back as null
        assertEquals(Arrays.asList("t", null), new CountedStringList(7, new ArrayList<>(Arrays.asList("t", ""))).items);
        roundTrip(new LabeledEntry("title", "sub", null, new Metadata()), LabeledEntry.CREATOR);
        roundTrip(new LabelPayloadParcel("label", new e.b.d.i.LabelPayload()), LabelPayloadParcel.CREATOR);
        OptionsBundle options = roundTrip(new OptionsBundle("n", true, "s", false,
                new StringListWrapper(Arrays.asList("k=v")), Arrays.asList("x", "y")), OptionsBundle.CREATOR);
        assertEquals(Arrays.asList("k=v"), options.settings.values);
    }

    @Test
    public void nestedRecordsSurviveRoundTrip() throws Exception {
        // The last constructor argument must come back as text17 in the nested copy.
        FullRecord full = new FullRecord("2", "3", "4", "5", "6", "7", "8", "9", true, false, "12", "13", "14", "15", true, "17");
        assertEquals("17", roundTrip(new NestedRecordParcel(full), NestedRecordParcel.CREATOR).nested.text17);
        Label label = new Label("a2", "a3", "a4", "a5", "a6", "a7", "a8");
        RecordBundle bundle = roundTrip(new RecordBundle("name", "title", true, "code", "desc",
                new ListWrapper(Arrays.asList(label, label)), "host", "path", 10L, 11L, true, new Info(),
                Arrays.asList(new TagItem())), RecordBundle.CREATOR);
        // Checks that the second label of the nested list survived with its last string.
        assertEquals("a8", bundle.metadata.items.get(1).text8);
        // A record built with all nulls and zeros must read back with an empty, not null, tags
        // list.
        assertTrue(roundTrip(new RecordBundle(null, null, false, null, null, null, null, null, 0, 0, false, null, null),
                RecordBundle.CREATOR).tags.isEmpty());
        roundTrip(new ItemBundle("item", Arrays.asList(new TagItem(), new TagItem()), new Info()), ItemBundle.CREATOR);
    }

    @Test
    public void unknownFieldIsSkippedAndShortParcelRefused() {
        Parcel parcel = Parcel.obtain();
        // Builds the parcel by hand so field 9, which the test expects TripleStringParcel to skip,
        // sits between fields 1 and 3.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, "one", false);
        SafeParcelWriter.writeLong(parcel, 9, 99L);
        SafeParcelWriter.writeString(parcel, 3, "three", false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        parcel.setDataPosition(0);
        TripleStringParcel read = TripleStringParcel.CREATOR.createFromParcel(parcel);
        assertEquals("one", read.first);
        // Field 2 was never written, so it keeps its null default.
        assertNull(read.second);
        assertEquals("three", read.third);

        Parcel shortParcel = written(new TripleStringParcel("one", "two", "three"));
        // Dropping the last 4 bytes leaves the header's recorded length running past the data,
        // which the reader must refuse.
        shortParcel.setDataSize(shortParcel.dataSize() - 4);
        assertThrows(SafeParcelReader.ParseException.class, () -> TripleStringParcel.CREATOR.createFromParcel(shortParcel));
    }
}
