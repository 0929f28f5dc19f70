/*
 * Holds fixed integer tables as public static final fields of an abstract class that declares no
 * methods, so every use is a direct read such as ResourceIds.a or ResourceIds.m9. The arrays hold
 * large hex values. Each value has one of two high halves, 0x0101 or 0x7f04, and where an array
 * mixes both, the 0x0101 values come first. The plain int constants at the end range from 0 to
 * 0x49. All arrays are built once when the class is initialised and then shared by every reader.
 * Many values recur across arrays at different positions, so a value's position only has meaning
 * inside its own array.
 */
package app.resources;

/** Resource ID arrays and integer constants. */
public abstract class ResourceIds {

    /**
     * Holds 29 entries in ascending order, all with high half 0x7f04, so Arrays.binarySearch can
     * be used on it. As a worked number, 0x7f04004a is 2130706432 + 262144 + 74 = 2130968650,
     * which is positive because the top bit is clear. The final modifier fixes only the reference:
     * a write such as a[0] = 1 would still change the shared contents for every reader. The value
     * 0x7f0401c2 sits at index 12 here but at index 0 in c2, so positions must not be carried from
     * one array to another.
     */
    public static final int[] a = new int[]{
        0x7f04004a,
        0x7f040051,
        0x7f040052,
        0x7f040160,
        0x7f040161,
        0x7f040162,
        0x7f040163,
        0x7f040164,
        0x7f040165,
        0x7f04018e,
        0x7f0401a1,
        0x7f0401a2,
        0x7f0401c2,
        0x7f040240,
        0x7f040248,
        0x7f04024e,
        0x7f04024f,
        0x7f040253,
        0x7f040266,
        0x7f04027c,
        0x7f0402f9,
        0x7f04037c,
        0x7f0403b2,
        0x7f0403b9,
        0x7f0403ba,
        0x7f040431,
        0x7f040435,
        0x7f0404ba,
        0x7f0404c8
    };
    /**
     * Holds one entry. The same value 0x010100b3 is also the first element of Z1, K2 and o5, so
     * reading index 0 of any of those four arrays gives the same number.
     */
    public static final int[] b = new int[]{
        0x010100b3
    };
    /**
     * Holds one entry, 0x0101013f. It also opens N0 at index 0 and appears deeper inside U1, V1,
     * X1, S7 and s9.
     */
    public static final int[] c = new int[]{
        0x0101013f
    };
    /**
     * Has length zero, so a loop over it runs no iterations and any index, even 0, throws
     * ArrayIndexOutOfBoundsException. It is a separate object from z, so d == z is false even
     * though Arrays.equals(d, z) is true.
     */
    public static final int[] d = new int[]{};
    /**
     * Holds 6 ascending entries. Five of them (0x7f04004a, 0x7f040051, 0x7f040240, 0x7f040435 and
     * 0x7f0404c8) also occur in a, and 0x7f0400eb is the only one that a lacks. Shared values sit
     * at different positions: 0x7f040240 is index 3 here and index 13 in a.
     */
    public static final int[] e = new int[]{
        0x7f04004a,
        0x7f040051,
        0x7f0400eb,
        0x7f040240,
        0x7f040435,
        0x7f0404c8
    };
    /**
     * Holds two ascending entries, both in the 0x7f04 group.
     */
    public static final int[] f = new int[]{
        0x7f0401dd,
        0x7f04026c
    };
    /**
     * Holds 8 ascending entries, one in the 0x0101 group at index 0 followed by seven in the
     * 0x7f04 group.
     */
    public static final int[] g = new int[]{
        0x010100f2,
        0x7f040095,
        0x7f040098,
        0x7f0402ee,
        0x7f0402ef,
        0x7f040378,
        0x7f0403f9,
        0x7f040401
    };
    /**
     * Holds the same six values in the same order as U6, but the two are distinct array objects. A
     * change to one leaves the other unchanged, h == U6 is false, and Arrays.equals(h, U6) is
     * true.
     */
    public static final int[] h = new int[]{
        0x0101011c,
        0x01010194,
        0x01010195,
        0x01010196,
        0x0101030c,
        0x0101030d
    };
    /**
     * Holds two entries. The second, 0x01010199, is also the first entry of j and the only entry
     * of V6.
     */
    public static final int[] i = new int[]{
        0x010100d0,
        0x01010199
    };
    /**
     * Holds four ascending entries, all in the 0x0101 group, starting with the same 0x01010199
     * that ends i.
     */
    public static final int[] j = new int[]{
        0x01010199,
        0x01010449,
        0x0101044a,
        0x0101044b
    };
    /**
     * Holds 9 entries, three from the 0x0101 group at indices 0 to 2 and six from the 0x7f04 group
     * at indices 3 to 8. It includes the often-shared 0x7f0401c2 at index 3.
     */
    public static final int[] k = new int[]{
        0x010100d4,
        0x0101048f,
        0x01010540,
        0x7f0401c2,
        0x7f0401de,
        0x7f0402e3,
        0x7f0402e4,
        0x7f0402e5,
        0x7f040427
    };
    /**
     * Holds four ascending entries in the 0x7f04 group, in two adjacent pairs: 0x41e/0x41f and
     * 0x423/0x424 in the low bits.
     */
    public static final int[] u = new int[]{
        0x7f04041e,
        0x7f04041f,
        0x7f040423,
        0x7f040424
    };
    /**
     * Holds three consecutive values, 0x7f0402df to 0x7f0402e1, at indices 0 to 2.
     */
    public static final int[] v = new int[]{
        0x7f0402df,
        0x7f0402e0,
        0x7f0402e1
    };
    /**
     * Has length zero, like d. Any indexed read throws ArrayIndexOutOfBoundsException, and a loop
     * over it does nothing.
     */
    public static final int[] z = new int[]{};
    /**
     * Holds four ascending entries: one from the 0x0101 group, then three from the 0x7f04 group.
     */
    public static final int[] A = new int[]{
        0x01010119,
        0x7f040413,
        0x7f0404b7,
        0x7f0404b8
    };
    /**
     * Holds four entries: 0x01010142 first, then three consecutive 0x7f04 values, 0x7f0404b1 to
     * 0x7f0404b3.
     */
    public static final int[] B = new int[]{
        0x01010142,
        0x7f0404b1,
        0x7f0404b2,
        0x7f0404b3
    };
    /**
     * Holds seven entries, all from the 0x0101 group and none from 0x7f04. Its first value,
     * 0x01010034, also opens D, R0, w4, l6, m6, n9 and s9.
     */
    public static final int[] C = new int[]{
        0x01010034,
        0x0101016d,
        0x0101016e,
        0x0101016f,
        0x01010170,
        0x01010392,
        0x01010393
    };
    /**
     * Holds 22 ascending entries: 0x01010034 at index 0, then 21 from the 0x7f04 group. All four
     * 0x7f04 values of C7 (0x7f040222, 0x7f04022b, 0x7f04045f, 0x7f040496) also appear here, but
     * they are interleaved with other entries rather than forming the tail.
     */
    public static final int[] D = new int[]{
        0x01010034,
        0x7f040043,
        0x7f040044,
        0x7f040045,
        0x7f040046,
        0x7f040047,
        0x7f0401ae,
        0x7f0401af,
        0x7f0401b0,
        0x7f0401b1,
        0x7f0401b3,
        0x7f0401b4,
        0x7f0401b5,
        0x7f0401b6,
        0x7f0401c6,
        0x7f0401fe,
        0x7f040222,
        0x7f04022b,
        0x7f040298,
        0x7f0402e7,
        0x7f04045f,
        0x7f040496
    };
    /**
     * The largest array: 127 entries, two from the 0x0101 group and then 125 from the 0x7f04
     * group. It is ascending, so a binary search over it works, and its last index is 126. Its
     * runs of consecutive values have gaps (0x7f04000e is followed by 0x7f040010), so an entry's
     * index cannot be worked out by subtracting the first value.
     */
    public static final int[] E = new int[]{
        0x01010057,
        0x010100ae,
        0x7f040002,
        0x7f040003,
        0x7f040004,
        0x7f040005,
        0x7f040006,
        0x7f040007,
        0x7f040008,
        0x7f040009,
        0x7f04000a,
        0x7f04000b,
        0x7f04000c,
        0x7f04000d,
        0x7f04000e,
        0x7f040010,
        0x7f040011,
        0x7f040012,
        0x7f040013,
        0x7f040014,
        0x7f040015,
        0x7f040016,
        0x7f040017,
        0x7f040018,
        0x7f040019,
        0x7f04001a,
        0x7f04001b,
        0x7f04001c,
        0x7f04001d,
        0x7f04001e,
        0x7f04001f,
        0x7f040020,
        0x7f040021,
        0x7f040022,
        0x7f040027,
        0x7f04002c,
        0x7f04002d,
        0x7f04002e,
        0x7f04002f,
        0x7f040041,
        0x7f04007a,
        0x7f04008d,
        0x7f04008e,
        0x7f04008f,
        0x7f040090,
        0x7f040091,
        0x7f04009a,
        0x7f04009b,
        0x7f0400b6,
        0x7f0400c1,
        0x7f0400f8,
        0x7f0400f9,
        0x7f0400fa,
        0x7f0400fc,
        0x7f0400fd,
        0x7f0400fe,
        0x7f04010f,
        0x7f040138,
        0x7f04013a,
        0x7f040150,
        0x7f04016f,
        0x7f04019e,
        0x7f04019f,
        0x7f0401a0,
        0x7f0401a4,
        0x7f0401a9,
        0x7f0401bb,
        0x7f0401bc,
        0x7f0401bf,
        0x7f0401c0,
        0x7f0401c1,
        0x7f04024e,
        0x7f040260,
        0x7f0402ea,
        0x7f0402eb,
        0x7f0402ec,
        0x7f0402ed,
        0x7f0402f0,
        0x7f0402f1,
        0x7f0402f2,
        0x7f0402f3,
        0x7f0402f4,
        0x7f0402f5,
        0x7f0402f6,
        0x7f0402f7,
        0x7f0402f8,
        0x7f04039b,
        0x7f04039c,
        0x7f04039d,
        0x7f0403b1,
        0x7f0403b3,
        0x7f0403c1,
        0x7f0403c3,
        0x7f0403c4,
        0x7f0403c5,
        0x7f0403de,
        0x7f0403df,
        0x7f0403e0,
        0x7f0403e1,
        0x7f04040b,
        0x7f04040c,
        0x7f04043c,
        0x7f040476,
        0x7f040478,
        0x7f040479,
        0x7f04047a,
        0x7f04047c,
        0x7f04047d,
        0x7f04047e,
        0x7f04047f,
        0x7f04048a,
        0x7f04048b,
        0x7f0404cb,
        0x7f0404cc,
        0x7f0404ce,
        0x7f0404cf,
        0x7f0404f3,
        0x7f040501,
        0x7f040502,
        0x7f040503,
        0x7f040504,
        0x7f040505,
        0x7f040506,
        0x7f040507,
        0x7f040508,
        0x7f040509,
        0x7f04050a
    };
    /**
     * Holds 27 ascending entries, all from the 0x7f04 group, with a dense run from 0x7f040055 to
     * 0x7f040065 that skips only 0x7f04005a.
     */
    public static final int[] F = new int[]{
        0x7f04003f,
        0x7f04004b,
        0x7f040055,
        0x7f040056,
        0x7f040057,
        0x7f040058,
        0x7f040059,
        0x7f04005b,
        0x7f04005c,
        0x7f04005d,
        0x7f04005e,
        0x7f04005f,
        0x7f040060,
        0x7f040061,
        0x7f040062,
        0x7f040063,
        0x7f040064,
        0x7f040065,
        0x7f040250,
        0x7f040251,
        0x7f040297,
        0x7f040333,
        0x7f040337,
        0x7f040382,
        0x7f040384,
        0x7f0404f1,
        0x7f0404f2
    };
    /**
     * Holds 9 entries: 0x01010139 at index 0, then eight from the 0x7f04 group.
     */
    public static final int[] h0 = new int[]{
        0x01010139,
        0x7f040245,
        0x7f040267,
        0x7f040340,
        0x7f0403f2,
        0x7f0403f4,
        0x7f0404d7,
        0x7f0404da,
        0x7f0404df
    };
    /**
     * Holds 17 ascending entries, all from the 0x7f04 group. They include the consecutive run
     * 0x7f0401f0 to 0x7f0401f6 at indices 3 to 9, and the shared 0x7f0401c2 at index 2.
     */
    public static final int[] i0 = new int[]{
        0x7f04002b,
        0x7f040053,
        0x7f0401c2,
        0x7f0401f0,
        0x7f0401f1,
        0x7f0401f2,
        0x7f0401f3,
        0x7f0401f4,
        0x7f0401f5,
        0x7f0401f6,
        0x7f040249,
        0x7f04033c,
        0x7f04037b,
        0x7f040393,
        0x7f040395,
        0x7f040396,
        0x7f0403cf
    };
    /**
     * Holds five entries. The last two, 0x7f0403e5 and 0x7f0403ed, form the same pair that makes
     * up all of o4.
     */
    public static final int[] j0 = new int[]{
        0x01010140,
        0x7f040156,
        0x7f040276,
        0x7f0403e5,
        0x7f0403ed
    };
    /**
     * Holds 24 entries, three from the 0x0101 group first. Seven of C2's eight values appear here
     * (0x7f0402fe, 0x7f0402ff, 0x7f040300, 0x7f040393, 0x7f040395, 0x7f040396, 0x7f04039a); only
     * 0x7f040398 is absent.
     */
    public static final int[] n0 = new int[]{
        0x0101011f,
        0x01010120,
        0x01010440,
        0x7f040053,
        0x7f04006c,
        0x7f04006d,
        0x7f04006e,
        0x7f04006f,
        0x7f040070,
        0x7f040072,
        0x7f040073,
        0x7f040074,
        0x7f040075,
        0x7f040232,
        0x7f0402fe,
        0x7f0402ff,
        0x7f040300,
        0x7f040393,
        0x7f040395,
        0x7f040396,
        0x7f04039a,
        0x7f0403e5,
        0x7f0403ed,
        0x7f0403f1
    };
    /**
     * Holds a single 0x7f04 value, so its only valid index is 0.
     */
    public static final int[] L0 = new int[]{
        0x7f040030
    };
    /**
     * Holds two ascending entries from the 0x7f04 group.
     */
    public static final int[] M0 = new int[]{
        0x7f0403c0,
        0x7f0403f0
    };
    /**
     * Holds 13 entries, with c's value 0x0101013f at index 0. Its five values 0x7f040166,
     * 0x7f040167, 0x7f040169, 0x7f04016a and 0x7f04016c all recur in y6, which also has 0x7f040168
     * and 0x7f04016b.
     */
    public static final int[] N0 = new int[]{
        0x0101013f,
        0x01010140,
        0x7f04009e,
        0x7f04009f,
        0x7f0400a0,
        0x7f0400a2,
        0x7f0400a3,
        0x7f0400a4,
        0x7f040166,
        0x7f040167,
        0x7f040169,
        0x7f04016a,
        0x7f04016c
    };
    /**
     * Holds 11 consecutive values with no gaps, from 0x7f0400a6 to 0x7f0400b0. Because 0xb0 − 0xa6
     * = 10, and 10 + 1 = 11 entries, the index of a value v here equals v − 0x7f0400a6.
     */
    public static final int[] O0 = new int[]{
        0x7f0400a6,
        0x7f0400a7,
        0x7f0400a8,
        0x7f0400a9,
        0x7f0400aa,
        0x7f0400ab,
        0x7f0400ac,
        0x7f0400ad,
        0x7f0400ae,
        0x7f0400af,
        0x7f0400b0
    };
    /**
     * Holds four entries: 0x01010108, then three consecutive values from 0x7f0400b3 to 0x7f0400b5.
     */
    public static final int[] Q0 = new int[]{
        0x01010108,
        0x7f0400b3,
        0x7f0400b4,
        0x7f0400b5
    };
    /**
     * Holds 42 entries: seven from the 0x0101 group at indices 0 to 6, and 35 from the 0x7f04
     * group. It ends with the shared pair 0x7f0403e5 and 0x7f0403ed, followed by 0x7f0403f6,
     * 0x7f04048c and 0x7f04049b.
     */
    public static final int[] R0 = new int[]{
        0x01010034,
        0x01010095,
        0x01010098,
        0x010100ab,
        0x0101011f,
        0x0101014f,
        0x010101e5,
        0x7f0400b9,
        0x7f0400ba,
        0x7f0400be,
        0x7f0400bf,
        0x7f0400c2,
        0x7f0400c3,
        0x7f0400c4,
        0x7f0400c6,
        0x7f0400c7,
        0x7f0400c8,
        0x7f0400c9,
        0x7f0400ca,
        0x7f0400cb,
        0x7f0400cc,
        0x7f0400d1,
        0x7f0400d2,
        0x7f0400d3,
        0x7f0400d5,
        0x7f0400e4,
        0x7f0400e5,
        0x7f0400e6,
        0x7f0400e7,
        0x7f0400e8,
        0x7f0400e9,
        0x7f0400ea,
        0x7f0401d2,
        0x7f040246,
        0x7f040254,
        0x7f040258,
        0x7f0403d1,
        0x7f0403e5,
        0x7f0403ed,
        0x7f0403f6,
        0x7f04048c,
        0x7f04049b
    };
    /**
     * Holds seven ascending entries from the 0x7f04 group. Its last three are 0x7f0403e2,
     * 0x7f040402 and 0x7f040403; x3 contains the same three values at indices 2 and 3 and shares
     * only two of them.
     */
    public static final int[] H1 = new int[]{
        0x7f0400b8,
        0x7f0400cd,
        0x7f0400ce,
        0x7f0400cf,
        0x7f0403e2,
        0x7f040402,
        0x7f040403
    };
    /**
     * Holds three ascending entries from the 0x7f04 group.
     */
    public static final int[] I1 = new int[]{
        0x7f040268,
        0x7f04026a,
        0x7f04026b
    };
    /**
     * Holds two entries from the 0x7f04 group.
     */
    public static final int[] J1 = new int[]{
        0x7f0400e0,
        0x7f0400e3
    };
    /**
     * Holds three entries. The middle one, 0x7f04031d, is also the only entry of b6.
     */
    public static final int[] M1 = new int[]{
        0x7f0400e1,
        0x7f04031d,
        0x7f0403e3
    };
    /**
     * Holds 24 ascending entries from the 0x7f04 group, with a consecutive run from 0x7f0401e0 to
     * 0x7f0401e7 at indices 4 to 11.
     */
    public static final int[] Q1 = new int[]{
        0x7f0400ef,
        0x7f0400f0,
        0x7f0400f1,
        0x7f04016d,
        0x7f0401e0,
        0x7f0401e1,
        0x7f0401e2,
        0x7f0401e3,
        0x7f0401e4,
        0x7f0401e5,
        0x7f0401e6,
        0x7f0401e7,
        0x7f0401ef,
        0x7f04022d,
        0x7f040336,
        0x7f0403d8,
        0x7f0403da,
        0x7f040428,
        0x7f0404ba,
        0x7f0404bc,
        0x7f0404bd,
        0x7f0404c4,
        0x7f0404c7,
        0x7f0404ca
    };
    /**
     * Holds two consecutive values, 0x7f0402a1 and 0x7f0402a2.
     */
    public static final int[] R1 = new int[]{
        0x7f0402a1,
        0x7f0402a2
    };
    /**
     * Holds five entries: three from the 0x0101 group, then two from the 0x7f04 group.
     */
    public static final int[] S1 = new int[]{
        0x010101a5,
        0x0101031f,
        0x01010647,
        0x7f040031,
        0x7f040293
    };
    /**
     * Holds four entries. Three of them (0x01010107, 0x7f040092 and 0x7f04009c) also occur in Y3,
     * while 0x7f04009d does not.
     */
    public static final int[] T1 = new int[]{
        0x01010107,
        0x7f040092,
        0x7f04009c,
        0x7f04009d
    };
    /**
     * Holds 124 entries: 27 from the 0x0101 group at indices 0 to 26, then 97 from the 0x7f04
     * group. The run from 0x7f04020e to 0x7f040220 skips 0x7f04021b, so a worked index shows the
     * gap: 0x7f04020e is at index 36, 0x7f04021a at 48, and 0x7f04021c at 49 rather than 50. It
     * also has 0x7f0402b5 and 0x7f0402cc, which X1 lacks.
     */
    public static final int[] U1 = new int[]{
        0x010100c4,
        0x010100d0,
        0x010100dc,
        0x010100f4,
        0x010100f5,
        0x010100f7,
        0x010100f8,
        0x010100f9,
        0x010100fa,
        0x0101011f,
        0x01010120,
        0x0101013f,
        0x01010140,
        0x0101031f,
        0x01010320,
        0x01010321,
        0x01010322,
        0x01010323,
        0x01010324,
        0x01010325,
        0x01010326,
        0x01010327,
        0x01010328,
        0x010103b5,
        0x010103b6,
        0x010103fa,
        0x01010440,
        0x7f040034,
        0x7f040037,
        0x7f040067,
        0x7f040068,
        0x7f040069,
        0x7f0400b2,
        0x7f04015b,
        0x7f04015c,
        0x7f0401ad,
        0x7f04020e,
        0x7f04020f,
        0x7f040210,
        0x7f040211,
        0x7f040212,
        0x7f040213,
        0x7f040214,
        0x7f040215,
        0x7f040216,
        0x7f040217,
        0x7f040218,
        0x7f040219,
        0x7f04021a,
        0x7f04021c,
        0x7f04021d,
        0x7f04021e,
        0x7f04021f,
        0x7f040220,
        0x7f040234,
        0x7f0402a3,
        0x7f0402a4,
        0x7f0402a5,
        0x7f0402a6,
        0x7f0402a7,
        0x7f0402a8,
        0x7f0402a9,
        0x7f0402aa,
        0x7f0402ab,
        0x7f0402ac,
        0x7f0402ad,
        0x7f0402ae,
        0x7f0402af,
        0x7f0402b0,
        0x7f0402b1,
        0x7f0402b2,
        0x7f0402b3,
        0x7f0402b4,
        0x7f0402b5,
        0x7f0402b6,
        0x7f0402b7,
        0x7f0402b8,
        0x7f0402b9,
        0x7f0402ba,
        0x7f0402bb,
        0x7f0402bc,
        0x7f0402bd,
        0x7f0402be,
        0x7f0402bf,
        0x7f0402c0,
        0x7f0402c1,
        0x7f0402c2,
        0x7f0402c3,
        0x7f0402c4,
        0x7f0402c5,
        0x7f0402c6,
        0x7f0402c7,
        0x7f0402c8,
        0x7f0402c9,
        0x7f0402ca,
        0x7f0402cb,
        0x7f0402cc,
        0x7f0402cd,
        0x7f0402ce,
        0x7f0402cf,
        0x7f0402d0,
        0x7f0402d2,
        0x7f0402d3,
        0x7f0402d4,
        0x7f0402d5,
        0x7f0402d6,
        0x7f0402d7,
        0x7f0402d8,
        0x7f0402d9,
        0x7f0402da,
        0x7f0402dd,
        0x7f0402e2,
        0x7f040372,
        0x7f040373,
        0x7f0403a3,
        0x7f0403aa,
        0x7f0403af,
        0x7f0403bb,
        0x7f0403bc,
        0x7f0403bd,
        0x7f0404e2,
        0x7f0404e4,
        0x7f0404e6,
        0x7f0404f8
    };
    /**
     * Holds 115 entries: 25 from the 0x0101 group, then 90 from the 0x7f04 group. Of U1, V1 and
     * X1, only this one has 0x7f0402de between 0x7f0402dd and 0x7f0402e2. Like the other two, it
     * skips 0x7f04021b and 0x7f0402d1.
     */
    public static final int[] V1 = new int[]{
        0x010100c4,
        0x010100d5,
        0x010100d6,
        0x010100d7,
        0x010100d8,
        0x010100d9,
        0x010100dc,
        0x010100f4,
        0x010100f5,
        0x010100f6,
        0x010100f7,
        0x010100f8,
        0x010100f9,
        0x010100fa,
        0x0101011f,
        0x01010120,
        0x0101013f,
        0x01010140,
        0x010103b3,
        0x010103b4,
        0x010103b5,
        0x010103b6,
        0x01010440,
        0x0101053b,
        0x0101053c,
        0x7f040067,
        0x7f040068,
        0x7f040069,
        0x7f0400b2,
        0x7f0400d9,
        0x7f0400da,
        0x7f0400db,
        0x7f0400dc,
        0x7f0400dd,
        0x7f040158,
        0x7f04015b,
        0x7f04015c,
        0x7f04020e,
        0x7f04020f,
        0x7f040210,
        0x7f040211,
        0x7f040212,
        0x7f040213,
        0x7f040214,
        0x7f040215,
        0x7f040216,
        0x7f040217,
        0x7f040218,
        0x7f040219,
        0x7f04021a,
        0x7f04021c,
        0x7f04021d,
        0x7f04021e,
        0x7f04021f,
        0x7f040220,
        0x7f040234,
        0x7f04029b,
        0x7f0402a3,
        0x7f0402a4,
        0x7f0402a5,
        0x7f0402a6,
        0x7f0402a7,
        0x7f0402a8,
        0x7f0402a9,
        0x7f0402aa,
        0x7f0402ab,
        0x7f0402ac,
        0x7f0402ad,
        0x7f0402ae,
        0x7f0402af,
        0x7f0402b0,
        0x7f0402b1,
        0x7f0402b2,
        0x7f0402b3,
        0x7f0402b4,
        0x7f0402b5,
        0x7f0402b6,
        0x7f0402b7,
        0x7f0402b8,
        0x7f0402b9,
        0x7f0402ba,
        0x7f0402bb,
        0x7f0402bc,
        0x7f0402bd,
        0x7f0402be,
        0x7f0402bf,
        0x7f0402c0,
        0x7f0402c1,
        0x7f0402c2,
        0x7f0402c3,
        0x7f0402c4,
        0x7f0402c5,
        0x7f0402c6,
        0x7f0402c7,
        0x7f0402c8,
        0x7f0402c9,
        0x7f0402ca,
        0x7f0402cb,
        0x7f0402cc,
        0x7f0402cd,
        0x7f0402ce,
        0x7f0402cf,
        0x7f0402d0,
        0x7f0402d2,
        0x7f0402d3,
        0x7f0402d4,
        0x7f0402d5,
        0x7f0402d6,
        0x7f0402d7,
        0x7f0402d8,
        0x7f0402d9,
        0x7f0402da,
        0x7f0402dd,
        0x7f0402de,
        0x7f0402e2
    };
    /**
     * Holds two ascending entries from the 0x7f04 group.
     */
    public static final int[] W1 = new int[]{
        0x7f04015e,
        0x7f0403ae
    };
    /**
     * Holds 122 entries, mostly matching U1 but not identical. It adds 0x010101b5, 0x010101b6,
     * 0x7f040157 and 0x7f04019d, and omits 0x7f0402b5 and 0x7f0402cc, among other differences.
     * Positions therefore drift between the two arrays, and an index valid for a value in U1 may
     * point at a different value here.
     */
    public static final int[] X1 = new int[]{
        0x010100c4,
        0x010100d0,
        0x010100dc,
        0x010100f4,
        0x010100f5,
        0x010100f7,
        0x010100f8,
        0x010100f9,
        0x010100fa,
        0x0101011f,
        0x01010120,
        0x0101013f,
        0x01010140,
        0x010101b5,
        0x010101b6,
        0x0101031f,
        0x01010320,
        0x01010321,
        0x01010322,
        0x01010323,
        0x01010324,
        0x01010325,
        0x01010326,
        0x01010327,
        0x01010328,
        0x010103b5,
        0x010103b6,
        0x010103fa,
        0x01010440,
        0x7f040034,
        0x7f040037,
        0x7f040067,
        0x7f040068,
        0x7f040069,
        0x7f0400b2,
        0x7f040157,
        0x7f04015b,
        0x7f04015c,
        0x7f04019d,
        0x7f0401ad,
        0x7f04020e,
        0x7f04020f,
        0x7f040210,
        0x7f040211,
        0x7f040212,
        0x7f040213,
        0x7f040214,
        0x7f040215,
        0x7f040216,
        0x7f040217,
        0x7f040218,
        0x7f040219,
        0x7f04021a,
        0x7f04021c,
        0x7f04021d,
        0x7f04021e,
        0x7f04021f,
        0x7f040220,
        0x7f040234,
        0x7f0402a3,
        0x7f0402a4,
        0x7f0402a5,
        0x7f0402a6,
        0x7f0402a7,
        0x7f0402a8,
        0x7f0402a9,
        0x7f0402aa,
        0x7f0402ab,
        0x7f0402ac,
        0x7f0402ad,
        0x7f0402ae,
        0x7f0402af,
        0x7f0402b0,
        0x7f0402b1,
        0x7f0402b2,
        0x7f0402b3,
        0x7f0402b4,
        0x7f0402b6,
        0x7f0402b7,
        0x7f0402b8,
        0x7f0402b9,
        0x7f0402ba,
        0x7f0402bb,
        0x7f0402bc,
        0x7f0402bd,
        0x7f0402be,
        0x7f0402bf,
        0x7f0402c0,
        0x7f0402c1,
        0x7f0402c2,
        0x7f0402c3,
        0x7f0402c4,
        0x7f0402c5,
        0x7f0402c6,
        0x7f0402c7,
        0x7f0402c8,
        0x7f0402c9,
        0x7f0402ca,
        0x7f0402cb,
        0x7f0402cd,
        0x7f0402ce,
        0x7f0402cf,
        0x7f0402d0,
        0x7f0402d2,
        0x7f0402d3,
        0x7f0402d4,
        0x7f0402d5,
        0x7f0402d6,
        0x7f0402d7,
        0x7f0402d8,
        0x7f0402d9,
        0x7f0402da,
        0x7f0402dd,
        0x7f0402e2,
        0x7f040372,
        0x7f040373,
        0x7f0403a3,
        0x7f0403aa,
        0x7f0403af,
        0x7f0403bd,
        0x7f0404e4,
        0x7f0404e6
    };
    /**
     * Holds two ascending entries from the 0x7f04 group.
     */
    public static final int[] Y1 = new int[]{
        0x7f040292,
        0x7f040426
    };
    /**
     * Holds seven entries and starts with 0x010100b3, the only value in b.
     */
    public static final int[] Z1 = new int[]{
        0x010100b3,
        0x7f04029e,
        0x7f04029f,
        0x7f0402a0,
        0x7f0402d1,
        0x7f0402db,
        0x7f0402dc
    };
    /**
     * Holds 11 entries. Between 0x7f04003e and 0x7f04033e is a run from 0x7f040188 to 0x7f040191
     * that skips 0x7f04018e, which appears in a instead.
     */
    public static final int[] a2 = new int[]{
        0x7f04003e,
        0x7f040188,
        0x7f040189,
        0x7f04018a,
        0x7f04018b,
        0x7f04018c,
        0x7f04018d,
        0x7f04018f,
        0x7f040190,
        0x7f040191,
        0x7f04033e
    };
    /**
     * Holds eight ascending entries from the 0x7f04 group.
     */
    public static final int[] b2 = new int[]{
        0x7f04003c,
        0x7f04003d,
        0x7f040066,
        0x7f0400f7,
        0x7f0401b2,
        0x7f040231,
        0x7f04040a,
        0x7f0404a1
    };
    /**
     * Holds only 0x7f0401c2, at index 0. The same value is at index 12 in a and index 3 in k.
     */
    public static final int[] c2 = new int[]{
        0x7f0401c2
    };
    /**
     * Holds seven ascending entries from the 0x7f04 group, with 0x7f0401c2 at index 1.
     */
    public static final int[] d2 = new int[]{
        0x7f0400ee,
        0x7f0401c2,
        0x7f0401e8,
        0x7f0401e9,
        0x7f040246,
        0x7f0403f6,
        0x7f0403fa
    };
    /**
     * Holds two consecutive values. Its index 0, 0x7f04006a, is also the only entry of o2.
     */
    public static final int[] k2 = new int[]{
        0x7f04006a,
        0x7f04006b
    };
    /**
     * Holds 17 entries: 0x0101000e first, then 16 from the 0x7f04 group, including the shared pair
     * 0x7f0403e5 and 0x7f0403ed at indices 13 and 14.
     */
    public static final int[] n2 = new int[]{
        0x0101000e,
        0x7f040053,
        0x7f040054,
        0x7f040079,
        0x7f0401c2,
        0x7f0401d2,
        0x7f0401f7,
        0x7f0401f8,
        0x7f040246,
        0x7f040252,
        0x7f040335,
        0x7f0403b8,
        0x7f0403d1,
        0x7f0403e5,
        0x7f0403ed,
        0x7f0403f6,
        0x7f0404ed
    };
    /**
     * Holds one entry, equal to k2[0].
     */
    public static final int[] o2 = new int[]{
        0x7f04006a
    };
    /**
     * Holds two ascending entries from the 0x7f04 group.
     */
    public static final int[] q2 = new int[]{
        0x7f040287,
        0x7f0402e8
    };
    /**
     * Holds seven consecutive values with no gaps, from 0x7f040223 to 0x7f040229, so the index of
     * v is v − 0x7f040223.
     */
    public static final int[] r2 = new int[]{
        0x7f040223,
        0x7f040224,
        0x7f040225,
        0x7f040226,
        0x7f040227,
        0x7f040228,
        0x7f040229
    };
    /**
     * Holds ten entries: five from the 0x0101 group, then five from the 0x7f04 group.
     */
    public static final int[] s2 = new int[]{
        0x01010532,
        0x01010533,
        0x0101053f,
        0x0101056f,
        0x01010570,
        0x7f040221,
        0x7f04022a,
        0x7f04022b,
        0x7f04022c,
        0x7f0404eb
    };
    /**
     * Holds three entries: two from the 0x0101 group, then one from the 0x7f04 group.
     */
    public static final int[] t2 = new int[]{
        0x01010109,
        0x01010200,
        0x7f04022f
    };
    /**
     * Holds three entries. y2 is this array without 0x010100d0, so 0x010100d1 is at index 2 here
     * and at index 1 in y2.
     */
    public static final int[] x2 = new int[]{
        0x01010003,
        0x010100d0,
        0x010100d1
    };
    /**
     * Holds two entries, both also present in x2.
     */
    public static final int[] y2 = new int[]{
        0x01010003,
        0x010100d1
    };
    /**
     * Holds 12 ascending entries, all from the 0x0101 group, ending with the consecutive run
     * 0x01010510 to 0x01010513.
     */
    public static final int[] z2 = new int[]{
        0x0101019d,
        0x0101019e,
        0x010101a1,
        0x010101a2,
        0x010101a3,
        0x010101a4,
        0x01010201,
        0x0101020b,
        0x01010510,
        0x01010511,
        0x01010512,
        0x01010513
    };
    /**
     * Holds two entries from the 0x0101 group. The first, 0x010101a5, also occurs in S1 and Q4.
     */
    public static final int[] A2 = new int[]{
        0x010101a5,
        0x01010514
    };
    /**
     * Holds 14 ascending entries from the 0x7f04 group, including the consecutive run 0x7f040261
     * to 0x7f040264 and the run 0x7f0403d3 to 0x7f0403d5.
     */
    public static final int[] B2 = new int[]{
        0x7f040033,
        0x7f040076,
        0x7f04008c,
        0x7f04016e,
        0x7f040183,
        0x7f040261,
        0x7f040262,
        0x7f040263,
        0x7f040264,
        0x7f04038d,
        0x7f0403d3,
        0x7f0403d4,
        0x7f0403d5,
        0x7f0404fa
    };
    /**
     * Holds eight ascending entries from the 0x7f04 group, and all of them but 0x7f040398 appear
     * in n0.
     */
    public static final int[] C2 = new int[]{
        0x7f0402fe,
        0x7f0402ff,
        0x7f040300,
        0x7f040393,
        0x7f040395,
        0x7f040396,
        0x7f040398,
        0x7f04039a
    };
    /**
     * Holds 19 entries: 12 from the 0x0101 group, then seven from the 0x7f04 group. The run
     * 0x0101031f to 0x01010328 is complete here, whereas E2 and G2 lack 0x01010320 and 0x01010321.
     */
    public static final int[] D2 = new int[]{
        0x0101031f,
        0x01010320,
        0x01010321,
        0x01010322,
        0x01010323,
        0x01010324,
        0x01010325,
        0x01010326,
        0x01010327,
        0x01010328,
        0x010103fa,
        0x01010440,
        0x7f040187,
        0x7f040230,
        0x7f040372,
        0x7f040374,
        0x7f0404e2,
        0x7f0404e4,
        0x7f0404e6
    };
    /**
     * Holds 21 entries. It matches G2 in its first 16 entries and differs only at the end: it has
     * 0x7f040500 where G2 has 0x7f0404fb. So 0x7f0404fc is at index 16 here and at index 17 in G2.
     */
    public static final int[] E2 = new int[]{
        0x0101031f,
        0x01010322,
        0x01010323,
        0x01010324,
        0x01010325,
        0x01010326,
        0x01010327,
        0x01010328,
        0x010103fa,
        0x01010440,
        0x7f040187,
        0x7f040230,
        0x7f040372,
        0x7f040374,
        0x7f0404e4,
        0x7f0404e6,
        0x7f0404fc,
        0x7f0404fd,
        0x7f0404fe,
        0x7f0404ff,
        0x7f040500
    };
    /**
     * Holds 12 ascending entries from the 0x7f04 group, with a run from 0x7f0403a5 to 0x7f0403a8.
     */
    public static final int[] F2 = new int[]{
        0x7f040187,
        0x7f0401ad,
        0x7f040230,
        0x7f040290,
        0x7f040374,
        0x7f0403a3,
        0x7f0403a5,
        0x7f0403a6,
        0x7f0403a7,
        0x7f0403a8,
        0x7f040404,
        0x7f0404e4
    };
    /**
     * Holds 21 entries. It has 0x7f0404fb where E2 has 0x7f040500, which shifts its last five
     * entries one place later than E2's matching values.
     */
    public static final int[] G2 = new int[]{
        0x0101031f,
        0x01010322,
        0x01010323,
        0x01010324,
        0x01010325,
        0x01010326,
        0x01010327,
        0x01010328,
        0x010103fa,
        0x01010440,
        0x7f040187,
        0x7f040230,
        0x7f040372,
        0x7f040374,
        0x7f0404e4,
        0x7f0404e6,
        0x7f0404fb,
        0x7f0404fc,
        0x7f0404fd,
        0x7f0404fe,
        0x7f0404ff
    };
    /**
     * Holds 13 ascending entries from the 0x7f04 group, including three consecutive runs of three
     * values each.
     */
    public static final int[] H2 = new int[]{
        0x7f040230,
        0x7f040374,
        0x7f040375,
        0x7f040376,
        0x7f040385,
        0x7f040387,
        0x7f040388,
        0x7f0404e8,
        0x7f0404e9,
        0x7f0404ea,
        0x7f0404f5,
        0x7f0404f6,
        0x7f0404f7
    };
    /**
     * Holds 76 entries: nine from the 0x0101 group, then 67 from the 0x7f04 group. It repeats the
     * long run from 0x7f0402a3 but skips 0x7f0402c5 and 0x7f0402d1.
     */
    public static final int[] I2 = new int[]{
        0x010100c4,
        0x010100f4,
        0x010100f5,
        0x010100f7,
        0x010100f8,
        0x010100f9,
        0x010100fa,
        0x010103b5,
        0x010103b6,
        0x7f040067,
        0x7f040068,
        0x7f040069,
        0x7f0400b2,
        0x7f04015b,
        0x7f04015c,
        0x7f040234,
        0x7f0402a3,
        0x7f0402a4,
        0x7f0402a5,
        0x7f0402a6,
        0x7f0402a7,
        0x7f0402a8,
        0x7f0402a9,
        0x7f0402aa,
        0x7f0402ab,
        0x7f0402ac,
        0x7f0402ad,
        0x7f0402ae,
        0x7f0402af,
        0x7f0402b0,
        0x7f0402b1,
        0x7f0402b2,
        0x7f0402b3,
        0x7f0402b4,
        0x7f0402b5,
        0x7f0402b6,
        0x7f0402b7,
        0x7f0402b8,
        0x7f0402b9,
        0x7f0402ba,
        0x7f0402bb,
        0x7f0402bc,
        0x7f0402bd,
        0x7f0402be,
        0x7f0402bf,
        0x7f0402c0,
        0x7f0402c1,
        0x7f0402c2,
        0x7f0402c3,
        0x7f0402c4,
        0x7f0402c6,
        0x7f0402c7,
        0x7f0402c8,
        0x7f0402c9,
        0x7f0402ca,
        0x7f0402cb,
        0x7f0402cc,
        0x7f0402cd,
        0x7f0402ce,
        0x7f0402cf,
        0x7f0402d0,
        0x7f0402d2,
        0x7f0402d3,
        0x7f0402d4,
        0x7f0402d5,
        0x7f0402d6,
        0x7f0402d7,
        0x7f0402d8,
        0x7f0402d9,
        0x7f0402da,
        0x7f0402dd,
        0x7f0402e2,
        0x7f040334,
        0x7f040339,
        0x7f04033f,
        0x7f040343
    };
    /**
     * Holds nine entries: five from the 0x0101 group, then four from the 0x7f04 group.
     */
    public static final int[] J2 = new int[]{
        0x010100af,
        0x010100c4,
        0x01010126,
        0x01010127,
        0x01010128,
        0x7f0401a2,
        0x7f0401a7,
        0x7f04033a,
        0x7f0403f5
    };
    /**
     * Holds four entries, all from the 0x0101 group, starting with b's value 0x010100b3.
     */
    public static final int[] K2 = new int[]{
        0x010100b3,
        0x010100f4,
        0x010100f5,
        0x01010181
    };
    /**
     * Holds two ascending entries from the 0x7f04 group.
     */
    public static final int[] L2 = new int[]{
        0x7f040265,
        0x7f040269
    };
    /**
     * Holds two consecutive values from the 0x0101 group.
     */
    public static final int[] M2 = new int[]{
        0x010102ac,
        0x010102ad
    };
    /**
     * Holds five entries: the consecutive values 0x7f04004c to 0x7f04004f, then 0x7f040053.
     */
    public static final int[] N2 = new int[]{
        0x7f04004c,
        0x7f04004d,
        0x7f04004e,
        0x7f04004f,
        0x7f040053
    };
    /**
     * Holds six consecutive values with no gaps, from 0x7f040301 to 0x7f040306.
     */
    public static final int[] T2 = new int[]{
        0x7f040301,
        0x7f040302,
        0x7f040303,
        0x7f040304,
        0x7f040305,
        0x7f040306
    };
    /**
     * Holds seven entries, ending with four consecutive values from 0x7f0403fd to 0x7f040400.
     */
    public static final int[] U2 = new int[]{
        0x01010220,
        0x0101048c,
        0x7f0401ba,
        0x7f0403fd,
        0x7f0403fe,
        0x7f0403ff,
        0x7f040400
    };
    /**
     * Holds 22 entries: six from the 0x0101 group at indices 0 to 5, then 16 from the 0x7f04
     * group. It contains 0x7f040177, the value missing from n6's run.
     */
    public static final int[] c3 = new int[]{
        0x010100d4,
        0x010101b7,
        0x010101b8,
        0x010101b9,
        0x010101ba,
        0x010101e5,
        0x7f040053,
        0x7f040054,
        0x7f040177,
        0x7f0401c2,
        0x7f040253,
        0x7f040255,
        0x7f040256,
        0x7f040257,
        0x7f040259,
        0x7f04025a,
        0x7f0403d1,
        0x7f0403e5,
        0x7f0403ed,
        0x7f040429,
        0x7f04042a,
        0x7f0404c9
    };
    /**
     * Holds four entries, starting with 0x0101000e like n2, H4, I4, F6 and S7.
     */
    public static final int[] x3 = new int[]{
        0x0101000e,
        0x7f0400b7,
        0x7f0403e2,
        0x7f040403
    };
    /**
     * Holds 11 entries, ending with the consecutive run 0x7f04050b to 0x7f04050d.
     */
    public static final int[] C3 = new int[]{
        0x0101020d,
        0x7f040053,
        0x7f040192,
        0x7f040193,
        0x7f040194,
        0x7f040195,
        0x7f040381,
        0x7f0403c2,
        0x7f04050b,
        0x7f04050c,
        0x7f04050d
    };
    /**
     * Holds ten entries; its four 0x0101 values (0x010101b7 to 0x010101ba) also appear
     * consecutively in c3.
     */
    public static final int[] M3 = new int[]{
        0x010101b7,
        0x010101b8,
        0x010101b9,
        0x010101ba,
        0x7f040274,
        0x7f040280,
        0x7f040281,
        0x7f040288,
        0x7f040289,
        0x7f04028e
    };
    /**
     * Holds 13 entries: 0x010101e5, then 12 from the 0x7f04 group.
     */
    public static final int[] X3 = new int[]{
        0x010101e5,
        0x7f0400a1,
        0x7f0400b9,
        0x7f0400bb,
        0x7f0400bc,
        0x7f0400bd,
        0x7f0400be,
        0x7f0403d1,
        0x7f0403e5,
        0x7f0403ed,
        0x7f040420,
        0x7f040429,
        0x7f04042a
    };
    /**
     * Holds 11 ascending entries, containing three of T1's four values and both of l4's.
     */
    public static final int[] Y3 = new int[]{
        0x01010107,
        0x7f040092,
        0x7f040094,
        0x7f040096,
        0x7f040097,
        0x7f04009c,
        0x7f0400b1,
        0x7f0400c0,
        0x7f0401d3,
        0x7f0401da,
        0x7f0404ef
    };
    /**
     * Holds two consecutive values from the 0x7f04 group.
     */
    public static final int[] j4 = new int[]{
        0x7f040421,
        0x7f040422
    };
    /**
     * Holds five ascending entries from the 0x7f04 group.
     */
    public static final int[] k4 = new int[]{
        0x7f0401a3,
        0x7f0401a5,
        0x7f0401a6,
        0x7f0401a8,
        0x7f040299
    };
    /**
     * Holds two entries, both also in Y3. Its index 1, 0x7f0404ef, is the only entry of Y6.
     */
    public static final int[] l4 = new int[]{
        0x7f04009c,
        0x7f0404ef
    };
    /**
     * Holds the pair 0x7f0403e5 and 0x7f0403ed, which also appears together in n0, R0, n2, c3, X3,
     * y6, z6, H6 and S7, at a different index in each.
     */
    public static final int[] o4 = new int[]{
        0x7f0403e5,
        0x7f0403ed
    };
    /**
     * Holds seven entries: four consecutive values from 0x7f0404a4, then three consecutive values
     * from 0x7f0404db.
     */
    public static final int[] r4 = new int[]{
        0x7f0404a4,
        0x7f0404a5,
        0x7f0404a6,
        0x7f0404a7,
        0x7f0404db,
        0x7f0404dc,
        0x7f0404dd
    };
    /**
     * Holds three entries and differs from w4 only at index 0 (0x010104b6 here, 0x01010034 there).
     */
    public static final int[] s4 = new int[]{
        0x010104b6,
        0x0101057f,
        0x7f0402e7
    };
    /**
     * Holds three entries that share indices 1 and 2 with s4.
     */
    public static final int[] w4 = new int[]{
        0x01010034,
        0x0101057f,
        0x7f0402e7
    };
    /**
     * Holds three ascending entries from the 0x7f04 group.
     */
    public static final int[] A4 = new int[]{
        0x7f040053,
        0x7f0400e2,
        0x7f040291
    };
    /**
     * Holds five ascending entries from the 0x7f04 group.
     */
    public static final int[] B4 = new int[]{
        0x7f0402fa,
        0x7f0402fc,
        0x7f04037b,
        0x7f040432,
        0x7f0404bb
    };
    /**
     * Holds six entries, all from the 0x0101 group. Five of them recur in I4, which lacks
     * 0x010101e0.
     */
    public static final int[] H4 = new int[]{
        0x0101000e,
        0x010100d0,
        0x01010194,
        0x010101de,
        0x010101df,
        0x010101e0
    };
    /**
     * Holds 23 entries: 13 from the 0x0101 group, then ten from the 0x7f04 group.
     */
    public static final int[] I4 = new int[]{
        0x01010002,
        0x0101000e,
        0x010100d0,
        0x01010106,
        0x01010194,
        0x010101de,
        0x010101df,
        0x010101e1,
        0x010101e2,
        0x010101e3,
        0x010101e4,
        0x010101e5,
        0x0101026f,
        0x7f04000f,
        0x7f040023,
        0x7f040025,
        0x7f040032,
        0x7f04015f,
        0x7f040259,
        0x7f04025a,
        0x7f040383,
        0x7f0403f3,
        0x7f0404d1
    };
    /**
     * Holds nine entries, including the consecutive run 0x0101012c to 0x01010131.
     */
    public static final int[] J4 = new int[]{
        0x010100ae,
        0x0101012c,
        0x0101012d,
        0x0101012e,
        0x0101012f,
        0x01010130,
        0x01010131,
        0x7f0403b7,
        0x7f04042b
    };
    /**
     * Holds six consecutive values with no gaps, from 0x7f040344 to 0x7f040349.
     */
    public static final int[] K4 = new int[]{
        0x7f040344,
        0x7f040345,
        0x7f040346,
        0x7f040347,
        0x7f040348,
        0x7f040349
    };
    /**
     * Holds ten ascending entries from the 0x7f04 group.
     */
    public static final int[] L4 = new int[]{
        0x7f040034,
        0x7f040037,
        0x7f0401ad,
        0x7f040371,
        0x7f040373,
        0x7f0403a3,
        0x7f0403bb,
        0x7f0403bc,
        0x7f0403bd,
        0x7f0404e4
    };
    /**
     * Holds two ascending entries from the 0x7f04 group.
     */
    public static final int[] M4 = new int[]{
        0x7f040386,
        0x7f040389
    };
    /**
     * Holds six ascending entries from the 0x7f04 group.
     */
    public static final int[] N4 = new int[]{
        0x7f04003a,
        0x7f040184,
        0x7f04029b,
        0x7f04034a,
        0x7f040372,
        0x7f0403f7
    };
    /**
     * Holds two ascending entries from the 0x7f04 group.
     */
    public static final int[] O4 = new int[]{
        0x7f040196,
        0x7f04029c
    };
    /**
     * Holds three consecutive values, 0x7f04045c to 0x7f04045e.
     */
    public static final int[] P4 = new int[]{
        0x7f04045c,
        0x7f04045d,
        0x7f04045e
    };
    /**
     * Holds five entries: three from the 0x0101 group, then two from the 0x7f04 group.
     */
    public static final int[] Q4 = new int[]{
        0x01010155,
        0x01010159,
        0x010101a5,
        0x7f0402fd,
        0x7f0403e5
    };
    /**
     * Holds 16 ascending entries from the 0x7f04 group.
     */
    public static final int[] W4 = new int[]{
        0x7f040026,
        0x7f040053,
        0x7f0401c2,
        0x7f040272,
        0x7f040273,
        0x7f040278,
        0x7f040279,
        0x7f04027d,
        0x7f04027e,
        0x7f04027f,
        0x7f04028b,
        0x7f04028c,
        0x7f04028d,
        0x7f04028e,
        0x7f040296,
        0x7f04033b
    };
    /**
     * Holds eight ascending entries from the 0x7f04 group, ending with the shared pair 0x7f0403e5
     * and 0x7f0403ed.
     */
    public static final int[] n5 = new int[]{
        0x7f04023f,
        0x7f04027b,
        0x7f04033d,
        0x7f040393,
        0x7f040398,
        0x7f04039a,
        0x7f0403e5,
        0x7f0403ed
    };
    /**
     * Holds 36 entries: four from the 0x0101 group, then 32 from the 0x7f04 group. Its first entry
     * matches b's single value.
     */
    public static final int[] o5 = new int[]{
        0x010100b3,
        0x010100d4,
        0x010100dd,
        0x0101011f,
        0x7f04007c,
        0x7f0401a5,
        0x7f0401a6,
        0x7f0401b8,
        0x7f0401c2,
        0x7f04023f,
        0x7f040273,
        0x7f040275,
        0x7f040277,
        0x7f040278,
        0x7f040279,
        0x7f04027a,
        0x7f04027f,
        0x7f040280,
        0x7f040281,
        0x7f040282,
        0x7f040283,
        0x7f040284,
        0x7f040285,
        0x7f040286,
        0x7f04028a,
        0x7f04028c,
        0x7f04028e,
        0x7f04028f,
        0x7f04033b,
        0x7f0403e5,
        0x7f0403ed,
        0x7f04042c,
        0x7f04042d,
        0x7f04042e,
        0x7f04042f,
        0x7f0404d2
    };
    /**
     * Holds two ascending entries from the 0x7f04 group.
     */
    public static final int[] W5 = new int[]{
        0x7f0400df,
        0x7f04045b
    };
    /**
     * Holds 19 ascending entries from the 0x7f04 group.
     */
    public static final int[] X5 = new int[]{
        0x7f040040,
        0x7f0401aa,
        0x7f0401ab,
        0x7f0401ac,
        0x7f0402e6,
        0x7f040330,
        0x7f040338,
        0x7f040377,
        0x7f04037f,
        0x7f04038b,
        0x7f0403d2,
        0x7f04040e,
        0x7f04040f,
        0x7f040410,
        0x7f040411,
        0x7f040412,
        0x7f0404d3,
        0x7f0404d4,
        0x7f0404d5
    };
    /**
     * Holds three entries: two from the 0x0101 group, then 0x7f04038c.
     */
    public static final int[] Y5 = new int[]{
        0x01010176,
        0x010102c9,
        0x7f04038c
    };
    /**
     * Holds one value, readable only at index 0.
     */
    public static final int[] Z5 = new int[]{
        0x7f04041d
    };
    /**
     * Holds five entries: two from the 0x0101 group, then three from the 0x7f04 group.
     */
    public static final int[] a6 = new int[]{
        0x010100dc,
        0x0101031f,
        0x7f0402c5,
        0x7f040372,
        0x7f0404f8
    };
    /**
     * Holds only 0x7f04031d, which also sits at index 1 of M1.
     */
    public static final int[] b6 = new int[]{
        0x7f04031d
    };
    /**
     * Holds two ascending entries from the 0x7f04 group.
     */
    public static final int[] d6 = new int[]{
        0x7f040341,
        0x7f0404f0
    };
    /**
     * Holds two ascending entries from the 0x7f04 group.
     */
    public static final int[] e6 = new int[]{
        0x7f040392,
        0x7f040399
    };
    /**
     * Holds 12 entries, with the consecutive run 0x7f0401f9 to 0x7f0401fd at indices 3 to 7.
     */
    public static final int[] f6 = new int[]{
        0x010100c4,
        0x010100eb,
        0x010100f1,
        0x7f0401f9,
        0x7f0401fa,
        0x7f0401fb,
        0x7f0401fc,
        0x7f0401fd,
        0x7f04029d,
        0x7f0403d0,
        0x7f040409,
        0x7f040414
    };
    /**
     * Holds one value.
     */
    public static final int[] h6 = new int[]{
        0x7f04026d
    };
    /**
     * Holds one value.
     */
    public static final int[] j6 = new int[]{
        0x7f040071
    };
    /**
     * Holds 13 entries: three from the 0x0101 group, then ten from the 0x7f04 group.
     */
    public static final int[] l6 = new int[]{
        0x01010034,
        0x0101014f,
        0x01010150,
        0x7f040053,
        0x7f040197,
        0x7f040199,
        0x7f0401c2,
        0x7f04022e,
        0x7f040247,
        0x7f04037b,
        0x7f040429,
        0x7f04042a,
        0x7f0404b9
    };
    /**
     * Holds 29 entries: seven from the 0x0101 group, then 22 from the 0x7f04 group.
     */
    public static final int[] m6 = new int[]{
        0x01010034,
        0x010100da,
        0x0101011f,
        0x0101014f,
        0x01010150,
        0x01010220,
        0x01010264,
        0x7f040035,
        0x7f040036,
        0x7f040042,
        0x7f040049,
        0x7f040053,
        0x7f0400e4,
        0x7f040155,
        0x7f040198,
        0x7f040233,
        0x7f04023f,
        0x7f040247,
        0x7f04025b,
        0x7f04029a,
        0x7f0403be,
        0x7f0403bf,
        0x7f0403db,
        0x7f0403dc,
        0x7f0403dd,
        0x7f040430,
        0x7f040439,
        0x7f0404ee,
        0x7f0404f9
    };
    /**
     * Holds ten values spanning 0x7f040172 to 0x7f04017c. That span covers 11 numbers, so exactly
     * one, 0x7f040177, is skipped: entries at index 5 and after sit one place earlier than plain
     * subtraction would give.
     */
    public static final int[] n6 = new int[]{
        0x7f040172,
        0x7f040173,
        0x7f040174,
        0x7f040175,
        0x7f040176,
        0x7f040178,
        0x7f040179,
        0x7f04017a,
        0x7f04017b,
        0x7f04017c
    };
    /**
     * Holds 11 entries, starting with the seven consecutive values 0x7f040166 to 0x7f04016c.
     */
    public static final int[] y6 = new int[]{
        0x7f040166,
        0x7f040167,
        0x7f040168,
        0x7f040169,
        0x7f04016a,
        0x7f04016b,
        0x7f04016c,
        0x7f0403e5,
        0x7f0403ed,
        0x7f040429,
        0x7f04042a
    };
    /**
     * Holds eight entries: three from the 0x0101 group, then five from the 0x7f04 group.
     */
    public static final int[] z6 = new int[]{
        0x0101011f,
        0x01010120,
        0x01010440,
        0x7f040053,
        0x7f04006c,
        0x7f040171,
        0x7f0403e5,
        0x7f0403ed
    };
    /**
     * Holds 25 entries: five from the 0x0101 group, then 20 from the 0x7f04 group.
     */
    public static final int[] F6 = new int[]{
        0x0101000e,
        0x01010024,
        0x01010146,
        0x010102de,
        0x010102df,
        0x7f040235,
        0x7f040236,
        0x7f040294,
        0x7f040295,
        0x7f040342,
        0x7f0404a2,
        0x7f0404a3,
        0x7f0404a8,
        0x7f0404a9,
        0x7f0404aa,
        0x7f0404ae,
        0x7f0404af,
        0x7f0404b0,
        0x7f0404b4,
        0x7f0404b5,
        0x7f0404b6,
        0x7f0404d7,
        0x7f0404d8,
        0x7f0404d9,
        0x7f0404de
    };
    /**
     * Holds three consecutive values, 0x7f040406 to 0x7f040408.
     */
    public static final int[] G6 = new int[]{
        0x7f040406,
        0x7f040407,
        0x7f040408
    };
    /**
     * Holds ten entries: 0x0101011f, then nine from the 0x7f04 group.
     */
    public static final int[] H6 = new int[]{
        0x0101011f,
        0x7f040024,
        0x7f040038,
        0x7f040050,
        0x7f040053,
        0x7f040054,
        0x7f0401c2,
        0x7f040331,
        0x7f0403e5,
        0x7f0403ed
    };
    /**
     * Holds five entries: four from the 0x0101 group, then 0x7f0403b2.
     */
    public static final int[] S6 = new int[]{
        0x010100b2,
        0x01010176,
        0x0101017b,
        0x01010262,
        0x7f0403b2
    };
    /**
     * Holds two entries. Its second value, 0x7f04015d, is also the first entry of v9.
     */
    public static final int[] T6 = new int[]{
        0x010100d0,
        0x7f04015d
    };
    /**
     * Has the same contents as h but is a separate array object, so the two must be changed
     * separately if either is ever written.
     */
    public static final int[] U6 = new int[]{
        0x0101011c,
        0x01010194,
        0x01010195,
        0x01010196,
        0x0101030c,
        0x0101030d
    };
    /**
     * Holds the single value 0x01010199, also found in i and j.
     */
    public static final int[] V6 = new int[]{
        0x01010199
    };
    /**
     * Holds one value.
     */
    public static final int[] W6 = new int[]{
        0x7f04019a
    };
    /**
     * Holds 14 entries: three from the 0x0101 group, then eleven from the 0x7f04 group.
     */
    public static final int[] X6 = new int[]{
        0x01010124,
        0x01010125,
        0x01010142,
        0x7f0403f8,
        0x7f04040d,
        0x7f04043a,
        0x7f04043b,
        0x7f04043d,
        0x7f0404ab,
        0x7f0404ac,
        0x7f0404ad,
        0x7f0404d6,
        0x7f0404e0,
        0x7f0404e1
    };
    /**
     * Holds only 0x7f0404ef, which is also index 1 of l4 and the last entry of Y3.
     */
    public static final int[] Y6 = new int[]{
        0x7f0404ef
    };
    /**
     * Holds three entries, all from the 0x0101 group.
     */
    public static final int[] Z6 = new int[]{
        0x01010002,
        0x010100f2,
        0x0101014f
    };
    /**
     * Holds 27 values spanning 0x7f04043e to 0x7f04045a. That span covers 29 numbers, and
     * 0x7f040454 and 0x7f040457 are the two missing, so from index 22 onward positions fall behind
     * plain subtraction.
     */
    public static final int[] a7 = new int[]{
        0x7f04043e,
        0x7f04043f,
        0x7f040440,
        0x7f040441,
        0x7f040442,
        0x7f040443,
        0x7f040444,
        0x7f040445,
        0x7f040446,
        0x7f040447,
        0x7f040448,
        0x7f040449,
        0x7f04044a,
        0x7f04044b,
        0x7f04044c,
        0x7f04044d,
        0x7f04044e,
        0x7f04044f,
        0x7f040450,
        0x7f040451,
        0x7f040452,
        0x7f040453,
        0x7f040455,
        0x7f040456,
        0x7f040458,
        0x7f040459,
        0x7f04045a
    };
    /**
     * Holds 16 entries: twelve from the 0x0101 group, then the four 0x7f04 values that also appear
     * in D.
     */
    public static final int[] C7 = new int[]{
        0x01010095,
        0x01010096,
        0x01010097,
        0x01010098,
        0x0101009a,
        0x0101009b,
        0x01010161,
        0x01010162,
        0x01010163,
        0x01010164,
        0x010103ac,
        0x01010585,
        0x7f040222,
        0x7f04022b,
        0x7f04045f,
        0x7f040496
    };
    /**
     * Holds one value.
     */
    public static final int[] Q7 = new int[]{
        0x7f040491
    };
    /**
     * Holds 74 entries: seven from the 0x0101 group, then 67 from the 0x7f04 group, arranged as
     * many short consecutive runs.
     */
    public static final int[] S7 = new int[]{
        0x0101000e,
        0x0101009a,
        0x0101011f,
        0x0101013f,
        0x01010150,
        0x01010157,
        0x0101015a,
        0x7f040081,
        0x7f040082,
        0x7f040083,
        0x7f040084,
        0x7f040085,
        0x7f040086,
        0x7f040087,
        0x7f040088,
        0x7f040089,
        0x7f04008a,
        0x7f04008b,
        0x7f04017d,
        0x7f04017e,
        0x7f04017f,
        0x7f040180,
        0x7f040181,
        0x7f040182,
        0x7f040185,
        0x7f040186,
        0x7f0401c8,
        0x7f0401c9,
        0x7f0401ca,
        0x7f0401cb,
        0x7f0401cc,
        0x7f0401cd,
        0x7f0401ce,
        0x7f0401cf,
        0x7f0401d4,
        0x7f0401d5,
        0x7f0401d6,
        0x7f0401d7,
        0x7f0401d8,
        0x7f0401d9,
        0x7f0401db,
        0x7f0401dc,
        0x7f0401df,
        0x7f040241,
        0x7f040242,
        0x7f040243,
        0x7f040244,
        0x7f04024a,
        0x7f04024b,
        0x7f04024c,
        0x7f04024d,
        0x7f04039e,
        0x7f04039f,
        0x7f0403a0,
        0x7f0403a1,
        0x7f0403a2,
        0x7f0403ab,
        0x7f0403ac,
        0x7f0403ad,
        0x7f0403b4,
        0x7f0403b5,
        0x7f0403b6,
        0x7f0403e5,
        0x7f0403ed,
        0x7f040416,
        0x7f040417,
        0x7f040418,
        0x7f040419,
        0x7f04041a,
        0x7f04041b,
        0x7f04041c,
        0x7f040436,
        0x7f040437,
        0x7f040438
    };
    /**
     * Holds three entries: 0x01010034, then two consecutive 0x7f04 values.
     */
    public static final int[] n9 = new int[]{
        0x01010034,
        0x7f0401d0,
        0x7f0401d1
    };
    /**
     * Holds 30 entries. It shares the run 0x7f040160 to 0x7f040165 with a, where those values sit
     * at indices 3 to 8 instead of 5 to 10.
     */
    public static final int[] r9 = new int[]{
        0x010100af,
        0x01010140,
        0x7f040093,
        0x7f0400ec,
        0x7f0400ed,
        0x7f040160,
        0x7f040161,
        0x7f040162,
        0x7f040163,
        0x7f040164,
        0x7f040165,
        0x7f0402f9,
        0x7f0402fb,
        0x7f040332,
        0x7f04033b,
        0x7f040379,
        0x7f04037a,
        0x7f0403b2,
        0x7f040431,
        0x7f040433,
        0x7f040434,
        0x7f0404ba,
        0x7f0404be,
        0x7f0404bf,
        0x7f0404c0,
        0x7f0404c1,
        0x7f0404c2,
        0x7f0404c3,
        0x7f0404c5,
        0x7f0404c6
    };
    /**
     * Holds eight entries: seven from the 0x0101 group, then 0x7f040053.
     */
    public static final int[] s9 = new int[]{
        0x01010034,
        0x01010098,
        0x010100d5,
        0x010100f6,
        0x0101013f,
        0x01010140,
        0x0101014f,
        0x7f040053
    };
    /**
     * Holds 12 entries: the run 0x01010320 to 0x01010328, then 0x010103fa, 0x01010440 and
     * 0x7f0404e2.
     */
    public static final int[] t9 = new int[]{
        0x01010320,
        0x01010321,
        0x01010322,
        0x01010323,
        0x01010324,
        0x01010325,
        0x01010326,
        0x01010327,
        0x01010328,
        0x010103fa,
        0x01010440,
        0x7f0404e2
    };
    /**
     * Holds 11 entries: 0x010100d0, then ten from the 0x7f04 group.
     */
    public static final int[] u9 = new int[]{
        0x010100d0,
        0x7f040048,
        0x7f040159,
        0x7f04015a,
        0x7f0401bd,
        0x7f04029c,
        0x7f04036f,
        0x7f0403a3,
        0x7f040415,
        0x7f0404e3,
        0x7f0404e5
    };
    /**
     * Holds five entries: 0x7f04015d, then four consecutive values from 0x7f0403cb.
     */
    public static final int[] v9 = new int[]{
        0x7f04015d,
        0x7f0403cb,
        0x7f0403cc,
        0x7f0403cd,
        0x7f0403ce
    };
    /**
     * Holds five entries. Its first, 0x01010000, is the smallest value in any array here.
     */
    public static final int[] w9 = new int[]{
        0x01010000,
        0x010100da,
        0x7f040394,
        0x7f040397,
        0x7f0404a0
    };
    /**
     * Holds three entries: 0x010100d4, then two consecutive 0x7f04 values.
     */
    public static final int[] x9 = new int[]{
        0x010100d4,
        0x7f040053,
        0x7f040054
    };
    /**
     * Holds one value from the 0x0101 group.
     */
    public static final int[] y9 = new int[]{
        0x010100c4
    };
    /**
     * Holds three entries, all from the 0x0101 group.
     */
    public static final int[] z9 = new int[]{
        0x010100d0,
        0x010100f2,
        0x010100f3
    };

