package app.collect;

/**
 * Hash set using open addressing with linear probing.
 */
public final class ObjectHashSet<T> {
    /**
     * 32 - numberOfLeadingZeros(11) is 4, so the table starts with 16 slots and threshold 12. The
     * length must stay a power of two for the mask to work.
     */
    public T[] table = (T[])new Object[1 << (32 - Integer.numberOfLeadingZeros(11))];
    public int mask = table.length - 1;
    public int size;
    public int threshold = (int)(table.length * 0.75f);

    public final void add(Object obj) {
        final T[] table = this.table;
        final int mask = this.mask;
        // Multiplying by the constant and folding the high half into the low half spreads close
        // hash codes before masking. A null obj throws here.
        int idx = obj.hashCode() * 0x9E3779B9; idx = (idx ^ (idx >>> 16)) & mask;
        T key = table[idx];
        if (key != null) {
            if (key.equals(obj)) return;
            do {
                idx = (idx + 1) & mask;
                key = table[idx];
                if (key == null) break;
            }   while (!key.equals(obj));
            // the loop only ends on a non-null slot when the element is already present
            if (key != null) return;
        }
        table[idx] = (T)obj;
        // Resizing when size reaches 75% means the table is never full, so every probe loop meets
        // a null slot and stops.
        int size = ++this.size;
        if (size >= this.threshold) {
            // double the capacity and reinsert every element
            final T[] oldTable = this.table; int idx0, pos = oldTable.length;
            // Each growth doubles the table, for example 16 to 32 slots with threshold 24.
            final int newC = pos << 1, newM = newC - 1; var table0 = new Object[newC];
            // Runs once per stored element. Scanning down from the end skips empty slots, so pos
            // always lands on a live entry.
            for (T key0; --size >= 0;) {
                while (true) {
                    key0 = oldTable[--pos];
                    if (key0 != null) break;
                }
                idx0 = key0.hashCode() * 0x9E3779B9; idx0 = (idx0 ^ (idx0 >>> 16)) & newM;
                if (table0[idx0] != null)
                    do idx0 = (idx0 + 1) & newM;
                    while (table0[idx0] != null);
            // oldTable[pos] is key0. Duplicates cannot occur, so placement only needs the first
            // free slot.
            table0[idx0] = oldTable[pos] ; }
            this.mask = newM;
            threshold = (int)(newC * 0.75F);
            this.table = (T[])table0;
        }
    }

    /**
     * Empties the slot at idx and moves later entries of the probe chain back into it.
     */
    public final void shiftKeys(int idx, final int mask, final Object[] table) {
        for (--size;;) {
            int next = idx + 1;
            while (true) {
                Object item = table[next &= mask];
                if (item == null) {
                    table[idx] = null;
                    return;
                }
                int id2 = item.hashCode() * 0x9E3779B9; id2 = (id2 ^ (id2 >>> 16)) & mask;
                // An entry may move back to idx only if its home slot id2 does not lie in the
                // cyclic range (idx, next]. Otherwise moving it would put it before its home and
                // lookups would miss it.
                if (idx <= next
                    ? (idx >= id2 || id2 > next)
                    : (idx >= id2 && id2 > next)) {
                    table[idx] = item;
                    idx = next;
                    break;
                }
                next++;
            }
        }
    }
}
