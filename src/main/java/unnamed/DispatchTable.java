/*
 * Holds a large set of public int fields and an array of handler objects built in the constructor,
 * each handed a reference to this table. The byte passed to the constructor picks one of two fixed
 * twelve-entry handler sets: 1 creates a DispatchEntry array, and any other value creates a
 * DispatchHandler array. Nothing in the class writes the int fields, so they start at zero and
 * change only through direct field access.
 */
package unnamed;

public final class DispatchTable {
    /**
     * The slot fields are grouped by letter: A through J have four each (the base name plus 0, 1
     * and 2), and K through Z have three each (the base name plus 0 and 1), 88 fields in all.
     */
    public int slotA;
    public int slotA0;
    public int slotA1;
    public int slotA2;
    public int slotB;
    public int slotB0;
    public int slotB1;
    public int slotB2;
    public int slotC;
    public int slotC0;
    public int slotC1;
    public int slotC2;
    public int slotD;
    public int slotD0;
    public int slotD1;
    public int slotD2;
    public int slotE;
    public int slotE0;
    public int slotE1;
    public int slotE2;
    public int slotF;
    public int slotF0;
    public int slotF1;
    public int slotF2;
    public int slotG;
    public int slotG0;
    public int slotG1;
    public int slotG2;
    public int slotH;
    public int slotH0;
    public int slotH1;
    public int slotH2;
    public int slotI;
    public int slotI0;
    public int slotI1;
    public int slotI2;
    public int slotJ;
    public int slotJ0;
    public int slotJ1;
    public int slotJ2;
    public int slotK;
    public int slotK0;
    public int slotK1;
    public int slotL;
    public int slotL0;
    public int slotL1;
    public int slotM;
    public int slotM0;
    public int slotM1;
    public int slotN;
    public int slotN0;
    public int slotN1;
    public int slotO;
    public int slotO0;
    public int slotO1;
    public int slotP;
    public int slotP0;
    public int slotP1;
    public int slotQ;
    public int slotQ0;
    public int slotQ1;
    public int slotR;
    public int slotR0;
    public int slotR1;
    public int slotS;
    public int slotS0;
    public int slotS1;
    public int slotT;
    public int slotT0;
    public int slotT1;
    public int slotU;
    public int slotU0;
    public int slotU1;
    public int slotV;
    public int slotV0;
    public int slotV1;
    public int slotW;
    public int slotW0;
    public int slotW1;
    public int slotX;
    public int slotX0;
    public int slotX1;
    public int slotY;
    public int slotY0;
    public int slotY1;
    public int slotZ;
    public int slotZ0;
    public int slotZ1;
    /**
     * The cell fields have four per letter for every letter A through Z, 104 fields in all, each
     * starting at the default zero.
     */
    public int cellA;
    public int cellA0;
    public int cellA1;
    public int cellA2;
    public int cellB;
    public int cellB0;
    public int cellB1;
    public int cellB2;
    public int cellC;
    public int cellC0;
    public int cellC1;
    public int cellC2;
    public int cellD;
    public int cellD0;
    public int cellD1;
    public int cellD2;
    public int cellE;
    public int cellE0;
    public int cellE1;
    public int cellE2;
    public int cellF;
    public int cellF0;
    public int cellF1;
    public int cellF2;
    public int cellG;
    public int cellG0;
    public int cellG1;
    public int cellG2;
    public int cellH;
    public int cellH0;
    public int cellH1;
    public int cellH2;
    public int cellI;
    public int cellI0;
    public int cellI1;
    public int cellI2;
    public int cellJ;
    public int cellJ0;
    public int cellJ1;
    public int cellJ2;
    public int cellK;
    public int cellK0;
    public int cellK1;
    public int cellK2;
    public int cellL;
    public int cellL0;
    public int cellL1;
    public int cellL2;
    public int cellM;
    public int cellM0;
    public int cellM1;
    public int cellM2;
    public int cellN;
    public int cellN0;
    public int cellN1;
    public int cellN2;
    public int cellO;
    public int cellO0;
    public int cellO1;
    public int cellO2;
    public int cellP;
    public int cellP0;
    public int cellP1;
    public int cellP2;
    public int cellQ;
    public int cellQ0;
    public int cellQ1;
    public int cellQ2;
    public int cellR;
    public int cellR0;
    public int cellR1;
    public int cellR2;
    public int cellS;
    public int cellS0;
    public int cellS1;
    public int cellS2;
    public int cellT;
    public int cellT0;
    public int cellT1;
    public int cellT2;
    public int cellU;
    public int cellU0;
    public int cellU1;
    public int cellU2;
    public int cellV;
    public int cellV0;
    public int cellV1;
    public int cellV2;
    public int cellW;
    public int cellW0;
    public int cellW1;
    public int cellW2;
    public int cellX;
    public int cellX0;
    public int cellX1;
    public int cellX2;
    public int cellY;
    public int cellY0;
    public int cellY1;
    public int cellY2;
    public int cellZ;
    public int cellZ0;
    public int cellZ1;
    public int cellZ2;
    /**
     * Declared as Object[] but holding a DispatchHandler[] or DispatchEntry[] at runtime, so
     * storing an element of another type throws ArrayStoreException; the reference is final, but
     * its elements can still be replaced.
     */
    public final Object[] handlers;

    /**
     * Each handler is constructed with this before the array is assigned, so while any handler's
     * constructor runs, the handlers field is still null.
     */
    public DispatchTable(byte type) {
        switch (type) {
            // Written first but reached only when type is not 1, so 0 and every other byte value
            // land here.
            default:
                // SlotHandler appears twice, with bytes 0 and 1, and TableHook is the only entry
                // built without a byte.
                handlers = new DispatchHandler[] {
                        new SlotHandler(this, (byte) 0),
                        new CellHandler(this, (byte) 28),
                        new FieldHandler(this, (byte) 2),
                        new TableResultCallback(this, (byte) 4),
                        new RangeHandler(this, (byte) 1),
                        new SizeHandler(this, (byte) 1),
                        new IndexHandler(this, (byte) 0),
                        new TableSplineCache(this, (byte) 27),
                        new TableAction(this, (byte) 26),
                        new SlotHandler(this, (byte) 1),
                        new ActionTarget(this, (byte) 0),
                        new TableHook(this)
                };
                // Without this break, control would fall into the case 1 branch and assign the
                // final field a second time, which Java rejects.
                break;
            case (byte) 1:
                // TableEntryHandler appears twice, with bytes 0 and 1; RangeHandler, SizeHandler,
                // IndexHandler, FieldHandler, TableResultCallback and ActionTarget occur in both
                // sets but receive different bytes here.
                handlers = new DispatchEntry[] {
                        new TableEntryHandler(this, (byte) 0),
                        new RangeHandler(this, (byte) 17),
                        new SizeHandler(this, (byte) 16),
                        new IndexHandler(this, (byte) 10),
                        new OffsetHandler(this, (byte) 13),
                        new CountHandler(this, (byte) 7),
                        new LocationListener(this, (byte) 12),
                        new ActionTarget(this, (byte) 17),
                        new BoundsHandler(this, (byte) 11),
                        new TableEntryHandler(this, (byte) 1),
                        new FieldHandler(this, (byte) 16),
                        new TableResultCallback(this, (byte) 18)
                };
                break;
        }
    }
}