    /**
     * Declares compile-time constants whose values run from 0 up to m9 = 0x49, which is 73. Java
     * copies these values into any class that reads them when that class is compiled, so a changed
     * value takes effect only after the readers are recompiled. Values repeat freely: A0 and A5
     * are both 0xc, and many names such as G, l, w, k0 and o9 are 0. Code must therefore never
     * tell two constants apart by their values or use both as labels of one switch.
     */
    public static final int
            A0 = 0xc,
            A1 = 0x22,
            A3 = 0x2,
            A5 = 0xc,
            A6 = 0x2,
            A7 = 0x19,
            A8 = 0x21,

            B0 = 0xd,
            B1 = 0x23,
            B3 = 0x3,
            B5 = 0xd,
            B6 = 0x3,
            B7 = 0x1a,
            B8 = 0x22,

            C0 = 0xe,
            C1 = 0x24,
            C4 = 0x0,
            C5 = 0xe,
            C6 = 0x4,
            C8 = 0x23,

            D0 = 0xf,
            D1 = 0x25,
            D3 = 0x1,
            D4 = 0x1,
            D5 = 0xf,
            D6 = 0x5,
            D7 = 0x0,
            D8 = 0x24,

            E0 = 0x10,
            E1 = 0x27,
            E3 = 0x2,
            E4 = 0x2,
            E5 = 0x10,
            E6 = 0x6,
            E7 = 0x1,
            E8 = 0x25,

