/*
 * Holds fixed tuning tables for three stringed-instrument layouts (4, 5 and 6 strings) and copies
 * one chosen tuning into a shared TuneModel. midiTable, groupNames and tuneNames are parallel
 * arrays indexed first by instrument, then by tuning group, with a blank or all-zero padding entry
 * at the first and last position of each level. The constructor derives per-instrument group
 * counts and string counts from midiTable. selectTune then reads instrumentIndex, clamps the
 * requested group, and fills tuneModel with that group's row labels and MIDI note numbers. The
 * remaining public fields are plain preset values.
 */
package app.tuning;

import android.util.Log;

public class Instrument {
    // --------- 숫자 MIDI용 옵션 ---------

    public static double[][][][] midiTable = {
            // 4 strings (empty first and last rows)
            {
                    {{0, 0, 0, 0}},
                    {{0, 0, 0, 0}, {48, 55, 59, 62}, {47, 54, 58, 61}, {49, 56, 60, 63}, {0, 0, 0, 0}},
                    {{0, 0, 0, 0}, {50, 55, 59, 64}, {49, 54, 58, 63}, {51, 56, 60, 65}, {0, 0, 0, 0}},
                    {{0, 0, 0, 0}, {43, 50, 57, 64}, {42, 49, 56, 63}, {44, 51, 58, 65}, {0, 0, 0, 0}},
                    {{0, 0, 0, 0}, {50, 55, 59, 62}, {49, 54, 58, 61}, {51, 56, 60, 63}, {0, 0, 0, 0}},
                    {{0, 0, 0, 0}, {48, 55, 62, 69}, {47, 54, 61, 68}, {49, 56, 63, 70}, {0, 0, 0, 0}},
                    {{0, 0, 0, 0}, {55, 62, 69, 76}, {54, 61, 68, 75}, {56, 63, 70, 77}, {0, 0, 0, 0}},
                    {{0, 0, 0, 0}, {28, 33, 38, 43}, {27, 32, 37, 42}, {29, 34, 39, 44}, {0, 0, 0, 0}},
                    {{0, 0, 0, 0}, {36, 43, 50, 57}, {0, 0, 0, 0}},
                    {{0,0,0,0}},
            },

            // 5 strings (empty first and last rows)
            {
                    {{0, 0, 0, 0, 0}},
                    {{0, 0, 0, 0, 0}, {67, 48, 55, 59, 62}, {66, 47, 54, 58, 61}, {68, 49, 56, 60, 63}, {0, 0, 0, 0, 0}},
                    {{0, 0, 0, 0, 0}, {67, 48, 55, 60, 62}, {66, 47, 54, 59, 61}, {68, 49, 56, 61, 63}, {0, 0, 0, 0, 0}},
                    {{0, 0, 0, 0, 0}, {69, 50, 57, 62, 64}, {68, 49, 56, 61, 63}, {70, 51, 58, 63, 65}, {0, 0, 0, 0, 0}},
                    {{0, 0, 0, 0, 0}, {69, 52, 57, 61, 64}, {68, 51, 56, 60, 63}, {70, 53, 58, 62, 65}, {0, 0, 0, 0, 0}},
                    {{0, 0, 0, 0, 0}, {67, 50, 55, 60, 62}, {66, 49, 54, 59, 61}, {68, 51, 56, 61, 63}, {0, 0, 0, 0, 0}},
                    {{0, 0, 0, 0, 0}, {66, 50, 54, 57, 62}, {65, 49, 53, 56, 61}, {67, 51, 55, 58, 63}, {0, 0, 0, 0, 0}},
                    {{0, 0, 0, 0, 0}, {67, 50, 55, 59, 62}, {66, 49, 54, 58, 61}, {68, 51, 56, 60, 63}, {0, 0, 0, 0, 0}},
                    {{0, 0, 0, 0, 0}, {67, 50, 55, 57, 62}, {66, 49, 54, 56, 61}, {68, 51, 56, 58, 63}, {0, 0, 0, 0, 0}},
                    {{0, 0, 0, 0, 0}, {66, 50, 55, 57, 62}, {65, 49, 54, 56, 61}, {67, 51, 56, 58, 63}, {0, 0, 0, 0, 0}},
                    {{0, 0, 0, 0, 0}, {67, 52, 57, 62, 64}, {66, 51, 56, 61, 63}, {68, 53, 58, 63, 65}, {0, 0, 0, 0, 0}},
                    {{0, 0, 0, 0, 0}, {67, 50, 55, 58, 62}, {66, 49, 54, 57, 61}, {68, 51, 56, 59, 63}, {0, 0, 0, 0, 0}},
                    {{0, 0, 0, 0, 0}, {67, 48, 55, 60, 64}, {66, 47, 54, 59, 63}, {68, 49, 56, 61, 65}, {0, 0, 0, 0, 0}},
                    {{0, 0, 0, 0, 0}, {67, 50, 55, 59, 64}, {66, 49, 54, 58, 63}, {68, 51, 56, 60, 65}, {0, 0, 0, 0, 0}},
                    {{0,0,0,0,0}},
            },

            // 6 strings (empty first and last rows)
            {
                    {{0, 0, 0, 0, 0, 0}},
                    {{0, 0, 0, 0, 0, 0}, {67, 43, 50, 55, 59, 62}, {66, 42, 49, 54, 58, 61}, {68, 44, 51, 56, 60, 63}, {0, 0, 0, 0, 0, 0}},
                    {{0, 0, 0, 0, 0, 0}, {40, 45, 50, 55, 59, 64}, {39, 44, 49, 54, 58, 63}, {41, 46, 51, 56, 60, 65}, {0, 0, 0, 0, 0, 0}},
                    {{0,0,0,0,0,0}},
            }

    };

