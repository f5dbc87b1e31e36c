package app.detect3;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;

/** Reading of this app's own ELF images: maps lines naming them, PT_LOAD segments, section names, CRC32 of blocks. */
public final class ElfImage {
    private ElfImage() {
    }

    /** The mapped paths, each once, of the maps lines that name the file (library name or package). */
    public static List<String> findMapsByName(String name, List<String> maps) {
        List<String> found = new ArrayList<>();
        if (maps != null) {
            for (String line : maps) {
                String path = line.indexOf('/') >= 0 ? line.substring(line.indexOf('/')).trim() : "";
                if (path.contains(name) && !found.contains(path)) {
                    found.add(path);
                }
            }
        }
        return found;
    }

    /** The PT_LOAD program headers of an ELF32/ELF64 little-endian image; null when it is no such image. */
    public static List<ElfLoadSegment> parseSections(byte[] elf) {
        ByteBuffer b = header(elf);
        if (b == null) {
            return null;
        }
        boolean is64 = elf[4] == 2;
        long phoff = is64 ? b.getLong(0x20) : b.getInt(0x1C) & 0xFFFFFFFFL;
        int phentsize = b.getShort(is64 ? 0x36 : 0x2A) & 0xFFFF;
        int phnum = b.getShort(is64 ? 0x38 : 0x2C) & 0xFFFF;
        List<ElfLoadSegment> segments = new ArrayList<>();
        for (int i = 0; i < phnum; i++) {
            int at = (int) (phoff + (long) i * phentsize);
            if (at < 0 || at + (is64 ? 56 : 32) > elf.length) {
                return null;
            }
            if (b.getInt(at) != 1) {
                continue;
            }
            if (is64) {
                segments.add(new ElfLoadSegment(b.getLong(at + 8), b.getLong(at + 16), b.getLong(at + 32), b.getLong(at + 40),
                        b.getInt(at + 4)));
            } else {
                segments.add(new ElfLoadSegment(b.getInt(at + 4) & 0xFFFFFFFFL, b.getInt(at + 8) & 0xFFFFFFFFL,
                        b.getInt(at + 16) & 0xFFFFFFFFL, b.getInt(at + 20) & 0xFFFFFFFFL, b.getInt(at + 24)));
            }
        }
        return segments;
    }

    /** The section names from the section header string table; empty when the image has no section table. */
    public static List<String> readSectionNames(byte[] elf) {
        ByteBuffer b = header(elf);
        if (b == null) {
            return null;
        }
        boolean is64 = elf[4] == 2;
        long shoff = is64 ? b.getLong(0x28) : b.getInt(0x20) & 0xFFFFFFFFL;
        int shentsize = b.getShort(is64 ? 0x3A : 0x2E) & 0xFFFF;
        int shnum = b.getShort(is64 ? 0x3C : 0x30) & 0xFFFF;
        int shstrndx = b.getShort(is64 ? 0x3E : 0x32) & 0xFFFF;
        List<String> names = new ArrayList<>();
        if (shoff == 0 || shnum == 0 || shstrndx >= shnum) {
            return names;
        }
        int strHeader = (int) (shoff + (long) shstrndx * shentsize);
        if (strHeader < 0 || strHeader + (is64 ? 64 : 40) > elf.length) {
            return null;
        }
        long strOffset = is64 ? b.getLong(strHeader + 0x18) : b.getInt(strHeader + 0x10) & 0xFFFFFFFFL;
        for (int i = 0; i < shnum; i++) {
            int at = (int) (shoff + (long) i * shentsize);
            if (at < 0 || at + (is64 ? 64 : 40) > elf.length) {
                return null;
            }
            int start = (int) (strOffset + (b.getInt(at) & 0xFFFFFFFFL));
            int end = start;
            while (end >= 0 && end < elf.length && elf[end] != 0) {
                end++;
            }
            if (start < 0 || end >= elf.length) {
                return null;
            }
            names.add(new String(elf, start, end - start, StandardCharsets.US_ASCII));
        }
        return names;
    }

    /** CRC32 over the blocks in order. */
    public static long crc32(List blocks) {
        CRC32 crc = new CRC32();
        for (Object block : blocks) {
            crc.update((byte[]) block);
        }
        return crc.getValue();
    }

    private static ByteBuffer header(byte[] elf) {
        if (elf == null || elf.length < 64 || elf[0] != 0x7F || elf[1] != 'E' || elf[2] != 'L' || elf[3] != 'F' || elf[5] != 1
                || (elf[4] != 1 && elf[4] != 2)) {
            return null;
        }
        return ByteBuffer.wrap(elf).order(ByteOrder.LITTLE_ENDIAN);
    }
}