            F0 = 0x11,
            F1 = 0x28,
            F3 = 0x3,
            F4 = 0x3,
            F5 = 0x11,
            F7 = 0x2,
            F8 = 0x26,

            G = 0x0,
            G0 = 0x12,
            G1 = 0x29,
            G3 = 0x4,
            G4 = 0x4,
            G5 = 0x12,
            G7 = 0x3,
            G8 = 0x27,

            H = 0x1,
            H0 = 0x13,
            H3 = 0x5,
            H5 = 0x13,
            H7 = 0x4,
            H8 = 0x28,

            I = 0x2,
            I0 = 0x14,
            I3 = 0x7,
            I5 = 0x14,
            I6 = 0x0,
            I7 = 0x5,
            I8 = 0x29,

            J = 0x3,
            J0 = 0x15,
            J3 = 0x8,
            J5 = 0x15,
            J6 = 0x1,
            J7 = 0x6,
            J8 = 0x2a,

            K = 0x4,
            K0 = 0x17,
            K1 = 0x0,
            K3 = 0x9,
            K5 = 0x16,
            K6 = 0x2,
            K7 = 0x7,
            K8 = 0x2b,

            L = 0x5,
            L1 = 0x1,
            L3 = 0xa,
            L5 = 0x17,
            L6 = 0x3,
            L7 = 0x8,
            L8 = 0x2c,