    /**
     * Inner, non-static class, so each instance is tied to an enclosing Instrument; selectTune
     * overwrites the fields of the same tuneModel object on every call rather than making a new
     * one.
     */
    public class TuneModel {
        public String groupName;
        public int tuneIndex;
        public int mode;
        /**
         * stringNames holds one label per row of the group (blank, "Standard", "Flat", "Sharp",
         * blank). midiNotes[row][string] holds the matching MIDI numbers, and its first and last
         * rows are all zero.
         */
        public String[] stringNames;
        public double[][] midiNotes;
    }


    // --------- 영문 노트 표시용 옵션 ---------

    public int spare;

    /**
     * First index into midiTable, groupNames, tuneNames, stringLabels, groupSizes and
     * stringCounts: 0 selects the 4-string tables, 1 the 5-string and 2 the 6-string. selectTune
     * reads it, so set it before calling.
     */
    public int instrumentIndex = 1;
    public int stringIndex = 0;
    /**
     * Each inner array has one label per string of the matching instrument, numbered from the
     * highest down to 1.
     */
    public String[][] stringLabels = {
            {"4", "3", "2", "1"},
            {"5", "4", "3", "2", "1"},
            {"6", "5", "4", "3", "2", "1"},
    };

    /**
     * neckLeft and neckRight sit 12 below and above neckMid (428 = 440 - 12, 452 = 440 + 12).
     */
    public int neckLeft = 428;
    public int neckRight = 452;
    public int neckMid = 440;
    public int neckBottom = 442;

    public int minStringCount = 2;
    public int maxStringCount = 3;

    public float zoomMin = 60f;
    public float zoomMax = 620f;

    /**
     * Field initializers, including groupNames and tuneNames declared further down, run before
     * this body, so every table already exists here. groupSizes counts each instrument's tuning
     * groups, both padding entries included: 10, 15 and 4.
     */
    public Instrument() {
        // number of tunings per instrument and number of strings per instrument
        groupSizes = new int[]{midiTable[0].length, midiTable[1].length, midiTable[2].length};
        // Group 0 of each instrument is a single padding row of zeros with one entry per string,
        // so its length gives the string count: 4, 5 and 6.
        stringCounts = new int[]{midiTable[0][0][0].length, midiTable[1][0][0].length, midiTable[2][0][0].length};
        // Created with this Instrument as the enclosing instance; selectTune later refills its
        // fields.
        tuneModel = new TuneModel();
    }

