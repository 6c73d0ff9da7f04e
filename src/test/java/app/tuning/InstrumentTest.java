/*
 * Checks selectTune against the static midiTable and the instance name tables. It reads the
 * instrument chosen by instrumentIndex and fills tuneModel with that tuning's names, notes and
 * indices. An index past the instrument's tunings falls back to tuning 1. Every table keeps one
 * shape, with Flat and Sharp one semitone either side of Standard. Each test builds a fresh
 * Instrument, but midiTable is shared, so a test that writes to it restores the entry.
 */
package app.tuning;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstrumentTest {

    @Test
    public void selectTuneFillsTuneModelWithACopyOfTheTuning() {
        Instrument instrument = new Instrument();
        // No instrumentIndex is set here; the midiTable writes below touch instrument 1, tuning 2.
        instrument.selectTune(2);

        Instrument.TuneModel model = instrument.tuneModel;
        assertEquals("Double C", model.groupName);
        assertArrayEquals(new String[]{" ", "Standard", "Flat", "Sharp", " "}, model.stringNames);
        assertArrayEquals(new double[]{67, 48, 55, 60, 62}, model.midiNotes[1], 0);
        // Rows 2 and 3 are row 1 shifted down and up one semitone, so 67 becomes 66 and 68.
        assertArrayEquals(new double[]{66, 47, 54, 59, 61}, model.midiNotes[2], 0);
        assertArrayEquals(new double[]{68, 49, 56, 61, 63}, model.midiNotes[3], 0);
        assertEquals(1, model.mode);
        assertEquals(2, model.tuneIndex);
        assertEquals(2, instrument.tuneIndex);

        // Overwriting the shared entry after selectTune and still reading 67 shows midiNotes is a
        // copy, not a view of midiTable; finally restores the entry for later tests.
        double kept = Instrument.midiTable[1][2][1][0];
        try {
            Instrument.midiTable[1][2][1][0] = 0;
            assertEquals(67, model.midiNotes[1][0], 0);
        } finally {
            Instrument.midiTable[1][2][1][0] = kept;
        }
    }

    @Test
    public void selectTuneReadsTheInstrumentChosenByInstrumentIndex() {
        Instrument instrument = new Instrument();
        instrument.instrumentIndex = 0;

        instrument.selectTune(3);
        assertEquals("Irish Tenor", instrument.tuneModel.groupName);
        // Five rows, one per stringNames entry, each holding four notes.
        assertEquals(5, instrument.tuneModel.midiNotes.length);
        for (double[] row : instrument.tuneModel.midiNotes) {
            assertEquals(4, row.length);
        }
        assertArrayEquals(new double[]{43, 50, 57, 64}, instrument.tuneModel.midiNotes[1], 0);

        instrument.selectTune(8);
        assertEquals("Cello", instrument.tuneModel.groupName);
        assertArrayEquals(new String[]{" ", "Standard", " "}, instrument.tuneModel.stringNames);
        assertEquals(3, instrument.tuneModel.midiNotes.length);
        assertArrayEquals(new double[]{36, 43, 50, 57}, instrument.tuneModel.midiNotes[1], 0);
    }

    @Test
    public void selectTunePastTheCurrentInstrumentsTuningsFallsBackToTheFirst() {
        Instrument instrument = new Instrument();
        instrument.instrumentIndex = 2;

        // 5 is a tuning of the 5-string instrument, but past the end of the 6-string one's.
        instrument.selectTune(5);

        // Both the instrument's and the model's tuneIndex hold the fallback tuning, not the
        // requested 5.
        assertEquals(1, instrument.tuneIndex);
        assertEquals(1, instrument.tuneModel.tuneIndex);
        assertEquals("Open G", instrument.tuneModel.groupName);
        assertArrayEquals(new double[]{67, 43, 50, 55, 59, 62}, instrument.tuneModel.midiNotes[1], 0);
    }

    @Test
    public void tablesKeepOneShapeAndFlatAndSharpAreOneSemitoneFromStandard() {
        Instrument instrument = new Instrument();
        // groupNames and tuneNames must mirror midiTable at every level: instrument count, tuning
        // count and row count per tuning.
        assertEquals(Instrument.midiTable.length, instrument.groupNames.length);
        assertEquals(Instrument.midiTable.length, instrument.tuneNames.length);
        for (int i = 0; i < Instrument.midiTable.length; i++) {
            double[][][] tunings = Instrument.midiTable[i];
            assertEquals("instrument " + i, tunings.length, instrument.groupNames[i].length);
            assertEquals("instrument " + i, tunings.length, instrument.tuneNames[i].length);
            for (int t = 0; t < tunings.length; t++) {
                String where = instrument.groupNames[i][t] + " (" + i + ", " + t + ")";
                assertEquals(where, tunings[t].length, instrument.tuneNames[i][t].length);
                for (double[] row : tunings[t]) {
                    // Every row must be as long as tuning 0's first row, so each instrument has
                    // one string count.
                    assertEquals(where, tunings[0][0].length, row.length);
                }
                List<String> names = Arrays.asList(instrument.tuneNames[i][t]);
                // Tunings without Flat skip the semitone check, which assumes Standard and Sharp
                // rows wherever Flat appears.
                if (!names.contains("Flat")) {
                    continue;
                }
                double[] standard = tunings[t][names.indexOf("Standard")];
                double[] flat = tunings[t][names.indexOf("Flat")];
                double[] sharp = tunings[t][names.indexOf("Sharp")];
                for (int s = 0; s < standard.length; s++) {
                    // For example, Standard 67 must pair with Flat 66 and Sharp 68, string by
                    // string.
                    assertEquals(where + " Flat, string " + s, standard[s] - 1, flat[s], 0);
                    assertEquals(where + " Sharp, string " + s, standard[s] + 1, sharp[s], 0);
                }
            }
        }
    }
}