            M = 0x6,
            M5 = 0x18,
            M6 = 0x4,
            M7 = 0x9,
            M8 = 0x2d,

            N = 0x7,
            N1 = 0x0,
            N3 = 0x0,
            N5 = 0x19,
            N6 = 0x5,
            N7 = 0xa,
            N8 = 0x2e,

            O = 0x8,
            O1 = 0x1,
            O2 = 0x0,
            O3 = 0x1,
            O5 = 0x1a,
            O6 = 0x6,
            O7 = 0xc,
            O8 = 0x2f,

            P = 0x9,
            P0 = 0x0,
            P1 = 0x2,
            P2 = 0x1,
            P3 = 0x2,
            P5 = 0x1b,
            P6 = 0x7,
            P7 = 0xe,
            P8 = 0x30,

            Q = 0xa,
            Q2 = 0x2,
            Q3 = 0x3,
            Q5 = 0x1c,
            Q6 = 0x8,
            Q8 = 0x31,

            R = 0xb,
            R2 = 0x3,
            R3 = 0x4,
            R4 = 0x0,
            R5 = 0x1f,
            R6 = 0x9,
            R7 = 0x0,
            R8 = 0x32,

            S = 0xc,
            S0 = 0x0,
            S2 = 0x4,
            S3 = 0x5,
            S4 = 0x1,
            S5 = 0x20,
            S8 = 0x33,