    // Fills tuneModel with the names and MIDI notes of the given tuning of the current instrument
    public void selectTune(int tuneIndex) {

        // Valid groups run up to groupSizes - 1, and any index at or past that falls back to group
        // 1, the first real one. For example, with instrumentIndex 1, groupSizes[1] is 15, so 15
        // becomes 1. An index of 14 passes and selects the trailing padding group, giving one row
        // named " " with all zeros.
        if(tuneIndex>=groupSizes[instrumentIndex]) {
            Log.d("Instrument", "getTuneModel : tuneIndex > totalTuneModes");
            tuneIndex=1;
        }

        // Keeps the instance's tuneIndex equal to tuneModel.tuneIndex, after clamping.
        this.tuneIndex=tuneIndex;

        tuneModel.tuneIndex = tuneIndex;
        // mode is set to 1 on every call, whatever defaultMode holds.
        tuneModel.mode = 1;
        tuneModel.groupName = groupNames[instrumentIndex][tuneIndex];
        // One entry per row of the group, padding rows included: 5 for groups with Standard, Flat
        // and Sharp, and 3 for the 4-string Cello group, which has only Standard.
        tuneModel.stringNames = new String[midiTable[instrumentIndex][tuneIndex].length];
        tuneModel.midiNotes = new double[midiTable[instrumentIndex][tuneIndex].length][stringCounts[instrumentIndex]];

        Log.d("Instrument", "groupNames : " + groupNames[instrumentIndex][tuneIndex]);
        // Rows come from midiTable and labels from tuneNames at the same indices, so both tables
        // need the same row count per group. Otherwise the label lookup throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < midiTable[instrumentIndex][tuneIndex].length; i++) {
            tuneModel.stringNames[i] = tuneNames[instrumentIndex][tuneIndex][i];
            // For example, instrumentIndex 1 with tuneIndex 1 ("C(Classic)") copies row 1 as {67,
            // 48, 55, 59, 62}, labelled "Standard". Row 2, "Flat", is each value minus 1, and row
            // 3, "Sharp", is each value plus 1.
            for (int j = 0; j < stringCounts[instrumentIndex]; j++) {
                tuneModel.midiNotes[i][j] = midiTable[instrumentIndex][tuneIndex][i][j];
                Log.d("Instrument", "midi : " + midiTable[instrumentIndex][tuneIndex][i][j]);
            }
        }



    }



    /**
     * Both are filled by the constructor: groupSizes[i] counts the groups of instrument i
     * including padding, and stringCounts[i] gives its number of strings.
     */
    public int[] groupSizes;
    public int[] stringCounts;

    public int canvasWidth = 600;
    public int canvasHeight = 170;
    public int padding = 16;
    public int defaultGroup = 1;
    /**
     * Initial value only; selectTune replaces it with the group it actually selected.
     */
    public int tuneIndex = 1;
    public int defaultMode = 1;
    public int defaultCourse = 1;

    /**
     * Shared result object: readers see the data from the most recent selectTune call, and before
     * the first call its fields are null or zero.
     */
    public TuneModel tuneModel;



    // ============================== tuning group names per instrument ================================
    public String[][] groupNames = {
            {" ",
                    "C(Plectrum)",
                    "Chicago",
                    "Irish Tenor",
                    "Open G",
                    "Tenor",
                    "Banjolin",
                    "Bass",
                    "Cello",
                    " "},

            {" ",
                    "C(Classic)",
                    "Double C",
                    "Oldtime D",
                    "Open A",
                    "Saw mill",
                    "Open D",
                    "Open G",
                    "Willie Moor",
                    "Doc Bug's D",
                    "Cumberland Gap",
                    "G minor",
                    "Open C",
                    "Guitar",
                    " "},

            {" ",
                    "Open G",
                    "Guitar",
                    " "}};


    // ============================== tuneNames (ex:"Standard","Flat")  ================================
    public String[][][] tuneNames = {
            // [0][0] = " "
            {{" "},

                    // [1] C(Plectrum) : 4줄
                    {" ", "Standard", "Flat", "Sharp", " "},

                    // [2] Chicago : 4줄
                    {" ", "Standard", "Flat", "Sharp", " "},

                    // [3] Irish Tenor : 4줄
                    {" ", "Standard", "Flat", "Sharp", " "},

                    // [4] Open G : 4줄
                    {" ", "Standard", "Flat", "Sharp", " "},

                    // [5] Tenor : 4줄
                    {" ", "Standard", "Flat", "Sharp", " "},

                    // [6] Banjolin : 4줄
                    {" ", "Standard", "Flat", "Sharp", " "},

                    // [7] Bass : 4줄
                    {" ", "Standard", "Flat", "Sharp", " "},

                    // [8] Cello : 4줄
                    {" ", "Standard", " "},

                    // [9] 마지막 " "
                    {" "}},

            // [1][0] = " "
            {{" "},

                    // [1] C(Classic) : 5줄
                    {" ", "Standard", "Flat", "Sharp", " "},

                    // [2] Double C : 5줄
                    {" ", "Standard", "Flat", "Sharp", " "},

                    // [3] Oldtime D : 5줄
                    {" ", "Standard", "Flat", "Sharp", " "},

                    // [4] Open A : 5줄
                    {" ", "Standard", "Flat", "Sharp", " "},

                    // [5] Saw mill : 5줄
                    {" ", "Standard", "Flat", "Sharp", " "},

                    // [6] Open D : 5줄
                    {" ", "Standard", "Flat", "Sharp", " "},

                    // [7] Open G : 5줄
                    {" ", "Standard", "Flat", "Sharp", " "},

                    // [8] Willie Moor : 5줄
                    {" ", "Standard", "Flat", "Sharp", " "},

                    // [9] Doc Bug's D : 5줄
                    {" ", "Standard", "Flat", "Sharp", " "},

                    // [10] Cumberland Gap : 5줄
                    {" ", "Standard", "Flat", "Sharp", " "},

                    // [11] G minor : 5줄
                    {" ", "Standard", "Flat", "Sharp", " "},

                    // [12] Open C : 5줄
                    {" ", "Standard", "Flat", "Sharp", " "},

                    // [13] Guitar : 5줄
                    {" ", "Standard", "Flat", "Sharp", " "},

                    // [14] 마지막 " "
                    {" "}},

            // [2][0] = " "
            {{" "},

                    // [1] Open G : 6줄
                    {" ", "Standard", "Flat", "Sharp", " "},

                    // [2] Guitar : 6줄
                    {" ", "Standard", "Flat", "Sharp", " "},

                    // [3] 마지막 " "
                    {" "}}};




}
