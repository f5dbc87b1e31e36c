/*
 * Reads the raw bytes of memory-mapped regions from the file that backs them, giving back one byte
 * array per region. The class is a one-argument function object exposed through a shared INSTANCE
 * and bound to the name readDiskBlocks with a List-to-List signature.
 */
package app.detect3;

import app.model.SortComparator;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

public final class DiskBlockReader extends I1.f_2 implements H1.c_2 {
    public static final DiskBlockReader INSTANCE = new DiskBlockReader(1, NumberBase.class, "readDiskBlocks", "readDiskBlocks(Ljava/util/List;)Ljava/util/List;", 1);

    @Override
    public final Object m(Object obj) {
        List regions = (List) obj;
        I1.h_2.f(regions, "p0");
        Object result;
        try {
            // Only one file is opened, with its path taken from a single region, so every region
            // passed in must belong to the same mapped file.
            String path = Q1.j_2.L0(((MemoryMapSegment) w1.l_2.r0(regions)).path, " (deleted)");
            RandomAccessFile file = new RandomAccessFile(path, "r");
            ArrayList<byte[]> blocks;
            try {
                // Reads each region's bytes from the backing file at its offset
                Iterable sorted = w1.l_2.K0(regions, new SortComparator(3));
                blocks = new ArrayList<>(w1.n_2.e0(sorted));
                for (MemoryMapSegment region : (Iterable<MemoryMapSegment>) sorted) {
                    // The length is end minus start, cast to int. For example, start 0x1000 and
                    // end 0x3000 give an 8192-byte array, filled from the file starting at
                    // region.offset.
                    byte[] bytes = new byte[(int) (region.end - region.start)];
                    file.seek(region.offset);
                    file.readFully(bytes);
                    blocks.add(bytes);
                }
            } catch (Throwable e) {
                a.a_2.l(file, e);
                throw e;
            }
            a.a_2.l(file, null);
            result = blocks;
        } catch (Throwable e) {
            result = w1.z.y(e);
        }
        return (List) (!(result instanceof v1.e_2) ? result : null);
    }

    public DiskBlockReader(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