            T = 0xd,
            T0 = 0x1,
            T3 = 0x6,
            T4 = 0x2,
            T5 = 0x21,
            T7 = 0x0,
            T8 = 0x34,

            U = 0xe,
            U0 = 0x2,
            U3 = 0x7,
            U4 = 0x3,
            U5 = 0x22,
            U7 = 0x1,
            U8 = 0x35,

            V = 0xf,
            V0 = 0x3,
            V2 = 0x0,
            V3 = 0x8,
            V4 = 0x4,
            V5 = 0x23,
            V7 = 0x2,
            V8 = 0x36,

            W = 0x10,
            W0 = 0x4,
            W2 = 0x1,
            W3 = 0x9,
            W7 = 0x3,
            W8 = 0x37,

            X = 0x11,
            X0 = 0x5,
            X2 = 0x2,
            X4 = 0x0,
            X7 = 0x4,
            X8 = 0x38,

            Y = 0x12,
            Y0 = 0x6,
            Y2 = 0x3,
            Y4 = 0x1,
            Y7 = 0x5,
            Y8 = 0x39,

            Z = 0x13,
            Z0 = 0x7,
            Z2 = 0x4,
            Z3 = 0x0,
            Z4 = 0x2,
            Z7 = 0x6,
            Z8 = 0x3a,

