/*
 * Carries the JNI function table scan outcome as six immutable fields with value semantics: equals
 * and hashCode both cover every field, and toString names each one. The constructor takes a bit
 * mask so callers can leave out later arguments and get their defaults.
 */
package com.evvilio.detect.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Result of the JNI function table scan. [tableAddress] is null when no table
 * address was found.
 */
public final class JniTableReport {
	public final boolean complete;
	public final String tableAddress;
	public final String tablePlacement;
	public final boolean tableAnonymousWritable;
	public final List<Boolean> entries;
	public final String error;

	// Bits in defaultsMask select the default value for the matching argument.
	public JniTableReport(boolean complete, String tableAddress, String tablePlacement, boolean tableAnonymousWritable,
			List entries, String error, int defaultsMask) {
		List entryList = entries;
		// Bit 1 is never tested, so complete always comes from the argument; bits 2, 4, 8, 0x10
		// and 0x20 replace tableAddress, tablePlacement, tableAnonymousWritable, entries and
		// error. Example: mask 0x30 keeps the first four arguments, takes entries from w1.t_2.a
		// and sets error to null.
		if ((defaultsMask & 2) != 0) {
			tableAddress = null;
		}
		if ((defaultsMask & 4) != 0) {
			tablePlacement = null;
		}
		if ((defaultsMask & 8) != 0) {
			tableAnonymousWritable = false;
		}
		if ((defaultsMask & 0x10) != 0) {
			entryList = w1.t_2.a;
		}
		String errorValue = (defaultsMask & 0x20) != 0 ? null : error;
		this.complete = complete;
		this.tableAddress = tableAddress;
		this.tablePlacement = tablePlacement;
		this.tableAnonymousWritable = tableAnonymousWritable;
		this.entries = entryList;
		this.error = errorValue;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof JniTableReport)) {
			return false;
		}
		JniTableReport other = (JniTableReport) o;
		// The two boolean fields are compared directly with !=, while the nullable strings and the
		// list go through I1.h_2.a.
		if (complete != other.complete) {
			return false;
		}
		if (!I1.h_2.a(tableAddress, other.tableAddress)) {
			return false;
		}
		if (!I1.h_2.a(tablePlacement, other.tablePlacement)) {
			return false;
		}
		if (tableAnonymousWritable != other.tableAnonymousWritable) {
			return false;
		}
		if (!I1.h_2.a(entries, other.entries)) {
			return false;
		}
		return I1.h_2.a(error, other.error);
	}

	@Override
	public final int hashCode() {
		int result = Boolean.hashCode(complete) * 31;
		// A null tableAddress or tablePlacement contributes 0, so a report with no table address
		// still hashes without throwing.
		result = (result + (tableAddress == null ? 0 : tableAddress.hashCode())) * 31;
		result = F.c_2.c((result + (tablePlacement == null ? 0 : tablePlacement.hashCode())) * 31, 31,
				tableAnonymousWritable);
		result = F.c_2.e(entries, result, 31);
		return result + (error != null ? error.hashCode() : 0);
	}

	@Override
	public final String toString() {
		return F.c_2.m(new StringBuilder("JniTableReport(complete=").append(complete).append(", tableAddress=")
				.append(tableAddress).append(", tablePlacement=").append(tablePlacement)
				.append(", tableAnonymousWritable=").append(tableAnonymousWritable)
				.append("").append(entries).append(", error="), error, ")");
	}
}
