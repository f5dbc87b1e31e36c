/*
 * Provides one shared function object, READ_MAPPED_BLOCKS. Its invoke reads the bytes of each
 * given memory segment of the current process from /proc/self/mem and returns them as a list of
 * byte arrays.
 */
package app.detect3;

import functions.BaselineInvoker;
import base.AbstractCheck;
import kotlin.jvm.internal.Intrinsics;
import app.io.Closeables;
import app.model.SortComparator;
import kotlin.collections.CollectionsKt;
import app.scan.ui.ListUtils;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

public final class MappedMemoryReader extends AbstractCheck implements BaselineInvoker {

    /**
     * Arity 1 and the descriptor describe a function from a List to a List; the owner and name are
     * passed unchanged to the base class.
     */
    public static final MappedMemoryReader READ_MAPPED_BLOCKS = new MappedMemoryReader(1, StreamUtils.class, "readMappedBlocks", "readMappedBlocks(Ljava/util/List;)Ljava/util/List;", 1);

    public MappedMemoryReader(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    // Reads each mapped segment from the process's own memory in sorted order; any failure yields null.
    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "p0");
        try {
            RandomAccessFile randomAccessFile = new RandomAccessFile("/proc/self/mem", "r");
            ArrayList arrayList;
            try {
                // Segments are ordered with the comparator built from 4 before reading, so the
                // arrays follow that order rather than the input order.
                List<MemoryMapSegment> sortedSegments = ListUtils.sortedWith(list, new SortComparator(4));
                arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedSegments, 10));
                for (MemoryMapSegment memoryMapSegment : sortedSegments) {
                    // The array length is end minus start; for example a segment from 0x1000 to
                    // 0x3000 gives 8192 bytes. A failed seek, or a short read in readFully, closes
                    // the file and ends in null.
                    byte[] bArr = new byte[(int) (memoryMapSegment.end - memoryMapSegment.start)];
                    randomAccessFile.seek(memoryMapSegment.start);
                    randomAccessFile.readFully(bArr);
                    arrayList.add(bArr);
                }
            } catch (Throwable th) {
                Closeables.closeFinally(randomAccessFile, th);
                throw th;
            }
            Closeables.closeFinally(randomAccessFile, null);
            return arrayList;
        } catch (Throwable th) {
            return null;
        }
    }
}