            a0 = 0x14,
            a1 = 0x8,
            a3 = 0x5,
            a4 = 0x1,
            a5 = 0x3,
            a8 = 0x7,
            a9 = 0x3b,

            b0 = 0x15,
            b1 = 0x9,
            b3 = 0x6,
            b4 = 0x2,
            b5 = 0x4,
            b7 = 0x0,
            b8 = 0x8,
            b9 = 0x3c,

            c0 = 0x16,
            c1 = 0xa,
            c4 = 0x3,
            c5 = 0x5,
            c6 = 0x0,
            c7 = 0x1,
            c8 = 0x9,
            c9 = 0x3d,

            d0 = 0x17,
            d1 = 0xb,
            d3 = 0x0,
            d4 = 0x4,
            d5 = 0x6,
            d7 = 0x2,
            d8 = 0xa,
            d9 = 0x40,

            e0 = 0x18,
            e1 = 0xc,
            e2 = 0x0,
            e3 = 0x1,
            e4 = 0x6,
            e5 = 0x7,
            e7 = 0x3,
            e8 = 0xb,
            e9 = 0x41,

            f0 = 0x19,
            f1 = 0xd,
            f2 = 0x2,
            f3 = 0x2,
            f4 = 0x7,
            f5 = 0x8,
            f7 = 0x4,
            f8 = 0xc,
            f9 = 0x42,

