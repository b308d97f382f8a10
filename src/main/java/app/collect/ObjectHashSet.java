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

    public final void add(Object element) {
        final T[] table = this.table;
        final int mask = this.mask;
        // Multiplying by the constant and folding the high half into the low half spreads close
        // hash codes before masking. A null element throws here.
        int idx = element.hashCode() * 0x9E3779B9; idx = (idx ^ (idx >>> 16)) & mask;
        T key = table[idx];
        if (key != null) {
            if (key.equals(element)) return;
            do {
                idx = (idx + 1) & mask;
                key = table[idx];
                if (key == null) break;
            }   while (!key.equals(element));
            // the loop only ends on a non-null slot when the element is already present
            if (key != null) return;
        }
        table[idx] = (T)element;
        // Resizing when size reaches 75% means the table is never full, so every probe loop meets
        // a null slot and stops.
        int size = ++this.size;
        if (size >= this.threshold) {
            // double the capacity and reinsert every element
            final T[] oldTable = this.table; int newIdx, pos = oldTable.length;
            // Each growth doubles the table, for example 16 to 32 slots with threshold 24.
            final int newCapacity = pos << 1, newMask = newCapacity - 1; var newTable = new Object[newCapacity];
            // Runs once per stored element. Scanning down from the end skips empty slots, so pos
            // always lands on a live entry.
            for (T oldKey; --size >= 0;) {
                while (true) {
                    oldKey = oldTable[--pos];
                    if (oldKey != null) break;
                }
                newIdx = oldKey.hashCode() * 0x9E3779B9; newIdx = (newIdx ^ (newIdx >>> 16)) & newMask;
                if (newTable[newIdx] != null)
                    do newIdx = (newIdx + 1) & newMask;
                    while (newTable[newIdx] != null);
            // oldTable[pos] is oldKey. Duplicates cannot occur, so placement only needs the first
            // free slot.
            newTable[newIdx] = oldTable[pos] ; }
            this.mask = newMask;
            threshold = (int)(newCapacity * 0.75F);
            this.table = (T[])newTable;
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
                int home = item.hashCode() * 0x9E3779B9; home = (home ^ (home >>> 16)) & mask;
                // An entry may move back to idx only if its home slot home does not lie in the
                // cyclic range (idx, next]. Otherwise moving it would put it before its home and
                // lookups would miss it.
                if (idx <= next
                    ? (idx >= home || home > next)
                    : (idx >= home && home > next)) {
                    table[idx] = item;
                    idx = next;
                    break;
                }
                next++;
            }
        }
    }
}
