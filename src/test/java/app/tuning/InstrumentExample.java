/*
 * Sets instrumentIndex before each selectTune call, because selectTune reads the instrument from
 * that field. It then prints the filled tuneModel: its group name, the tuning index it settled on,
 * the instrument's string labels, and one line per row of MIDI notes headed by that row's string
 * name.
 */
package app.tuning;

import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The example caller: picks a few tunings of different instruments and prints what tuneModel
 * holds. It runs under Robolectric, which hosts android.util.Log, with
 * mvn -q test -Dtest=InstrumentExample
 */
@RunWith(RobolectricTestRunner.class)
public class InstrumentExample {

    @Test
    public void printTunings() {
        Instrument instrument = new Instrument();
        // Each pair is {instrument index, tuning index}.
        int[][] picks = {{1, 7}, {0, 5}, {0, 8}, {2, 2}};
        for (int[] pick : picks) {
            instrument.instrumentIndex = pick[0];
            instrument.selectTune(pick[1]);
            Instrument.TuneModel model = instrument.tuneModel;
            // Prints model.tuneIndex rather than pick[1], since selectTune can fall back to
            // another tuning.
            System.out.println(model.groupName + " (instrument " + pick[0] + ", tuning "
                    + model.tuneIndex + "), strings " + Arrays.toString(instrument.stringLabels[pick[0]]));
            for (int i = 0; i < model.midiNotes.length; i++) {
                System.out.println("  " + model.stringNames[i] + " " + Arrays.toString(model.midiNotes[i]));
            }
        }
    }
}
