/*
 * Supplies the rest of the program with a fixed catalogue of integers: scalar int constants and
 * int arrays, all public and static, with no methods and no instance state. Callers read the
 * fields directly. Nothing needs to be called first, and the only ordering is Java's own class
 * initialization. The scalars are compile-time constants, so each calling class keeps its own copy
 * of the number when it is compiled. The arrays are built once, when this class initializes, and
 * every reader then shares those same array objects.
 */
package app.ids;

/**
 * Declared final, so it cannot be subclassed. No constructor is written, so Java supplies a public
 * no-argument one, but an instance has no fields of its own and every value is reached through the
 * class name.
 */
public final class ResourceIds {
    /**
     * Twenty-nine entries in ascending order, at indexes 0 through 28. Brackets after the name
     * mean the same as int[] before it. An array is not a compile-time constant, so reading ARR_a
     * from another class triggers this class's static initialization. That initialization builds
     * every array in the file, not just this one.
     */
    public static final int ARR_a[] = { 2130968640, 2130968647, 2130968648, 2130968843, 2130968844, 2130968845, 2130968846, 2130968847, 2130968848, 2130968886, 2130968903, 2130968904, 2130968935, 2130969039, 2130969046,
            2130969052, 2130969053, 2130969057, 2130969075, 2130969096, 2130969219, 2130969338, 2130969390, 2130969397, 2130969398, 2130969577, 2130969581, 2130969708, 2130969721 };

    /**
     * Static final int with a literal initializer, so it is a compile-time constant. A class
     * compiled against RES_A0 holds the number 8 itself, and a change here reaches that class only
     * when it is recompiled. The value is not unique: RES_A3 and RES_e0 are also 8, so any two of
     * them as case labels in one switch would not compile.
     */
    public static final int RES_A0 = 8;

    public static final int RES_A1 = 2;

    public static final int RES_A3 = 8;

    public static final int RES_A6 = 2;

    public static final int RES_A7 = 38;

    /**
     * Single-entry array whose only valid index is 0. ARR_c, ARR_i2, ARR_O5, ARR_R5, ARR_L6 and
     * ARR_k8 below are also one element long.
     */
    public static final int ARR_b[] = { 16842931 };

    public static final int RES_B0 = 9;

    public static final int RES_B1 = 3;

    public static final int RES_B3 = 9;

    public static final int RES_B6 = 3;

    public static final int RES_B7 = 39;

    /**
     * The value here also appears in ARR_p0, ARR_a2, ARR_b2, ARR_d2, ARR_e8 and ARR_N6. Each array
     * holds its own copy of the literal, so editing it in one array leaves the others as they are.
     */
    public static final int ARR_c[] = { 16843071 };

    public static final int RES_C0 = 10;

    public static final int RES_C1 = 4;

    public static final int RES_C6 = 4;

    public static final int RES_C7 = 40;

    /**
     * Zero-length array: length is 0, and any element access, even at index 0, throws
     * ArrayIndexOutOfBoundsException. Code reading it has to check length first or only iterate
     * over it.
     */
    public static final int ARR_d[] = {};

    public static final int RES_D0 = 11;

    public static final int RES_D1 = 5;

    public static final int RES_D3 = 0;

    /**
     * Every suffix-5 field lies between 0 and 9. The group starts again at 0 several times: here,
     * at RES_T5, RES_X5, RES_g5, RES_m5 and RES_p5.
     */
    public static final int RES_D5 = 0;

    public static final int RES_D6 = 5;

    public static final int RES_D7 = 41;

    /**
     * Six ascending entries. Five of them also appear in ARR_a, and only 2130968781 does not. It
     * is still a separate array, so a change to a shared value in one is not seen in the other.
     */
    public static final int ARR_e[] = { 2130968640, 2130968647, 2130968781, 2130969039, 2130969581, 2130969721 };

    /**
     * Shares the value 0 with RES_T, RES_W, RES_l, RES_v and many suffixed fields such as RES_D3.
     * The number alone therefore does not show which field it came from, so compare against the
     * specific field meant.
     */
    public static final int RES_E = 0;

    public static final int RES_E0 = 12;

    public static final int RES_E1 = 6;

    public static final int RES_E3 = 1;

    public static final int RES_E4 = 0;

    public static final int RES_E5 = 1;

    public static final int RES_E6 = 6;

    public static final int RES_E7 = 42;

    public static final int ARR_f[] = { 2130968957, 2130969081 };

    public static final int RES_F = 1;

    public static final int RES_F0 = 13;

    public static final int RES_F1 = 7;

    public static final int RES_F3 = 2;

    public static final int RES_F4 = 1;

    public static final int RES_F5 = 2;

    public static final int RES_F6 = 7;

    public static final int RES_F7 = 43;

    /**
     * Eight entries: one smaller value first, then seven larger ones, all ascending. The same
     * layout, smaller values before larger with each group ascending, holds for ARR_k, ARR_r0 and
     * ARR_e8.
     */
    public static final int ARR_g[] = { 16842994, 2130968702, 2130968703, 2130969208, 2130969209, 2130969334, 2130969472, 2130969474 };

    public static final int RES_G = 2;

    public static final int RES_G0 = 14;

    public static final int RES_G1 = 8;

    public static final int RES_G3 = 3;

    public static final int RES_G4 = 2;

    public static final int RES_G5 = 3;

    public static final int RES_G6 = 8;

