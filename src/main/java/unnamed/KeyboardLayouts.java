/*
 * Builds three lookup tables when the class is first initialized. Each table maps an integer key
 * code to a KeyValuePair of two integer values, and the three are then grouped under the string
 * names korean, korean_sebeolsik_390 and korean_sebeolsik_final. PairMapBuilder.mapOf builds each
 * table and the grouping map from an array of KeyValuePair entries, so that helper alone decides
 * the map type and how entries are stored. All the work runs in one static initializer, in source
 * order, so the three tables exist before the grouping step reads them. There is no instance
 * state, and the only field is a constant set in the same block.
 */
package unnamed;

import java.io.Serializable;
import java.util.Map;

/**
 * Declared abstract and holding only static members, so it can't be created with new directly. Its
 * data is set up as a side effect of class initialization, which the JVM runs once per class
 * loader on first active use.
 */
public abstract class KeyboardLayouts {

    /**
     * This is a blank final, so the compiler requires the static block below to assign it exactly
     * once, and moving or duplicating that assignment fails to compile. Because it is not
     * initialized by a constant expression, it is not a compile-time constant and is not inlined
     * into other classes.
     */
    public static final int DEFAULT_VALUE;

    static {
        // The constant is set before any table is built. In the first table below, only keys 45,
        // 51, 33, 46, 48, 43 and 44 have two different values. The other 19 of its 26 entries
        // repeat one value twice: key 53 gives 12635 either way, so choosing between the pair's
        // halves makes no difference for those keys.
        DEFAULT_VALUE = 0;

        // Each layout maps a key code to the pair of values that key produces.
        Map korean = PairMapBuilder.mapOf(new KeyValuePair[] {
                new KeyValuePair(45, new KeyValuePair(12610, 12611)),
                new KeyValuePair(51, new KeyValuePair(12616, 12617)),
                new KeyValuePair(33, new KeyValuePair(12599, 12600)),
                new KeyValuePair(46, new KeyValuePair(12593, 12594)),
                new KeyValuePair(48, new KeyValuePair(12613, 12614)),
                new KeyValuePair(53, new KeyValuePair(12635, 12635)),
                new KeyValuePair(49, new KeyValuePair(12629, 12629)),
                new KeyValuePair(37, new KeyValuePair(12625, 12625)),
                new KeyValuePair(43, new KeyValuePair(12624, 12626)),
                new KeyValuePair(44, new KeyValuePair(12628, 12630)),
                new KeyValuePair(29, new KeyValuePair(12609, 12609)),
                new KeyValuePair(47, new KeyValuePair(12596, 12596)),
                new KeyValuePair(32, new KeyValuePair(12615, 12615)),
                new KeyValuePair(34, new KeyValuePair(12601, 12601)),
                new KeyValuePair(35, new KeyValuePair(12622, 12622)),
                new KeyValuePair(36, new KeyValuePair(12631, 12631)),
                new KeyValuePair(38, new KeyValuePair(12627, 12627)),
                new KeyValuePair(39, new KeyValuePair(12623, 12623)),
                new KeyValuePair(40, new KeyValuePair(12643, 12643)),
                new KeyValuePair(54, new KeyValuePair(12619, 12619)),
                new KeyValuePair(52, new KeyValuePair(12620, 12620)),
                new KeyValuePair(31, new KeyValuePair(12618, 12618)),
                new KeyValuePair(50, new KeyValuePair(12621, 12621)),
                new KeyValuePair(30, new KeyValuePair(12640, 12640)),
                new KeyValuePair(42, new KeyValuePair(12636, 12636)),
                new KeyValuePair(41, new KeyValuePair(12641, 12641)),
        });

        // Holds 41 keys, which include all 26 keys of the table above. Here most second values
        // differ from the first: key 9 gives 4539 or 64. First values are not unique across keys,
        // since keys 16 and 30 both give 4462 and keys 50 and 76 both give 4457. A value therefore
        // can't be traced back to a single key.
        Map sebeolsik390 = PairMapBuilder.mapOf(new KeyValuePair[] {
                new KeyValuePair(8, new KeyValuePair(4546, 4541)),
                new KeyValuePair(9, new KeyValuePair(4539, 64)),
                new KeyValuePair(10, new KeyValuePair(4536, 35)),
                new KeyValuePair(11, new KeyValuePair(4461, 36)),
                new KeyValuePair(12, new KeyValuePair(4466, 37)),
                new KeyValuePair(13, new KeyValuePair(4451, 94)),
                new KeyValuePair(14, new KeyValuePair(4456, 38)),
                new KeyValuePair(15, new KeyValuePair(4468, 42)),
                new KeyValuePair(16, new KeyValuePair(4462, 40)),
                new KeyValuePair(7, new KeyValuePair(4367, 41)),
                new KeyValuePair(45, new KeyValuePair(4538, 4545)),
                new KeyValuePair(51, new KeyValuePair(4527, 4544)),
                new KeyValuePair(33, new KeyValuePair(4455, 4543)),
                new KeyValuePair(46, new KeyValuePair(4450, 4452)),
                new KeyValuePair(48, new KeyValuePair(4453, 59)),
                new KeyValuePair(53, new KeyValuePair(4357, 60)),
                new KeyValuePair(49, new KeyValuePair(4355, 55)),
                new KeyValuePair(37, new KeyValuePair(4358, 56)),
                new KeyValuePair(43, new KeyValuePair(4366, 57)),
                new KeyValuePair(44, new KeyValuePair(4369, 62)),
                new KeyValuePair(29, new KeyValuePair(4540, 4526)),
                new KeyValuePair(47, new KeyValuePair(4523, 4525)),
                new KeyValuePair(32, new KeyValuePair(4469, 4528)),
                new KeyValuePair(34, new KeyValuePair(4449, 4521)),
                new KeyValuePair(35, new KeyValuePair(4467, 47)),
                new KeyValuePair(36, new KeyValuePair(4354, 39)),
                new KeyValuePair(38, new KeyValuePair(4363, 52)),
                new KeyValuePair(39, new KeyValuePair(4352, 53)),
                new KeyValuePair(40, new KeyValuePair(4364, 54)),
                new KeyValuePair(74, new KeyValuePair(4359, 58)),
                new KeyValuePair(75, new KeyValuePair(4368, 34)),
                new KeyValuePair(54, new KeyValuePair(4535, 4542)),
                new KeyValuePair(52, new KeyValuePair(4520, 4537)),
                new KeyValuePair(31, new KeyValuePair(4454, 4529)),
                new KeyValuePair(50, new KeyValuePair(4457, 4534)),
                new KeyValuePair(30, new KeyValuePair(4462, 33)),
                new KeyValuePair(42, new KeyValuePair(4361, 48)),
                new KeyValuePair(41, new KeyValuePair(4370, 49)),
                new KeyValuePair(55, new KeyValuePair(44, 50)),
                new KeyValuePair(56, new KeyValuePair(46, 51)),
                new KeyValuePair(76, new KeyValuePair(4457, 63)),
        });

        // Contains every key of the table above plus six more, 68 through 73, for 47 in all. For
        // the 41 shared keys the first value matches the table above and only the second value may
        // change. Key 10 gives 4536 first in both tables, but its second value is 35 above and
        // 4541 here.
        Map sebeolsikFinal = PairMapBuilder.mapOf(new KeyValuePair[] {
                new KeyValuePair(68, new KeyValuePair(42, 8251)),
                new KeyValuePair(8, new KeyValuePair(4546, 4521)),
                new KeyValuePair(9, new KeyValuePair(4539, 4528)),
                new KeyValuePair(10, new KeyValuePair(4536, 4541)),
                new KeyValuePair(11, new KeyValuePair(4461, 4533)),
                new KeyValuePair(12, new KeyValuePair(4466, 4532)),
                new KeyValuePair(13, new KeyValuePair(4451, 61)),
                new KeyValuePair(14, new KeyValuePair(4456, 8220)),
                new KeyValuePair(15, new KeyValuePair(4468, 8221)),
                new KeyValuePair(16, new KeyValuePair(4462, 39)),
                new KeyValuePair(7, new KeyValuePair(4367, 126)),
                new KeyValuePair(69, new KeyValuePair(41, 59)),
                new KeyValuePair(70, new KeyValuePair(62, 43)),
                new KeyValuePair(45, new KeyValuePair(4538, 4545)),
                new KeyValuePair(51, new KeyValuePair(4527, 4544)),
                new KeyValuePair(33, new KeyValuePair(4455, 4524)),
                new KeyValuePair(46, new KeyValuePair(4450, 4534)),
                new KeyValuePair(48, new KeyValuePair(4453, 4531)),
                new KeyValuePair(53, new KeyValuePair(4357, 53)),
                new KeyValuePair(49, new KeyValuePair(4355, 54)),
                new KeyValuePair(37, new KeyValuePair(4358, 55)),
                new KeyValuePair(43, new KeyValuePair(4366, 56)),
                new KeyValuePair(44, new KeyValuePair(4369, 57)),
                new KeyValuePair(71, new KeyValuePair(40, 37)),
                new KeyValuePair(72, new KeyValuePair(60, 47)),
                new KeyValuePair(73, new KeyValuePair(58, 92)),
                new KeyValuePair(29, new KeyValuePair(4540, 4526)),
                new KeyValuePair(47, new KeyValuePair(4523, 4525)),
                new KeyValuePair(32, new KeyValuePair(4469, 4530)),
                new KeyValuePair(34, new KeyValuePair(4449, 4529)),
                new KeyValuePair(35, new KeyValuePair(4467, 4452)),
                new KeyValuePair(36, new KeyValuePair(4354, 48)),
                new KeyValuePair(38, new KeyValuePair(4363, 49)),
                new KeyValuePair(39, new KeyValuePair(4352, 50)),
                new KeyValuePair(40, new KeyValuePair(4364, 51)),
                new KeyValuePair(74, new KeyValuePair(4359, 52)),
                new KeyValuePair(75, new KeyValuePair(4368, 183)),
                new KeyValuePair(54, new KeyValuePair(4535, 4542)),
                new KeyValuePair(52, new KeyValuePair(4520, 4537)),
                new KeyValuePair(31, new KeyValuePair(4454, 4543)),
                new KeyValuePair(50, new KeyValuePair(4457, 4522)),
                new KeyValuePair(30, new KeyValuePair(4462, 63)),
                new KeyValuePair(42, new KeyValuePair(4361, 45)),
                new KeyValuePair(41, new KeyValuePair(4370, 34)),
                new KeyValuePair(55, new KeyValuePair(44, 44)),
                new KeyValuePair(56, new KeyValuePair(46, 46)),
                new KeyValuePair(76, new KeyValuePair(4457, 33)),
        });

        // Groups the three tables by name. Each cast to Serializable is checked at run time. If
        // PairMapBuilder.mapOf returns a map type that doesn't implement Serializable, class
        // initialization fails with a ClassCastException wrapped in an
        // ExceptionInInitializerError, and later uses of the class then throw
        // NoClassDefFoundError.
        PairMapBuilder.mapOf(new KeyValuePair[] {
                new KeyValuePair("korean", (Serializable) korean),
                new KeyValuePair("korean_sebeolsik_390", (Serializable) sebeolsik390),
                new KeyValuePair("korean_sebeolsik_final", (Serializable) sebeolsikFinal),
        });
    }
}