            g0 = 0x1a,
            g1 = 0xe,
            g2 = 0x3,
            g3 = 0x3,
            g4 = 0x8,
            g5 = 0x9,
            g6 = 0x0,
            g7 = 0x5,
            g8 = 0xd,
            g9 = 0x43,

            h1 = 0xf,
            h2 = 0x4,
            h3 = 0x4,
            h4 = 0x9,
            h5 = 0xa,
            h7 = 0x6,
            h8 = 0xe,
            h9 = 0x44,

            i1 = 0x10,
            i2 = 0x5,
            i3 = 0x5,
            i4 = 0xa,
            i5 = 0xb,
            i6 = 0x0,
            i7 = 0x7,
            i8 = 0xf,
            i9 = 0x45,

            j1 = 0x11,
            j2 = 0x6,
            j3 = 0x6,
            j5 = 0xc,
            j7 = 0x8,
            j8 = 0x10,
            j9 = 0x46,

            k0 = 0x0,
            k1 = 0x12,
            k3 = 0x7,
            k5 = 0xd,
            k6 = 0x0,
            k7 = 0x9,
            k8 = 0x11,
            k9 = 0x47,

            l = 0x0,
            l0 = 0x1,
            l1 = 0x13,
            l2 = 0x0,
            l3 = 0x8,
            l5 = 0xe,
            l7 = 0xa,
            l8 = 0x12,
            l9 = 0x48,