    public static final int RES_G7 = 44;

    /**
     * Same six values in the same order as ARR_N5, but the two are distinct objects. ARR_h ==
     * ARR_N5 is false while Arrays.equals on them is true, and writing an element of one leaves
     * the other unchanged.
     */
    public static final int ARR_h[] = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };

    public static final int RES_H = 3;

    public static final int RES_H0 = 15;

    public static final int RES_H1 = 9;

    public static final int RES_H3 = 4;

    public static final int RES_H4 = 3;

    public static final int RES_H5 = 4;

    public static final int RES_H6 = 9;

    public static final int RES_H7 = 45;

    /**
     * Its second value, 16843161, is also the first entry of ARR_j and the only entry of ARR_O5.
     */
    public static final int ARR_i[] = { 16842960, 16843161 };

    public static final int RES_I = 4;

    public static final int RES_I0 = 16;

    public static final int RES_I1 = 10;

    public static final int RES_I3 = 5;

    public static final int RES_I4 = 4;

    public static final int RES_I5 = 5;

    public static final int RES_I6 = 10;

    public static final int RES_I7 = 46;

    public static final int ARR_j[] = { 16843161, 16843849, 16843850, 16843851 };

    public static final int RES_J = 5;

    public static final int RES_J0 = 17;

    public static final int RES_J1 = 11;

    public static final int RES_J3 = 6;

    public static final int RES_J5 = 6;

    /**
     * The suffix-6 values climb by one from RES_A6 = 2 to RES_I6 = 10, then read 12 here and 14 at
     * RES_K6. A value cannot be worked out by adding one to its neighbour.
     */
    public static final int RES_J6 = 12;

    public static final int RES_J7 = 47;

    /**
     * Eight ascending entries. 2130968935 here also appears in ARR_a, ARR_R, ARR_i2, ARR_j2,
     * ARR_n2, ARR_V2, ARR_J4, ARR_Z4 and ARR_C5, each as an independent literal.
     */
    public static final int ARR_k[] = { 16842964, 16843919, 16844096, 2130968935, 2130968958, 2130969198, 2130969199, 2130969567 };

    public static final int RES_K = 6;

    public static final int RES_K0 = 18;

    public static final int RES_K1 = 12;

    public static final int RES_K3 = 7;

    /**
     * The suffix-4 values count 0 to 4 from RES_E4 to RES_I4, start again at 0 here, and rise from
     * RES_L4 = 1 to RES_X4 = 13. So a value such as 2 belongs to both RES_G4 and RES_M4.
     */
    public static final int RES_K4 = 0;

    public static final int RES_K5 = 7;

    public static final int RES_K6 = 14;

    public static final int RES_K7 = 48;

    public static final int RES_L = 7;

    public static final int RES_L0 = 19;

    public static final int RES_L1 = 13;

    public static final int RES_L3 = 8;

    public static final int RES_L4 = 1;

    public static final int RES_L7 = 49;

    public static final int RES_M = 8;

    public static final int RES_M0 = 20;

    public static final int RES_M1 = 14;

    public static final int RES_M3 = 9;

    public static final int RES_M4 = 2;

    /**
     * Breaks the suffix-6 climb by going back to 0, a value RES_O6 and RES_y6 also hold.
     */
    public static final int RES_M6 = 0;

    public static final int RES_M7 = 50;

    public static final int RES_N = 9;

    public static final int RES_N0 = 21;

    public static final int RES_N1 = 15;

    public static final int RES_N4 = 3;

    public static final int RES_N7 = 51;

    /**
     * The unsuffixed capital fields go up by one from RES_E = 0 to RES_P = 11. They then start
     * again at RES_T = 0 and once more at RES_W = 0, so these names do not map one-to-one onto
     * values.
     */
    public static final int RES_O = 10;

    public static final int RES_O0 = 22;

    public static final int RES_O1 = 16;

    /**
     * Every suffix-2 field in the class holds a value from 0 to 3. The group starts again at 0
     * several times, for example here, at RES_U2, RES_W2 and RES_l2.
     */
    public static final int RES_O2 = 0;

    public static final int RES_O3 = 0;

    public static final int RES_O4 = 4;

    public static final int RES_O6 = 0;

    public static final int RES_O7 = 52;

    public static final int RES_P = 11;

    public static final int RES_P0 = 23;

    public static final int RES_P1 = 17;

    public static final int RES_P2 = 1;

    public static final int RES_P3 = 1;

    public static final int RES_P4 = 5;

    public static final int RES_P6 = 1;

    public static final int RES_P7 = 53;

    public static final int RES_Q0 = 24;

    public static final int RES_Q1 = 18;

    public static final int RES_Q2 = 2;

    public static final int RES_Q3 = 2;

    public static final int RES_Q4 = 6;

    public static final int RES_Q6 = 2;

    public static final int RES_Q7 = 54;

    public static final int RES_R0 = 25;

    public static final int RES_R1 = 19;

    public static final int RES_R2 = 3;

    public static final int RES_R3 = 3;

    public static final int RES_R4 = 7;

    public static final int RES_R6 = 3;

    /**
     * The suffix-7 values run from RES_a7 = 12 to RES_z7 = 37 and from RES_A7 = 38 to RES_Q7 = 54.
     * This one jumps to 57, so 55 and 56 are unused, and the run ends at RES_Y7 = 64. Each value
     * in this group is distinct, so all of them can be case labels in one switch.
     */
    public static final int RES_R7 = 57;

    public static final int RES_S0 = 26;

    public static final int RES_S1 = 20;

    public static final int RES_S3 = 4;

    public static final int RES_S4 = 8;

    public static final int RES_S6 = 4;

    public static final int RES_S7 = 58;

    public static final int RES_T = 0;

    public static final int RES_T0 = 27;

    public static final int RES_T1 = 21;

    public static final int RES_T3 = 5;

    public static final int RES_T4 = 9;

    public static final int RES_T5 = 0;

    public static final int RES_T6 = 5;

    public static final int RES_T7 = 59;

    public static final int RES_U = 1;

    public static final int RES_U0 = 28;

    public static final int RES_U1 = 22;

    public static final int RES_U2 = 0;

    public static final int RES_U3 = 6;

    public static final int RES_U4 = 10;

    public static final int RES_U5 = 1;

    public static final int RES_U6 = 6;

    public static final int RES_U7 = 60;

    public static final int RES_V0 = 29;

    public static final int RES_V3 = 10;

    public static final int RES_V4 = 11;

    public static final int RES_V5 = 2;

    public static final int RES_V6 = 7;

    public static final int RES_V7 = 61;

    public static final int RES_W = 0;

    public static final int RES_W0 = 30;

    /**
     * The suffix-1 values go back to 0 here after RES_U1 = 22. The lower-case run also starts
     * again at RES_i1, RES_r1, RES_u1 and RES_y1, so values repeat within this group.
     */
    public static final int RES_W1 = 0;

    public static final int RES_W2 = 0;

    public static final int RES_W3 = 11;

    public static final int RES_W4 = 12;

    public static final int RES_W6 = 8;

    public static final int RES_W7 = 62;

    public static final int RES_X = 1;

    public static final int RES_X0 = 31;

    public static final int RES_X1 = 1;

    public static final int RES_X2 = 1;

    public static final int RES_X4 = 13;

    public static final int RES_X5 = 0;

    public static final int RES_X6 = 9;

    public static final int RES_X7 = 63;

    public static final int RES_Y = 2;

    public static final int RES_Y0 = 32;

    public static final int RES_Y2 = 2;

    public static final int RES_Y3 = 0;

    public static final int RES_Y5 = 1;

    public static final int RES_Y6 = 10;

    public static final int RES_Y7 = 64;

    public static final int RES_Z = 3;

    public static final int RES_Z0 = 33;

    public static final int RES_Z2 = 3;

    public static final int RES_Z3 = 1;

    public static final int RES_Z5 = 2;

    public static final int RES_Z6 = 11;

    public static final int RES_a0 = 4;

    public static final int RES_a1 = 34;

    public static final int RES_a3 = 4;

    public static final int RES_a6 = 3;

    public static final int RES_a7 = 12;

    /**
     * Only three suffix-8 fields exist, holding 0, 1 and 2 in that order.
     */
    public static final int RES_a8 = 0;

    public static final int RES_b0 = 5;

    public static final int RES_b1 = 35;

    public static final int RES_b3 = 5;

    public static final int RES_b6 = 4;

    public static final int RES_b7 = 13;

    public static final int RES_b8 = 1;

    public static final int RES_c0 = 6;

    public static final int RES_c1 = 36;

    public static final int RES_c3 = 6;

    public static final int RES_c4 = 0;

    public static final int RES_c6 = 5;

    public static final int RES_c7 = 14;

    public static final int RES_c8 = 2;

    public static final int RES_d0 = 7;

    public static final int RES_d1 = 37;

    public static final int RES_d3 = 7;

    public static final int RES_d4 = 1;

    public static final int RES_d6 = 6;

    public static final int RES_d7 = 15;

    public static final int RES_e0 = 8;

    /**
     * Equals RES_B7, and it follows RES_d1 = 37, so 38 is skipped in the lower-case suffix-1 run.
     * Values that repeat across groups mean a lookup keyed only by number can return more than one
     * field.
     */
    public static final int RES_e1 = 39;

    public static final int RES_e3 = 8;

    public static final int RES_e6 = 7;

    public static final int RES_e7 = 16;

    public static final int RES_f0 = 9;

    public static final int RES_f1 = 40;

    public static final int RES_f3 = 9;

    public static final int RES_f4 = 0;

    public static final int RES_f6 = 8;

    public static final int RES_f7 = 17;

    public static final int RES_g0 = 10;

    public static final int RES_g1 = 41;

    public static final int RES_g3 = 10;

    public static final int RES_g4 = 1;

    public static final int RES_g5 = 0;

    public static final int RES_g6 = 9;

    public static final int RES_g7 = 18;

    public static final int RES_h0 = 11;

    public static final int RES_h3 = 11;

    public static final int RES_h6 = 10;

    public static final int RES_h7 = 19;

    public static final int RES_i0 = 12;

    public static final int RES_i1 = 0;

    public static final int RES_i3 = 12;

    public static final int RES_i4 = 0;

    public static final int RES_i6 = 11;

    public static final int RES_i7 = 20;

    public static final int RES_j0 = 13;

    public static final int RES_j1 = 1;

    public static final int RES_j3 = 13;

    public static final int RES_j4 = 1;

    public static final int RES_j6 = 12;

    public static final int RES_j7 = 21;

    public static final int RES_k0 = 14;

    public static final int RES_k1 = 2;

    public static final int RES_k3 = 14;

    public static final int RES_k4 = 2;

    public static final int RES_k6 = 13;

    public static final int RES_k7 = 22;

    public static final int RES_l = 0;

    public static final int RES_l0 = 15;

    public static final int RES_l1 = 3;

    public static final int RES_l2 = 0;

    public static final int RES_l3 = 15;

    public static final int RES_l6 = 14;

    public static final int RES_l7 = 23;

    public static final int RES_m = 1;

    public static final int RES_m0 = 16;

    public static final int RES_m1 = 4;

    public static final int RES_m2 = 1;

    public static final int RES_m3 = 16;

    public static final int RES_m4 = 0;

    public static final int RES_m5 = 0;

    public static final int RES_m6 = 15;

    public static final int RES_m7 = 24;

    public static final int RES_n = 2;

    public static final int RES_n0 = 17;

    public static final int RES_n1 = 5;

    public static final int RES_n3 = 19;

    public static final int RES_n4 = 1;

    public static final int RES_n6 = 16;

    public static final int RES_n7 = 25;

    public static final int RES_o = 3;

    public static final int RES_o1 = 6;

    public static final int RES_o3 = 20;

    public static final int RES_o4 = 2;

    public static final int RES_o6 = 17;

    public static final int RES_o7 = 26;

    public static final int RES_p = 4;

    public static final int RES_p2 = 0;

    public static final int RES_p5 = 0;

    public static final int RES_p6 = 18;

    public static final int RES_p7 = 27;

    public static final int RES_q = 5;

    public static final int RES_q0 = 3;

    public static final int RES_q3 = 0;

    public static final int RES_q5 = 1;

    public static final int RES_q6 = 19;

    public static final int RES_q7 = 28;

    public static final int RES_r = 6;

    public static final int RES_r1 = 0;

    public static final int RES_r2 = 0;

    public static final int RES_r3 = 1;

    public static final int RES_r4 = 0;

    public static final int RES_r5 = 2;

    public static final int RES_r6 = 20;

    public static final int RES_r7 = 29;

    public static final int RES_s = 7;

    public static final int RES_s0 = 0;

    public static final int RES_s1 = 1;

    public static final int RES_s2 = 1;

    public static final int RES_s3 = 2;

    public static final int RES_s4 = 1;

    public static final int RES_s5 = 3;

    public static final int RES_s6 = 21;

    public static final int RES_s7 = 30;

    public static final int RES_t0 = 1;

    public static final int RES_t4 = 2;

    public static final int RES_t5 = 4;

    public static final int RES_t6 = 22;

    public static final int RES_t7 = 31;

    public static final int RES_u0 = 2;

    public static final int RES_u1 = 0;

    public static final int RES_u3 = 1;

    public static final int RES_u5 = 5;

    public static final int RES_u6 = 23;

    public static final int RES_u7 = 32;

    public static final int RES_v = 0;

    public static final int RES_v0 = 3;

    public static final int RES_v1 = 1;

    public static final int RES_v3 = 2;

    public static final int RES_v5 = 6;

    public static final int RES_v6 = 24;

    public static final int RES_v7 = 33;

    public static final int RES_w = 1;

    public static final int RES_w0 = 4;

    public static final int RES_w1 = 2;

    public static final int RES_w2 = 0;

    public static final int RES_w3 = 3;

    public static final int RES_w5 = 7;

    public static final int RES_w6 = 25;

    public static final int RES_w7 = 34;

    public static final int RES_x = 2;

    public static final int RES_x0 = 5;

    public static final int RES_x2 = 1;

    public static final int RES_x3 = 4;

    public static final int RES_x5 = 8;

    public static final int RES_x7 = 35;

    public static final int RES_y0 = 6;

    public static final int RES_y1 = 0;

    public static final int RES_y2 = 2;

    public static final int RES_y3 = 6;

    public static final int RES_y5 = 9;

    public static final int RES_y6 = 0;

    public static final int RES_y7 = 36;

    public static final int RES_z0 = 7;

    public static final int RES_z1 = 1;

    public static final int RES_z3 = 7;

    public static final int RES_z6 = 1;

    public static final int RES_z7 = 37;

    /**
     * Every field from here to the end of the class is an int array; all the scalar constants come
     * before this point.
     */
    public static final int ARR_t[] = { 2130969561, 2130969562, 2130969564, 2130969565 };

    public static final int ARR_u[] = { 2130969192, 2130969193, 2130969194 };

    public static final int ARR_y[] = { 16843033, 2130969492, 2130969706, 2130969707 };

    public static final int ARR_z[] = { 16843074, 2130969702, 2130969703, 2130969704 };

    public static final int ARR_A[] = { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };

    /**
     * Twenty-two ascending entries. Its values 2130969018, 2130969027, 2130969623 and 2130969678
     * are also the last four entries of ARR_x6.
     */
    public static final int ARR_B[] = { 16842804, 2130968634, 2130968635, 2130968636, 2130968637, 2130968638, 2130968916, 2130968917, 2130968918, 2130968919, 2130968921, 2130968922, 2130968923, 2130968924, 2130968939,
            2130968987, 2130969018, 2130969027, 2130969122, 2130969201, 2130969623, 2130969678 };

    /**
     * Spread over several source lines only for width; Java reads it as one initializer, and
     * elements sit in the order written. Inserting or removing a value shifts the index of every
     * later entry by one. Any caller that reaches an element by a fixed index would then read a
     * different value.
     */
    public static final int ARR_C[] = { 16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590,
            2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
            2130968609, 2130968610, 2130968614, 2130968615, 2130968616, 2130968617, 2130968618, 2130968633, 2130968677, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968704, 2130968705, 2130968730,
            2130968739, 2130968794, 2130968795, 2130968796, 2130968798, 2130968799, 2130968800, 2130968801, 2130968818, 2130968820, 2130968830, 2130968858, 2130968900, 2130968901, 2130968902, 2130968906, 2130968911,
            2130968928, 2130968929, 2130968932, 2130968933, 2130968934, 2130969052, 2130969068, 2130969204, 2130969205, 2130969206, 2130969207, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215,
            2130969216, 2130969217, 2130969218, 2130969364, 2130969365, 2130969366, 2130969389, 2130969391, 2130969405, 2130969408, 2130969409, 2130969410, 2130969452, 2130969453, 2130969454, 2130969455, 2130969484,
            2130969485, 2130969589, 2130969646, 2130969648, 2130969649, 2130969650, 2130969652, 2130969653, 2130969654, 2130969655, 2130969666, 2130969667, 2130969723, 2130969724, 2130969726, 2130969727, 2130969760,
            2130969774, 2130969775, 2130969776, 2130969777, 2130969778, 2130969779, 2130969780, 2130969781, 2130969782, 2130969783 };

    /**
     * Twelve entries in ascending order, with no value repeated within the list.
     */
    public static final int ARR_D[] = { 2130968641, 2130968652, 2130968653, 2130968655, 2130968656, 2130968657, 2130969054, 2130969055, 2130969262, 2130969344, 2130969758, 2130969759 };

    public static final int ARR_Q[] = { 16843065, 2130969044, 2130969076, 2130969295, 2130969465, 2130969467, 2130969735, 2130969738, 2130969740 };

    public static final int ARR_R[] = { 2130968649, 2130968935, 2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130969047, 2130969337, 2130969356, 2130969358, 2130969359 };

    public static final int ARR_S[] = { 16843072, 2130969090 };

    public static final int ARR_V[] = { 16843039, 16843040, 16843840, 2130968649, 2130968664, 2130968665, 2130968666, 2130968667, 2130968668, 2130968670, 2130968671, 2130968672, 2130969033, 2130969356, 2130969358,
            2130969359, 2130969362, 2130969459, 2130969462 };

    public static final int ARR_h1[] = { 2130968732, 2130968751, 2130968752, 2130968753, 2130969456, 2130969475, 2130969476 };

    public static final int ARR_o0[] = { 2130968619 };

    public static final int ARR_p1[] = { 2130969077, 2130969079, 2130969080 };

    public static final int ARR_p0[] = { 16843071, 16843072, 2130968708, 2130968709, 2130968710, 2130968712, 2130968713, 2130968714, 2130968849, 2130968850, 2130968852, 2130968853, 2130968855 };

    public static final int ARR_q1[] = { 2130968770, 2130968773 };

    /**
     * Forty-two entries written one per line: seven smaller values first, then thirty-five larger
     * ones, all ascending. The one-per-line layout does not change how the initializer is read.
     */
    public static final int ARR_r0[] = {
            16842804,
            16842901,
            16842904,
            16842923,
            16843039,
            16843087,
            16843237,
            2130968733,
            2130968734,
            2130968737,
            2130968738,
            2130968740,
            2130968741,
            2130968742,
            2130968744,
            2130968745,
            2130968746,
            2130968747,
            2130968748,
            2130968749,
            2130968750,
            2130968755,
            2130968756,
            2130968757,
            2130968759,
            2130968774,
            2130968775,
            2130968776,
            2130968777,
            2130968778,
            2130968779,
            2130968780,
            2130968949,
            2130969045,
            2130969058,
            2130969062,
            2130969421,
            2130969459,
            2130969462,
            2130969469,
            2130969668,
            2130969683 };

    public static final int ARR_t1[] = { 2130968771, 2130969250, 2130969457 };

    /**
     * Twenty-three ascending entries. They include the unbroken stretch 2130968960 through
     * 2130968967, eight consecutive values at indexes 4 through 11.
     */
    public static final int ARR_x1[] = { 2130968785, 2130968786, 2130968787, 2130968856, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130968965, 2130968966, 2130968967, 2130968974, 2130969029, 2130969265, 2130969447, 2130969449, 2130969568, 2130969708, 2130969710, 2130969711, 2130969718, 2130969722 };

    public static final int ARR_V1[] = { 2130969130, 2130969131 };

    public static final int ARR_Y1[] = { 16843173, 16843551, 16844359, 2130968620, 2130969118 };

    public static final int ARR_Z1[] = { 16843015, 2130968700, 2130968706, 2130968707 };

    public static final int ARR_a2[] = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555,
            16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968623, 2130968624, 2130968659, 2130968660, 2130968661, 2130968726, 2130968838, 2130968839, 2130968915, 2130968998,
            2130968999, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969009, 2130969010, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016,
            2130969035, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147,
            2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164,
            2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969179, 2130969180, 2130969181, 2130969182,
            2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969190, 2130969197, 2130969328, 2130969329, 2130969372, 2130969382, 2130969387, 2130969399, 2130969400, 2130969401, 2130969743, 2130969745,
            2130969747, 2130969765 };

    public static final int ARR_b2[] = { 16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072,
            16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968659, 2130968660, 2130968661, 2130968726, 2130968762, 2130968763, 2130968764, 2130968765, 2130968766, 2130968835, 2130968838,
            2130968839, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969009, 2130969010, 2130969012, 2130969013, 2130969014,
            2130969015, 2130969016, 2130969035, 2130969124, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144,
            2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161,
            2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969179,
            2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969190, 2130969191, 2130969197 };

    public static final int ARR_c2[] = { 2130968841, 2130969386 };

    /**
     * Shares most of its values with ARR_a2 and ARR_b2, but not all. It has 16843189 and 16843190,
     * which ARR_a2 lacks, and leaves out 2130969150 and 2130969173, which ARR_a2 has. An edit to
     * one of these lists is not carried into the others.
     */
    public static final int ARR_d2[] = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553,
            16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968623, 2130968624, 2130968659, 2130968660, 2130968661, 2130968726, 2130968834, 2130968838,
            2130968839, 2130968899, 2130968915, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969009, 2130969010, 2130969012,
            2130969013, 2130969014, 2130969015, 2130969016, 2130969035, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143,
            2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161,
            2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969174, 2130969175, 2130969176, 2130969177, 2130969179, 2130969180,
            2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969190, 2130969197, 2130969328, 2130969329, 2130969372, 2130969382, 2130969387, 2130969401, 2130969745, 2130969747 };

    public static final int ARR_e2[] = { 2130969117, 2130969566 };

    public static final int ARR_f2[] = { 16842931, 2130969127, 2130969128, 2130969129, 2130969178, 2130969188, 2130969189 };

    public static final int ARR_g2[] = { 2130968631, 2130968880, 2130968881, 2130968882, 2130968883, 2130968884, 2130968885, 2130968887, 2130968888, 2130968889, 2130969288 };

    public static final int ARR_h2[] = { 2130968629, 2130968630, 2130968658, 2130968793, 2130968920, 2130969032, 2130969483, 2130969690 };

    public static final int ARR_i2[] = { 2130968935 };

    public static final int ARR_j2[] = { 2130968784, 2130968935, 2130968968, 2130969045, 2130969469, 2130969473 };

    public static final int ARR_k2[] = { 2130968662, 2130968663 };

    public static final int ARR_n2[] = { 16842766, 2130968649, 2130968650, 2130968676, 2130968935, 2130968949, 2130968980, 2130968981, 2130969045, 2130969056, 2130969264, 2130969396, 2130969421, 2130969459, 2130969462, 2130969469, 2130969754 };

    /**
     * Holds only the first value of ARR_k2. ARR_o2[0] and ARR_k2[0] are equal numbers but separate
     * slots in separate arrays.
     */
    public static final int ARR_o2[] = { 2130968662 };

    public static final int ARR_q2[] = { 2130969107, 2130969202 };

    public static final int ARR_t2[] = { 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025 };

    public static final int ARR_u2[] = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969017, 2130969026, 2130969027, 2130969028, 2130969752 };

    public static final int ARR_v2[] = { 16843017, 16843264, 2130969030 };

    public static final int ARR_z2[] = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };

    public static final int ARR_A2[] = { 16843173, 16844052 };

    public static final int ARR_B2[] = { 2130968622, 2130968673, 2130968694, 2130968857, 2130968877, 2130969069, 2130969070, 2130969071, 2130969072, 2130969354, 2130969423, 2130969424, 2130969425, 2130969767 };

    public static final int ARR_C2[] = { 2130969356, 2130969358, 2130969359, 2130969362 };

    /**
     * Nineteen ascending entries. The first twelve are the smaller values and the last seven the
     * larger ones.
     */
    public static final int ARR_D2[] = { 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968879, 2130969031, 2130969328, 2130969330, 2130969743,
            2130969745, 2130969747 };

    /**
     * Twenty-one entries whose first sixteen match ARR_G2 position for position. The last five
     * differ by one step: ARR_E2 ends 2130969769 to 2130969773 and ARR_G2 ends 2130969768 to
     * 2130969772. So the same index from 16 to 20 reads different values in the two arrays.
     */
    public static final int ARR_E2[] = { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968879, 2130969031, 2130969328, 2130969330, 2130969745, 2130969747,
            2130969769, 2130969770, 2130969771, 2130969772, 2130969773 };

    public static final int ARR_F2[] = { 2130968879, 2130968915, 2130969031, 2130969115, 2130969330, 2130969372, 2130969377, 2130969378, 2130969379, 2130969380, 2130969477, 2130969745 };

    public static final int ARR_G2[] = { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968879, 2130969031, 2130969328, 2130969330, 2130969745, 2130969747,
            2130969768, 2130969769, 2130969770, 2130969771, 2130969772 };

    public static final int ARR_H2[] = { 2130969031, 2130969330, 2130969331, 2130969332, 2130969346, 2130969348, 2130969349, 2130969749, 2130969750, 2130969751, 2130969762, 2130969763, 2130969764 };

    public static final int ARR_I2[] = { 16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968659, 2130968660, 2130968661, 2130968726, 2130968838, 2130968839, 2130969035, 2130969132,
            2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149,
            2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969167,
            2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185,
            2130969186, 2130969187, 2130969190, 2130969197, 2130969263, 2130969267, 2130969294, 2130969298 };

    public static final int ARR_J2[] = { 16842927, 16842948, 16843046, 16843047, 16843048, 2130968904, 2130968909, 2130969285, 2130969468 };

    public static final int ARR_K2[] = { 16842931, 16842996, 16842997, 16843137 };

    public static final int ARR_L2[] = { 2130969074, 2130969078 };

    public static final int ARR_M2[] = { 16843436, 16843437 };

    public static final int ARR_N2[] = { 2130968642, 2130968643, 2130968644, 2130968645 };

    public static final int ARR_S2[] = { 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227 };

    public static final int ARR_T2[] = { 16843296 };

    public static final int ARR_V2[] = { 16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968649, 2130968650, 2130968865, 2130968935, 2130969057, 2130969059, 2130969060, 2130969061, 2130969063, 2130969064,
            2130969421, 2130969459, 2130969462, 2130969569, 2130969570 };

    public static final int ARR_p3[] = { 2130968731, 2130969456, 2130969476 };

    public static final int ARR_t3[] = { 16843277, 2130968890, 2130968891, 2130968892, 2130968893, 2130969343, 2130969407, 2130969784, 2130969785, 2130969786 };

    public static final int ARR_C3[] = { 16843191, 16843192, 16843193, 16843194, 2130969088, 2130969100, 2130969101, 2130969108, 2130969109, 2130969113 };

    public static final int ARR_N3[] = { 16843237, 2130968711, 2130968733, 2130968735, 2130968736, 2130968737, 2130969421, 2130969459, 2130969462, 2130969563, 2130969569, 2130969570 };

    public static final int ARR_X3[] = { 2130968706, 2130969755 };

    public static final int ARR_a4[] = { 2130968905, 2130968907, 2130968908, 2130968910 };

    /**
     * Same two values as ARR_X3 but a distinct object, so reference comparison between the two is
     * false. The second value, 2130969755, is also the only entry of ARR_R5.
     */
    public static final int ARR_b4[] = { 2130968706, 2130969755 };

    /**
     * Exactly the pair 2130969459, 2130969462, which also sits as adjacent entries inside ARR_V,
     * ARR_r0, ARR_n2, ARR_V2, ARR_N3, ARR_Z4, ARR_z5 and ARR_N6. No array here refers to another,
     * so each copy has to be edited separately.
     */
    public static final int ARR_e4[] = { 2130969459, 2130969462 };

    public static final int ARR_h4[] = { 16843958, 16844159, 2130969201 };

    /**
     * Differs from ARR_h4 only in its first entry, 16842804 instead of 16843958. Indexes 1 and 2
     * read the same values in both arrays.
     */
    public static final int ARR_l4[] = { 16842804, 16844159, 2130969201 };

    public static final int ARR_p4[] = { 2130968772, 2130969116 };

    public static final int ARR_q4[] = { 2130969337, 2130969578, 2130969709 };

    public static final int ARR_u4[] = { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };

    public static final int ARR_v4[] = { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968621,
            2130968842, 2130969063, 2130969064, 2130969345, 2130969466, 2130969729 };

    public static final int ARR_w4[] = { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969395, 2130969571 };

    public static final int ARR_x4[] = { 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304 };

    public static final int ARR_y4[] = { 2130968623, 2130968624, 2130968915, 2130969327, 2130969329, 2130969372, 2130969399, 2130969400, 2130969401, 2130969745 };

    public static final int ARR_z4[] = { 2130969347, 2130969350 };

    public static final int ARR_A4[] = { 2130968627, 2130968878, 2130969124, 2130969305, 2130969328, 2130969470 };

    public static final int ARR_B4[] = { 2130968894, 2130969125 };

    public static final int ARR_C4[] = { 2130969620, 2130969621, 2130969622 };

    public static final int ARR_D4[] = { 16843093, 16843097, 16843173, 2130969221, 2130969459 };

    public static final int ARR_J4[] = { 2130968649, 2130968935, 2130969086, 2130969087, 2130969092, 2130969093, 2130969097, 2130969098, 2130969099, 2130969111, 2130969112, 2130969113, 2130969121, 2130969286 };

    public static final int ARR_Y4[] = { 2130969038, 2130969095, 2130969287 };

    public static final int ARR_Z4[] = { 16842931, 16842964, 16842973, 16843039, 2130968679, 2130968907, 2130968908, 2130968926, 2130968935, 2130969038, 2130969087, 2130969089, 2130969091, 2130969092, 2130969093, 2130969094,
            2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969110, 2130969113, 2130969114, 2130969286, 2130969459, 2130969462, 2130969572, 2130969573, 2130969574, 2130969575, 2130969730 };

    public static final int ARR_a5[] = { 2130968769, 2130969619 };

    public static final int ARR_b5[] = { 2130968632, 2130968912, 2130968913, 2130968914, 2130969200, 2130969259, 2130969266, 2130969333, 2130969341, 2130969352, 2130969422, 2130969487, 2130969488, 2130969489, 2130969490, 2130969491, 2130969731, 2130969732, 2130969733 };

    public static final int ARR_c5[] = { 16843126, 16843465, 2130969353 };

    public static final int ARR_d5[] = { 2130969560 };

    public static final int ARR_e5[] = { 16842972, 16843551, 2130969166, 2130969328, 2130969765 };

    public static final int ARR_f5[] = { 2130969250 };

    public static final int ARR_h5[] = { 2130969296, 2130969756 };

    public static final int ARR_i5[] = { 2130969355, 2130969361 };

    public static final int ARR_j5[] = { 16842948, 16842987, 16842993, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130969126, 2130969420, 2130969482, 2130969553 };

    public static final int ARR_k5[] = { 2130969082 };

    public static final int ARR_l5[] = { 2130968669 };

    public static final int ARR_n5[] = { 16842970, 16843039, 16843296, 16843364, 2130968774, 2130968833, 2130968895, 2130969034, 2130969065, 2130969123, 2130969402, 2130969403, 2130969450, 2130969451, 2130969576, 2130969585,
            2130969766 };

    public static final int ARR_o5[] = { 2130968860, 2130968861, 2130968862, 2130968863, 2130968864, 2130968866, 2130968867, 2130968868, 2130968869, 2130968870 };

    public static final int ARR_z5[] = { 2130968849, 2130968850, 2130968851, 2130968852, 2130968853, 2130968854, 2130968855, 2130969459, 2130969462, 2130969569, 2130969570 };

    public static final int ARR_A5[] = { 16842766, 16842788, 16843078, 16843486, 16843487, 2130969036, 2130969037, 2130969119, 2130969120, 2130969691, 2130969692, 2130969693, 2130969694, 2130969695, 2130969699, 2130969700,
            2130969701, 2130969705, 2130969735, 2130969736, 2130969737, 2130969739 };

    public static final int ARR_B5[] = { 2130969479, 2130969480, 2130969481 };

    public static final int ARR_C5[] = { 16843039, 2130968612, 2130968625, 2130968646, 2130968649, 2130968650, 2130968935, 2130969260 };

    public static final int ARR_L5[] = { 16842930, 16843126, 16843131, 16843362, 2130969390 };

    public static final int ARR_M5[] = { 16842960, 2130968840 };

    public static final int ARR_N5[] = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };

    public static final int ARR_O5[] = { 16843161 };

    public static final int ARR_P5[] = { 2130968896 };

    public static final int ARR_Q5[] = { 16843044, 16843045, 16843074, 2130969471, 2130969486, 2130969587, 2130969588, 2130969590, 2130969696, 2130969697, 2130969698, 2130969734, 2130969741, 2130969742 };

    public static final int ARR_R5[] = { 2130969755 };

    public static final int ARR_S5[] = { 16842754, 16842994, 16843087 };

    public static final int ARR_W5[] = { 2130969591, 2130969592, 2130969593, 2130969594, 2130969595, 2130969596, 2130969597, 2130969598, 2130969599, 2130969600, 2130969601, 2130969602, 2130969603, 2130969604, 2130969605,
            2130969606, 2130969607, 2130969608, 2130969609, 2130969610, 2130969611, 2130969612, 2130969614, 2130969616, 2130969617, 2130969618 };

    /**
     * Sixteen ascending entries. The last four also appear in ARR_B, though not next to each other
     * there.
     */
    public static final int ARR_x6[] = { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969018, 2130969027, 2130969623, 2130969678 };

    public static final int ARR_L6[] = { 2130969673 };

    public static final int ARR_N6[] = { 16842766, 16842906, 16843039, 16843071, 16843088, 2130968683, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693,
            2130968871, 2130968872, 2130968873, 2130968874, 2130968875, 2130968876, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130968950, 2130968951, 2130968952, 2130968953, 2130968954, 2130968955,
            2130968956, 2130968959, 2130969040, 2130969041, 2130969042, 2130969043, 2130969048, 2130969049, 2130969050, 2130969051, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969383, 2130969384,
            2130969385, 2130969392, 2130969393, 2130969394, 2130969459, 2130969462, 2130969555, 2130969556, 2130969557, 2130969558, 2130969559, 2130969582, 2130969583, 2130969584 };

    public static final int ARR_Z7[] = { 16842804, 2130968947, 2130968948 };

    public static final int ARR_d8[] = { 16842927, 16843072, 2130968701, 2130968782, 2130968783, 2130968843, 2130968844, 2130968845, 2130968846, 2130968847, 2130968848, 2130969219, 2130969220, 2130969261, 2130969286, 2130969335,
            2130969336, 2130969390, 2130969577, 2130969579, 2130969580, 2130969708, 2130969712, 2130969713, 2130969714, 2130969715, 2130969716, 2130969717, 2130969719, 2130969720 };

    public static final int ARR_e8[] = { 16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968649 };

    public static final int ARR_f8[] = { 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969743 };

    public static final int ARR_g8[] = { 16842960, 2130968639, 2130968836, 2130968837, 2130968930, 2130969125, 2130969325, 2130969372, 2130969554, 2130969744, 2130969746 };

    public static final int ARR_h8[] = { 2130968840, 2130969416, 2130969417, 2130969418, 2130969419 };

    public static final int ARR_i8[] = { 16842752, 16842970, 2130969357, 2130969360, 2130969688 };

    public static final int ARR_j8[] = { 16842964, 2130968649, 2130968650 };

    /**
     * Its single value is also the first entry of ARR_a2, ARR_b2, ARR_d2, ARR_I2 and ARR_j5.
     */
    public static final int ARR_k8[] = { 16842948 };

    /**
     * Last field in the class, with three ascending entries. Its first value, 16842960, also opens
     * ARR_M5 and ARR_g8.
     */
    public static final int ARR_l8[] = { 16842960, 16842994, 16842995 };
}