            m = 0x1,
            m0 = 0x2,
            m1 = 0x14,
            m2 = 0x1,
            m3 = 0x9,
            m4 = 0x0,
            m5 = 0xf,
            m7 = 0xb,
            m8 = 0x13,
            m9 = 0x49,

            n = 0x2,
            n1 = 0x15,
            n3 = 0xa,
            n4 = 0x1,
            n7 = 0xc,
            n8 = 0x14,

            o = 0x3,
            o0 = 0x0,
            o1 = 0x16,
            o3 = 0xb,
            o6 = 0x0,
            o7 = 0xd,
            o8 = 0x15,
            o9 = 0x0,

            p = 0x4,
            p0 = 0x1,
            p1 = 0x17,
            p2 = 0x0,
            p3 = 0xc,
            p4 = 0x0,
            p5 = 0x1,
            p6 = 0x1,
            p7 = 0xe,
            p8 = 0x16,
            p9 = 0x1,

            q = 0x5,
            q0 = 0x2,
            q1 = 0x18,
            q3 = 0xd,
            q4 = 0x1,
            q5 = 0x2,
            q6 = 0x2,
            q7 = 0xf,
            q8 = 0x17,
            q9 = 0x2,

            r = 0x6,
            r0 = 0x3,
            r1 = 0x19,
            r3 = 0xe,
            r5 = 0x3,
            r6 = 0x3,
            r7 = 0x10,
            r8 = 0x18,

            s = 0x7,
            s0 = 0x4,
            s1 = 0x1a,
            s3 = 0xf,
            s5 = 0x4,
            s6 = 0x4,
            s7 = 0x11,
            s8 = 0x19,

            t = 0x8,
            t0 = 0x5,
            t1 = 0x1b,
            t3 = 0x10,
            t4 = 0x0,
            t5 = 0x5,
            t6 = 0x5,
            t7 = 0x12,
            t8 = 0x1a,

            u0 = 0x6,
            u1 = 0x1c,
            u2 = 0x0,
            u3 = 0x13,
            u4 = 0x1,
            u5 = 0x6,
            u6 = 0x6,
            u7 = 0x13,
            u8 = 0x1b,

            v0 = 0x7,
            v1 = 0x1d,
            v2 = 0x1,
            v3 = 0x14,
            v4 = 0x2,
            v5 = 0x7,
            v6 = 0x7,
            v7 = 0x14,
            v8 = 0x1c,

            w = 0x0,
            w0 = 0x8,
            w1 = 0x1e,
            w2 = 0x2,
            w3 = 0x15,
            w5 = 0x8,
            w6 = 0x8,
            w7 = 0x15,
            w8 = 0x1d,

            x = 0x1,
            x0 = 0x9,
            x1 = 0x1f,
            x4 = 0x0,
            x5 = 0x9,
            x6 = 0x9,
            x7 = 0x16,
            x8 = 0x1e,

            y = 0x2,
            y0 = 0xa,
            y1 = 0x20,
            y3 = 0x0,
            y4 = 0x1,
            y5 = 0xa,
            y7 = 0x17,
            y8 = 0x1f,

            z0 = 0xb,
            z1 = 0x21,
            z3 = 0x1,
            z4 = 0x2,
            z5 = 0xb,
            z7 = 0x18,
            z8 = 0x20
            ;

}
